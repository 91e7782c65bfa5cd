/*
 * Handles the reply to the school-teacher request from DataInitService. On success, the parsed
 * teacher list is passed to TeacherContactsTask, which stores each teacher as a contact in the
 * background. On failure, the server's error message, if any, is shown briefly.
 */
package com.selberix.jxbyouer.teacher;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Dept_User;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

class SchoolTeacherListener implements JSONParserCompleteListener{
	final DataInitService service;
	SchoolTeacherListener(DataInitService service){
		this.service = service;
	}
	@Override
	public void ParserCompleteListener(HttpResponseEntity httpResponseEntity, Object param) {
		if(httpResponseEntity.getResponseCode() == ResponseCode.ResponseCodeSuccess){
			// param must be a List of Tb_Dept_User. The cast is unchecked, so a wrong element type
			// fails only when elements are read.
			List<Tb_Dept_User> teacherList = (List<Tb_Dept_User>) param;
			List<Tb_Dept_User> removeList = new ArrayList<Tb_Dept_User>();
			for (Tb_Dept_User tb_Dept_User : teacherList) {
				if(!removeList.contains(tb_Dept_User)){
					removeList.add(tb_Dept_User);
				}
			}
			new TeacherContactsTask(service).execute(teacherList);
		}else{
			if(httpResponseEntity.getErrorMsg() != null){
				AlertPromptManager.getInstance().showAutoDismiss(httpResponseEntity.getErrorMsg());
			}
		}
	}
}

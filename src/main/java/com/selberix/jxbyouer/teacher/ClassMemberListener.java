/*
 * Handles the reply to a class-member request. On success it drops duplicate students from the
 * parsed list and hands the rest to ParentContactsTask, which stores their parents as contacts off
 * the main thread. On failure it shows the server's error message, if present.
 */
package com.selberix.jxbyouer.teacher;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_student;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

class ClassMemberListener implements JSONParserCompleteListener{
	
	final DataInitService service;
	ClassMemberListener(DataInitService service){
		this.service = service;
	}
	@Override
	public void ParserCompleteListener(HttpResponseEntity httpResponseEntity, Object param) {
		if(httpResponseEntity.getResponseCode() == ResponseCode.ResponseCodeSuccess){
			@SuppressWarnings({ "unchecked" })
			List<Tb_Class_student> list = (List<Tb_Class_student>) param;
			List<Tb_Class_student> insertList = new ArrayList<Tb_Class_student>();
			for (Tb_Class_student tb_Class_student : list) {
				// Duplicates are judged by Tb_Class_student.equals; the first occurrence is kept
				// and list order is preserved. This is a linear scan per element, so cost grows
				// quadratically with list size.
				if(!insertList.contains(tb_Class_student)){
					insertList.add(tb_Class_student);
				}
			}
			new ParentContactsTask(service).execute(insertList);
		}else{
			if(httpResponseEntity.getErrorMsg() != null){
				AlertPromptManager.getInstance().showAutoDismiss(httpResponseEntity.getErrorMsg());
			}
		}
	}
}

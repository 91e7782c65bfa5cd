/*
 * Handles the reply to a class-group request started by DataInitService. On success, the group id
 * passed as the parsed result is used to join that group and is stored as a local contact named
 * after the class. On failure, the server's error message, if any, is shown briefly.
 */
package com.selberix.jxbyouer.teacher;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.yuntongxun.kitsdk.beans.ECContacts;
import com.yuntongxun.kitsdk.db.ContactSqlManager;

class ClassGroupListener implements JSONParserCompleteListener{
	final DataInitService service;
	final String className;
	ClassGroupListener(DataInitService service,String className){
		this.service = service;
		this.className  = className;
	}
	@Override
	public void ParserCompleteListener(HttpResponseEntity httpResponseEntity, Object param) {
		if(httpResponseEntity.getResponseCode() == ResponseCode.ResponseCodeSuccess){
			// param must be a String group id here; any other type throws ClassCastException.
			String groupId = (String) param;
			service.joinClassGroup(groupId);
			ECContacts eContacts = new ECContacts();
			eContacts.setNickname(className);
			eContacts.setContactid(groupId);
			ContactSqlManager.insertContact(eContacts);
		}else{
			if(httpResponseEntity.getErrorMsg() != null){
				AlertPromptManager.getInstance().showAutoDismiss(httpResponseEntity.getErrorMsg());
			}
		}
	}
	

}

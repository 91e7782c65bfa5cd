/*
 * Receives the parsed child totals and hands them to ChildAlbumsHandler as message 2, which stores
 * them and rewrites the visitor, like and comment tab labels.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Children_Total;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ChildAlbumsTotalListener implements JSONParserCompleteListener {

	final ChildAlbumsFragment fragment;

	ChildAlbumsTotalListener(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void ParserCompleteListener(HttpResponseEntity responseEntity, Object value) {
		if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
			Tb_Children_Total childrenTotal = (Tb_Children_Total) value;
			// Routing through the handler runs the tab updates on the handler's thread, whichever
			// thread calls this listener.
			Message msg = new Message();
			msg.obj = childrenTotal;
			msg.what = 2;
			fragment.handler.sendMessage(msg);
		} else {
			// On failure no message is sent, so the tabs keep their earlier counts; an empty error
			// text shows nothing.
			if (!StringUtils.isEmpty(responseEntity.getErrorMsg())) {
				AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
			}
		}
	}
}

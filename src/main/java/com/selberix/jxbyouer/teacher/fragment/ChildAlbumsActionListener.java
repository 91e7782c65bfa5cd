package com.selberix.jxbyouer.teacher.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * On success, posts message 1 to the fragment's handler. On failure, shows the server's error text
 * if there is one.
 */
class ChildAlbumsActionListener implements JSONParserCompleteListener {

	final ChildAlbumsFragment fragment;

	ChildAlbumsActionListener(ChildAlbumsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void ParserCompleteListener(HttpResponseEntity responseEntity, Object value) {
		if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
			fragment.handler.sendEmptyMessage(1);
		} else {
			// A failure that has no error text passes without any prompt.
			if (!StringUtils.isEmpty(responseEntity.getErrorMsg())) {
				AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
			}
		}
	}
}

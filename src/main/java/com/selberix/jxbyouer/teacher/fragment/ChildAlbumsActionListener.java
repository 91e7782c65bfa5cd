package com.selberix.jxbyouer.teacher.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * Posts message 1 to the fragment's handler, which ends the refresh. On failure, first shows the
 * server's error text if there is one.
 */
class ChildAlbumsActionListener implements JSONParserCompleteListener {

	final ChildAlbumsFragment fragment;
	final int page;

	ChildAlbumsActionListener(ChildAlbumsFragment fragment, int page) {
		this.fragment = fragment;
		this.page = page;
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
			// A failed pull-up gives its page back, so the next pull-up asks for it again.
			if (page > 1) {
				fragment.page--;
			}
			fragment.handler.sendEmptyMessage(1);
		}
	}
}

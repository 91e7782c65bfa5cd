/*
 * Receives parsed comment results and appends each comment not already in the activity's list,
 * then posts message code 1 to the activity's handler, which refreshes the adapter. On a failed
 * response it briefly shows the server's error text, but only if there is any.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Notice_Comment;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class CommentsListParseListener implements JSONParserCompleteListener{
	final CommentsListActivity activity;

	CommentsListParseListener(CommentsListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void ParserCompleteListener(HttpResponseEntity entity, Object result) {
		if (entity.getResponseCode() == ResponseCode.ResponseCodeSuccess) {
			// Unchecked cast: a success response must carry a list of comments as its result.
			List<Tb_Notice_Comment> lists = (List<Tb_Notice_Comment>) result;

			QQ360Log.e("", "--------------------大小："+lists.size());

			for (Tb_Notice_Comment comment : lists) {
				// The contains check uses Tb_Notice_Comment equality, so reloading the same page
				// does not add duplicate rows.
				if (!this.activity.comments.contains(comment)) {
					this.activity.comments.add(comment);
				}
			}

			// The list is changed here, but the adapter is only told through the handler message.
			Message msg = new Message();
			msg.what = 1;
			this.activity.handler.sendMessage(msg);
		} else if(!StringUtils.isEmpty(entity.getErrorMsg())) {
			AlertPromptManager.getInstance().showAutoDismiss(entity.getErrorMsg());
		}
	}
}

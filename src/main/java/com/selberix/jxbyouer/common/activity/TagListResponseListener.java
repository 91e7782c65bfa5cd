/*
 * Loads tags from the server into TagListActivity. On success it replaces tagList with a new list
 * built from the result, then sends message 1 so TagListHandler attaches an adapter. On failure
 * tagList is left as it was, and the server's message is shown only when non-empty.
 */
package com.selberix.jxbyouer.common.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_TagTwo;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

class TagListResponseListener implements JSONParserCompleteListener {

    final TagListActivity activity;

    TagListResponseListener(TagListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object result) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_TagTwo> tag = (List<Tb_TagTwo>) result;
            this.activity.tagList = new ArrayList<>();
            for (Tb_TagTwo newtag : tag) {
                // Entries equal to one already added are dropped, so first occurrences win: [A, B,
                // A] becomes [A, B].
                if (!this.activity.tagList.contains(newtag)) {
                    this.activity.tagList.add(newtag);
                }
            }
            Message msg = new Message();
            msg.what = 1;
            this.activity.handler.sendMessage(msg);
        } else {
            if (!StringUtils.isEmpty(responseEntity.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            }
        }
    }
}

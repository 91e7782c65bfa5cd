/*
 * Takes the parsed visitor list for an album. On success it refreshes the activity's shared
 * visitors list and posts message code 2 to the activity's handler. On failure it shows any
 * non-empty error text.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

class AlbumsDetailListParserListener implements JSONParserCompleteListener {
    final AlbumsDetailActivity activity;

    AlbumsDetailListParserListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity responseEntity, Object object) {
        if (responseEntity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List visitorList = (List) object;
            // The old list is cleared only when new visitors arrived, so an empty response leaves
            // the current visitors on screen.
            if (visitorList != null && visitorList.size() > 0) {
                activity.visitors.clear();
            }
            activity.visitors.addAll(visitorList);
            Message message = new Message();
            message.what = 2;
            activity.handler.sendMessage(message);
        } else {
            if (!StringUtils.isEmpty(responseEntity.getErrorMsg())) {
                AlertPromptManager.getInstance().showAutoDismiss(responseEntity.getErrorMsg());
            }
        }
    }
}

/*
 * Callback for a page request of class join applications. It turns the parsed result into a
 * message for the activity's handler. On a failed response, or a success without a list, it shows
 * any error, rolls back the page counter and stops the pull animation. The page it was created
 * with tells a later-page load from a first-page load.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Class_apply;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.HashMap;
import java.util.List;

//班级成员 解析完成回调
class ApprovalListLoadListener implements JSONParserCompleteListener {
    final ApprovaleActivity activity;
    /**
     * Page this request asked for. Page 1 is a fresh load, so only higher pages are rolled back on
     * failure.
     */
    final int page;

    ApprovalListLoadListener(ApprovaleActivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    /**
     * Expects results to be a map whose "array" key holds one page of applications. Fewer than 10
     * items is treated as the last page. A failure ends the refresh, and a failed pull-up gives
     * its page back.
     */
    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object results) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            HashMap<String,List<Tb_Class_apply>> resultmap = (HashMap<String,List<Tb_Class_apply>>)results;
            List<Tb_Class_apply> resultList = resultmap.get("array");
            if (resultList != null) {
                Message message = new Message();
                message.obj = resultList;
                // A short page is posted as code 100 after a one-second delay, and the handler
                // then ends the refresh and disables pull-up. For example, 7 items give code 100
                // while exactly 10 give code 1 and leave pull-up on.
                if (resultList.size() < 10) {
                    message.what = 100;
                    activity.handler.sendMessageDelayed(message, 1000);
                } else {
                    message.what = 1;
                    activity.handler.sendMessage(message);
                }
            } else {
                // A success code without an "array" entry takes the same path as a failed
                // response.
                if (response.getErrorMsg() != null) {
                    AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
                }
                // Decrementing the shared counter makes the next pull-up ask for this page again
                // instead of skipping it.
                if (page > 1) {
                    activity.page--;
                }
                activity.refreshListView.onRefreshComplete();
            }
        } else {
            if (response.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
            if (page > 1) {
                activity.page--;
            }
            activity.refreshListView.onRefreshComplete();
        }

    }


}

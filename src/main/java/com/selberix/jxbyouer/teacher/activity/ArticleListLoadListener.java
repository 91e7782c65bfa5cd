/*
 * Callback for an article page request. On success it merges new articles into the activity's
 * shared list without duplicates, sorts the whole list and tells the handler how to finish the
 * refresh. On failure it shows the error, rolls back the page counter for later pages and still
 * ends the refresh.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.ArticleComparator;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Notice;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

//通知列表 解析完成回调
class ArticleListLoadListener implements JSONParserCompleteListener {
    final ArticleListActivity activity;
    /**
     * A value of 1 marks a first-page load. Values above 1 are treated as pull-ups, which may roll
     * back activity.page.
     */
    final int requestType;

    ArticleListLoadListener(ArticleListActivity activity, int requestType ) {
        this.activity = activity;
        this.requestType = requestType;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object results) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_Notice> resultArray = (List<Tb_Notice>)results;

            // contains relies on Tb_Notice equality, so fetching an overlapping page does not add
            // the same article twice.
            for (Tb_Notice notice : resultArray) {
                if (!activity.articleList.contains(notice)) {
                    activity.articleList.add(notice);
                }
            }

            //排序
            Collections.sort(activity.articleList,new ArticleComparator());

            // Fewer than 10 results means there is no further page, so code 100 is sent after one
            // second to end the refresh and disable pull-up. For example, 4 results give code 100
            // and 10 give code 1.
            if(resultArray.size()<10){
                activity.handler.sendEmptyMessageDelayed(100, 1000);
            }else {
                // A full first page redraws at once; a full later page waits one second before
                // ending the refresh.
                if (requestType == 1) {
                    activity.handler.sendEmptyMessage(1);
                } else {
                    activity.handler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        } else {
            if(response.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
            // A failed pull-up gives its page back, so the next pull-up asks for it again.
            if (requestType > 1) {
                activity.page--;
            }
            // Code 1 is still sent so the pull animation stops even though nothing was loaded.
            activity.handler.sendEmptyMessage(1);
        }

    }


}

/*
 * Saves the first page of a parsed article list to a file keyed by article type and user, then
 * forwards the response and object unchanged to the next listener.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

final class ArticleListFileListener implements JSONParserCompleteListener {
    final String pageIndex;
    final String articleType;
    final String userId;
    final JSONParserCompleteListener nextListener;

    ArticleListFileListener(String pageIndex, String articleType, String userId, JSONParserCompleteListener listener)
    {
        this.pageIndex = pageIndex;
        this.articleType = articleType;
        this.userId = userId;
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            List list = (List)obj;
            // pageIndex must be a decimal integer string, or parseInt throws before the next
            // listener runs; only page 1 is written, and with no emptiness check an empty list is
            // written too.
            if (Integer.parseInt(pageIndex) == 1)
            {
                ClassCircleDataService.saveArticleListToFile(articleType, userId, list);
            }
        }
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

/*
 * On success, logs the size of the parsed list through QQ360Log.e with a fixed tag and message
 * prefix; on failure, swaps the object for a new empty ArrayList. The next listener receives the
 * response and the resulting object.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

final class VisitorDataFallbackListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener nextListener;

    VisitorDataFallbackListener(JSONParserCompleteListener listener)
    {
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            // The size call needs a non-null list here, so a null success result throws before the
            // next listener runs.
            QQ360Log.e("\u6700\u65B0\u8BBF\u5BA2\u6570\u636E", (new StringBuilder("\u670D\u52A1\u5668\u8FD4\u56DE\u6570\u636E  ")).append(((List) (obj)).size()).toString());
        } else
        {
            obj = new ArrayList();
        }
        nextListener.ParserCompleteListener(httpresponseentity, ((Object) (obj)));
    }
}

/*
 * Gives the next listener a list on every call: the parsed list when the response code is success,
 * otherwise a fresh empty ArrayList.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

final class ListOrEmptyListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener nextListener;

    ListOrEmptyListener(JSONParserCompleteListener listener)
    {
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        List list;
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            // A null parse result on success is forwarded as null; NullSafeListListener differs
            // only in replacing that null with an empty list.
            list = (List)obj;
        } else
        {
            list = new ArrayList();
        }
        nextListener.ParserCompleteListener(httpresponseentity, list);
    }
}

/*
 * Guarantees the next listener a non-null list: the parsed list on success, or a new empty
 * ArrayList when the request failed or parsing produced null.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

final class NullSafeListListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener nextListener;

    NullSafeListListener(JSONParserCompleteListener listener)
    {
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        List list;
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            // Without this check a null success result would reach the next listener as null, as
            // it does in ListOrEmptyListener.
            if (obj != null)
            {
                list = (List)obj;
            } else
            {
                list = new ArrayList();
            }
        } else
        {
            list = new ArrayList();
        }
        nextListener.ParserCompleteListener(httpresponseentity, list);
    }
}

/*
 * Normalises a parse result for the next listener: on success the object is passed through as a
 * list, on any other response code a new empty ArrayList replaces it.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

final class ListDefaultingListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener nextListener;

    ListDefaultingListener(JSONParserCompleteListener listener)
    {
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            // The cast throws ClassCastException for a non-list object; a null object on success
            // passes through as null.
            obj = (List)obj;
        } else
        {
            obj = new ArrayList();
        }
        nextListener.ParserCompleteListener(httpresponseentity, ((Object) (obj)));
    }
}

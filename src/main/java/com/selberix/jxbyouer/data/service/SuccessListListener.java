/*
 * Passes the parsed object on as a list when the response code is success and replaces it with a
 * new empty ArrayList for any other code.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.ArrayList;
import java.util.List;

final class SuccessListListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener nextListener;

    SuccessListListener(JSONParserCompleteListener listener)
    {
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            // A non-list object makes the cast throw; a null object on success is forwarded
            // unchanged as null.
            obj = (List)obj;
        } else
        {
            obj = new ArrayList();
        }
        nextListener.ParserCompleteListener(httpresponseentity, ((Object) (obj)));
    }
}

/*
 * Passes every response and result straight to the wrapped listener. The success check is empty,
 * so it has no effect of its own beyond passing the reply on to later steps.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 静默转发,只为了后续操作用
 */
final class SilentForwardListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener listener;

    SilentForwardListener(JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response,
                                       Object result) {
        if(response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess){

        }
        listener.ParserCompleteListener(response, result);
    }

}

/*
 * Wraps another parser listener and hands it every response and result unchanged. The success
 * check leads to an empty block, so the wrapper adds nothing in either case.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 转发监听器
 */

final class ForwardOnlyListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener listener;

    ForwardOnlyListener(JSONParserCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response,
                                       Object result) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {

        }
        listener.ParserCompleteListener(response, result);
    }

}

/*
 * Wraps another parser listener and forwards each response and result to it untouched. The success
 * check has an empty body, so nothing extra happens on success or failure.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 中继器
 */
final class RelayListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener listener;

    RelayListener(JSONParserCompleteListener listener) {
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

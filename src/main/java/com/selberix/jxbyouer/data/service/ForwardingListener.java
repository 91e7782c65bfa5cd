/*
 * Wraps another listener and hands each parse result, successful or not, straight to it without
 * reading or changing the response or object.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

final class ForwardingListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener nextListener;

    ForwardingListener(JSONParserCompleteListener listener) {
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj) {
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

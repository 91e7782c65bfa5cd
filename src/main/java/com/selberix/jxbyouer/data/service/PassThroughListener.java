/*
 * Forwards each parse result to the wrapped listener exactly as received, adding no caching,
 * defaulting or response-code checks.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

final class PassThroughListener implements JSONParserCompleteListener {
    final JSONParserCompleteListener nextListener;

    PassThroughListener(JSONParserCompleteListener listener) {
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj) {
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

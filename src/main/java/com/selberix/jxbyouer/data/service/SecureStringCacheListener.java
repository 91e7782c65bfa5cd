/*
 * Saves a non-empty parsed string through LocalConfigManager.saveSecure under the cache key
 * prefixed with g, then forwards the response and object to the next listener.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.LocalConfigManager;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

final class SecureStringCacheListener implements JSONParserCompleteListener {
    final String cacheKey;
    final JSONParserCompleteListener nextListener;

    SecureStringCacheListener(String s, JSONParserCompleteListener listener)
    {
        cacheKey = s;
        nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        // No response-code check is made, so the string is saved on any call where it is
        // non-empty; the cast throws ClassCastException if the object is not a String.
        String s = (String)obj;
        if (!StringUtils.isEmpty(s))
        {
            LocalConfigManager.saveSecure(GlobalContext.getInstance(), (new StringBuilder("g")).append(cacheKey).toString(), s);
        }
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

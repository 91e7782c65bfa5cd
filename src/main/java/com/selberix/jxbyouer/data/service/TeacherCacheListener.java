/*
 * Caches a successfully parsed teacher list under the Teacher local cache type and the given key,
 * then forwards the original response and object to the next listener.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

final class TeacherCacheListener implements JSONParserCompleteListener {
    final String cacheKey;
    final JSONParserCompleteListener nextListener;

    TeacherCacheListener(String s, JSONParserCompleteListener listener)
    {
        this.cacheKey = s;
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            List list = (List)obj;
            // There is no page check, so any non-empty list is passed to saveFirstPageData; null
            // or empty lists skip the cache and are still forwarded.
            if (list != null && list.size() > 0)
            {
                ObjectPresistenerUtils.saveFirstPageData(GlobalContext.getInstance(), Constant.QQ360LocalCacheType.QQ360LocalCacheTypeTeacher, cacheKey, list);
            }
        }
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

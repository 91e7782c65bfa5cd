/*
 * Caches a successfully parsed first page under the QQShow local cache type and the given cache
 * key, then passes the original response and object to the next listener.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

final class QQShowFirstPageListener implements JSONParserCompleteListener {
    final int pageIndex;
    final String cacheKey;
    final JSONParserCompleteListener nextListener;

    QQShowFirstPageListener(int pageIndex, String cacheKey, JSONParserCompleteListener listener)
    {
        this.pageIndex = pageIndex;
        this.cacheKey = cacheKey;
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            List list = (List)obj;
            // Caching needs a non-null, non-empty list and pageIndex 1; e.g. page 2 or an empty
            // first page is forwarded without calling saveFirstPageData at all.
            if (list != null && list.size() > 0 && pageIndex == 1)
            {
                ObjectPresistenerUtils.saveFirstPageData(GlobalContext.getInstance(), Constant.QQ360LocalCacheType.QQ360LocalCacheTypeQQShow, cacheKey, list);
            }
        }
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

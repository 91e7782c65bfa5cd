package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

/**
 * Caches the parsed article list under a local cache type chosen from the article type, then
 * forwards the response unchanged.
 */
final class ArticleFirstPageListener implements JSONParserCompleteListener {
    final String pageIndex;
    final String articleType;
    final String userId;
    final JSONParserCompleteListener nextListener;

    ArticleFirstPageListener(String pageIndex, String articleType, String userId, JSONParserCompleteListener listener)
    {
        this.pageIndex = pageIndex;
        this.articleType = articleType;
        this.userId = userId;
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            List list = (List)obj;
            // pageIndex and articleType must be decimal integer strings; otherwise parseInt
            // throws and the next listener is not reached. Only page 1 is cached.
            if (Integer.parseInt(pageIndex) == 1)
            {
                Constant.QQ360ArticleType qq360articletype;
                Constant.QQ360LocalCacheType qq360localcachetype;
                qq360articletype = Constant.QQ360ArticleType.valueOf(Integer.parseInt(articleType));
                qq360localcachetype = null;
                // Notice, recipe, timetable and work article types each map to the cache type of
                // the same name.
                if (qq360articletype != Constant.QQ360ArticleType.QQ360ArticleTypeNotice)
                {
                    if (qq360articletype == Constant.QQ360ArticleType.QQ360ArticleTypeRecipe)
                    {
                        qq360localcachetype = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeRecipe;
                    } else
                    if (qq360articletype == Constant.QQ360ArticleType.QQ360ArticleTypeTimetable)
                    {
                        qq360localcachetype = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeTimetable;
                    } else
                    if (qq360articletype == Constant.QQ360ArticleType.QQ360ArticleTypeWork)
                    {
                        qq360localcachetype = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeWork;
                    }
                } else
                {
                    qq360localcachetype = Constant.QQ360LocalCacheType.QQ360LocalCacheTypeNotice;
                }
                // No emptiness check is made here, so an empty list is also handed to the
                // store.
                ObjectPresistenerUtils.saveFirstPageData(GlobalContext.getInstance(), qq360localcachetype, userId, list);
            }
        }
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

/*
 * Stores a successfully parsed non-empty teacher list through saveFirstPageData with the Teacher
 * cache type and the supplied key, and always calls the next listener afterwards.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.ObjectPresistenerUtils;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

final class TeacherFirstPageListener implements JSONParserCompleteListener {
    final String cacheKey;
    final JSONParserCompleteListener nextListener;

    TeacherFirstPageListener(String s, JSONParserCompleteListener listener) {
        this.cacheKey = s;
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            List list = (List)obj;
            // Null and empty lists are skipped; the next listener still receives them, as it also
            // does after a failed response.
            if (list != null && list.size() > 0)
            {
                ObjectPresistenerUtils.saveFirstPageData(GlobalContext.getInstance(), Constant.QQ360LocalCacheType.QQ360LocalCacheTypeTeacher, cacheKey, list);
            }
        }
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

/*
 * Writes a successfully parsed class member list to a file keyed by class id, then forwards the
 * response and object unchanged to the next listener.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

final class ClassMemberFileListener implements JSONParserCompleteListener {
    final String classId;
    final JSONParserCompleteListener nextListener;

    ClassMemberFileListener(String s, JSONParserCompleteListener listener)
    {
        this.classId = s;
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            List list = (List)obj;
            // Unlike the paged listeners there is no page check; any non-empty list is written,
            // while null or empty lists are skipped.
            if (list != null && list.size() > 0)
            {
                ClassCircleDataService.saveClassMemberToFile(classId, list);
            }
        }
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

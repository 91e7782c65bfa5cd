/*
 * Writes the first page of a class's album list to a file keyed by class id, then forwards the
 * response and object unchanged to the next listener.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

final class ClassAlbumsFileListener implements JSONParserCompleteListener {
    final int pageIndex;
    final String classId;
    final JSONParserCompleteListener nextListener;

    ClassAlbumsFileListener(int pageIndex, String classId, JSONParserCompleteListener listener)
    {
        this.pageIndex = pageIndex;
        this.classId = classId;
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            List list = (List)obj;
            // Null or empty lists and any page other than 1 are not written, so an empty reply
            // never reaches the save call.
            if (list != null && list.size() > 0 && pageIndex == 1)
            {
                ClassCircleDataService.saveClassAlbumsToFile(classId, list);
            }
        }
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

/*
 * On a successful response the parsed Tb_Children_Total is stored on the AlbumsDataService; on any
 * other code the earlier value is left as it was, and the next listener is called either way.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Children_Total;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * Stores the parsed children total on the AlbumsDataService, then forwards the result.
 */
class ChildrenTotalListener implements JSONParserCompleteListener {
    final AlbumsDataService albumsService;
    final JSONParserCompleteListener nextListener;

    ChildrenTotalListener(AlbumsDataService service, JSONParserCompleteListener listener) {
        this.albumsService = service;
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            Tb_Children_Total tb_children_total = (Tb_Children_Total)obj;
            // The new value replaces any earlier total outright, and because no null check is
            // made, a null parse result on success overwrites it with null.
            albumsService.childrenTotal = tb_children_total;
        }
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

/*
 * Merges a parsed page of one child's albums into the shared albumsArrays list of an
 * AlbumsDataService, tagging each album with the child's name and re-sorting the whole list. The
 * next listener always receives the original response and object, whether or not the request
 * succeeded.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.AlbumsComparator;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

/**
 * Merges the loaded child albums into the AlbumsDataService list, then forwards the result.
 */
class ChildAlbumsLoadListener implements JSONParserCompleteListener {
    final AlbumsDataService albumsService;
    final int pageIndex;
    final boolean refresh;
    final String childId;
    final String childName;
    final JSONParserCompleteListener nextListener;

    ChildAlbumsLoadListener(AlbumsDataService service, int pageIndex, boolean refresh, String childId,
                            String childName, JSONParserCompleteListener listener) {
        this.albumsService = service;
        this.pageIndex = pageIndex;
        this.refresh = refresh;
        this.childId = childId;
        this.childName = childName;
        this.nextListener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity httpresponseentity, Object obj)
    {
        if (httpresponseentity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess)
        {
            List list = (List)obj;
            // Only a non-empty first page loaded with refresh set is written to file, so later
            // pages and empty results never reach the save call.
            if (pageIndex == 1 && refresh && list.size() > 0)
            {
                AlbumsDataService.saveChildAlbumsToFile(childId, list);
            }
            for (Tb_Albums tb_albums : (List<Tb_Albums>) list)
            {
                tb_albums.setChildname(childName);
                // contains relies on equals, so an album already present is skipped and the
                // existing entry stays; e.g. list A,B plus page B,C gives A,B,C before sorting.
                if (!albumsService.albumsArrays.contains(tb_albums))
                {
                    albumsService.albumsArrays.add(tb_albums);
                }
            }

            Collections.sort(albumsService.albumsArrays, new AlbumsComparator());
        }
        nextListener.ParserCompleteListener(httpresponseentity, obj);
    }
}

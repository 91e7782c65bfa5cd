/*
 * Callback for a class albums page request. On success it merges new albums into the activity's
 * shared list without duplicates and sorts the whole list. On failure it shows the error and rolls
 * back a pull-up page. Both paths end by posting code 0, so the handler stops the refresh on the
 * main thread.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.AlbumsComparator;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Albums;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.Collections;
import java.util.List;

class ClassAlbumsLoadListener implements JSONParserCompleteListener {
    final ClassAlbumsAcitivity activity;
    /**
     * Page this request asked for. Only values above 1 are rolled back on failure.
     */
    final int page;
    ClassAlbumsLoadListener(ClassAlbumsAcitivity activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object results) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            List<Tb_Albums> resultArray = (List<Tb_Albums>)results;

            // contains uses Tb_Albums equality, so overlapping pages add each album once.
            for (Tb_Albums albums : resultArray) {
                if (!activity.albums.contains(albums)) {
                    activity.albums.add(albums);
                }
            }

            //排序
            Collections.sort(activity.albums, new AlbumsComparator());

            activity.handler.sendEmptyMessage(0);

        }else {
            if(response.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(response.getErrorMsg());
            }
            // A failed pull-up gives its page back, so the next pull-up asks for it again.
            if (page > 1) {
                activity.page--;
            }
            activity.handler.sendEmptyMessage(0);
        }
    }
}

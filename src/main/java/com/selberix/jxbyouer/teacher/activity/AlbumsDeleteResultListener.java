/*
 * Handles the server reply to an album deletion, hiding the loading prompt before either branch.
 * On success it broadcasts the deleted album's id so the album list can drop it, shows a
 * confirmation and closes the detail screen. On failure it shows and logs the server error.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlbumsDeleteResultListener implements JSONParserCompleteListener {

    final AlbumsDetailActivity activity;

    AlbumsDeleteResultListener(AlbumsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        AlertPromptManager.getInstance().hide();
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            //发送广播，将要删除的ID传递到相册列表
            Intent intent = new Intent("com.selberix.jxb.del.albums.success");
            // The id goes as a String extra under "albumsid"; concatenating it with an empty
            // string turns the value into text, so 42 becomes "42".
            intent.putExtra("albumsid", "" + activity.albums.getId());
            activity.app.sendBroadcast(intent);
            AlertPromptManager.getInstance().showAutoDismiss("相册删除成功。");
            activity.finish();
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("亲亲记删除失败，请重试,错误原因:" + entity.getErrorMsg());
            QQ360Log.e("AlbumsDetailActivity.java", " 亲亲记删除失败，请重试,错误原: " + entity.getErrorMsg());
        }
    }
}

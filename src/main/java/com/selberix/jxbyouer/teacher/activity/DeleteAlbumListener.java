package com.selberix.jxbyouer.teacher.activity;

import android.content.Intent;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class DeleteAlbumListener implements JSONParserCompleteListener {
    final ClassAlbumsDetialActivity activity;

    DeleteAlbumListener(ClassAlbumsDetialActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object t) {
        AlertPromptManager.getInstance().hide();
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            Intent deleteSuccess = new Intent("com.selberix.jxb.del.albums.success");
            // The id is sent as a string extra, so album 42 is sent as "42" under "albumsid".
            deleteSuccess.putExtra("albumsid", "" + activity.albums.getId());
            // The broadcast goes out before finish so it still carries this screen's album id.
            activity.app.sendBroadcast(deleteSuccess);
            AlertPromptManager.getInstance().showAutoDismiss("相册删除成功。");
            activity.finish();
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("相册删除失败，请重试,错误原因:" + response.getErrorMsg());
            QQ360Log.e("AlbumsDetailActivity.java", " 相册删除失败，请重试,错误原: " + response.getErrorMsg());
        }
    }
}

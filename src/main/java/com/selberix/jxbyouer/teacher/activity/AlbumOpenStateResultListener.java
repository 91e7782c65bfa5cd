/*
 * Handles the server reply to a change of an album's open state. It hides the loading prompt
 * first. On a success code it passes the requested state to AlbumsDetailActivity.updateOpenState.
 * On any other code it shows an auto-dismissing prompt with the server error and logs that error.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class AlbumOpenStateResultListener implements JSONParserCompleteListener {

    final AlbumsDetailActivity activity;
    /**
     * The state that was requested when the call was made; it is applied to the activity only
     * after the server reports success.
     */
    final int isOpen;

    AlbumOpenStateResultListener(AlbumsDetailActivity activity, int isOpen) {
        this.activity = activity;
        this.isOpen = isOpen;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        AlertPromptManager.getInstance().hide();
        if (entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            activity.updateOpenState(isOpen);
        } else {
            AlertPromptManager.getInstance().showAutoDismiss("相册删设置失败，请重试,错误原因:" + entity.getErrorMsg());
            QQ360Log.e("AlbumsDetailActivity.java", " 亲亲记相设置失败，请重试,错误原: " + entity.getErrorMsg());
        }
    }
}

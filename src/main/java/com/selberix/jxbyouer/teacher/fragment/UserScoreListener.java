/*
 * The completion callback for MoreFragment's user-score request. A successful reply only redraws
 * the "more" list. A failed reply is dropped without any prompt.
 */
package com.selberix.jxbyouer.teacher.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 用户积分加载完成监听器
 */
class UserScoreListener implements JSONParserCompleteListener {

    final MoreFragment fragment;

    UserScoreListener(MoreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity entity, Object obj) {
        if(entity.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            fragment.adapter.notifyDataSetChanged();
        }
    }

}

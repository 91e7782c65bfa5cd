/*
 * Updates the logged-in user's score from a successful score update reply, then passes every
 * reply, good or bad, on to the wrapped listener.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ScoreUpdateListener implements JSONParserCompleteListener {

    final AccountDataService accountService;
    final JSONParserCompleteListener listener;

    ScoreUpdateListener(AccountDataService accountService, JSONParserCompleteListener listener){
        this.accountService = accountService;
        this.listener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object result) {
        if(response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // The result is cast to String and stored as is, so a successful reply must carry the
            // score as a String or the forward is never reached.
            accountService.loginUserEntity.setScore(((String) result));//更新积分

        }
        listener.ParserCompleteListener(response, result);
    }


}

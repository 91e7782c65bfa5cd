/*
 * Keeps the logged-in user's score in step with a score save request, then forwards the reply to
 * the wrapped listener whatever its code.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

class ScoreSaveListener implements JSONParserCompleteListener {

    final AccountDataService accountService;
    final JSONParserCompleteListener listener;

    ScoreSaveListener(AccountDataService accountService, JSONParserCompleteListener listener){
        this.accountService = accountService;
        this.listener = listener;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object result) {
        if(response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // The cast requires a successful result to be the score string; a non-String result
            // throws before the wrapped listener is called.
            accountService.loginUserEntity.setScore(((String) result));//更新积分
        }
        listener.ParserCompleteListener(response, result);
    }


}

/*
 * Callback for the child family lookup. On success it posts the first parsed item to the
 * activity's handler with code 0.
 */
package com.selberix.jxbyouer.teacher.activity;

import android.os.Message;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

import java.util.List;

//家庭联系沟通 解析完成回调
class ChildFamilyLoadListener implements JSONParserCompleteListener {
    final ChildFamilyActivity activity;

    ChildFamilyLoadListener(ChildFamilyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity response, Object results) {
        if (response.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            // Null or empty results send nothing, so the screen keeps its previous content.
            List resultArray = (List) results;

            if (resultArray != null && resultArray.size() > 0) {
                // Only the first element is used and any further ones are ignored. It is passed on
                // untyped, leaving the receiving handler to cast it.
                Object acc = resultArray.get(0);
                Message msg = new Message();
                msg.obj = acc;
                msg.what = 0;
                activity.handler.sendMessage(msg);
            }
        } else {
            if (response.getErrorMsg() != null) {

            }
        }
    }


}

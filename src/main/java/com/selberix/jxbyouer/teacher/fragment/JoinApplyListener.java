/*
 * Receives the pending join-request count for the task screen and sets it as the badge on the
 * class-approval menu item. It then asks the fragment's handler to redraw the grid.
 */
package com.selberix.jxbyouer.teacher.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;
import com.selberix.jxbyouer.teacher.entity.MenuEntity;

import java.util.HashMap;

/**
 * 进班审核完成监听器
 */
class JoinApplyListener implements JSONParserCompleteListener {

    final TaskFragment fragment;

    JoinApplyListener(TaskFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity respEnt, Object obj) {
        if(respEnt.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {

            HashMap<String, String> countMap = (HashMap<String, String>)obj;
            // The count arrives as a string and is parsed. For example, a reply of "3" sets badge
            // 3 on the menu item with id 1008.
            String count = countMap.get("count");

            for(MenuEntity e : fragment.menuList) {
                if(e.getItemid() == 1008) {
                    e.setBadgeCount(Integer.parseInt(count));
                }
            }
            // The redraw goes through the handler, so the adapter is notified on the handler's
            // thread.
            fragment.handler.sendEmptyMessage(0);

        } else {
            if(respEnt.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(respEnt.getErrorMsg());
            }
        }
    }


}

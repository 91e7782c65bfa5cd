/*
 * Handles the parsed reply of a child-info query for a ChildAlbumsFragment. A successful reply
 * that carries a named child is stored on the fragment and drives its back-button text, binding
 * and header. An empty child or a failed request only shows a prompt.
 */
package com.selberix.jxbyouer.teacher.fragment;

import com.selberix.jxbyouer.common.Constant;
import com.selberix.jxbyouer.common.utils.StringUtils;
import com.selberix.jxbyouer.common.view.AlertPromptManager;
import com.selberix.jxbyouer.entity.HttpResponseEntity;
import com.selberix.jxbyouer.entity.Tb_Children;
import com.selberix.jxbyouer.listener.JSONParserCompleteListener;

/**
 * 查询子用户信息监听器
 */
class ChildInfoListener implements JSONParserCompleteListener {

    final ChildAlbumsFragment fragment;

    ChildInfoListener(ChildAlbumsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void ParserCompleteListener(HttpResponseEntity respEnt, Object obj) {

        if(respEnt.getResponseCode() == Constant.ResponseCode.ResponseCodeSuccess) {
            Tb_Children c = (Tb_Children)obj;
            if(c != null && !StringUtils.isEmpty(c.getChildname())){
                // The id comes from the fragment's childId string, so that string must hold a
                // decimal long for the parse to succeed.
                c.setId(Long.parseLong(fragment.childId));

                fragment.currentChild = c;
                fragment.backText.setText(c.getChildname());
                fragment.bindChild(c);

                fragment.initHeaderViews(c);
            }else {
                // A success reply whose child is null or has no name is treated as an account with
                // no bound child.
                AlertPromptManager.getInstance().showAutoDismiss("该用户未绑定孩子信息");
            }
        } else {
            if(respEnt.getErrorMsg() != null) {
                AlertPromptManager.getInstance().showAutoDismiss(respEnt.getErrorMsg());
            }
        }
    }

}

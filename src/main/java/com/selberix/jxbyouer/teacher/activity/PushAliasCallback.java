/*
 * Result callback for the push alias registration in MainActivity. It logs the alias and ignores
 * the code and tags, so the same line is logged whatever the result.
 */
package com.selberix.jxbyouer.teacher.activity;

import cn.jpush.android.api.TagAliasCallback;

import com.selberix.jxbyouer.common.utils.QQ360Log;

import java.util.Set;

class PushAliasCallback implements TagAliasCallback{
    final MainActivity activity;
    PushAliasCallback(MainActivity activity) {
        this.activity = activity;
    }
	@Override
	public void gotResult(int code, String alias, Set<String> tags) {
		QQ360Log.e("极光老师推送注册别名成功", alias);
	}

}

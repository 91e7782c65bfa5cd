/*
 * Keeps the badge counts on the task menu in step with broadcasts, then sends message 0 to the
 * fragment's handler after every broadcast, matched or not. Each action picks a fixed entry of
 * fragment.menuList: publish actions raise a keyed badge, the "has new" action clears one chosen
 * by its type extra, and two actions zero or bump entry 5's plain counter.
 */
package com.selberix.jxbyouer.teacher.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selberix.jxbyouer.common.utils.QQ360Log;
import com.selberix.jxbyouer.teacher.entity.MenuEntity;

class TaskBadgeReceiver extends BroadcastReceiver {

	final TaskFragment fragment;

	TaskBadgeReceiver(TaskFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		// These indices are tied to positions in menuList, so reordering that list means changing
		// them here too; each keyed call passes the state key that matches its entry.
		if (action.equals("com.selberix.jxb.publish.album.t")) {//相册
			QQ360Log.e("Parent Thread:", "班级相册--------------------------" + action);
			MenuEntity entity = fragment.menuList.get(4);
			entity.setBadgeCount("com.selberix.jxb.notify.state.albums");
		} else if (action.equals("com.selberix.jxb.publish.notifies.t")) {//通知
			QQ360Log.e("Parent Thread:", "通知公告--------------------------" + action);
			MenuEntity entity = fragment.menuList.get(0);
			entity.setBadgeCount("com.selberix.jxb.notify.state.notify");
		} else if (action.equals("com.selberix.jxb.publish.action.t")) {//活动
			QQ360Log.e("Parent Thread:", "每周活动--------------------------" + action);
			MenuEntity entity = fragment.menuList.get(1);
			entity.setBadgeCount("com.selberix.jxb.notify.state.action");
		} else if (action.equals("com.selberix.jxb.publish.recepe.t")) {//菜谱
			QQ360Log.e("Parent Thread:", "营养食谱--------------------------" + action);
			MenuEntity entity = fragment.menuList.get(2);
			entity.setBadgeCount("com.selberix.jxb.notify.state.recipe");
		} else if (action.equals("com.selberix.jxb.has.new.t")) {
			// A missing type reads as -1 and, like 4, 5 or any other unlisted value, changes no
			// badge.
			int type = intent.getIntExtra("type", -1);
			switch (type) {
				case 0://通知
					MenuEntity notifyEntity = fragment.menuList.get(0);
					notifyEntity.clearBadgeCount("com.selberix.jxb.notify.state.notify");
					break;
				case 1:// 每周活动
					MenuEntity actionEntity = fragment.menuList.get(1);
					actionEntity.clearBadgeCount("com.selberix.jxb.notify.state.action");
					break;
				case 2:// 营养食谱
					MenuEntity receEntity = fragment.menuList.get(2);
					receEntity.clearBadgeCount("com.selberix.jxb.notify.state.recipe");
					break;
				case 3:// 班级相册
					MenuEntity classAlbumsEntity = fragment.menuList.get(4);
					classAlbumsEntity.clearBadgeCount("com.selberix.jxb.notify.state.albums");
					break;
				// Type 6 clears entry 5 with a plain zero rather than a key, the same as the
				// approval action below.
				case 6:
					MenuEntity entity = fragment.menuList.get(5);
					entity.setBadgeCount(0);
					break;
			}
		} else if (action.equals("com.selberix.jxb.handler.approval")) {//审批
			MenuEntity entity = fragment.menuList.get(5);
			entity.setBadgeCount(0);
		} else if (action.equals("com.selberix.jxb.apply.class")) {
			MenuEntity entity = fragment.menuList.get(5);
			int badgeCount = entity.getBadgeCount();
			badgeCount++;
			entity.setBadgeCount(badgeCount);
		}
		fragment.handler.sendEmptyMessage(0);
	}
}

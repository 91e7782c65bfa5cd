/*
 * Receives the outcome of a group-join request issued by DataInitService.joinClassGroup, as an
 * error code and the group id.
 */
package com.selberix.jxbyouer.teacher;

import com.yuntongxun.ecsdk.ECError;
import com.yuntongxun.ecsdk.ECGroupManager;

class JoinGroupListener implements ECGroupManager.OnJoinGroupListener{
	final DataInitService service;
	JoinGroupListener (DataInitService service){
		this.service = service;
	}
	@Override
	public void onJoinGroupComplete(ECError error, String groupId) {
		if(200 == error.errorCode){
		
		}else if(590017 == error.errorCode){
		
		}else{
		
		}
	}

}

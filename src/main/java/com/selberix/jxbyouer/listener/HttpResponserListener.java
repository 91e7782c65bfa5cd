/*
 * Callback receiving an HTTP request's result code and its response object.
 */
package com.selberix.jxbyouer.listener;

import com.selberix.jxbyouer.common.Constant.ResponseCode;

public interface HttpResponserListener {
	
	public void ResponserListener(ResponseCode result, Object response);

}

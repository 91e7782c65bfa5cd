/*
 * Carries a ResponseCode with an error message, and replaces that message with a fixed no-network
 * text whenever the network check fails at read time.
 */
package com.selberix.jxbyouer.entity;

import com.selberix.jxbyouer.common.Constant.ResponseCode;
import com.selberix.jxbyouer.common.GlobalContext;
import com.selberix.jxbyouer.common.utils.NetworkUtils;

public class HttpResponseEntity {
	private ResponseCode responseCode;
	private String errorMsg;

	public HttpResponseEntity(ResponseCode responseCode, String errorMsg) {
		this.responseCode = responseCode;
		this.errorMsg = errorMsg;
	}

	public String getErrorMsg() {
		// The replacement is written into the field, so it remains for later calls and for
		// toString until setErrorMsg changes it.
		if(!NetworkUtils.isNetworkAvailable(GlobalContext.getInstance())){
			errorMsg = "亲,您的设备是不是与网络断开连接了";
		}
		return errorMsg;
	}

	public ResponseCode getResponseCode() {
		return responseCode;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public void setResponseCode(ResponseCode responseCode) {
		this.responseCode = responseCode;
	}

	@Override
	public String toString() {
		return "HttpResponseEntity [responseCode=" + responseCode
				+ ", errorMsg=" + errorMsg + "]";
	}
	
	
}

/*
 * Callback after JSON parsing, receiving the response entity and a parsed result object.
 */
package com.selberix.jxbyouer.listener;

import com.selberix.jxbyouer.entity.HttpResponseEntity;

/**
 * JSON解析回调
 *
 */
public interface JSONParserCompleteListener {
	
	public void ParserCompleteListener(HttpResponseEntity httpResponseEntity, Object param);
}

/*
 * Callback interface through which an implementer receives a doubi value as a string.
 */
package com.selberix.jxbyouer.common.utils;

public interface SetDoubiPriceListener {
	public void setDoubiPrice(String doubi);
}

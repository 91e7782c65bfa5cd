/*
 * Handler subclass that only keeps a reference to the application.
 */
package com.selberix.jxbyouer.common;

import android.os.Handler;

class GlobalContextHandler extends Handler {

	final GlobalContext context;

	GlobalContextHandler(GlobalContext context) {
		this.context = context;
	}

}

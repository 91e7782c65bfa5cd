/*
 * Callback handing over a Bitmap once reading it has finished.
 */
package com.selberix.jxbyouer.listener;

import android.graphics.Bitmap;

public interface ReadCompleteListener {

	void readCompleteListener(Bitmap result);
}

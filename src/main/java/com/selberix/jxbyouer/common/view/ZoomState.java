/*
 * States a ZoomImageView can be in while handling touch gestures.
 */
package com.selberix.jxbyouer.common.view;

enum ZoomState {
	NONE, DRAG, ZOOM, FLING, ANIMATE_ZOOM
}

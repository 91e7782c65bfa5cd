/*
 * Turns gestures on a ZoomImageView into actions on that view. A double tap animates the scale
 * between its limits, and a fling replaces any running fling animation. Taps go to the view's
 * optional double-tap listener, or to its click handling when that listener is absent.
 */
package com.selberix.jxbyouer.common.view;

import android.view.GestureDetector;
import android.view.MotionEvent;

class ZoomGestureListener extends GestureDetector.SimpleOnGestureListener {

	final ZoomImageView zoomView;

	ZoomGestureListener(ZoomImageView zoomView) {
		this.zoomView = zoomView;
	}

	@Override
	public boolean onDoubleTap(MotionEvent event) {
		boolean consumed = false;
		if (zoomView.doubleTapListener != null) {
			consumed = zoomView.doubleTapListener.onDoubleTap(event);
		}
		// The zoom animation only starts when no drag, pinch or animation is in progress;
		// otherwise the listener's own result is returned.
		if (zoomView.state == ZoomState.NONE) {
			// Exactly minScale toggles to maxScale, and any other scale goes to minScale, e.g. min
			// 1, max 3, current 1.5 animates to 1.
			float targetZoom = (zoomView.currentScale == zoomView.minScale) ? zoomView.maxScale
					: zoomView.minScale;
			ZoomAnimation doubleTap = new ZoomAnimation(zoomView, targetZoom,
					event.getX(), event.getY(), false);
			zoomView.animate(doubleTap);
			consumed = true;
		}
		return consumed;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		return zoomView.doubleTapListener != null ? zoomView.doubleTapListener
				.onDoubleTapEvent(e) : false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		if (zoomView.flingAnimation != null) {
			zoomView.flingAnimation.cancel();
		}

		zoomView.flingAnimation = new FlingAnimation(zoomView, (int) velocityX,
				(int) velocityY);
		zoomView.animate(zoomView.flingAnimation);
		return super.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public void onLongPress(MotionEvent e) {
		zoomView.performLongClick();
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {

		return zoomView.doubleTapListener != null ? zoomView.doubleTapListener
				.onSingleTapConfirmed(e) : zoomView.performClick();

	}
}

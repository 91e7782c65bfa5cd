/*
 * Applies pinch gestures to a ZoomImageView. The view is put in ZOOM while pinching, and each
 * scale step is applied at the focus point and reported to the move listener. At the end the state
 * returns to NONE and an out-of-range scale is animated back to the nearest limit.
 */
package com.selberix.jxbyouer.common.view;

import android.view.ScaleGestureDetector;

class ZoomScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {

	final ZoomImageView zoomView;

	ZoomScaleListener(ZoomImageView zoomView) {
		this.zoomView = zoomView;
	}

	@Override
	public boolean onScale(ScaleGestureDetector detector) {
		zoomView.scaleAt(detector.getScaleFactor(), detector.getFocusX(),
				detector.getFocusY(), true);
		if (zoomView.moveListener !=null)
			zoomView.moveListener.onMove();
		return true;
	}

	@Override
	public boolean onScaleBegin(ScaleGestureDetector detector) {
		zoomView.setState(ZoomState.ZOOM);
		return true;
	}

	@Override
	public void onScaleEnd(ScaleGestureDetector detector) {
		super.onScaleEnd(detector);
		zoomView.setState(ZoomState.NONE);
		boolean animateToZoomBoundary = false;
		float targetZoom = zoomView.currentScale;
		// Overshoot snaps back around the view centre, e.g. max 3 and a pinch ending at 3.4
		// animates to 3.
		if (zoomView.currentScale > zoomView.maxScale) {
			targetZoom = zoomView.maxScale;
			animateToZoomBoundary = true;
		} else if (zoomView.currentScale < zoomView.minScale) {
			targetZoom = zoomView.minScale;
			animateToZoomBoundary = true;
		}

		if (animateToZoomBoundary) {
			ZoomAnimation doubleTap = new ZoomAnimation(
					zoomView, targetZoom, zoomView.viewWidth / 2,
					zoomView.viewHeight / 2, true);
			zoomView.animate(doubleTap);
		}
	}
}

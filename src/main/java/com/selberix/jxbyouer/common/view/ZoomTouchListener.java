/*
 * Routes every touch on a ZoomImageView to its gesture and scale detectors, then handles
 * one-finger dragging itself while no pinch or zoom animation runs. A drag moves the view's matrix
 * by the clamped finger movement. After each event the matrix is applied and the external touch
 * and move listeners are notified.
 */
package com.selberix.jxbyouer.common.view;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

/**
 * 图像触摸监听
 */
class ZoomTouchListener implements View.OnTouchListener {

	private PointF lastPoint;
	final ZoomImageView zoomView;

	ZoomTouchListener(ZoomImageView zoomView) {
		lastPoint = new PointF();
		this.zoomView = zoomView;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		zoomView.gestureDetector.onTouchEvent(event);
		zoomView.scaleDetector.onTouchEvent(event);
		PointF currentPoint = new PointF(event.getX(), event.getY());

		// ZOOM and ANIMATE_ZOOM skip drag handling, so panning never runs during a pinch or an
		// animated zoom.
		if (zoomView.state == ZoomState.NONE || zoomView.state == ZoomState.DRAG
				|| zoomView.state == ZoomState.FLING) {
			int eventAction = event.getAction();
			switch (eventAction) {
			case MotionEvent.ACTION_DOWN:
				lastPoint.set(currentPoint);
				// A new touch stops any running fling, so the finger takes over the image at once.
				if (zoomView.flingAnimation != null) {
					zoomView.flingAnimation.cancel();
				}
				zoomView.setState(ZoomState.DRAG);
				break;
			case MotionEvent.ACTION_MOVE:
				if (zoomView.state == ZoomState.DRAG) {
					float deltaX = currentPoint.x - lastPoint.x;
					float deltaY = currentPoint.y - lastPoint.y;
					float fixTransX = zoomView.getFixedTranslation(deltaX,
							zoomView.viewWidth, zoomView.getImageWidth());
					float fixTransY = zoomView.getFixedTranslation(deltaY,
							zoomView.viewHeight, zoomView.getImageHeight());
					// The movement is clamped by getFixedTranslation before it is applied, and
					// fixTrans then corrects the resulting matrix.
					zoomView.matrix.postTranslate(fixTransX, fixTransY);
					zoomView.fixTrans();
					lastPoint.set(currentPoint.x, currentPoint.y);
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
				zoomView.setState(ZoomState.NONE);
				break;
			}
		}

		zoomView.setImageMatrix(zoomView.matrix);
		if (zoomView.touchListener != null)
			zoomView.touchListener.onTouch(v, event);
		if (zoomView.moveListener !=null)
			zoomView.moveListener.onMove();
		return true;
	}

}

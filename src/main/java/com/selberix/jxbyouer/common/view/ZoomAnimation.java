/*
 * The constructor records the view's current scale and the start time and sets ANIMATE_ZOOM. Each
 * run computes the scale for this moment, applies it through scaleAt, shows the matrix and tells
 * the move listener. It then reposts itself until 300 ms have passed, and finally sets NONE.
 */
package com.selberix.jxbyouer.common.view;

import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;

/**
 * Zooms a ZoomImageView smoothly to a target scale around a point, one frame per run.
 */
class ZoomAnimation implements Runnable {

    private static final float DURATION = 300f;

    final ZoomImageView zoomView;
    final float startScale, targetScale, focusX, focusY;
    final boolean stretch;
    final long startTime;
    final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

    ZoomAnimation(ZoomImageView zoomView, float targetScale, float focusX, float focusY, boolean stretch) {
        this.zoomView = zoomView;
        this.startScale = zoomView.currentScale;
        this.targetScale = targetScale;
        this.focusX = focusX;
        this.focusY = focusY;
        this.stretch = stretch;
        this.startTime = SystemClock.uptimeMillis();
        zoomView.setState(ZoomState.ANIMATE_ZOOM);
    }

    @Override
    public void run() {
        // Elapsed time over DURATION gives a fraction capped at 1, eased by the interpolator; 150
        // ms in gives 0.5, which this interpolator maps to 0.5.
        float t = interpolator.getInterpolation(Math.min(1f, (SystemClock.uptimeMillis() - startTime) / DURATION));
        float scale = startScale + t * (targetScale - startScale);
        // scaleAt takes a factor relative to currentScale, so the wanted scale is divided by it.
        zoomView.scaleAt(scale / zoomView.currentScale, focusX, focusY, stretch);
        zoomView.setImageMatrix(zoomView.matrix);
        if (zoomView.moveListener != null) {
            zoomView.moveListener.onMove();
        }
        if (t < 1f) {
            zoomView.animate(this);
        } else {
            zoomView.setState(ZoomState.NONE);
        }
    }
}

/*
 * The constructor sets the FLING state and starts an OverScroller from the matrix's current
 * translation. Each run moves the matrix by the scroller's step since the last frame, corrects it
 * with fixTrans, shows it, tells the move listener and reposts itself through animate. cancel sets
 * NONE and force-finishes the scroller, so the next run returns without moving or reposting.
 */
package com.selberix.jxbyouer.common.view;

import android.graphics.Matrix;
import android.widget.OverScroller;

/**
 * Glides a zoomed ZoomImageView on after a fling, slowing down, one frame per run, until it stops
 * or is cancelled.
 */
class FlingAnimation implements Runnable {

    final ZoomImageView zoomView;
    final OverScroller scroller;
    int currX, currY;

    FlingAnimation(ZoomImageView zoomView, int velocityX, int velocityY) {
        this.zoomView = zoomView;
        zoomView.setState(ZoomState.FLING);
        scroller = new OverScroller(zoomView.getContext());
        float[] values = new float[9];
        zoomView.matrix.getValues(values);
        currX = (int) values[Matrix.MTRANS_X];
        currY = (int) values[Matrix.MTRANS_Y];
        // Bounds pinned at the current offset keep an axis where the image fits from moving. Where
        // the image is larger, say 1500 wide in a 1000 view, x may run from -500 to 0.
        int minX = currX, maxX = currX, minY = currY, maxY = currY;
        if (zoomView.getImageWidth() > zoomView.viewWidth) {
            minX = (int) (zoomView.viewWidth - zoomView.getImageWidth());
            maxX = 0;
        }
        if (zoomView.getImageHeight() > zoomView.viewHeight) {
            minY = (int) (zoomView.viewHeight - zoomView.getImageHeight());
            maxY = 0;
        }
        scroller.fling(currX, currY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    void cancel() {
        zoomView.setState(ZoomState.NONE);
        scroller.forceFinished(true);
    }

    @Override
    public void run() {
        if (scroller.isFinished() || !scroller.computeScrollOffset()) {
            return;
        }
        int x = scroller.getCurrX(), y = scroller.getCurrY();
        zoomView.matrix.postTranslate(x - currX, y - currY);
        currX = x;
        currY = y;
        zoomView.fixTrans();
        zoomView.setImageMatrix(zoomView.matrix);
        if (zoomView.moveListener != null) {
            zoomView.moveListener.onMove();
        }
        zoomView.animate(this);
    }
}

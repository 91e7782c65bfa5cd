/*
 * Adds multi-touch tracking to CupcakeGestureDetector by following one active pointer id.
 * getActiveX and getActiveY read coordinates from that finger, and tracking carries on when it
 * lifts while another finger stays down.
 */
package com.yuntongxun.kitsdk.ui.photoview;

import android.annotation.TargetApi;
import android.content.Context;
import android.view.MotionEvent;

@TargetApi(5)
public class EclairGestureDetector extends CupcakeGestureDetector {
    /**
     * -1 means no active pointer, and pointerIndex holds that id's current index in the event.
     */
    private int pointerId = -1;
    private int pointerIndex = 0;

    public EclairGestureDetector(Context context) {
        super(context);
    }

    float getActiveX(MotionEvent ev) {
        try {
            return ev.getX(this.pointerIndex);
        } catch (Exception e) {
            // If the index is stale or -1, the exception is caught and the first pointer's X is
            // used.
            return ev.getX();
        }
    }

    float getActiveY(MotionEvent ev) {
        try {
            return ev.getY(this.pointerIndex);
        } catch (Exception e) {
            return ev.getY();
        }
    }

    public boolean onTouchEvent(MotionEvent ev) {
        int pointerIndex;
        switch (ev.getAction() & 255) {
            case 0:
                this.pointerId = ev.getPointerId(0);
                break;
            case 1:
            case 3:
                this.pointerId = -1;
                break;
            case 6:
                pointerIndex = uk.co.senab.photoview.Compat.getPointerIndex(ev.getAction());
                if (ev.getPointerId(pointerIndex) == this.pointerId) {
                    // When the lifted pointer was the active one, the other of the first two
                    // pointers takes over, and the last touch point moves to it so the position
                    // does not jump.
                    if (pointerIndex == 0) {
                        pointerIndex = 1;
                    } else {
                        pointerIndex = 0;
                    }
                    this.pointerId = ev.getPointerId(pointerIndex);
                    this.lastTouchX = ev.getX(pointerIndex);
                    this.lastTouchY = ev.getY(pointerIndex);
                    break;
                }
                break;
        }
        if (this.pointerId != -1) {
            pointerIndex = this.pointerId;
        } else {
            pointerIndex = 0;
        }
        this.pointerIndex = ev.findPointerIndex(pointerIndex);
        return super.onTouchEvent(ev);
    }
}

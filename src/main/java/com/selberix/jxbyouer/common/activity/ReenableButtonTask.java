/*
 * Posted by ImageDeleteClickListener 500 ms after a delete tap to enable ImagePagerActivity's
 * right button again.
 */
package com.selberix.jxbyouer.common.activity;

class ReenableButtonTask implements Runnable {
    final ImageDeleteClickListener owner;

    ReenableButtonTask(ImageDeleteClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        this.owner.activity.rightButton.setEnabled(true);
    }
}

/*
 * Runnable that hands a file path to CropAvatarActivity, reached through the owner task's
 * listener. It calls uploadAvatar when isAvatar is set and uploadCroppedImage otherwise.
 */
package com.selberix.jxbyouer.common.activity;

class PathDispatchTask implements Runnable {

    final CropAvatarUploadTask owner;

    final String value;

    PathDispatchTask(CropAvatarUploadTask owner, String value) {
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        if (owner.listener.activity.isAvatar) {
            owner.listener.activity.uploadAvatar(value);
        } else {
            owner.listener.activity.uploadCroppedImage(value);
        }
    }
}

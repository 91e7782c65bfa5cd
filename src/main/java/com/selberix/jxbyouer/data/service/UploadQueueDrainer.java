/*
 * Runs against the owning ImageCompressManager, removing entries from the front of its uploadQueue
 * until it is empty and then setting its compressing flag to false.
 */
package com.selberix.jxbyouer.data.service;

import com.selberix.jxbyouer.entity.ForUploadEntity;

class UploadQueueDrainer implements Runnable {
    final ImageCompressManager owner;

    UploadQueueDrainer(ImageCompressManager manager)
    {
        this.owner = manager;
    }

    @Override
    public void run()
    {
        do
        {
            if (owner.uploadQueue.size() <= 0)
            {
                break;
            }
            if (owner.uploadQueue.size() > 0)
            {
                ForUploadEntity forUploadEntity = owner.uploadQueue.get(0);
                owner.uploadQueue.remove(0);
            }
        } while (true);
        // Cleared only once the queue is empty, so the flag stays true for the whole drain.
        owner.compressing = false;
    }
}

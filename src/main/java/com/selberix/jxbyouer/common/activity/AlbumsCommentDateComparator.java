/*
 * Sorts album comments by creation time, larger timestamps first; the raw compare casts both
 * arguments to Tb_Albums_Comment.
 */
package com.selberix.jxbyouer.common.activity;

import com.selberix.jxbyouer.entity.Tb_Albums_Comment;

import java.util.Comparator;

class AlbumsCommentDateComparator implements Comparator {

    AlbumsCommentDateComparator(CommentListResponseListener listener) {
        owner = listener;
    }

    @Override
    public int compare(Object o1, Object o2) {
        return compareCreateTimeDesc((Tb_Albums_Comment)o1, (Tb_Albums_Comment)o2);
    }

    // Newest comments first
    public int compareCreateTimeDesc(Tb_Albums_Comment o1, Tb_Albums_Comment o2) {
        long t1 = o1.getCreatetime();
        long t2 = o2.getCreatetime();
        // For t1=5 and t2=3 this returns -1, so o1 sorts first; equal times return 0.
        return t2 < t1 ? -1 : (t2 == t1 ? 0 : 1);
    }

    final CommentListResponseListener owner;
}

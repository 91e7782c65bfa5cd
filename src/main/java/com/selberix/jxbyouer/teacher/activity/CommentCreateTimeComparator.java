/*
 * Comparator used by the album comments parser listener to order comments by creation time.
 */
package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.entity.Tb_Albums_Comment;

import java.util.Comparator;

// Orders comments newest first
class CommentCreateTimeComparator
        implements Comparator {

    /**
     * Subtracts the first time from the second. With times 100 and 200, 200 - 100 > 0 returns 1,
     * so the comment at 100 sorts after the one at 200.
     */
    public int compareByCreateTime(Tb_Albums_Comment comment1, Tb_Albums_Comment comment2) {
        if (comment2.getCreatetime() - comment1.getCreatetime() > 0)
            return 1;
        if (comment2.getCreatetime() - comment1.getCreatetime() < 0)
            return -1;
        return 0;
    }

    @Override
    public int compare(Object obj, Object obj1) {
        Tb_Albums_Comment firstComment = (Tb_Albums_Comment) obj;
        Tb_Albums_Comment secondComment = (Tb_Albums_Comment) obj1;
        return compareByCreateTime(firstComment, secondComment);
    }

    final AlbumsDetailCommentsParserListener parentListener;

    CommentCreateTimeComparator(AlbumsDetailCommentsParserListener parentListener) {
        this.parentListener = parentListener;
    }
}

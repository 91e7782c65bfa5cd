package com.selberix.jxbyouer.teacher.activity;

import com.selberix.jxbyouer.entity.Tb_Albums_Comment;

import java.util.Comparator;

class CommentTimeComparator implements Comparator {
    final LoadCommentsListener outer;

    CommentTimeComparator(LoadCommentsListener outer) {
        this.outer = outer;
    }

    public int compareByCreateTime(Tb_Albums_Comment c1, Tb_Albums_Comment c2) {
        // Returns only -1, 0 or 1; with c1 at 100 and c2 at 200 it returns 1, so c1 sorts after
        // the later c2.
        return ((c2.getCreatetime() - c1.getCreatetime()) > 0 ? 1
                : ((c2.getCreatetime() - c1.getCreatetime()) < 0 ? -1 : 0));
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        Tb_Albums_Comment u1 = (Tb_Albums_Comment) lhs;
        Tb_Albums_Comment u2 = (Tb_Albums_Comment) rhs;
        return compareByCreateTime(u1, u2);
    }

}

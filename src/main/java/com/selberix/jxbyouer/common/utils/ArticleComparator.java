package com.selberix.jxbyouer.common.utils;

import com.selberix.jxbyouer.entity.Tb_Notice;

import java.util.Comparator;

/**
 * Orders articles newest first, by create time.
 */
public class ArticleComparator implements Comparator<Tb_Notice> {
    @Override
    public int compare(Tb_Notice o1, Tb_Notice o2) {
        return o2.getCreatetime().compareTo(o1.getCreatetime());
    }
}

package com.selberix.jxbyouer.common.utils;

import com.selberix.jxbyouer.entity.Tb_Albums;

import java.util.Comparator;

/**
 * Orders albums newest first, by create time.
 */
public class AlbumsComparator implements Comparator<Tb_Albums> {
    @Override
    public int compare(Tb_Albums o1, Tb_Albums o2) {
        return o2.getCreatetime().compareTo(o1.getCreatetime());
    }
}

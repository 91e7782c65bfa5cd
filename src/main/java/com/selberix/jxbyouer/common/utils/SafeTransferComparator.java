/*
 * Sorts transfer entities by their created value in descending order, comparing the second
 * argument's value against the first's.
 */
package com.selberix.jxbyouer.common.utils;

import com.selberix.jxbyouer.entity.SafeTransferEntity;

import java.util.Comparator;

public class SafeTransferComparator implements Comparator<SafeTransferEntity> {
    @Override
    public int compare(SafeTransferEntity o1, SafeTransferEntity o2) {
        return o2.getCreated().compareTo(o1.getCreated());
    }
}

/*
 * Single-method callback that hands an implementer a clicked position as an int.
 */
package com.selberix.jxbyouer.common.utils;

public interface  DialogItemOnClicked {
    void itemOnClicked(int position);
}

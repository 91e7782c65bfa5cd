/*
 * Holds four menu resource IDs as compile-time int constants, consecutive from 2131689472 to
 * 2131689475.
 */
package com.selberix.jxbyouer.common.library;

public final class R$menu {
    public static final int down_menu = 2131689472;
    public static final int main = 2131689473;
    public static final int popup_menu = 2131689474;
    public static final int public_menu = 2131689475;
}

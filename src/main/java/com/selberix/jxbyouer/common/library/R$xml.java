/*
 * Holds one XML resource ID, mimetypes, as a compile-time int constant.
 */
package com.selberix.jxbyouer.common.library;

public final class R$xml {
    public static final int mimetypes = 2131034112;
}

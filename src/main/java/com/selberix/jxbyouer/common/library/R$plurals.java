/*
 * Holds four plural-string resource IDs as compile-time int constants, 2131623936 through
 * 2131623939, so calling code copies these values in when it is compiled.
 */
package com.selberix.jxbyouer.common.library;

public final class R$plurals {
    public static final int notification_fmt_multi_msg_and_one_talker = 2131623936;
    public static final int notification_fmt_multi_msg_and_talker = 2131623937;
    public static final int tab_desc_unread = 2131623938;
    public static final int tab_name_site_desc = 2131623939;
}

/*
 * Holds six public static final int keys for integer entries; as compile-time constants, javac
 * copies them into the classes that read them.
 */
package com.selberix.jxbyouer.common.library;

public final class R$integer {
    public static final int abc_config_activityDefaultDur = 2131361793;
    public static final int abc_config_activityShortDur = 2131361794;
    public static final int abc_max_action_buttons = 2131361792;
    public static final int activity_trans_duration = 2131361795;
    public static final int cancel_button_image_alpha = 2131361796;
    public static final int status_bar_notification_info_maxnum = 2131361797;

    public R$integer() {
    }
}

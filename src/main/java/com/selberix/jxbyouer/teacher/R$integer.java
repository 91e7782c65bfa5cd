/*
 * Holds IDs for integer resources, which are read with Resources.getInteger. Their type byte
 * differs from the dimension IDs: 2131361793 is 0x7F0A0001.
 */
package com.selberix.jxbyouer.teacher;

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

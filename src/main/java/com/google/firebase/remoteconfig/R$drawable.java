/*
 * Groups int constants, one for each notification background, icon or tile drawable, so code can
 * refer to them by field name instead of by number.
 */
package com.google.firebase.remoteconfig;

public final class R$drawable {
    public static final int notification_action_background = 0x7f080199;
    public static final int notification_bg = 0x7f08019a;
    public static final int notification_bg_low = 0x7f08019b;
    public static final int notification_bg_low_normal = 0x7f08019c;
    public static final int notification_bg_low_pressed = 0x7f08019d;
    public static final int notification_bg_normal = 0x7f08019e;
    public static final int notification_bg_normal_pressed = 0x7f08019f;
    public static final int notification_icon_background = 0x7f0801a0;
    public static final int notification_template_icon_bg = 0x7f0801a1;
    public static final int notification_template_icon_low_bg = 0x7f0801a2;
    public static final int notification_tile_bg = 0x7f0801a3;
    public static final int notify_panel_notification_icon_bg = 0x7f0801a4;

    /**
     * The private constructor blocks instantiation, since the class only carries static constants.
     */
    private R$drawable() {
    }
}

package android.support.mediacompat;

/**
 * Shares names with android.support.compat.R and adds media entries. Shared names must keep
 * identical values, since the constants are copied into whichever callers compiled against either
 * class.
 */
public final class R
{

    /**
     * Superset of android.support.compat.R.layout. The added media ids fill 0x7f09001f through
     * 0x7f090024 and 0x7f090027 through 0x7f090029, between the shared ones.
     */
    public static final class layout
    {

        public static final int notification_action = 0x7f09001d;
        public static final int notification_action_tombstone = 0x7f09001e;
        public static final int notification_media_action = 0x7f09001f;
        public static final int notification_media_cancel_action = 0x7f090020;
        public static final int notification_template_big_media = 0x7f090021;
        public static final int notification_template_big_media_custom = 0x7f090022;
        public static final int notification_template_big_media_narrow = 0x7f090023;
        public static final int notification_template_big_media_narrow_custom = 0x7f090024;
        public static final int notification_template_custom_big = 0x7f090025;
        public static final int notification_template_icon_group = 0x7f090026;
        public static final int notification_template_lines_media = 0x7f090027;
        public static final int notification_template_media = 0x7f090028;
        public static final int notification_template_media_custom = 0x7f090029;
        public static final int notification_template_part_chronometer = 0x7f09002a;
        public static final int notification_template_part_time = 0x7f09002b;

    }

    /**
     * Adds cancel_button_image_alpha. status_bar_notification_info_maxnum must equal
     * android.support.compat.R.integer's value.
     */
    public static final class integer
    {

        public static final int cancel_button_image_alpha = 0x7f080002;
        public static final int status_bar_notification_info_maxnum = 0x7f080004;

    }

    /**
     * Superset of android.support.compat.R.id; every shared name keeps the same number. Entries
     * ascend by value.
     */
    public static final class id
    {

        public static final int action0 = 0x7f070006;
        public static final int action_container = 0x7f07000e;
        public static final int action_divider = 0x7f070010;
        public static final int action_image = 0x7f070011;
        public static final int action_text = 0x7f070017;
        public static final int actions = 0x7f070018;
        public static final int async = 0x7f070028;
        public static final int blocking = 0x7f07002b;
        public static final int cancel_action = 0x7f07002e;
        public static final int chronometer = 0x7f070031;
        public static final int end_padder = 0x7f07003d;
        public static final int forever = 0x7f070040;
        public static final int icon = 0x7f070045;
        public static final int icon_group = 0x7f070046;
        public static final int info = 0x7f070049;
        public static final int italic = 0x7f07004b;
        public static final int line1 = 0x7f07004d;
        public static final int line3 = 0x7f07004e;
        public static final int media_actions = 0x7f070051;
        public static final int normal = 0x7f070057;
        public static final int notification_background = 0x7f070058;
        public static final int notification_main_column = 0x7f070059;
        public static final int notification_main_column_container = 0x7f07005a;
        public static final int right_icon = 0x7f070063;
        public static final int right_side = 0x7f070064;
        public static final int status_bar_latest_event_content = 0x7f070081;
        public static final int text = 0x7f070085;
        public static final int text2 = 0x7f070086;
        public static final int time = 0x7f070089;
        public static final int title = 0x7f07008a;

    }

    /**
     * Superset of android.support.compat.R.color, adding the media and dark-theme colours. Shared
     * colours keep their values.
     */
    public static final class color
    {

        public static final int notification_action_color_filter = 0x7f040048;
        public static final int notification_icon_bg_color = 0x7f040049;
        public static final int notification_material_background_media_default_color = 0x7f04004a;
        public static final int primary_text_default_material_dark = 0x7f04004f;
        public static final int ripple_material_light = 0x7f040054;
        public static final int secondary_text_default_material_dark = 0x7f040055;
        public static final int secondary_text_default_material_light = 0x7f040056;

    }

}

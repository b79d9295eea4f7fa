package android.support.compat;

/**
 * Every field here is a compile-time constant, so callers compiled against it copy the number in.
 * Changing a value means recompiling those callers. Same-named ids must also stay equal to
 * android.support.mediacompat.R; for example, notification_action is 0x7f09001d in both.
 */
public final class R
{

    /**
     * Index constants paired with the two arrays below. Each index is a position in the array
     * whose name prefixes it. Reordering an array entry means renumbering these.
     */
    public static final class styleable
    {

        /**
         * Values 0..2 index FontFamilyFont, which has exactly three entries. For example,
         * FontFamilyFont[FontFamilyFont_fontWeight] is FontFamilyFont[2] = 0x7f02007f.
         */
        public static final int FontFamilyFont_font = 0;
        public static final int FontFamilyFont_fontStyle = 1;
        public static final int FontFamilyFont_fontWeight = 2;
        /**
         * Values 0..5 index FontFamily's six entries. For example,
         * FontFamily[FontFamily_fontProviderQuery] is FontFamily[5] = 0x7f02007d.
         */
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        /**
         * Position matters: entry i must be the id meant by the FontFamily_ constant equal to i.
         */
        public static final int FontFamily[] = {
            0x7f020078, 0x7f020079, 0x7f02007a, 0x7f02007b, 0x7f02007c, 0x7f02007d
        };
        /**
         * Lookup goes by position only. 0x7f020076 belongs at index 0 because FontFamilyFont_font
         * is 0, even though the other two ids are not adjacent to it.
         */
        public static final int FontFamilyFont[] = {
            0x7f020076, 0x7f02007e, 0x7f02007f
        };

    }

    /**
     * Single id; it has no counterpart in android.support.mediacompat.R.
     */
    public static final class string
    {

        public static final int status_bar_notification_info_overflow = 0x7f0b004d;

    }

    /**
     * All six names also appear in android.support.mediacompat.R.layout with the same values, so
     * edit both together.
     */
    public static final class layout
    {

        public static final int notification_action = 0x7f09001d;
        public static final int notification_action_tombstone = 0x7f09001e;
        public static final int notification_template_custom_big = 0x7f090025;
        public static final int notification_template_icon_group = 0x7f090026;
        public static final int notification_template_part_chronometer = 0x7f09002a;
        public static final int notification_template_part_time = 0x7f09002b;

    }

    /**
     * Must stay 0x7f080004 to agree with android.support.mediacompat.R.integer.
     */
    public static final class integer
    {

        public static final int status_bar_notification_info_maxnum = 0x7f080004;

    }

    /**
     * Subset of android.support.mediacompat.R.id, with identical values; for example, title is
     * 0x7f07008a in both.
     */
    public static final class id
    {

        public static final int action_container = 0x7f07000e;
        public static final int action_divider = 0x7f070010;
        public static final int action_image = 0x7f070011;
        public static final int action_text = 0x7f070017;
        public static final int actions = 0x7f070018;
        public static final int async = 0x7f070028;
        public static final int blocking = 0x7f07002b;
        public static final int chronometer = 0x7f070031;
        public static final int forever = 0x7f070040;
        public static final int icon = 0x7f070045;
        public static final int icon_group = 0x7f070046;
        public static final int info = 0x7f070049;
        public static final int italic = 0x7f07004b;
        public static final int line1 = 0x7f07004d;
        public static final int line3 = 0x7f07004e;
        public static final int normal = 0x7f070057;
        public static final int notification_background = 0x7f070058;
        public static final int notification_main_column = 0x7f070059;
        public static final int notification_main_column_container = 0x7f07005a;
        public static final int right_icon = 0x7f070063;
        public static final int right_side = 0x7f070064;
        public static final int text = 0x7f070085;
        public static final int text2 = 0x7f070086;
        public static final int time = 0x7f070089;
        public static final int title = 0x7f07008a;

    }

    public static final class drawable
    {

        public static final int notification_action_background = 0x7f060072;
        public static final int notification_bg = 0x7f060073;
        public static final int notification_bg_low = 0x7f060074;
        public static final int notification_bg_low_normal = 0x7f060075;
        public static final int notification_bg_low_pressed = 0x7f060076;
        public static final int notification_bg_normal = 0x7f060077;
        public static final int notification_bg_normal_pressed = 0x7f060078;
        public static final int notification_icon_background = 0x7f060079;
        public static final int notification_template_icon_bg = 0x7f06007a;
        public static final int notification_template_icon_low_bg = 0x7f06007b;
        public static final int notification_tile_bg = 0x7f06007c;
        public static final int notify_panel_notification_icon_bg = 0x7f06007d;

    }

    /**
     * Sizes listed in ascending id order. None of these names appear in
     * android.support.mediacompat.R.
     */
    public static final class dimen
    {

        public static final int compat_button_inset_horizontal_material = 0x7f05004a;
        public static final int compat_button_inset_vertical_material = 0x7f05004b;
        public static final int compat_button_padding_horizontal_material = 0x7f05004c;
        public static final int compat_button_padding_vertical_material = 0x7f05004d;
        public static final int compat_control_corner_material = 0x7f05004e;
        public static final int notification_action_icon_size = 0x7f050058;
        public static final int notification_action_text_size = 0x7f050059;
        public static final int notification_big_circle_margin = 0x7f05005a;
        public static final int notification_content_margin_start = 0x7f05005b;
        public static final int notification_large_icon_height = 0x7f05005c;
        public static final int notification_large_icon_width = 0x7f05005d;
        public static final int notification_main_column_padding_top = 0x7f05005e;
        public static final int notification_media_narrow_margin = 0x7f05005f;
        public static final int notification_right_icon_size = 0x7f050060;
        public static final int notification_right_side_padding_top = 0x7f050061;
        public static final int notification_small_icon_background_padding = 0x7f050062;
        public static final int notification_small_icon_size_as_large = 0x7f050063;
        public static final int notification_subtext_size = 0x7f050064;
        public static final int notification_top_pad = 0x7f050065;
        public static final int notification_top_pad_large_text = 0x7f050066;

    }

    /**
     * Shared names match android.support.mediacompat.R.color value for value.
     */
    public static final class color
    {

        public static final int notification_action_color_filter = 0x7f040048;
        public static final int notification_icon_bg_color = 0x7f040049;
        public static final int ripple_material_light = 0x7f040054;
        public static final int secondary_text_default_material_light = 0x7f040056;

    }

}

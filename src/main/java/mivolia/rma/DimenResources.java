package mivolia.rma;

/**
 * Dimension resource ids, not sizes. Resolve them through the resources API so that screen density
 * and configuration apply. Constants are sorted by name, and the ids do not follow that order; the
 * binaural and web entries, for example, are interleaved with others. Never compute one id from
 * another or rely on adjacency. Refer to each entry by its name only.
 */
public final class DimenResources {
    // aapt resource value: 0x7F0A0001
    public static final int abs__action_bar_default_height = 2131361793;

    // aapt resource value: 0x7F0A0002
    public static final int abs__action_bar_icon_vertical_padding = 2131361794;

    // aapt resource value: 0x7F0A0006
    public static final int abs__action_bar_subtitle_bottom_margin = 2131361798;

    // aapt resource value: 0x7F0A0004
    public static final int abs__action_bar_subtitle_text_size = 2131361796;

    // aapt resource value: 0x7F0A0005
    public static final int abs__action_bar_subtitle_top_margin = 2131361797;

    // aapt resource value: 0x7F0A0003
    public static final int abs__action_bar_title_text_size = 2131361795;

    // aapt resource value: 0x7F0A0007
    public static final int abs__action_button_min_width = 2131361799;

    // aapt resource value: 0x7F0A0008
    public static final int abs__alert_dialog_title_height = 2131361800;

    // aapt resource value: 0x7F0A0000
    public static final int abs__config_prefDialogWidth = 2131361792;

    // aapt resource value: 0x7F0A0009
    public static final int abs__dialog_min_width_major = 2131361801;

    // aapt resource value: 0x7F0A000A
    public static final int abs__dialog_min_width_minor = 2131361802;

    // aapt resource value: 0x7F0A000D
    public static final int abs__dropdownitem_icon_width = 2131361805;

    // aapt resource value: 0x7F0A000B
    public static final int abs__dropdownitem_text_padding_left = 2131361803;

    // aapt resource value: 0x7F0A000C
    public static final int abs__dropdownitem_text_padding_right = 2131361804;

    // aapt resource value: 0x7F0A000F
    public static final int abs__search_view_preferred_width = 2131361807;

    // aapt resource value: 0x7F0A000E
    public static final int abs__search_view_text_min_width = 2131361806;

    // aapt resource value: 0x7F0A0010
    public static final int action_button_min_width = 2131361808;

    // aapt resource value: 0x7F0A0022
    public static final int binaural_freq_right_margin = 2131361826;

    // aapt resource value: 0x7F0A0021
    public static final int binaural_left_right_padding = 2131361825;

    // aapt resource value: 0x7F0A001F
    public static final int binaural_page_top_padding = 2131361823;

    // aapt resource value: 0x7F0A0020
    public static final int binaural_top_padding = 2131361824;

    // aapt resource value: 0x7F0A0011
    public static final int default_circle_indicator_radius = 2131361809;

    // aapt resource value: 0x7F0A0012
    public static final int default_circle_indicator_stroke_width = 2131361810;

    // aapt resource value: 0x7F0A0014
    public static final int default_line_indicator_gap_width = 2131361812;

    // aapt resource value: 0x7F0A0013
    public static final int default_line_indicator_line_width = 2131361811;

    // aapt resource value: 0x7F0A0015
    public static final int default_line_indicator_stroke_width = 2131361813;

    // aapt resource value: 0x7F0A0016
    public static final int default_title_indicator_clip_padding = 2131361814;

    // aapt resource value: 0x7F0A0018
    public static final int default_title_indicator_footer_indicator_height = 2131361816;

    // aapt resource value: 0x7F0A0019
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131361817;

    // aapt resource value: 0x7F0A0017
    public static final int default_title_indicator_footer_line_height = 2131361815;

    // aapt resource value: 0x7F0A001A
    public static final int default_title_indicator_footer_padding = 2131361818;

    // aapt resource value: 0x7F0A001B
    public static final int default_title_indicator_text_size = 2131361819;

    // aapt resource value: 0x7F0A001C
    public static final int default_title_indicator_title_padding = 2131361820;

    // aapt resource value: 0x7F0A001D
    public static final int default_title_indicator_top_padding = 2131361821;

    // aapt resource value: 0x7F0A002B
    public static final int favorite_list_margin_bottom = 2131361835;

    // aapt resource value: 0x7F0A002A
    public static final int help_circle_margin_bottom = 2131361834;

    // aapt resource value: 0x7F0A001E
    public static final int margin_sound_button = 2131361822;

    // aapt resource value: 0x7F0A0023
    public static final int volume_global_layout_clear_margin_bottom = 2131361827;

    // aapt resource value: 0x7F0A0024
    public static final int volume_global_text_clear_margin_top = 2131361828;

    // aapt resource value: 0x7F0A0025
    public static final int volume_global_text_clear_size = 2131361829;

    // aapt resource value: 0x7F0A0027
    public static final int web_badge_padding = 2131361831;

    // aapt resource value: 0x7F0A0028
    public static final int web_badge_text_margin_top = 2131361832;

    // aapt resource value: 0x7F0A0029
    public static final int web_badge_text_size = 2131361833;

    // aapt resource value: 0x7F0A0026
    public static final int web_linear_layout_margin_top = 2131361830;
}

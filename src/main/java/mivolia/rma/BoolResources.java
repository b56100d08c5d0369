package mivolia.rma;

/**
 * Boolean resource ids, not the booleans themselves. Read the actual values through the resources
 * API. Constants are sorted by name, while the ids follow a different order, so never infer one
 * entry from an adjacent id. Pass them around only as ids.
 */
public final class BoolResources {
    // aapt resource value: 0x7F080000
    public static final int abs__action_bar_embed_tabs = 2131230720;

    // aapt resource value: 0x7F080002
    public static final int abs__action_bar_expanded_action_views_exclusive = 2131230722;

    // aapt resource value: 0x7F080004
    public static final int abs__config_actionMenuItemAllCaps = 2131230724;

    // aapt resource value: 0x7F080005
    public static final int abs__config_allowActionMenuItemTextWithIcon = 2131230725;

    // aapt resource value: 0x7F080003
    public static final int abs__config_showMenuShortcutsWhenKeyboardPresent = 2131230723;

    // aapt resource value: 0x7F080001
    public static final int abs__split_action_bar_is_narrow = 2131230721;

    // aapt resource value: 0x7F080006
    public static final int default_circle_indicator_centered = 2131230726;

    // aapt resource value: 0x7F080007
    public static final int default_circle_indicator_snap = 2131230727;

    // aapt resource value: 0x7F080008
    public static final int default_line_indicator_centered = 2131230728;

    // aapt resource value: 0x7F080009
    public static final int default_title_indicator_selected_bold = 2131230729;

    // aapt resource value: 0x7F08000A
    public static final int default_underline_indicator_fades = 2131230730;

    // aapt resource value: 0x7F08000B
    public static final int custom_force_browser = 2131230731;
}

/*
 * Assigns each layout name a fixed int, with values rising in the same alphabetical order as the
 * declarations. They run from 2130903040 (0x7F030000) for abs__action_bar_home to 2130903083 for
 * webview. As in Id, each field is a compile-time constant copied into the classes that read it,
 * and the no-argument constructor does nothing.
 */
package mivolia.rma;

public final class Layout {
    public static final int abs__action_bar_home = 2130903040;
    public static final int abs__action_bar_tab = 2130903041;
    public static final int abs__action_bar_tab_bar_view = 2130903042;
    public static final int abs__action_bar_title_item = 2130903043;
    public static final int abs__action_menu_item_layout = 2130903044;
    public static final int abs__action_menu_layout = 2130903045;
    public static final int abs__action_mode_bar = 2130903046;
    public static final int abs__action_mode_close_item = 2130903047;
    public static final int abs__activity_chooser_view = 2130903048;
    public static final int abs__activity_chooser_view_list_item = 2130903049;
    public static final int abs__dialog_title_holo = 2130903050;
    public static final int abs__list_menu_item_checkbox = 2130903051;
    public static final int abs__list_menu_item_icon = 2130903052;
    public static final int abs__list_menu_item_layout = 2130903053;
    public static final int abs__list_menu_item_radio = 2130903054;
    public static final int abs__popup_menu_item_layout = 2130903055;
    public static final int abs__screen_action_bar = 2130903056;
    public static final int abs__screen_action_bar_overlay = 2130903057;
    public static final int abs__screen_simple = 2130903058;
    public static final int abs__screen_simple_overlay_action_mode = 2130903059;
    public static final int abs__search_dropdown_item_icons_2line = 2130903060;
    public static final int abs__search_view = 2130903061;
    public static final int abs__simple_dropdown_hint = 2130903062;
    /**
     * From binaural on, the names not starting with abs__ continue the same run of values, so
     * binaural at 2130903063 directly follows abs__simple_dropdown_hint at 2130903062.
     */
    public static final int binaural = 2130903063;
    public static final int favorite = 2130903064;
    public static final int favorite_item = 2130903065;
    public static final int favorite_item_image_volume = 2130903066;
    public static final int favorite_label_dialog = 2130903067;
    public static final int help = 2130903068;
    public static final int help_page = 2130903069;
    /**
     * The sequence steps by one per entry except here: help_page is 2130903069 and number_picker
     * is 2130903071. No field in this class holds 2130903070, so a value's distance from the first
     * entry is not always its position in the list.
     */
    public static final int number_picker = 2130903071;
    public static final int rating_dialog = 2130903072;
    public static final int sherlock_spinner_dropdown_item = 2130903073;
    public static final int sherlock_spinner_item = 2130903074;
    public static final int sound_button = 2130903075;
    public static final int sound_column = 2130903076;
    public static final int timer = 2130903077;
    public static final int timer_picker_dialog = 2130903078;
    public static final int volume_global = 2130903079;
    public static final int volume_sound = 2130903080;
    public static final int web = 2130903081;
    public static final int web_news_item = 2130903082;
    public static final int webview = 2130903083;

    public Layout() {
    }
}

/*
 * Maps drawable resource names to int ids through 163 public static final fields and nothing else,
 * so reading a field is all there is to using this class. The 163 values spread over the 457
 * numbers from 2130837504 to 2130837960, which leaves 294 of them unnamed, in the gaps noted at
 * badge, button_close, button_pause, checkbox, navigation_help_background and timepicker_down_btn.
 * The declaration order is also the ASCII order of the names, and the values rise along with it.
 * So a name's place in the alphabet among its neighbours also fixes its place in the numbers.
 */
package mivolia.rma;

/**
 * Every field is a compile-time constant, so javac copies its value into each class that reads it.
 * A changed value reaches callers only once they are recompiled too. Values rise with declaration
 * order but have gaps. Code must look a constant up by name and never compute one as the first
 * value plus an offset.
 */
public final class DrawableResources {
    /**
     * The abs__ run fills 2130837504 to 2130837614 with no holes, 111 names for 111 values.
     * 2130837504 is 0x7F020000, and every value in this class keeps the upper half 0x7F02. That
     * keeps them apart from the ranges used in Id, Layout and MenuResources.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 2130837504;
    /**
     * Related variants are not always one apart, because the name order decides the value.
     * abs__ab_bottom_solid_dark_holo is 2130837504 and abs__ab_bottom_solid_light_holo is
     * 2130837506, with the inverse variant at 2130837505 between them. The share_pack dark and
     * light pair just below sit at 2130837509 and 2130837510.
     */
    public static final int abs__ab_bottom_solid_inverse_holo = 2130837505;
    public static final int abs__ab_bottom_solid_light_holo = 2130837506;
    public static final int abs__ab_bottom_transparent_dark_holo = 2130837507;
    public static final int abs__ab_bottom_transparent_light_holo = 2130837508;
    public static final int abs__ab_share_pack_holo_dark = 2130837509;
    public static final int abs__ab_share_pack_holo_light = 2130837510;
    public static final int abs__ab_solid_dark_holo = 2130837511;
    public static final int abs__ab_solid_light_holo = 2130837512;
    public static final int abs__ab_solid_shadow_holo = 2130837513;
    public static final int abs__ab_stacked_solid_dark_holo = 2130837514;
    public static final int abs__ab_stacked_solid_light_holo = 2130837515;
    public static final int abs__ab_stacked_transparent_dark_holo = 2130837516;
    public static final int abs__ab_stacked_transparent_light_holo = 2130837517;
    public static final int abs__ab_transparent_dark_holo = 2130837518;
    public static final int abs__ab_transparent_light_holo = 2130837519;
    public static final int abs__activated_background_holo_dark = 2130837520;
    public static final int abs__activated_background_holo_light = 2130837521;
    /**
     * The cab_done buttons come in dark and light pairs per state, each pair one apart and the
     * states two apart: default is 2130837522 and 2130837523, focused 2130837524 and 2130837525,
     * plain 2130837526 and 2130837527, pressed 2130837528 and 2130837529. Adding two to a dark
     * value gives the next state only inside this group, since other groups lack some variants.
     */
    public static final int abs__btn_cab_done_default_holo_dark = 2130837522;
    public static final int abs__btn_cab_done_default_holo_light = 2130837523;
    public static final int abs__btn_cab_done_focused_holo_dark = 2130837524;
    public static final int abs__btn_cab_done_focused_holo_light = 2130837525;
    public static final int abs__btn_cab_done_holo_dark = 2130837526;
    public static final int abs__btn_cab_done_holo_light = 2130837527;
    public static final int abs__btn_cab_done_pressed_holo_dark = 2130837528;
    public static final int abs__btn_cab_done_pressed_holo_light = 2130837529;
    public static final int abs__cab_background_bottom_holo_dark = 2130837530;
    public static final int abs__cab_background_bottom_holo_light = 2130837531;
    public static final int abs__cab_background_top_holo_dark = 2130837532;
    public static final int abs__cab_background_top_holo_light = 2130837533;
    public static final int abs__dialog_full_holo_dark = 2130837534;
    public static final int abs__dialog_full_holo_light = 2130837535;
    public static final int abs__ic_ab_back_holo_dark = 2130837536;
    public static final int abs__ic_ab_back_holo_light = 2130837537;
    public static final int abs__ic_cab_done_holo_dark = 2130837538;
    public static final int abs__ic_cab_done_holo_light = 2130837539;
    /**
     * abs__ic_clear is 2130837540 and its five longer-named relatives follow at 2130837541 to
     * 2130837545, because a name that is a prefix of another sorts first.
     */
    public static final int abs__ic_clear = 2130837540;
    public static final int abs__ic_clear_disabled = 2130837541;
    public static final int abs__ic_clear_holo_light = 2130837542;
    public static final int abs__ic_clear_normal = 2130837543;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 2130837544;
    public static final int abs__ic_clear_search_api_holo_light = 2130837545;
    public static final int abs__ic_go = 2130837546;
    public static final int abs__ic_go_search_api_holo_light = 2130837547;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 2130837548;
    public static final int abs__ic_menu_moreoverflow_holo_light = 2130837549;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 2130837550;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 2130837551;
    public static final int abs__ic_menu_share_holo_dark = 2130837552;
    public static final int abs__ic_menu_share_holo_light = 2130837553;
    public static final int abs__ic_search = 2130837554;
    public static final int abs__ic_search_api_holo_light = 2130837555;
    public static final int abs__ic_voice_search = 2130837556;
    public static final int abs__ic_voice_search_api_holo_light = 2130837557;
    public static final int abs__item_background_holo_dark = 2130837558;
    public static final int abs__item_background_holo_light = 2130837559;
    public static final int abs__list_activated_holo = 2130837560;
    public static final int abs__list_divider_holo_dark = 2130837561;
    public static final int abs__list_divider_holo_light = 2130837562;
    public static final int abs__list_focused_holo = 2130837563;
    public static final int abs__list_longpressed_holo = 2130837564;
    public static final int abs__list_pressed_holo_dark = 2130837565;
    public static final int abs__list_pressed_holo_light = 2130837566;
    public static final int abs__list_selector_background_transition_holo_dark = 2130837567;
    public static final int abs__list_selector_background_transition_holo_light = 2130837568;
    public static final int abs__list_selector_disabled_holo_dark = 2130837569;
    public static final int abs__list_selector_disabled_holo_light = 2130837570;
    public static final int abs__list_selector_holo_dark = 2130837571;
    public static final int abs__list_selector_holo_light = 2130837572;
    public static final int abs__menu_dropdown_panel_holo_dark = 2130837573;
    public static final int abs__menu_dropdown_panel_holo_light = 2130837574;
    public static final int abs__progress_bg_holo_dark = 2130837575;
    public static final int abs__progress_bg_holo_light = 2130837576;
    public static final int abs__progress_horizontal_holo_dark = 2130837577;
    public static final int abs__progress_horizontal_holo_light = 2130837578;
    public static final int abs__progress_medium_holo = 2130837579;
    public static final int abs__progress_primary_holo_dark = 2130837580;
    public static final int abs__progress_primary_holo_light = 2130837581;
    public static final int abs__progress_secondary_holo_dark = 2130837582;
    public static final int abs__progress_secondary_holo_light = 2130837583;
    public static final int abs__search_dropdown_dark = 2130837584;
    public static final int abs__search_dropdown_light = 2130837585;
    /**
     * Digits sort before letters, so the two spinner_48 entries at 2130837586 and 2130837587 come
     * ahead of the spinner_ab entries that start at 2130837588.
     */
    public static final int abs__spinner_48_inner_holo = 2130837586;
    public static final int abs__spinner_48_outer_holo = 2130837587;
    public static final int abs__spinner_ab_default_holo_dark = 2130837588;
    public static final int abs__spinner_ab_default_holo_light = 2130837589;
    public static final int abs__spinner_ab_disabled_holo_dark = 2130837590;
    public static final int abs__spinner_ab_disabled_holo_light = 2130837591;
    public static final int abs__spinner_ab_focused_holo_dark = 2130837592;
    public static final int abs__spinner_ab_focused_holo_light = 2130837593;
    public static final int abs__spinner_ab_holo_dark = 2130837594;
    public static final int abs__spinner_ab_holo_light = 2130837595;
    public static final int abs__spinner_ab_pressed_holo_dark = 2130837596;
    public static final int abs__spinner_ab_pressed_holo_light = 2130837597;
    public static final int abs__tab_indicator_ab_holo = 2130837598;
    public static final int abs__tab_selected_focused_holo = 2130837599;
    public static final int abs__tab_selected_holo = 2130837600;
    public static final int abs__tab_selected_pressed_holo = 2130837601;
    public static final int abs__tab_unselected_pressed_holo = 2130837602;
    public static final int abs__textfield_search_default_holo_dark = 2130837603;
    public static final int abs__textfield_search_default_holo_light = 2130837604;
    public static final int abs__textfield_search_right_default_holo_dark = 2130837605;
    public static final int abs__textfield_search_right_default_holo_light = 2130837606;
    public static final int abs__textfield_search_right_selected_holo_dark = 2130837607;
    public static final int abs__textfield_search_right_selected_holo_light = 2130837608;
    public static final int abs__textfield_search_selected_holo_dark = 2130837609;
    public static final int abs__textfield_search_selected_holo_light = 2130837610;
    /**
     * The searchview names follow all the search_ names because an underscore sorts before the
     * letter v. abs__textfield_search_selected_holo_light is 2130837610 and
     * abs__textfield_searchview_holo_dark is 2130837611.
     */
    public static final int abs__textfield_searchview_holo_dark = 2130837611;
    public static final int abs__textfield_searchview_holo_light = 2130837612;
    public static final int abs__textfield_searchview_right_holo_dark = 2130837613;
    public static final int abs__textfield_searchview_right_holo_light = 2130837614;
    /**
     * The sequence skips 2130837615 here. badge is therefore not
     * abs__textfield_searchview_right_holo_light plus one, and a loop over the range would land on
     * a value no name in this class holds.
     */
    public static final int badge = 2130837616;
    /**
     * The sequence jumps from 2130837616 to 2130837712, so the 95 values from 2130837617 to
     * 2130837711 have no name between badge and button_close.
     */
    public static final int button_close = 2130837712;
    /**
     * Six more values, 2130837713 to 2130837718, have no name here, so button_pause is
     * button_close plus seven, not plus one. From here to button_sel_sound the values are
     * consecutive again.
     */
    public static final int button_pause = 2130837719;
    public static final int button_play = 2130837720;
    /**
     * button_play_pause lands right after button_play, at 2130837721 against 2130837720, since the
     * shorter name is a prefix of the longer one.
     */
    public static final int button_play_pause = 2130837721;
    public static final int button_reset = 2130837722;
    public static final int button_sel_sound = 2130837723;
    /**
     * Another jump, from 2130837723 to 2130837912, leaves 188 values unnamed before checkbox.
     */
    public static final int checkbox = 2130837912;
    /**
     * checkbox to ic_stat_notify form an unbroken run of seven names, 2130837912 to 2130837918.
     */
    public static final int checkbox_off = 2130837913;
    public static final int checkbox_on = 2130837914;
    public static final int cloud = 2130837915;
    public static final int custom_seek_bar = 2130837916;
    public static final int favorite_seek_bar = 2130837917;
    public static final int ic_stat_notify = 2130837918;
    /**
     * 2130837919 is skipped, so navigation_help_background is two above ic_stat_notify.
     */
    public static final int navigation_help_background = 2130837920;
    /**
     * navigation_help_background to slider_grey form another unbroken run of seven, 2130837920 to
     * 2130837926.
     */
    public static final int radio_button = 2130837921;
    public static final int radio_button_off = 2130837922;
    public static final int radio_button_on = 2130837923;
    public static final int rope = 2130837924;
    public static final int seek_bar_thumb = 2130837925;
    public static final int slider_grey = 2130837926;
    /**
     * 2130837927 to 2130837929 are skipped before timepicker_down_btn.
     */
    public static final int timepicker_down_btn = 2130837930;
    /**
     * From timepicker_down_btn at 2130837930 to web_support at 2130837960 there is no further gap:
     * 31 names for 31 values, the longest run after the abs__ one.
     */
    public static final int timepicker_down_disabled = 2130837931;
    public static final int timepicker_down_disabled_focused = 2130837932;
    public static final int timepicker_down_normal = 2130837933;
    public static final int timepicker_down_pressed = 2130837934;
    public static final int timepicker_down_selected = 2130837935;
    /**
     * timepicker_input is 2130837936 here but 2131165260 in Id. Both are plain ints, so the
     * compiler cannot catch one being passed where the other is meant.
     */
    public static final int timepicker_input = 2130837936;
    public static final int timepicker_input_disabled = 2130837937;
    public static final int timepicker_input_normal = 2130837938;
    public static final int timepicker_input_pressed = 2130837939;
    public static final int timepicker_input_selected = 2130837940;
    /**
     * timepicker_up_btn at 2130837941 is timepicker_down_btn plus eleven. The five other down
     * names and the five input names fill 2130837931 to 2130837940.
     */
    public static final int timepicker_up_btn = 2130837941;
    public static final int timepicker_up_disabled = 2130837942;
    public static final int timepicker_up_disabled_focused = 2130837943;
    public static final int timepicker_up_normal = 2130837944;
    public static final int timepicker_up_pressed = 2130837945;
    public static final int timepicker_up_selected = 2130837946;
    /**
     * The seven vpi__ names take 2130837947 to 2130837953. Some end like abs__tab_ names but carry
     * separate values, for example vpi__tab_selected_holo at 2130837949 against
     * abs__tab_selected_holo at 2130837600.
     */
    public static final int vpi__tab_indicator = 2130837947;
    public static final int vpi__tab_selected_focused_holo = 2130837948;
    public static final int vpi__tab_selected_holo = 2130837949;
    public static final int vpi__tab_selected_pressed_holo = 2130837950;
    public static final int vpi__tab_unselected_focused_holo = 2130837951;
    public static final int vpi__tab_unselected_holo = 2130837952;
    public static final int vpi__tab_unselected_pressed_holo = 2130837953;
    public static final int web_feedback = 2130837954;
    public static final int web_friends = 2130837955;
    public static final int web_news = 2130837956;
    public static final int web_products = 2130837957;
    public static final int web_settings = 2130837958;
    public static final int web_site = 2130837959;
    /**
     * web_support holds the largest value in the class, 2130837960, which is 456 above the first
     * value, or 0x7F0201C8 in hex.
     */
    public static final int web_support = 2130837960;

    /**
     * The class is final and has no instance fields, so an instance carries no state and all use
     * goes through the static fields. Because the fields are constant expressions, they can also
     * serve as case labels in a switch.
     */
    public DrawableResources() {
    }
}

/*
 * Maps view identifier names to fixed int values in one numeric block, so code can refer to views
 * and menu options by name. Apart from an empty constructor the class has no methods. Every field
 * is a static final int set from a literal, so each value is a compile-time constant copied into
 * any class that reads it. Changing a value here therefore has no effect on already compiled
 * callers until they are rebuilt.
 */
package mivolia.rma;

/**
 * Unlike DrawableResources, values here do not follow declaration order. The fields run alphabetically,
 * but wrap_content holds the lowest value, 2131165184 (0x7F070000), and menu_help the highest,
 * 2131165305. Nothing should rely on name order matching value order.
 */
public final class Id {
    /**
     * The abs__ entries do not form one block of values: abs__home is 2131165194 and abs__up
     * 2131165195, while abs__search_voice_btn reaches 2131165239. Other names fall between them,
     * such as bottom (2131165203) and edit_query (2131165228).
     */
    public static final int abs__action_bar = 2131165223;
    public static final int abs__action_bar_container = 2131165222;
    public static final int abs__action_bar_subtitle = 2131165206;
    public static final int abs__action_bar_title = 2131165205;
    public static final int abs__action_context_bar = 2131165224;
    public static final int abs__action_menu_divider = 2131165196;
    public static final int abs__action_menu_presenter = 2131165197;
    public static final int abs__action_mode_bar = 2131165227;
    public static final int abs__action_mode_bar_stub = 2131165226;
    public static final int abs__action_mode_close_button = 2131165209;
    public static final int abs__activity_chooser_view_content = 2131165210;
    public static final int abs__checkbox = 2131165219;
    public static final int abs__content = 2131165218;
    public static final int abs__default_activity_button = 2131165213;
    public static final int abs__expand_activities_button = 2131165211;
    public static final int abs__home = 2131165194;
    public static final int abs__icon = 2131165215;
    public static final int abs__image = 2131165212;
    public static final int abs__imageButton = 2131165207;
    public static final int abs__list_item = 2131165214;
    public static final int abs__progress_circular = 2131165198;
    public static final int abs__progress_horizontal = 2131165199;
    public static final int abs__radio = 2131165221;
    /**
     * The abs__search_ names take 2131165229 through 2131165239. The one exception is 2131165237,
     * which abs__submit_area holds, so the search entries otherwise sit in one contiguous run.
     */
    public static final int abs__search_badge = 2131165230;
    public static final int abs__search_bar = 2131165229;
    public static final int abs__search_button = 2131165231;
    public static final int abs__search_close_btn = 2131165236;
    public static final int abs__search_edit_frame = 2131165232;
    public static final int abs__search_go_btn = 2131165238;
    public static final int abs__search_mag_icon = 2131165233;
    public static final int abs__search_plate = 2131165234;
    public static final int abs__search_src_text = 2131165235;
    public static final int abs__search_voice_btn = 2131165239;
    public static final int abs__shortcut = 2131165220;
    public static final int abs__split_action_bar = 2131165225;
    public static final int abs__submit_area = 2131165237;
    public static final int abs__textButton = 2131165208;
    public static final int abs__title = 2131165216;
    public static final int abs__titleDivider = 2131165217;
    public static final int abs__up = 2131165195;
    /**
     * The four binaural_ values are consecutive, 2131165240 to 2131165243, but they run in the
     * order title, button, freq, desc rather than the alphabetical order shown here.
     */
    public static final int binaural_button = 2131165241;
    public static final int binaural_desc = 2131165243;
    public static final int binaural_freq = 2131165242;
    public static final int binaural_title = 2131165240;
    public static final int bottom = 2131165203;
    /**
     * buttonTimerNone through buttonTimerCustom hold 2131165269 to 2131165274 in the order None,
     * 5, 15, 30, 60, Custom. The digits in a name, sorted as text, give no hint of its place in
     * the value sequence.
     */
    public static final int buttonClear = 2131165280;
    public static final int buttonCloseVolume = 2131165284;
    public static final int buttonPlay = 2131165278;
    public static final int buttonTimer15 = 2131165271;
    public static final int buttonTimer30 = 2131165272;
    public static final int buttonTimer5 = 2131165270;
    public static final int buttonTimer60 = 2131165273;
    public static final int buttonTimerCustom = 2131165274;
    public static final int buttonTimerNone = 2131165269;
    /**
     * The button_web_ values fall between 2131165286 and 2131165294. Within that span, 2131165288
     * and 2131165289 belong to web_button_badge and web_button_badge_label.
     */
    public static final int button_web_feedback = 2131165293;
    public static final int button_web_friend = 2131165292;
    public static final int button_web_news = 2131165287;
    public static final int button_web_products = 2131165290;
    public static final int button_web_settings = 2131165286;
    public static final int button_web_site = 2131165291;
    public static final int button_web_support = 2131165294;
    public static final int checkboxStopApp = 2131165275;
    /**
     * decrement (2131165261) and increment (2131165259) are two apart, with timepicker_input at
     * 2131165260 between them.
     */
    public static final int decrement = 2131165261;
    public static final int disableHome = 2131165193;
    public static final int edit_query = 2131165228;
    public static final int favorite_image = 2131165247;
    public static final int favorite_item_label = 2131165244;
    public static final int favorite_item_row1 = 2131165245;
    public static final int favorite_item_row2 = 2131165246;
    public static final int favorite_label = 2131165249;
    public static final int favorite_volume = 2131165248;
    public static final int help_page_image = 2131165252;
    public static final int help_page_indicator = 2131165250;
    public static final int help_paged_view = 2131165251;
    /**
     * homeAsUp, showHome, showTitle, showCustom, disableHome and useLogo together occupy the
     * consecutive values 2131165188 to 2131165193. They sit next to listMode and tabMode at
     * 2131165186 and 2131165187.
     */
    public static final int homeAsUp = 2131165190;
    public static final int increment = 2131165259;
    public static final int labelSoundVolume = 2131165283;
    public static final int layoutClear = 2131165279;
    public static final int listMode = 2131165186;
    /**
     * The six menu_ entries take the top values 2131165300 to 2131165305 in the order
     * add_favorite, timer, favorite, blog, more, help.
     */
    public static final int menu_add_favorite = 2131165300;
    public static final int menu_blog = 2131165303;
    public static final int menu_favorite = 2131165302;
    public static final int menu_help = 2131165305;
    public static final int menu_more = 2131165304;
    public static final int menu_timer = 2131165301;
    public static final int none = 2131165200;
    public static final int normal = 2131165185;
    public static final int num_picker_hours = 2131165276;
    public static final int num_picker_minutes = 2131165277;
    /**
     * rating_button_yes, no and neutral run 2131165262 to 2131165264 in that order, which is the
     * reverse of their alphabetical order here.
     */
    public static final int rating_button_neutral = 2131165264;
    public static final int rating_button_no = 2131165263;
    public static final int rating_button_yes = 2131165262;
    /**
     * seekbarVolume (2131165282) and seekbarSoundVolume (2131165285) are not adjacent, because
     * labelSoundVolume and buttonCloseVolume fill 2131165283 and 2131165284.
     */
    public static final int seekbarSoundVolume = 2131165285;
    public static final int seekbarVolume = 2131165282;
    public static final int showCustom = 2131165192;
    public static final int showHome = 2131165189;
    public static final int showTitle = 2131165191;
    public static final int sound_column_rope = 2131165267;
    public static final int sound_label = 2131165266;
    public static final int sound_toggle_button = 2131165265;
    public static final int tabMode = 2131165187;
    public static final int textClear = 2131165281;
    public static final int textCountdown = 2131165268;
    /**
     * This shares its name with DrawableResources.timepicker_input (2130837936) but not its value.
     */
    public static final int timepicker_input = 2131165260;
    public static final int top = 2131165204;
    public static final int triangle = 2131165201;
    public static final int underline = 2131165202;
    public static final int useLogo = 2131165188;
    public static final int webViewBlog = 2131165299;
    public static final int web_button_badge = 2131165288;
    public static final int web_button_badge_label = 2131165289;
    /**
     * The web_news_item_ values run 2131165295 to 2131165298 as image, message, title, date, just
     * below webViewBlog at 2131165299.
     */
    public static final int web_news_item_date = 2131165298;
    public static final int web_news_item_image = 2131165295;
    public static final int web_news_item_message = 2131165296;
    public static final int web_news_item_title = 2131165297;
    public static final int wrap_content = 2131165184;

    /**
     * Like DrawableResources, an instance holds no state; the fields are read statically.
     */
    public Id() {
    }
}

/*
 * Collects the integer ids of the project's strings as public static final fields, so that other
 * code can name any string through this one class. Each field is set once, when the class is
 * initialized, from the R.string field with the same name. Nothing is changed along the way. The
 * class has no methods and no instance state, and no call order is needed. The comments between
 * the blocks group the fields by screen or feature.
 */
package mivolia.rma;

/**
 * Resource ids of the strings used across the project.
 */
public final class ResourceIds {

	// Action bar strings
    public final static int abs__action_bar_home_description = R.string.abs__action_bar_home_description;
    /**
     * Like the field above, each field in this block copies one value under its own name. The name
     * on the right must exist under R.string, or the class does not compile, so renaming a string
     * means changing both sides and every reader of the field.
     */
    public final static int abs__action_bar_up_description = R.string.abs__action_bar_up_description;
    public final static int abs__action_menu_overflow_description = R.string.abs__action_menu_overflow_description;
    public final static int abs__action_mode_done = R.string.abs__action_mode_done;
    public final static int abs__activity_chooser_view_dialog_title_default = R.string.abs__activity_chooser_view_dialog_title_default;
    public final static int abs__activity_chooser_view_see_all = R.string.abs__activity_chooser_view_see_all;
    public final static int abs__activitychooserview_choose_application = R.string.abs__activitychooserview_choose_application;
    public final static int abs__searchview_description_clear = R.string.abs__searchview_description_clear;
    public final static int abs__searchview_description_query = R.string.abs__searchview_description_query;
    public final static int abs__searchview_description_search = R.string.abs__searchview_description_search;
    public final static int abs__searchview_description_submit = R.string.abs__searchview_description_submit;
    public final static int abs__searchview_description_voice = R.string.abs__searchview_description_voice;
    /**
     * abs__share_action_provider_share_with and abs__shareactionprovider_share_with are separate
     * fields, each read from its own R.string name. Code using one cannot rely on it holding the
     * same int as the other.
     */
    public final static int abs__share_action_provider_share_with = R.string.abs__share_action_provider_share_with;
    public final static int abs__shareactionprovider_share_with = R.string.abs__shareactionprovider_share_with;
    public final static int abs__shareactionprovider_share_with_application = R.string.abs__shareactionprovider_share_with_application;

	// Main strings
    public final static int app_lang = R.string.app_lang;							// 2131493001
    /**
     * The trailing numbers on this line and the line above are existing notes. The field values
     * still come only from R.string at class initialization, so those notes are not what callers
     * read.
     */
    public final static int app_name = R.string.app_name;							// 2131492999
    
    /**
     * The sound label fields run from 1 to 28 and then from 35 to 94, which is 28 plus 60, or 88
     * fields in all. No sound_label field exists for 29 to 34; those numbers appear in the
     * binaural field names further down.
     */
    public final static int sound_label_1 = R.string.sound_label_1;
    public final static int sound_label_2 = R.string.sound_label_2;
    public final static int sound_label_3 = R.string.sound_label_3;
    public final static int sound_label_4 = R.string.sound_label_4;
    public final static int sound_label_5 = R.string.sound_label_5;
    public final static int sound_label_6 = R.string.sound_label_6;
    public final static int sound_label_7 = R.string.sound_label_7;
    public final static int sound_label_8 = R.string.sound_label_8;
    public final static int sound_label_9 = R.string.sound_label_9;
    public final static int sound_label_10 = R.string.sound_label_10;
    public final static int sound_label_11 = R.string.sound_label_11;
    public final static int sound_label_12 = R.string.sound_label_12;
    public final static int sound_label_13 = R.string.sound_label_13;
    public final static int sound_label_14 = R.string.sound_label_14;
    public final static int sound_label_15 = R.string.sound_label_15;
    public final static int sound_label_16 = R.string.sound_label_16;
    public final static int sound_label_17 = R.string.sound_label_17;
    public final static int sound_label_18 = R.string.sound_label_18;
    public final static int sound_label_19 = R.string.sound_label_19;
    public final static int sound_label_20 = R.string.sound_label_20;
    public final static int sound_label_21 = R.string.sound_label_21;
    public final static int sound_label_22 = R.string.sound_label_22;
    public final static int sound_label_23 = R.string.sound_label_23;
    public final static int sound_label_24 = R.string.sound_label_24;
    public final static int sound_label_25 = R.string.sound_label_25;
    public final static int sound_label_26 = R.string.sound_label_26;
    public final static int sound_label_27 = R.string.sound_label_27;
    public final static int sound_label_28 = R.string.sound_label_28;
    /**
     * The gap sits just before this field: sound_label_28 is followed directly by sound_label_35.
     * The labels are separate fields rather than an array, so picking one by its number needs an
     * explicit table or switch in the caller. That table must skip 29 to 34.
     */
    public final static int sound_label_35 = R.string.sound_label_35;
    public final static int sound_label_36 = R.string.sound_label_36;
    public final static int sound_label_37 = R.string.sound_label_37;
    public final static int sound_label_38 = R.string.sound_label_38;
    public final static int sound_label_39 = R.string.sound_label_39;
    public final static int sound_label_40 = R.string.sound_label_40;
    public final static int sound_label_41 = R.string.sound_label_41;
    public final static int sound_label_42 = R.string.sound_label_42;
    public final static int sound_label_43 = R.string.sound_label_43;
    public final static int sound_label_44 = R.string.sound_label_44;
    public final static int sound_label_45 = R.string.sound_label_45;
    public final static int sound_label_46 = R.string.sound_label_46;
    public final static int sound_label_47 = R.string.sound_label_47;
    public final static int sound_label_48 = R.string.sound_label_48;
    public final static int sound_label_49 = R.string.sound_label_49;
    public final static int sound_label_50 = R.string.sound_label_50;
    public final static int sound_label_51 = R.string.sound_label_51;
    public final static int sound_label_52 = R.string.sound_label_52;
    public final static int sound_label_53 = R.string.sound_label_53;
    public final static int sound_label_54 = R.string.sound_label_54;
    public final static int sound_label_55 = R.string.sound_label_55;
    public final static int sound_label_56 = R.string.sound_label_56;
    public final static int sound_label_57 = R.string.sound_label_57;
    public final static int sound_label_58 = R.string.sound_label_58;
    public final static int sound_label_59 = R.string.sound_label_59;
    public final static int sound_label_60 = R.string.sound_label_60;
    public final static int sound_label_61 = R.string.sound_label_61;
    public final static int sound_label_62 = R.string.sound_label_62;
    public final static int sound_label_63 = R.string.sound_label_63;
    public final static int sound_label_64 = R.string.sound_label_64;
    public final static int sound_label_65 = R.string.sound_label_65;
    public final static int sound_label_66 = R.string.sound_label_66;
    public final static int sound_label_67 = R.string.sound_label_67;
    public final static int sound_label_68 = R.string.sound_label_68;
    public final static int sound_label_69 = R.string.sound_label_69;
    public final static int sound_label_70 = R.string.sound_label_70;
    public final static int sound_label_71 = R.string.sound_label_71;
    public final static int sound_label_72 = R.string.sound_label_72;
    public final static int sound_label_73 = R.string.sound_label_73;
    public final static int sound_label_74 = R.string.sound_label_74;
    public final static int sound_label_75 = R.string.sound_label_75;
    public final static int sound_label_76 = R.string.sound_label_76;
    public final static int sound_label_77 = R.string.sound_label_77;
    public final static int sound_label_78 = R.string.sound_label_78;
    public final static int sound_label_79 = R.string.sound_label_79;
    public final static int sound_label_80 = R.string.sound_label_80;
    public final static int sound_label_81 = R.string.sound_label_81;
    public final static int sound_label_82 = R.string.sound_label_82;
    public final static int sound_label_83 = R.string.sound_label_83;
    public final static int sound_label_84 = R.string.sound_label_84;
    public final static int sound_label_85 = R.string.sound_label_85;
    public final static int sound_label_86 = R.string.sound_label_86;
    public final static int sound_label_87 = R.string.sound_label_87;
    public final static int sound_label_88 = R.string.sound_label_88;
    public final static int sound_label_89 = R.string.sound_label_89;
    public final static int sound_label_90 = R.string.sound_label_90;
    public final static int sound_label_91 = R.string.sound_label_91;
    public final static int sound_label_92 = R.string.sound_label_92;
    public final static int sound_label_93 = R.string.sound_label_93;
    /**
     * This is the highest sound label number here. A lookup by number that goes past 94 has no
     * field to land on.
     */
    public final static int sound_label_94 = R.string.sound_label_94;
    
    
    /**
     * Market link ids come in two blocks of five. The premium block repeats the same suffixes in
     * the same order, so each plain link at position n has a premium counterpart at position n.
     * Keep the two blocks parallel when adding a store.
     */
    public final static int market_link = R.string.market_link;
    public final static int market_link_amazon = R.string.market_link_amazon;
    public final static int market_link_samsung = R.string.market_link_samsung;
    public final static int market_link_blackberry = R.string.market_link_blackberry;
    public final static int market_link_mobiroo = R.string.market_link_mobiroo;
    /**
     * The premium links start here. market_link_premium pairs with market_link above, just as each
     * suffixed premium field pairs with the plain field of the same suffix.
     */
    public final static int market_link_premium = R.string.market_link_premium;
    public final static int market_link_premium_amazon = R.string.market_link_premium_amazon;
    public final static int market_link_premium_samsung = R.string.market_link_premium_samsung;
    public final static int market_link_premium_blackberry = R.string.market_link_premium_blackberry;
    public final static int market_link_premium_mobiroo = R.string.market_link_premium_mobiroo;
    
    
    /**
     * The friend and feedback mails each have a text id and a title id. The support mail has only
     * a title id in this block; its address id comes a few lines below.
     */
    public final static int mail_friend_text = R.string.mail_friend_text;		// 2131493019
    public final static int mail_friend_title = R.string.mail_friend_title;
    public final static int mail_feedback_text = R.string.mail_feedback_text;	// 2131493021
    public final static int mail_feedback_title = R.string.mail_feedback_title;
    public final static int mail_support_title = R.string.mail_support_title;
    /**
     * The menu label fields run from here to menu_more. The trailing numbers on three of them are
     * existing notes, not values the code reads.
     */
    public final static int menu_help = R.string.menu_help;						// 2131493009
    public final static int menu_blog = R.string.menu_blog;						// 2131493007
    public final static int menu_timer = R.string.menu_timer;					// 2131493005
    public final static int menu_favorite = R.string.menu_favorite;
    public final static int menu_favorite_add = R.string.menu_favorite_add;
    public final static int menu_more = R.string.menu_more;

    /**
     * Addresses are kept as string ids like every other field. The class holds only the int that
     * names each address, never the address text itself.
     */
    public final static int mail_support_address = R.string.mail_support_address;
    public final static int mail_feedback_address = R.string.mail_feedback_address;
	/**
	 * This id is grouped with the mail address ids but stands on its own. Nothing else in the
	 * class is derived from it.
	 */
	public final static int custom_market = R.string.custom_market;
    
	/**
	 * The notification title and text are kept next to service_name. Changing one of them leaves
	 * the other two ids untouched, since each field reads its own R.string entry.
	 */
	public final static int notification_title = R.string.notification_title;
	public final static int notification_text = R.string.notification_text;
	public final static int service_name = R.string.service_name;
	
	/**
	 * The rating dialog has a title id, a text id and three button label ids: yes, no and neutral.
	 * These button ids are separate from the general dialog_label_yes and dialog_label_no further
	 * down.
	 */
	public static final int rating_dialog_title = R.string.rating_dialog_title;	
	public static final int rating_dialog_text = R.string.rating_dialog_text;
	public static final int rating_dialog_yes = R.string.rating_dialog_yes;
	public static final int rating_dialog_no = R.string.rating_dialog_no;
	public static final int rating_dialog_neutral = R.string.rating_dialog_neutral;
	
	/**
	 * label_text_clear stands alone between the rating and web blocks. Like every field here it is
	 * an int id, not the text.
	 */
	public static final int label_text_clear = R.string.label_text_clear;
	
	public static final int web_news_category_name = R.string.web_news_category_name;
	
    /**
     * Six web link ids follow. web_link_news and web_link_news_xml are two separate entries, so
     * code fetching the news feed and code opening the news page can point at different targets.
     */
    public static final int web_link_news = R.string.web_link_news;
    public static final int web_link_news_xml = R.string.web_link_news_xml;
    public static final int web_link_products = R.string.web_link_products;
    public static final int web_link_site = R.string.web_link_site;
    public static final int web_link_help = R.string.web_link_help;
    public static final int web_link_blog = R.string.web_link_blog;
    
    /**
     * These general yes and no labels are distinct from the rating dialog, reset sounds dialog and
     * custom timer dialog labels. Each of those dialogs reads its own ids.
     */
    public static final int dialog_label_yes = R.string.dialog_label_yes;
    public static final int dialog_label_no = R.string.dialog_label_no;
	
    /**
     * Only the int id of the app key is held here. The key text is read through that id wherever
     * it is needed.
     */
    public static final int tstore_app_key = R.string.tstore_app_key;
    
    // Web button labels
    public static final int web_button_label_news = R.string.web_button_label_news;
    /**
     * The seven web button label fields pair by name with the web links and mail ids above: news,
     * products and site, plus email friend, feedback and support. The settings label has no link
     * field.
     */
    public static final int web_button_label_products = R.string.web_button_label_products;
    public static final int web_button_label_web_site = R.string.web_button_label_web_site;
    public static final int web_button_label_email_friend = R.string.web_button_label_email_friend;
    public static final int web_button_label_feedback = R.string.web_button_label_feedback;
    public static final int web_button_label_support = R.string.web_button_label_support;
    public static final int web_button_label_settings = R.string.web_button_label_settings;

    // Activity titles and dialogs
    public static final int help_activity_title = R.string.help_activity_title;
    /**
     * Activity titles and progress, exit and warning dialog messages share this block. Two of the
     * activity titles, for help and news, sit here rather than in their screen's own block further
     * down.
     */
    public static final int webview_activity_title = R.string.webview_activity_title;
    public static final int activity_title_upgrade = R.string.activity_title_upgrade;
    public static final int news_activity_title = R.string.news_activity_title;
    public static final int tstore_progress_dialog_title = R.string.tstore_progress_dialog_title;
    public static final int tstore_progress_dialog_message = R.string.tstore_progress_dialog_message;
    public static final int tstore_exit_dialog_message = R.string.tstore_exit_dialog_message;
    /**
     * This last field of the titles and dialogs block is a dialog message, not a title.
     */
    public static final int nook_warning_dialog_message = R.string.nook_warning_dialog_message;
    
    //Main activity strings
    public final static int main_activity_too_much_sound= R.string.main_activity_too_much_sound;
    /**
     * The two main activity strings are ordinary ids. Whatever limit the first one reports is not
     * held in this class.
     */
    public final static int main_activity_too_get_more_sounds = R.string.main_activity_too_get_more_sounds;
    
    // Settings strings
    public static final int prefs_native_media_player_summary = R.string.prefs_native_media_player_summary;
    /**
     * The native media player setting has a title and a summary, plus four option labels: off and
     * modes 1 to 3. A caller listing the options would read these four ids in that order.
     */
    public static final int prefs_native_media_player_title = R.string.prefs_native_media_player_title;
    public static final int prefs_native_media_player_off = R.string.prefs_native_media_player_off;
    public static final int prefs_native_media_player_mode1 = R.string.prefs_native_media_player_mode1;
    public static final int prefs_native_media_player_mode2 = R.string.prefs_native_media_player_mode2;
    public static final int prefs_native_media_player_mode3 = R.string.prefs_native_media_player_mode3;
	/**
	 * The reset sounds setting has an error id for a failed connection, a title and a summary, and
	 * a dialog with a title, a message and yes and no buttons.
	 */
	public static final int prefs_reset_sounds_error_connection = R.string.prefs_reset_sounds_error_connection;
    public static final int prefs_reset_sounds_summary = R.string.prefs_reset_sounds_summary;
    public static final int prefs_reset_sounds_title = R.string.prefs_reset_sounds_title;
    public static final int prefs_reset_sounds_dialog_message = R.string.prefs_reset_sounds_dialog_message;
    public static final int prefs_reset_sounds_dialog_no = R.string.prefs_reset_sounds_dialog_no;
    public static final int prefs_reset_sounds_dialog_title = R.string.prefs_reset_sounds_dialog_title;
    public static final int prefs_reset_sounds_dialog_yes = R.string.prefs_reset_sounds_dialog_yes;
    
    
    //Favorite activity strings
    public static final int favorite_activity_confirm_delete = R.string.favorite_activity_confirm_delete;
    /**
     * The favorite screen fields are listed in alphabetical order, not in the order they appear on
     * screen. This covers the context menu entries, the label dialog, the empty and legacy load
     * errors, and the title.
     */
    public static final int favorite_activity_context_menu_delete = R.string.favorite_activity_context_menu_delete;
    public static final int favorite_activity_context_menu_play = R.string.favorite_activity_context_menu_play;
    public static final int favorite_activity_context_menu_set_label = R.string.favorite_activity_context_menu_set_label;
    public static final int favorite_activity_context_menu_title = R.string.favorite_activity_context_menu_title;
    public static final int favorite_activity_dialog_label_cancel = R.string.favorite_activity_dialog_label_cancel;
    public static final int favorite_activity_dialog_label_save = R.string.favorite_activity_dialog_label_save;
    public static final int favorite_activity_dialog_label_title = R.string.favorite_activity_dialog_label_title;
    public static final int favorite_activity_empty_selection = R.string.favorite_activity_empty_selection;
    public static final int favorite_activity_error_loading_legacy = R.string.favorite_activity_error_loading_legacy;
    public static final int favorite_activity_title = R.string.favorite_activity_title;
    
    //Help activity strings
    public static final int help_activity_page_10_reset_sub_volume = R.string.help_activity_page_10_reset_sub_volume;
    /**
     * The help fields are sorted by name, which places the page 10 fields ahead of page 1. Pages 1
     * through 10 each have at least one field, and page 1 has the most, with four.
     */
    public static final int help_activity_page_10_select_loop_correction_mode = R.string.help_activity_page_10_select_loop_correction_mode;
    public static final int help_activity_page_10_tap_loop_correction = R.string.help_activity_page_10_tap_loop_correction;
    public static final int help_activity_page_1_clear_all = R.string.help_activity_page_1_clear_all;
    public static final int help_activity_page_1_global_volume = R.string.help_activity_page_1_global_volume;
    public static final int help_activity_page_1_play_pause = R.string.help_activity_page_1_play_pause;
    public static final int help_activity_page_1_touch_icon = R.string.help_activity_page_1_touch_icon;
    public static final int help_activity_page_2_selected_sound = R.string.help_activity_page_2_selected_sound;
    public static final int help_activity_page_2_sound_pagination = R.string.help_activity_page_2_sound_pagination;
    public static final int help_activity_page_2_volume_adjustment = R.string.help_activity_page_2_volume_adjustment;
    public static final int help_activity_page_3_binaural_beats = R.string.help_activity_page_3_binaural_beats;
    public static final int help_activity_page_3_touch_icon = R.string.help_activity_page_3_touch_icon;
    public static final int help_activity_page_4_check_to_close = R.string.help_activity_page_4_check_to_close;
    public static final int help_activity_page_4_choose_custom = R.string.help_activity_page_4_choose_custom;
    public static final int help_activity_page_4_choose_timer = R.string.help_activity_page_4_choose_timer;
    public static final int help_activity_page_5_cancel_timer = R.string.help_activity_page_5_cancel_timer;
    public static final int help_activity_page_5_choose_timer = R.string.help_activity_page_5_choose_timer;
    public static final int help_activity_page_5_set_custom = R.string.help_activity_page_5_set_custom;
    public static final int help_activity_page_6_list_of_sounds = R.string.help_activity_page_6_list_of_sounds;
    public static final int help_activity_page_6_tap_to_add = R.string.help_activity_page_6_tap_to_add;
    public static final int help_activity_page_7_access_settings = R.string.help_activity_page_7_access_settings;
    public static final int help_activity_page_7_view_news = R.string.help_activity_page_7_view_news;
    public static final int help_activity_page_8_email_friend = R.string.help_activity_page_8_email_friend;
    public static final int help_activity_page_8_view_products = R.string.help_activity_page_8_view_products;
    public static final int help_activity_page_8_view_website = R.string.help_activity_page_8_view_website;
    public static final int help_activity_page_9_view_feedback = R.string.help_activity_page_9_view_feedback;
    public static final int help_activity_page_9_view_support = R.string.help_activity_page_9_view_support;
    
    //These are the strings for the timer screen
    public static final int timer_activity_button_15_min = R.string.timer_activity_button_15_min;
    /**
     * The timer button fields are also in name order: 15 min, 1 hour, 30 min, then 5 min. Code
     * that needs them by duration must order them itself. The custom dialog has yes, no and title
     * ids.
     */
    public static final int timer_activity_button_1_hour = R.string.timer_activity_button_1_hour;
    public static final int timer_activity_button_30_min = R.string.timer_activity_button_30_min;
    public static final int timer_activity_button_5_min = R.string.timer_activity_button_5_min;
    public static final int timer_activity_button_custom= R.string.timer_activity_button_custom;
    public static final int timer_activity_button_stop = R.string.timer_activity_button_stop;
    public static final int timer_activity_checkbox_stop_app = R.string.timer_activity_checkbox_stop_app;
    public static final int timer_activity_dialog_custom_no = R.string.timer_activity_dialog_custom_no;
    public static final int timer_activity_dialog_custom_title = R.string.timer_activity_dialog_custom_title;
    public static final int timer_activity_dialog_custom_yes = R.string.timer_activity_dialog_custom_yes;
    public static final int timer_activity_title = R.string.timer_activity_title;
    
    // Web Activity strings
    public static final int web_activity_mail_intent_title = R.string.web_activity_mail_intent_title;
    /**
     * The web activity has a title id and a title id for the mail intent chooser. Both are read
     * the same way as every other field.
     */
    public static final int web_activity_title = R.string.web_activity_title;
    
    // Binaurals
    public final static int binaurals_description = R.string.binaurals_description;
    /**
     * binaurals_description is shared, and binaurals29 to binaurals34 each have three fields,
     * freq, title and desc, for 19 fields in all. Each freq value is an id like the rest, not a
     * frequency number.
     */
    public final static int binaurals29_freq = R.string.binaurals29_freq;
    public final static int binaurals29_title = R.string.binaurals29_title;
    public final static int binaurals29_desc = R.string.binaurals29_desc;
    public final static int binaurals30_freq = R.string.binaurals30_freq;
    public final static int binaurals30_title = R.string.binaurals30_title;
    public final static int binaurals30_desc = R.string.binaurals30_desc;
    public final static int binaurals31_freq = R.string.binaurals31_freq;
    public final static int binaurals31_title = R.string.binaurals31_title;
    public final static int binaurals31_desc = R.string.binaurals31_desc;
    public final static int binaurals32_freq = R.string.binaurals32_freq;
    public final static int binaurals32_title = R.string.binaurals32_title;
    public final static int binaurals32_desc = R.string.binaurals32_desc;
    public final static int binaurals33_freq = R.string.binaurals33_freq;
    public final static int binaurals33_title = R.string.binaurals33_title;
    public final static int binaurals33_desc = R.string.binaurals33_desc;
    public final static int binaurals34_freq = R.string.binaurals34_freq;
    public final static int binaurals34_title = R.string.binaurals34_title;
    public final static int binaurals34_desc = R.string.binaurals34_desc;
    
    // Upgrade activity strings
    public final static int upgrade_activity_background_audio = R.string.upgrade_activity_background_audio;
    /**
     * The upgrade screen has five feature lines and one upgrade now label. The 94 in one field
     * name is part of its name as it stands and is not computed from the sound label fields.
     */
    public final static int upgrade_activity_binaural_beats = R.string.upgrade_activity_binaural_beats;
    public final static int upgrade_activity_94_sounds = R.string.upgrade_activity_94_sounds;
    public final static int upgrade_activity_no_ads = R.string.upgrade_activity_no_ads;
    public final static int upgrade_activity_support_development = R.string.upgrade_activity_support_development;
    public final static int upgrade_activity_upgrade_now = R.string.upgrade_activity_upgrade_now;
    
    // News activity strings
    public final static int news_activity_loading_message = R.string.news_activity_loading_message;
    /**
     * The news screen has one loading message and two distinct error ids, one for fetching news
     * and one for the newsmanager case. The code reading them can tell the two failures apart by
     * which id it shows.
     */
    public final static int news_activity_error_fetching_news = R.string.news_activity_error_fetching_news;
    public final static int news_activity_error_fetching_newsmanager = R.string.news_activity_error_fetching_newsmanager;

}

package com.cydevel.tomford.MyVoice;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int slide_from_left = 0x7f010033;
    public static final int slide_from_right = 0x7f010034;
    public static final int slide_to_left = 0x7f010035;
    public static final int slide_to_right = 0x7f010036;
  }

  public static final class array {
    private array() {}

    public static final int com_google_android_gms_fonts_certs = 0x7f030000;

    /**
     * Certificate values used in development.
     */
    public static final int com_google_android_gms_fonts_certs_dev = 0x7f030001;

    /**
     * Certificate values used in production.
     */
    public static final int com_google_android_gms_fonts_certs_prod = 0x7f030002;
    public static final int preloaded_fonts = 0x7f030003;
  }

  public static final class color {
    private color() {}

    public static final int bottom_nav_color_state_list = 0x7f060021;

    // Ad View colors
    public static final int colorAdViewBackground = 0x7f060034;

    public static final int colorBackground = 0x7f060035;
    public static final int colorDialogActionButtons = 0x7f060036;

    public static final int colorDivider = 0x7f060037;
    public static final int colorError = 0x7f060038;
    public static final int colorOnBackground = 0x7f060039;
    public static final int colorOnError = 0x7f06003a;
    public static final int colorOnPrimary = 0x7f06003b;
    public static final int colorOnSecondary = 0x7f06003c;
    public static final int colorOnSurface = 0x7f06003d;
    public static final int colorPhraseListBackground = 0x7f06003e;
    public static final int colorPrimary = 0x7f06003f;
    public static final int colorPrimaryVariant = 0x7f060040;
    public static final int colorSecondary = 0x7f060041;
    public static final int colorSecondaryVariant = 0x7f060042;
    public static final int colorSurface = 0x7f060043;

    // On surface colors
    public static final int colorTextOnSurface = 0x7f060044;
  }

  public static final class dimen {
    private dimen() {}

    public static final int bottom_nav_height = 0x7f070052;

    public static final int layout_margin_sides = 0x7f0700be;
    public static final int layout_margin_topbot = 0x7f0700bf;
    public static final int spacing_normal = 0x7f070442;
    public static final int spacing_small = 0x7f070443;
    public static final int text_size_extra_large = 0x7f070444;
    public static final int text_size_large = 0x7f070445;
    public static final int text_size_normal = 0x7f070446;
    public static final int text_size_normal_small = 0x7f070447;
  }

  public static final class drawable {
    private drawable() {}

    public static final int baseline_check_24 = 0x7f08007c;
    public static final int baseline_check_circle_outline_24 = 0x7f08007d;
    public static final int borderless_button_background = 0x7f08007e;
    public static final int edit_text_white_round_corners = 0x7f08009f;
    public static final int filled_button_background = 0x7f0800a0;
    public static final int ic_add_nobox_white_24dp = 0x7f0800c4;
    public static final int ic_baseline_close_24 = 0x7f0800c6;
    public static final int ic_baseline_flashlight_off_24 = 0x7f0800c7;
    public static final int ic_baseline_flashlight_on_24 = 0x7f0800c8;
    public static final int ic_baseline_ondemand_video_24 = 0x7f0800c9;
    public static final int ic_chat_1 = 0x7f0800d0;
    public static final int ic_copy = 0x7f0800d3;
    public static final int ic_download_1 = 0x7f0800d4;
    public static final int ic_drag_handle_accent_24dp = 0x7f0800d5;
    public static final int ic_envelope_gethelp_settings_24 = 0x7f0800d6;
    public static final int ic_garbage = 0x7f0800d9;
    public static final int ic_heart = 0x7f0800da;
    public static final int ic_navigate_next_primary_24dp = 0x7f0800e4;
    public static final int ic_offer = 0x7f0800e5;
    public static final int ic_pause_white_24 = 0x7f0800e6;
    public static final int ic_rate_in_store_settings_24 = 0x7f0800e7;
    public static final int ic_settings = 0x7f0800e9;
    public static final int ic_shopping_cart_24 = 0x7f0800ea;
    public static final int ic_speaker = 0x7f0800eb;
    public static final int ic_stop_solid_white_24dp = 0x7f0800ec;

    // Page indicator drawables
    public static final int onboarding_selected_dot_secondary_variant = 0x7f08014c;
    public static final int onboarding_unselected_dot_secondary = 0x7f08014d;

    // View Pager Selectors
    public static final int onboarding_viewpager_selector_blue = 0x7f08014e;
    public static final int outline_button_background = 0x7f08014f;
    public static final int premium_background = 0x7f080150;
  }

  public static final class font {
    private font() {}

    public static final int raleway = 0x7f090000;
    public static final int roboto = 0x7f090001;
    public static final int roboto_bold = 0x7f090002;
    public static final int roboto_medium = 0x7f090003;
    public static final int sofia_bold = 0x7f090004;
    public static final int sofia_light = 0x7f090005;
    public static final int sofia_medium = 0x7f090006;
    public static final int sofia_regular = 0x7f090007;
  }

  public static final class id {
    private id() {}

    public static final int action_categories_to_addCategory = 0x7f0a003b;
    public static final int action_categories_to_viewCategory = 0x7f0a003c;
    public static final int action_chooseLocale_to_chooseVoiceDetail = 0x7f0a003d;
    public static final int action_global_to_main = 0x7f0a0041;
    public static final int action_onboardingContainer_to_mainView = 0x7f0a0048;
    public static final int action_onboarding_complete = 0x7f0a0049;
    public static final int action_phrases_to_addPhrase = 0x7f0a004a;
    public static final int action_settings_to_chooseLocale = 0x7f0a004b;
    public static final int action_settings_to_getHelp = 0x7f0a004c;
    public static final int action_settings_to_reset = 0x7f0a004d;
    public static final int action_settings_to_textStyle = 0x7f0a004e;
    public static final int action_viewCategory_to_addPhrase = 0x7f0a0050;
    public static final int adBackgroundView = 0x7f0a0053;
    public static final int adView = 0x7f0a0054;
    public static final int addCategoryEmptyStateButton = 0x7f0a0056;
    public static final int addCategoryFragment = 0x7f0a0057;
    public static final int addPhrase = 0x7f0a0058;
    public static final int addPhraseEmptyStateButton = 0x7f0a0059;
    public static final int addPhraseFragment = 0x7f0a005a;
    public static final int allButton = 0x7f0a0061;
    public static final int allTitle = 0x7f0a0063;
    public static final int alphaSlider = 0x7f0a0064;
    public static final int alphaTitle = 0x7f0a0065;
    public static final int alreadyGotGoogleTTSTitle = 0x7f0a0066;
    public static final int appSettingsConstraint = 0x7f0a006d;
    public static final int appSettingsTitle = 0x7f0a006e;
    public static final int benefit1 = 0x7f0a007f;
    public static final int benefit2 = 0x7f0a0080;
    public static final int benefit3 = 0x7f0a0081;
    public static final int benefit4 = 0x7f0a0082;
    public static final int body1 = 0x7f0a0085;
    public static final int body1Constraint = 0x7f0a0086;
    public static final int body2Constraint = 0x7f0a0087;
    public static final int body3Constraint = 0x7f0a0088;
    public static final int bottomNav = 0x7f0a008a;
    public static final int bottom_navigation = 0x7f0a008b;
    public static final int btn_next_step = 0x7f0a0095;
    public static final int buyButton = 0x7f0a0097;
    public static final int catHighlight = 0x7f0a009b;
    public static final int categoriesFragment = 0x7f0a009c;
    public static final int categoriesRV = 0x7f0a009d;
    public static final int categoryConstraint = 0x7f0a009e;
    public static final int categoryError = 0x7f0a009f;
    public static final int changeSettingsInstructions = 0x7f0a00a8;
    public static final int charCount1 = 0x7f0a00a9;
    public static final int charCount2 = 0x7f0a00aa;
    public static final int charCountSlash = 0x7f0a00ab;
    public static final int chooseLocaleFragment = 0x7f0a00ae;
    public static final int chooseVoiceDetailFragment = 0x7f0a00af;
    public static final int clearButton = 0x7f0a00b2;
    public static final int clearTextConstraint = 0x7f0a00b3;
    public static final int clearTextSwitch = 0x7f0a00b4;
    public static final int clearTextTitle = 0x7f0a00b5;
    public static final int closeButton = 0x7f0a00ba;
    public static final int constraint = 0x7f0a00c1;
    public static final int coordLayout = 0x7f0a00c7;
    public static final int darkModeConstraint = 0x7f0a00d1;
    public static final int darkModeSwitch = 0x7f0a00d2;
    public static final int darkModeTitle = 0x7f0a00d3;
    public static final int delete = 0x7f0a00d9;
    public static final int deleteBottomSheetRoot = 0x7f0a00da;
    public static final int deleteCategory = 0x7f0a00db;
    public static final int detailTV = 0x7f0a00e3;
    public static final int downloadBottomSheetRoot = 0x7f0a00ed;
    public static final int downloadButton = 0x7f0a00ee;
    public static final int dragHandle = 0x7f0a00f3;
    public static final int edit = 0x7f0a00fe;
    public static final int emailDevButton = 0x7f0a0102;
    public static final int emptyState = 0x7f0a0104;
    public static final int emptyStateCard = 0x7f0a0105;
    public static final int enhancedDeleteConstraint = 0x7f0a0109;
    public static final int enhancedDeleteSwitch = 0x7f0a010a;
    public static final int enhancedDeleteTitle = 0x7f0a010b;
    public static final int favButton = 0x7f0a0114;
    public static final int favPhrasesRV = 0x7f0a0115;
    public static final int feature1 = 0x7f0a011b;
    public static final int feature2 = 0x7f0a011c;
    public static final int feature3 = 0x7f0a011d;
    public static final int feature4 = 0x7f0a011e;
    public static final int fragmentView = 0x7f0a0125;
    public static final int getGoogleTTSButton = 0x7f0a0129;
    public static final int getHelpConstraint = 0x7f0a012a;
    public static final int getHelpFragment = 0x7f0a012b;
    public static final int getHelpTitle = 0x7f0a012c;
    public static final int googleTTSBanner = 0x7f0a014f;
    public static final int googleTTSBannerTitle = 0x7f0a0150;
    public static final int highlight1 = 0x7f0a015a;
    public static final int image1 = 0x7f0a0167;
    public static final int image2 = 0x7f0a0168;
    public static final int image3 = 0x7f0a0169;
    public static final int image4 = 0x7f0a016a;
    public static final int letterButton = 0x7f0a017c;
    public static final int letterTitle = 0x7f0a017d;
    public static final int localeDetailName = 0x7f0a0187;
    public static final int localeName = 0x7f0a0188;
    public static final int localeNumber = 0x7f0a0189;
    public static final int localeRV = 0x7f0a018a;
    public static final int localeTV = 0x7f0a018b;
    public static final int mainView = 0x7f0a018e;
    public static final int mainView2 = 0x7f0a018f;
    public static final int maxVolumeConstraint = 0x7f0a01a9;
    public static final int maxVolumeSwitch = 0x7f0a01aa;
    public static final int maxVolumeTitle = 0x7f0a01ab;
    public static final int nav_graph_main = 0x7f0a01e1;
    public static final int needSomeHelpTitle = 0x7f0a01ed;
    public static final int nextIcon = 0x7f0a01f1;
    public static final int noVoicesTV = 0x7f0a01f4;
    public static final int offerButton = 0x7f0a01fb;
    public static final int offerButtonConstraint = 0x7f0a01fc;
    public static final int onboardingContainerFragment = 0x7f0a0202;
    public static final int onboardingStart = 0x7f0a0203;
    public static final int onboarding_graph = 0x7f0a0204;
    public static final int otherTitle = 0x7f0a0216;
    public static final int pageIndicator = 0x7f0a021b;
    public static final int paywallDescription = 0x7f0a0224;
    public static final int paywallTitle = 0x7f0a0225;
    public static final int phraseError = 0x7f0a0228;
    public static final int phraseText = 0x7f0a0229;
    public static final int phrasesFragment = 0x7f0a022a;
    public static final int phrasesRv = 0x7f0a022b;
    public static final int pitchConstraint = 0x7f0a022d;
    public static final int pitchSlider = 0x7f0a022e;
    public static final int pitchTitle = 0x7f0a022f;
    public static final int premiumButton = 0x7f0a0233;
    public static final int premiumConstraint = 0x7f0a0234;
    public static final int premiumIcon = 0x7f0a0235;
    public static final int premiumLabel = 0x7f0a0237;
    public static final int premiumTitle = 0x7f0a0236;
    public static final int purchaseButton = 0x7f0a023d;
    public static final int quality = 0x7f0a023e;
    public static final int qualityValue = 0x7f0a023f;
    public static final int rateConstraint = 0x7f0a0241;
    public static final int rateTitle = 0x7f0a0242;
    public static final int requiresNetwork = 0x7f0a0246;
    public static final int requiresNetworkValue = 0x7f0a0247;
    public static final int resetButton = 0x7f0a0248;
    public static final int resetFragment = 0x7f0a0249;
    public static final int resetTitle = 0x7f0a024a;
    public static final int resetTutorialsBody = 0x7f0a024b;
    public static final int resetTutorialsConstraint = 0x7f0a024c;
    public static final int resetTutorialsSubtitle = 0x7f0a024d;
    public static final int resetTutorialsTitle = 0x7f0a024e;
    public static final int restoreButton = 0x7f0a024f;
    public static final int rootCard = 0x7f0a0256;

    public static final int rootConstraint = 0x7f0a0257;

    public static final int rootView = 0x7f0a0258;
    public static final int saveButton = 0x7f0a025e;
    public static final int selectButton = 0x7f0a0273;
    public static final int setPreferredEngineButton = 0x7f0a0277;
    public static final int settingsFragment = 0x7f0a0278;
    public static final int sizeSlider = 0x7f0a0280;
    public static final int sizeTitle = 0x7f0a0281;
    public static final int speakAsYouTypeConstraint = 0x7f0a0290;
    public static final int speakButton = 0x7f0a0291;
    public static final int speakLabel = 0x7f0a0294;
    public static final int speakTypeSwitch = 0x7f0a0292;
    public static final int speakTypeTitle = 0x7f0a0293;
    public static final int speedSlider = 0x7f0a0295;
    public static final int speedTitle = 0x7f0a0296;
    public static final int statusBarBackground = 0x7f0a02a8;
    public static final int stillNeedHelpBody = 0x7f0a02a9;
    public static final int stillNeedHelpTitle = 0x7f0a02aa;
    public static final int stopFAB = 0x7f0a02ac;
    public static final int stopLabel = 0x7f0a02ad;
    public static final int testVoiceButton = 0x7f0a02c1;
    public static final int textEntryET = 0x7f0a02c5;
    public static final int textInputEditText = 0x7f0a02c6;
    public static final int textInputLayout = 0x7f0a02c7;
    public static final int textStyleConstraint = 0x7f0a02cb;
    public static final int textStyleFragment = 0x7f0a02cc;
    public static final int textStyleTitle = 0x7f0a02cd;
    public static final int textStylingText = 0x7f0a02ce;
    public static final int text_onboarding_description = 0x7f0a02d3;
    public static final int text_onboarding_title = 0x7f0a02d4;
    public static final int text_skip = 0x7f0a02d5;
    public static final int tickIcon1 = 0x7f0a02d8;
    public static final int tickIcon2 = 0x7f0a02d9;
    public static final int tickIcon3 = 0x7f0a02da;
    public static final int tickIcon4 = 0x7f0a02db;
    public static final int title = 0x7f0a02dd;
    public static final int unlockPremiumConstraint = 0x7f0a02f3;
    public static final int unlockPremiumTitle = 0x7f0a02f4;
    public static final int viewCategoryFragment = 0x7f0a02fa;
    public static final int viewPager = 0x7f0a02fb;
    public static final int voiceConstraint = 0x7f0a0305;
    public static final int voiceConstraintTwo = 0x7f0a0306;
    public static final int voiceDetailRV = 0x7f0a0307;
    public static final int voiceSettingsConstraint = 0x7f0a0308;
    public static final int voiceTitle = 0x7f0a0309;
    public static final int wantMoreVoicesTitle = 0x7f0a030a;
    public static final int watchAdButton = 0x7f0a030b;
    public static final int watchAdConstraint = 0x7f0a030c;
    public static final int wordButton = 0x7f0a0311;
    public static final int wordTitle = 0x7f0a0312;
    public static final int consentFragment = 0x7f0a0400;
    public static final int action_consentFragment_to_mainView2 = 0x7f0a0401;
    public static final int yesButton = 0x7f0a0462;
    public static final int noButton = 0x7f0a0463;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_add_category = 0x7f0d0014;
    public static final int activity_add_phrase = 0x7f0d0015;
    public static final int activity_choose_locale = 0x7f0d0017;
    public static final int activity_choose_voice_detail = 0x7f0d0018;
    public static final int activity_get_help = 0x7f0d001a;
    public static final int activity_main = 0x7f0d001c;
    public static final int activity_onboarding = 0x7f0d001d;
    public static final int activity_premium1 = 0x7f0d001e;
    public static final int activity_reset = 0x7f0d001f;
    public static final int activity_text_style = 0x7f0d0021;
    public static final int activity_view_category = 0x7f0d0022;

    public static final int category_item = 0x7f0d0020;
    public static final int dialog_delete = 0x7f0d0030;
    public static final int dialog_delete_new = 0x7f0d0031;
    public static final int dialog_paywall = 0x7f0d0032;
    public static final int dialog_rewarded_ad_download = 0x7f0d0033;
    public static final int dialog_savefile = 0x7f0d0034;
    public static final int fav_phrases_item = 0x7f0d0036;
    public static final int fragment_add_category = 0x7f0d0037;
    public static final int fragment_add_phrase = 0x7f0d0038;
    public static final int fragment_categories = 0x7f0d0039;
    public static final int fragment_choose_locale = 0x7f0d003a;
    public static final int fragment_consent = 0x7f0d00b6;
    public static final int fragment_choose_voice_detail = 0x7f0d003b;
    public static final int fragment_get_help = 0x7f0d003c;
    public static final int fragment_main_view = 0x7f0d003d;
    public static final int fragment_onboarding = 0x7f0d003e;
    public static final int fragment_onboarding_choose_language = 0x7f0d003f;
    public static final int fragment_onboarding_choose_locale = 0x7f0d0040;
    public static final int fragment_onboarding_container = 0x7f0d0041;
    public static final int fragment_onboarding_set_pitch_and_tone = 0x7f0d0042;
    public static final int fragment_phrases = 0x7f0d0043;
    public static final int fragment_reset = 0x7f0d0044;
    public static final int fragment_settingsnew = 0x7f0d0045;
    public static final int fragment_text_style = 0x7f0d0046;
    public static final int fragment_view_category = 0x7f0d0047;
    public static final int locale_detail_item = 0x7f0d005c;
    public static final int locale_detail_item_onboarding = 0x7f0d005d;
    public static final int locale_item = 0x7f0d005e;
    public static final int locale_item_onboarding = 0x7f0d005f;
    public static final int phrases_item = 0x7f0d00a8;
  }

  public static final class menu {
    private menu() {}

    public static final int bottomnav = 0x7f0f0000;
    public static final int catphrases_more_options_nopremium = 0x7f0f0001;

    public static final int favs_more_options_nopremium = 0x7f0f0002;
    public static final int menu_add_phrase = 0x7f0f0005;
    public static final int menu_backonly = 0x7f0f0006;
    public static final int menu_viewcategory = 0x7f0f0007;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher2 = 0x7f100000;
    public static final int ic_launcher2_foreground = 0x7f100001;
    public static final int ic_launcher2_round = 0x7f100002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_graph_main = 0x7f110000;
    public static final int nav_graph_main_complete = 0x7f110001;
  }

  /**
   * Strings associated with the app UI.
   */
  public static final class string {
    private string() {}

    public static final int about_description = 0x7f14001b;
    public static final int about_my_voice_title = 0x7f14001c;
    public static final int add_a_favourite_phrase_or_cat_content_desc = 0x7f14001d;
    public static final int add_category = 0x7f14001e;
    public static final int add_phrase = 0x7f14001f;
    public static final int add_phrase_to_cat_content_desc = 0x7f140020;
    public static final int all_button_content_desc = 0x7f140021;
    public static final int all_button_title = 0x7f140022;
    public static final int alpha_slider_cd = 0x7f140023;
    public static final int already_downloaded_googletts_title = 0x7f140024;
    public static final int already_got_googletts_body = 0x7f140025;
    public static final int always_speak_at_max_volume_cd = 0x7f140026;
    public static final int app_name = 0x7f140029;
    public static final int app_settings_title = 0x7f14002a;
    public static final int apply_voice_settings_content_desc = 0x7f14002c;
    public static final int become_power_user = 0x7f14002d;
    public static final int buy_at_full_price_cd = 0x7f140033;
    public static final int buy_at_offer_price_cd = 0x7f140034;
    public static final int buy_offer = 0x7f140035;
    public static final int buy_premium = 0x7f140036;
    public static final int cancel_button = 0x7f14003e;
    public static final int cat_empty_state = 0x7f14003f;
    public static final int categories = 0x7f140040;
    public static final int change_alpha_title = 0x7f140041;
    public static final int change_pitch_title = 0x7f140042;
    public static final int change_speed_title = 0x7f140043;
    public static final int change_voice_content_desc = 0x7f140044;
    public static final int change_your_text_style_content_desc = 0x7f140045;
    public static final int choose_language_activity = 0x7f140049;
    public static final int choose_pitch_and_speed = 0x7f14004a;
    public static final int choose_pitch_and_speed_desc = 0x7f14004b;
    public static final int choose_style_activity = 0x7f14004c;
    public static final int choose_voice = 0x7f14004d;
    public static final int choose_voice_detail = 0x7f14004e;
    public static final int choose_voice_detail_desc = 0x7f14004f;
    public static final int choose_voice_language = 0x7f140050;
    public static final int choose_voice_language_desc = 0x7f140051;
    public static final int clearTextTitleSettings = 0x7f140052;
    public static final int clear_button_text = 0x7f140053;
    public static final int clear_text_after_speaking_content_desc = 0x7f140054;
    public static final int close_button_cd = 0x7f140056;
    public static final int confirm_reset_button = 0x7f140069;
    public static final int confirm_reset_of_app_tutorials_content_desc = 0x7f14006a;
    public static final int copy_to_clipboard_button_cd = 0x7f14006b;
    public static final int dark_mode_switch_content_description = 0x7f14006d;
    public static final int dark_mode_title = 0x7f14006e;
    public static final int delete_a_letter_content_desc = 0x7f14006f;
    public static final int delete_a_word_content_description = 0x7f140070;
    public static final int delete_button_content_desc = 0x7f140071;
    public static final int delete_cat_neg = 0x7f140072;
    public static final int delete_cat_pos = 0x7f140073;
    public static final int delete_cat_text = 0x7f140074;
    public static final int delete_cat_title = 0x7f140075;
    public static final int delete_category_menuitem = 0x7f140076;
    public static final int delete_dialog_title = 0x7f140077;
    public static final int delete_phrase = 0x7f140078;
    public static final int delete_phrase_content_desc = 0x7f140079;
    public static final int delete_this_category_content_desc = 0x7f14007a;
    public static final int download_permissions_error = 0x7f14007c;
    public static final int download_phrases_as_mp3_title = 0x7f14007d;
    public static final int edit_item_content_description = 0x7f14007e;
    public static final int edit_menu_title = 0x7f14007f;
    public static final int enhanced_delete_setting_cd = 0x7f140080;
    public static final int enhanced_delete_title = 0x7f140081;
    public static final int enter_file_name = 0x7f140082;
    public static final int explore_premium_for_no_ads_and_more_features_cd = 0x7f140085;
    public static final int fav_phrases_list_content_desc = 0x7f14008c;
    public static final int fav_phrases_title = 0x7f14008d;
    public static final int favourites = 0x7f14008e;
    public static final int favourites_button_content_desc = 0x7f14008f;

    public static final int file_name = 0x7f140090;
    public static final int file_name_hint = 0x7f140091;
    public static final int finish = 0x7f140095;
    public static final int get_help = 0x7f140096;
    public static final int get_help_or_give_feedback_title = 0x7f140097;
    public static final int get_help_title = 0x7f140098;
    public static final int get_help_use_googleTTS_string = 0x7f140099;
    public static final int get_my_voice_premium = 0x7f14009a;
    public static final int get_premium_option = 0x7f14009b;
    public static final int google_tts_banner_text = 0x7f14010c;
    public static final int google_tts_banner_title = 0x7f14010d;
    public static final int goto_favs_content_desc = 0x7f14010e;
    public static final int goto_mycats_content_desc = 0x7f14010f;
    public static final int goto_myvoice_content_desc = 0x7f140110;
    public static final int goto_settings_content_desc = 0x7f140111;
    public static final int letter_button_title = 0x7f140118;
    public static final int list_cats_content_desc = 0x7f140119;
    public static final int list_of_phrases_in_this_category_content_desc = 0x7f14011a;
    public static final int list_of_voice_languages_cd = 0x7f14011b;
    public static final int list_of_voice_locales_cd = 0x7f14011c;
    public static final int max_volume_setting_title = 0x7f140144;

    public static final int my_voice_settings = 0x7f140187;
    public static final int need_some_help_title = 0x7f14018f;
    public static final int next = 0x7f140190;
    public static final int next_onboarding_page_cd = 0x7f140191;
    public static final int no_voices_available_error = 0x7f140192;

    // Onboarding
    public static final int onboarding = 0x7f14019f;
    public static final int onboarding_page_indicator_cd = 0x7f1401a0;
    public static final int otherTitle = 0x7f1401a1;
    public static final int phraseSaved = 0x7f1401a7;
    public static final int phrases_cat_empty_state = 0x7f1401a8;
    public static final int phrases_empty_state = 0x7f1401a9;
    public static final int pitch_content_desc = 0x7f1401aa;
    public static final int please_enter_some_text = 0x7f1401ab;
    public static final int premium_message_clear_after_speaking = 0x7f1401ac;
    public static final int premium_message_enhanced_delete = 0x7f1401ad;
    public static final int premium_message_speak_as_type = 0x7f1401ae;
    public static final int premium_prompt_negative_button = 0x7f1401af;
    public static final int premium_prompt_postive_button = 0x7f1401b0;
    public static final int premium_title = 0x7f1401b1;
    public static final int premium_title_thats_a_premium_feature = 0x7f1401b2;
    public static final int purchase_premium_title = 0x7f1401b4;
    public static final int quality = 0x7f1401b5;
    public static final int quality_high = 0x7f1401b6;
    public static final int quality_low = 0x7f1401b7;

    // TTS Voice qualities
    public static final int quality_normal = 0x7f1401b8;
    public static final int quality_very_high = 0x7f1401b9;
    public static final int quality_very_low = 0x7f1401ba;
    public static final int rateTitle = 0x7f1401bb;
    public static final int rate_my_voice_content_desc = 0x7f1401bc;
    public static final int rate_prompt_message = 0x7f1401bd;
    public static final int rate_prompt_negative = 0x7f1401be;
    public static final int rate_prompt_neutral = 0x7f1401bf;
    public static final int rate_prompt_positive = 0x7f1401c0;
    public static final int requires_network = 0x7f1401c1;
    public static final int requires_network_no = 0x7f1401c2;
    public static final int requires_network_yes = 0x7f1401c3;
    public static final int reset_tutorials = 0x7f1401c4;
    public static final int reset_tutorials_screen_body = 0x7f1401c5;
    public static final int reset_tutorials_screen_subtitle = 0x7f1401c6;
    public static final int reset_tutorials_screen_title = 0x7f1401c7;
    public static final int reset_tutorials_title = 0x7f1401c8;
    public static final int reset_tuts_content_desc = 0x7f1401c9;
    public static final int restore_purchases_button = 0x7f1401ca;
    public static final int rewarded_ad_download_subtitle = 0x7f1401cc;
    public static final int rewarded_ad_download_watch_ad = 0x7f1401cd;
    public static final int save_button_text = 0x7f1401d5;
    public static final int save_cat_content_desc = 0x7f1401d6;
    public static final int save_this_phrase_content_desc = 0x7f1401d7;
    public static final int save_to_file_dialog_title = 0x7f1401d8;
    public static final int save_voice_output_content_description = 0x7f1401d9;

    // Scanned text results
    public static final int scan_for_text_button = 0x7f1401da;
    public static final int scanned_text_title = 0x7f1401db;
    public static final int select_button = 0x7f1401e0;
    public static final int send_tom_an_email_button = 0x7f1401e1;
    public static final int set_preferred_engine_button_title = 0x7f1401e2;
    public static final int settings = 0x7f1401e3;
    public static final int settings_button_text = 0x7f1401e4;
    public static final int size_slider_cd = 0x7f1401e7;
    public static final int skip = 0x7f1401e8;
    public static final int skip_onboarding_cd = 0x7f1401e9;
    public static final int speak_as_type_content_desc = 0x7f1401ea;
    public static final int speak_as_you_type_title = 0x7f1401eb;
    public static final int speak_button_text = 0x7f1401ec;
    public static final int speed_content_desc = 0x7f1401ed;
    public static final int still_need_help_body = 0x7f1401ef;
    public static final int still_need_help_title = 0x7f1401f0;
    public static final int stop_fab_content_description = 0x7f1401f1;
    public static final int test_voice_content_desc = 0x7f1401f2;
    public static final int test_voice_settings = 0x7f1401f3;
    public static final int text_box_hint = 0x7f1401f4;
    public static final int text_size_title = 0x7f1401f5;
    public static final int text_style = 0x7f1401f6;
    public static final int text_style_title = 0x7f1401f7;
    public static final int that_s_a_premium_feature = 0x7f1401f8;
    public static final int tts_problem_dialog_body = 0x7f1401f9;
    public static final int tts_problem_dialog_negative = 0x7f1401fa;
    public static final int tts_problem_dialog_positive = 0x7f1401fb;
    public static final int tts_problem_dialog_title = 0x7f1401fc;
    public static final int tts_prompt__title_hold_on = 0x7f1401fd;
    public static final int tts_prompt_body = 0x7f1401fe;
    public static final int tts_prompt_negative_button = 0x7f1401ff;
    public static final int tts_prompt_positive_button = 0x7f140200;
    public static final int turn_on_flashlight_button_cd = 0x7f140201;
    public static final int tutorial_download_error_title = 0x7f140202;
    public static final int unlock_premium_title = 0x7f140203;
    public static final int use_tts_prompt_body = 0x7f140204;
    public static final int use_tts_prompt_negative_button = 0x7f140205;
    public static final int use_tts_prompt_positive_button = 0x7f140206;
    public static final int use_tts_prompt_title = 0x7f140207;
    public static final int voice_style_content_desc = 0x7f140208;
    public static final int want_more_voices_title = 0x7f140209;
    public static final int watch_ad_option = 0x7f14020a;
    public static final int what_would_you_like_to_delete = 0x7f14020c;
    public static final int word_button_title = 0x7f14020d;
    public static final int your_categories_title = 0x7f14020e;
  }

  public static final class style {
    private style() {}

    public static final int AppTheme = 0x7f15000b;
    public static final int BottomSheetStyle = 0x7f150123;

    // Buttons
    public static final int Button_LPG = 0x7f150124;
    public static final int Button_LPG_Borderless = 0x7f150125;
    public static final int Button_LPG_Filled = 0x7f150126;
    public static final int Button_LPG_Outline = 0x7f150127;

    // Card Styles
    public static final int CardViewStyle = 0x7f15012b;

    // Dividers
    public static final int DividerStyle = 0x7f15012c;

    // Edit Texts
    public static final int EditText_LPG_Light = 0x7f15012d;
    public static final int EditText_LPG_Outline = 0x7f15012e;

    // Full Screen Dialog
    public static final int FullScreenDialogStyle = 0x7f15012f;
    public static final int MyBottomNavStyle = 0x7f150158;

    // Onboarding Styles
    public static final int OnboardingButtonTheme = 0x7f150159;
    public static final int OnboardingSliderTheme = 0x7f15015a;
    public static final int StatusBarViewStyle = 0x7f1501d5;

    // Text
    public static final int Text_LPG_Body2 = 0x7f1501d7;
    public static final int Text_LPG_Body2_Error = 0x7f1501d8;
    public static final int Text_LPG_Body2_White = 0x7f1501d9;
    public static final int Text_LPG_Body_Small = 0x7f1501d6;
    public static final int Text_LPG_Heading1 = 0x7f1501da;
    public static final int Text_LPG_Heading2 = 0x7f1501db;
    public static final int Text_LPG_Subtitle = 0x7f1501dc;
    public static final int Text_LPG_Title = 0x7f1501dd;
    public static final int Text_LPG_Title_OnSecondary = 0x7f1501de;
    public static final int Text_LPG_Title_Secondary = 0x7f1501df;

    public static final int Theme_AppCompat_Light_NoActionBar_FullScreen = 0x7f15028b;
  }

  public static final class xml {
    private xml() {}

    public static final int network_security_config = 0x7f170006;
  }
}

/*
 * Holds a flat table of public int constants and has no behavior: other code reads the fields
 * directly. Names are in case-sensitive character order and the values rise in that same order,
 * with no two equal. The values are not contiguous, so code must not reach one field from another
 * by adding a fixed offset. Each field is a compile-time constant, so it can serve as a switch
 * case label.
 */
package p.b;

/**
 * Final with only static members, so nothing needs an instance; since the fields are constant, the
 * compiler copies their values into every class that reads them, and a changed value reaches a
 * reader only when that reader is recompiled too.
 */
public final class a {
  /**
   * Lowest value in the table; from here through actionProviderClass the values rise by exactly 1,
   * giving 32 values from 2130968576 to 2130968607.
   */
  public static final int actionBarDivider = 2130968576;

  public static final int actionBarItemBackground = 2130968577;

  public static final int actionBarPopupTheme = 2130968578;

  public static final int actionBarSize = 2130968579;

  public static final int actionBarSplitStyle = 2130968580;

  public static final int actionBarStyle = 2130968581;

  public static final int actionBarTabBarStyle = 2130968582;

  public static final int actionBarTabStyle = 2130968583;

  public static final int actionBarTabTextStyle = 2130968584;

  public static final int actionBarTheme = 2130968585;

  public static final int actionBarWidgetTheme = 2130968586;

  public static final int actionButtonStyle = 2130968587;

  public static final int actionDropDownStyle = 2130968588;

  public static final int actionLayout = 2130968589;

  public static final int actionMenuTextAppearance = 2130968590;

  public static final int actionMenuTextColor = 2130968591;

  public static final int actionModeBackground = 2130968592;

  public static final int actionModeCloseButtonStyle = 2130968593;

  public static final int actionModeCloseDrawable = 2130968594;

  public static final int actionModeCopyDrawable = 2130968595;

  public static final int actionModeCutDrawable = 2130968596;

  public static final int actionModeFindDrawable = 2130968597;

  public static final int actionModePasteDrawable = 2130968598;

  public static final int actionModePopupWindowStyle = 2130968599;

  public static final int actionModeSelectAllDrawable = 2130968600;

  public static final int actionModeShareDrawable = 2130968601;

  public static final int actionModeSplitBackground = 2130968602;

  public static final int actionModeStyle = 2130968603;

  public static final int actionModeWebSearchDrawable = 2130968604;

  public static final int actionOverflowButtonStyle = 2130968605;

  public static final int actionOverflowMenuStyle = 2130968606;

  public static final int actionProviderClass = 2130968607;

  /**
   * First break in the sequence: actionProviderClass is 2130968607, so this step is 2 and
   * 2130968608 goes unused here.
   */
  public static final int actionViewClass = 2130968609;

  public static final int activityChooserViewStyle = 2130968610;

  /**
   * Steps by 4 from activityChooserViewStyle at 2130968610, so 2130968611 to 2130968613 do not
   * appear in the table.
   */
  public static final int alertDialogButtonGroupStyle = 2130968614;

  public static final int alertDialogCenterButtons = 2130968615;

  public static final int alertDialogStyle = 2130968616;

  public static final int alertDialogTheme = 2130968617;

  public static final int allowStacking = 2130968618;

  /**
   * alpha comes before alphabeticModifiers because a name that is a prefix of another sorts first,
   * and its value 2130968619 is one below 2130968620 to match.
   */
  public static final int alpha = 2130968619;

  public static final int alphabeticModifiers = 2130968620;

  /**
   * A jump of 21 from alphabeticModifiers at 2130968620.
   */
  public static final int arrowHeadLength = 2130968641;

  public static final int arrowShaftLength = 2130968642;

  public static final int autoCompleteTextViewStyle = 2130968644;

  public static final int autoSizeMaxTextSize = 2130968645;

  public static final int autoSizeMinTextSize = 2130968646;

  public static final int autoSizePresetSizes = 2130968647;

  public static final int autoSizeStepGranularity = 2130968648;

  public static final int autoSizeTextType = 2130968649;

  public static final int background = 2130968651;

  /**
   * Steps by 7 from background at 2130968651, after which backgroundStacked, backgroundTint and
   * backgroundTintMode rise by 1 each.
   */
  public static final int backgroundSplit = 2130968658;

  public static final int backgroundStacked = 2130968659;

  public static final int backgroundTint = 2130968660;

  public static final int backgroundTintMode = 2130968661;

  public static final int barLength = 2130968665;

  /**
   * Steps by 16 from barLength at 2130968665.
   */
  public static final int borderlessButtonStyle = 2130968681;

  public static final int buttonBarButtonStyle = 2130968698;

  public static final int buttonBarNegativeButtonStyle = 2130968699;

  public static final int buttonBarNeutralButtonStyle = 2130968700;

  public static final int buttonBarPositiveButtonStyle = 2130968701;

  public static final int buttonBarStyle = 2130968702;

  public static final int buttonCompat = 2130968703;

  public static final int buttonGravity = 2130968704;

  public static final int buttonIconDimen = 2130968705;

  public static final int buttonPanelSideLayout = 2130968706;

  /**
   * Skips 2130968707: buttonPanelSideLayout is 2130968706, so this step is 2, while
   * buttonStyleSmall follows at 2130968709.
   */
  public static final int buttonStyle = 2130968708;

  public static final int buttonStyleSmall = 2130968709;

  public static final int buttonTint = 2130968710;

  public static final int buttonTintMode = 2130968711;

  public static final int checkboxStyle = 2130968721;

  public static final int checkedTextViewStyle = 2130968728;

  /**
   * Steps by 33 from checkedTextViewStyle at 2130968728.
   */
  public static final int closeIcon = 2130968761;

  public static final int closeItemLayout = 2130968768;

  public static final int collapseContentDescription = 2130968769;

  public static final int collapseIcon = 2130968770;

  public static final int color = 2130968773;

  public static final int colorAccent = 2130968774;

  public static final int colorBackgroundFloating = 2130968775;

  public static final int colorButtonNormal = 2130968776;

  public static final int colorControlActivated = 2130968777;

  public static final int colorControlHighlight = 2130968778;

  public static final int colorControlNormal = 2130968779;

  public static final int colorError = 2130968780;

  /**
   * Steps by 7 from colorError at 2130968780, and colorPrimaryDark then follows at 2130968788.
   */
  public static final int colorPrimary = 2130968787;

  public static final int colorPrimaryDark = 2130968788;

  public static final int colorSwitchThumbNormal = 2130968795;

  public static final int commitIcon = 2130968796;

  public static final int contentDescription = 2130968803;

  public static final int contentInsetEnd = 2130968804;

  public static final int contentInsetEndWithActions = 2130968805;

  public static final int contentInsetLeft = 2130968806;

  public static final int contentInsetRight = 2130968807;

  public static final int contentInsetStart = 2130968808;

  public static final int contentInsetStartWithNavigation = 2130968809;

  public static final int controlBackground = 2130968817;

  /**
   * Steps by 39 from controlBackground at 2130968817.
   */
  public static final int customNavigationLayout = 2130968856;

  public static final int defaultQueryHint = 2130968864;

  public static final int dialogCornerRadius = 2130968869;

  public static final int dialogPreferredPadding = 2130968870;

  public static final int dialogTheme = 2130968871;

  public static final int displayOptions = 2130968873;

  public static final int divider = 2130968874;

  public static final int dividerHorizontal = 2130968875;

  public static final int dividerPadding = 2130968876;

  public static final int dividerVertical = 2130968877;

  public static final int drawableBottomCompat = 2130968901;

  public static final int drawableEndCompat = 2130968902;

  public static final int drawableLeftCompat = 2130968903;

  public static final int drawableRightCompat = 2130968904;

  public static final int drawableSize = 2130968905;

  public static final int drawableStartCompat = 2130968906;

  public static final int drawableTint = 2130968907;

  public static final int drawableTintMode = 2130968908;

  public static final int drawableTopCompat = 2130968909;

  public static final int drawerArrowStyle = 2130968910;

  /**
   * dropDownListViewStyle (2130968911) comes before dropdownListPreferredItemHeight (2130968912)
   * because the order compares character codes, and upper-case D (68) is below lower-case d (100).
   */
  public static final int dropDownListViewStyle = 2130968911;

  public static final int dropdownListPreferredItemHeight = 2130968912;

  public static final int editTextBackground = 2130968914;

  public static final int editTextColor = 2130968915;

  public static final int editTextStyle = 2130968916;

  /**
   * Steps by 22 to expandActivityOverflowButtonDrawable at 2130968939, which is then 24 below
   * firstBaselineToTopHeight at 2130968963.
   */
  public static final int elevation = 2130968917;

  public static final int expandActivityOverflowButtonDrawable = 2130968939;

  public static final int firstBaselineToTopHeight = 2130968963;

  /**
   * Steps by 21 from firstBaselineToTopHeight; from here through fontWeight at 2130968994 the
   * values rise by 1 each.
   */
  public static final int font = 2130968984;

  public static final int fontFamily = 2130968985;

  public static final int fontProviderAuthority = 2130968986;

  public static final int fontProviderCerts = 2130968987;

  public static final int fontProviderFetchStrategy = 2130968988;

  public static final int fontProviderFetchTimeout = 2130968989;

  public static final int fontProviderPackage = 2130968990;

  public static final int fontProviderQuery = 2130968991;

  public static final int fontStyle = 2130968992;

  public static final int fontVariationSettings = 2130968993;

  public static final int fontWeight = 2130968994;

  public static final int gapBetweenBars = 2130968998;

  public static final int goIcon = 2130969000;

  public static final int height = 2130969004;

  public static final int hideOnContentScroll = 2130969010;

  public static final int homeAsUpIndicator = 2130969016;

  public static final int homeLayout = 2130969017;

  public static final int icon = 2130969020;

  public static final int iconTint = 2130969026;

  public static final int iconTintMode = 2130969027;

  /**
   * Case decides this place too: in iconTintMode the character after icon is T (84), and in
   * iconifiedByDefault it is i (105), so the first name sorts first at 2130969027 and the second
   * follows at 2130969028.
   */
  public static final int iconifiedByDefault = 2130969028;

  public static final int imageButtonStyle = 2130969032;

  public static final int indeterminateProgressStyle = 2130969033;

  public static final int initialActivityCount = 2130969034;

  public static final int isLightTheme = 2130969037;

  public static final int itemPadding = 2130969047;

  public static final int lastBaselineToBottomHeight = 2130969068;

  public static final int layout = 2130969069;

  /**
   * lineHeight 2130969140 minus layout 2130969069 is 71, the widest step in the table.
   */
  public static final int lineHeight = 2130969140;

  public static final int listChoiceBackgroundIndicator = 2130969142;

  public static final int listChoiceIndicatorMultipleAnimated = 2130969143;

  public static final int listChoiceIndicatorSingleAnimated = 2130969144;

  public static final int listDividerAlertDialog = 2130969145;

  public static final int listItemLayout = 2130969146;

  public static final int listLayout = 2130969147;

  public static final int listMenuViewStyle = 2130969148;

  public static final int listPopupWindowStyle = 2130969149;

  public static final int listPreferredItemHeight = 2130969150;

  public static final int listPreferredItemHeightLarge = 2130969151;

  public static final int listPreferredItemHeightSmall = 2130969152;

  public static final int listPreferredItemPaddingEnd = 2130969153;

  public static final int listPreferredItemPaddingLeft = 2130969154;

  public static final int listPreferredItemPaddingRight = 2130969155;

  public static final int listPreferredItemPaddingStart = 2130969156;

  public static final int logo = 2130969157;

  public static final int logoDescription = 2130969158;

  /**
   * Steps by 24 from logoDescription at 2130969158.
   */
  public static final int maxButtonHeight = 2130969182;

  public static final int measureWithLargestChild = 2130969190;

  public static final int menu = 2130969191;

  /**
   * Steps by 21 from menu at 2130969191.
   */
  public static final int multiChoiceItemLayout = 2130969212;

  public static final int navigationContentDescription = 2130969213;

  public static final int navigationIcon = 2130969214;

  public static final int navigationMode = 2130969215;

  public static final int numericModifiers = 2130969219;

  public static final int overlapAnchor = 2130969226;

  public static final int paddingBottomNoButtons = 2130969231;

  public static final int paddingEnd = 2130969233;

  public static final int paddingStart = 2130969236;

  public static final int paddingTopNoTitle = 2130969237;

  public static final int panelBackground = 2130969238;

  public static final int panelMenuListTheme = 2130969239;

  public static final int panelMenuListWidth = 2130969240;

  /**
   * Steps by 20 from panelMenuListWidth at 2130969240.
   */
  public static final int popupMenuStyle = 2130969260;

  public static final int popupTheme = 2130969261;

  public static final int popupWindowStyle = 2130969262;

  public static final int preserveIconSpacing = 2130969266;

  public static final int progressBarPadding = 2130969268;

  public static final int progressBarStyle = 2130969269;

  public static final int queryBackground = 2130969270;

  public static final int queryHint = 2130969271;

  public static final int radioButtonStyle = 2130969272;

  public static final int ratingBarStyle = 2130969274;

  public static final int ratingBarStyleIndicator = 2130969275;

  public static final int ratingBarStyleSmall = 2130969276;

  /**
   * Steps by 18 from ratingBarStyleSmall at 2130969276.
   */
  public static final int searchHintIcon = 2130969294;

  public static final int searchIcon = 2130969295;

  public static final int searchViewStyle = 2130969296;

  public static final int seekBarStyle = 2130969297;

  public static final int selectableItemBackground = 2130969298;

  public static final int selectableItemBackgroundBorderless = 2130969299;

  public static final int showAsAction = 2130969306;

  public static final int showDividers = 2130969307;

  public static final int showText = 2130969310;

  public static final int showTitle = 2130969311;

  public static final int singleChoiceItemLayout = 2130969313;

  public static final int spinBars = 2130969328;

  public static final int spinnerDropDownItemStyle = 2130969329;

  public static final int spinnerStyle = 2130969330;

  public static final int splitTrack = 2130969331;

  public static final int srcCompat = 2130969332;

  /**
   * Placed after srcCompat because r sorts before t, so the underscores in this name have no
   * effect on where it falls.
   */
  public static final int state_above_anchor = 2130969341;

  /**
   * subMenuArrow (2130969352) comes before submitBackground (2130969353) because upper-case M
   * sorts below lower-case m.
   */
  public static final int subMenuArrow = 2130969352;

  public static final int submitBackground = 2130969353;

  public static final int subtitle = 2130969354;

  public static final int subtitleTextAppearance = 2130969355;

  public static final int subtitleTextColor = 2130969356;

  public static final int subtitleTextStyle = 2130969357;

  public static final int suggestionRowLayout = 2130969361;

  public static final int switchMinWidth = 2130969362;

  public static final int switchPadding = 2130969363;

  public static final int switchStyle = 2130969364;

  public static final int switchTextAppearance = 2130969365;

  /**
   * Steps by 33 from switchTextAppearance at 2130969365; textAllCaps comes before the
   * textAppearance names because l sorts before p.
   */
  public static final int textAllCaps = 2130969398;

  public static final int textAppearanceLargePopupMenu = 2130969409;

  public static final int textAppearanceListItem = 2130969411;

  public static final int textAppearanceListItemSecondary = 2130969412;

  public static final int textAppearanceListItemSmall = 2130969413;

  public static final int textAppearancePopupMenuHeader = 2130969415;

  public static final int textAppearanceSearchResultSubtitle = 2130969416;

  public static final int textAppearanceSearchResultTitle = 2130969417;

  public static final int textAppearanceSmallPopupMenu = 2130969418;

  public static final int textColorAlertDialogListItem = 2130969421;

  public static final int textColorSearchUrl = 2130969422;

  public static final int textLocale = 2130969426;

  public static final int theme = 2130969428;

  public static final int thickness = 2130969430;

  public static final int thumbTextPadding = 2130969434;

  public static final int thumbTint = 2130969435;

  public static final int thumbTintMode = 2130969436;

  public static final int tickMark = 2130969440;

  public static final int tickMarkTint = 2130969441;

  public static final int tickMarkTintMode = 2130969442;

  public static final int tint = 2130969444;

  public static final int tintMode = 2130969445;

  public static final int title = 2130969446;

  public static final int titleMargin = 2130969448;

  public static final int titleMarginBottom = 2130969449;

  public static final int titleMarginEnd = 2130969450;

  public static final int titleMarginStart = 2130969451;

  public static final int titleMarginTop = 2130969452;

  /**
   * titleMargins comes after titleMarginTop because upper-case T sorts below lower-case s, which
   * keeps its value 2130969453 one above 2130969452.
   */
  public static final int titleMargins = 2130969453;

  public static final int titleTextAppearance = 2130969454;

  public static final int titleTextColor = 2130969455;

  public static final int titleTextStyle = 2130969456;

  public static final int toolbarNavigationButtonStyle = 2130969459;

  public static final int toolbarStyle = 2130969460;

  public static final int tooltipForegroundColor = 2130969461;

  public static final int tooltipFrameBackground = 2130969462;

  public static final int tooltipText = 2130969464;

  public static final int track = 2130969468;

  public static final int trackTint = 2130969473;

  public static final int trackTintMode = 2130969474;

  /**
   * Steps by 12 from trackTintMode at 2130969474.
   */
  public static final int ttcIndex = 2130969486;

  public static final int viewInflaterClass = 2130969491;

  public static final int voiceIcon = 2130969493;

  public static final int windowActionBar = 2130969500;

  public static final int windowActionBarOverlay = 2130969501;

  public static final int windowActionModeOverlay = 2130969502;

  public static final int windowFixedHeightMajor = 2130969503;

  public static final int windowFixedHeightMinor = 2130969504;

  public static final int windowFixedWidthMajor = 2130969505;

  public static final int windowFixedWidthMinor = 2130969506;

  public static final int windowMinWidthMajor = 2130969507;

  public static final int windowMinWidthMinor = 2130969508;

  /**
   * Highest value in the table; 2130969509 minus the lowest, 2130968576, is 933, and every value
   * stays positive and below Integer.MAX_VALUE, 2147483647.
   */
  public static final int windowNoTitle = 2130969509;
}

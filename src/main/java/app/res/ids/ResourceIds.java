/*
 * Holds one table of public static final int fields and nothing else: no method computes, reads
 * input or calls out, so the only runtime behaviour is the class's static initialization. A field
 * given a literal in its declaration is a compile-time constant, which Java copies into each class
 * that reads it. The other fields are blank finals set by static blocks, which run once, in file
 * order, when the class is first initialized. Values start at 2131361792 and step by one as the
 * names rise in character-code order, so a field declared out of that order still holds the number
 * of its sorted place. Readers only fetch fields, with no call order to keep.
 */
package app.res.ids;

/**
 * Declared final, so no subclass can extend the table. It has no explicit constructor, so Java
 * supplies a public no-argument one, but an instance holds nothing because every field here is
 * static.
 */
public final class ResourceIds
{
    /**
     * Lowest value in the table. Names made only of capitals and underscores come first because
     * capital letters have lower character codes than lowercase ones, and each next name takes the
     * next integer: ALT 2131361792, BOTTOM_END 2131361793, BOTTOM_START 2131361794.
     */
    public static final int ALT                                    = 2131361792;
    public static final int BOTTOM_END                             = 2131361793;
    public static final int BOTTOM_START                           = 2131361794;
    public static final int CTRL                                   = 2131361795;
    public static final int FUNCTION                               = 2131361796;
    public static final int META                                   = 2131361797;
    public static final int NO_DEBUG                               = 2131361798;
    public static final int SHIFT                                  = 2131361799;
    public static final int SHOW_ALL                               = 2131361800;
    public static final int SHOW_PATH                              = 2131361801;
    public static final int SHOW_PROGRESS                          = 2131361802;
    public static final int SYM                                    = 2131361803;
    public static final int TOP_END                                = 2131361804;
    public static final int TOP_START                              = 2131361805;
    /**
     * The first lowercase name continues straight after TOP_START (2131361805) at 2131361806, so
     * the switch from capital to lowercase names leaves no gap in the numbering.
     */
    public static final int accelerate                             = 2131361806;
    public static final int accessibility_action_clickable_span    = 2131361807;
    /**
     * The 32 names accessibility_custom_action_0 to _31 fill 2131361808 through 2131361839 without
     * a gap, but in text order rather than numeric order, as the next entries show.
     */
    public static final int accessibility_custom_action_0          = 2131361808;
    public static final int accessibility_custom_action_1          = 2131361809;
    /**
     * Text order puts _10 right after _1 and before _2, so the digit in a name does not give its
     * offset: _10 is 2131361810 while _2 is 2131361820. Adding the digit to
     * accessibility_custom_action_0 lands on the wrong constant for any digit above 1.
     */
    public static final int accessibility_custom_action_10         = 2131361810;
    public static final int accessibility_custom_action_11         = 2131361811;
    public static final int accessibility_custom_action_12         = 2131361812;
    public static final int accessibility_custom_action_13         = 2131361813;
    public static final int accessibility_custom_action_14         = 2131361814;
    public static final int accessibility_custom_action_15         = 2131361815;
    public static final int accessibility_custom_action_16         = 2131361816;
    public static final int accessibility_custom_action_17         = 2131361817;
    public static final int accessibility_custom_action_18         = 2131361818;
    public static final int accessibility_custom_action_19         = 2131361819;
    /**
     * Worked offset: _0 (808) and _1 (809) come first, then the ten names _10 to _19 (810 to 819).
     * That makes _2 2131361820, twelve above accessibility_custom_action_0 rather than two.
     */
    public static final int accessibility_custom_action_2          = 2131361820;
    public static final int accessibility_custom_action_20         = 2131361821;
    public static final int accessibility_custom_action_21         = 2131361822;
    public static final int accessibility_custom_action_22         = 2131361823;
    public static final int accessibility_custom_action_23         = 2131361824;
    public static final int accessibility_custom_action_24         = 2131361825;
    public static final int accessibility_custom_action_25         = 2131361826;
    public static final int accessibility_custom_action_26         = 2131361827;
    public static final int accessibility_custom_action_27         = 2131361828;
    public static final int accessibility_custom_action_28         = 2131361829;
    public static final int accessibility_custom_action_29         = 2131361830;
    public static final int accessibility_custom_action_3          = 2131361831;
    /**
     * _30 and _31 slot in straight after _3 (2131361831) at 2131361832 and 2131361833, which
     * pushes _4 to 2131361834.
     */
    public static final int accessibility_custom_action_30         = 2131361832;
    public static final int accessibility_custom_action_31         = 2131361833;
    public static final int accessibility_custom_action_4          = 2131361834;
    public static final int accessibility_custom_action_5          = 2131361835;
    public static final int accessibility_custom_action_6          = 2131361836;
    public static final int accessibility_custom_action_7          = 2131361837;
    public static final int accessibility_custom_action_8          = 2131361838;
    /**
     * The highest value of the run belongs to _9 at 2131361839, not to _31; the next field,
     * action0, resumes at 2131361840.
     */
    public static final int accessibility_custom_action_9          = 2131361839;
    /**
     * action0 sorts ahead of action_bar because the digit '0' (code 48) is below the underscore
     * (code 95).
     */
    public static final int action0                                = 2131361840;
    public static final int action_bar                             = 2131361841;
    public static final int action_bar_activity_content            = 2131361842;
    public static final int action_bar_container                   = 2131361843;
    public static final int action_bar_root                        = 2131361844;
    public static final int action_bar_spinner                     = 2131361845;
    public static final int action_bar_subtitle                    = 2131361846;
    public static final int action_bar_title                       = 2131361847;
    public static final int action_container                       = 2131361848;
    public static final int action_context_bar                     = 2131361849;
    public static final int action_divider                         = 2131361850;
    public static final int action_image                           = 2131361851;
    public static final int action_menu_divider                    = 2131361852;

    public static final int action_menu_presenter                  = 2131361853;

    public static final int action_mode_bar                        = 2131361854;
    public static final int action_mode_bar_stub                   = 2131361855;
    public static final int action_mode_close_button               = 2131361856;
    public static final int action_sort                            = 2131361857;
    public static final int action_support                         = 2131361858;
    public static final int action_text                            = 2131361859;
    /**
     * actions comes after all action_* names because at the seventh character 's' (115) is above
     * '_' (95). Its value, 2131361860, is one past action_text.
     */
    public static final int actions                                = 2131361860;

    /**
     * Declared without a value and set in the static block below, so unlike its neighbours it is
     * not a constant variable. It can't serve as a switch case label or an annotation value. A
     * read from another class triggers initialization of this class instead of being copied in
     * when that class is compiled.
     */
    public static final int activeTasks;
    static {
        // A blank final must be assigned exactly once before static initialization completes;
        // dropping this line or adding a second assignment is a compile error. 2131361861 follows
        // actions at 2131361860.
        activeTasks = 2131361861;
    }

    /**
     * Back to literal initializers. 2131361862 picks up right after the block's value, so the
     * block sits inside the same unbroken sequence.
     */
    public static final int activity_chooser_view_content          = 2131361862;
    public static final int activity_filters_listview              = 2131361863;
    public static final int activity_filters_savebtn               = 2131361864;
    public static final int activity_filters_toolbar               = 2131361865;
    /**
     * A class compiled against these literal fields carries its own copy of each number. Changing
     * a value here therefore leaves that class on the old number until it is recompiled.
     */
    public static final int activity_offers_collectionview         = 2131361866;
    public static final int activity_offers_not_available          = 2131361867;

    public static final int activity_offers_progressbar            = 2131361868;

    public static final int activity_offers_toolbar                = 2131361869;

    public static final int activity_support_tablayout             = 2131361870;
    public static final int activity_support_toolbar               = 2131361871;
    public static final int activity_support_viewpager             = 2131361872;
    /**
     * add, adjust_height and adjust_width precede the long prefixed run below because "add" and
     * "adj" compare below "ads" at the third character.
     */
    public static final int add                                    = 2131361873;
    public static final int adjust_height                          = 2131361874;
    public static final int adjust_width                           = 2131361875;
    /**
     * Opens a run of fields sharing one prefix that spans 2131361876 to 2131362002. Inside it,
     * names sort by the part after the prefix, so the activity_* entries come before the
     * fragment_* ones because 'a' sorts below 'f'.
     */
    public static final int adscend_activity_market_research_frag_holder = 2131361876;
    public static final int adscend_activity_market_research_toolbar = 2131361877;
    /**
     * Within one group the suffixes sort too: continuebtn (2131361878) precedes previousbtn
     * (2131361879) and questionno (2131361880), since 'c' < 'p' < 'q'.
     */
    public static final int adscend_fragment_country_continuebtn   = 2131361878;
    public static final int adscend_fragment_country_previousbtn   = 2131361879;
    public static final int adscend_fragment_country_questionno    = 2131361880;
    public static final int adscend_fragment_create_profile_nextbtn = 2131361881;
    public static final int adscend_fragment_current_employment_answerbtn = 2131361882;
    public static final int adscend_fragment_current_employment_continuebtn = 2131361883;
    public static final int adscend_fragment_current_employment_previousbtn = 2131361884;
    public static final int adscend_fragment_current_employment_question = 2131361885;
    public static final int adscend_fragment_current_employment_questionno = 2131361886;
    public static final int adscend_fragment_devices_you_own_checkbox_group = 2131361887;
    public static final int adscend_fragment_devices_you_own_continuebtn = 2131361888;
    public static final int adscend_fragment_devices_you_own_previousbtn = 2131361889;
    public static final int adscend_fragment_devices_you_own_question = 2131361890;
    public static final int adscend_fragment_devices_you_own_questionno = 2131361891;
    public static final int adscend_fragment_ethnic_background_answerbtn = 2131361892;
    public static final int adscend_fragment_ethnic_background_continuebtn = 2131361893;
    public static final int adscend_fragment_ethnic_background_previousbtn = 2131361894;
    public static final int adscend_fragment_ethnic_background_question = 2131361895;
    public static final int adscend_fragment_ethnic_background_questionno = 2131361896;
    /**
     * getstarted_nextbtn (2131361897) falls between the ethnic_background group and the
     * highest_education group because 'g' sits between 'e' and 'h'.
     */
    public static final int adscend_fragment_getstarted_nextbtn    = 2131361897;
    public static final int adscend_fragment_highest_education_answerbtn = 2131361898;
    public static final int adscend_fragment_highest_education_continuebtn = 2131361899;
    public static final int adscend_fragment_highest_education_previousbtn = 2131361900;
    public static final int adscend_fragment_highest_education_question = 2131361901;
    public static final int adscend_fragment_highest_education_questionno = 2131361902;
    public static final int adscend_fragment_hispanic_descent_continuebtn = 2131361903;
    public static final int adscend_fragment_hispanic_descent_no   = 2131361904;
    public static final int adscend_fragment_hispanic_descent_previousbtn = 2131361905;
    public static final int adscend_fragment_hispanic_descent_question = 2131361906;
    public static final int adscend_fragment_hispanic_descent_questionno = 2131361907;
    public static final int adscend_fragment_hispanic_descent_radiogroup = 2131361908;
    public static final int adscend_fragment_hispanic_descent_yes  = 2131361909;
    /**
     * The how_children_* fields follow the hispanic_descent_* ones because 'o' is above 'i' at the
     * second letter; the group runs from 2131361910 to 2131361917.
     */
    public static final int adscend_fragment_how_children_answerbtn   = 2131361910;
    public static final int adscend_fragment_how_children_continuebtn = 2131361911;
    public static final int adscend_fragment_how_children_dob         = 2131361912;
    public static final int adscend_fragment_how_children_dob_btn     = 2131361913;
    public static final int adscend_fragment_how_children_dob_underline = 2131361914;
    public static final int adscend_fragment_how_children_previousbtn = 2131361915;
    public static final int adscend_fragment_how_children_question    = 2131361916;
    public static final int adscend_fragment_how_children_questionno  = 2131361917;
    /**
     * mailing_address_* spans 2131361918 to 2131361929. A _layout variant follows its bare name,
     * because a longer name with the same start sorts after it: _city is 2131361918, then
     * _city_layout is 2131361919.
     */
    public static final int adscend_fragment_mailing_address_city = 2131361918;
    public static final int adscend_fragment_mailing_address_city_layout = 2131361919;
    public static final int adscend_fragment_mailing_address_continuebtn = 2131361920;
    public static final int adscend_fragment_mailing_address_input_1 = 2131361921;
    public static final int adscend_fragment_mailing_address_input_1_layout = 2131361922;
    public static final int adscend_fragment_mailing_address_input_2 = 2131361923;
    public static final int adscend_fragment_mailing_address_input_2_layout = 2131361924;
    public static final int adscend_fragment_mailing_address_previousbtn = 2131361925;
    public static final int adscend_fragment_mailing_address_questionno = 2131361926;
    public static final int adscend_fragment_mailing_address_state = 2131361927;
    public static final int adscend_fragment_mailing_address_state_layout = 2131361928;
    public static final int adscend_fragment_mailing_address_zip_layout = 2131361929;
    /**
     * mailing_zip_state (2131361930) sorts after every mailing_address_* name because at that
     * point 'z' is compared with the 'a' of address. Its value is one past
     * mailing_address_zip_layout.
     */
    public static final int adscend_fragment_mailing_zip_state = 2131361930;
    public static final int adscend_fragment_pretax_income_answerbtn = 2131361931;
    public static final int adscend_fragment_pretax_income_continuebtn = 2131361932;
    public static final int adscend_fragment_pretax_income_previousbtn = 2131361933;
    public static final int adscend_fragment_pretax_income_question = 2131361934;
    public static final int adscend_fragment_pretax_income_questionno = 2131361935;
    public static final int adscend_fragment_primary_occupation_answerbtn = 2131361936;
    public static final int adscend_fragment_primary_occupation_continuebtn = 2131361937;
    public static final int adscend_fragment_primary_occupation_previousbtn = 2131361938;
    public static final int adscend_fragment_primary_occupation_question = 2131361939;
    public static final int adscend_fragment_primary_occupation_questionno = 2131361940;
    /**
     * The four process_answers_* fields (2131361941 to 2131361944) sort purely by text: failed,
     * progressbar, retrybtn, whoops.
     */
    public static final int adscend_fragment_process_answers_failed = 2131361941;
    public static final int adscend_fragment_process_answers_progressbar = 2131361942;
    public static final int adscend_fragment_process_answers_retrybtn = 2131361943;
    public static final int adscend_fragment_process_answers_whoops = 2131361944;
    public static final int adscend_fragment_profile_success_continuebtn = 2131361945;
    public static final int adscend_fragment_residence_continuebtn    = 2131361946;
    public static final int adscend_fragment_residence_own            = 2131361947;
    public static final int adscend_fragment_residence_previousbtn    = 2131361948;
    public static final int adscend_fragment_residence_question       = 2131361949;
    public static final int adscend_fragment_residence_questionno     = 2131361950;
    public static final int adscend_fragment_residence_radiogroup     = 2131361951;
    public static final int adscend_fragment_residence_rent           = 2131361952;
    /**
     * The survey_list_* fields run from 2131361953 to 2131361958; collectionview heads them
     * because 'c' is the lowest first letter among the six suffixes.
     */
    public static final int adscend_fragment_survey_list_collectionview = 2131361953;
    public static final int adscend_fragment_survey_list_failed     = 2131361954;
    public static final int adscend_fragment_survey_list_not_available = 2131361955;
    public static final int adscend_fragment_survey_list_progressbar = 2131361956;
    public static final int adscend_fragment_survey_list_retrybtn   = 2131361957;
    public static final int adscend_fragment_survey_list_whoops     = 2131361958;
    /**
     * The what_dob_* fields (2131361959 to 2131361963) precede the what_gender_* fields because
     * 'd' < 'g'; within the group, btn comes before continuebtn.
     */
    public static final int adscend_fragment_what_dob_btn            = 2131361959;
    public static final int adscend_fragment_what_dob_continuebtn    = 2131361960;
    public static final int adscend_fragment_what_dob_previousbtn    = 2131361961;
    public static final int adscend_fragment_what_dob_questionno     = 2131361962;
    public static final int adscend_fragment_what_dob_underline      = 2131361963;
    public static final int adscend_fragment_what_gender_continuebtn = 2131361964;
    public static final int adscend_fragment_what_gender_female      = 2131361965;
    public static final int adscend_fragment_what_gender_male        = 2131361966;
    public static final int adscend_fragment_what_gender_questionno  = 2131361967;
    public static final int adscend_fragment_what_pet_continuebtn    = 2131361968;
    public static final int adscend_fragment_what_pet_leftboxes      = 2131361969;
    public static final int adscend_fragment_what_pet_previousbtn    = 2131361970;
    public static final int adscend_fragment_what_pet_question       = 2131361971;
    public static final int adscend_fragment_what_pet_questionno     = 2131361972;
    public static final int adscend_fragment_what_pet_rightboxes     = 2131361973;
    /**
     * The ten relationship fields take 2131361974 through 2131361983. Option names slot in among
     * the buttons by text, so divorced (2131361975) sits between continuebtn and engaged.
     */
    public static final int adscend_fragment_what_relationship_continuebtn = 2131361974;
    public static final int adscend_fragment_what_relationship_divorced = 2131361975;
    public static final int adscend_fragment_what_relationship_engaged   = 2131361976;
    public static final int adscend_fragment_what_relationship_married   = 2131361977;
    public static final int adscend_fragment_what_relationship_previousbtn = 2131361978;
    /**
     * question (2131361979) precedes questionno (2131361980), because a name that is a prefix of
     * another sorts first.
     */
    public static final int adscend_fragment_what_relationship_question  = 2131361979;
    public static final int adscend_fragment_what_relationship_questionno = 2131361980;
    public static final int adscend_fragment_what_relationship_radiogroup = 2131361981;
    public static final int adscend_fragment_what_relationship_single     = 2131361982;
    public static final int adscend_fragment_what_relationship_widowed    = 2131361983;
    public static final int adscend_fragment_your_email_continuebtn       = 2131361984;
    public static final int adscend_fragment_your_email_input             = 2131361985;
    public static final int adscend_fragment_your_email_input_layout      = 2131361986;
    public static final int adscend_fragment_your_email_previousbtn       = 2131361987;
    public static final int adscend_fragment_your_email_questionno        = 2131361988;
    /**
     * The your_name_* fields come after the your_email_* fields because 'n' is above 'e'.
     * first_layout directly follows first, at 2131361990 and 2131361991.
     */
    public static final int adscend_fragment_your_name_continuebtn      = 2131361989;
    public static final int adscend_fragment_your_name_first            = 2131361990;
    public static final int adscend_fragment_your_name_first_layout     = 2131361991;
    public static final int adscend_fragment_your_name_last             = 2131361992;
    public static final int adscend_fragment_your_name_last_layout      = 2131361993;
    public static final int adscend_fragment_your_name_previousbtn      = 2131361994;
    public static final int adscend_fragment_your_name_questionno       = 2131361995;
    /**
     * The list_item fields under the shared prefix continue the run at 2131361996, after all the
     * fragment_* entries, since 'l' is above 'f'.
     */
    public static final int adscend_list_item_create_survey_profile     = 2131361996;
    public static final int adscend_list_item_createprofile_credits     = 2131361997;
    public static final int adscend_logo_img                            = 2131361998;
    public static final int adscend_logo_root                           = 2131361999;

    /**
     * The run keeps its step of one from 2131361999 to 2131362000. These survey_list_item fields
     * sort after the logo_* ones since 's' is above 'l'.
     */
    public static final int adscend_survey_list_item_credits             = 2131362000;

    public static final int adscend_survey_list_item_minutes             = 2131362001;

    public static final int adscend_survey_list_item_name                 = 2131362002;

    /**
     * alertTitle follows every name beginning "ad" because its second letter 'l' is above 'd'. Its
     * value, 2131362003, is one past the end of the prefixed run.
     */
    public static final int alertTitle                                    = 2131362003;
    public static final int aligned                                       = 2131362004;
    public static final int all                                           = 2131362005;
    public static final int always                                        = 2131362006;
    public static final int amount                                        = 2131362007;
    public static final int amount_layout                                 = 2131362008;
    public static final int animateToEnd                                  = 2131362009;
    public static final int animateToStart                                = 2131362010;
    public static final int animation                                     = 2131362011;

    /**
     * Four blank finals share one static block. The block may assign them in any order, but each
     * must receive exactly one value before initialization ends.
     */
    public static final int answer_A;
    public static final int answer_B;
    public static final int answer_C;
    public static final int answer_D;

    static {
        // A to D hold 2131362012 through 2131362015, so answer_D minus answer_A is 3. answer_A is
        // one past animation (2131362011).
        answer_A = 2131362012;
        answer_B = 2131362013;
        answer_C = 2131362014;
        answer_D = 2131362015;

    }

    /**
     * The answers_list_item_* fields come after answer_D because 's' (115) is above '_' (95) at
     * the seventh character.
     */
    public static final int answers_list_item_checkmark                   = 2131362016;
    public static final int answers_list_item_name                        = 2131362017;
    public static final int answers_list_item_separator                   = 2131362018;
    public static final int app_bar_quiz                                  = 2131362019;

    /**
     * This block sets only app_bar_task, which sits at 2131362020 between app_bar_quiz
     * (2131362019) and app_bar_withdrawal (2131362021).
     */
    public static final int app_bar_task;
    static {
        app_bar_task = 2131362020;
    }

    public static final int app_bar_withdrawal                            = 2131362021;
    /**
     * asConfigured (2131362022) follows app_bar_withdrawal because 's' is above 'p' at the second
     * letter.
     */
    public static final int asConfigured                                  = 2131362022;
    public static final int async                                         = 2131362023;
    public static final int attached_images_layout                        = 2131362024;
    public static final int auto                                          = 2131362025;
    public static final int autoComplete                                  = 2131362026;
    public static final int autoCompleteToEnd                             = 2131362027;
    public static final int autoCompleteToStart                           = 2131362028;

    /**
     * background precedes backgroundColorBuying because a name that is a prefix of a longer one
     * sorts first.
     */
    public static final int background              = 2131362029;

    /**
     * Both Color fields get their values from the block below; Buying (2131362030) precedes Using
     * (2131362031) because 'B' < 'U'.
     */
    public static final int backgroundColorBuying;
    public static final int backgroundColorUsing;
    static {
        backgroundColorBuying = 2131362030;
        backgroundColorUsing = 2131362031;
    }

    /**
     * backgroundImage_id (2131362032) follows the Color pair because 'I' is above 'C'.
     */
    public static final int backgroundImage_id                            = 2131362032;

    public static final int barrier                                       = 2131362033;
    public static final int baseline                                      = 2131362034;
    public static final int beginOnFirstDraw                              = 2131362035;
    public static final int beginning                                     = 2131362036;

    /**
     * The bg names sort after beginning (2131362036) because 'g' is above 'e'; the three fields
     * take 2131362037 through 2131362039.
     */
    public static final int bgInfo;
    public static final int bgInventoryCard;
    public static final int bgNewCard;
    static {
        bgInfo = 2131362037;
        bgInventoryCard = 2131362038;
        bgNewCard = 2131362039;
    }

    public static final int blocking                  = 2131362040;
    public static final int bottom                    = 2131362041;

    /**
     * bottomNavigation (2131362042) falls between bottom (2131362041) and bottom_divider
     * (2131362043) because capital 'N' (78) is below '_' (95). A read of it from elsewhere goes
     * through class initialization.
     */
    public static final int bottomNavigation;
    static {
        bottomNavigation = 2131362042;
    }

    public static final int bottom_divider            = 2131362043;

    public static final int bottom_view               = 2131362044;
    public static final int bounce                    = 2131362045;
    public static final int browser_actions_header_text = 2131362046;
    public static final int browser_actions_menu_item_icon = 2131362047;
    public static final int browser_actions_menu_item_text = 2131362048;
    public static final int browser_actions_menu_items = 2131362049;
    public static final int browser_actions_menu_view = 2131362050;
    /**
     * btn names with a capital letter after "btn" come first, led by btnBackward (2131362051) and
     * btnClose (2131362052).
     */
    public static final int btnBackward               = 2131362051;
    public static final int btnClose                  = 2131362052;

    /**
     * btnEnter precedes btnEntertainmentStart because it is a prefix of it; the pair holds
     * 2131362053 and 2131362054.
     */
    public static final int btnEnter;
    public static final int btnEntertainmentStart;
    static {
        btnEnter = 2131362053;
        btnEntertainmentStart = 2131362054;
    }

    public static final int btnForward                = 2131362055;
    public static final int btnLayoutBottom           = 2131362056;
    public static final int btnLayoutTop              = 2131362057;
    public static final int btnOpenExternal           = 2131362058;

    /**
     * The next three come from one block; btnPositiveBuying (2131362060) precedes btnPositiveUsing
     * (2131362061) because 'B' < 'U'.
     */
    public static final int btnPartnerStart;
    public static final int btnPositiveBuying;
    public static final int btnPositiveUsing;
    static {
        btnPartnerStart = 2131362059;
        btnPositiveBuying = 2131362060;
        btnPositiveUsing = 2131362061;
    }

    public static final int btnRefresh                = 2131362062;

    /**
     * btnUsernameDialogPositive (2131362064) sits between btnTaskStart and btnVideoStart because
     * of its letter 'U'.
     */
    public static final int btnTaskStart;
    public static final int btnUsernameDialogPositive;
    public static final int btnVideoStart;
    static {
        btnTaskStart = 2131362063;
        btnUsernameDialogPositive = 2131362064;
        btnVideoStart = 2131362065;
    }

    /**
     * The btn_ names follow every btn name with a capital after "btn", since capitals (65 to 90)
     * are below '_' (95). btn_auth_select_country opens them at 2131362066.
     */
    public static final int btn_auth_select_country;
    public static final int btn_info_simple_dialog_ok;
    static {
        btn_auth_select_country = 2131362066;
        btn_info_simple_dialog_ok = 2131362067;
    }
    /**
     * An initializer directly after a block continues the numbering: 2131362068 follows
     * btn_info_simple_dialog_ok at 2131362067.
     */
    public static final int btn_lazy_date_picker_on_focus = 2131362068;
    public static final int btn_ok                    = 2131362069;

    public static final int btn_promo_ok;
    public static final int btn_quiz_dialog_ok;
    static {
        btn_promo_ok = 2131362070;
        btn_quiz_dialog_ok = 2131362071;
    }

    /**
     * btn_spin (2131362072) sits between btn_quiz_dialog_ok and btn_task_search_accept_dialog_ok
     * because of its letter 's'.
     */
    public static final int btn_spin                          = 2131362072;

    public static final int btn_task_search_accept_dialog_ok;
    static {
        btn_task_search_accept_dialog_ok = 2131362073;
    }

    public static final int buttonPanel                       = 2131362074;
    public static final int cancel_action                     = 2131362075;
    public static final int cancel_button                     = 2131362076;

    /**
     * The four cbNominal names sort alphabetically, not by rank: First 2131362077, Fourth
     * 2131362078, Second 2131362079, Third 2131362080. So the third field is not cbNominalFirst +
     * 2.
     */
    public static final int cbNominalFirst;
    public static final int cbNominalFourth;
    public static final int cbNominalSecond;
    public static final int cbNominalThird;
    static {
        cbNominalFirst = 2131362077;
        cbNominalFourth = 2131362078;
        cbNominalSecond = 2131362079;
        cbNominalThird = 2131362080;
    }

    /**
     * center precedes center_horizontal and center_vertical as the shorter shared start; the three
     * hold 2131362081 to 2131362083.
     */
    public static final int center                            = 2131362081;
    public static final int center_horizontal                 = 2131362082;
    public static final int center_vertical                   = 2131362083;
    public static final int chain                             = 2131362084;
    public static final int chains                            = 2131362085;
    /**
     * The checkbox_* names follow checkbox (2131362086) and then run in letter order, so
     * checkbox_android is 2131362087 and checkbox_salt_fish is 2131362099.
     */
    public static final int checkbox                          = 2131362086;
    public static final int checkbox_android                  = 2131362087;
    public static final int checkbox_bird                     = 2131362088;
    public static final int checkbox_cat                      = 2131362089;
    public static final int checkbox_dog                      = 2131362090;
    public static final int checkbox_fresh_fish                           = 2131362091;
    public static final int checkbox_ipad                               = 2131362092;
    public static final int checkbox_iphone                             = 2131362093;
    public static final int checkbox_layout                             = 2131362094;
    public static final int checkbox_none                              = 2131362095;
    public static final int checkbox_other                           = 2131362096;
    public static final int checkbox_reptile                 = 2131362097;
    public static final int checkbox_rodent                = 2131362098;
    public static final int checkbox_salt_fish                    = 2131362099;
    /**
     * checked (2131362100) follows all the checkbox_* names because at the sixth character 'e' is
     * above 'b'.
     */
    public static final int checked                             = 2131362100;
    public static final int chip                             = 2131362101;
    /**
     * chip1 to chip3 hold 2131362102 to 2131362104 and precede chip_group, because digits sort
     * below '_'.
     */
    public static final int chip1                  = 2131362102;
    public static final int chip2                     = 2131362103;
    public static final int chip3                   = 2131362104;
    public static final int chip_group                         = 2131362105;
    public static final int chronometer                   = 2131362106;
    public static final int clear_text                           = 2131362107;
    public static final int click_status                                     = 2131362108;
    public static final int clip_horizontal                           = 2131362109;
    public static final int clip_vertical                              = 2131362110;
    public static final int close                                  = 2131362111;
    public static final int close_btn                             = 2131362112;
    public static final int collapseActionView              = 2131362113;
    public static final int collapsing_toolbar_quiz                      = 2131362114;

    /**
     * collapsing_toolbar_task is set by its own block but still takes 2131362115, between the quiz
     * entry at 2131362114 and the withdrawal entry at 2131362116.
     */
    public static final int collapsing_toolbar_task;
    static {
        collapsing_toolbar_task = 2131362115;
    }

    public static final int collapsing_toolbar_withdrawal        = 2131362116;
    public static final int completed_this_offer             = 2131362117;
    public static final int confirm_button                     = 2131362118;
    public static final int container                     = 2131362119;
    /**
     * Four container* fields share the block below. They take 2131362120 through 2131362123 in the
     * letter order Additional, Background, Marathon, NewOrActive.
     */
    public static final int containerAdditionalTasks;
    public static final int containerBackground;
    public static final int containerMarathon;
    public static final int containerNewOrActiveTasks;
    static {
        containerAdditionalTasks = 2131362120;
        containerBackground = 2131362121;
        containerMarathon = 2131362122;
        containerNewOrActiveTasks = 2131362123;
    }
    /**
     * containerTest (2131362124) precedes container_main (2131362125) because 'T' is below '_'.
     */
    public static final int containerTest           = 2131362124;
    public static final int container_main                                      = 2131362125;
    /**
     * containter (2131362126) sorts after container_main because its eighth character, 't', is
     * above 'e'.
     */
    public static final int containter                                  = 2131362126;
    public static final int content                                  = 2131362127;
    /**
     * contentBackground is set in a block and takes 2131362128, between content (2131362127) and
     * contentPanel (2131362129).
     */
    public static final int contentBackground;
    static {
        contentBackground = 2131362128;
    }
    public static final int contentPanel                                  = 2131362129;

    /**
     * Seven contentProfile* fields come from one block, 2131362130 through 2131362136. They follow
     * the letter order Balance, Follow, Like, Privacy, Rate, Referral, Share.
     */
    public static final int contentProfileBalance;
    public static final int contentProfileFollow;
    public static final int contentProfileLike;
    public static final int contentProfilePrivacy;
    public static final int contentProfileRate;
    public static final int contentProfileReferral;
    public static final int contentProfileShare;

    static {
        contentProfileBalance = 2131362130;
        contentProfileFollow = 2131362131;
        contentProfileLike = 2131362132;
        contentProfilePrivacy = 2131362133;
        contentProfileRate = 2131362134;
        contentProfileReferral = 2131362135;
        contentProfileShare = 2131362136;
    }


    /**
     * content_view (2131362137) follows all the contentProfile* names because 'P' is below '_'.
     */
    public static final int content_view                              = 2131362137;

    public static final int coordinator                                                             = 2131362138;
    public static final int cos                                                                     = 2131362139;
    public static final int create_profile_card_layout                                              = 2131362140;
    public static final int currency_name                                                           = 2131362141;
    public static final int current_scene                                                           = 2131362142;
    public static final int custom                                                                  = 2131362143;
    public static final int customPanel                                                             = 2131362144;
    public static final int cut                                                                     = 2131362145;
    public static final int dark                                                                    = 2131362146;
    public static final int date_picker_actions                                                     = 2131362147;
    public static final int dd_mm_yyyy                                                              = 2131362148;
    public static final int decelerate                                                              = 2131362149;
    public static final int decelerateAndComplete                                                   = 2131362150;
    public static final int decor_content_parent                                                    = 2131362151;
    public static final int default_activity_button                                                 = 2131362152;
    public static final int deltaRelative                                                           = 2131362153;
    public static final int description                                                             = 2131362154;
    public static final int design_bottom_sheet                                                     = 2131362155;
    public static final int design_menu_item_action_area                                            = 2131362156;
    public static final int design_menu_item_action_area_stub                                       = 2131362157;
    public static final int design_menu_item_text                                                   = 2131362158;
    public static final int design_navigation_view                                                  = 2131362159;
    public static final int details                                                                 = 2131362160;
    public static final int dialog_button                                                           = 2131362161;
    /**
     * The dialog_rating_* fields run from 2131362162 to 2131362172; the button_feedback_* names
     * precede button_negative because 'f' is below 'n'.
     */
    public static final int dialog_rating_button_feedback_cancel                                    = 2131362162;
    public static final int dialog_rating_button_feedback_submit                                    = 2131362163;
    public static final int dialog_rating_button_negative                                           = 2131362164;
    public static final int dialog_rating_button_positive                                           = 2131362165;
    /**
     * dialog_rating_buttons (2131362166) follows every button_* name because 's' is above '_'.
     */
    public static final int dialog_rating_buttons                                                   = 2131362166;
    public static final int dialog_rating_feedback                                                  = 2131362167;
    public static final int dialog_rating_feedback_buttons                                          = 2131362168;
    public static final int dialog_rating_feedback_title                                            = 2131362169;
    public static final int dialog_rating_icon                                                      = 2131362170;
    public static final int dialog_rating_rating_bar                                                = 2131362171;
    public static final int dialog_rating_title                                                     = 2131362172;
    public static final int dimensions                                                         = 2131362173;
    public static final int direct                       = 2131362174;
    public static final int disableHome                     = 2131362175;
    public static final int disablePostScroll                   = 2131362176;

    public static final int disableScroll               = 2131362177;

    public static final int download_button                     = 2131362178;
    /**
     * dragDown through dragUp hold 2131362179 to 2131362184 in letter order: Down, End, Left,
     * Right, Start, Up.
     */
    public static final int dragDown                = 2131362179;
    public static final int dragEnd               = 2131362180;
    public static final int dragLeft                                            = 2131362181;
    public static final int dragRight            = 2131362182;
    public static final int dragStart            = 2131362183;

    public static final int dragUp               = 2131362184;

    public static final int dropdown_menu                                                           = 2131362185;
    public static final int duration_text                                                           = 2131362186;
    /**
     * easeIn precedes easeInOut because it is its prefix, and both precede easeOut because 'I' is
     * below 'O'.
     */
    public static final int easeIn                                                                  = 2131362187;
    public static final int easeInOut                                                               = 2131362188;
    public static final int easeOut                                                                 = 2131362189;
    public static final int edit_lazy_date_picker_real                                              = 2131362190;
    public static final int edit_query                                                              = 2131362191;
    public static final int email                                                                   = 2131362192;
    public static final int email_text                                                              = 2131362193;
    public static final int empty_message_text_view                                                 = 2131362194;
    public static final int empty_view                                                              = 2131362195;
    /**
     * end and end_padder precede enterAlways because 'd' is below 't' at the third letter.
     */
    public static final int end                                                             = 2131362196;
    public static final int end_padder                   = 2131362197;

    public static final int enterAlways                 = 2131362198;
    public static final int enterAlwaysCollapsed        = 2131362199;

    public static final int error_text                                      = 2131362200;
    public static final int error_view                                      = 2131362201;

    /**
     * The two et fields with capitals (2131362202 and 2131362203) come before et_promo
     * (2131362204), which is set in a block of its own further down.
     */
    public static final int etDataUsing;
    public static final int etUsernameDialog;
    static {

        etDataUsing = 2131362202;
        etUsernameDialog = 2131362203;
    }

    public static final int et_promo;
    static {
        et_promo = 2131362204;
    }

    /**
     * exitUntilCollapsed (2131362205) precedes exit_button because 'U' is below '_'.
     */
    public static final int exitUntilCollapsed          = 2131362205;
    public static final int exit_button                               = 2131362206;
    public static final int expand_activities_button              = 2131362207;
    public static final int expanded_menu                             = 2131362208;

    /**
     * fade, fade_in, fade_in_out and fade_out run from 2131362209 to 2131362212. fade_in_out
     * follows fade_in as a longer name with the same start.
     */
    public static final int fade                     = 2131362209;
    public static final int fade_in                  = 2131362210;
    public static final int fade_in_out              = 2131362211;
    public static final int fade_out                 = 2131362212;

    public static final int fill                                                                       = 2131362213;
    public static final int fill_horizontal                   = 2131362214;
    public static final int fill_vertical               = 2131362215;

    public static final int filled                                                  = 2131362216;
    public static final int fitToContents                           = 2131362217;
    public static final int fixed            = 2131362218;
    public static final int flip             = 2131362219;
    public static final int floating                                         = 2131362220;
    public static final int foreground             = 2131362221;
    public static final int forever                                    = 2131362222;
    /**
     * fragment_country_input precedes fragment_faq_list because 'c' is below 'f'; its _layout
     * variant follows the bare name at 2131362224.
     */
    public static final int fragment_country_input                                                                  = 2131362223;
    public static final int fragment_country_input_layout          = 2131362224;
    public static final int fragment_faq_list                                                                  = 2131362225;

    public static final int fragment_offer_history_left_separator   = 2131362226;
    public static final int fragment_offer_history_list     = 2131362227;
    public static final int fragment_offer_history_progressbar  = 2131362228;
    public static final int fragment_offer_history_right_separator      = 2131362229;
    /**
     * fragment_support_24hrs (2131362230) heads the fragment_support_* run because digits sort
     * below letters.
     */
    public static final int fragment_support_24hrs = 2131362230;
    public static final int fragment_support_24hrs_root = 2131362231;
    public static final int fragment_support_email_input                                                                 = 2131362232;
    public static final int fragment_support_email_layout   = 2131362233;
    public static final int fragment_support_message_input      = 2131362234;
    public static final int fragment_support_message_layout  = 2131362235;
    public static final int fragment_support_name_input     = 2131362236;
    public static final int fragment_support_name_layout = 2131362237;
    public static final int fragment_support_no_radiobtn     = 2131362238;
    public static final int fragment_support_offer_date = 2131362239;
    public static final int fragment_support_offername_input = 2131362240;
    public static final int fragment_support_offername_layout    = 2131362241;
    public static final int fragment_support_radiogroup          = 2131362242;
    public static final int fragment_support_send_btn            = 2131362243;
    public static final int fragment_support_subject_spinner     = 2131362244;
    public static final int fragment_support_unable_text         = 2131362245;
    public static final int fragment_support_what_date_completed = 2131362246;
    /**
     * fragment_support_yes_radiobtn closes the run at 2131362247, and ghost_view continues at
     * 2131362248.
     */
    public static final int fragment_support_yes_radiobtn = 2131362247;
    public static final int ghost_view = 2131362248;
    public static final int ghost_view_holder = 2131362249;
    public static final int gone = 2131362250;

    public static final int graph            = 2131362251;
    public static final int graph_wrap              = 2131362252;

    public static final int group_divider                  = 2131362253;
    public static final int group_layouttransition_backup      = 2131362254;
    public static final int groups                                                              = 2131362255;
    /**
     * guideline, guideline2 and guideline3 (2131362256 to 2131362258) come before
     * guideline_bottom_content because '2' and '3' sort below '_'.
     */
    public static final int guideline = 2131362256;
    public static final int guideline2 = 2131362257;
    public static final int guideline3 = 2131362258;
    public static final int guideline_bottom_content = 2131362259;
    public static final int guideline_copy = 2131362260;
    public static final int guideline_description_bottom = 2131362261;

    /**
     * This field is set in the block below at 2131362262. The literal guideline_description_top2
     * after it takes 2131362263 as the longer name.
     */
    public static final int guideline_description_top;
    static {

        guideline_description_top = 2131362262;
    }

    public static final int guideline_description_top2 = 2131362263;

    /**
     * guideline_title gets 2131362264 from its block. guideline_top_content follows at 2131362265
     * because 'i' < 'o'.
     */
    public static final int guideline_title;
    static {
        guideline_title = 2131362264;
    }
    public static final int guideline_top_content = 2131362265;
    public static final int header = 2131362266;

    public static final int header_close_btn                                            = 2131362267;
    public static final int header_text                               = 2131362268;
    public static final int header_title = 2131362269;
    public static final int hideable         = 2131362270;
    public static final int home                                            = 2131362271;
    public static final int homeAsUp         = 2131362272;
    public static final int honorRequest                = 2131362273;
    public static final int icon                                            = 2131362274;
    public static final int icon_group = 2131362275;
    public static final int icon_image_id         = 2131362276;

    /**
     * icon_only (2131362277) follows icon_image_id (2131362276) because 'o' is above 'i'.
     */
    public static final int icon_only    = 2131362277;
    public static final int ifRoom       = 2131362278;
    public static final int ignore           = 2131362279;

    public static final int ignoreRequest       = 2131362280;

    public static final int image                                           = 2131362281;
    public static final int imageView                       = 2131362282;

    /**
     * The three incomplete_offer_* fields run from 2131362283 to 2131362285 in the letter order
     * description, name, transaction_payout.
     */
    public static final int incomplete_offer_description               = 2131362283;
    public static final int incomplete_offer_name             = 2131362284;
    public static final int incomplete_offer_transaction_payout    = 2131362285;
    public static final int info = 2131362286;
    public static final int input_answer_edit = 2131362287;
    public static final int input_question_txt  = 2131362288;
    public static final int invisible = 2131362289;
    public static final int italic   = 2131362290;
    /**
     * item_touch_helper_previous_elevation (2131362291) is the last literal before the iv* group;
     * the next value, 2131362292, belongs to ivAnswer.
     */
    public static final int item_touch_helper_previous_elevation = 2131362291;
    /**
     * The thirteen iv fields from here to ivReferralInfo get their values in the block after
     * ivWithdrawalLogo. ivTaskInfo and ivTaskLogo are set by two earlier blocks. Since blocks run
     * in file order, ivTaskInfo receives its value before ivAnswer does.
     */
    public static final int ivAnswer;
    public static final int ivBackground;
    public static final int ivBackgroundImage;
    public static final int ivBalanceInfo;
    public static final int ivCardLogo;
    public static final int ivCloseBuying;
    public static final int ivCloseUsing;
    public static final int ivInfoClose;
    public static final int ivLogoBuying;
    public static final int ivLogoUsing;
    public static final int ivMarathonSafe;
    public static final int ivProfileCard;
    public static final int ivReferralInfo;

    public static final int ivTaskInfo;
    static {

        // 2131362305 fits between ivReferralInfo (2131362304) and ivTaskLogo (2131362306),
        // although those neighbours are assigned elsewhere.
        ivTaskInfo = 2131362305;
    }

    public static final int ivTaskLogo;
    static {

        // 2131362306 is one below ivWithdrawalInfo (2131362307), which the later block assigns.
        ivTaskLogo = 2131362306;
    }

    public static final int ivWithdrawalInfo;
    public static final int ivWithdrawalLogo;
    static {

        // Values here jump from ivReferralInfo (2131362304) to ivWithdrawalInfo (2131362307)
        // because the two earlier blocks already gave out 2131362305 and 2131362306. No block
        // reads another field, so the order in which the blocks run changes no value.
        ivAnswer            = 2131362292;
        ivBackground        = 2131362293;
        ivBackgroundImage   = 2131362294;
        ivBalanceInfo       = 2131362295;
        ivCardLogo          = 2131362296;
        ivCloseBuying       = 2131362297;
        ivCloseUsing        = 2131362298;
        ivInfoClose         = 2131362299;
        ivLogoBuying        = 2131362300;
        ivLogoUsing         = 2131362301;
        ivMarathonSafe      = 2131362302;
        ivProfileCard       = 2131362303;
        ivReferralInfo      = 2131362304;
        ivWithdrawalInfo    = 2131362307;
        ivWithdrawalLogo    = 2131362308;
    }

    /**
     * The iv_* names follow all iv names with a capital after "iv", since capitals sort below '_'.
     * They hold 2131362309 to 2131362311.
     */
    public static final int iv_image;
    public static final int iv_item_details_simple_center_image;
    public static final int iv_item_progress_center_image;
    static {
        iv_image = 2131362309;
        iv_item_details_simple_center_image = 2131362310;
        iv_item_progress_center_image = 2131362311;
    }

    /**
     * iv_quiz_card_bg at 2131362312 follows iv_item_progress_center_image, and jumpToEnd starts
     * the next letter at 2131362313.
     */
    public static final int iv_quiz_card_bg                             = 2131362312;
    public static final int jumpToEnd         = 2131362313;
    public static final int jumpToStart                                 = 2131362314;
    /**
     * Ten fields sharing one prefix span 2131362315 to 2131362324. The five item_* fields precede
     * the five wall_* fields because 'i' is below 'w'.
     */
    public static final int kiwi_item_action   = 2131362315;
    public static final int kiwi_item_category = 2131362316;
    public static final int kiwi_item_description = 2131362317;
    public static final int kiwi_item_logo = 2131362318;
    public static final int kiwi_item_title = 2131362319;
    public static final int kiwi_wall_error_message = 2131362320;

    public static final int kiwi_wall_loader = 2131362321;

    public static final int kiwi_wall_privacy = 2131362322;
    public static final int kiwi_wall_support = 2131362323;
    public static final int kiwi_wall_tc = 2131362324;
    public static final int labeled = 2131362325;
    public static final int largeLabel = 2131362326;
    public static final int layout = 2131362327;
    public static final int layout_lazy_date_picker = 2131362328;
    public static final int left = 2131362329;
    public static final int light = 2131362330;

    /**
     * line1 (2131362331) and line3 (2131362332) take consecutive values, so the digit in these
     * names does not map to an offset.
     */
    public static final int line1                                                               = 2131362331;
    public static final int line3                                                               = 2131362332;

    public static final int linear                       = 2131362333;
    public static final int linearLayout = 2131362334;
    public static final int listMode = 2131362335;

    public static final int listView                                    = 2131362336;

    /**
     * listMode and listView (2131362335 and 2131362336) precede list_item because capitals sort
     * below '_'.
     */
    public static final int list_item       = 2131362337;
    public static final int list_item_faq_answer = 2131362338;
    public static final int list_item_faq_question = 2131362339;
    /**
     * list_item_incomplete_transaction_status (2131362340) precedes the list_item_transaction_*
     * fields because 'i' is below 't'.
     */
    public static final int list_item_incomplete_transaction_status = 2131362340;
    public static final int list_item_transaction_date = 2131362341;
    public static final int list_item_transaction_offername = 2131362342;
    public static final int list_item_transaction_payout = 2131362343;
    public static final int list_item_transaction_status = 2131362344;
    public static final int loader_view                                = 2131362345;

    /**
     * loading_item is set by its block at 2131362346, between loader_view (2131362345) and
     * mAppName (2131362347).
     */
    public static final int loading_item;
    static {
        loading_item = 2131362346;
    }

    /**
     * Names beginning with 'm' plus a capital come before mainMenuBackground, because capitals
     * sort below lowercase 'a'.
     */
    public static final int mAppName                    = 2131362347;
    public static final int mCloseBtn = 2131362348;
    public static final int mIconImage = 2131362349;

    public static final int mInstallBtn                                                 = 2131362350;
    public static final int mReviewCount = 2131362351;

    /**
     * 2131362353 is one above mStoreImage, which is declared later in the file. The value tracks
     * name order ('S' sorts below 'a'), so mStoreImage's 2131362352 completes the sequence.
     */
    public static final int mainMenuBackground;
    static {
        mainMenuBackground = 2131362353;
    }

    public static final int main_layout = 2131362354;
    public static final int masked          = 2131362355;

    /**
     * Declared after main_layout and masked, but its value, 2131362352, follows mReviewCount
     * (2131362351) and precedes mainMenuBackground (2131362353). It matches its name's sorted
     * place, not its place in the file.
     */
    public static final int mStoreImage = 2131362352;
    public static final int media_actions = 2131362356;
    public static final int media_player_layout = 2131362357;

    /**
     * menuOther (2131362358) precedes the menu_* names because capital 'O' is below '_'. All nine
     * fields get their values from the block below.
     */
    public static final int menuOther;
    public static final int menu_balance;
    public static final int menu_follow;
    public static final int menu_like;
    public static final int menu_policy;
    public static final int menu_profile;
    public static final int menu_rate;
    public static final int menu_referral;
    public static final int menu_share;
    static {
        menuOther = 2131362358;

        // menu_balance through menu_share take 2131362359 to 2131362366 in letter order; the blank
        // line inside the block has no effect.
        menu_balance = 2131362359;
        menu_follow = 2131362360;
        menu_like = 2131362361;
        menu_policy = 2131362362;
        menu_profile = 2131362363;
        menu_rate = 2131362364;
        menu_referral = 2131362365;
        menu_share = 2131362366;
    }



    public static final int message                           = 2131362367;
    public static final int middle                          = 2131362368;
    public static final int mini                          = 2131362369;
    public static final int missing_btn = 2131362370;
    public static final int missing_points = 2131362371;
    /**
     * mm_dd_yyyy (2131362372) sits after missing_points because 'm' is above 'i' at the second
     * letter.
     */
    public static final int mm_dd_yyyy                              = 2131362372;
    public static final int mode_in                             = 2131362373;
    public static final int mode_out            = 2131362374;
    public static final int money                   = 2131362375;
    /**
     * The month_* fields run from 2131362376 to 2131362381; month_grid precedes the
     * month_navigation_* fields because 'g' is below 'n'.
     */
    public static final int month_grid                                  = 2131362376;
    public static final int month_navigation_bar                       = 2131362377;
    public static final int month_navigation_fragment_toggle            = 2131362378;
    public static final int month_navigation_next                       = 2131362379;
    public static final int month_navigation_previous                   = 2131362380;
    public static final int month_title                                 = 2131362381;
    public static final int motion_base                                                     = 2131362382;

    /**
     * Eight calendar fields under one shared prefix span 2131362383 to 2131362390. The card and
     * picker entries follow from 2131362391 onward.
     */
    public static final int mtrl_calendar_day_selector_frame         = 2131362383;
    public static final int mtrl_calendar_days_of_week               = 2131362384;
    public static final int mtrl_calendar_frame                      = 2131362385;
    public static final int mtrl_calendar_main_pane                  = 2131362386;
    public static final int mtrl_calendar_months                     = 2131362387;
    public static final int mtrl_calendar_selection_frame          = 2131362388;
    public static final int mtrl_calendar_text_input_frame       = 2131362389;
    public static final int mtrl_calendar_year_selector_frame                               = 2131362390;

    public static final int mtrl_card_checked_layer_id       = 2131362391;
    public static final int mtrl_child_content_container   = 2131362392;
    public static final int mtrl_internal_children_alpha_tag                        = 2131362393;
    public static final int mtrl_motion_snapshot_view         = 2131362394;
    /**
     * The fullscreen field (2131362395) precedes the header fields because 'f' < 'h'. Within
     * those, header_selection_text precedes header_title_and_selection because 's' < 't'.
     */
    public static final int mtrl_picker_fullscreen                        = 2131362395;
    public static final int mtrl_picker_header                                           = 2131362396;
    public static final int mtrl_picker_header_selection_text                                       = 2131362397;
    public static final int mtrl_picker_header_title_and_selection                         = 2131362398;
    public static final int mtrl_picker_header_toggle                                     = 2131362399;
    public static final int mtrl_picker_text_input_date                           = 2131362400;
    public static final int mtrl_picker_text_input_range_end                                           = 2131362401;
    public static final int mtrl_picker_text_input_range_start                                       = 2131362402;
    public static final int mtrl_picker_title_text                                                   = 2131362403;
    public static final int multiply                                                                     = 2131362404;
    public static final int multiselect_question_txt                                         = 2131362405;
    public static final int name                                                         = 2131362406;
    /**
     * The twelve fields of this prefix span 2131362407 to 2131362418; ad_view precedes advertising
     * because '_' is below 'v'.
     */
    public static final int nativeads_ad_view                                       = 2131362407;
    public static final int nativeads_advertising                                       = 2131362408;
    public static final int nativeads_age_restrictions                                           = 2131362409;
    public static final int nativeads_call_to_action                                       = 2131362410;
    public static final int nativeads_description                                       = 2131362411;
    public static final int nativeads_disclaimer                                           = 2131362412;
    public static final int nativeads_domain                                             = 2131362413;
    public static final int nativeads_icon                                            = 2131362414;
    public static final int nativeads_media_view                                                   = 2131362415;

    public static final int nativeads_rating                                  = 2131362416;
    public static final int nativeads_title                                       = 2131362417;
    public static final int nativeads_votes                                    = 2131362418;

    /**
     * navigation_games (2131362419) precedes navigation_header_container because 'g' < 'h'.
     */
    public static final int navigation_games                     = 2131362419;
    public static final int navigation_header_container                                   = 2131362420;
    public static final int navigation_more                                     = 2131362421;
    public static final int navigation_tasks                            = 2131362422;
    public static final int navigation_videos                              = 2131362423;

    public static final int nestedScroll                = 2131362424;
    public static final int never                       = 2131362425;

    /**
     * newTasks is set by its block at 2131362426 and follows never (2131362425) because 'w' is
     * above 'v' at the third letter.
     */
    public static final int newTasks;
    static {
        newTasks = 2131362426;
    }

    public static final int noScroll                   = 2131362427;

    /**
     * These four also sort alphabetically, not by rank: nominalFirst 2131362428, nominalFourth
     * 2131362429, nominalSecond 2131362430, nominalThird 2131362431.
     */
    public static final int nominalFirst;
    public static final int nominalFourth;
    public static final int nominalSecond;
    public static final int nominalThird;
    static {
        nominalFirst = 2131362428;
        nominalFourth = 2131362429;
        nominalSecond = 2131362430;
        nominalThird = 2131362431;
    }

    public static final int none                       = 2131362432;
    public static final int normal                        = 2131362433;
    /**
     * The three notification_* fields run from 2131362434 to 2131362436; main_column precedes
     * main_column_container because it is its prefix.
     */
    public static final int notification_background = 2131362434;
    public static final int notification_main_column = 2131362435;
    public static final int notification_main_column_container  = 2131362436;
    public static final int nyc_poi_webview   = 2131362437;
    public static final int off                                = 2131362438;
    public static final int offer_history_container             = 2131362439;
    public static final int offer_list = 2131362440;
    public static final int offer_name = 2131362441;
    public static final int offer_toro_image_footer = 2131362442;

    /**
     * The five offers_list_item_* fields run from 2131362443 to 2131362447. They follow the
     * offer_* names because 's' is above '_'.
     */
    public static final int offers_list_item_credits            = 2131362443;
    public static final int offers_list_item_description        = 2131362444;
    public static final int offers_list_item_name               = 2131362445;
    public static final int offers_list_item_rating_count       = 2131362446;
    public static final int offers_list_item_thumb              = 2131362447;

    public static final int on                = 2131362448;
    /**
     * The five open_offer_* fields span 2131362449 to 2131362453; incomplete_transaction_date
     * precedes name because 'i' < 'n'.
     */
    public static final int open_offer_description                   = 2131362449;
    public static final int open_offer_incomplete_transaction_date  = 2131362450;
    public static final int open_offer_name            = 2131362451;
    public static final int open_offer_transaction_date               = 2131362452;
    public static final int open_offer_transaction_payout      = 2131362453;
    public static final int option_list_section_name                        = 2131362454;
    public static final int option_list_section_separator                   = 2131362455;

    public static final int outline            = 2131362456;
    public static final int overlay_layout_params_backup   = 2131362457;
    public static final int overlay_view          = 2131362458;
    public static final int packed       = 2131362459;
    public static final int parallax   = 2131362460;
    /**
     * parent precedes parentMatrix, parentPanel and parentRelative. Capitals sort below '_', so
     * parent_matrix (2131362465) comes last.
     */
    public static final int parent                                                                      = 2131362461;
    public static final int parentMatrix               = 2131362462;
    public static final int parentPanel                                                                 = 2131362463;
    public static final int parentRelative                                                          = 2131362464;
    public static final int parent_matrix                        = 2131362465;
    public static final int paris_tag_view_style        = 2131362466;
    public static final int password_toggle                 = 2131362467;
    public static final int path                            = 2131362468;
    public static final int pathRelative                      = 2131362469;

    /**
     * pbEnter and pbOverallLevel precede pb_item_progress because capitals sort before '_'. All
     * three come from one block, 2131362470 to 2131362472.
     */
    public static final int pbEnter;
    public static final int pbOverallLevel;
    public static final int pb_item_progress;
    static {
        pbEnter = 2131362470;
        pbOverallLevel = 2131362471;
        pb_item_progress = 2131362472;
    }

    public static final int peekHeight             = 2131362473;
    public static final int percent                 = 2131362474;
    public static final int pin         = 2131362475;

    /**
     * Sixteen fields with one shared prefix span 2131362476 to 2131362491. The four media_* fields
     * (2131362481 to 2131362484) sort as image, sound_button, video_view, view.
     */
    public static final int pn_app_developer                                                                   = 2131362476;
    public static final int pn_button                                                                           = 2131362477;
    public static final int pn_default_layout                                                                   = 2131362478;
    public static final int pn_description                                                                    = 2131362479;
    public static final int pn_icon                                                                            = 2131362480;
    public static final int pn_media_image_view     = 2131362481;
    public static final int pn_media_sound_button   = 2131362482;
    public static final int pn_media_video_view   = 2131362483;
    public static final int pn_media_view   = 2131362484;
    public static final int pn_privacy_policy                                                                   = 2131362485;
    public static final int pn_rating_bar                                                                       = 2131362486;
    public static final int pn_reviews       = 2131362487;
    public static final int pn_title               = 2131362488;
    public static final int pn_title_layout                 = 2131362489;
    public static final int pn_video_click_view                               = 2131362490;
    public static final int pn_video_container                                  = 2131362491;
    public static final int position                              = 2131362492;
    public static final int postLayout                             = 2131362493;
    public static final int post_play_card                   = 2131362494;

    public static final int post_play_layout             = 2131362495;
    /**
     * The three fields assigned in the block below sit between the literal post_play_layout
     * (2131362495) and progress (2131362499), so literal and block-set fields share one sequence.
     */
    public static final int privacy_policy_button_accept;
    public static final int privacy_policy_button_reject;
    public static final int profit_text;
    static {
        privacy_policy_button_accept = 2131362496;
        privacy_policy_button_reject = 2131362497;
        profit_text = 2131362498;
    }

    /**
     * progress, progressBar, progressBar2 and progressView precede progress_circular and
     * progress_horizontal because capitals sort below '_'.
     */
    public static final int progress                                = 2131362499;
    public static final int progressBar                           = 2131362500;
    public static final int progressBar2                           = 2131362501;
    public static final int progressView                                          = 2131362502;
    public static final int progress_circular                             = 2131362503;
    public static final int progress_horizontal                                 = 2131362504;

    /**
     * This field is set in its block at 2131362505. quiz_dialog_info_title follows at 2131362506
     * because 'a' < 'd'.
     */
    public static final int quiz_answers_background;
    static {
        quiz_answers_background = 2131362505;
    }
    public static final int quiz_dialog_info_title      = 2131362506;
    public static final int radio        = 2131362507;
    public static final int radio_group              = 2131362508;
    public static final int ratio            = 2131362509;
    /**
     * record1 and record2 take 2131362510 and 2131362511.
     */
    public static final int record1   = 2131362510;
    public static final int record2           = 2131362511;

    public static final int rectangles                          = 2131362512;

    public static final int resend_email                = 2131362513;
    public static final int reverseSawtooth           = 2131362514;
    public static final int reviews_count     = 2131362515;
    public static final int rewardvideo_play        = 2131362516;
    public static final int right                   = 2131362517;
    public static final int right_icon                      = 2131362518;
    public static final int right_side                      = 2131362519;
    public static final int ripple                        = 2131362520;
    public static final int rl_text_container             = 2131362521;
    public static final int root                                            = 2131362522;
    public static final int rounded                             = 2131362523;

    /**
     * row_index_key (2131362524) follows rounded because 'w' is above 'u'. runningTransitions
     * follows it because 'u' is above 'o' at the second letter.
     */
    public static final int row_index_key                                                       = 2131362524;
    public static final int runningTransitions                                                  = 2131362525;

    /**
     * All eleven rv fields are set in the block below, with values 2131362526 to 2131362536 in
     * letter order, so rvVideos is rvBalanceDetails + 10.
     */
    public static final int rvBalanceDetails;
    public static final int rvEntertainment;
    public static final int rvInventoryCards;
    public static final int rvLevelProgress;
    public static final int rvMarathon;
    public static final int rvNewCards;
    public static final int rvReferralDetails;
    public static final int rvTasks;
    public static final int rvTopEntertainmentCards;
    public static final int rvTopTasksCards;
    public static final int rvVideos;

    static {
        rvBalanceDetails = 2131362526;
        rvEntertainment = 2131362527;
        rvInventoryCards = 2131362528;
        rvLevelProgress = 2131362529;
        rvMarathon = 2131362530;
        rvNewCards = 2131362531;
        rvReferralDetails = 2131362532;
        rvTasks = 2131362533;
        rvTopEntertainmentCards = 2131362534;
        rvTopTasksCards = 2131362535;
        rvVideos = 2131362536;
    }

    /**
     * save_non_transition_alpha resumes the literals at 2131362537, one past rvVideos.
     */
    public static final int save_non_transition_alpha                    = 2131362537;
    public static final int save_overlay_view                       = 2131362538;
    public static final int sawtooth          = 2131362539;
    public static final int scale   = 2131362540;

    public static final int scene_layoutid_cache                       = 2131362541;

    /**
     * score_info (2131362542) precedes score_text because 'i' < 't'; one block sets both.
     */
    public static final int score_info;
    public static final int score_text;
    static {
        score_info = 2131362542;
        score_text = 2131362543;
    }

    /**
     * scratch_view is set by its block at 2131362544. screen follows at 2131362545 because 'a' <
     * 'e'.
     */
    public static final int scratch_view;
    static {
        scratch_view = 2131362544;
    }
    public static final int screen                    = 2131362545;

    /**
     * scroll precedes scrollIndicatorDown, scrollIndicatorUp and scrollView. scrollable
     * (2131362550) comes after scrollView because lowercase 'a' is above capital 'V'.
     */
    public static final int scroll               = 2131362546;
    public static final int scrollIndicatorDown  = 2131362547;
    public static final int scrollIndicatorUp    = 2131362548;
    public static final int scrollView     = 2131362549;
    public static final int scrollable              = 2131362550;
    /**
     * The ten search_* fields run from 2131362551 to 2131362560 in text order, from badge, bar and
     * button through to voice_btn.
     */
    public static final int search_badge         = 2131362551;
    public static final int search_bar               = 2131362552;
    public static final int search_button              = 2131362553;
    public static final int search_close_btn        = 2131362554;
    public static final int search_edit_frame               = 2131362555;
    public static final int search_go_btn                = 2131362556;
    public static final int search_mag_icon     = 2131362557;
    public static final int search_plate    = 2131362558;
    public static final int search_src_text                  = 2131362559;
    public static final int search_voice_btn             = 2131362560;
    public static final int select_dialog_listview            = 2131362561;
    public static final int select_photo_btn                = 2131362562;
    public static final int selected                  = 2131362563;
    public static final int sequential                 = 2131362564;

    public static final int shortcut                  = 2131362565;

    public static final int showCustom                = 2131362566;
    public static final int showHome                = 2131362567;
    public static final int showTitle             = 2131362568;
    public static final int simpleWebView         = 2131362569;
    public static final int sin                   = 2131362570;
    public static final int skipCollapsed         = 2131362571;
    public static final int slide                = 2131362572;

    /**
     * Fourteen fields sharing one prefix take 2131362573 through 2131362586. The interstitial and
     * rewarded entries come before the video_* entries because of their first letters.
     */
    public static final int smaato_sdk_interstitial_close = 2131362573;
    public static final int smaato_sdk_interstitial_content = 2131362574;
    public static final int smaato_sdk_rewarded_ads_close = 2131362575;
    public static final int smaato_sdk_rewarded_ads_content = 2131362576;
    public static final int smaato_sdk_video_companion_view_id = 2131362577;
    public static final int smaato_sdk_video_icon_view_id = 2131362578;
    public static final int smaato_sdk_video_mute_button = 2131362579;
    public static final int smaato_sdk_video_player_layout = 2131362580;
    public static final int smaato_sdk_video_player_surface_layout = 2131362581;
    public static final int smaato_sdk_video_skip_button = 2131362582;
    public static final int smaato_sdk_video_surface_holder_view_id = 2131362583;
    public static final int smaato_sdk_video_video_player_view_id = 2131362584;
    public static final int smaato_sdk_video_video_progress = 2131362585;
    public static final int smaato_sdk_video_watermark_button_id = 2131362586;

    public static final int smallLabel               = 2131362587;
    public static final int snackbar_action          = 2131362588;
    public static final int snackbar_text            = 2131362589;

    /**
     * snap precedes snapMargins because it is its prefix.
     */
    public static final int snap                  = 2131362590;
    public static final int snapMargins           = 2131362591;
    public static final int spacer                = 2131362592;

    /**
     * spinner_auth_countries is set by its block at 2131362593, between spacer (2131362592) and
     * spline (2131362594).
     */
    public static final int spinner_auth_countries;
    static {
        spinner_auth_countries = 2131362593;
    }

    public static final int spline     = 2131362594;
    public static final int split_action_bar    = 2131362595;
    public static final int spread                 = 2131362596;
    public static final int spread_inside             = 2131362597;
    public static final int square             = 2131362598;
    /**
     * src_atop, src_in and src_over hold 2131362599 to 2131362601 in the letter order of their
     * suffixes.
     */
    public static final int src_atop         = 2131362599;
    public static final int src_in             = 2131362600;
    public static final int src_over             = 2131362601;
    public static final int standard     = 2131362602;
    public static final int star_view_layout = 2131362603;
    /**
     * start precedes startHorizontal and startVertical. staticLayout comes next because 'r' is
     * below 't' at the fourth letter.
     */
    public static final int start                       = 2131362604;
    public static final int startHorizontal           = 2131362605;
    public static final int startVertical   = 2131362606;
    public static final int staticLayout         = 2131362607;
    public static final int staticPostLayout     = 2131362608;

    public static final int status_bar_latest_event_content = 2131362609;

    public static final int steps_indicator                                         = 2131362610;
    public static final int stop                                            = 2131362611;
    public static final int store_image_id                       = 2131362612;
    public static final int stretch    = 2131362613;
    public static final int submenuarrow   = 2131362614;

    public static final int submit    = 2131362615;

    public static final int submit_area = 2131362616;

    public static final int support_container             = 2131362617;
    public static final int support_email_input                = 2131362618;
    public static final int support_message_input        = 2131362619;
    public static final int support_name_input               = 2131362620;
    public static final int support_send_btn         = 2131362621;

    public static final int swipe              = 2131362622;

    public static final int switch_question_txt = 2131362623;
    public static final int tabMode                   = 2131362624;
    /**
     * The eight tag_* fields run from 2131362625 to 2131362632; the four accessibility ones
     * precede screen_reader_focusable because 'a' < 's'.
     */
    public static final int tag_accessibility_actions = 2131362625;
    public static final int tag_accessibility_clickable_spans = 2131362626;
    public static final int tag_accessibility_heading = 2131362627;
    public static final int tag_accessibility_pane_title = 2131362628;
    public static final int tag_screen_reader_focusable = 2131362629;
    public static final int tag_transition_group = 2131362630;
    public static final int tag_unhandled_key_event_manager = 2131362631;
    public static final int tag_unhandled_key_listeners = 2131362632;
    public static final int tap_to_repeat_btn             = 2131362633;
    /**
     * Among the four test_* fields, the checkbox pair comes before the radiobutton pair. Within
     * each pair, android precedes app because 'n' < 'p'.
     */
    public static final int test_checkbox_android_button_tint = 2131362634;
    public static final int test_checkbox_app_button_tint = 2131362635;
    public static final int test_radiobutton_android_button_tint = 2131362636;
    public static final int test_radiobutton_app_button_tint = 2131362637;
    /**
     * text is followed by text2, then the text names with a capital, then the text_* names. This
     * is because '2' (50) is below the capitals, and the capitals are below '_'.
     */
    public static final int text  = 2131362638;
    public static final int text2                    = 2131362639;
    public static final int textEnd                    = 2131362640;
    public static final int textSpacerNoButtons = 2131362641;
    public static final int textSpacerNoTitle = 2131362642;
    public static final int textStart                   = 2131362643;
    public static final int textView2                   = 2131362644;
    public static final int textView3                   = 2131362645;
    public static final int text_finish_profile      = 2131362646;
    public static final int text_input_end_icon      = 2131362647;
    public static final int text_input_start_icon      = 2131362648;
    /**
     * text_lazy_date_1 to _8 hold 2131362649 to 2131362656. With single digits only, each value
     * here does equal 2131362648 plus its digit.
     */
    public static final int text_lazy_date_1    = 2131362649;
    public static final int text_lazy_date_2      = 2131362650;
    public static final int text_lazy_date_3      = 2131362651;
    public static final int text_lazy_date_4      = 2131362652;
    public static final int text_lazy_date_5                    = 2131362653;
    public static final int text_lazy_date_6                  = 2131362654;
    public static final int text_lazy_date_7                 = 2131362655;
    public static final int text_lazy_date_8                    = 2131362656;
    public static final int text_lazy_date_picker_date          = 2131362657;
    public static final int text_message                         = 2131362658;
    public static final int text_request_support             = 2131362659;
    /**
     * The six textinput_* fields run from 2131362660 to 2131362665. They follow
     * text_request_support because lowercase 'i' is above '_'.
     */
    public static final int textinput_counter                = 2131362660;
    public static final int textinput_error                  = 2131362661;
    public static final int textinput_helper_text                                   = 2131362662;
    public static final int textinput_placeholder                = 2131362663;
    public static final int textinput_prefix_text                                   = 2131362664;
    public static final int textinput_suffix_text                                   = 2131362665;
    public static final int time            = 2131362666;
    public static final int timestamp   = 2131362667;
    public static final int title                       = 2131362668;
    public static final int titleDividerNoCustom  = 2131362669;
    public static final int title_currency      = 2131362670;
    public static final int title_template      = 2131362671;
    public static final int together          = 2131362672;
    public static final int toggle    = 2131362673;
    public static final int toolbar         = 2131362674;

    /**
     * Nine toolbar fields are declared blank in this stretch. toolbar_task is set in its own
     * block, and the other eight in the block after toolbar_withdrawal. toolbar_main, further
     * down, is a literal.
     */
    public static final int toolbarEntertainmentRecycler;
    public static final int toolbar_balance;
    public static final int toolbar_iv_profile;
    public static final int toolbar_policy;
    public static final int toolbar_profile_additional;
    public static final int toolbar_quiz;
    public static final int toolbar_referral;

    public static final int toolbar_task;
    static {
        // 2131362683 lies between toolbar_referral (2131362682) and toolbar_withdrawal
        // (2131362684), both of which the later block assigns.
        toolbar_task = 2131362683;
    }

    public static final int toolbar_withdrawal;
    static {

        toolbarEntertainmentRecycler = 2131362675;
        toolbar_balance = 2131362676;
        toolbar_iv_profile = 2131362677;
        // toolbar_policy is 2131362679. The number just below it, 2131362678, is held by the
        // literal toolbar_main further down.
        toolbar_policy = 2131362679;
        toolbar_profile_additional = 2131362680;
        toolbar_quiz = 2131362681;
        toolbar_referral = 2131362682;
        toolbar_withdrawal = 2131362684;
    }

    /**
     * Declared after the blocks, yet 2131362678 places it between toolbar_iv_profile and
     * toolbar_policy by name ('i' < 'm' < 'p'). As a literal it is a constant variable, unlike
     * those two.
     */
    public static final int toolbar_main       = 2131362678;

    public static final int top                = 2131362685;
    public static final int topContent       = 2131362686;
    public static final int topPanel                    = 2131362687;
    public static final int top_layout  = 2131362688;
    public static final int touch_outside    = 2131362689;
    public static final int transitionAlpha = 2131362690;
    /**
     * transitionContainer is set by its block at 2131362691, between transitionAlpha and
     * transitionName because 'C' < 'N'.
     */
    public static final int transitionContainer;
    static {
        transitionContainer = 2131362691;
    }

    /**
     * The camelCase transition* names (2131362690 to 2131362696) precede the transition_* names
     * (2131362697 to 2131362701) because capitals sort below '_'.
     */
    public static final int transitionName  = 2131362692;
    public static final int transitionPosition  = 2131362693;
    public static final int transitionToEnd  = 2131362694;
    public static final int transitionToStart  = 2131362695;
    public static final int transitionTransform  = 2131362696;
    public static final int transition_current_scene  = 2131362697;
    public static final int transition_layout_save  = 2131362698;
    public static final int transition_position  = 2131362699;
    public static final int transition_scene_layoutid_cache  = 2131362700;
    public static final int transition_transform  = 2131362701;
    public static final int triangle  = 2131362702;

    /**
     * Most tv fields declared from here on are blank finals filled by the big block after
     * tvWithdrawalTitle. The exceptions are tvHostname, the six tvProfile* fields from Follow to
     * Share and tvReferralDescription, which are literals, and tvTasksTitle, which has a block of
     * its own.
     */
    public static final int tvAdditionalInfo;
    public static final int tvAdvertise;
    public static final int tvAmountUsing;
    public static final int tvAwardAtTheMoment;
    public static final int tvBalanceDescription;
    public static final int tvBalanceWithdrawal;
    public static final int tvCardAward;
    public static final int tvCardDescription;
    public static final int tvCardInInventory;
    public static final int tvCardLaunchTime;
    public static final int tvCardTaskAction;
    public static final int tvCardTitle;
    public static final int tvEntertainmentTitle;

    public static final int tvInfo;
    public static final int tvInfoDescription;
    public static final int tvLevel;
    public static final int tvMarathonDay;
    public static final int tvMarathonStatus;
    public static final int tvNominalFirst;
    public static final int tvNominalFourth;
    public static final int tvNominalSecond;
    public static final int tvNominalThird;
    public static final int tvOverallLevel;
    public static final int tvPartnerTitle;
    public static final int tvProfileAdditionalEmail;
    public static final int tvProfileAdditionalGender;
    public static final int tvProfileAdditionalName;
    public static final int tvProfileAdditionalPhone;
    public static final int tvProfileBalance;

    /**
     * A literal, 2131362716, sits between two block-set values, tvEntertainmentTitle (2131362715)
     * and tvInfo (2131362717), matching 'E' < 'H' < 'I'.
     */
    public static final int tvHostname = 2131362716;

    /**
     * These six literals take 2131362733 to 2131362738, right after the block-set tvProfileBalance
     * (2131362732).
     */
    public static final int tvProfileFollow = 2131362733;
    public static final int tvProfileLike = 2131362734;
    public static final int tvProfilePrivacy = 2131362735;
    public static final int tvProfileRate = 2131362736;
    public static final int tvProfileReferral = 2131362737;
    public static final int tvProfileShare = 2131362738;
    public static final int tvQuizCondition;
    public static final int tvReferralCopy;
    /**
     * A literal, 2131362741, sits between the block-set tvReferralCopy (2131362740) and
     * tvReferralShare (2131362742).
     */
    public static final int tvReferralDescription = 2131362741;
    public static final int tvReferralShare;
    public static final int tvRewarded;
    public static final int tvTaskAward;
    public static final int tvTaskNumber;
    public static final int tvTasksDescription;
    public static final int tvTasksPrimaryButton;

    public static final int tvTasksTitle;
    static {
        // 2131362748 comes after tvTasksPrimaryButton (2131362747) because 'T' is above 'P'.
        tvTasksTitle = 2131362748;
    }

    public static final int tvTitleBuying;
    public static final int tvTitleUsing;
    public static final int tvUsername;
    public static final int tvVideoTitle;
    public static final int tvWithdrawalAmount;
    public static final int tvWithdrawalTitle;
    static {

        // Assignments here follow value order and skip the numbers already held by tvHostname, the
        // tvProfile* literals, tvReferralDescription and tvTasksTitle. For example,
        // tvEntertainmentTitle at 2131362715 is followed by tvInfo at 2131362717.
        tvAdditionalInfo = 2131362703;
        tvAdvertise = 2131362704;
        tvAmountUsing = 2131362705;
        tvAwardAtTheMoment = 2131362706;
        tvBalanceDescription = 2131362707;
        tvBalanceWithdrawal = 2131362708;
        tvCardAward = 2131362709;
        tvCardDescription = 2131362710;
        tvCardInInventory = 2131362711;
        tvCardLaunchTime = 2131362712;
        tvCardTaskAction = 2131362713;
        tvCardTitle = 2131362714;
        tvEntertainmentTitle = 2131362715;
        tvInfo = 2131362717;
        tvInfoDescription = 2131362718;
        tvLevel = 2131362719;
        tvMarathonDay = 2131362720;
        tvMarathonStatus = 2131362721;
        tvNominalFirst = 2131362722;
        tvNominalFourth = 2131362723;
        tvNominalSecond = 2131362724;
        tvNominalThird = 2131362725;
        tvOverallLevel = 2131362726;
        tvPartnerTitle = 2131362727;
        tvProfileAdditionalEmail = 2131362728;
        tvProfileAdditionalGender = 2131362729;
        tvProfileAdditionalName = 2131362730;
        tvProfileAdditionalPhone = 2131362731;
        // tvProfileBalance (2131362732) precedes tvProfileFollow's literal 2131362733 because 'B'
        // < 'F'.
        tvProfileBalance = 2131362732;
        tvQuizCondition = 2131362739;
        tvReferralCopy = 2131362740;
        tvReferralShare = 2131362742;
        tvRewarded = 2131362743;
        tvTaskAward = 2131362744;
        tvTaskNumber = 2131362745;
        tvTasksDescription = 2131362746;
        tvTasksPrimaryButton = 2131362747;

        // The values jump from tvTasksPrimaryButton (2131362747) to tvTitleBuying (2131362749)
        // because tvTasksTitle's own block holds 2131362748.
        tvTitleBuying = 2131362749;
        tvTitleUsing = 2131362750;
        tvUsername = 2131362751;
        tvVideoTitle = 2131362752;
        tvWithdrawalAmount = 2131362753;
        tvWithdrawalTitle = 2131362754;
    }

    /**
     * The ten tv_* fields follow all tv names with a capital after "tv", because capitals sort
     * below '_'. The block assigns 2131362755 through 2131362764.
     */
    public static final int tv_info_simple_dialog_text;
    public static final int tv_item_details_simple_tasks_conditional;
    public static final int tv_item_details_simple_title;
    public static final int tv_item_progress_current_level;
    public static final int tv_item_progress_tasks_completed;
    public static final int tv_item_progress_title;
    public static final int tv_quiz_dialog_info_profit;
    public static final int tv_quiz_dialog_info_score;
    public static final int tv_simple_dialog_title;
    public static final int tv_task_search_accept_dialog_info;
    static {
        tv_info_simple_dialog_text = 2131362755;
        tv_item_details_simple_tasks_conditional = 2131362756;
        tv_item_details_simple_title = 2131362757;
        tv_item_progress_current_level = 2131362758;
        tv_item_progress_tasks_completed = 2131362759;
        tv_item_progress_title = 2131362760;
        tv_quiz_dialog_info_profit = 2131362761;
        tv_quiz_dialog_info_score = 2131362762;
        tv_simple_dialog_title = 2131362763;
        tv_task_search_accept_dialog_info = 2131362764;
    }
    /**
     * unchecked resumes the literals at 2131362765, one past the last block-set tv_* value.
     */
    public static final int unchecked                                                                   = 2131362765;
    public static final int uniform  = 2131362766;
    public static final int unlabeled = 2131362767;
    public static final int up             = 2131362768;
    public static final int useLogo    = 2131362769;
    public static final int user_info_btn = 2131362770;

    /**
     * vertical_step_view (2131362771) and vertical_step_view_launch (2131362772) each have their
     * own block; the shorter name comes first.
     */
    public static final int vertical_step_view;
    static {
        vertical_step_view = 2131362771;
    }

    public static final int vertical_step_view_launch;
    static {
        vertical_step_view_launch = 2131362772;
    }

    /**
     * video, videoPlay and the video_offer_* fields follow the same rule: bare name, then capital,
     * then underscore, from 2131362773 through 2131362777.
     */
    public static final int video = 2131362773;
    public static final int videoPlay = 2131362774;
    public static final int video_offer_description = 2131362775;
    public static final int video_offer_name = 2131362776;
    public static final int video_offer_thumb = 2131362777;

    public static final int video_play_card                     = 2131362778;

    /**
     * view_item_details_simple is set by its block at 2131362779, ahead of view_lazy_date_1
     * (2131362780) because 'i' < 'l'.
     */
    public static final int view_item_details_simple;
    static {
        view_item_details_simple = 2131362779;
    }
    /**
     * view_lazy_date_1 to _8 span 2131362780 to 2131362787. Each sits exactly 131 above the
     * text_lazy_date field with the same digit, for example 2131362780 − 2131362649 = 131.
     */
    public static final int view_lazy_date_1                                    = 2131362780;
    public static final int view_lazy_date_2                                  = 2131362781;
    public static final int view_lazy_date_3                                  = 2131362782;
    public static final int view_lazy_date_4                                  = 2131362783;
    public static final int view_lazy_date_5                                  = 2131362784;
    public static final int view_lazy_date_6                                  = 2131362785;
    public static final int view_lazy_date_7                                 = 2131362786;
    public static final int view_lazy_date_8                                 = 2131362787;
    public static final int view_offset_helper                                                  = 2131362788;
    public static final int visible                                 = 2131362789;

    /**
     * webView is set by its block at 2131362790, between visible (2131362789) and wide
     * (2131362791), because 'e' < 'i'.
     */
    public static final int webView;
    static {

        webView = 2131362790;
    }

    public static final int wide                      = 2131362791;
    public static final int withText                  = 2131362792;
    public static final int withinBounds              = 2131362793;
    public static final int wrap                    = 2131362794;
    public static final int wrap_content            = 2131362795;
    /**
     * Highest value in the table, 2131362796 − 2131361792 = 1004 above ALT. The gap to
     * Integer.MAX_VALUE (2147483647) is 16120851, so adding an offset of that size or more to a
     * value here overflows int.
     */
    public static final int zero_corner_chip        = 2131362796;
}

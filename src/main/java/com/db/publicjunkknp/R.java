package com.db.publicjunkknp;

public final class R {

    private R() {
    }

    public static final class color {
        public static int black = 0x7f050021;
        public static int colorPrimery = 0x7f050034;
        public static int green = 0x7f050070;
        public static int grey = 0x7f050071;
        public static int ic_launcher_background = 0x7f050074;
        public static int light_green = 0x7f050075;
        public static int light_green2 = 0x7f050076;
        public static int light_grey = 0x7f050077;
        public static int light_white = 0x7f050078;
        public static int ligtblack = 0x7f050079;
        public static int red = 0x7f0502f3;
        public static int white = 0x7f05031b;

        private color() {
        }
    }

    public static final class drawable {
        public static int about = 0x7f070078;
        public static int address = 0x7f070079;
        public static int arrow_line = 0x7f07007a;
        public static int background_repeat = 0x7f07007d;
        public static int bank = 0x7f07007e;
        public static int bank_account = 0x7f07007f;
        public static int bg_cards = 0x7f070080;
        public static int bg_corner = 0x7f070081;
        public static int bg_stroke = 0x7f070082;
        public static int btn_bg = 0x7f070083;
        public static int btn_bg2 = 0x7f070084;
        public static int btn_green_corner = 0x7f070089;
        public static int calendar = 0x7f07008e;
        public static int call_centere = 0x7f07008f;
        public static int cash = 0x7f070090;
        public static int collection = 0x7f070091;
        public static int contact_info = 0x7f0700a5;
        public static int contact_us = 0x7f0700a6;
        public static int corporate = 0x7f0700a7;
        public static int cross = 0x7f0700a8;
        public static int delivery_boy = 0x7f0700a9;
        public static int dialog_btn_add = 0x7f0700af;
        public static int dialog_btn_cancel = 0x7f0700b0;
        public static int down_arrow = 0x7f0700b2;
        public static int edit = 0x7f0700b3;
        public static int electronics = 0x7f0700b4;
        public static int enable_location_png = 0x7f0700b5;
        public static int et_background = 0x7f0700b6;
        public static int et_bg_primery = 0x7f0700b7;
        public static int facebook = 0x7f0700b8;
        public static int flag = 0x7f0700b9;
        public static int gmail = 0x7f0700ba;
        public static int google = 0x7f0700bb;
        public static int green_corner_bg = 0x7f0700be;
        public static int home = 0x7f0700bf;
        public static int household = 0x7f0700c0;
        public static int ic_account = 0x7f0700c1;
        public static int ic_add_new_address = 0x7f0700c2;
        public static int ic_arrow_down = 0x7f0700c4;
        public static int ic_back = 0x7f0700c5;
        public static int ic_launcher_background = 0x7f0700cf;
        public static int ic_launcher_foreground = 0x7f0700d0;
        public static int ic_location_pointer_black = 0x7f0700d1;
        public static int ic_navigate_next = 0x7f0700d9;
        public static int image = 0x7f0700dd;
        public static int img = 0x7f0700de;
        public static int instagram = 0x7f0700df;
        public static int light_green_bg = 0x7f0700e0;
        public static int light_green_corner_round = 0x7f0700e1;
        public static int linkedin = 0x7f0700e2;
        public static int list = 0x7f0700e3;
        public static int location = 0x7f0700e4;
        public static int logout = 0x7f0700e5;
        public static int map = 0x7f0700f1;
        public static int marker = 0x7f0700f2;
        public static int newspaper = 0x7f070123;
        public static int no_data = 0x7f070124;
        public static int no_image = 0x7f070125;
        public static int page1 = 0x7f070132;
        public static int page2 = 0x7f070133;
        public static int page3 = 0x7f070134;
        public static int paytem = 0x7f070135;
        public static int phone_call = 0x7f070136;
        public static int process = 0x7f070137;
        public static int public_junk = 0x7f070138;
        public static int rate_app = 0x7f070139;
        public static int rate_list_bg = 0x7f07013a;
        public static int recycle = 0x7f07013b;
        public static int remove = 0x7f07013c;
        public static int request = 0x7f07013d;
        public static int rupee = 0x7f07013e;
        public static int selected_bg_primery_corner = 0x7f07013f;
        public static int share = 0x7f070140;
        public static int share_app = 0x7f070141;
        public static int sorting = 0x7f070142;
        public static int target = 0x7f070145;
        public static int three_dot = 0x7f070147;
        public static int twitter = 0x7f07014a;
        public static int upi = 0x7f07015e;
        public static int view_profile = 0x7f07015f;
        public static int white_corner_5 = 0x7f070160;

        private drawable() {
        }
    }

    public static final class id {
        public static int autoCompleteCity = 0x7f080057;
        public static int autoCompleteCountry = 0x7f080058;
        public static int autoCompletePincode = 0x7f080059;
        public static int autoCompleteState = 0x7f08005a;
        public static int bottomNavigationView = 0x7f080064;
        public static int btnAdd = 0x7f08006e;
        public static int btnBankUpdate = 0x7f08006f;
        public static int btnCancel = 0x7f080070;
        public static int btnChangeEmail = 0x7f080071;
        public static int btnChangeMobile = 0x7f080072;
        public static int btnConfirm = 0x7f080073;
        public static int btnConfirmLocation = 0x7f080074;
        public static int btnEnableLocation = 0x7f080075;
        public static int btnLink = 0x7f080076;
        public static int btnLink2 = 0x7f080077;
        public static int btnLink3 = 0x7f080078;
        public static int btnNext = 0x7f080079;
        public static int btnNext1 = 0x7f08007a;
        public static int btnOk = 0x7f08007b;
        public static int btnPaytmUpdate = 0x7f08007c;
        public static int btnRaise = 0x7f08007d;
        public static int btnReschedule = 0x7f08007e;
        public static int btnSend = 0x7f08007f;
        public static int btnSetDefault = 0x7f080080;
        public static int btnSetDefault2 = 0x7f080081;
        public static int btnSetDefault3 = 0x7f080082;
        public static int btnSetDefault4 = 0x7f080083;
        public static int btnSignup = 0x7f080084;
        public static int btnSkip = 0x7f080085;
        public static int btnStarted = 0x7f080086;
        public static int btnUPIUpdate = 0x7f080087;
        public static int btnVerify = 0x7f080088;
        public static int cardDefault = 0x7f08008d;
        public static int cardGoogleLogin = 0x7f08008e;
        public static int cardIndicate = 0x7f08008f;
        public static int cardRemove = 0x7f080090;
        public static int card_view = 0x7f080091;
        public static int countrycode = 0x7f0800b2;
        public static int countryimage = 0x7f0800b3;
        public static int countryll = 0x7f0800b4;
        public static int dots_indicator = 0x7f0800d0;
        public static int editTextfive = 0x7f0800df;
        public static int editTextfour = 0x7f0800e0;
        public static int editTextone = 0x7f0800e1;
        public static int editTextsix = 0x7f0800e2;
        public static int editTextthree = 0x7f0800e3;
        public static int editTexttwo = 0x7f0800e4;
        public static int etAccountNumber = 0x7f0800ec;
        public static int etAddress = 0x7f0800ed;
        public static int etBankName = 0x7f0800ee;
        public static int etCity = 0x7f0800ef;
        public static int etCountry = 0x7f0800f0;
        public static int etEmail = 0x7f0800f1;
        public static int etIFSC = 0x7f0800f2;
        public static int etLandmark = 0x7f0800f3;
        public static int etMessage = 0x7f0800f4;
        public static int etMobile = 0x7f0800f5;
        public static int etMobileNo = 0x7f0800f6;
        public static int etName = 0x7f0800f7;
        public static int etPincode = 0x7f0800f8;
        public static int etState = 0x7f0800f9;
        public static int etUpiAddress = 0x7f0800fa;
        public static int fabAddNew = 0x7f0800fe;
        public static int fragmentContainer = 0x7f08010d;
        public static int frame_layout = 0x7f08010f;
        public static int icLoc = 0x7f080123;
        public static int icRem = 0x7f080124;
        public static int idHome = 0x7f080128;
        public static int idMyRequest = 0x7f080129;
        public static int idProfile = 0x7f08012a;
        public static int idRatelist = 0x7f08012b;
        public static int imgArrow = 0x7f080135;
        public static int imgBack = 0x7f080136;
        public static int imgCall = 0x7f080137;
        public static int imgFb = 0x7f080138;
        public static int imgImage = 0x7f080139;
        public static int imgImage1 = 0x7f08013a;
        public static int imgImage2 = 0x7f08013b;
        public static int imgImage3 = 0x7f08013c;
        public static int imgImage4 = 0x7f08013d;
        public static int imgInsta = 0x7f08013e;
        public static int imgLinkedIn = 0x7f08013f;
        public static int imgLocIcon = 0x7f080140;
        public static int imgMarker = 0x7f080141;
        public static int imgNoData = 0x7f080142;
        public static int imgSlider = 0x7f080143;
        public static int imgTwitter = 0x7f080144;
        public static int indicator = 0x7f080148;
        public static int layout_otp = 0x7f080153;
        public static int location = 0x7f08015f;
        public static int logo = 0x7f080160;
        public static int lt1 = 0x7f080161;
        public static int lt2 = 0x7f080162;
        public static int lt3 = 0x7f080163;
        public static int lt4 = 0x7f080164;
        public static int lt5 = 0x7f080165;
        public static int ltBank = 0x7f080166;
        public static int ltButtons = 0x7f080167;
        public static int ltCorporate = 0x7f080168;
        public static int ltDate = 0x7f080169;
        public static int ltDropDowns = 0x7f08016a;
        public static int ltHouse = 0x7f08016b;
        public static int ltImages = 0x7f08016c;
        public static int ltLayout = 0x7f08016d;
        public static int ltLinks = 0x7f08016e;
        public static int ltMobile = 0x7f08016f;
        public static int ltPaytm = 0x7f080170;
        public static int ltPickupBoy = 0x7f080171;
        public static int ltSlider = 0x7f080172;
        public static int ltTop = 0x7f080173;
        public static int ltUpi = 0x7f080174;
        public static int main = 0x7f080178;
        public static int map = 0x7f080179;
        public static int map_select_layout = 0x7f08017a;
        public static int mobilell = 0x7f080199;
        public static int numbertext = 0x7f0801cb;
        public static int progressBar = 0x7f0801e1;
        public static int recyclerView = 0x7f0801e7;
        public static int resendButton = 0x7f0801e9;
        public static int rl = 0x7f0801ef;
        public static int rlAboutUs = 0x7f0801f0;
        public static int rlCash = 0x7f0801f1;
        public static int rlContactInfo = 0x7f0801f2;
        public static int rlContactUs = 0x7f0801f3;
        public static int rlDate = 0x7f0801f4;
        public static int rlHowWorks = 0x7f0801f5;
        public static int rlLocation = 0x7f0801f6;
        public static int rlLogout = 0x7f0801f7;
        public static int rlMyAddress = 0x7f0801f8;
        public static int rlMyUpisOrAccount = 0x7f0801f9;
        public static int rlPrivacyPolicy = 0x7f0801fa;
        public static int rlProfile = 0x7f0801fb;
        public static int rlRateUs = 0x7f0801fc;
        public static int rlRequest = 0x7f0801fd;
        public static int rlScrabImpact = 0x7f0801fe;
        public static int rlShare = 0x7f0801ff;
        public static int rlTerms = 0x7f080200;
        public static int rlToolHome = 0x7f080201;
        public static int rlTop = 0x7f080202;
        public static int rvSubCat = 0x7f080206;
        public static int simpleTextView = 0x7f080234;
        public static int slider_image = 0x7f080239;
        public static int swipeRefreshLayout = 0x7f08025a;
        public static int text = 0x7f08026a;
        public static int timerTextView = 0x7f08027e;
        public static int toolbar = 0x7f080283;
        public static int txtAddress = 0x7f080290;
        public static int txtBookingDate = 0x7f080291;
        public static int txtCatName = 0x7f080292;
        public static int txtCategory = 0x7f080293;
        public static int txtChange = 0x7f080294;
        public static int txtChangeDate = 0x7f080295;
        public static int txtChangePayMethod = 0x7f080296;
        public static int txtChangeScarp = 0x7f080297;
        public static int txtDate = 0x7f080298;
        public static int txtDefault = 0x7f080299;
        public static int txtDefault2 = 0x7f08029a;
        public static int txtDefault3 = 0x7f08029b;
        public static int txtDefault4 = 0x7f08029c;
        public static int txtDesc = 0x7f08029d;
        public static int txtDriverMobile = 0x7f08029e;
        public static int txtDriverName = 0x7f08029f;
        public static int txtEmail = 0x7f0802a0;
        public static int txtGrandTotal = 0x7f0802a1;
        public static int txtLabel = 0x7f0802a2;
        public static int txtLabel2 = 0x7f0802a3;
        public static int txtLabel3 = 0x7f0802a4;
        public static int txtLabel4 = 0x7f0802a5;
        public static int txtMobile = 0x7f0802a6;
        public static int txtMobileOrEmail = 0x7f0802a7;
        public static int txtName = 0x7f0802a8;
        public static int txtOrderId = 0x7f0802a9;
        public static int txtPayDefault = 0x7f0802aa;
        public static int txtPayMode = 0x7f0802ab;
        public static int txtPayStatus = 0x7f0802ac;
        public static int txtPickupDate = 0x7f0802ad;
        public static int txtPrice = 0x7f0802ae;
        public static int txtPrivacyPolicy = 0x7f0802af;
        public static int txtQty = 0x7f0802b0;
        public static int txtRequest = 0x7f0802b1;
        public static int txtStatus = 0x7f0802b2;
        public static int txtSubtotal = 0x7f0802b3;
        public static int txtTerms = 0x7f0802b4;
        public static int txtTextBank = 0x7f0802b5;
        public static int txtTextUpi = 0x7f0802b6;
        public static int txtTitle = 0x7f0802b7;
        public static int txtToolbar = 0x7f0802b8;
        public static int txtTop = 0x7f0802b9;
        public static int txtUnit = 0x7f0802ba;
        public static int txtUser = 0x7f0802bb;
        public static int viewPager = 0x7f0802c6;
        public static int view_pager = 0x7f0802c9;
        public static int walletamountv = 0x7f0802d1;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_all_address = 0x7f0b001c;
        public static int activity_contact_us = 0x7f0b001d;
        public static int activity_enable_location = 0x7f0b001e;
        public static int activity_fill_address_details = 0x7f0b001f;
        public static int activity_home = 0x7f0b0020;
        public static int activity_info_pages = 0x7f0b0021;
        public static int activity_intro = 0x7f0b0022;
        public static int activity_link_account = 0x7f0b0023;
        public static int activity_login = 0x7f0b0024;
        public static int activity_maps = 0x7f0b0025;
        public static int activity_otpactivity = 0x7f0b0026;
        public static int activity_pickup_confirmation = 0x7f0b0027;
        public static int activity_profile = 0x7f0b0028;
        public static int activity_raise_pickup = 0x7f0b0029;
        public static int activity_request_detail = 0x7f0b002a;
        public static int activity_request_success = 0x7f0b002b;
        public static int activity_schedule_date = 0x7f0b002c;
        public static int activity_sign_up = 0x7f0b002d;
        public static int activity_splash = 0x7f0b002e;
        public static int activity_sub_category = 0x7f0b002f;
        public static int activity_update_data_otpactivity = 0x7f0b0030;
        public static int activity_upis_or_account = 0x7f0b0031;
        public static int all_address_view = 0x7f0b0032;
        public static int askfordate = 0x7f0b0033;
        public static int askforemail = 0x7f0b0034;
        public static int askformobile = 0x7f0b0035;
        public static int category_view = 0x7f0b0038;
        public static int conf_sub_cat_view = 0x7f0b0039;
        public static int custom_dialog_progress = 0x7f0b003b;
        public static int fragment_home = 0x7f0b004d;
        public static int fragment_my_request = 0x7f0b004e;
        public static int fragment_page1 = 0x7f0b004f;
        public static int fragment_page2 = 0x7f0b0050;
        public static int fragment_page3 = 0x7f0b0051;
        public static int fragment_profile = 0x7f0b0052;
        public static int fragment_rate_list = 0x7f0b0053;
        public static int my_request_view = 0x7f0b0087;
        public static int req_details_sub_cat_view = 0x7f0b008e;
        public static int row_home_slider = 0x7f0b008f;
        public static int slider_image = 0x7f0b0093;
        public static int subcat_view = 0x7f0b0095;
        public static int subcatlist = 0x7f0b0096;

        private layout() {
        }
    }

    public static final class menu {
        public static int bottom_nav_menu = 0x7f0d0000;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_foreground = 0x7f0e0001;
        public static int ic_launcher_round = 0x7f0e0002;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about = 0x7f11001b;
        public static int app_name = 0x7f11001e;
        public static int collection_text = 0x7f110031;
        public static int conf_message = 0x7f110044;
        public static int contact_info = 0x7f110045;
        public static int contact_us = 0x7f110046;
        public static int default_web_client_id = 0x7f110048;
        public static int facebook_app_id = 0x7f110054;
        public static int facebook_client_token = 0x7f110055;
        public static int gcm_defaultSenderId = 0x7f11005a;
        public static int google_api_key = 0x7f11005b;
        public static int google_app_id = 0x7f11005c;
        public static int google_crash_reporting_api_key = 0x7f11005d;
        public static int google_maps_key = 0x7f11005e;
        public static int google_storage_bucket = 0x7f11005f;
        public static int hello_blank_fragment = 0x7f110060;
        public static int inst1 = 0x7f110064;
        public static int inst2 = 0x7f110065;
        public static int inst3 = 0x7f110066;
        public static int inst4 = 0x7f110067;
        public static int no_data_msg = 0x7f1100cc;
        public static int privacy = 0x7f1100d3;
        public static int processing_text = 0x7f1100d4;
        public static int project_id = 0x7f1100d5;
        public static int recycling_text = 0x7f1100d6;
        public static int sc_impact = 0x7f1100d7;
        public static int sorting_text = 0x7f1100de;
        public static int terms = 0x7f1100e0;
        public static int works = 0x7f1100ec;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_PublicJunk = 0x7f120072;
        public static int MyCircularShape = 0x7f120131;
        public static int Theme_PublicJunk = 0x7f12026b;
        public static int ToolbarTheme = 0x7f1202dc;
        public static int animation = 0x7f120453;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 0x7f140001;
        public static int data_extraction_rules = 0x7f140002;

        private xml() {
        }
    }
}

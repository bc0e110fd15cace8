package com.renvezo.adssdk;

public final class R {

    private R() {}

    public static final class color {
        public static final int ads_view_color = 2131034139;
        public static final int black = 2131034148;
        public static final int purple_200 = 2131034886;
        public static final int purple_500 = 2131034887;
        public static final int purple_700 = 2131034888;
        public static final int teal_200 = 2131034902;
        public static final int teal_700 = 2131034903;
        public static final int white = 2131034906;

        private color() {}
    }

    public static final class drawable {
        public static final int ads_button_bg = 2131165306;
        public static final int ads_grad = 2131165307;
        public static final int ads_ic_cancel = 2131165308;
        public static final int ads_space = 2131165309;

        private drawable() {}
    }

    public static final class id {
        public static final int ad_Button = 2131296328;
        public static final int ad_advertiser = 2131296329;
        public static final int ad_app_icon = 2131296330;
        public static final int ad_body = 2131296331;
        public static final int ad_call_to_action = 2131296332;
        public static final int ad_choices_container = 2131296333;
        public static final int ad_headline = 2131296334;
        public static final int ad_icon = 2131296335;
        public static final int ad_image = 2131296336;
        public static final int ad_media = 2131296337;
        public static final int ad_notification_view = 2131296338;
        public static final int ad_price = 2131296339;
        public static final int ad_rating = 2131296340;
        public static final int ad_stars = 2131296341;
        public static final int ad_store = 2131296342;
        public static final int ad_unit = 2131296343;
        public static final int adMediaView = 2131296327;
        public static final int ads_100 = 2131296348;
        public static final int ads_350 = 2131296349;
        public static final int app_icon = 2131296359;
        public static final int body = 2131296374;
        public static final int btn_click_here = 2131296387;
        public static final int card_native_start = 2131296396;
        public static final int cta = 2131296441;
        public static final int headline = 2131296528;
        public static final int icon = 2131296534;
        public static final int iv_cancel = 2131296551;
        public static final int iv_icon = 2131296552;
        public static final int iv_url_image = 2131296558;
        public static final int ll_ad_layout = 2131296573;
        public static final int native_ad_body = 2131296652;
        public static final int native_ad_call_to_action = 2131296653;
        public static final int native_ad_icon = 2131296654;
        public static final int native_ad_media = 2131296655;
        public static final int native_ad_social_context = 2131296656;
        public static final int native_ad_sponsored_label = 2131296657;
        public static final int native_ad_title = 2131296658;
        public static final int primary = 2131296705;
        public static final int rating_bar = 2131296714;
        public static final int ratingbar = 2131296715;
        public static final int rl_banner = 2131296727;
        public static final int rl_native = 2131296733;
        public static final int row_two = 2131296742;
        public static final int secondary = 2131296782;
        public static final int subTitle = 2131296831;
        public static final int title = 2131296869;
        public static final int tv_space = 2131296928;
        public static final int txt_ads = 2131296935;
        public static final int txt_headline = 2131296936;
        public static final int txt_store = 2131296937;
        public static final int txt_subtitle = 2131296938;
        public static final int unified = 2131296940;

        private id() {}
    }

    public static final class layout {
        public static final int ad_100 = 2131492913;
        public static final int ad_150 = 2131492914;
        public static final int ad_300 = 2131492915;
        public static final int ad_350 = 2131492916;
        public static final int ad_40 = 2131492917;
        public static final int ad_50 = 2131492918;
        public static final int ad_big = 2131492919;
        public static final int ads_progress_dialog = 2131492927;
        public static final int banner_native_view_layout = 2131492928;
        public static final int layout_inter_quereca = 2131492966;
        public static final int main_banner_view = 2131492972;
        public static final int main_native_view = 2131492973;
        public static final int native_view_layout = 2131493027;

        private layout() {}
    }

    public static final class raw {
        public static final int ad_loader = 2131689472;

        private raw() {}
    }

    public static final class string {
        public static final int app_name = 2131755039;

        private string() {}
    }
}

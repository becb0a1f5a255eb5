package com.brimetec.hrms;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_main = 2131427356;
        public static int activity_webview = 2131427357;
    }

    public static final class id {
        private id() {
        }

        public static int companyInput = 2131230847;
        public static int companyInputLayout = 2131230848;
        public static int continueButton = 2131230856;
        public static int tagline = 2131231179;
        public static int appTitle = 2131230801;
        public static int companyHelp = 2131230846;

        public static int changeCompanyButton = 2131230835;
        public static int retryButton = 2131231094;
        public static int errorTitle = 2131230909;
        public static int errorMessage = 2131230908;
        public static int progressBar = 2131231087;
        public static int errorView = 2131230910;
        public static int swipeRefresh = 2131231164;
        public static int webView = 2131231230;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131689500;
        public static int tagline = 2131689652;
        public static int company_hint = 2131689522;
        public static int company_label = 2131689523;
        public static int continue_button = 2131689526;
        public static int company_help = 2131689521;
        public static int company_error = 2131689520;
        public static int company_not_found_title = 2131689525;
        public static int company_not_found_message = 2131689524;
        public static int retry = 2131689642;
        public static int offline_title = 2131689636;
        public static int offline_message = 2131689635;
        public static int server_error_title = 2131689648;
        public static int server_error_message = 2131689647;
        public static int change_company = 2131689515;
    }

    public static final class color {
        private color() {
        }

        public static int background = 2131034143;
        public static int foreground = 2131034209;
        public static int card = 2131034159;
        public static int border = 2131034148;
        public static int accent = 2131034137;
        public static int accent2 = 2131034138;
        public static int muted = 2131034868;
        public static int error = 2131034206;
    }

    public static final class style {
        private style() {
        }

        public static int Theme_HrmsApp = 2131755566;
        public static int Theme_HrmsApp_Splash = 2131755567;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int ic_launcher_background = 2131165331;
        public static int ic_launcher_foreground = 2131165332;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131558400;
    }
}

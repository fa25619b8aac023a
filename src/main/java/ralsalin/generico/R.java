package ralsalin.generico;

public final class R {

    private R() { }

    public static final class dimen {
        private dimen() { }

        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int fab_margin = 2131165332;
    }

    public static final class id {
        private id() { }

        public static int activity_hello = 2131296334;
        public static int activity_url = 2131296335;
        public static int adView = 2131296336;
        public static int edtToken = 2131296486;
        public static int edtUrl = 2131296487;
        public static int edtUrlTudo = 2131296488;
        public static int tvToken = 2131297222;
        public static int tvUrl = 2131297224;
        public static int tvUrlTudo = 2131297225;
    }

    public static final class integer {
        private integer() { }

        public static int app_codigo = 2131361844;
    }

    public static final class layout {
        private layout() { }

        public static int activity_hello = 2131492898;
        public static int activity_url = 2131492901;
    }

    public static final class mipmap {
        private mipmap() { }

        public static int ic_launcher = 2131689472;
    }

    public static final class string {
        private string() { }

        public static int ADMOB_ABERTURA = 2131886080;
        public static int ADMOB_GRANDE = 2131886081;
        public static int ADMOB_LANCES = 2131886082;
        public static int ADMOB_NOTICIA = 2131886084;
        public static int ADMOB_TABELA = 2131886085;
        public static int APP_ID = 2131886086;
        public static int APP_ID_ADCOLONY = 2131886087;
        public static int APP_ID_MINTEGRAL = 2131886088;
        public static int APP_KEY_MINTEGRAL = 2131886089;
        public static int app_name = 2131886129;
        public static int app_name_menu = 2131886130;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131886180;
        public static int default_web_client_id = 2131886216;
        public static int firebase_database_url = 2131886258;
        public static int gcm_defaultSenderId = 2131886263;
        public static int google_api_key = 2131886265;
        public static int google_app_id = 2131886266;
        public static int google_crash_reporting_api_key = 2131886267;
        public static int google_storage_bucket = 2131886268;
        public static int project_id = 2131886466;
    }

    public static final class xml {
        private xml() { }

        public static int app_tracker = 2132082688;
        public static int global_tracker = 2132082690;
        public static int notificacao = 2132082693;
    }
}

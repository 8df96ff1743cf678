package com.example.module_zqc_pdf_converter;

/** Application resources **/
public final class R {
    private R() {}
    public static final class layout {
        public static int activity_conversion = 2131558452;
        public static int activity_other_to_pdf_select = 2131558487;
        public static int activity_pdf_to_other_select = 2131558488;
        public static int fragment_conversion_record = 2131558606;
        public static int fragment_main = 2131558621;

        private layout() {}
    }

    public static final class drawable {
        public static int module_pdf_text = 2131231367;

        private drawable() {}
    }

    public static final class mipmap {
        public static int module_pdf_btn1 = 2131755266;
        public static int module_pdf_btn2 = 2131755267;
        public static int module_pdf_btn3 = 2131755268;
        public static int module_pdf_converter_img1 = 2131755269;
        public static int module_pdf_ic1 = 2131755270;
        public static int module_pdf_ic10 = 2131755271;
        public static int module_pdf_ic2 = 2131755272;
        public static int module_pdf_ic3 = 2131755273;
        public static int module_pdf_ic4 = 2131755274;
        public static int module_pdf_ic5 = 2131755275;
        public static int module_pdf_ic6 = 2131755276;
        public static int module_pdf_ic7 = 2131755277;
        public static int module_pdf_ic8 = 2131755278;
        public static int module_pdf_ic9 = 2131755279;
        public static int module_pdf_img1 = 2131755280;
        public static int module_pdf_img10 = 2131755281;
        public static int module_pdf_img11 = 2131755282;
        public static int module_pdf_img12 = 2131755283;
        public static int module_pdf_img2 = 2131755284;
        public static int module_pdf_img3 = 2131755285;
        public static int module_pdf_img4 = 2131755286;
        public static int module_pdf_img5 = 2131755287;
        public static int module_pdf_img6 = 2131755288;
        public static int module_pdf_img7 = 2131755289;
        public static int module_pdf_img8 = 2131755290;
        public static int module_pdf_img9 = 2131755291;

        private mipmap() {}
    }

    public static final class id {
        public static int bannerContainer = 2131361925;
        public static int conversion_composeView = 2131362064;
        public static int mainFragment_composeView = 2131363180;
        public static int otherToPdfMain_composeView = 2131363324;
        public static int pdfToOtherMain_composeView = 2131363344;

        private id() {}
    }

    public static final class xml {
        public static int file_paths = 2132148225;
        public static int network_security_config = 2132148227;

        private xml() {}
    }

    public static final class string {
        public static int title_activity_main = 2131952120;

        private string() {}
    }

    public static final class style {
        public static int Theme_ZqcPDF = 2132017902;

        private style() {}
    }

}

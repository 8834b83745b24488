package androidx.cardview;

public final class R {

    public static final class attr {
        public static final int cardBackgroundColor;
        public static final int cardCornerRadius;
        public static final int cardElevation;
        public static final int cardMaxElevation;
        public static final int cardPreventCornerOverlap;
        public static final int cardUseCompatPadding;
        public static final int cardViewStyle = 2130903204;
        public static final int contentPadding;
        public static final int contentPaddingBottom;
        public static final int contentPaddingLeft;
        public static final int contentPaddingRight;
        public static final int contentPaddingTop;

        static {
            cardBackgroundColor = 2130903193;
            cardCornerRadius = 2130903194;
            cardElevation = 2130903195;
            cardMaxElevation = 2130903199;
            cardPreventCornerOverlap = 2130903200;
            cardUseCompatPadding = 2130903203;
            contentPadding = 2130903297;
            contentPaddingBottom = 2130903298;
            contentPaddingLeft = 2130903300;
            contentPaddingRight = 2130903301;
            contentPaddingTop = 2130903303;
        }

        private attr() {
        }
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034166;
        public static final int cardview_light_background = 2131034167;
        public static final int cardview_shadow_end_color = 2131034168;
        public static final int cardview_shadow_start_color = 2131034169;

        private color() {
        }
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099751;
        public static final int cardview_default_elevation = 2131099752;
        public static final int cardview_default_radius = 2131099753;

        private dimen() {
        }
    }

    private R() {
    }

    public static final class style {
        public static final int Base_CardView = 2131886121;
        public static final int CardView = 2131886340;
        public static final int CardView_Dark = 2131886341;
        public static final int CardView_Light = 2131886342;

        private style() {
        }
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView = new int[]{16843071, 16843072, 2130903193, 2130903194, 2130903195, 2130903199, 2130903200, 2130903203, 2130903297, 2130903298, 2130903300, 2130903301, 2130903303};

        private styleable() {
        }
    }
}

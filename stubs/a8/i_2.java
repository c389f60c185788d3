/*
 * Holds a rate dialog's settings in public fields, filled by chained builder setters; each builder
 * wraps one object made up front, so every build call returns that same instance.
 */
package a8;

/**
 * Stand-in for PremiumHelper's rate dialog configuration (not served), built through
 * {@link a_2}.
 */
public class i_2 {

    public p7.b_2.f_2 type;
    public l_2.b_2 mode;
    public b_2 style;
    public int sessionsToShow;
    public String supportEmail;
    public String supportVipEmail;

    /**
     * Builder.
     */
    public static class a_2 {
        private final i_2 mConfiguration = new i_2();

        public a_2 d(p7.b_2.f_2 type) {
            mConfiguration.type = type;
            return this;
        }

        public a_2 b(l_2.b_2 mode) {
            mConfiguration.mode = mode;
            return this;
        }

        public a_2 c(b_2 style) {
            mConfiguration.style = style;
            return this;
        }

        public a_2 e(int sessionsToShow) {
            mConfiguration.sessionsToShow = sessionsToShow;
            return this;
        }

        public a_2 f(String supportEmail) {
            mConfiguration.supportEmail = supportEmail;
            return this;
        }

        public a_2 g(String supportVipEmail) {
            mConfiguration.supportVipEmail = supportVipEmail;
            return this;
        }

        public i_2 a() {
            return mConfiguration;
        }
    }

    /**
     * Look of the rate dialog.
     */
    public static class b_2 {
        public int buttonColor;

        /**
         * Builder.
         */
        public static class a_2 {
            private final b_2 mStyle = new b_2();

            public a_2 b(int buttonColor) {
                mStyle.buttonColor = buttonColor;
                return this;
            }

            public b_2 a() {
                return mStyle;
            }
        }
    }
}

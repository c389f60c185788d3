package c8;

/**
 * Stand-in for PremiumHelper's settings (not served): the support addresses that its settings
 * screen offers.
 */
public final class b_2 {
    private b_2() {
    }

    /**
     * What the settings screen is opened with.
     */
    public static final class a_2 {
        public final String supportEmail;
        public final String supportVipEmail;

        private a_2(String supportEmail, String supportVipEmail) {
            this.supportEmail = supportEmail;
            this.supportVipEmail = supportVipEmail;
        }

        /**
         * Builder.
         */
        public static final class a_3 {
            private final String mSupportEmail;
            private final String mSupportVipEmail;

            public a_3(String supportEmail, String supportVipEmail) {
                mSupportEmail = supportEmail;
                mSupportVipEmail = supportVipEmail;
            }

            public a_2 a() {
                return new a_2(mSupportEmail, mSupportVipEmail);
            }
        }
    }
}

/*
 * Supplies the analytics screen-name strings: top-level screens, sections, settings pages, the
 * likes and followers flows, and an alternative main screen. Every name is read from string
 * resources through Res once, when Companion is first initialised, and kept in a private static
 * final field. Callers go through the shared COMPANION instance, and each getter returns its field
 * unchanged. No call order is needed beyond Res being able to read resources at that first use.
 */
package code.utils.consts;

import code.utils.Res;

import com.devappsgamesfree.l.R;

public interface ScreenName {

    /**
     * Interface constants are implicitly public static final; reading COMPANION triggers
     * Companion's initialisation, which runs every resource lookup below in declaration order.
     */
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Built before the string fields are assigned, which does no harm because the constructor
         * touches none of them.
         */
        static final Companion INSTANCE = new Companion();

        /**
         * Top-level screens; if any lookup here or below throws, Companion fails to initialise and
         * every later getter call fails as well.
         */
        private static final String MAIN_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_main);
        private static final String WEB_BROWSER_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_web_browser);
        private static final String LOGIN_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_login);
        private static final String LOGIN_NATIVE_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_login_native);
        private static final String SPLASH_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_splash);
        private static final String ANALYSIS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_analysis);
        private static final String BANNED_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_banned);
        private static final String STATISTICS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_statistics);
        private static final String BUY_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_buy);
        private static final String SEND_AVOWALS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_send_avowals);
        private static final String SELECT_FRIEND_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_select_friend);

        /**
         * Section screens, returned by the getSection getters; FRIENDS_SCREEN sits in this group,
         * but its getter is getFriends.
         */
        private static final String SECTION_AVOWALS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_section_avowals);
        private static final String SECTION_FOLLOWERS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_section_followers);
        private static final String SECTION_LIKES_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_section_likes);
        private static final String SECTION_GUESTS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_section_guests);
        private static final String SECTION_FANS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_section_fans);
        private static final String FRIENDS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_friends);
        private static final String SECTION_STATISTICS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_section_statistics);
        private static final String SECTION_SETTINGS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_section_settings);

        /**
         * Settings sub-pages, returned by getSettingsGeneral, getSettingsMethodPost and
         * getSettingsNotification.
         */
        private static final String SETTINGS_GENERAL_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_settings_general);
        private static final String SETTINGS_METHOD_POST_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_settings_method_post);
        private static final String SETTINGS_NOTIFICATION_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_settings_notification);

        /**
         * Likes flow screens for content, play, orders and buy, matched one for one by the
         * followers group below.
         */
        private static final String LIKES_CONTENT_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_likes_content);
        private static final String LIKES_PLAY_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_likes_play);
        private static final String LIKES_ORDERS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_likes_orders);
        private static final String LIKES_BUY_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_likes_buy);

        /**
         * Followers flow with the same four steps as the likes group; each step has its own field
         * and getter in both groups.
         */
        private static final String FOLLOWERS_CONTENT_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_followers_content);
        private static final String FOLLOWERS_PLAY_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_followers_play);
        private static final String FOLLOWERS_ORDERS_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_followers_orders);
        private static final String FOLLOWERS_BUY_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_followers_buy);

        /**
         * A separate resource from MAIN_SCREEN, so the two main screens report different names.
         */
        private static final String ALTERNATIVE_MAIN_SCREEN = Res.COMPANION.getString(R.string.analytics_screen_name_alternative_main);

        /**
         * Private, so INSTANCE is the only object.
         */
        private Companion() {

        }

        /**
         * Like every getter here, returns the string cached at initialisation and does no resource
         * lookup of its own.
         */
        public String getMain() {
            return MAIN_SCREEN;
        }

        public String getWebBrowser() {
            return WEB_BROWSER_SCREEN;
        }

        public String getLogin() {
            return LOGIN_SCREEN;
        }

        /**
         * Native login has its own name, apart from the LOGIN_SCREEN value returned by getLogin.
         */
        public String getLoginNative() {
            return LOGIN_NATIVE_SCREEN;
        }

        public String getSplash() {
            return SPLASH_SCREEN;
        }

        public String getAnalysis() {
            return ANALYSIS_SCREEN;
        }

        public String getBanned() {
            return BANNED_SCREEN;
        }

        public String getStatistics() {
            return STATISTICS_SCREEN;
        }

        public String getBuy() {
            return BUY_SCREEN;
        }

        public String getSendAvowals() {
            return SEND_AVOWALS_SCREEN;
        }

        public String getSelectFriend() {
            return SELECT_FRIEND_SCREEN;
        }

        public String getSectionAvowals() {
            return SECTION_AVOWALS_SCREEN;
        }

        public String getSectionFollowers() {
            return SECTION_FOLLOWERS_SCREEN;
        }

        public String getSectionLikes() {
            return SECTION_LIKES_SCREEN;
        }

        public String getSectionGuests() {
            return SECTION_GUESTS_SCREEN;
        }

        public String getSectionFans() {
            return SECTION_FANS_SCREEN;
        }

        /**
         * Returns FRIENDS_SCREEN, which is grouped with the section names but has no Section
         * prefix in its getter.
         */
        public String getFriends() {
            return FRIENDS_SCREEN;
        }

        public String getSectionStatistics() {
            return SECTION_STATISTICS_SCREEN;
        }

        public String getSectionSettings() {
            return SECTION_SETTINGS_SCREEN;
        }

        public String getSettingsGeneral() {
            return SETTINGS_GENERAL_SCREEN;
        }

        public String getSettingsMethodPost() {
            return SETTINGS_METHOD_POST_SCREEN;
        }

        public String getSettingsNotification() {
            return SETTINGS_NOTIFICATION_SCREEN;
        }

        public String getLikesContent() {
            return LIKES_CONTENT_SCREEN;
        }

        public String getLikesPlay() {
            return LIKES_PLAY_SCREEN;
        }

        public String getLikesOrders() {
            return LIKES_ORDERS_SCREEN;
        }

        public String getLikesBuy() {
            return LIKES_BUY_SCREEN;
        }

        public String getFollowersContent() {
            return FOLLOWERS_CONTENT_SCREEN;
        }

        public String getFollowersPlay() {
            return FOLLOWERS_PLAY_SCREEN;
        }

        public String getFollowersOrders() {
            return FOLLOWERS_ORDERS_SCREEN;
        }

        public String getFollowersBuy() {
            return FOLLOWERS_BUY_SCREEN;
        }

        /**
         * Returns ALTERNATIVE_MAIN_SCREEN, not MAIN_SCREEN; getMain gives the standard main screen
         * name.
         */
        public String getAlternativeMain() {
            return ALTERNATIVE_MAIN_SCREEN;
        }

    }

}

/*
 * Holds analytics action labels, plus one push-notification category, as strings read from app
 * resources through Res. Each is looked up once when Companion initialises and is then returned by
 * a getter on the shared COMPANION instance.
 */
package code.utils.consts;

import code.utils.Res;

import com.devappsgamesfree.l.R;

public interface Action {

    /**
     * Interface fields are implicitly public static final, so callers write
     * Action.COMPANION.getShow() and so on.
     */
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        /**
         * Built before the string fields are assigned, which does no harm because the empty
         * constructor reads none of them.
         */
        static final Companion INSTANCE = new Companion();

        /**
         * If any lookup throws, Companion fails to initialise and every later getter call fails as
         * well.
         */
        private static final String SHOW_ACTION = Res.COMPANION.getString(R.string.analytics_action_show);
        private static final String GO_ACTION = Res.COMPANION.getString(R.string.analytics_action_go);
        private static final String OPEN_ACTION = Res.COMPANION.getString(R.string.analytics_action_open);
        private static final String SETTINGS_ACTION = Res.COMPANION.getString(R.string.analytics_action_settings);
        private static final String PUSH_NOTIF_CATEGORY = Res.COMPANION.getString(R.string.analytics_category_push_notif);
        private static final String SET_LIKE_ACTION = Res.COMPANION.getString(R.string.analytics_action_set_like);
        private static final String SET_BLOCK_ACTION = Res.COMPANION.getString(R.string.analytics_action_set_block);
        private static final String SET_SKIP_ACTION = Res.COMPANION.getString(R.string.analytics_action_set_skip);
        private static final String FOLLOW_ACTION = Res.COMPANION.getString(R.string.analytics_action_follow);

        /**
         * Private, so INSTANCE is the only object.
         */
        private Companion() {

        }

        public String getShow() {
            return SHOW_ACTION;
        }

        public String getOpen() {
            return OPEN_ACTION;
        }

        public String getPushNotifCategory() {
            return PUSH_NOTIF_CATEGORY;
        }

        public String getSetLike() {
            return SET_LIKE_ACTION;
        }

        public String getSetBlock() {
            return SET_BLOCK_ACTION;
        }

        public String getSetSkip() {
            return SET_SKIP_ACTION;
        }

        public String getFollow() {
            return FOLLOW_ACTION;
        }

    }

}

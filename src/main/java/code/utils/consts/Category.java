/*
 * Holds analytics category labels, plus three push-notification action labels, as strings read
 * from app resources through Res. They are resolved once when Companion initialises and are
 * returned unchanged by getters on the shared COMPANION instance.
 */
package code.utils.consts;

import code.utils.Res;

import com.devappsgamesfree.l.R;

public interface Category {

    /**
     * Reading COMPANION triggers Companion's initialisation, which runs every resource lookup
     * below in declaration order.
     */
    Companion COMPANION = Companion.INSTANCE;

    final class Companion {

        static final Companion INSTANCE = new Companion();

        /**
         * A throwing lookup leaves Companion uninitialised, so every later getter call fails too.
         */
        private static final String SECTION_CATEGORY = Res.COMPANION.getString(R.string.analytics_category_section);
        private static final String SCREEN_CATEGORY = Res.COMPANION.getString(R.string.analytics_category_screen);
        private static final String DIALOG_CATEGORY = Res.COMPANION.getString(R.string.analytics_category_dialog);
        private static final String EVENT_CATEGORY = Res.COMPANION.getString(R.string.analytics_category_event);
        private static final String OPEN_APP_CATEGORY = Res.COMPANION.getString(R.string.analytics_category_open_app);
        /**
         * Push action labels live here beside the categories and are read through the getPush
         * getters.
         */
        private static final String PUSH_CAME_ON_DEVICE_ACTION = Res.COMPANION.getString(R.string.analytics_action_push_came_on_device);
        private static final String PUSH_TRY_SHOW_ACTION = Res.COMPANION.getString(R.string.analytics_action_push_try_show);
        private static final String PUSH_SHOW_ACTION = Res.COMPANION.getString(R.string.analytics_action_push_show);

        /**
         * Private, so INSTANCE is the only object.
         */
        private Companion() {

        }

        public String getSectionCategory() {
            return SECTION_CATEGORY;
        }

        public String getScreenCategory() {
            return SCREEN_CATEGORY;
        }

        public String getDialogCategory() {
            return DIALOG_CATEGORY;
        }

        public String getEventCategory() {
            return EVENT_CATEGORY;
        }

        public String getPushCameOnDeviceAction() {
            return PUSH_CAME_ON_DEVICE_ACTION;
        }

        public String getPushTryShowAction() {
            return PUSH_TRY_SHOW_ACTION;
        }

        public String getPushShowAction() {
            return PUSH_SHOW_ACTION;
        }

    }

}

/*
 * Runs under Robolectric and checks that one name each on the Action, Category and ScreenName
 * companion objects has its expected text.
 */
package code.utils.consts

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun namesComeFromTheirStrings() {
        assertEquals("Action set block", Action.COMPANION.setBlock)
        assertEquals("Category dialog", Category.COMPANION.dialogCategory)
        assertEquals("Screen section guests", ScreenName.COMPANION.sectionGuests)
    }
}

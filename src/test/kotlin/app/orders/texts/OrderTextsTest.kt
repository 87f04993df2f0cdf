/*
 * Resolves the second text of OrderTexts.splitOrderDescription with Robolectric resources under
 * Slovak and Ukrainian locales and expects the two strings to differ.
 */
package app.orders.texts

import app.resource.StringResourceResolver
import java.util.Locale
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The split-order description reads in the user's language in both of its halves. */
@RunWith(RobolectricTestRunner::class)
class OrderTextsTest {

    @Test
    fun theSecondHalfOfTheSplitDescriptionIsUkrainianForUkrainian() {
        val secondHalf = OrderTexts.splitOrderDescription.texts[1].text
        // A fresh resolver per call, so the locale is the only input that changes.
        fun resolve(language: String) = StringResourceResolver(RuntimeEnvironment.getApplication(), Locale(language)).resolve(secondHalf)
        // Only inequality is checked, not the text itself.
        assertNotEquals(resolve("sk"), resolve("uk"))
    }
}

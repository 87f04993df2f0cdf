/*
 * Checks WizardSettings as a record of which screens were shown, keyed by the screen id as a
 * string. setScreenShown and setWizardShown return new settings, and canShowScreen answers from
 * them. A key that is present with the value false, as "22" here, still lets its screen be shown.
 */
package cz.pridador.base.lib.wizard.model

import app.resource.LocalizedText
import cz.pridador.base.lib.wizard.model.screen.InfoScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The wizard is shown once: a screen marked shown (alone, or with its whole wizard) is not offered again. */
class WizardSettingsTest {

    private class Page(private val id: Int) : InfoScreen {
        override fun getDescription(): LocalizedText = error("not shown")
        override fun getId() = id
        override fun getImageResId() = 0
        override fun getTitle(): LocalizedText = error("not shown")
        override fun getWizardId() = 1
    }

    @Test
    fun shownScreensAreNotOfferedAgain() {
        val (welcome, camera, other) = listOf(Page(21), Page(22), Page(30))
        // Screen 22 is stored as false, which counts the same as not shown yet.
        val fresh = WizardSettings(mapOf("22" to false))
        assertTrue(fresh.canShowScreen(welcome) && fresh.canShowScreen(camera))

        val afterWelcome = fresh.setScreenShown(welcome)
        assertFalse(afterWelcome.canShowScreen(welcome))
        assertTrue(afterWelcome.canShowScreen(camera))
        // fresh still answers true, so setScreenShown leaves the settings it was called on
        // unchanged.
        assertTrue(fresh.canShowScreen(welcome))

        // Marking the wizard shown covers the screens it lists, 21 and 22. Screen 30 is not in
        // that list, though its wizard id is also 1, so it stays showable.
        val finished = afterWelcome.setWizardShown(Wizard(1, true, listOf(welcome, camera)))
        assertEquals(listOf(false, false, true), listOf(welcome, camera, other).map(finished::canShowScreen))
    }
}

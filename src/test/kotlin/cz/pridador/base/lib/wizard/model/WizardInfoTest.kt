/*
 * Builds a five-screen wizard from stub screens and creates WizardInfo at several indices. Each
 * one is asked two things: whether the next screen shares the current screen's group, and which
 * permissions all screens of the current screen's group ask for. Step supplies the Screen members;
 * Info adds InfoScreen, and Ask adds PermissionScreen with a group id and permissions. Group 1 is
 * split by a group-2 screen, so the expected lists show that collection spans the whole wizard,
 * not only neighbouring screens.
 */
package cz.pridador.base.lib.wizard.model

import app.permission.DangerousPermission
import app.resource.LocalizedText
import cz.pridador.base.lib.wizard.model.screen.InfoScreen
import cz.pridador.base.lib.wizard.model.screen.PermissionScreen
import cz.pridador.base.lib.wizard.model.screen.Screen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The first-run wizard's paging: permissions are asked once a group's last screen is reached, for every screen of
 * that group.
 */
class WizardInfoTest {

    /**
     * getDescription and getTitle throw, so any path under test that reads them fails the test
     * instead of returning a made-up text.
     */
    private open class Step(private val id: Int) : Screen {
        override fun getDescription(): LocalizedText = error("not shown")
        override fun getId() = id
        override fun getImageResId() = 0
        override fun getTitle(): LocalizedText = error("not shown")
        override fun getWizardId() = 1
    }

    /**
     * Implements InfoScreen only, so it has no group id.
     */
    private class Info(id: Int) : Step(id), InfoScreen

    /**
     * Each vararg name becomes a DangerousPermission in a set; the second argument of Permissions
     * is left null for every screen here.
     */
    private class Ask(id: Int, private val group: Int, vararg names: String) : Step(id), PermissionScreen {
        private val permissions = Permissions(names.map(::DangerousPermission).toSet(), null)
        override fun getGroupId() = group
        override fun getPermissions() = permissions
    }

    /**
     * Indices: 0 info, 1 group 1 CAMERA, 2 group 1 LOCATION, 3 group 2 CONTACTS, 4 group 1 MIC.
     */
    private val wizard = Wizard(
        id = 1,
        screens = listOf(Info(10), Ask(11, 1, "CAMERA"), Ask(12, 1, "LOCATION"), Ask(13, 2, "CONTACTS"), Ask(14, 1, "MIC")),
    )

    @Test
    fun aGroupsPermissionsAreAskedTogetherAtItsLastScreen() {
        // Index 1's next screen, index 2, is also in group 1.
        val groupStart = WizardInfo(wizard, 1, forceRun = false)
        assertTrue(groupStart.isNextScreenFromSameGroup)

        // Index 2's next screen, index 3, is in group 2, so the group ends here even though index
        // 4 returns to group 1. The collected list still includes MIC from index 4, in screen
        // order.
        val groupEnd = WizardInfo(wizard, 2, forceRun = false)
        assertFalse(groupEnd.isNextScreenFromSameGroup)
        assertEquals(listOf("CAMERA", "LOCATION", "MIC"), groupEnd.allPermissionsByCurrentScreenGroupId.map { it.name })
        // Index 3 is the only screen of group 2.
        assertEquals(listOf("CONTACTS"), WizardInfo(wizard, 3, false).allPermissionsByCurrentScreenGroupId.map { it.name })

        // an information screen belongs to no group
        val intro = WizardInfo(wizard, 0, false)
        assertEquals(emptyList<DangerousPermission>(), intro.allPermissionsByCurrentScreenGroupId)
        assertFalse(intro.isNextScreenFromSameGroup)

        // the wizard's last screen ends its group: its group's permissions are asked there
        assertFalse(WizardInfo(wizard, 4, false).isNextScreenFromSameGroup)
    }
}

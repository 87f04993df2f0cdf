/*
 * Derives navigation facts for a wizard from its screen list and the selected index, using
 * getOrNull so an index outside the list yields null screens instead of throwing. It also gathers
 * the permissions of all permission screens that share the selected screen's group.
 */
package cz.pridador.base.lib.wizard.model

import cz.pridador.base.lib.wizard.model.screen.PermissionScreen
import cz.pridador.base.lib.wizard.model.screen.Screen
import app.permission.DangerousPermission

data class WizardInfo(val wizard: Wizard,
                      val selectedPageIndex: Int,
                      val forceRun: Boolean) {
    // Group of the selected screen; null when it is not a permission screen
    private val currentScreenGroupId: Int? = (wizard.screens.getOrNull(selectedPageIndex) as? PermissionScreen)?.groupId

    val currentScreen: Screen? = wizard.screens.getOrNull(selectedPageIndex)
    /**
     * At index 0 this looks up -1, so the previous screen is null.
     */
    val previousScreen: Screen? = wizard.screens.getOrNull(selectedPageIndex - 1)
    private val nextScreen: Screen? = wizard.screens.getOrNull(selectedPageIndex + 1)

    val lastScreenIndex: Int = wizard.screens.lastIndex
    val isSelectedScreenLast: Boolean = selectedPageIndex == lastScreenIndex
    val isSelectedScreenFirst: Boolean = selectedPageIndex == 0
    val isNextScreenFromSameGroup: Boolean =
        currentScreen is PermissionScreen && nextScreen is PermissionScreen && currentScreen.groupId == nextScreen.groupId

    /**
     * Permissions of each screen in the group are concatenated in screen order; a permission
     * present on two screens appears twice.
     */
    val allPermissionsByCurrentScreenGroupId: List<DangerousPermission> = wizard.screens
        .asSequence()
        .filterIsInstance<PermissionScreen>()
        .filter { it.isScreenInCurrentGroup() }
        .flatMap { it.permissionsOfScreen() }
        .toList()

    private fun PermissionScreen.permissionsOfScreen(): Set<DangerousPermission> =
        permissions.permissions

    private fun PermissionScreen.isScreenInCurrentGroup(): Boolean =
        currentScreenGroupId == this.groupId
}

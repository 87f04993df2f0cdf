/*
 * Navigation event that wraps one NavCommandWithFinish to be carried downstream.
 */
package app.web.effect

import cz.pridador.base.lib.web.common.model.data.NavCommandWithFinish

internal data class NavCommand(
    val command: NavCommandWithFinish
) : NavigationEvent()

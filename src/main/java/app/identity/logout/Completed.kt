/*
 * Final session effect, carrying the navigation to perform once logout has finished.
 */
package app.identity.logout

import cz.pridador.base.utils.navigation.command.SideEffect

internal data class Completed(
    val sideEffect: SideEffect,
) : SessionEffect

/*
 * Pairs a navigation side effect with a localized message that goes with it.
 */
package cz.pridador.base.lib.account.model.user.data

import cz.pridador.base.utils.navigation.command.SideEffect
import app.resource.LocalizedText

data class NavCommandWithMessage(
    val navCommand: SideEffect,
    val message: LocalizedText,
)

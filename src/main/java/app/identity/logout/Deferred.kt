/*
 * Session effect for an end-session that awaits a later callback, holding the state to verify.
 */
package app.identity.logout

import cz.pridador.base.utils.navigation.command.SideEffect

internal data class Deferred(
    val sideEffect: SideEffect,
    val pendingStateToVerify: String?,
) : SessionEffect

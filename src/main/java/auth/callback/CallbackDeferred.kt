package auth.callback

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * The auth tab could not be shown from here: [sideEffect] opens it, and its result arrives later
 * (AuthorizationResult.Deferred and EndSessionResult.Deferred carry the same side effect on).
 */
data class CallbackDeferred(
    val sideEffect: SideEffect,
) : AuthCommandResult

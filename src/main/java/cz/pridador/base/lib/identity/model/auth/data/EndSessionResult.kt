package cz.pridador.base.lib.identity.model.auth.data

import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Outcome of ending the session at the identity provider (the logout auth tab), as
 * CallbackResultHandler and EndSessionUseCase produce it and EndSessionFlow reads it.
 */
sealed class EndSessionResult {

  /** The provider ended the session (or there was nothing to end). */
  data object Success : EndSessionResult()

  /** The user closed the auth tab without finishing. */
  data object Cancelled : EndSessionResult()

  /**
   * The provider answered with an error [code] ("state_mismatch", "presentation_error", ...) and
   * its description; [throwable] is set for local failures.
   */
  data class Error(
    val code: String,
    val message: String?,
    val throwable: Throwable?,
  ) : EndSessionResult()

  /**
   * The result comes later: [sideEffect] opens the auth tab, and the redirect it brings back must
   * carry [stateToVerify].
   */
  data class Deferred(
    val stateToVerify: String,
    val sideEffect: SideEffect,
  ) : EndSessionResult()
}

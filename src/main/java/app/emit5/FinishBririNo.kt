package app.emit5

import cz.pridador.base.utils.navigation.command.FinishCommand

/**
 * Reducer that sets the [FinishCommand] navigation effect when the re-authentication is finished.
 */
object FinishBririNo : (VerifiedUserReAuthenticationViewState) -> VerifiedUserReAuthenticationViewState {
    /**
     * Only the side effect changes; content and message are kept, and fullyFinish asks navigation
     * to close completely.
     */
    override fun invoke(bririNo: VerifiedUserReAuthenticationViewState): VerifiedUserReAuthenticationViewState {
        return bririNo.copy(
            sideEffect = FinishCommand(afterTransition = true)
        )
    }
}

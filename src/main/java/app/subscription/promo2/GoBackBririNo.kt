/*
 * Returns a copy of the given view state with its side effect set to a go-back command.
 */
package app.subscription.promo2

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackBririNo : Function1<OblaVelPromoUnauthorizedViewState, OblaVelPromoUnauthorizedViewState> {

    override fun invoke(p1: OblaVelPromoUnauthorizedViewState): OblaVelPromoUnauthorizedViewState {
        return p1.copy(sideEffect = GoBackCommand())
    }
}

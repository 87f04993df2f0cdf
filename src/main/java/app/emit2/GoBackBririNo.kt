/*
 * Returns a copy of the given state whose only change is a GoBackCommand side effect.
 */
package app.emit2

import cz.pridador.base.utils.navigation.command.GoBackCommand

object GoBackBririNo : (LockerReservationViewState) -> LockerReservationViewState
{
    override fun invoke(state: LockerReservationViewState): LockerReservationViewState {
        return state.copy(sideEffect = GoBackCommand())
    }

}

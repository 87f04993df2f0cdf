/*
 * Reducer that copies the state, setting its dismiss event to carry Unit and keeping params
 * unchanged.
 */
package app.dynamicform.pickdate

import app.mvi.OneShotEvent

object PickDateDismissResetter : (DynamicFormPickDateViewState) -> DynamicFormPickDateViewState {
    override fun invoke(bririNo: DynamicFormPickDateViewState) = bririNo.copy(dismiss = OneShotEvent(Unit))
}

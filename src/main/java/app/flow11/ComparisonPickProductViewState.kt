/*
 * Holds the state of the comparison product picking screen: the group, a one-shot message,
 * progress dialog visibility and a pending side effect.
 */
package app.flow11

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker

data class ComparisonPickProductViewState(
    val group: ComparisonGroup,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {

    /**
     * Starting state for a group: an empty message, no progress dialog and a side effect that does
     * nothing.
     */
    constructor(group: ComparisonGroup) : this(
        group = group,
        message = OneShotEvent(null),
        progressDialogVisible = false,
        sideEffect = SideEffect.doNothing(),
    )
}

/*
 * Holds everything the complaint change description screen renders: a pending side effect,
 * progress dialog visibility, a nested alert or bottom sheet state, the defect text and a one-shot
 * message. Reducers elsewhere replace single fields through copy.
 */
package app.complaint.changedescription

import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

/**
 * View state of the complaint change description screen.
 */

data class ComplaintChangeDescriptionViewState(
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    val state: DataHolder<DataHolder<Unit>>,
    val defectText: String?,
    override val message: OneShotEvent<String>,
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Starting state: no side effect, no progress dialog, an empty holder, no defect text and a
     * one-shot message that carries nothing.
     */
    constructor() : this(SideEffect.doNothing(), false, EmptyDataHolder<Nothing>(), null, OneShotEvent(null))
}

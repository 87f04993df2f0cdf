/*
 * Holds the cross-sell screen state: the loaded content result, whether a progress dialog shows, a
 * one-shot message and a pending side effect. The no-argument constructor gives the initial state
 * with empty content, no dialog, no message and a do-nothing side effect.
 */
package app.crosssell.effects

import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.EmptyDataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LocalizedText
import cz.pridador.base.lib.crosssell.model.CrossSellData
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class CrossSellViewState(
    val content: DataHolder<CrossSellData?>,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<LocalizedText?>,
    override val sideEffect: SideEffect,
) : Response, SideEffectViewState, ViewStateMarker {
    constructor() : this(EmptyDataHolder<Nothing>(), false, OneShotEvent(null), SideEffect.doNothing())
}

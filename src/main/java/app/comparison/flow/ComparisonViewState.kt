/*
 * Holds the immutable screen state for the comparison flow: the comparison and tabs wrapped in
 * DataHolder, the list of groups, flags for refresh, differences-only and the progress dialog, a
 * one-shot message and a side effect, all exposed through Response, SideEffectViewState and
 * ViewStateMarker.
 */
package app.comparison.flow

import cz.pridador.base.api.comparison.api.model.data.ComparisonGroup
import cz.pridador.base.lib.comparison.model.data.ComparisonTabs
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker

/**
 * Because this is a data class, state changes produce new instances, and IntentEffectCollector
 * reads groups, tabs and comparison from whichever instance reaches it.
 */
data class ComparisonViewState(
    val comparison: DataHolder<ComparisonGroup>,
    val groups: List<ComparisonGroup>,
    val tabs: DataHolder<ComparisonTabs>,
    val refreshVisible: Boolean,
    val onlyDifferent: Boolean,
    override val message: OneShotEvent<Any>,
    val progressDialogVisible: Boolean,
    override val sideEffect: SideEffect
) : Response, SideEffectViewState, ViewStateMarker {
    /**
     * Initial state: comparison and tabs start as PrilaNorEmpty with no groups, so the
     * collector emits nothing until data arrives.
     */
    constructor() : this(
        comparison = PrilaNorEmpty,
        groups = emptyList(),
        tabs = PrilaNorEmpty,
        refreshVisible = false,
        onlyDifferent = false,
        message = OneShotEvent(null),
        progressDialogVisible = false,
        sideEffect = SideEffect.Companion.doNothing()
    )
}

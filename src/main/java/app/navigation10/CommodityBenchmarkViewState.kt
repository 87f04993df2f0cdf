/*
 * Holds the immutable screen state for the commodity benchmark view: a pending side effect, a
 * one-shot message, whether the progress dialog is visible, and the content holder. The no-arg
 * constructor supplies the initial state, and callers derive new states with copy, as
 * GoBackBririNo does. equals, hashCode and toString all cover the same four properties in
 * declaration order.
 */
package app.navigation10

import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response

data class CommodityBenchmarkViewState(
    override val sideEffect: SideEffect,
    override val message: OneShotEvent<*>,
    val progressDialogVisible: Boolean,
    val contentState: DataHolder<*>
) : Response, SideEffectViewState, ViewStateMarker {
    
    /**
     * Initial state: no side effect, an empty message event, the dialog hidden, and PrilaNorEmpty
     * as content.
     */
    constructor() : this(SideEffect.doNothing(), OneShotEvent(null), false, PrilaNorEmpty)
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommodityBenchmarkViewState) return false
        if (this.sideEffect != other.sideEffect) return false
        if (this.message != other.message) return false
        if (this.progressDialogVisible != other.progressDialogVisible) return false
        return this.contentState == other.contentState
    }
    
    override fun hashCode(): Int {
        // Combines the hashes with multiplier 31 over the same four fields that equals compares,
        // so equal states always hash equally.
        var result = sideEffect.hashCode()
        result = result * 31 + message.hashCode()
        result = result * 31 + progressDialogVisible.hashCode()
        result = result * 31 + contentState.hashCode()
        return result
    }
    
    override fun toString(): String {
        return "CommodityBenchmarkViewState(sideEffect=$sideEffect, message=$message, progressDialogVisible=$progressDialogVisible, contentState=$contentState)"
    }
}

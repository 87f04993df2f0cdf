/*
 * Holds the checkout screen state as one immutable value: header and content holders both start as
 * PrilaNorEmpty, with no redirect, start form or progress dialog.
 */
package app.checkout.state

import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.ui.message.ViewStateMarker
import app.mvi.PrilaNorEmpty
import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.Response

/**
 * message defaults to a OneShotEvent wrapping null and sideEffect defaults to
 * SideEffect.doNothing(), so a fresh state carries neither.
 */
data class ValroTecViewState(
    val headerState: DataHolder<*> = PrilaNorEmpty,
    val contentState: DataHolder<*> = PrilaNorEmpty,
    val isRefreshing: Boolean = false,
    val redirectParams: RedirectParams? = null,
    val startForm: Form? = null,
    val wasRestored: Boolean = false,
    override val message: OneShotEvent<*> = OneShotEvent(null),
    val progressDialogVisible: Boolean = false,
    override val sideEffect: SideEffect = SideEffect.doNothing(),
) : Response, SideEffectViewState, ViewStateMarker

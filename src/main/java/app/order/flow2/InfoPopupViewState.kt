/*
 * Holds the info popup's params, a pending side effect, a one-shot message and whether the
 * progress dialog shows.
 */
package app.order.flow2

import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class InfoPopupViewState(
	private val params: InfoPopupParams,
	override val sideEffect: SideEffect,
	override val message: OneShotEvent<*>,
	val progressDialogVisible: Boolean,
) : Response, SideEffectViewState, ViewStateMarker {

	/**
	 * Starting state: a do-nothing side effect, an event holding null, and the progress dialog
	 * hidden.
	 */
	constructor(params: InfoPopupParams) : this(params, SideEffect.doNothing(), OneShotEvent(null), false)
}

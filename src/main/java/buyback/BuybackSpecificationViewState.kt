/*
 * Holds the buyback specification screen state: the data holder, a pending side effect, a one-shot
 * error message and whether the progress dialog shows. Reducer actions derive new values with
 * copy.
 */
package buyback

import app.mvi.DataHolder
import app.mvi.PrilaNorEmpty
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ErrorEventMessage
import app.ui.message.ViewStateMarker
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState

data class BuybackSpecificationViewState(
		val state: DataHolder<*>,
		override val sideEffect: SideEffect,
		override val message: OneShotEvent<ErrorEventMessage?>,
		val progressDialogVisible: Boolean,
) : Response, SideEffectViewState, ViewStateMarker {
	/**
	 * Starting state: no side effect, an empty message event and the dialog hidden.
	 */
	constructor() : this(
			state = PrilaNorEmpty,
			sideEffect = SideEffect.doNothing(),
			message = OneShotEvent(null),
			progressDialogVisible = false
	)
}

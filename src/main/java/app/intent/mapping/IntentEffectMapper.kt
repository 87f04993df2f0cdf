/*
 * Routes (intent, state) pairs from a flow to an upstream collector. A fixed caseIndex picks one
 * operation per instance. Some cases pass the whole pair on only when the intent is of one type.
 * Other cases cast the pair and emit a field taken from the intent or the state, or a value built
 * from them.
 */
package app.intent.mapping

import account.twofactor.TwoFactorAccountViewState
import cz.pridador.base.api.cart.content.api.model.data.UsedProductParams
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductIntent
import cz.pridador.base.lib.account.viewmodel.twofactor.TwoFactorAccountIntent
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorIntent
import kotlinx.coroutines.flow.FlowCollector
import app.orders.flow.ResendCodeRequest
import app.orders.flow.TwoFactorCodeState

// Filters or maps (intent, state) pairs before passing them to the upstream collector; the operation is chosen by caseIndex.
internal class IntentEffectMapper(private val upstream: FlowCollector<Any?>, private val caseIndex: Int) : FlowCollector<Any?> {

	override suspend fun emit(value: Any?) {
		// Every value must be a Pair: anything else makes this cast throw ClassCastException
		// before any case runs.
		val event = value as Pair<*, *>
		when (caseIndex) {
			0 -> if (event.first is UsedProductIntent.OnViewInitialized) {
				upstream.emit(value)
			}

			1 -> if (event.first is UsedProductIntent.OnFormClicked) {
				upstream.emit(value)
			}

			2 -> if (event.first is UsedProductIntent.OnViewInitialized) {
				upstream.emit(value)
			}

			3 -> if (event.first is UsedProductIntent.OnDismissClicked) {
				upstream.emit(value)
			}

			4 -> if (event.first is UsedProductIntent.OnViewInitialized) {
				upstream.emit(value)
			}

			5 -> if (event.first is UsedProductIntent.OnNavigationClicked) {
				upstream.emit(value)
			}

			// Cases 6 to 12 cast without checking, so the first element must already be the named
			// intent type or the cast throws.
			6 -> upstream.emit((event.first as UsedProductIntent.OnViewInitialized).params.data)
			7 -> upstream.emit((event.first as UsedProductIntent.OnFormClicked).form)
			8 -> upstream.emit((event.first as UsedProductIntent.OnViewInitialized).params)
			// Pairs the state's resultReceiver with the intent, in that order.
			9 -> upstream.emit(Pair((event.second as UsedProductParams).resultReceiver, event.first))
			10 -> upstream.emit((event.first as UsedProductIntent.OnViewInitialized).params)
			11 -> upstream.emit(event.second)
			12 -> upstream.emit((event.first as UsedProductIntent.OnNavigationClicked).navigationReference)
			13 -> {
				// Passes the event on only when the changed field is the single blank one
				val state = event.second as TwoFactorAccountViewState
				// For example, a code of "1", "", "3" has one blank at index 1: a change at index
				// 1 passes, while a change at index 0 is dropped. A code with two blanks drops
				// every change.
				if (state.code.count { it.isBlank() } == 1 && (event.first as TwoFactorAccountIntent.OnValueChanged).index == state.code.indexOfFirst { it.isBlank() }) {
					upstream.emit(value)
				}
			}

			14 -> if (event.first is TwoFactorAccountIntent.OnViewInitialized) {
				upstream.emit(value)
			}

			15 -> if (event.first is TwoFactorAccountIntent.OnSendCode) {
				upstream.emit(value)
			}

			16 -> if (event.first is TwoFactorAccountIntent.OnValueChanged) {
				upstream.emit(value)
			}

			17 -> if (event.first is TwoFactorAccountIntent.OnResendClicked) {
				upstream.emit(value)
			}

			18 -> if (event.first is TwoFactorAccountIntent.OnDismissDialog) {
				upstream.emit(value)
			}

			19 -> if (event.first is TwoFactorAccountIntent.OnValueChanged) {
				upstream.emit(value)
			}

			20 -> if (event.first is TwoFactorAccountIntent.OnFocusChanged) {
				upstream.emit(value)
			}

			21 -> upstream.emit((event.first as TwoFactorAccountIntent.OnViewInitialized).smsId)
			22 -> {
				val state = event.second as TwoFactorAccountViewState
				upstream.emit(TwoFactorCodeState(state.smsId, state.code))
			}

			23 -> {
				val state = event.second as TwoFactorAccountViewState
				// Replaces only the entry at the intent's index: "1", "2", "" with index 2 and new
				// value "7" becomes "1", "2", "7". An index outside the list leaves the code
				// unchanged.
				val updatedCode = state.code.mapIndexed { index, code ->
					val onValueChange = event.first as TwoFactorAccountIntent.OnValueChanged
					if (index == onValueChange.index) {
						onValueChange.newValue
					} else {
						code
					}
				}
				upstream.emit(TwoFactorCodeState(state.smsId, updatedCode))
			}

			// The smsId comes from the current state, not from the intent.
			24 -> upstream.emit(ResendCodeRequest((event.second as TwoFactorAccountViewState).smsId))
			// Emits the changed position and its new value as a Pair.
			25 -> upstream.emit(Pair((event.first as TwoFactorAccountIntent.OnValueChanged).index, (event.first as TwoFactorAccountIntent.OnValueChanged).newValue))
			26 -> upstream.emit((event.first as TwoFactorAccountIntent.OnFocusChanged).index)
			27 -> if (event.first is PrilaNorIntent.OnViewInitialized) {
				upstream.emit(value)
			}

			28 -> if (event.first is PrilaNorIntent.OnReloadClicked) {
				upstream.emit(value)
			}

			else -> if (event.first is PrilaNorIntent.OnViewInitialized) {
				// Runs for any caseIndex outside 0 to 28, including negative values. It applies
				// the same filter as case 27.
				upstream.emit(value)
			}

		}
	}
}

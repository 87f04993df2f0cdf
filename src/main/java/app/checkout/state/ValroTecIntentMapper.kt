/*
 * Adapts a stream of pairs, mostly an intent paired with a ValroTecViewState, into what the
 * downstream [delegate] needs, using a branch picked by the fixed integer [mode]. Modes 0 to 15
 * act as type filters: they forward the whole pair unchanged only when its first element is a
 * given intent subtype, and drop it otherwise. Mode 16 and above project the pair instead, pulling
 * out params, redirect params, actions, references or forms, or building StartCheckoutParams or
 * LockerFormParams from them. Several of these emit only when every value they need is non-null.
 * Each emit suspends on delegate.emit, so the caller waits until the delegate has taken the value.
 */
package app.checkout.state

import app.checkout.locker2.LockerFormParams
import app.checkout.locker2.StartCheckoutParams
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecItems
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecStartContextData
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import kotlinx.coroutines.flow.FlowCollector
import app.checkout.state.ValroTecViewState

/**
 * Filters or maps checkout locker intent events before passing them on to [delegate].
 * [mode] selects which filter or mapping is applied.
 */
class ValroTecIntentMapper(
    @JvmField val delegate: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {
    /**
     * Every branch first casts value to Pair, so a null or non-Pair input throws instead of being
     * dropped.
     */
    override suspend fun emit(value: Any?) {
        // Mode is set at construction and never changes, so one instance always applies one
        // branch; any mode outside 0 to 28, including negatives, reaches the else branch.
        when (mode) {
            // The filtered pair is passed on whole, so downstream still sees both halves; for
            // example, a pair whose first is OnNavigationClicked is dropped in mode 0 but
            // forwarded in mode 1.
            0 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnActionClicked) {
                delegate.emit(value)
            }

            1 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnNavigationClicked) {
                delegate.emit(value)
            }

            2 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnConfirmClicked) {
                delegate.emit(value)
            }

            3 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnCancelClicked) {
                delegate.emit(value)
            }

            4 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnQrScanned) {
                delegate.emit(value)
            }

            5 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnQrScanned) {
                delegate.emit(value)
            }

            6 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnCloseClicked) {
                delegate.emit(value)
            }

            7 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnReloadInvoked) {
                delegate.emit(value)
            }

            8 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnReloadClicked) {
                delegate.emit(value)
            }

            9 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnLoginClicked) {
                delegate.emit(value)
            }

            10 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnRegisterClicked) {
                delegate.emit(value)
            }

            11 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnViewInitialized) {
                delegate.emit(value)
            }

            12 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnViewInitialized) {
                delegate.emit(value)
            }

            13 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnViewInitialized) {
                delegate.emit(value)
            }

            14 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnOpenLockerClicked) {
                delegate.emit(value)
            }

            15 -> if ((value as Pair<*, *>).first is ValroTecIntent.OnQrScanned) {
                delegate.emit(value)
            }

            16 -> {
                // Mode 16 expects a nested pair whose second element is itself a Pair starting
                // with OnViewInitialized, and it emits params even when they are null.
                val params = (((value as Pair<*, *>).second as Pair<*, *>).first as ValroTecIntent.OnViewInitialized).params
                delegate.emit(params)
            }

            17 -> {
                // Only the state half is read here, so the first element may be any intent type.
                val redirectParams = ((value as Pair<*, *>).second as ValroTecViewState).redirectParams
                delegate.emit(redirectParams)
            }

            18 -> {
                val redirectParams = ((value as Pair<*, *>).second as ValroTecViewState).redirectParams
                delegate.emit(redirectParams)
            }

            19 -> {
                val pair = value as Pair<*, *>
                // Both values come from the same OnViewInitialized intent and are emitted together
                // as one Pair, with params first and redirectParams second.
                val params = (pair.first as ValroTecIntent.OnViewInitialized).params
                val redirectParams = (pair.first as ValroTecIntent.OnViewInitialized).redirectParams
                delegate.emit(Pair(params, redirectParams))
            }

            20 -> {
                // The StartCheckoutParams is built from the clicked action's form with lockerUri
                // set to null, unlike mode 27, which supplies the scanned URI.
                val form = ((value as Pair<*, *>).first as ValroTecIntent.OnOpenLockerClicked).action.form
                val startCheckoutParams = StartCheckoutParams(
                    form = form,
                    lockerUri = null
                )
                delegate.emit(startCheckoutParams)
            }

            21 -> {
                val action = ((value as Pair<*, *>).first as ValroTecIntent.OnStartAgainClicked).action
                // The action is emitted as one Pair together with a new ValroTecStartContextData
                // built with true.
                delegate.emit(Pair(action, ValroTecStartContextData(true)))
            }

            22 -> {
                // Modes 22, 23 and 25 emit only the intent's action, so the intent type itself
                // does not reach the delegate.
                val action = ((value as Pair<*, *>).first as ValroTecIntent.OnFinishClicked).action
                delegate.emit(action)
            }

            23 -> {
                val action = ((value as Pair<*, *>).first as ValroTecIntent.OnActionClicked).action
                delegate.emit(action)
            }

            24 -> {
                val reference = ((value as Pair<*, *>).first as ValroTecIntent.OnNavigationClicked).reference
                delegate.emit(reference)
            }

            25 -> {
                val action = ((value as Pair<*, *>).first as ValroTecIntent.OnConfirmClicked).action
                delegate.emit(action)
            }

            26 -> {
                val pair = value as Pair<*, *>
                val intent = pair.first as ValroTecIntent.OnViewInitialized
                val state = pair.second as ValroTecViewState
                val params = intent.params
                // Params are forwarded only for a state that was not restored, so a pair with
                // wasRestored true is dropped even when params are present.
                if (!state.wasRestored && params != null) {
                    delegate.emit(params)
                }
            }

            27 -> {
                val pair = value as Pair<*, *>
                val form = (pair.second as ValroTecViewState).startForm
                val lockerUri = (pair.first as ValroTecIntent.OnQrScanned).lockerUri
                // Both values must be present: a scan without a lockerUri, or a state without a
                // startForm, emits nothing.
                if (form != null && lockerUri != null) {
                    val startCheckoutParams = StartCheckoutParams(
                        form = form,
                        lockerUri = lockerUri
                    )
                    delegate.emit(startCheckoutParams)
                }
            }

            28 -> {
                // Reads the data of contentState and casts it to a nullable
                // ValroTecItems, so a missing items object yields no emission instead of an
                // exception.
                val items = ((value as Pair<*, *>).second as ValroTecViewState).contentState.data as ValroTecItems?
                val form = items?.cancelAction?.form
                // An items object that exists but has no cancelAction, or whose cancelAction has
                // no form, also emits nothing.
                if (form != null) {
                    delegate.emit(form)
                }
            }

            else -> {
                val pair = value as Pair<*, *>
                val params = (pair.first as ValroTecIntent.OnQrScanned).params
                // The scanned intent's params must be the FromNavigationAction variant, or this
                // cast throws; LockerFormParams takes lockerUri first and form second.
                val form = (params as ValroTecParams.FromNavigationAction).form
                val lockerUri = (pair.first as ValroTecIntent.OnQrScanned).lockerUri
                if (form != null && lockerUri != null) {
                    delegate.emit(LockerFormParams(lockerUri, form))
                }
            }
        }
    }
}

/*
 * Routes intent/state pairs from a flow into a single downstream collector, either dropping the
 * ones that don't match or turning each into a derived value. The integer mode picks one of a
 * fixed set of lambdas once, at construction. After that, every emit goes to that lambda, which
 * decides what, if anything, reaches the wrapped collector. Most modes expect a Pair whose first
 * element is an intent and whose second element is a state or provider. Filter modes pass the pair
 * through unchanged, while extractor modes cast without checking and so rely on an earlier filter
 * in the chain.
 */
package app.flow.intents

import app.flow.collect5.FormWithFlag
import app.guide.flow.PlacesProvider
import app.popup.infowithaction.InfoWithActionPopupViewState
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsIntent
import cz.pridador.base.lib.dialog.viewmodel.infoWithAction.InfoWithActionPopupIntent
import cz.pridador.base.lib.inbox.viewmodel.InboxIntent
import cz.pridador.base.lib.order.complaint.guide.model.place.data.Places
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that, depending on [mode], filters incoming intent/state pairs or maps them
 * to a derived value before passing the result on to [collector].
 */
class FlowMapper(val collector: FlowCollector<Any?>, val mode: Int) : FlowCollector<Any?> {

    /**
     * Resolved once from the constructor arguments, so changing behaviour means building a new
     * FlowMapper; the mode is never re-read per emission.
     */
    private val delegate: FlowCollector<Any?> = kind(collector, mode)

    /**
     * Adds no logic of its own: suspension, exceptions and dropped values all come from the
     * selected lambda.
     */
    override suspend fun emit(value: Any?) = delegate.emit(value)

    private companion object {
        // Any mode outside 0..28, including negative ones, falls through to the else branch rather
        // than failing. A value that is not a Pair throws ClassCastException in every branch
        // except 21 and 22.
        fun kind(collector: FlowCollector<Any?>, mode: Int): FlowCollector<Any?> = when (mode) {
            // Modes 0–3 are pure filters: the whole pair is forwarded only when its first element
            // is the matching payment-conditions intent, and anything else is silently dropped.
            0 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is VerifiedUserPaymentConditionsIntent.OnViewInitialized) collector.emit(value)
            }
            1 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is VerifiedUserPaymentConditionsIntent.OnNavigationReference) collector.emit(value)
            }
            2 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is VerifiedUserPaymentConditionsIntent.OnCloseClicked) collector.emit(value)
            }
            3 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is VerifiedUserPaymentConditionsIntent.OnSheetClosed) collector.emit(value)
            }
            4 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                // Casts without a type check, so it must sit downstream of a mode 0 filter; any
                // other intent throws instead of being skipped.
                collector.emit((event.first as VerifiedUserPaymentConditionsIntent.OnViewInitialized).params)
            }
            5 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                // Expects a nested pair, for example (x, (OnViewInitialized(p), y)) emits p, so
                // the intent sits one level deeper than in mode 4.
                val inner = event.second as Pair<*, *>
                collector.emit((inner.first as VerifiedUserPaymentConditionsIntent.OnViewInitialized).params)
            }
            6 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                collector.emit((event.first as VerifiedUserPaymentConditionsIntent.OnNavigationReference).navigationReference)
            }
            7 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                // Modes 7 and 8 filter popup intents the same way modes 0–3 do.
                if (event.first is InfoWithActionPopupIntent.OnConfirmClicked) collector.emit(value)
            }
            8 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is InfoWithActionPopupIntent.OnDismissClicked) collector.emit(value)
            }
            // Reads the popup state from the second element and emits its action only when it is
            // non-null, so a state without an action produces no emission at all.
            9 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                (event.second as InfoWithActionPopupViewState).params.action?.let { collector.emit(it) }
            }
            10 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                // Modes 10–19 filter inbox intents. Modes 14, 15 and 16 apply exactly the same
                // OnViewInitialized test as mode 10, so they behave identically.
                if (event.first is InboxIntent.OnViewInitialized) collector.emit(value)
            }
            11 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is InboxIntent.OnLoginClicked) collector.emit(value)
            }
            12 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is InboxIntent.OnRegisterClicked) collector.emit(value)
            }
            13 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is InboxIntent.OnReloadClicked) collector.emit(value)
            }
            14 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is InboxIntent.OnViewInitialized) collector.emit(value)
            }
            15 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is InboxIntent.OnViewInitialized) collector.emit(value)
            }
            16 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is InboxIntent.OnViewInitialized) collector.emit(value)
            }
            17 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is InboxIntent.OnViewPaused) collector.emit(value)
            }
            18 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is InboxIntent.OnNotificationSwiped) collector.emit(value)
            }
            19 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                if (event.first is InboxIntent.OnNotificationClicked) collector.emit(value)
            }
            20 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                // Wraps the form carried by the initialization intent with the flag set to false.
                collector.emit(FormWithFlag((event.first as InboxIntent.OnViewInitialized).form, false))
            }
            // Unlike the pair-based modes, 21 and 22 receive a bare Form; they differ only in the
            // flag, false here and true in mode 22.
            21 -> FlowCollector { value ->
                collector.emit(FormWithFlag(value as Form, false))
            }
            22 -> FlowCollector { value ->
                collector.emit(FormWithFlag(value as Form, true))
            }
            23 -> FlowCollector { value ->
                value as Pair<*, *>
                // The cast only asserts the shape of the pair, and its contents are ignored: every
                // pair becomes true here, and false in mode 24.
                collector.emit(true)
            }
            24 -> FlowCollector { value ->
                value as Pair<*, *>
                collector.emit(false)
            }
            25 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                // Modes 25–28 extract a field from an inbox intent with an unchecked cast, pairing
                // with filters 18, 19, 11 and 12 respectively.
                collector.emit((event.first as InboxIntent.OnNotificationSwiped).notification)
            }
            26 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                collector.emit((event.first as InboxIntent.OnNotificationClicked).notification)
            }
            27 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                collector.emit((event.first as InboxIntent.OnLoginClicked).redirectParams)
            }
            28 -> FlowCollector { value ->
                val event = value as Pair<*, *>
                collector.emit((event.first as InboxIntent.OnRegisterClicked).redirectParams)
            }
            else -> FlowCollector { value ->
                val event = value as Pair<*, *>
                // Loads the places from the provider on every emission. The pair passes only when
                // the result is non-null and hasNext is true; a null or exhausted result drops the
                // pair.
                val places = (event.second as PlacesProvider).source.load() as Places?
                if (places != null && places.hasNext) collector.emit(value)
            }
        }
    }
}

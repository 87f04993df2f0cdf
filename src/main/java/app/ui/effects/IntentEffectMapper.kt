/*
 * Turns a flow of pairs into different downstream values, with one behaviour for each integer mode
 * chosen at construction. Each incoming pair holds an intent object in its first slot. For some
 * modes the second slot holds a view state or a nested pair. Some modes pass the whole pair
 * through only when the intent is of one type. Others take a field from the intent, or build a
 * parameter object from the intent and the state, and emit that instead. The mode stays the same
 * for the life of an instance, so each instance is one filter or one mapping stage in a flow
 * chain.
 */
package app.ui.effects

import android.app.ActivityManager
import app.auth.form.EmailRequiredParams
import app.watchdog.state.Params
import app.watchdog.state.PricingParams
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.lowerbox.LowerBoxInfoIntent
import cz.pridador.base.lib.detail.watchdog.model.data.SetWatchdog
import cz.pridador.base.lib.detail.watchdog.model.data.WatchdogState
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogIntent
import cz.pridador.base.lib.order.complaint.viewmodel.changereturnreason.ComplaintChangeReturnReasonIntent
import kotlinx.coroutines.flow.FlowCollector
import watchdog.viewstate.WatchdogViewState

/**
 * Collects from an upstream flow and forwards results to downstream. The casts to T are unchecked
 * because of erasure, so a mismatch between what a mode emits and what the downstream expects
 * shows up only where the downstream uses the value.
 */
public class IntentEffectMapper<T>(
    val downstream: FlowCollector<T>,
    val mode: Int,
) : FlowCollector<Pair<*, *>> {
    /**
     * Suspends on downstream.emit, so a slow downstream collector also slows the upstream.
     * Filtering modes return without emitting when their check fails.
     */
    override suspend fun emit(value: Pair<*, *>) {
        // Any mode outside 0 to 28, including negative numbers, falls to the else branch.
        when (mode) {
            0 -> {
                // ComparisonAddIntent.OnViewInitialized
                @Suppress("UNCHECKED_CAST")
                downstream.emit((value.first as ComparisonAddIntent.OnViewInitialized).form as T)
            }
            // Unlike mode 0, the intent is one level deeper, as the first element of a pair stored
            // in the second slot. A second value that is not a Pair throws ClassCastException.
            1 -> {
                @Suppress("UNCHECKED_CAST")
                downstream.emit(((value.second as Pair<*, *>).first as ComparisonAddIntent.OnViewInitialized).form as T)
            }
            2 -> {
                // Filter modes test only the first element, and the second element travels on
                // unchanged inside the emitted pair.
                if (value.first is LowerBoxInfoIntent.OnViewInitialized) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            3 -> {
                if (value.first is LowerBoxInfoIntent.OnSheetClosed) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            4 -> {
                // This is a hard cast, so the upstream must already hold only OnViewInitialized,
                // as mode 2 produces. Any other intent throws ClassCastException.
                val p = (value.first as LowerBoxInfoIntent.OnViewInitialized).params
                @Suppress("UNCHECKED_CAST")
                downstream.emit(p as T)
            }
            5 -> {
                // isUserAMonkey reports whether the UI is being driven by the monkey test tool. In
                // that case every pair is dropped; otherwise every pair passes, whatever it
                // contains.
                if (!ActivityManager.isUserAMonkey()) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            6 -> {
                if (value.first is WatchdogIntent.OnViewInitialized) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            7 -> {
                if (value.first is WatchdogIntent.OnSetWatchdogFinished) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            8 -> {
                if (value.first is WatchdogIntent.OnWatchdogClosed) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            9 -> {
                if (value.first is WatchdogIntent.OnReload) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            10 -> {
                // Makes the same check as mode 6, so the two modes behave the same.
                if (value.first is WatchdogIntent.OnViewInitialized) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            11 -> {
                if (value.first is WatchdogIntent.OnWatchInStockChanged) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            12 -> {
                if (value.first is WatchdogIntent.OnPriceEnabledChanged) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            13 -> {
                if (value.first is WatchdogIntent.OnPriceSelectedByString) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            14 -> {
                if (value.first is WatchdogIntent.OnPriceSelectedByIndex) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            15 -> {
                if (value.first is WatchdogIntent.OnEmailChanged) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            16 -> {
                if (value.first is WatchdogIntent.OnSetWatchdogClicked) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            17 -> {
                // Modes 17 to 20 hard-cast the intent as mode 4 does, so they rely on an upstream
                // that is already filtered by intent type.
                val params = (value.first as WatchdogIntent.OnViewInitialized).watchdogParams
                @Suppress("UNCHECKED_CAST")
                downstream.emit(params as T)
            }
            18 -> {
                val p = (value.first as WatchdogIntent.OnWatchInStockChanged).watchInStock
                @Suppress("UNCHECKED_CAST")
                downstream.emit(p as T)
            }
            19 -> {
                val p = (value.first as WatchdogIntent.OnPriceEnabledChanged).watchPrice
                @Suppress("UNCHECKED_CAST")
                downstream.emit(p as T)
            }
            20 -> {
                // Wraps the email together with a fixed true second argument instead of emitting
                // the bare string.
                val p = EmailRequiredParams((value.first as WatchdogIntent.OnEmailChanged).email, true)
                @Suppress("UNCHECKED_CAST")
                downstream.emit(p as T)
            }
            21 -> {
                // If contentState.data is null, nothing is emitted below. A non-null value that is
                // not a WatchdogState throws ClassCastException here.
                val state = (value.second as WatchdogViewState).contentState.data as WatchdogState?
                val priceSelector = state?.priceSelectorData?.let {
                    // Takes the price string from the intent and the selector data from the
                    // current state. For example, when the state is present but priceSelectorData
                    // is null, let is skipped, priceSelector stays null and nothing is emitted.
                    Params((value.first as WatchdogIntent.OnPriceSelectedByString).price, it)
                }
                if (priceSelector != null) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(priceSelector as T)
                }
            }
            22 -> {
                // Combines the intent's value and step with the state's maxValue. The intent is
                // cast twice, and both casts succeed or fail together.
                val state = (value.second as WatchdogViewState).contentState.data as WatchdogState?
                val pricing = state?.priceSelectorData?.let { data ->
                    PricingParams(
                        (value.first as WatchdogIntent.OnPriceSelectedByIndex).value,
                        data.maxValue,
                        (value.first as WatchdogIntent.OnPriceSelectedByIndex).priceSelectorStep
                    )
                }
                if (pricing != null) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(pricing as T)
                }
            }
            23 -> {
                // Builds the submit payload from the state alone; this mode never reads the intent
                // in the first slot.
                val state = (value.second as WatchdogViewState).contentState.data as WatchdogState?
                val params = state?.let { s ->
                    SetWatchdog(
                        commodityId = s.watchdogProduct?.id,
                        form = s.submitForm,
                        email = s.email.value,
                        price = s.priceSelectorData?.priceSelectorValue?.takeIf {
                            // The !! cannot fail, because takeIf runs only after
                            // priceSelectorValue was read through a non-null priceSelectorData.
                            // price is null whenever the selector is disabled; for example,
                            // enabled false with a value of 500 gives a null price.
                            s.priceSelectorData!!.enabled
                        },
                        watchInStock = s.watchInStock
                    )
                }
                // Skips emitting only when the state itself is null. A state with no product or no
                // selector still produces a SetWatchdog, with null in those fields.
                if (params != null) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(params as T)
                }
            }
            24 -> {
                if (value.first is ComplaintChangeReturnReasonIntent.OnViewInitialized) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            25 -> {
                if (value.first is ComplaintChangeReturnReasonIntent.OnReloadClicked) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            26 -> {
                // Makes the same check as mode 24.
                if (value.first is ComplaintChangeReturnReasonIntent.OnViewInitialized) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            27 -> {
                if (value.first is ComplaintChangeReturnReasonIntent.OnSendClicked) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            28 -> {
                if (value.first is ComplaintChangeReturnReasonIntent.OnDefectDescriptionChanged) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
            else -> {
                // Handles every mode number not matched above.
                if (value.first is ComplaintChangeReturnReasonIntent.OnReturnReasonSelected) {
                    @Suppress("UNCHECKED_CAST")
                    downstream.emit(value as T)
                }
            }
        }
    }
}

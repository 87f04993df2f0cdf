/*
 * Each collected value goes through one branch picked by the fixed mode. Filter branches re-emit
 * the whole value only when the Pair's first element is a given intent type. Mapping branches cast
 * that element and emit one of its fields. Input of the wrong shape throws ClassCastException from
 * the casts instead of being skipped. Any mode outside 0 to 28 falls to the last branch.
 */
package app.emit3

import app.news.state.NewsItemsValue
import app.flow23.UserNewsViewState
import cz.pridador.base.contact.viewmodel.terms.TermsIntent
import cz.pridador.base.lib.account.model.news.data.UserNewsItems
import cz.pridador.base.lib.account.viewmodel.news.UserNewsIntent
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceIntent
import cz.pridador.base.lib.vision.viewmodel.VisionIntent
import cz.pridador.base.utils.form.model.data.Value
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector shared by several intent flows; [mode] selects which filter or mapping
 * is applied before a value is passed on to [downstream].
 */
class EffectDispatcher(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int
) : FlowCollector<Any?> {

    /**
     * The second argument is never read, so this constructor always builds the Unit pass-through
     * of mode 5.
     */
    constructor(downstream: FlowCollector<Any?>, sessionHolder: Any?) : this(downstream, 5)

    override suspend fun emit(value: Any?) {
        when (mode) {
            // A Pair whose first element is any other type is dropped silently. Only a non-Pair
            // value fails here.
            0 -> if ((value as Pair<*, *>).first is VisionIntent.OnScanHintClicked) downstream.emit(value)
            1 -> if ((value as Pair<*, *>).first is VisionIntent.OnViewInitialized) downstream.emit(value)
            // Mapping modes cast without checking, so the first element must already be
            // OnViewInitialized, for example after passing mode 1; anything else throws.
            2 -> downstream.emit(((value as Pair<*, *>).first as VisionIntent.OnViewInitialized).params)
            3 -> downstream.emit((value as Pair<*, *>).first)
            4 -> downstream.emit(((value as Pair<*, *>).first as VisionIntent.OnCodeDetected).barcodeOverlay)
            5 -> {
                // The cast rejects any value other than Unit before it reaches downstream.
                value as Unit
                downstream.emit(Unit)
            }

            6 -> if ((value as Pair<*, *>).first is TermsIntent.OnViewInitialized) downstream.emit(value)
            7 -> if ((value as Pair<*, *>).first is TermsIntent.OnToolbarArrowClicked) downstream.emit(value)
            8 -> if ((value as Pair<*, *>).first is TermsIntent.OnItemClicked) downstream.emit(value)
            9 -> downstream.emit(((value as Pair<*, *>).first as TermsIntent.OnViewInitialized).terms)
            10 -> downstream.emit(((value as Pair<*, *>).first as TermsIntent.OnItemClicked).navigationReference)

            11 -> if ((value as Pair<*, *>).first is UserNewsIntent.OnViewInitialized) downstream.emit(value)
            12 -> if ((value as Pair<*, *>).first is UserNewsIntent.OnReloadClicked) downstream.emit(value)
            // Mode 13 performs the same check as mode 11, and mode 24 the same as mode 22, so each
            // pair of modes gives identical results.
            13 -> if ((value as Pair<*, *>).first is UserNewsIntent.OnViewInitialized) downstream.emit(value)
            14 -> if ((value as Pair<*, *>).first is UserNewsIntent.OnToolbarArrowClicked) downstream.emit(value)
            15 -> if ((value as Pair<*, *>).first is UserNewsIntent.OnPrivacyPolicyClicked) downstream.emit(value)
            16 -> if ((value as Pair<*, *>).first is UserNewsIntent.OnValueChanged) downstream.emit(value)
            17 -> downstream.emit(((value as Pair<*, *>).first as UserNewsIntent.OnViewInitialized).form)
            18 -> downstream.emit(((value as Pair<*, *>).first as UserNewsIntent.OnViewInitialized).form)
            19 -> downstream.emit(((value as Pair<*, *>).first as UserNewsIntent.OnPrivacyPolicyClicked).action)
            20 -> {
                val intentEvent = value as Pair<*, *>
                val changed = intentEvent.first as UserNewsIntent.OnValueChanged
                // For example, a changed field whose value holds "a" with newValue "b" emits a new
                // Value holding "b", paired with the original second element. The Value inside the
                // intent is left as it was.
                downstream.emit(Pair(changed.value.copy(value = changed.newValue), intentEvent.second))
            }
            21 -> {
                val intentEvent = value as Pair<*, *>
                // A null result from dataOrNull stays null through the nullable cast. Loaded data
                // of another type throws.
                val items = (intentEvent.second as UserNewsViewState).contentState.dataOrNull() as UserNewsItems?
                // Nothing is emitted until the news items are loaded
                val newsItemsValue = if (items != null) NewsItemsValue(items, intentEvent.first as Value) else null
                if (newsItemsValue != null) downstream.emit(newsItemsValue)
            }

            22 -> if ((value as Pair<*, *>).first is ExplanationPriceIntent.OnViewInitialized) downstream.emit(value)
            23 -> if ((value as Pair<*, *>).first is ExplanationPriceIntent.OnReloadClicked) downstream.emit(value)
            24 -> if ((value as Pair<*, *>).first is ExplanationPriceIntent.OnViewInitialized) downstream.emit(value)
            25 -> if ((value as Pair<*, *>).first is ExplanationPriceIntent.OnToolbarArrowClicked) downstream.emit(value)
            26 -> if ((value as Pair<*, *>).first is ExplanationPriceIntent.OnBuyClicked) downstream.emit(value)
            27 -> if ((value as Pair<*, *>).first is ExplanationPriceIntent.OnNavigationClicked) downstream.emit(value)
            // The final branch, taken by any mode below 0 or above 28, expects a Pair whose second
            // element is itself a Pair starting with OnViewInitialized, and it emits that intent's
            // action.
            28 -> downstream.emit(((value as Pair<*, *>).first as ExplanationPriceIntent.OnViewInitialized).action)
            else -> downstream.emit((((value as Pair<*, *>).second as Pair<*, *>).first as ExplanationPriceIntent.OnViewInitialized).action)
        }
    }
}

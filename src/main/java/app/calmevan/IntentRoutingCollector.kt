/*
 * Routes each (intent, state) pair it receives to a downstream collector, using a scheme number
 * fixed at construction. Depending on the scheme, it forwards the pair unchanged only when the
 * intent is a given subtype, forwards the second half, pulls a field out of the intent, or builds
 * a value from the state. Schemes 0 to 8 read CalmeVanIntent pairs, 9 to 27 read PrideRexIntent
 * pairs, and 28 and every other number read MyReviewListIntent pairs. Each emit call stands alone,
 * and nothing is kept between calls.
 */
package app.calmevan

import calmevan.selection.CalmeVanParams
import cz.pridador.base.lib.delivery.payment.option.model.calmevan.data.CalmeVanSubscriptionItems
import cz.pridador.base.lib.delivery.payment.option.viewmodel.calmevan.CalmeVanIntent
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexIntent
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListIntent
import kotlinx.coroutines.flow.FlowCollector
import priderex.PrideRexState

// schemeOrdinal selects which filter or mapping is applied to (intent, state) pairs before passing them downstream.
class IntentRoutingCollector(
    val downstream: FlowCollector<Any?>,
    val schemeOrdinal: Int,
) : FlowCollector<Any?> {

    /**
     * Every branch first casts value to Pair, so a non-Pair value throws ClassCastException. The
     * filter branches simply emit nothing when the intent type does not match.
     */
    override suspend fun emit(value: Any?) {
        when (schemeOrdinal) {
            0  -> if ((value as Pair<*, *>).first is CalmeVanIntent.OnSheetClosed) downstream.emit(value)
            1  -> if ((value as Pair<*, *>).first is CalmeVanIntent.OnNavigationClicked) downstream.emit(value)
            2  -> if ((value as Pair<*, *>).first is CalmeVanIntent.OnOptionSelected) downstream.emit(value)
            3  -> if ((value as Pair<*, *>).first is CalmeVanIntent.OnConfirmClicked) downstream.emit(value)
            // The second element must itself be a Pair, or the cast throws, so this scheme fits
            // only upstreams whose state half is a nested pair.
            4  -> downstream.emit((value as Pair<*, *>).second as Pair<*, *>)
            // The extraction schemes cast without checking the type, so they rely on the intent
            // already being that subtype. For example, scheme 5 given an OnSheetClosed pair throws
            // rather than skipping.
            5  -> downstream.emit(((value as Pair<*, *>).first as CalmeVanIntent.OnViewInitialized).form)
            6  -> downstream.emit(((value as Pair<*, *>).first as CalmeVanIntent.OnNavigationClicked).navigationReference)
            7  -> downstream.emit(((value as Pair<*, *>).first as CalmeVanIntent.OnOptionSelected).option)
            8  -> {
                val state = (value as Pair<*, *>).second as CalmeVanViewState
                // When the data is not CalmeVanSubscriptionItems, the safe cast yields null for
                // both values, so no params are built and nothing is emitted.
                val subscriptionForm = (state.state.data as? CalmeVanSubscriptionItems)?.subscriptionForm
                val subscriptionActions = (state.state.data as? CalmeVanSubscriptionItems)?.subscriptionActions
                val params = if (subscriptionForm != null && subscriptionActions != null) {
                    // first throws NoSuchElementException when no action is selected. When several
                    // are selected, the earliest in list order wins.
                    CalmeVanParams(subscriptionForm, subscriptionActions.first { it.selected })
                } else {
                    null
                }
                if (params != null) downstream.emit(params)
            }
            9  -> if ((value as Pair<*, *>).first is PrideRexIntent.OnViewInitialized) downstream.emit(value)
            10 -> if ((value as Pair<*, *>).first is PrideRexIntent.OnEmailChanged) downstream.emit(value)
            11 -> if ((value as Pair<*, *>).first is PrideRexIntent.OnSendClicked) downstream.emit(value)
            12 -> if ((value as Pair<*, *>).first is PrideRexIntent.OnReloadClicked) downstream.emit(value)
            // This tests the same intent as scheme 9, so schemes 9 and 13 pass identical pairs.
            13 -> if ((value as Pair<*, *>).first is PrideRexIntent.OnViewInitialized) downstream.emit(value)
            14 -> if ((value as Pair<*, *>).first is PrideRexIntent.OnBackClicked) downstream.emit(value)
            15 -> if ((value as Pair<*, *>).first is PrideRexIntent.OnConfirmationClicked) downstream.emit(value)
            16 -> if ((value as Pair<*, *>).first is PrideRexIntent.OnNavigationClicked) downstream.emit(value)
            17 -> if ((value as Pair<*, *>).first is PrideRexIntent.OnBuyClicked) downstream.emit(value)
            18 -> if ((value as Pair<*, *>).first is PrideRexIntent.OnCompetitionEshopClicked) downstream.emit(value)
            19 -> if ((value as Pair<*, *>).first is PrideRexIntent.OnCompetitionLinkChanged) downstream.emit(value)
            20 -> downstream.emit((value as Pair<*, *>).second as Pair<*, *>)
            21 -> downstream.emit(((value as Pair<*, *>).first as PrideRexIntent.OnViewInitialized).form)
            22 -> downstream.emit(((value as Pair<*, *>).first as PrideRexIntent.OnNavigationClicked).navigationReference)
            23 -> downstream.emit(((value as Pair<*, *>).first as PrideRexIntent.OnBuyClicked).appAction)
            24 -> downstream.emit(((value as Pair<*, *>).first as PrideRexIntent.OnCompetitionEshopClicked).value)
            25 -> downstream.emit(((value as Pair<*, *>).first as PrideRexIntent.OnCompetitionLinkChanged).value)
            26 -> downstream.emit(((value as Pair<*, *>).first as PrideRexIntent.OnEmailChanged).value)
            27 -> {
                // When dataOrNull returns null, nothing is emitted, so downstream only ever sees
                // present content.
                val content = ((value as Pair<*, *>).second as PrideRexState).content.dataOrNull()
                if (content != null) downstream.emit(content)
            }
            // Any number not listed above, including negatives and anything over 28, falls to the
            // final branch, which passes only OnUnreviewedSortChanged pairs.
            28 -> if ((value as Pair<*, *>).first is MyReviewListIntent.OnViewInitialized) downstream.emit(value)
            else -> if ((value as Pair<*, *>).first is MyReviewListIntent.OnUnreviewedSortChanged) downstream.emit(value)
        }
    }
}

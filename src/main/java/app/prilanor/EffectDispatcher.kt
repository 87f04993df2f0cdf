/*
 * Filters and reshapes a stream of MVI intent events before they reach another collector. Each
 * instance wraps a downstream collector and an integer kind fixed at construction, and every emit
 * runs only the branch for that kind. A branch either forwards the whole IntentEvent when its
 * intent has a given type, emits one property pulled from the intent, or forwards the event only
 * when its state meets a condition. Values that fail a check are dropped, while the hard casts
 * throw ClassCastException when a value does not have the shape its kind expects.
 */
package app.prilanor

import box2boxlist.Box2BoxListState
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.IntentEvent
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorIntent
import cz.pridador.base.lib.oblavel.viewmodel.promo.OblaVelPromoIntent
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListIntent
import cz.pridador.base.utils.form.model.data.Form

/**
 * Flow collector that forwards only specific types of values,
 * optionally transforming them before emitting downstream.
 *
 * The behavior is determined by [kind], which routes `emit()` logic.
 */
class EffectDispatcher(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Suspends for as long as downstream.emit does, so the downstream's pace carries upstream, and
     * each call emits at most once.
     */
    override suspend fun emit(value: Any?) {
        // Any kind outside 0 to 28, such as -1 or 29, falls through to the else branch and filters
        // for OnUpdateClicked.
        when (kind) {
            // -------------------------------------
            // IntentEvent.intent is specific type → pass through
            // -------------------------------------
            0 -> if ((value as IntentEvent<*, *>).intent is PrilaNorIntent.OnDayClicked) {
                // The original IntentEvent goes downstream, not just its intent, so later
                // operators can still read its state.
                downstream.emit(value)
            }
            1 -> if ((value as IntentEvent<*, *>).intent is PrilaNorIntent.OnHourClicked) {
                downstream.emit(value)
            }
            2 -> if ((value as IntentEvent<*, *>).intent is PrilaNorIntent.OnConfirmClicked) {
                downstream.emit(value)
            }

            // -------------------------------------
            // Specific property extraction → emit(property)
            // -------------------------------------
            3 -> downstream.emit(((value as IntentEvent<*, *>).intent as PrilaNorIntent.OnDayClicked).day)
            // Extraction branches cast with as rather than as?, so the event must already carry
            // the matching intent (for example kind 4 after kind 1); any other intent throws
            // instead of being skipped.
            4 -> downstream.emit(((value as IntentEvent<*, *>).intent as PrilaNorIntent.OnHourClicked).slot)

            // The cast targets Form?, so a null value emits nothing, but a non-null value that is
            // not a Form throws.
            5 -> (value as Form?)?.let { downstream.emit(it) }

            // -------------------------------------
            // Various Alza subscription intents → pass through or extract
            // -------------------------------------
            6 -> if ((value as IntentEvent<*, *>).intent is OblaVelPromoIntent.OnViewInitialized) downstream.emit(value)
            7 -> if ((value as IntentEvent<*, *>).intent is OblaVelPromoIntent.OnReloadClicked) downstream.emit(value)
            8 -> if ((value as IntentEvent<*, *>).intent is OblaVelPromoIntent.OnViewInitialized) downstream.emit(value)
            9 -> if ((value as IntentEvent<*, *>).intent is OblaVelPromoIntent.OnSheetClosed) downstream.emit(value)
            10 -> if ((value as IntentEvent<*, *>).intent is OblaVelPromoIntent.OnNavigationClicked) downstream.emit(value)
            11 -> if ((value as IntentEvent<*, *>).intent is OblaVelPromoIntent.OnActionClicked) downstream.emit(value)

            // Unlike kind 15, this emits the form even when it is null.
            12 -> downstream.emit(((value as IntentEvent<*, *>).intent as OblaVelPromoIntent.OnViewInitialized).form)
            13 -> downstream.emit(((value as IntentEvent<*, *>).intent as OblaVelPromoIntent.OnNavigationClicked).navigationReference)
            14 -> downstream.emit(((value as IntentEvent<*, *>).intent as OblaVelPromoIntent.OnActionClicked).action)

            // Here the event's state is itself an IntentEvent, and the form is read from that
            // inner intent; a null form is skipped.
            15 -> (((value as IntentEvent<*, *>).state as IntentEvent<*, *>).intent as OblaVelPromoIntent.OnViewInitialized).form
                ?.let { downstream.emit(it) }

            // -------------------------------------
            // Conditional emissions based on value properties
            // -------------------------------------
            16 -> {
                val state = (value as IntentEvent<*, *>).state as Box2BoxListState
                // The comparison with true drops the event whenever data, archiveOrders or hasNext
                // is null, as well as while loading.
                if (!state.isLoading && state.items.data?.archiveOrders?.hasNext == true) {
                    downstream.emit(value)
                }
            }
            17 -> {
                val state = (value as IntentEvent<*, *>).state as Box2BoxListState
                // The reverse of kind 16 on loading: it passes only while loading and when the
                // prilaNor data reports another page.
                if (state.isLoading && state.prilaNor.data?.hasNext == true) {
                    downstream.emit(value)
                }
            }
            // The intent is cast without a check, so any intent other than OnSearchChanged throws;
            // the search term "a" is dropped and "ab" passes.
            18 -> if ((value as IntentEvent<*, *>).intent.let {
                    (it as Box2BoxListIntent.OnSearchChanged).searchTerm.length >= 2
                }
            ) {
                downstream.emit(value)
            }

            // -------------------------------------
            // Pass-through based on intent types
            // -------------------------------------
            19 -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnViewInitialized) downstream.emit(value)
            // This and the later kinds use the pass-through pattern of kinds 0 to 2, checked with
            // is, so other intents are dropped without throwing.
            20 -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnBox2BoxClicked) downstream.emit(value)
            21 -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnNavigationClicked) downstream.emit(value)
            22 -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnBottomReached) downstream.emit(value)
            23 -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnBottomReached) downstream.emit(value)
            24 -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnSearchChanged) downstream.emit(value)
            25 -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnSearchChanged) downstream.emit(value)
            26 -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnSearchReloadClicked) downstream.emit(value)
            27 -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnHideCancelledChanged) downstream.emit(value)
            28 -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnHideCancelledChanged) downstream.emit(value)

            // default case
            else -> if ((value as IntentEvent<*, *>).intent is Box2BoxListIntent.OnUpdateClicked) downstream.emit(value)
        }
    }
}

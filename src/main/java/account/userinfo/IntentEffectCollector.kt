/*
 * Sends each incoming value through one branch picked by the integer mode fixed at construction. A
 * branch either forwards the value unchanged when its intent matches, drops it, or builds a
 * derived object from the intent and state and emits that instead. Values are (intent, state)
 * pairs in every mode except 14. Nothing is kept between calls, so each emit stands alone and
 * downstream sees results in arrival order.
 */
package account.userinfo

import account.userform.LoadSectionDataUseCaseData
import app.cache.KeyedItemList
import cz.pridador.base.lib.account.model.user.data.UserAccountOverview
import cz.pridador.base.lib.oblavel.model.data.OblaVelTrial
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent
import cz.pridador.base.lib.address.delivery.viewmodel.deliveryvariants.DeliveryVariantsIntent
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialIntent
import cz.pridador.base.lib.box2box.viewmodel.place.Box2BoxPlaceIntent
import cz.pridador.base.utils.form.model.data.Form
import delivery.variants.DeliveryVariantsRequest
import deliveryvariants.DeliveryVariantsState
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariantsItems
import kotlinx.coroutines.flow.FlowCollector
import ui.subscription.trial.TrialViewState

/**
 * Mode 22 uses this as an inclusive lower bound, so "a" (length 1) is dropped and "ab" (length 2)
 * passes.
 */
private const val MIN_QUERY_LENGTH = 2

/**
 * Filters or maps incoming (intent, state) pairs according to [mode]
 * and passes the result to [downstream].
 */
class IntentEffectCollector(
    @JvmField val downstream: FlowCollector<Any?>,
    @JvmField val mode: Int,
) : FlowCollector<Any?> {

    /**
     * Every branch except 14 casts the value to Pair, so a non-pair value throws
     * ClassCastException. Branches that cast the intent to one type (0, 1, 2, 3, 11, 12, 13, 15,
     * 22) also throw on any other intent, while the is-checks elsewhere just skip it.
     */
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val event = value as Pair<*, *>
                // When the sections state holds no data, the early return ends emit with nothing
                // forwarded.
                val keyedItemList = (event.second as UserInfoViewState).sectionsState.data as KeyedItemList<UserAccountOverview.Section>? ?: return

                // Bundles the clicked section's action with the whole keyed section list, so
                // downstream gets both in one object.
                val input = LoadSectionDataUseCaseData(
                    action = (event.first as UserInfoIntent.OnSectionClick).action,
                    sections = keyedItemList,
                )

                downstream.emit(input)
            }
            // Emits the action itself rather than the pair, and a null action is swallowed.
            1 -> {
                ((value as Pair<*, *>).first as UserInfoIntent.OnAppActionInvoked).action?.let { downstream.emit(it) }
            }
            2 -> {
                // A disabled variant produces no downstream event; an enabled one forwards the
                // whole pair, not just the item.
                if (((value as Pair<*, *>).first as DeliveryVariantsIntent.OnVariantSelected).item.isEnabled) {
                    downstream.emit(value)
                }
            }
            3 -> {
                if (((value as Pair<*, *>).first as DeliveryVariantsIntent.OnServiceSelected).item.isEnabled) {
                    downstream.emit(value)
                }
            }
            4 -> {
                // Modes 4 through 10 are plain type filters that pass the pair through untouched
                // when its intent matches and drop it otherwise.
                if ((value as Pair<*, *>).first is DeliveryVariantsIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            5 -> {
                if ((value as Pair<*, *>).first is DeliveryVariantsIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }
            6 -> {
                if ((value as Pair<*, *>).first is DeliveryVariantsIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            7 -> {
                if ((value as Pair<*, *>).first is DeliveryVariantsIntent.OnVariantSelected) {
                    downstream.emit(value)
                }
            }
            8 -> {
                if ((value as Pair<*, *>).first is DeliveryVariantsIntent.OnVariantSelected) {
                    downstream.emit(value)
                }
            }
            9 -> {
                if ((value as Pair<*, *>).first is DeliveryVariantsIntent.OnServiceSelected) {
                    downstream.emit(value)
                }
            }
            10 -> {
                if ((value as Pair<*, *>).first is DeliveryVariantsIntent.OnContinueClicked) {
                    downstream.emit(value)
                }
            }
            11 -> {
                val intent = (value as Pair<*, *>).first as DeliveryVariantsIntent.OnVariantSelected
                // The emitted item takes its isSelected flag from the intent's selected value;
                // mode 12 does the same for services.
                downstream.emit(intent.item.copy(isSelected = intent.selected))
            }
            12 -> {
                val intent = (value as Pair<*, *>).first as DeliveryVariantsIntent.OnServiceSelected
                downstream.emit(intent.item.copy(isSelected = intent.selected))
            }
            // Only a form present in the initialization params is forwarded, and with none nothing
            // is emitted.
            13 -> {
                ((value as Pair<*, *>).first as DeliveryVariantsIntent.OnViewInitialized).params.form?.let { downstream.emit(it) }
            }
            // Unlike every other mode, the incoming value is itself a nullable Form rather than a
            // pair, and null is dropped.
            14 -> {
                (value as Form?)?.let { downstream.emit(it) }
            }
            15 -> {
                val event = value as Pair<*, *>
                // Any null in this chain (no items, actions, delivery services or form) returns
                // early, so a request is built only when the state already carries a services
                // form.
                val form = ((event.second as DeliveryVariantsState).state.data as DeliveryVariantsItems?)?.actions?.deliveryServices?.form ?: return
                val variant = (event.first as DeliveryVariantsIntent.OnVariantSelected).item

                val request = DeliveryVariantsRequest(
                    form = form,
                    variant = variant,
                )

                downstream.emit(request)
            }
            16 -> {
                // Modes 16 to 20 filter trial intents by type in the same pass-through way.
                if ((value as Pair<*, *>).first is OblaVelTrialIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            17 -> {
                if ((value as Pair<*, *>).first is OblaVelTrialIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }
            18 -> {
                if ((value as Pair<*, *>).first is OblaVelTrialIntent.OnCloseClicked) {
                    downstream.emit(value)
                }
            }
            19 -> {
                if ((value as Pair<*, *>).first is OblaVelTrialIntent.OnAcceptClicked) {
                    downstream.emit(value)
                }
            }
            20 -> {
                if ((value as Pair<*, *>).first is OblaVelTrialIntent.OnMoreInfoClicked) {
                    downstream.emit(value)
                }
            }
            // Reads the coupon action from the trial content in the state, not from the intent,
            // and emits it only when present.
            21 -> {
                (((value as Pair<*, *>).second as TrialViewState).contentState.data as OblaVelTrial?)?.addCouponAction?.let { downstream.emit(it) }
            }
            22 -> {
                val searchTerm = ((value as Pair<*, *>).first as Box2BoxPlaceIntent.OnSearchChanged).searchTerm
                // The pair is forwarded rather than the term, so downstream keeps the state
                // alongside the accepted search.
                if (searchTerm.length >= MIN_QUERY_LENGTH) {
                    downstream.emit(value)
                }
            }
            23 -> {
                if ((value as Pair<*, *>).first is Box2BoxPlaceIntent.OnViewInitialized) {
                    downstream.emit(value)
                }
            }
            24 -> {
                if ((value as Pair<*, *>).first is Box2BoxPlaceIntent.OnPermissionsChanged) {
                    downstream.emit(value)
                }
            }
            25 -> {
                if ((value as Pair<*, *>).first is Box2BoxPlaceIntent.OnOpenPrivacySettings) {
                    downstream.emit(value)
                }
            }
            26 -> {
                if ((value as Pair<*, *>).first is Box2BoxPlaceIntent.OnListAddressClicked) {
                    downstream.emit(value)
                }
            }
            27 -> {
                if ((value as Pair<*, *>).first is Box2BoxPlaceIntent.OnListAddressClicked) {
                    downstream.emit(value)
                }
            }
            28 -> {
                if ((value as Pair<*, *>).first is Box2BoxPlaceIntent.OnBottomReached) {
                    downstream.emit(value)
                }
            }
            else -> {
                // The else branch catches every mode outside 0 to 28, negatives included, and
                // passes only reload clicks.
                if ((value as Pair<*, *>).first is Box2BoxPlaceIntent.OnReloadClicked) {
                    downstream.emit(value)
                }
            }
        }
    }
}

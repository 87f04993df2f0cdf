/*
 * Routes values from intent streams to a downstream collector, with the behaviour fixed for each
 * instance by caseIndex. Most cases expect a Pair of an intent and a view state. They either
 * forward the whole pair when the intent is a given subtype, or cast the intent and emit one of
 * its fields. Cases 3 and 4 fit together: 3 emits a Triple of form, addresses and search term, and
 * 4 takes a Triple of that shape and turns it into an AddressSearchInput. Casts are not matched to
 * caseIndex, so a value of the wrong shape throws a ClassCastException instead of being skipped.
 */
package sellelia

import addressdelivery.selection.AddressSearchInput
import box2box.recipient.reducer.RecipientViewState
import app.buyback4.SearchSuccess
import app.buyback4.ProductsSuccess
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.SelectDeliveryAddressItems
import cz.pridador.base.lib.address.delivery.model.deliveryaddress.data.UserAddress
import cz.pridador.base.lib.address.delivery.viewmodel.selectdeliveryaddress.SelectDeliveryAddressIntent
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems
import cz.pridador.base.lib.box2box.viewmodel.recipient.Box2BoxRecipientIntent
import cz.pridador.base.lib.buyback.model.product.data.BuybackProductSearchResults
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickProductIntent
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form
import kotlinx.coroutines.flow.FlowCollector
import app.auth.form.PhoneFormParams

/**
 * Shared flow collector that filters or maps each incoming value according to [caseIndex]
 * and forwards the result to [downstream].
 */
class IntentFlowMapper(
    val downstream: FlowCollector<Any?>,
    val caseIndex: Int
) : FlowCollector<Any?> {
    /**
     * The when is evaluated again for every value, but caseIndex never changes, so each instance
     * always takes the same branch. Any index other than 0 through 28, including negative ones,
     * falls into the else branch.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                // The `as` casts throw if the value is null or not a Pair. This branch also throws
                // when the intent is any other subtype, so the stream it collects must already
                // hold only OnViewInitialized intents.
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                val it = intent as SelectDeliveryAddressIntent.OnViewInitialized
                downstream.emit(it.params)
            }
            // Behaves exactly like case 0 and emits the same params.
            1 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                val it = intent as SelectDeliveryAddressIntent.OnViewInitialized
                downstream.emit(it.params)
            }
            2 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                // Only the search term goes downstream, and the state half of the pair is ignored.
                val it = intent as SelectDeliveryAddressIntent.OnSearchChanged
                downstream.emit(it.searchTerm)
            }
            3 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                // The second element of the pair is the current view state, which is read only as
                // a fallback below.
                val state = intentEvent.second
                val it = intent as SelectDeliveryAddressIntent.OnSearchChanged
                // Each part prefers the intent and falls back to the state's loaded items. The
                // form stays null when neither source has one. The address list falls back to an
                // empty list, so it is never null. For example, if the intent has no form or
                // addresses and the state has no data, the result is Triple(null, emptyList,
                // term).
                downstream.emit(
                    Triple(
                        it.form
                            ?: ((state as SelectDeliveryAddressViewState).state.dataOrNull() as SelectDeliveryAddressItems?)
                                ?.addressesActions
                                ?.addressSearchAction
                                ?.form,
                        it.userAddresses
                            ?: ((state as SelectDeliveryAddressViewState).state.dataOrNull() as SelectDeliveryAddressItems?)
                                ?.userAddresses
                            ?: emptyList(),
                        it.searchTerm
                    )
                )
            }
            4 -> {
                val p = value as Triple<*, *, *>
                // When the form from the Triple is null, no input is built and nothing is emitted.
                // The third element must be a non-null String, or the cast throws. The cast of the
                // second element to List<UserAddress> is unchecked for its element type.
                val input = (p.first as Form?)?.let {
                    AddressSearchInput(
                        it,
                        p.third as String,
                        null,
                        null,
                        p.second as List<UserAddress>,
                        true
                    )
                }
                if (input != null) {
                    downstream.emit(input)
                }
            }
            5 -> {
                // This filter passes the pair through unchanged, keeping the state alongside the
                // intent.
                if (((value as Pair<*, *>).first is Box2BoxRecipientIntent.OnViewInitialized)) {
                    downstream.emit(value)
                }
            }
            6 -> {
                if (((value as Pair<*, *>).first is Box2BoxRecipientIntent.OnReloadClicked)) {
                    downstream.emit(value)
                }
            }
            7 -> {
                // This is the same filter as case 5.
                if (((value as Pair<*, *>).first is Box2BoxRecipientIntent.OnViewInitialized)) {
                    downstream.emit(value)
                }
            }
            8 -> {
                // This filter and the ones in the next four cases differ only in the intent
                // subtype they accept.
                if (((value as Pair<*, *>).first is Box2BoxRecipientIntent.OnNameChanged)) {
                    downstream.emit(value)
                }
            }
            9 -> {
                if (((value as Pair<*, *>).first is Box2BoxRecipientIntent.OnPhoneChanged)) {
                    downstream.emit(value)
                }
            }
            10 -> {
                if (((value as Pair<*, *>).first is Box2BoxRecipientIntent.OnPhonePrefixChanged)) {
                    downstream.emit(value)
                }
            }
            11 -> {
                if (((value as Pair<*, *>).first is Box2BoxRecipientIntent.OnRecipientClicked)) {
                    downstream.emit(value)
                }
            }
            12 -> {
                if (((value as Pair<*, *>).first is Box2BoxRecipientIntent.OnContinueClicked)) {
                    downstream.emit(value)
                }
            }
            // The form is emitted as it is, even when it is null.
            13 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                val it = intent as Box2BoxRecipientIntent.OnViewInitialized
                downstream.emit(
                    it.form
                )
            }
            // Behaves exactly like case 13.
            14 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                val it = intent as Box2BoxRecipientIntent.OnViewInitialized
                downstream.emit(
                    it.form
                )
            }
            15 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                val it = intent as Box2BoxRecipientIntent.OnNameChanged
                downstream.emit(
                    it.name
                )
            }
            16 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                val it = intent as Box2BoxRecipientIntent.OnPhonePrefixChanged
                downstream.emit(
                    it.phonePrefix
                )
            }
            17 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                // Only the action stored on the clicked recipient is passed on, not the recipient
                // itself.
                val it = intent as Box2BoxRecipientIntent.OnRecipientClicked
                downstream.emit(
                    it.recipient.onRecipientPickedAction
                )
            }
            18 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                val state = intentEvent.second
                // The phone number comes from the intent, while the phone field and prefix come
                // from the loaded state.
                val it = intent as Box2BoxRecipientIntent.OnPhoneChanged
                val recipientState = state as RecipientViewState
                // This yields null when the state has no data or no phone field, and then nothing
                // is emitted. The prefix is the first entry of phonePrefix.value, or null when
                // that list is empty. For example, a prefix value of an empty list gives
                // PhoneFormParams with phonePrefix = null.
                val phoneParams = (recipientState.state.dataOrNull() as Box2BoxRecipientItems?)
                    ?.phone
                    ?.let { phoneForm ->
                        PhoneFormParams(
                            phoneField = phoneForm,
                            phone = it.phone,
                            phonePrefix = (recipientState.state.dataOrNull() as Box2BoxRecipientItems?)
                                ?.phonePrefix
                                ?.value
                                ?.firstOrNull()
                        )
                    }
                if (phoneParams != null) {
                    downstream.emit(phoneParams)
                }
            }
            19 -> {
                // The intent is ignored here, and only the state's loaded items are forwarded. A
                // state without data emits nothing.
                val items = ((value as Pair<*, *>).second as RecipientViewState).state.dataOrNull()
                if (items != null) {
                    downstream.emit(items)
                }
            }
            20 -> {
                // A page with no values never reports more to load. For example, values empty with
                // hasNext true becomes hasNext false, while three values with hasNext true stays
                // true.
                val paginatedList = value as PaginatedList<*>
                downstream.emit(
                    ProductsSuccess(
                        PaginatedList(
                            values = paginatedList.values,
                            hasNext = paginatedList.hasNext && paginatedList.values.isNotEmpty()
                        )
                    )
                )
            }
            21 -> {
                // The value must be BuybackProductSearchResults, or the cast throws. The value is
                // wrapped as it is, with no filtering.
                downstream.emit(
                    SearchSuccess(value as BuybackProductSearchResults)
                )
            }
            22 -> {
                // This starts the comparison-picker filters, which run through case 27. Each one
                // forwards the pair only for its own intent subtype.
                if (((value as Pair<*, *>).first is ComparisonPickProductIntent.OnViewInitialized)) {
                    downstream.emit(value)
                }
            }
            23 -> {
                if (((value as Pair<*, *>).first is ComparisonPickProductIntent.OnProductPicked)) {
                    downstream.emit(value)
                }
            }
            24 -> {
                if (((value as Pair<*, *>).first is ComparisonPickProductIntent.OnProductRemoveClicked)) {
                    downstream.emit(value)
                }
            }
            25 -> {
                if (((value as Pair<*, *>).first is ComparisonPickProductIntent.OnBuyClicked)) {
                    downstream.emit(value)
                }
            }
            26 -> {
                if (((value as Pair<*, *>).first is ComparisonPickProductIntent.OnAddToFavorites)) {
                    downstream.emit(value)
                }
            }
            27 -> {
                if (((value as Pair<*, *>).first is ComparisonPickProductIntent.OnSheetClosed)) {
                    downstream.emit(value)
                }
            }
            28 -> {
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                // Only the picked product is emitted downstream.
                val it = intent as ComparisonPickProductIntent.OnProductPicked
                downstream.emit(
                    it.pickedProduct
                )
            }
            else -> {
                // Every index not handled above lands here. It expects an OnProductRemoveClicked
                // intent and emits its product, and any other intent subtype makes the cast throw.
                val intentEvent = value as Pair<*, *>
                val intent = intentEvent.first
                val it = intent as ComparisonPickProductIntent.OnProductRemoveClicked
                downstream.emit(
                    it.product
                )
            }
        }
    }
}

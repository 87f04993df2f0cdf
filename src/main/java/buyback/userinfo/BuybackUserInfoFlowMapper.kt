/*
 * Routes values from many flow pipelines through one FlowCollector, where the caseId fixed at
 * construction picks a single branch in emit for every value that collector receives. Most
 * branches expect a Pair whose first element is a view intent and, in cases 3 to 5, whose second
 * is a BuybackUserInfoViewState; they either pull a field out of it or pass the whole pair on only
 * when the intent has a given subtype. Other branches wrap a plain value in a new type, tag it, or
 * drop it when it is null or fails validation. Every cast is unchecked, so a value of the wrong
 * shape for its case throws ClassCastException instead of being skipped.
 */
package buyback.userinfo

import app.cart.summary.ValidateEmailParams
import app.cart.summary.WholeAddressState
import cz.pridador.base.api.cart.content.api.model.data.CartContentItems
import cz.pridador.base.api.order.api.model.data.AnonymousOrderDetail
import cz.pridador.base.api.user.common.api.model.Authorized
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress
import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfoItems
import cz.pridador.base.lib.buyback.navigation.command.CloseBuybackCommand
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoIntent
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.Disclaimer
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationIntent
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerIntent
import cz.pridador.base.utils.repository.model.data.ResourceState
import cz.pridador.base.utils.repository.model.data.getData
import forms.Invitation
import app.auth.form.PhoneFormParams
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.ConfirmIntent
import app.order.payment.Success

/**
 * Collector shared by several flow pipelines; [caseId] selects the mapping or filter
 * applied to each value before it is forwarded to [collector].
 */
class BuybackUserInfoFlowMapper(
    private val collector: FlowCollector<Any?>,
    private val caseId: Int,
) : FlowCollector<Any?> {

    /**
     * Each branch emits at most once per incoming value, so a branch that emits nothing filters
     * the value out of its pipeline.
     */
    override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                val payload = value as Pair<*, *>
                // The hard cast assumes an upstream step has already narrowed the intent to
                // OnVatPayerChanged; any other intent throws. Cases 1, 2, 20 and 21 depend on the
                // same narrowing.
                val vatPayer = (payload.first as BuybackUserInfoIntent.OnVatPayerChanged).value
                collector.emit(vatPayer)
            }
            1 -> {
                val payload = value as Pair<*, *>
                val identificationNumber = (payload.first as BuybackUserInfoIntent.OnIdentificationNumberChanged).value
                collector.emit(identificationNumber)
            }
            2 -> {
                val payload = value as Pair<*, *>
                val taxIdentificationNumber = (payload.first as BuybackUserInfoIntent.OnTaxIdentificationNumberChanged).value
                collector.emit(taxIdentificationNumber)
            }
            3 -> {
                val payload = value as Pair<*, *>
                // When the view state has no continueCommand, a fresh CloseBuybackCommand is
                // emitted instead, so this case always emits something.
                collector.emit((payload.second as BuybackUserInfoViewState).continueCommand ?: CloseBuybackCommand())
            }
            4 -> {
                val payload = value as Pair<*, *>
                // Both the loaded items and their phone field must be non-null before
                // PhoneFormParams is built. A phone change that arrives before the items load is
                // dropped.
                val phoneFormParams = ((payload.second as BuybackUserInfoViewState).state.data as BuybackUserInfoItems?)
                    ?.phone
                    ?.let { phoneInfo ->
                        PhoneFormParams(
                            phoneField = phoneInfo,
                            phone = (payload.first as BuybackUserInfoIntent.OnPhoneChanged).phone,
                        )
                    }
                if (phoneFormParams != null) {
                    collector.emit(phoneFormParams)
                }
            }
            5 -> {
                // Only the intent's view state is read here, and null data is skipped rather than
                // forwarded.
                val data = ((value as Pair<*, *>).second as BuybackUserInfoViewState).state.data
                if (data != null) {
                    collector.emit(data)
                }
            }
            6 -> {
                // Every delivery address is wrapped with no null check, so the upstream value must
                // never be null.
                collector.emit(WholeAddressState(address = value as UserDeliveryAddress))
            }
            7 -> {
                // Nothing is emitted when getData yields null or the cart content has no items
                // list.
                val items = ((value as ResourceState<*>).getData() as CartContentItems?)?.items
                if (items != null) {
                    collector.emit(items)
                }
            }
            8 -> {
                val params = value as ValidateEmailParams
                // The original params object is forwarded unchanged, and only when its email is
                // accepted by Invitation.email; a rejected email produces no value.
                if (Invitation.email.matches(params.email)) {
                    collector.emit(value)
                }
            }
            9 -> {
                val params = value as ValidateEmailParams
                // Cases 9 and 10 differ only in the Boolean they pair with the params, letting one
                // downstream consumer tell the two sources apart.
                collector.emit(Pair(params, true))
            }
            10 -> {
                val params = value as ValidateEmailParams
                collector.emit(Pair(params, false))
            }
            11 -> {
                // Each disclaimer is wrapped as the value of a ConfirmIntent.
                collector.emit(ConfirmIntent(value = value as Disclaimer))
            }
            12 -> {
                // Unlike the null-skipping branches, a null Authorized forwards a null userId.
                collector.emit((value as Authorized?)?.userId)
            }
            13 -> {
                // The order detail is wrapped in Success with the flag set to false, the same
                // result that case 14 emits.
                collector.emit(Success(value as AnonymousOrderDetail, false))
            }
            14 -> {
                collector.emit(Success(value as AnonymousOrderDetail, false))
            }
            15 -> {
                val payload = value as Pair<*, *>
                // Filter cases forward the whole pair rather than only the intent, so downstream
                // code can still read the second element.
                if (payload.first is QuickOrderConfirmationIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            16 -> {
                val payload = value as Pair<*, *>
                if (payload.first is QuickOrderConfirmationIntent.OnRetryClicked) {
                    collector.emit(value)
                }
            }
            17 -> {
                val payload = value as Pair<*, *>
                if (payload.first is QuickOrderConfirmationIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            18 -> {
                val payload = value as Pair<*, *>
                if (payload.first is QuickOrderConfirmationIntent.OnSheetClosed) {
                    collector.emit(value)
                }
            }
            19 -> {
                val payload = value as Pair<*, *>
                if (payload.first is QuickOrderConfirmationIntent.OnNavigationClicked) {
                    collector.emit(value)
                }
            }
            20 -> {
                val payload = value as Pair<*, *>
                // Only the form carried by OnViewInitialized is passed on, without the rest of the
                // pair.
                collector.emit((payload.first as QuickOrderConfirmationIntent.OnViewInitialized).form)
            }
            21 -> {
                val payload = value as Pair<*, *>
                // The navigation target is taken from OnNavigationClicked and emitted alone.
                val navigation = (payload.first as QuickOrderConfirmationIntent.OnNavigationClicked)
                    .navigation
                collector.emit(navigation)
            }
            22 -> {
                val payload = value as Pair<*, *>
                // Cases 22 to 28 and the else branch apply the same subtype filter to
                // ShoppingListPickerIntent values.
                if (payload.first is ShoppingListPickerIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            23 -> {
                val payload = value as Pair<*, *>
                if (payload.first is ShoppingListPickerIntent.OnReload) {
                    collector.emit(value)
                }
            }
            24 -> {
                val payload = value as Pair<*, *>
                if (payload.first is ShoppingListPickerIntent.OnViewInitialized) {
                    collector.emit(value)
                }
            }
            25 -> {
                val payload = value as Pair<*, *>
                if (payload.first is ShoppingListPickerIntent.OnListClicked) {
                    collector.emit(value)
                }
            }
            26 -> {
                val payload = value as Pair<*, *>
                if (payload.first is ShoppingListPickerIntent.OnNewListCreateClicked) {
                    collector.emit(value)
                }
            }
            27 -> {
                val payload = value as Pair<*, *>
                if (payload.first is ShoppingListPickerIntent.OnCreateListTitleChanges) {
                    collector.emit(value)
                }
            }
            28 -> {
                val payload = value as Pair<*, *>
                if (payload.first is ShoppingListPickerIntent.OnSaveClicked) {
                    collector.emit(value)
                }
            }
            else -> {
                // Any caseId not matched above, including negative ones, falls into this filter
                // for OnConfirmationRetryClicked.
                val payload = value as Pair<*, *>
                if (payload.first is ShoppingListPickerIntent.OnConfirmationRetryClicked) {
                    collector.emit(value)
                }
            }
        }
    }
}

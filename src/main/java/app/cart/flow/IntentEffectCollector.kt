/*
 * Turns a stream of (intent, state) pairs into the values one downstream step needs, with one
 * mapping per collector instance chosen by a fixed index. Each value is cast to a Pair whose first
 * element is read as an intent and whose second is read as a view state or consent source. The
 * result goes to the wrapped collector, or nothing goes when a needed field is null or the intent
 * is filtered out. Indices 0 to 17 read cart content, 18 to 28 privacy screens, and every other
 * index the info-from-form dialog.
 */
package app.cart.flow

import app.api.fetch2.AmountQuantityDiscount
import app.api.fetch2.CheckQuantityDiscountAction
import app.api.fetch2.ClickQuantityDiscount
import app.consent.ConsentCategoriesState
import app.flow.internal.PrivacyConsentsSource
import app.flow27.CartItemParams
import app.flow27.CartItemServiceParams
import app.flow27.InsertDiscountTextChangedData
import navigation.reference.ActionNavReference
import navigation.reference.SideEffectNavReference
import cz.pridador.base.cart.content.model.data.CartContentList
import cz.pridador.base.api.cart.content.api.model.data.OrderItemServiceGroup
import cz.pridador.base.cart.content.viewmodel.content.CartContentIntent
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.account.viewmodel.privacy.PrivacyIntent
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormDialogIntent
import kotlinx.coroutines.flow.FlowCollector

// Maps each incoming (intent, state) pair to the downstream value selected by caseIndex.
class IntentEffectCollector(
    private val downstream: FlowCollector<Any>,
    private val caseIndex: Int,
) : FlowCollector<Any> {

    /**
     * Each branch calls downstream.emit at most once, so each incoming value yields zero or one
     * outgoing value, and a slow downstream suspends the producer directly.
     */
    override suspend fun emit(value: Any) {
        // caseIndex never changes, so one instance always applies the same branch; any index
        // outside 0..28, negative ones included, falls to the else branch.
        when (caseIndex) {
            // 0: additional-service group clicked.
            0 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnAdditionalServiceGroupClicked
                // The group is cast to OrderItemServiceGroup and the service slot is null, unlike
                // case 1, which fills that slot with the picked service.
                downstream.emit(CartItemServiceParams(intent.item, intent.group as OrderItemServiceGroup, null))
            }

            // 1: additional service picked.
            1 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnAdditionalServicePicked
                downstream.emit(CartItemServiceParams(intent.info.item, intent.info.group, intent.info.service))
            }

            // 2: "pick a service" clicked.
            2 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnPickServiceClicked
                // Only item and group go downstream, as a plain Pair.
                downstream.emit(Pair(intent.item, intent.group))
            }

            // 3: a discount voucher is to be removed.
            3 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnRemoveDiscountVoucher
                downstream.emit(intent.voucherId)
            }

            // 4: insert-discount text of the current cart content.
            4 -> {
                val viewState = (value as Pair<*, *>).second as CartContentViewState
                // A content state with no loaded data gives null here, and the chain below then
                // stops without emitting.
                val contentList = viewState.contentState.dataOrNull() as CartContentList?
                val insertDiscountText = contentList?.discountSection?.insertDiscountText
                if (insertDiscountText != null) {
                    downstream.emit(insertDiscountText)
                }
            }

            // 5: show the quantity discounts of an item.
            5 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.ShowQuantityDiscount
                val content = (value.second as CartContentViewState).contentState.dataOrNull() as CartContentList?
                val item = content?.contentItems?.items
                    ?.firstOrNull { it.amountInCart.orderItemId == intent.orderItemId && it.quantityDiscounts.isNotEmpty() }
                // Only the first item whose orderItemId matches and that has at least one quantity
                // discount is sent; an item with a matching id but no discounts is skipped.
                if (item != null) {
                    downstream.emit(item)
                }
            }

            // 6: quantity-discount picker with CheckQuantityDiscountAction.
            6 -> {
                // When the picker itself is null, return leaves emit with nothing sent; model and
                // item may each still be null, hence the check below, and cases 7 and 8 repeat
                // this guard.
                val (model, item) = ((value as Pair<*, *>).second as CartContentViewState).quantityDiscountPicker ?: return
                val quantityDiscount = model?.quantityDiscount
                if (quantityDiscount != null && item != null) {
                    downstream.emit(CartItemParams(item, quantityDiscount, CheckQuantityDiscountAction))
                }
            }

            // 7: quantity-discount picker with ClickQuantityDiscount.
            7 -> {
                val (model, item) = ((value as Pair<*, *>).second as CartContentViewState).quantityDiscountPicker ?: return
                val quantityDiscount = model?.quantityDiscount
                if (quantityDiscount != null && item != null) {
                    downstream.emit(CartItemParams(item, quantityDiscount, ClickQuantityDiscount))
                }
            }

            // 8: a specific quantity-discount amount was clicked.
            8 -> {
                val (model, item) = ((value as Pair<*, *>).second as CartContentViewState).quantityDiscountPicker ?: return
                val quantityDiscount = model?.quantityDiscount
                if (quantityDiscount != null && item != null) {
                    // The intent is cast only after the picker checks pass, so with no picker or a
                    // null part this branch returns before the cast.
                    val intent = value.first as CartContentIntent.OnQuantityDiscountClicked
                    // Example: a clicked discount with amount 10 sends CartItemParams(item,
                    // quantityDiscount, AmountQuantityDiscount(10)).
                    downstream.emit(CartItemParams(item, quantityDiscount, AmountQuantityDiscount(intent.discount.amount)))
                }
            }

            // 9: add-to-cart clicked.
            9 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnAddToCartClicked
                // A product with no onBuyClick emits nothing.
                intent.product.onBuyClick?.let { downstream.emit(it) }
            }

            // 10: show or hide a section.
            10 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnShowOrHideSection
                intent.additionalSection?.let { downstream.emit(it) }
            }

            // 11: discount-voucher input text changed.
            11 -> {
                val contentList = ((value as Pair<*, *>).second as CartContentViewState).contentState.dataOrNull() as CartContentList?
                val params = contentList?.discountSection?.let { section ->
                    val intent = value.first as CartContentIntent.OnDiscountVoucherInputTextChanged
                    // The intent cast runs only inside the let, that is only when the content has
                    // a discount section; the new input text is bundled with that section and the
                    // whole list.
                    InsertDiscountTextChangedData(section, contentList, intent.inputText)
                }
                if (params != null) {
                    downstream.emit(params)
                }
            }

            // 12: navigation to an action.
            12 -> {
                // Cases 12 and 16 read the same intent but split by the type of its data: here
                // only an ActionNavReference with a non-null action passes, and any other data
                // emits nothing.
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnNavigationClicked
                (intent.data as? ActionNavReference)?.action?.let { downstream.emit(it) }
            }

            // 13: product clicked in cart content.
            13 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnProductClicked
                // Emits the action paired with the intent's context data; an intent with no action
                // emits nothing, and case 14 follows the same rule.
                intent.action?.let { downstream.emit(Pair(it, intent.contextData)) }
            }

            // 14: frequently-purchased product clicked.
            14 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnFrequentlyPurchasedProductClicked
                intent.action?.let { downstream.emit(Pair(it, intent.contextData)) }
            }

            // 15: move a buy-later item to favourites.
            15 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnFromBuyLaterToFavouritesClicked
                val content = (value.second as CartContentViewState).contentState.dataOrNull() as CartContentList?
                val buyLaterList = content?.buyLaterList
                if (buyLaterList != null) {
                    // The target list id comes from the current state, not from the intent, so
                    // without a loaded buy-later list the click is dropped.
                    downstream.emit(Pair(intent.item.product, buyLaterList.id))
                }
            }

            // 16: navigation to a side effect.
            16 -> {
                // createCommandBlock is invoked for every matching value, so the block runs once
                // per emission; a null block or a null result emits nothing.
                val intent = (value as Pair<*, *>).first as CartContentIntent.OnNavigationClicked
                (intent.data as? SideEffectNavReference)?.createCommandBlock?.invoke()?.let { downstream.emit(it) }
            }

            // 17: CheckQuantityDiscount -> the cart item with the updated amount.
            17 -> {
                val intent = (value as Pair<*, *>).first as CartContentIntent.CheckQuantityDiscount
                // Picks the item as case 5 does, then emits a copy with only amountInCart.amount
                // replaced: an item holding amount 1 and an intent amount of 3 yields a copy
                // holding 3.
                val content = (value.second as CartContentViewState).contentState.dataOrNull() as CartContentList?
                content?.contentItems?.items
                    ?.firstOrNull { it.amountInCart.orderItemId == intent.orderItemId && it.quantityDiscounts.isNotEmpty() }
                    ?.let { item ->
                        downstream.emit(item.copy(amountInCart = item.amountInCart.copy(amount = intent.amount)))
                    }
            }

            // 18: keep only OnViewInitialized.
            18 -> {
                val current = value as Pair<*, *>
                if (current.first is PrivacyIntent.OnViewInitialized) {
                    // Cases 18 to 24 forward the whole pair unchanged, so downstream still sees
                    // intent and state; any other intent type is dropped without error.
                    downstream.emit(current)
                }
            }

            // 19: keep only OnCategoryConsentChanged.
            19 -> {
                val current = value as Pair<*, *>
                if (current.first is PrivacyIntent.OnCategoryConsentChanged) {
                    downstream.emit(current)
                }
            }

            // 20: keep only OnGoBack.
            20 -> {
                val current = value as Pair<*, *>
                if (current.first is PrivacyIntent.OnGoBack) {
                    downstream.emit(current)
                }
            }

            // 21: keep only OnReload.
            21 -> {
                val current = value as Pair<*, *>
                if (current.first is PrivacyIntent.OnReload) {
                    downstream.emit(current)
                }
            }

            // 22: keep only OnPrivacyInfoClicked.
            22 -> {
                val current = value as Pair<*, *>
                if (current.first is PrivacyIntent.OnPrivacyInfoClicked) {
                    downstream.emit(current)
                }
            }

            // 23: keep only OnServiceMoreInfoClicked.
            23 -> {
                val current = value as Pair<*, *>
                if (current.first is PrivacyIntent.OnServiceMoreInfoClicked) {
                    downstream.emit(current)
                }
            }

            // 24: keep only OnSave.
            24 -> {
                val current = value as Pair<*, *>
                if (current.first is PrivacyIntent.OnSave) {
                    downstream.emit(current)
                }
            }

            // 25: category id and enabled flag of OnCategoryConsentChanged.
            25 -> {
                val current = value as Pair<*, *>
                // Unlike cases 18 to 24, this cast does not filter: a pair holding any other
                // intent throws ClassCastException, so the incoming stream must carry only
                // OnCategoryConsentChanged.
                val intent = current.first as PrivacyIntent.OnCategoryConsentChanged
                downstream.emit(Pair(intent.categoryId, intent.enabled))
            }

            // 26: the url of OnPrivacyInfoClicked.
            26 -> {
                val current = value as Pair<*, *>
                // The same precondition holds here: the first element must be OnPrivacyInfoClicked
                // or the cast throws.
                downstream.emit((current.first as PrivacyIntent.OnPrivacyInfoClicked).url)
            }

            // 27: the privacy-policy link of OnServiceMoreInfoClicked.
            27 -> {
                val current = value as Pair<*, *>
                downstream.emit((current.first as PrivacyIntent.OnServiceMoreInfoClicked).service.privacyPolicyLink)
            }

            // 28: consent categories of the loaded privacy info.
            28 -> {
                val current = value as Pair<*, *>
                // Here the second element is a PrivacyConsentsSource rather than a cart view
                // state; info that is not loaded or that has no categories ends the call without
                // emitting.
                val info = (current.second as PrivacyConsentsSource).privacyConsentsInfo.dataOrNull()
                val categories = info?.consentCategories ?: return
                // Each entry is unwrapped through its item field and cast to
                // PrivacyConsentCategory in list order; an empty list still emits a state with no
                // categories.
                downstream.emit(ConsentCategoriesState(categories.items.map { it.item as PrivacyConsentCategory }))
            }

            // Otherwise: forward OnConfirmClicked only when it carries no action.
            else -> {
                val intent = (value as Pair<*, *>).first as InfoFromFormDialogIntent.OnConfirmClicked
                // An OnConfirmClicked carrying an action is dropped; one without an action is
                // forwarded as the original pair, not as the bare intent.
                if (intent.action == null) {
                    downstream.emit(value)
                }
            }
        }
    }
}

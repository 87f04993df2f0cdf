/*
 * Applies one of many fixed transforms to each collected value before handing it on, with the
 * transform chosen by an integer that stays fixed for the collector's life. Each branch assumes a
 * particular input shape, such as an intent and state pair, a list, cart content, a resource state
 * or a menu type string. A branch then forwards a derived value, forwards the input unchanged when
 * it matches, or emits nothing. All casts are unchecked, so an input of the wrong shape for the
 * chosen kind throws ClassCastException out of emit.
 */
package app.payment.flow

import app.country3.CountryViewState
import app.country3.selectedCountry
import country.event.CountryChangeInput
import cz.pridador.base.api.account.menu.api.model.data.AccountMenuType
import cz.pridador.base.api.cart.content.api.model.data.CartContentItems
import cz.pridador.base.api.cart.content.api.model.data.CartItem
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingList
import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent
import cz.pridador.base.lib.paymentcard.viewmodel.newpaymentcard.NewPaymentCardIntent
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductAmountAndServices
import cz.pridador.base.lib.settings.viewmodel.country.CountryIntent
import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.flow.FlowCollector
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker

/** Maps or filters each value according to [kind] and passes the result to [downstream]. */
@Suppress("UNCHECKED_CAST", "IMPLICIT_CAST_TO_ANY")
class SwitchingCollector(private val downstream: FlowCollector<Any?>, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kinds 0 to 28 have their own branches, and any other value, including a negative one,
        // takes the last branch.
        when (kind) {
            // Kinds 0 to 3 cast the intent to one exact subtype and ignore the state, so an intent
            // of another subtype throws instead of being skipped.
            0 -> { (value as Pair<NewPaymentCardIntent, NewPaymentCardViewState>).let { (a, _) ->
                downstream.emit((a as NewPaymentCardIntent.OnCardNumberTextChanged).text)
            } }
            1 -> { (value as Pair<NewPaymentCardIntent, NewPaymentCardViewState>).let { (a, _) ->
                downstream.emit((a as NewPaymentCardIntent.OnReaderStatusChanged).ready)
            } }
            2 -> { (value as Pair<NewPaymentCardIntent, NewPaymentCardViewState>).let { (a, _) ->
                downstream.emit((a as NewPaymentCardIntent.OnReadResult).result)
            } }
            // A card with a null number produces no emission.
            3 -> { (value as Pair<NewPaymentCardIntent, NewPaymentCardViewState>).let { (a, _) ->
                (a as NewPaymentCardIntent.OnCardParsed).card.number?.let { downstream.emit(it) }
            } }
            // Nothing is emitted while the state has no cost estimate.
            4 -> { (value as Pair<NewPaymentCardIntent, NewPaymentCardViewState>).second.costEstimate?.let { downstream.emit(it) } }
            // Uses the fee description link when the estimate and link both exist, and otherwise
            // falls back to the free delivery error's change payment action; if both are missing
            // nothing is emitted.
            5 -> { (value as Pair<NewPaymentCardIntent, NewPaymentCardViewState>).let { (_, s) -> (s.costEstimate?.feeDescriptionLink ?: s.freeDeliveryError?.changePaymentAction)?.let { downstream.emit(it) } } }
            6 -> downstream.emit(ConfirmIntent(value as List<*>))
            // Unlike the null-skipping branches, null content still emits, passing null
            // downstream.
            7 -> downstream.emit((value as CartContentItems?)?.items)
            // All selected service groups of the cart item are flattened into one list, which
            // stays null when there is no cart item.
            8 -> { (value as Pair<OldProductDetail, CartItem?>).let { (product, cartItem) ->
                val selectedServiceIds = cartItem?.additionalServices?.allServices?.map { it.services }?.flatten()
                // Each product service takes its checked flag from the first selected entry with a
                // matching accessory id, or keeps its own flag. For example, an accessory with id
                // 5 and checked false becomes true if the cart holds id 5 checked true. Transport
                // services are matched by their id against accessoryId.
                ProductAmountAndServices(
                    cartItem?.amountInCart,
                    product.services.map { accessory ->
                        accessory.copy(checked = selectedServiceIds?.firstOrNull { it.accessoryId == accessory.accessoryId }?.checked ?: accessory.checked)
                    },
                    product.transportServices.map { transport ->
                        transport.copy(checked = selectedServiceIds?.firstOrNull { it.accessoryId == transport.id }?.checked ?: transport.checked)
                    },
                )
            }.let { downstream.emit(it) } }
            // Kinds 9 to 15 are filters that pass the whole pair unchanged only for the named
            // CountryIntent subtype; kinds 9, 10 and 12 filter identically.
            9 -> { (value as Pair<*, *>).let { (a, _) -> if (a is CountryIntent.OnViewInitialized) downstream.emit(value) } }
            10 -> { (value as Pair<*, *>).let { (a, _) -> if (a is CountryIntent.OnViewInitialized) downstream.emit(value) } }
            11 -> { (value as Pair<*, *>).let { (a, _) -> if (a is CountryIntent.OnReloadClicked) downstream.emit(value) } }
            12 -> { (value as Pair<*, *>).let { (a, _) -> if (a is CountryIntent.OnViewInitialized) downstream.emit(value) } }
            13 -> { (value as Pair<*, *>).let { (a, _) -> if (a is CountryIntent.OnCountryClicked) downstream.emit(value) } }
            14 -> { (value as Pair<*, *>).let { (a, _) -> if (a is CountryIntent.OnBackClicked) downstream.emit(value) } }
            15 -> { (value as Pair<*, *>).let { (a, _) -> if (a is CountryIntent.OnCountryConfirmationClicked) downstream.emit(value) } }
            // Emits the clicked country only when its id differs from the selected country's id; a
            // null country emits nothing.
            16 -> { (value as Pair<*, *>).let { (a, s) -> (a as CountryIntent.OnCountryClicked).country?.takeIf { (s as CountryViewState).selectedCountry?.id != it.id }?.let { downstream.emit(it) } } }
            // Builds the change input with the selected country in both positions, and emits
            // nothing when none is selected.
            17 -> { (value as Pair<*, *>).let { (_, s) -> (s as CountryViewState).selectedCountry?.let { CountryChangeInput(it, it) }?.let { downstream.emit(it) } } }
            18 -> downstream.emit(ConfirmIntent(value as ShoppingList))
            // Idle maps to null and is dropped; Success with null data throws NullPointerException
            // at the non-null assertion.
            19 -> { when (val r = value as ResourceState<*>) {
                is ResourceState.Loading -> LoadingStateMarker
                is ResourceState.Error -> ErrorState2(r.throwable)
                is ResourceState.Success -> ConfirmIntent(r.data!!)
                is ResourceState.Idle -> null
            }?.let { downstream.emit(it) } }
            // Kinds 20 to 22 compare the string to a menu type and forward it unchanged on a
            // match; a non-string input throws.
            20 -> { value.let { if (it as String == AccountMenuType.LOGOUT.type) downstream.emit(value) } }
            21 -> { value.let { if (it as String == AccountMenuType.LOGOUT_AND_SWITCH.type) downstream.emit(value) } }
            22 -> { value.let { if (it as String == AccountMenuType.CALL_US.type) downstream.emit(value) } }
            // Kinds 23 and up forward the pair only for the named AccountIntent subtype, and kinds
            // 25 onward plus the fallback all filter identically.
            23 -> { (value as Pair<*, *>).let { (a, _) -> if (a is AccountIntent.OnViewInitialized) downstream.emit(value) } }
            24 -> { (value as Pair<*, *>).let { (a, _) -> if (a is AccountIntent.OnViewInitialized) downstream.emit(value) } }
            25 -> { (value as Pair<*, *>).let { (a, _) -> if (a is AccountIntent.OnItemClicked) downstream.emit(value) } }
            26 -> { (value as Pair<*, *>).let { (a, _) -> if (a is AccountIntent.OnItemClicked) downstream.emit(value) } }
            27 -> { (value as Pair<*, *>).let { (a, _) -> if (a is AccountIntent.OnItemClicked) downstream.emit(value) } }
            28 -> { (value as Pair<*, *>).let { (a, _) -> if (a is AccountIntent.OnItemClicked) downstream.emit(value) } }
            else -> { (value as Pair<*, *>).let { (a, _) -> if (a is AccountIntent.OnItemClicked) downstream.emit(value) } }
        }
    }
}

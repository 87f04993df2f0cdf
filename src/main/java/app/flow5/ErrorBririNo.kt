package app.flow5

import app.catalog.flow2.ProductListViewState
import app.catalog.localtitle.LocalTitleViewState
import app.checkout.intent.AddressEditViewState
import app.checkout.state.CheckoutViewState
import app.chat.detail.ChatViewState
import app.discussion.postlist.DiscussionPostListViewState
import app.errors.ErrorMessages
import app.flow.continuation2.PersonalDataState
import app.flow.emit10.StatePair
import app.flow.emit5.ShoppingListViewState as ProductCartState
import app.flow.internal.PrivacyConsentsSource
import app.intent.emit.PickerViewState
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.order.flow.OrderViewState
import app.payment.subscription.SubscriptionPaymentMethodViewState
import app.payment.subscription2.SubscriptionOrderViewState
import app.quavidex.QuaviDexViewState
import app.productdetail.flow.ProductDetailViewState
import app.quickorder.QuickOrderConfirmationViewState
import app.quickorder.flow.QuickOrderViewState
import app.ui.message.ErrorEventMessage
import app.ui.strings3.LocalizedStrings
import account.address.list.AddressListViewState
import personal.delivery.places.QuaviDexPlacesViewState
import personal.delivery.search.PersonalDeliverySearchViewState
import app.common.util.ErrorHandler

// Applies an error to one of several view states; the sequence selects which one.
// The last argument of each static copy is the bit mask of fields taken over from the current state.
public class ErrorBririNo(val sequence: Int, val error: Throwable) : (Any?) -> Any? {

   /**
    * The cast in each branch fails with ClassCastException when the state does not match the
    * sequence, so the sequence and the state type must be paired by the caller.
    */
   override fun invoke(state: Any?): Any? = when (sequence) {
      0 -> {
         val current = state as SuggestViewState
         // Clears loading so the spinner stops together with the error being shown.
         current.copy(contentState = ErrorResult(ErrorHandler.wrapError(error)), loading = false)
      }
      1 -> {
         val current = state as QuaviDexViewState
         // Mask 506 takes every field of the search state from the current one except the
         // positions left clear in its bits.
         val searchViewState = PersonalDeliverySearchViewState.copy(current.searchViewState, false, false, true, false,
            null, null, null, null, 506)
         // Mask 3963 keeps most current fields while the replaced search state and the one-shot
         // message are passed in.
         QuaviDexViewState.copy(current, false, null,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), false, null,
            null, null, searchViewState, null, null, false, 3963)
      }
      // Like the search case, but the error lands in the places state; the flag passed first here
      // is true instead of false.
      2 -> {
         val current = state as QuaviDexViewState
         val placesViewState = QuaviDexPlacesViewState.copy(current.placesViewState, false, false, false, false,
            null, null, null, 126)
         QuaviDexViewState.copy(current, true, null,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), false, placesViewState, null,
            null, null, null, null, false, 4074)
      }
      // Differs from case 2 only in the places flags and mask 120.
      3 -> {
         val current = state as QuaviDexViewState
         QuaviDexViewState.copy(current, true, null,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), false,
            QuaviDexPlacesViewState.copy(current.placesViewState, false, true, false, false, null, null, null, 120),
            null, null, null, null, null, false, 4074)
      }
      // Same as case 3 except the first flag is false and the mask is 4075.
      4 -> {
         val current = state as QuaviDexViewState
         QuaviDexViewState.copy(current, false, null,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), false,
            QuaviDexPlacesViewState.copy(current.placesViewState, false, true, false, false, null, null, null, 120),
            null, null, null, null, null, false, 4075)
      }
      5 -> {
         val current = state as SubscriptionPaymentMethodViewState
         SubscriptionPaymentMethodViewState.copy(current, ErrorResult(ErrorHandler.wrapError(error)), null, false, false,
            null, 30)
      }
      // Cases 6 and 7 differ only in the mask, 14 versus 10, so they take over different fields
      // from the current state.
      6 -> {
         val current = state as SubscriptionOrderViewState
         SubscriptionOrderViewState.copy(current, ErrorResult(ErrorHandler.wrapError(error)), false, false, null, 14)
      }
      7 -> {
         val current = state as SubscriptionOrderViewState
         SubscriptionOrderViewState.copy(current, ErrorResult(ErrorHandler.wrapError(error)), false, false, null, 10)
      }
      8 -> {
         val current = state as AddressEditViewState
         AddressEditViewState.copy(current, null, ErrorResult(ErrorHandler.wrapError(error)), null, null,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), null, 91)
      }
      9 -> {
         val current = state as CheckoutViewState
         CheckoutViewState.copy(current, null, null, false, null, null, false,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), false, null, 319)
      }
      10 -> {
         val current = state as QuickOrderViewState
         QuickOrderViewState.copy(current, ErrorResult(ErrorHandler.wrapError(error)), null, null, false, 14)
      }
      11 -> {
         val current = state as AddressListViewState
         AddressListViewState.copy(current, ErrorResult(ErrorHandler.wrapError(error)), null, false, false, null, null, 62)
      }
      // Uses the generic processing error text as the message prefix; case 13 describes the bare
      // error instead.
      12 -> {
         val current = state as PersonalDataState
         PersonalDataState.copy(current,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)), null,
            false, null, null, null, false, null, 250)
      }
      13 -> {
         val current = state as PersonalDataState
         PersonalDataState.copy(current, OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), null,
            false, null, null, null, false, null, 250)
      }
      14 -> {
         val current = state as ProductDetailViewState
         ProductDetailViewState.copy(current, null, null, null,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)),
            false, null, 39)
      }
      // Cases 15 and 16 differ only in the mask, 63 versus 119; the count is reset to 0L in both.
      15 -> {
         val current = state as ProductCartState
         ProductCartState.copy(current, null, 0L, false, null, null, false,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)), 63)
      }
      16 -> {
         val current = state as ProductCartState
         ProductCartState.copy(current, null, 0L, false, null, null, false,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)), 119)
      }
      17 -> {
         val current = state as QuickOrderConfirmationViewState
         QuickOrderConfirmationViewState.copy(current, ErrorResult(ErrorHandler.wrapError(error)), false, null, 6)
      }
      18 -> {
         val current = state as PickerViewState
         PickerViewState.copy(current, null, null, null, null, null,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)), 31)
      }
      19 -> {
         val current = state as OrderViewState
         OrderViewState.copy(current, null, null, false, null, false, null, null,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)),
            false, null, 1791)
      }
      // The error result carries no wrapped error here; the throwable reaches the user only
      // through the message.
      20 -> {
         val current = state as DiscussionPostListViewState
         DiscussionPostListViewState.copy(current, ErrorResult(), null,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)),
            false, null, 26)
      }
      // Identical to case 20.
      21 -> {
         val current = state as DiscussionPostListViewState
         DiscussionPostListViewState.copy(current, ErrorResult(), null,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)),
            false, null, 26)
      }
      // Mask 8190 is every bit from 1 to 12 set, so only the first field is replaced with the
      // error.
      22 -> {
         val current = state as ChatViewState
         ChatViewState.copy(current, ErrorResult(ErrorHandler.wrapError(error)), null, null, null, null, false, null,
            null, null, null, null, false, null, 8190)
      }
      23 -> {
         val current = state as PrivacyConsentsSource
         PrivacyConsentsSource.copy(current, ErrorResult(ErrorHandler.wrapError(error)), null, 2)
      }
      24 -> {
         val current = state as LocalTitleViewState
         val message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null))
         // One error yields both an error result and a one-shot message.
         LocalTitleViewState.copy(current, ErrorResult(ErrorHandler.wrapError(error)), null, 0, false, ErrorResult(),
            null, false, false, false, false, false, null, false, message, null, 24558)
      }
      25 -> {
         val current = state as LocalTitleViewState
         LocalTitleViewState.copy(current, null, null, 0, false, null, null, false, false, false, false, false, null,
            false, OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), null, 20479)
      }
      // The incoming pair is only type-checked; the result is a fresh pair, so none of its
      // contents survive.
      26 -> {
         state as StatePair
         StatePair(ErrorResult(ErrorHandler.wrapError(error)),
            OneShotEvent(ErrorEventMessage(LocalizedStrings.serversResetErrorMessage, null)))
      }
      else -> {
         // Any sequence above 26 falls here, so an unknown sequence is cast to the product list
         // state rather than rejected.
         val current = state as ProductListViewState
         ProductListViewState.copy(current, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, false, null, null, null, false,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), null, null, 6815743)
      }
   }
}

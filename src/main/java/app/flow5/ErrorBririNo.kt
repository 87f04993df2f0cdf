/*
 * Turns a failure into an error view state, with the screen chosen by the sequence number. Each
 * branch of invoke casts the incoming state to the type its case expects and returns a copy. The
 * copy either puts an ErrorResult wrapping the error into a data holder, or sets a one-shot
 * message built by ErrorHandler.describeError, or both. Many branches also switch off progress
 * flags. The caller must pair the sequence with the matching state type.
 */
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
import app.flow.emit5.ShoppingListViewState
import app.flow.internal.PrivacyConsentsSource
import app.intent.emit.PickerViewState
import app.mvi.ErrorResult
import app.mvi.OneShotEvent
import app.order.flow.OrderViewState
import app.payment.subscription.SubscriptionPaymentMethodViewState
import app.payment.subscription2.OblaVelOrderViewState
import app.quavidex.QuaviDexViewState
import app.productdetail.flow.ProductDetailViewState
import app.quickorder.QuickOrderConfirmationViewState
import app.quickorder.flow.QuickOrderViewState
import app.ui.message.ErrorEventMessage
import app.ui.strings3.LocalizedStrings
import account.address.list.AddressListViewState
import personal.delivery.places.QuaviDexPlacesViewState
import app.common.util.ErrorHandler

// Applies an error to one of several view states; the sequence selects which one.
// The last argument of each static copy is the bit mask of fields taken over from the current state.
public class ErrorBririNo(val sequence: Int, val error: Throwable) : (Any?) -> Any? {

   /**
    * A state of the wrong type makes the cast throw ClassCastException. Each branch returns a new
    * copy and leaves the passed-in state unchanged.
    */
   override fun invoke(state: Any?): Any? = when (sequence) {
      0 -> {
         // SearchActionMapper uses case 0 for errors from the suggestion search, so loading stops
         // and the contents show the wrapped error.
         val current = state as SuggestViewState
         current.copy(contentState = ErrorResult(ErrorHandler.wrapError(error)), loading = false)
      }
      1 -> {
         // Only the nested search state gets the error flag here; the top-level errorVisible keeps
         // its value, unlike cases 2 and 3.
         val current = state as QuaviDexViewState
         // Mask 506 takes every field of the search state from the current one except the
         // positions left clear in its bits (progressVisible and errorVisible).
         val searchViewState = current.searchViewState.copy(progressVisible = false, errorVisible = true)
         current.copy(
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), searchViewState = searchViewState)
      }
      2 -> {
         val current = state as QuaviDexViewState
         // The nested places state keeps its own errorVisible and noItemsVisible; only its
         // progress is hidden.
         val placesViewState = current.placesViewState.copy(progressVisible = false)
         current.copy(errorVisible = true,
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), placesViewState = placesViewState)
      }
      // Case 3 marks the error on both levels and also hides the nested empty-list indicator.
      3 -> {
         val current = state as QuaviDexViewState
         current.copy(errorVisible = true,
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)),
            placesViewState = current.placesViewState.copy(progressVisible = false, errorVisible = true, noItemsVisible = false))
      }
      4 -> {
         // Same as case 3 except that the top-level errorVisible is left as it was.
         val current = state as QuaviDexViewState
         current.copy(
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)),
            placesViewState = current.placesViewState.copy(progressVisible = false, errorVisible = true, noItemsVisible = false))
      }
      5 -> {
         val current = state as SubscriptionPaymentMethodViewState
         current.copy(contentState = ErrorResult(ErrorHandler.wrapError(error)))
      }
      6 -> {
         val current = state as OblaVelOrderViewState
         current.copy(contentState = ErrorResult(ErrorHandler.wrapError(error)))
      }
      7 -> {
         // Differs from case 6 only in also closing the progress dialog.
         val current = state as OblaVelOrderViewState
         current.copy(contentState = ErrorResult(ErrorHandler.wrapError(error)), progressDialogVisible = false)
      }
      8 -> {
         // This screen gets both forms at once: an error in the contents and a one-shot message
         // describing the same error.
         val current = state as AddressEditViewState
         current.copy(contentState = ErrorResult(ErrorHandler.wrapError(error)),
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)))
      }
      9 -> {
         val current = state as CheckoutViewState
         // The static copy takes its values by position, so reordering these arguments changes
         // which fields receive the nulls, the false flags and the message.
         CheckoutViewState.copy(current, null, null, false, null, null, false,
            OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)), false, null, 319)
      }
      10 -> {
         val current = state as QuickOrderViewState
         current.copy(contentState = ErrorResult(ErrorHandler.wrapError(error)))
      }
      11 -> {
         val current = state as AddressListViewState
         current.copy(contentState = ErrorResult(ErrorHandler.wrapError(error)))
      }
      12 -> {
         // Cases 12 and 13 differ only in that 12 passes ErrorMessages.processingError to
         // describeError together with the error.
         val current = state as PersonalDataState
         current.copy(
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)),
            progressDialogVisible = false)
      }
      13 -> {
         val current = state as PersonalDataState
         current.copy(message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)),
            progressDialogVisible = false)
      }
      14 -> {
         val current = state as ProductDetailViewState
         current.copy(
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)),
            progressDialogVisible = false)
      }
      // Cases 15 and 16 differ only in the mask, 63 versus 119: 63 replaces progressDialogVisible and
      // message, 119 replaces buyAllLoadingVisible and message; every other field is kept.
      15 -> {
         val current = state as ShoppingListViewState
         current.copy(progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)))
      }
      16 -> {
         val current = state as ShoppingListViewState
         current.copy(buyAllLoadingVisible = false,
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)))
      }
      17 -> {
         val current = state as QuickOrderConfirmationViewState
         current.copy(contentState = ErrorResult(ErrorHandler.wrapError(error)))
      }
      18 -> {
         val current = state as PickerViewState
         current.copy(
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)))
      }
      19 -> {
         val current = state as OrderViewState
         current.copy(
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)))
      }
      20 -> {
         val current = state as DiscussionPostListViewState
         // Cases 20 and 21 are identical. The contents get an ErrorResult without the error, so
         // only the message carries its description.
         current.copy(contentState = ErrorResult(),
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)))
      }
      21 -> {
         val current = state as DiscussionPostListViewState
         current.copy(contentState = ErrorResult(),
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(ErrorMessages.processingError, error), null)))
      }
      22 -> {
         val current = state as ChatViewState
         current.copy(conversations = ErrorResult(ErrorHandler.wrapError(error)))
      }
      23 -> {
         val current = state as PrivacyConsentsSource
         current.copy(privacyConsentsInfo = ErrorResult(ErrorHandler.wrapError(error)))
      }
      24 -> {
         val current = state as LocalTitleViewState
         // One error feeds both the wrapped items error and this message, while breadcrumbsState
         // gets an ErrorResult with no cause.
         val message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null))
         current.copy(items = ErrorResult(ErrorHandler.wrapError(error)), breadcrumbsState = ErrorResult(), message = message)
      }
      25 -> {
         val current = state as LocalTitleViewState
         current.copy(
            progressDialogVisible = false, message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)))
      }
      26 -> {
         // The cast only checks the type; the old pair's contents are dropped. The new pair's
         // message is a fixed localized string, not one derived from the error.
         state as StatePair
         StatePair(ErrorResult(ErrorHandler.wrapError(error)),
            OneShotEvent(ErrorEventMessage(LocalizedStrings.serversResetErrorMessage, null)))
      }
      else -> {
         // Reached for any sequence outside 0 to 26, including negative ones.
         val current = state as ProductListViewState
         current.copy(progressDialogVisible = false,
            message = OneShotEvent(ErrorEventMessage(ErrorHandler.describeError(error), null)))
      }
   }
}

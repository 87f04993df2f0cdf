/*
 * Defines the intents the quick order confirmation screen sends to its view model: initialisation
 * with a form, retry, sheet close and navigation clicks.
 */
package cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation

import app.mvi.Request
import navigation.reference.NavigationReference
import cz.pridador.base.utils.form.model.data.Form

sealed class QuickOrderConfirmationIntent : Request {

  data object OnRetryClicked: QuickOrderConfirmationIntent()
  data object OnSheetClosed : QuickOrderConfirmationIntent()

  data class OnNavigationClicked(
    val navigation: NavigationReference
  ) : QuickOrderConfirmationIntent()

  /**
   * Its form is the value re-sent on every retry.
   */
  data class OnViewInitialized(
    val form: Form,
  ) : QuickOrderConfirmationIntent()

}

/*
 * Shows the billing address dialog. It collects the view model's address state as Compose state,
 * passes it to BillingInfoContent and sends the toolbar arrow click to the view model as an
 * intent.
 */
package app.contact.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.cache.MappedFlow
import app.ui.compose2.DialogContent
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoIntent
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel
import app.inappmessaging.CoreUtils.Companion.collectFlowAsState
import ui.viewmodel.injectViewModel

@Composable
fun BillingInfoScreen() {

    val viewModel = injectViewModel<BillingInfoViewModel>()
    val addressState = viewModel.addressState
    // remember keeps one MappedFlow across recompositions, so collection is not restarted on each
    // one. The mapper returns every state unchanged.
    val viewState by collectFlowAsState(remember { MappedFlow({ state -> state }, addressState) })

    // The first argument is an empty lambda, and only the toolbar arrow sends an intent.
    DialogContent(
        {},
        onAction = { viewModel.dispatch(BillingInfoIntent.OnToolbarArrowClicked) },
        bodyContent = {
            BillingInfoContent(
                viewState = viewState
            )
        }
    )
}

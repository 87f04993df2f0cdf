/*
 * Hosts the payment UI for a PaymentActivity and passes the activity's view models, router state
 * and key channel into PaymentComponents. The exit callback either hands the result to a
 * PaymentResultHandler taken from the intent, or reports cancellation itself. It then finishes the
 * activity unless the handler claims the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import app.navigation.getFlowControlBundle
import app.order.serialization.PaymentResultHandler
import app.payment.ui2.PaymentComponents
import theme.AppTheme
import cz.pridador.base.android.payment.ui.activity.PaymentActivity
import cz.pridador.base.lib.payment.model.general.PaymentResultStatus
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * This opt-in is required by the experimental testTagsAsResourceId semantics property.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun PaymentActivityContent(
    activity: PaymentActivity,
) {
    // Exposes the test tags of the whole subtree as resource ids, so UI tests can locate elements
    // by them.
    Box(modifier = Modifier.semantics { testTagsAsResourceId = true }) {
        // The theme is given the composition's current Context.
        AppTheme(context = LocalContext.current) {
            // receiveAsFlow turns the channel into a flow in which each key reaches only one
            // collector, so a key sent through PaymentStartLambda is consumed once.
            PaymentComponents(
                viewModel = activity.paymentComponentsViewModel,
                manager = activity.flowViewModel,
                paymentRouter = activity.paymentRouter.state,
                paymentChannel = activity.paymentChannel.receiveAsFlow(),
                lifecycleScope = activity.paymentState,
                navViewModel = activity.navigationViewModel,
                onExit = { paymentResultKey, exitPaymentResultStatus ->
                    val paymentResultHandler = activity
                        .intent
                        .getFlowControlBundle<PaymentResultHandler>()
                    if (paymentResultHandler != null) {
                        // When a handler is present, the router value is cleared and the handler
                        // decides. No CANCELED status is sent, even when the exit status is null.
                        activity.paymentRouter.router.value = null
                    } else if (exitPaymentResultStatus == null) {
                        // Without a handler, a null exit status counts as cancellation. A non-null
                        // status is not reported again here.
                        activity.paymentRouter(PaymentResultStatus.CANCELED)
                    }
                    val finish = paymentResultHandler == null
                            || !paymentResultHandler.handle(
                        baseActivity = activity,
                        paymentResultKey = paymentResultKey,
                        exitPaymentResultStatus = exitPaymentResultStatus,
                    )
                    if (finish) {
                        // The activity finishes when there is no handler or when handle returns
                        // false. For example, a handler that returns true keeps the activity open.
                        activity.finishAfterTransition()
                    }
                },
            )
        }
    }
}

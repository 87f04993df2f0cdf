/*
 * Packs many small UI callbacks into one function object: each OrderUiLambda carries a target, an
 * argument and an integer kind, and invoke() picks the branch by kind, casts target and argument
 * to the types that branch expects, and runs it. Most branches send an intent to a view model,
 * call a stored callback, or update shared state such as an AtomicReference, a MutableValue, a
 * ResultCallbackHolder or the clipboard, and then return Unit. A few branches return a value
 * instead: a list of Intents, an IntPosition, a constructed closure object, or the result of
 * another call. Kinds 4 and 5 take another OrderUiLambda as target or argument, so instances can
 * nest. Each kind must be built with matching target and argument types, because a mismatch only
 * fails with ClassCastException when invoke() runs, not when the object is created.
 */
package cz.pridador.base.android.order.ui.destination

import android.content.Context
import android.content.Intent
import android.view.textclassifier.TextClassification

import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

import actions.ActionScope
import actions.dispatch
import activityresult.ResultCallbackHolder
import bankapp.BankAppIntentFactory
import bankapp.BankAppPaymentRequest
import cartsummary.CartSummaryActions
import cashbackdata.CashbackSource
import cashbackui.CashbackAction
import coordinates.Coordinates
import dynamicformui.ButtonHandler
import eventhandler.DispatchedEvent
import eventhandler.EventDispatcher
import intoffset.IntPosition
import launchblocks.ScopedLaunchBlock
import app.mvi.SuccessResult
import overlay.OverlayView
import positioning.Positioner
import rounding.Rounding
import state.MutableValue
import textclassifier.TextClassificationLauncher

import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.api.paymentcard.common.api.model.data.CostEstimateInfoTexts
import cz.pridador.base.lib.oblavel.model.data.OblaVelActivationWaiting
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorized
import cz.pridador.base.lib.oblavel.model.data.OblaVelReferralItems
import cz.pridador.base.lib.oblavel.model.data.OblaVelReferralShare
import cz.pridador.base.lib.oblavel.model.data.OblaVelTransaction
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.OblaVelActivationWaitingIntent
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.SubscriptionActivationWaitingViewModel
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState
import cz.pridador.base.lib.cart.summary.model.data.SummaryFooter
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddIntent
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogIntent
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormIntent
import cz.pridador.base.lib.dynamicform.viewmodel.form.DynamicFormViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageIntent
import cz.pridador.base.lib.dynamicform.viewmodel.image.DynamicFormPickImageViewModel
import cz.pridador.base.lib.identity.model.logout.LogoutDestinationParams
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutIntent
import cz.pridador.base.lib.identity.viewmodel.logout.LogoutViewModel
import cz.pridador.base.lib.order.utils.PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure11x1
import cz.pridador.base.lib.order.utils.PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure6x1
import cz.pridador.base.lib.order.utils.PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure8x1
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel
import cz.pridador.base.utils.form.model.data.Form

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Shared function object; [kind] selects which action runs on the captured [target] and [argument].
 */
class OrderUiLambda(
    val target: Any?,
    val kind: Int,
    val argument: Any?,
) : () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Nothing is cached between calls: every invoke() casts again and repeats the branch's
        // side effects, and only kind 21 guards itself against running twice.
        return when (kind) {
            // Returns whatever UnavailableOrderActionEntry.initialize returns, not Unit.
            0 -> UnavailableOrderActionEntry.initialize(
                target as UnavailableOrderActionViewModel,
                argument as Form,
            )
            1 -> {
                val viewModel = target as ComparisonAddViewModel
                val form = argument as Form
                viewModel.onIntent(ComparisonAddIntent.OnViewInitialized(form))
                Unit
            }
            2 -> {
                val viewModel = target as LogoutViewModel
                val params = argument as LogoutDestinationParams
                // Only the reason field of the params reaches the view model; the rest of the
                // params object is ignored.
                viewModel.onIntent(LogoutIntent.OnViewInitialized(params.reason))
                Unit
            }
            3 -> {
                val packages = target as List<String>
                val intentFactory = argument as BankAppIntentFactory
                // The factory is called once per package name, and each result goes through the
                // Intent copy constructor, so setPackage changes only that copy. For example,
                // packages [a, b] give two Intents that differ only in package a and b, and an
                // empty list gives an empty list.
                packages.map { packageName ->
                    val intent = Intent(intentFactory.invoke() as Intent)
                    intent.setPackage(packageName)
                    intent
                }
            }
            4 -> {
                val lambda = target as OrderUiLambda
                val request = argument as BankAppPaymentRequest
                // Returns the constructed object built from the nested OrderUiLambda and the
                // request.
                PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure6x1(lambda, request)
            }
            5 -> {
                val intentFactory = target as BankAppIntentFactory
                val lambda = argument as OrderUiLambda
                // Same as kind 4, with the factory and the nested OrderUiLambda swapped into
                // target and argument roles.
                PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure8x1(intentFactory, lambda)
            }
            6 -> {
                val request = target as BankAppPaymentRequest
                val packageName = argument as String
                PayViaBankAppResolverGetPaymentTypeLambdaInlinedSideEffectClosure11x1(request, packageName)
            }
            // Stores the two-argument callback in the holder and replaces any earlier one; nothing
            // is invoked here.
            7 -> {
                (target as ResultCallbackHolder).callback = argument as (Any?, Any?) -> Any?
                Unit
            }
            8 -> {
                val viewModel = target as WatchdogViewModel
                val params = argument as WatchdogParams
                viewModel.onIntent(WatchdogIntent.OnViewInitialized(params))
                Unit
            }
            9 -> {
                val viewModel = target as DynamicFormViewModel
                (argument as MutableValue<Boolean>).value = false
                viewModel.onIntent(DynamicFormIntent.OnBackPressed)
                Unit
            }
            10 -> {
                val handler = target as ButtonHandler
                val button = argument as DynamicFormValue.Button
                handler.onButtonClick.invoke(button)
                Unit
            }
            11 -> {
                val callback = target as (Any?, Any?) -> Any?
                val pair = argument as Pair<*, *>
                // The pair is unpacked into the two parameters, so Pair(x, y) becomes callback(x,
                // y); a null inside the pair is passed through unchanged.
                callback.invoke(pair.first, pair.second)
                Unit
            }
            12 -> {
                (target as (DynamicFormValue.Button) -> Any?).invoke(argument as DynamicFormValue.Button)
                Unit
            }
            13 -> {
                (target as AtomicReference<Any?>).set((argument as () -> Any?).invoke())
                Unit
            }
            14 -> {
                // The supplier is evaluated first and its result is cast to Coordinates. The
                // Positioner maps those coordinates, Rounding.round converts the result, and the
                // branch returns it wrapped in IntPosition.
                val position = Rounding.round(
                    (target as Positioner).positionOf((argument as () -> Any?).invoke() as Coordinates)
                )
                IntPosition(position)
            }
            15 -> {
                val dispatcher = target as EventDispatcher
                val event = argument as DispatchedEvent
                // Hands the event to the dispatcher's onEvent callback unchanged.
                dispatcher.onEvent.invoke(event)
                Unit
            }
            16 -> {
                // Launches the text classification using the captured Context.
                TextClassificationLauncher.launch(target as Context, argument as TextClassification)
                Unit
            }
            17 -> {
                val footer = target as SummaryFooter
                val onCostEstimateInfo = argument as (CostEstimateInfoTexts) -> Any?
                val costEstimateInfoTexts = footer.paymentInfo.costEstimateInfoTexts
                // The callback runs only when the footer's payment info has cost-estimate texts;
                // when they are null, the branch does nothing.
                if (costEstimateInfoTexts != null) {
                    onCostEstimateInfo.invoke(costEstimateInfoTexts)
                }
                Unit
            }
            18 -> {
                val state = target as CartSummaryLoadedState
                val summaryScope = argument as ActionScope
                // formsCompletedAction is dispatched only when both sides are settled. Delivery
                // must have a form or info, and billing must either show its form (display state
                // not Hidden) or already have billing info. For example, deliveryInfo present,
                // billing form Hidden and billingInfo null gives no dispatch.
                if ((state.deliveryForm != null || state.deliveryInfo != null) &&
                    (state.userBillingForm.displayState !is CheckBoxState.Hidden || state.billingInfo != null)
                ) {
                    summaryScope.dispatch(action = CartSummaryActions.formsCompletedAction)
                }
                Unit
            }
            19 -> {
                val viewModel = target as CashbackViewModel
                val source = argument as CashbackSource
                // Returns the result of execute instead of Unit.
                viewModel.execute(CashbackAction(source, 0))
            }
            20 -> {
                val job = target as Job
                val overlay = argument as OverlayView
                // The job is cancelled with no cause before the overlay's view is removed from its
                // parent.
                job.cancel(null)
                overlay.parent.removeView(overlay.view)
                Unit
            }
            21 -> {
                val launched = target as AtomicReference<Boolean?>
                val scope = argument as CoroutineScope
                // Starts the block only on the first invocation.
                if (launched.get() != true) {
                    scope.launch(block = ScopedLaunchBlock(scope, launched, 13))
                    launched.set(true)
                }
                Unit
            }
            22 -> {
                val viewModel = target as SubscriptionActivationWaitingViewModel
                val result = argument as SuccessResult
                // The result's data must be an OblaVelActivationWaiting, and only its
                // checkSubscriptionAction is passed on.
                viewModel.onIntent(
                    OblaVelActivationWaitingIntent.OnContinueClicked(
                        (result.data as OblaVelActivationWaiting).checkSubscriptionAction
                    )
                )
                Unit
            }
            23 -> {
                val reason = target as OblaVelCancellationReasons.Reason?
                val onReasonSelected = argument as ((OblaVelCancellationReasons.Reason) -> Any?)?
                if (reason != null && onReasonSelected != null) {
                    onReasonSelected.invoke(reason)
                }
                Unit
            }
            24 -> {
                (target as (Any?) -> Any?).invoke((argument as OblaVelPromoUnauthorized).loginAction)
                Unit
            }
            25 -> {
                (target as (Any?) -> Any?).invoke((argument as OblaVelTransaction).invoiceDownloadAction)
                Unit
            }
            26 -> {
                (target as (OblaVelReferralShare) -> Any?).invoke(argument as OblaVelReferralShare)
                Unit
            }
            27 -> {
                (target as (Any?) -> Any?).invoke((argument as OblaVelReferralItems).referralLandingPageAction)
                Unit
            }
            28 -> {
                val clipboardManager = target as ClipboardManager
                val text = argument as String
                // The text is wrapped in AnnotatedString because that is the type Compose's
                // ClipboardManager.setText accepts, and it replaces the current clipboard text.
                clipboardManager.setText(AnnotatedString(text))
                Unit
            }
            else -> {
                // Every kind not matched above, including negative values and values over 28,
                // lands here and must carry a pick-image view model and an attachment value.
                val viewModel = target as DynamicFormPickImageViewModel
                val attachmentValue = argument as DynamicFormPickImageParams.AttachmentValue
                viewModel.onIntent(DynamicFormPickImageIntent.OnViewInitialized(attachmentValue))
                Unit
            }
        }
    }
}

/*
 * Wraps a numbered case and one untyped payload into a no-argument function. When called, it
 * builds a screen intent, dispatches a dismiss or back-arrow intent, creates a reducer, reads a
 * current value or starts side work. The payload is read again on each call, so the result
 * reflects its state at call time, not when the supplier was built. The payload is cast to the
 * type that case expects, so a mismatched kind and payload fails with ClassCastException only at
 * invoke. The return type is Any?, so each caller must know what its kind yields.
 */
package app.intent

import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.InputMethodManager

import app.checkout.intents.StateModifiers
import app.mvi.BaseViewModel
import app.state2.CameraMovedEvent
import app.webview.TokenRefresher

import bundlecodec.BundleDecoder

import cz.pridador.base.android.buyback.ui.fragment.BuybackDetailFragment
import cz.pridador.base.android.buyback.ui.fragment.BuybackIntroFragment
import cz.pridador.base.android.buyback.ui.fragment.BuybackListFragment
import cz.pridador.base.android.buyback.ui.fragment.BuybackProductFragment
import cz.pridador.base.android.buyback.ui.fragment.BuybackSpecificationFragment
import cz.pridador.base.android.buyback.ui.fragment.BuybackStateFragment
import cz.pridador.base.android.buyback.ui.fragment.BuybackUserInfoFragment
import cz.pridador.base.android.deliverypayment.ui.fragment.DeliveryPaymentFragment
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormDatePickerFragment
import cz.pridador.base.android.dynamicform.ui.fragment.DynamicFormTimePickerFragment
import cz.pridador.base.android.identity.ui.fragment.RegisterFragment
import cz.pridador.base.android.identity.ui.model.register.data.RegisterWithRedirectParams
import cz.pridador.base.android.vision.ui.fragment.VisionFragment
import cz.pridador.base.api.buyback.navigation.model.data.BuybackParams
import cz.pridador.base.api.detail.watchdog.navigation.model.WatchdogParams
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickDateParams
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.cart.summary.ui.fragment.ApproveOrderFragment
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoIntent
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoViewModel
import cz.pridador.base.contact.viewmodel.terms.TermsIntent
import cz.pridador.base.contact.viewmodel.terms.TermsViewModel
import cz.pridador.base.lib.buyback.viewmodel.detail.BuybackDetailIntent
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroIntent
import cz.pridador.base.lib.buyback.viewmodel.list.BuybackListIntent
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductIntent
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationIntent
import cz.pridador.base.lib.buyback.viewmodel.state.BuybackStateIntent
import cz.pridador.base.lib.buyback.viewmodel.userinfo.BuybackUserInfoIntent
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderIntent
import cz.pridador.base.lib.deliverypayment.viewmodel.DeliveryPaymentIntent
import cz.pridador.base.lib.detail.watchdog.ui.fragment.WatchdogFragment
import cz.pridador.base.lib.detail.watchdog.viewmodel.WatchdogIntent
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DatePickerViewModel
import cz.pridador.base.lib.dynamicform.viewmodel.datepicker.DynamicFormPickDateIntent
import cz.pridador.base.lib.dynamicform.viewmodel.timepicker.DynamicFormPickTimeIntent
import cz.pridador.base.lib.dynamicform.viewmodel.timepicker.DynamicFormPickTimeViewModel
import cz.pridador.base.lib.identity.viewmodel.register.RegisterIntent
import cz.pridador.base.lib.order.viewmodel.unavailableaction.UnavailableOrderActionViewModel
import cz.pridador.base.lib.vision.model.data.VisionParams
import cz.pridador.base.lib.vision.viewmodel.VisionIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.RedirectParams

import bundleformat.BundleFormat

import http2.ErrorKind
import http2.Http2Connection

import app.input.ActionSource
import input.InputViewHolder

import io.QuantityDiscountActions

import java.io.IOException

import json.defaultJsonFormat

import kotlin.NoWhenBranchMatchedException

import kotlinx.coroutines.launch

import offset.OffsetHolder

import reducer.ReducerHost

import result.NoResult

import source.ResultSource
import source.readResult

import state.StateWrapper

import status.StatusHolder

import watchdog.viewstate.WatchdogBririNo

/**
 * Deferred value producer; [kind] selects which value is built from [payload].
 */
class IntentSupplier(
    val kind: Int,
    val payload: Any?,
) : () -> Any? {
    /**
     * Kinds 0 to 28 are matched directly, and any other value, negative ones included, falls to
     * the last branch. Branches that only cause effects end with Unit, so they return Unit rather
     * than whatever dispatch or the callback returns.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val fragment = payload as DeliveryPaymentFragment
            // A fragment with no arguments and a bundle without the key both give false.
            val ignoreSelected = fragment.arguments?.getBoolean("ignoreSelected") ?: false
            DeliveryPaymentIntent.OnViewInitialized(ignoreSelected)
        }
        1 -> {
            (payload as DatePickerViewModel)
                .dispatch(DynamicFormPickDateIntent.OnDismissClicked)
            Unit
        }
        2 -> {
            (payload as DynamicFormPickTimeViewModel)
                .dispatch(DynamicFormPickTimeIntent.OnDismissClicked)
            Unit
        }
        3 -> {
            val fragment = payload as RegisterFragment
            // The arguments may lack this parcelable, and then data is null and the scope chosen
            // below is null.
            val data = fragment.arguments?.getParcelable<RegisterWithRedirectParams>(
                "RegisterWithRedirectParams"
            )
            // Screens win over content factories: if both are set, only StackScreensParams is
            // built. If neither is set, the intent gets a null scope.
            val scope = when {
                data?.screens != null -> RedirectParams.StackScreensParams(data.screens)
                data?.contentFactories != null -> RedirectParams.ContentFactoriesParams(data.contentFactories)
                else -> null
            }
            RegisterIntent.OnViewInitialized(scope)
        }
        // The reducer applies StateModifiers.AS to the view model's state. Kind 21 does the same
        // with WatchdogBririNo.Loading.
        4 -> BaseViewModel.createReducer(payload as UnavailableOrderActionViewModel, StateModifiers.AS)
        // Only the first four status ordinals, 0 to 3, pass through as an Int. A fifth or later
        // constant throws NoWhenBranchMatchedException, so a new status value needs this branch
        // extended.
        5 -> when (val ordinal = (payload as StatusHolder).status().ordinal) {
            0, 1, 2, 3 -> ordinal
            else -> throw NoWhenBranchMatchedException()
        }
        // NoResult is returned as a marker instead of null, and readResult is called only when
        // hasResult is true.
        6 -> (payload as ResultSource)
            .let { if (it.hasResult) readResult(it) else NoResult }
        // The flow's current value is read once, without collecting. A value that is not a Boolean
        // throws ClassCastException.
        7 -> (payload as CameraMovedEvent).flow.value as Boolean
        // requireArguments throws if the fragment has no arguments. A missing bundle makes the
        // safe call yield null, and the plain let still receives it, so requireNotNull throws
        // IllegalArgumentException rather than putting null into the intent. Kinds 9 to 15 and 23
        // to 25 take the same steps with their own key and target class.
        8 -> (payload as WatchdogFragment)
            .requireArguments()
            .getBundle("WatchdogParams")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, WatchdogParams::class) }
            .let { WatchdogIntent.OnViewInitialized(requireNotNull(it)) }
        9 -> (payload as BuybackDetailFragment)
            .requireArguments()
            .getBundle("Form")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, Form::class) }
            .let { BuybackDetailIntent.OnViewInitialized(requireNotNull(it)) }
        // This kind follows the pattern of kind 8 but reads the BuybackParams key. The other
        // buyback kinds read the Form key.
        10 -> (payload as BuybackIntroFragment)
            .requireArguments()
            .getBundle("BuybackParams")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, BuybackParams::class) }
            .let { BuybackIntroIntent.OnViewInitialized(requireNotNull(it)) }
        11 -> (payload as BuybackListFragment)
            .requireArguments()
            .getBundle("Form")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, Form::class) }
            .let { BuybackListIntent.OnViewInitialized(requireNotNull(it)) }
        12 -> (payload as BuybackProductFragment)
            .requireArguments()
            .getBundle("Form")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, Form::class) }
            .let { BuybackProductIntent.OnViewInitialized(requireNotNull(it)) }
        13 -> (payload as BuybackSpecificationFragment)
            .requireArguments()
            .getBundle("Form")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, Form::class) }
            .let { BuybackSpecificationIntent.OnViewInitialized(requireNotNull(it)) }
        14 -> (payload as BuybackStateFragment)
            .requireArguments()
            .getBundle("Form")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, Form::class) }
            .let { BuybackStateIntent.OnViewInitialized(requireNotNull(it)) }
        15 -> (payload as BuybackUserInfoFragment)
            .requireArguments()
            .getBundle("Form")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, Form::class) }
            .let { BuybackUserInfoIntent.OnViewInitialized(requireNotNull(it)) }
        16 -> {
            (payload as BillingInfoViewModel)
                .dispatch(BillingInfoIntent.OnToolbarArrowClicked)
            Unit
        }
        17 -> {
            (payload as TermsViewModel)
                .dispatch(TermsIntent.OnToolbarArrowClicked)
            Unit
        }
        // The scope is taken from its holder at call time. The launched Job is the branch's
        // result, and refreshTokens runs asynchronously after invoke has returned.
        18 -> (payload as TokenRefresher).let { refresher ->
            refresher.scope.value.launch { refresher.refreshTokens() }
        }
        19 -> (payload as OffsetHolder).let {
            // Only a specified offset is passed to the mapper, and otherwise the branch yields
            // null, so callers must handle a nullable result.
            val size = it.offset.value
            // (NaN, NaN) packed into one long marks an unspecified value
            if (size.packedValue != 9205357640488583168L && !size.isUnspecified()) {
                it.mapper.map(size)
            } else {
                null
            }
        }
        20 -> {
            val connection = payload as Http2Connection
            // A failed ping write counts as a connection failure. The connection is closed with
            // PROTOCOL_ERROR for both error kinds, the IOException is passed as the cause and is
            // not rethrown.
            try {
                connection.writer.ping(2, 0, false)
            } catch (e: IOException) {
                val errorKind = ErrorKind.PROTOCOL_ERROR
                connection.close(errorKind, errorKind, e)
            }
            Unit
        }
        21 -> BaseViewModel.createReducer(payload as ReducerHost, WatchdogBririNo.Loading)
        22 -> {
            (payload as QuantityDiscountActions)
                .onDecrementCountClick.invoke()
            Unit
        }
        23 -> (payload as DynamicFormDatePickerFragment)
            .requireArguments()
            .getBundle("args")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, DynamicFormPickDateParams::class) }
            .let { DynamicFormPickDateIntent.OnViewInitialized(requireNotNull(it)) }
        24 -> (payload as DynamicFormTimePickerFragment)
            .requireArguments()
            .getBundle("args")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, DynamicFormValue.DateTime::class) }
            .let { DynamicFormPickTimeIntent.OnViewInitialized(requireNotNull(it)) }
        25 -> (payload as VisionFragment)
            .requireArguments()
            .getBundle("args")
            ?.let { BundleDecoder.decode(BundleFormat(defaultJsonFormat), it, VisionParams::class) }
            .let { VisionIntent.OnViewInitialized(requireNotNull(it)) }
        26 -> (payload as StateWrapper).let {
            // A missing composeState or valueState stores 0L. The branch returns Unit because its
            // last statement is an assignment.
            it.lastValue = it.composeState?.valueState?.value ?: 0L
        }
        // The owner must be a View for the cast to succeed. The service is looked up by its name
        // string and cast to InputMethodManager.
        27 -> ((payload as ActionSource).owner as View).context.getSystemService("input_method") as InputMethodManager
        // Passing false for fullEditor creates the connection as a non-full editor over the
        // holder's view.
        28 -> BaseInputConnection((payload as InputViewHolder).view, false)
        else -> {
            // Every unmatched kind lands here. When the url argument is absent, the intent
            // receives null.
            val fragment = payload as ApproveOrderFragment
            ApproveOrderIntent.OnViewInitialized(fragment.arguments?.getString("url"))
        }
    }
}

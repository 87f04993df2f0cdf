/*
 * Runs one of many small callbacks chosen by classId, each reading its own types out of the
 * untyped target and value fields. Most cases either cast target to a view model and dispatch an
 * intent built from value, or cast it to a one-argument function and pass it value or one of its
 * fields; these return Unit. One case formats a digit-count parse message from a mutable int box,
 * and another builds a web command from an account menu builder; those two return their result.
 * The file-level suppression lets the code name internal declarations of other modules, such as
 * the kotlinx-datetime parser operation used in case 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package cart.content.ui

import account.menu2.AccountMenuBuilder2
import cz.pridador.base.api.cart.content.api.model.data.UsedProductDialogInfo
import cz.pridador.base.api.catalog.navigation.model.data.CompetitionPriceInfo
import cz.pridador.base.api.catalog.navigation.model.data.LastUpdateInfo
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.cart.content.model.data.AdditionalAction
import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionIntent
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionViewModel
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel
import cz.pridador.base.cart.content.viewmodel.gifts.GiftsIntent
import cz.pridador.base.lib.account.model.user.data.UserAccountOverview
import cz.pridador.base.lib.account.model.user.data.UserSectionFormattedValue
import cz.pridador.base.lib.account.viewmodel.userinfo.UserInfoIntent
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.DisclaimerParams
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenIntent
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackIntent
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentIntent
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixIntent
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerIntent
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectViewModel
import cz.pridador.base.lib.event.notice.announcement.model.data.AnnouncementMessage
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.GuideStep
import cz.pridador.base.lib.order.complaint.guide.model.guide.defectdescription.data.DefectType
import cz.pridador.base.lib.order.complaint.guide.model.guide.deliverymethod.data.DeliveryMethod
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted
import app.gifts.GiftsViewModel
import kotlin.jvm.internal.Ref
import preferences.PreferenceStore
import app.account.ui.IntentMapper
import web.navigation.WebCommandFactory
import webnavigation.WebNavigationRouter

/** Shared body of several no-argument callbacks; [classId] selects which one runs. */
class LambdaDispatcher2(val target: Any?, val classId: Int, val value: Any?) : () -> Any? {

    /**
     * Casts to function types cannot check parameter types at runtime. A target whose lambda
     * expects a different argument type therefore fails only when it is called.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        // Every branch casts target and value to the types its classId expects. A mismatched pair
        // throws ClassCastException on the first call, not when the object is built. Any classId
        // outside 0 to 28, including negative ones, falls to the else branch, which treats target
        // as an IntentMapper.
        return when (classId) {
            0 -> {
                (target as (Any?) -> Any?).invoke(value as Form)
                Unit
            }
            // Only the usedProductForm field of the dialog info reaches the callback, not the
            // whole info object.
            1 -> {
                (target as (Any?) -> Any?).invoke((value as UsedProductDialogInfo).usedProductForm)
                Unit
            }
            2 -> {
                // The int box is read when the callback runs, not when it is built, so the message
                // shows the count as it stands at that moment. With element 3, the text begins
                // "Only found 3 digits in a row".
                val digitsInRow = target as Ref.IntRef
                val operation = value as kotlinx.datetime.internal.format.parser.NumberSpanParserOperation<*>
                "Only found " + digitsInRow.element + " digits in a row, but need to parse " + operation.toString()
            }
            3 -> {
                (target as (Any?) -> Any?).invoke((value as LastUpdateInfo).tooltip)
                Unit
            }
            4 -> {
                (target as (Any?) -> Any?).invoke(value as TextToBeFormatted)
                Unit
            }
            5 -> {
                (target as (Any?) -> Any?).invoke((value as CompetitionPriceInfo).competitions)
                Unit
            }
            // Cases 6 to 16 each send an OnViewInitialized intent to their view model. The view
            // model is the target and the initial parameters are the value.
            6 -> {
                (target as ObroRenViewModel).dispatch(ObroRenIntent.OnViewInitialized(value as ObroRenParams))
                Unit
            }
            7 -> {
                (target as CashbackViewModel).dispatch(CashbackIntent.OnViewInitialized(value as ProductCashbackParams))
                Unit
            }
            8 -> {
                (target as DelayedPaymentViewModel).dispatch(DelayedPaymentIntent.OnViewInitialized(value as DelayedPaymentParams))
                Unit
            }
            9 -> {
                (target as GalsaLixViewModel).dispatch(GalsaLixIntent.OnViewInitialized(value as Form))
                Unit
            }
            // Unlike the neighbouring cases, this one passes only the form field of the disclaimer
            // parameters.
            10 -> {
                (target as DisclaimerViewModel).dispatch(DisclaimerIntent.OnViewInitialized((value as DisclaimerParams).form))
                Unit
            }
            11 -> {
                (target as TransportServicesViewModel).dispatch(TransportServicesInfoIntent.OnViewInitialized(value as TransportServicesParams))
                Unit
            }
            12 -> {
                (target as VerifiedUserAuthenticationSelectViewModel).dispatch(VerifiedUserAuthenticationSelectIntent.OnViewInitialized(value as Form))
                Unit
            }
            13 -> {
                (target as VerifiedUserPaymentConditionsViewModel).dispatch(VerifiedUserPaymentConditionsIntent.OnViewInitialized(value as Form))
                Unit
            }
            14 -> {
                (target as VerifiedUserPaymentFailedViewModel).dispatch(VerifiedUserPaymentFailedIntent.OnViewInitialized(value as VerifiedUserPaymentFailedParams))
                Unit
            }
            15 -> {
                (target as VerifiedUserPaymentViewModel).dispatch(VerifiedUserPaymentInfoIntent.OnViewInitialized(value as Form))
                Unit
            }
            16 -> {
                (target as VerifiedUserReAuthenticationViewModel).dispatch(VerifiedUserReAuthenticationIntent.OnViewInitialized(value as Form))
                Unit
            }
            17 -> {
                val callback = target as (AppAction, AnnouncementMessage) -> Any?
                val message = value as AnnouncementMessage
                // A message with no action button throws IllegalArgumentException here, before the
                // callback runs.
                val actionButton = requireNotNull(message.actionButton)
                callback.invoke(actionButton, message)
                Unit
            }
            // Cases 18, 19 and 21 dispatch guide intents straight to the view model.
            18 -> {
                (target as MelmeTecViewModel).dispatch(MelmeTecIntent.OnPreviousStepClicked(value as GuideStep))
                Unit
            }
            19 -> {
                (target as MelmeTecViewModel).dispatch(MelmeTecIntent.OnDeliveryMethodClicked(value as DeliveryMethod))
                Unit
            }
            // Here the target is a plain function, not the view model, so the defect type intent
            // goes to whatever that function does with it.
            20 -> {
                (target as (Any?) -> Any?).invoke(MelmeTecIntent.OnDefectTypeSelected(value as DefectType))
                Unit
            }
            21 -> {
                (target as MelmeTecViewModel).dispatch(MelmeTecIntent.OnContinueClicked(value as AppAction))
                Unit
            }
            22 -> {
                (target as AdditionalActionViewModel).dispatch(AdditionalActionIntent.OnViewInitialized(value as AdditionalAction))
                Unit
            }
            23 -> {
                (target as FastCheckoutViewModel).dispatch(FastCheckoutIntent.OnViewInitialized(value as Form))
                Unit
            }
            24 -> {
                (target as GiftsViewModel).dispatch(GiftsIntent.OnViewInitialized(value as GiftGroupList))
                Unit
            }
            25 -> {
                // This branch returns the created web command instead of Unit.
                val builder = target as AccountMenuBuilder2
                val action = value as AppAction
                // With no service provider, the safe call yields null and the cast to a non-null
                // router throws. The router found must also implement WebCommandFactory for the
                // later cast to succeed.
                val router = builder.koinServiceProvider?.get() as WebNavigationRouter
                // The request loads the action's href.
                val params = WebParams(WebParams.WebRequest.Load(action.href))
                (router as WebCommandFactory).createWebCommand(params)
            }
            26 -> {
                val callback = target as (Any?) -> Any?
                val string = (value as PreferenceStore).prefs.getString("mode", "")
                // The elvis turns a null result into the same fallback used for a missing key, so
                // the callback never receives null.
                callback.invoke(string ?: "")
                Unit
            }
            // The inbox count is read with 0 as the default and passed on as an Int.
            27 -> {
                (target as (Any?) -> Any?).invoke((value as PreferenceStore).prefs.getInt("inboxCount", 0))
                Unit
            }
            // The section's onActionClick reaches the callback wrapped in an OnSectionClick
            // intent. The else branch below passes an input's action to an IntentMapper without
            // wrapping it.
            28 -> {
                (target as (Any?) -> Any?).invoke(UserInfoIntent.OnSectionClick((value as UserAccountOverview.Section).onActionClick))
                Unit
            }
            else -> {
                (target as IntentMapper).invoke((value as UserSectionFormattedValue.InputWithAction).action)
                Unit
            }
        }
    }
}

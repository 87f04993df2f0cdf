/*
 * Picks one of many small actions by an integer branch code and runs it on a single untyped
 * payload when invoke is called. Many branches cast the payload to a fragment, decode its argument
 * bundle with decodeParcel and wrap the value in that screen's OnViewInitialized intent. The other
 * branches create reducers, look up ids, build parse error messages or run side effects such as
 * finishing an activity. Every branch casts payload first, so each branch code must be paired with
 * a payload of the matching type. The result is returned as Any?, and callers cast it back
 * themselves.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.viewintent

import android.content.Intent
import android.os.Bundle
import ba1.PendingAction
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelActivationWaitingFragment
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelCancellationFragment
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelPromoFragment
import cz.pridador.base.android.oblavel.ui.fragment.OblaVelPromoUnauthorizedFragment
import cz.pridador.base.android.contact.ui.fragment.BillingInfoFragment
import cz.pridador.base.android.contact.ui.fragment.TermsFragment
import cz.pridador.base.android.crosssell.ui.fragment.AdditionalServicesFragment
import cz.pridador.base.android.detail.discussion.ui.fragment.list.DiscussionPostListFragment
import cz.pridador.base.android.detail.discussion.ui.fragment.write.DiscussionWritePostFragment
import cz.pridador.base.android.inbox.ui.fragment.InboxFragment
import cz.pridador.base.android.order.checkout.locker.ui.fragment.ValroTecFragment
import cz.pridador.base.android.order.checkout.locker.ui.fragment.FastValroTecFragment
import cz.pridador.base.android.order.checkout.locker.ui.fragment.LockerReservationFragment
import cz.pridador.base.android.payment.ui.fragment.InstallmentCalculatorFragment
import cz.pridador.base.android.setup.ui.activity.MainActivity
import cz.pridador.base.api.contact.api.model.data.BillingInfo
import cz.pridador.base.api.contact.api.model.data.TermsList
import cz.pridador.base.api.web.navigation.model.WebParams
import cz.pridador.base.cart.summary.ui.fragment.CartSummaryFragment
import cz.pridador.base.cart.summary.ui.fragment.OrderNotFinishedFragment
import cz.pridador.base.cart.summary.ui.fragment.VerifyCustomerAgeFragment
import cz.pridador.base.contact.viewmodel.billinginfo.BillingInfoIntent
import cz.pridador.base.contact.viewmodel.terms.TermsIntent
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorizedParams
import cz.pridador.base.lib.oblavel.viewmodel.activationwaiting.OblaVelActivationWaitingIntent
import cz.pridador.base.lib.oblavel.viewmodel.cancellation.OblaVelCancellationIntent
import cz.pridador.base.lib.oblavel.viewmodel.promo.OblaVelPromoIntent
import cz.pridador.base.lib.oblavel.viewmodel.promounauthorized.OblaVelPromoUnauthorizedIntent
import cz.pridador.base.lib.box2box.viewmodel.recipient.RecipientViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedIntent
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeIntent
import cz.pridador.base.lib.catalog.viewmodel.availability.CategoryAvailabilityFilterViewModel
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesIntent
import cz.pridador.base.lib.detail.discussion.model.data.ProductIdWithParentPost
import cz.pridador.base.lib.detail.discussion.viewmodel.post.DiscussionPostListIntent
import cz.pridador.base.lib.detail.discussion.viewmodel.write.DiscussionWritePostIntent
import cz.pridador.base.lib.order.checkout.locker.model.data.ValroTecParams
import cz.pridador.base.lib.order.checkout.locker.model.data.FastValroTecParams
import cz.pridador.base.lib.order.checkout.locker.model.data.LockerReservationParams
import cz.pridador.base.lib.order.checkout.locker.viewmodel.valrotec.ValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.fastcheckoutlocker.FastValroTecIntent
import cz.pridador.base.lib.order.checkout.locker.viewmodel.lockerreservation.LockerReservationIntent
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodOption
import cz.pridador.base.lib.payment.model.oblavel.data.OblaVelPaymentMethodSection
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentsCalculatorParams
import cz.pridador.base.lib.payment.viewmodel.installmentscalculator.InstallmentsCalculatorIntent
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import cartsummary.serialization.CartSummaryParams
import web.navigation.WebCommandFactory
import app.ui2.ActivityIntentFactory
import app.mvi.createReducer
import app.format.ReducerFunctions
import bundleformat.BundleFormat
import app.flow12.AttachmentsEmitCont
import app.parcel.SerializationDefaults
import kotlin.Function0
import creditcard.AnonymousOrderDetailContinuation
import bundlecodec.BundleDecoder
import app.complaint.IndexedStateMapper
import product.benchmark.BenchmarkHowItWorkInvoker
import app.coroutines2.StateHolder
import cart.content.ui.StateMappingFunction
import app.theme.button.SettingsHolder
import nf1.ParseCursor
import nf1.ParserState
import order.launch.BaseMainActivityLauncher
import x20.AppUpdateCallback
import app.deeplink.ParcelableEntryList
import app.feedback6.DefaultReader
import ze1.StateConversions
import ze1.StateOwner

/**
 * branch selects the case in invoke and payload is the object that case reads. Both are fixed at
 * construction, so every call on one instance runs the same case.
 */
class ViewInitIntentFactory(
    val branch: Int,
    val payload: Any,
) : Function0<Any?> {

    /**
     * Any branch not matched by 0 to 28, negatives included, falls to the else case, which treats
     * payload as AdditionalServicesFragment. A payload of the wrong type throws ClassCastException
     * at the cast. Fragment branches also throw IllegalStateException from requireArguments when
     * the fragment has no arguments.
     */
    override operator fun invoke(): Any? = when (branch) {
        0 -> {
            val fragment = payload as CartSummaryFragment
            // Arguments are looked up under the simple name of the serialized type, here
            // CartSummaryParams; a bundle stored under any other key is treated as missing and
            // decodeParcel throws.
            CartSummaryIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<CartSummaryParams>("CartSummaryParams"))
        }
        1 -> {
            val fragment = payload as OrderNotFinishedFragment
            // This screen, the age check and the three OblaVel screens below all read a Form under
            // the key Form.
            OrderNotFinishedIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<Form>("Form"))
        }
        2 -> {
            val fragment = payload as VerifyCustomerAgeFragment
            VerifyCustomerAgeIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<Form>("Form"))
        }
        // Unlike the fragment branches, this returns a reducer created from the view model itself
        // rather than an intent.
        3 -> (payload as RecipientViewModel).createReducer(ReducerFunctions(3))
        4 -> {
            val fragment = payload as BillingInfoFragment
            BillingInfoIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<BillingInfo>("BillingInfo"))
        }
        5 -> {
            val fragment = payload as TermsFragment
            TermsIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<TermsList>("TermsList"))
        }
        6 -> {
            val fragment = payload as DiscussionPostListFragment
            // The post list and write-post screens share the ProductIdWithParentPost type and key,
            // so one stored argument fits both.
            DiscussionPostListIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<ProductIdWithParentPost>("ProductIdWithParentPost"))
        }
        7 -> (payload as AttachmentsEmitCont).createReducer(ReducerFunctions(28))
        8 -> {
            val fragment = payload as OblaVelActivationWaitingFragment
            OblaVelActivationWaitingIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<Form>("Form"))
        }
        9 -> {
            val fragment = payload as OblaVelCancellationFragment
            OblaVelCancellationIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<Form>("Form"))
        }
        10 -> {
            val fragment = payload as OblaVelPromoFragment
            OblaVelPromoIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<Form>("Form"))
        }
        11 -> {
            val fragment = payload as OblaVelPromoUnauthorizedFragment
            OblaVelPromoUnauthorizedIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<OblaVelPromoUnauthorizedParams>("OblaVelPromoUnauthorizedParams"))
        }
        12 -> {
            val fragment = payload as DiscussionWritePostFragment
            DiscussionWritePostIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<ProductIdWithParentPost>("ProductIdWithParentPost"))
        }
        13 -> {
            val fragment = payload as ValroTecFragment
            // The decoded params serve two purposes: they are the intent payload, and for FromUri
            // they supply the locker URI for the rebuilt screen intent.
            val params = fragment.requireArguments().decodeParcel<ValroTecParams>("ValroTecParams")
            var stackScreensParams: RedirectParams.StackScreensParams? = null
            // Only the FromUri variant gets a screen stack; every other variant passes null as
            // stackScreensParams.
            if (params is ValroTecParams.FromUri) {
                // Reading value on the Lazy initializes intentLazy on first use if it was not
                // already initialized.
                val navigator: AppUpdateCallback = fragment.intentLazy.value
                val activity = fragment.requireActivity()
                // the launcher implementation opens the main activity
                navigator as BaseMainActivityLauncher
                val intent = Intent(activity, MainActivity::class.java)
                // The list holds two intents in order: the main activity first, then a fresh
                // locker screen intent built from the same lockerUri.
                stackScreensParams = RedirectParams.StackScreensParams(
                    ParcelableEntryList(
                        listOf(
                            intent,
                            ActivityIntentFactory.create(
                                fragment.requireActivity(),
                                ValroTecParams.FromUri(params.lockerUri),
                            ),
                        ),
                    ),
                )
            }
            ValroTecIntent.OnViewInitialized(params, stackScreensParams)
        }
        14 -> {
            val fragment = payload as FastValroTecFragment
            // This screen and the installment calculator read their params under the key args, not
            // under the type name.
            FastValroTecIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<FastValroTecParams>("args"))
        }
        15 -> {
            val fragment = payload as LockerReservationFragment
            LockerReservationIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<LockerReservationParams>("LockerReservationParams"))
        }
        16 -> {
            @Suppress("UNCHECKED_CAST")
            val items = (payload as AnonymousOrderDetailContinuation).items as Iterable<Number>
            // Turns lengths into (start, length) pairs. Each pair starts at 0, and runningReduce
            // replaces the start with the previous start plus the previous length. For 5, 3, 2 the
            // result is (0,5), (5,3), (8,2). toInt truncates, so 2.7 counts as 2. An empty input
            // gives an empty list.
            items.map { Pair(0, it.toInt()) }
                .runningReduce { acc, item -> Pair(acc.first + acc.second, item.second) }
        }
        17 -> {
            val fragment = payload as InboxFragment
            // Returns Unit after asking the hosting activity to finish with its exit transition.
            fragment.requireActivity().finishAfterTransition()
        }
        18 -> {
            val fragment = payload as InstallmentCalculatorFragment
            val params1 = fragment.requireArguments().decodeParcel<InstallmentsCalculatorParams>("args")
            // Only form and contextData are forwarded into the intent; the params object itself is
            // not kept.
            InstallmentsCalculatorIntent.OnViewInitialized(params1.form, params1.contextData)
        }
        19 -> (payload as AnonymousOrderGetHashViewModel).createReducer(IndexedStateMapper(3))
        // Returns the option's id through the companion lookup; branch 21 does the same for a
        // section.
        20 -> OblaVelPaymentMethodOption.idOf(payload as OblaVelPaymentMethodOption)
        21 -> OblaVelPaymentMethodSection.idOf(payload as OblaVelPaymentMethodSection)
        22 -> {
            val router = (payload as BenchmarkHowItWorkInvoker).webNavigationRouter
            // Builds a load request for a fixed support page address. The router, cast to
            // WebCommandFactory, turns it into a web command that becomes the result.
            val params3 = WebParams(WebParams.WebRequest.Load("https://support.benchmarks.ul.com/support/solutions/articles/44002239293-implentation-assets-and-standard-text"))
            (router as WebCommandFactory).createWebCommand(params3)
        }
        // Reads currentState when invoke runs and converts it; the cast throws if the conversion
        // yields anything other than a StateHolder.
        23 -> StateConversions.toHolder((payload as StateOwner).currentState()) as StateHolder
        // Runs the pending action for its side effect and returns Unit explicitly, so this branch
        // yields nothing else.
        24 -> {
            (payload as PendingAction).perform()
            Unit
        }
        // Gets the reader from the provider on each call and reads with both arguments null.
        25 -> ((payload as SettingsHolder).settingsProvider.get() as DefaultReader).read(null, null)
        26 -> (payload as CategoryAvailabilityFilterViewModel).createReducer(StateMappingFunction(23))
        // Branches 27 and 28 only build end-of-input error messages and do not throw. Branch 28
        // wraps the cursor input in quotes, and this one appends the remaining input unquoted.
        27 -> "Unexpected end of input: yet to parse " + (payload as ParserState).remainingInput()
        28 -> "Unexpected end of input: yet to parse '${(payload as ParseCursor).input}'"
        else -> {
            // Fallback case; see the note on invoke for which branch values reach it.
            val fragment = payload as AdditionalServicesFragment
            AdditionalServicesIntent.OnViewInitialized(fragment.requireArguments().decodeParcel<AdditionalServicesParams>("AdditionalServicesParams"))
        }
    }
}

// Reads a serialized value stored as a nested bundle under the given key; fails if it is missing.
private inline fun <reified T : Any> Bundle.decodeParcel(key: String): T {
    // getBundle yields null both when the key is absent and when it holds a non-Bundle value, and
    // both cases end in the failure below.
    val bundle = getBundle(key)
    val value = if (bundle != null) {
        // The reified T supplies the target class, so the call site alone picks the decoded type.
        // The format is built over the shared serialization module on every call.
        BundleDecoder.decode(BundleFormat(SerializationDefaults.module), bundle, T::class)
    } else {
        null
    }
    // requireNotNull throws IllegalArgumentException for a null value, whether the nested bundle
    // was missing or the decoder returned null.
    return requireNotNull(value) as T
}

package app.intent3

import bridge.OrderConfirmationBridge
import bundleio.readFromBundle
import bundleformat.BundleFormat
import closeables.closeQuietly
import cz.pridador.base.android.crosssell.ui.fragment.CrossSellFragment
import cz.pridador.base.android.detail.misc.ui.fragment.ObroRenFragment
import cz.pridador.base.android.detail.misc.ui.fragment.CashbackFragment
import cz.pridador.base.android.detail.misc.ui.fragment.DelayedPaymentFragment
import cz.pridador.base.android.detail.misc.ui.fragment.GalsaLixFragment
import cz.pridador.base.android.detail.misc.ui.fragment.DisclaimerFragment
import cz.pridador.base.android.detail.misc.ui.fragment.PrideRexFragment
import cz.pridador.base.android.detail.misc.ui.fragment.TransportServiceInfoFragment
import cz.pridador.base.android.detail.misc.ui.fragment.VerifiedUserAuthenticationSelectFragment
import cz.pridador.base.android.detail.misc.ui.fragment.VerifiedUserPaymentConditionsFragment
import cz.pridador.base.android.detail.misc.ui.fragment.VerifiedUserPaymentFailedFragment
import cz.pridador.base.android.detail.misc.ui.fragment.VerifiedUserPaymentInfoFragment
import cz.pridador.base.android.detail.misc.ui.fragment.VerifiedUserReAuthenticationFragment
import cz.pridador.base.android.payment.ui.fragment.quickorder.QuickOrderConfirmationFragment
import cz.pridador.base.api.cart.content.api.model.data.UsedProductParams
import cz.pridador.base.api.detail.misc.navigation.model.ObroRenParams
import cz.pridador.base.api.detail.misc.navigation.model.DelayedPaymentParams
import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import cz.pridador.base.api.detail.misc.navigation.model.data.cashback.ProductCashbackParams
import cz.pridador.base.api.detail.misc.navigation.model.data.verifieduserpayment.VerifiedUserPaymentFailedParams
import cz.pridador.base.api.payment.navigation.model.QuickOrderParams
import cz.pridador.base.cart.content.model.data.AdditionalAction
import cz.pridador.base.cart.content.model.data.GiftGroupList
import cz.pridador.base.cart.content.ui.fragment.AdditionalActionFragment
import cz.pridador.base.cart.content.ui.fragment.FastCheckoutFragment
import cz.pridador.base.cart.content.ui.fragment.GiftsFragment
import cz.pridador.base.cart.content.ui.fragment.QuariFenProductsFragment
import cz.pridador.base.cart.content.ui.fragment.UsedProductConfirmationDialogFragment
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionIntent
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutIntent
import cz.pridador.base.cart.content.viewmodel.gifts.GiftsIntent
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsIntent
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductIntent
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderIntent
import cz.pridador.base.lib.crosssell.viewmodel.crossell.CrossSellIntent
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.DisclaimerParams
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenIntent
import cz.pridador.base.lib.detail.misc.viewmodel.cashback.CashbackIntent
import cz.pridador.base.lib.detail.misc.viewmodel.delayedpayment.DelayedPaymentIntent
import cz.pridador.base.lib.detail.misc.viewmodel.galsalix.GalsaLixIntent
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerIntent
import cz.pridador.base.lib.detail.misc.viewmodel.priderex.PrideRexIntent
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.VerifiedUserPaymentInfoIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.conditions.VerifiedUserPaymentConditionsIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.failed.VerifiedUserPaymentFailedIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.reauthentication.VerifiedUserReAuthenticationIntent
import cz.pridador.base.lib.detail.misc.viewmodel.verifieduserpayment.select.VerifiedUserAuthenticationSelectIntent
import cz.pridador.base.lib.payment.viewmodel.confirmation.OrderConfirmationIntent
import cz.pridador.base.lib.payment.viewmodel.quickorderconfirmation.QuickOrderConfirmationIntent
import cz.pridador.base.lib.paymentcard.viewmodel.cylefen.CyleFenViewModel
import cz.pridador.base.lib.settings.navigation.command.notifications.NotificationsSettingsCommand
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.FinishCommand
import cz.pridador.base.utils.navigation.model.data.FinishCommandResult
import cz.pridador.eshop.b2b.ui.fragment.B2bConfirmOrderFragment
import bundlecodec.decodeFromBundle
import factories.ParamsFactory
import handles.IntentHandle
import java.io.Closeable
import kotlin.jvm.internal.Ref
import app.mvi.Mapper
import notifications.NotificationsSettings
import kotlin.Unit
import producers.Producer
import productlinks.ProductDetailLinks
import providers.NotificationsSettingsProvider
import providers.ProductLinksProvider
import receivers.ResultReceiver
import parcelformat.ParcelFormat
import state.ReturnReasonEmitCont
import toggles.ToggleHandler

/**
 * Builds the value selected by [kind] from the captured object.
 */
class IntentFactory(@JvmField val kind: Int, @JvmField val `this`: Any?) : Producer {
    /**
     * Each call rebuilds its value from scratch and caches nothing, so repeated invocations decode
     * the fragment arguments again and repeat any side effect (dispatch, close, handler call).
     * Whatever object is captured in `this` must match the type that its kind case casts to. If it
     * does not, or it is null where a non-null type is expected, the cast throws before any work
     * is done.
     */
    override fun invoke(): Any? {
        // The result type differs by case: intents, mappers, commands, a producer, or Unit for the
        // effect-only cases. A caller must therefore know which type its kind yields.
        return when (kind) {
            0 -> {
                // If the fragment has no arguments Bundle at all, the elvis operator throws
                // IllegalArgumentException with this message instead of returning a default
                // intent.
                val arguments = (`this` as CrossSellFragment).arguments
                    ?: throw IllegalArgumentException("Missing orderItemId")
                // Bundle.getInt returns 0 when the key is absent. So arguments that exist but lack
                // "orderItemId" give OnViewLoaded(0) rather than an error.
                CrossSellIntent.OnViewLoaded(arguments.getInt("orderItemId"))
            }
            1 -> {
                // requireArguments throws IllegalStateException when the fragment was created
                // without arguments. That failure comes before the "Form" lookup is tried.
                val arguments = (`this` as QuickOrderConfirmationFragment).requireArguments()
                // getBundle returns null when the "Form" entry is missing. The let block is then
                // skipped, and form stays null.
                val form = arguments.getBundle("Form")?.let {
                    // Decoding uses the shared default module, so any polymorphic type inside
                    // Form must be registered there or decoding fails.
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, Form::class)
                }
                // requireNotNull turns a missing "Form" entry into an IllegalArgumentException, so
                // the intent is never built with a null form.
                QuickOrderConfirmationIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            // Cases 2 and 3 make the same call with the same arguments. The handler's return value
            // is cast to a nullable Mapper, so a null result passes through and any other type
            // fails the cast.
            2 -> (`this` as ToggleHandler).invoke(true, false) as Mapper<*, *>?
            3 -> (`this` as ToggleHandler).invoke(true, false) as Mapper<*, *>?
            4 -> (`this` as CyleFenViewModel).sideEffectHandler.invoke(
                FinishCommand(FinishCommandResult.OK)
            ) as Mapper<*, *>?
            5 -> {
                (`this` as NotificationsSettingsProvider).provider.get() as NotificationsSettings
                NotificationsSettingsCommand()
            }
            // The provider's value must be a ProductDetailLinks. The command it creates is
            // returned directly.
            6 -> ((`this` as ProductLinksProvider).provider.get() as ProductDetailLinks).createCommand()
            // A new ParamsFactory is returned, built with selector 25 and the captured object as
            // nullable QuickOrderParams. The producer itself is returned, not a value computed
            // from it.
            7 -> ParamsFactory(25, `this` as QuickOrderParams?)
            8 -> {
                // This case uses the nullable arguments property. A fragment without arguments and
                // one missing the "ObroRenParams" entry both end as null here and fail together at
                // requireNotNull.
                val params = (`this` as ObroRenFragment).arguments?.getBundle("ObroRenParams")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, ObroRenParams::class)
                } as ObroRenParams?
                ObroRenIntent.OnViewInitialized(requireNotNull(params))
            }
            9 -> {
                // The missing-argument rule from the Form cases applies here too: no arguments
                // throws IllegalStateException, while a missing "ProductCashbackParams" entry
                // fails at requireNotNull.
                val arguments = (`this` as CashbackFragment).requireArguments()
                val params = arguments.getBundle("ProductCashbackParams")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, ProductCashbackParams::class)
                }
                CashbackIntent.OnViewInitialized(requireNotNull(params) as ProductCashbackParams)
            }
            10 -> {
                // As in case 8, missing arguments and a missing "DelayedPaymentParams" entry both
                // collapse to null and are rejected by requireNotNull.
                val params = (`this` as DelayedPaymentFragment).arguments?.getBundle("DelayedPaymentParams")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, DelayedPaymentParams::class)
                } as DelayedPaymentParams?
                DelayedPaymentIntent.OnViewInitialized(requireNotNull(params))
            }
            11 -> {
                val arguments = (`this` as GalsaLixFragment).requireArguments()
                // This case follows the same pattern as case 1: it decodes the "Form" entry, and
                // both missing arguments and a missing entry throw.
                val form = arguments.getBundle("Form")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, Form::class)
                }
                GalsaLixIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            12 -> {
                val arguments = (`this` as DisclaimerFragment).requireArguments()
                // The params are read under the key "args", not under their type name.
                val params = arguments.getBundle("args")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, DisclaimerParams::class)
                }
                // Only the form field of the decoded DisclaimerParams goes into the intent. The
                // rest of the params object is dropped.
                DisclaimerIntent.OnViewInitialized((requireNotNull(params) as DisclaimerParams).form)
            }
            13 -> {
                val arguments = (`this` as PrideRexFragment).requireArguments()
                val form = arguments.getBundle("Form")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, Form::class)
                }
                PrideRexIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            14 -> {
                val arguments = (`this` as TransportServiceInfoFragment).requireArguments()
                // The TransportServicesParams are decoded from the entry stored under the key
                // "Form".
                val params = arguments.getBundle("Form")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, TransportServicesParams::class)
                }
                TransportServicesInfoIntent.OnViewInitialized(requireNotNull(params) as TransportServicesParams)
            }
            15 -> {
                val arguments = (`this` as VerifiedUserAuthenticationSelectFragment).requireArguments()
                val form = arguments.getBundle("Form")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, Form::class)
                }
                VerifiedUserAuthenticationSelectIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            16 -> {
                val arguments = (`this` as VerifiedUserPaymentConditionsFragment).requireArguments()
                val form = arguments.getBundle("Form")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, Form::class)
                }
                VerifiedUserPaymentConditionsIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            17 -> {
                val arguments = (`this` as VerifiedUserPaymentFailedFragment).requireArguments()
                // A missing "VerifiedUserPaymentFailedParams" entry makes requireNotNull throw, in
                // the same way as the other decoding cases.
                val params = arguments.getBundle("VerifiedUserPaymentFailedParams")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, VerifiedUserPaymentFailedParams::class)
                }
                VerifiedUserPaymentFailedIntent.OnViewInitialized(requireNotNull(params) as VerifiedUserPaymentFailedParams)
            }
            18 -> {
                val arguments = (`this` as VerifiedUserPaymentInfoFragment).requireArguments()
                val form = arguments.getBundle("Form")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, Form::class)
                }
                VerifiedUserPaymentInfoIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            19 -> {
                val arguments = (`this` as VerifiedUserReAuthenticationFragment).requireArguments()
                val form = arguments.getBundle("Form")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, Form::class)
                }
                VerifiedUserReAuthenticationIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            20 -> {
                val arguments = (`this` as AdditionalActionFragment).requireArguments()
                // The entry is decoded as an AdditionalAction, and that action object itself is
                // passed to the intent.
                val action = arguments.getBundle("AdditionalAction")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, AdditionalAction::class)
                }
                AdditionalActionIntent.OnViewInitialized(requireNotNull(action) as AdditionalAction)
            }
            21 -> {
                val arguments = (`this` as FastCheckoutFragment).requireArguments()
                // The Form is read from the key "args", so whoever builds this fragment's
                // arguments must store it there.
                val form = arguments.getBundle("args")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, Form::class)
                }
                FastCheckoutIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            22 -> {
                val arguments = (`this` as GiftsFragment).requireArguments()
                // The whole gift group list is decoded from one nested Bundle entry and passed
                // unchanged to the intent.
                val list = arguments.getBundle("GiftGroupList")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, GiftGroupList::class)
                }
                GiftsIntent.OnViewInitialized(requireNotNull(list) as GiftGroupList)
            }
            23 -> {
                val fragment = `this` as QuariFenProductsFragment
                // Here the value is read through a serializer for ResultReceiver with
                // readFromBundle, not through BundleFormat and decodeFromBundle.
                val serializer = ResultReceiver.serializer()
                val arguments = fragment.requireArguments()
                // This is the only bundle-decoding case with no requireNotNull. A missing
                // "ResultReceiver" entry reaches the intent as null instead of throwing, but
                // missing arguments still throw in requireArguments.
                val resultReceiver = readFromBundle(arguments, "ResultReceiver", serializer) as ResultReceiver?
                QuariFenProductsIntent.OnViewInitialized(resultReceiver)
            }
            24 -> {
                // The entry is looked up under the exact key "UsedProductPrams". A value stored
                // under any other spelling reads as null and fails at requireNotNull.
                val params = (`this` as UsedProductConfirmationDialogFragment).arguments?.getBundle("UsedProductPrams")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, UsedProductParams::class)
                } as UsedProductParams?
                UsedProductIntent.OnViewInitialized(requireNotNull(params))
            }
            25 -> {
                val arguments = (`this` as B2bConfirmOrderFragment).requireArguments()
                // B2bConfirmOrderFragment follows the Form pattern: it requires arguments and a
                // "Form" entry.
                val form = arguments.getBundle("Form")?.let {
                    decodeFromBundle(BundleFormat(ParcelFormat.Default.serializersModule), it, Form::class)
                }
                B2bConfirmOrderIntent.OnViewInitialized(requireNotNull(form) as Form)
            }
            26 -> {
                (`this` as OrderConfirmationBridge).dispatch(OrderConfirmationIntent.OnViewInitialized)
                // Unit is returned explicitly so that effect-only cases still give the when
                // expression a value.
                Unit
            }
            // The result is whatever next() on the continuation returns, passed through unchanged.
            27 -> (`this` as ReturnReasonEmitCont).next()
            28 -> {
                // In this case a null `this` is allowed by the nullable cast, and it is passed on
                // to closeQuietly as is.
                closeQuietly(`this` as IntentHandle?)
                Unit
            }
            else -> {
                // Any kind not matched above lands here, including negative numbers and anything
                // above 28. The captured object must be a Ref.ObjectRef, and its element is cast
                // to a nullable Closeable before it is closed.
                closeQuietly((`this` as Ref.ObjectRef<*>).element as Closeable?)
                Unit
            }
        }
    }
}

/*
 * Wraps one deferred, zero-argument computation, chosen by kind and bound to target, so a single
 * class can serve as many different suppliers. invoke reruns the chosen branch on every call, and
 * nothing is cached here. Branches cast target without checking, so a target of the wrong type
 * throws ClassCastException only when invoked. Results range from lazy values and derived
 * view-model states to start-up intents decoded from fragment arguments and feature-flag reads,
 * with Unit for kinds that only cause side effects.
 */
package cz.pridador.base.android.order.ui.fragment

import kotlinx.coroutines.flow.MutableStateFlow
import android.app.RemoteAction
import cz.pridador.base.android.account.menu.ui.fragment.UserWebAccountFragment
import cz.pridador.base.android.address.delivery.ui.fragment.AddressDeliveryFragment
import cz.pridador.base.android.comparison.ui.fragment.ComparisonAddFragment
import cz.pridador.base.android.order.checkout.confirm.ui.fragment.OrderCheckoutConfirmDialogFragment
import cz.pridador.base.android.product.detail.ui.fragment.ProductDetailFragment
import cz.pridador.base.dynamicform.model.data.DynamicFormValue
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.cart.summary.ui.activity.userverification.UserVerificationFinalizeActivity
import cz.pridador.base.lib.account.menu.viewmodel.AccountIntent
import cz.pridador.base.lib.address.delivery.viewmodel.prilanor.PrilaNorViewModel
import cz.pridador.base.lib.box2box.viewmodel.newsinfo.Box2BoxNewsInfoViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationViewModel
import cz.pridador.base.lib.comparison.viewmodel.comparisonadd.ComparisonAddIntent
import cz.pridador.base.lib.detail.misc.viewmodel.obroren.ObroRenViewModel
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmIntent
import cz.pridador.base.lib.product.detail.viewmodel.detail.ProductDetailIntent
import cz.pridador.base.utils.action.model.data.PaginatedList
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import d2.FlowMapper
import app.intent.mapping.BririNoFunction
import app.payment.subscription.StateModifiers
import remoteconfig.RemoteConfigWrapper
import f2.ClosedContinuation
import app.navigation.compose.ModifierLambda
import app.state2.ActionTarget
import app.account.intent.AccountViewModel
import h2.SelectionResultHolder
import app.mvi.ViewModelStates
import app.messaging.internal.i_2
import app.version.JsonBundleReader
import app.parcel.JsonConfig
import bundlecodec.BundleDecoder
import u01.FeatureFlags

/**
 * Lazily evaluated value whose body is selected by [kind] and applied to [target].
 */
class SwitchSupplier(
    val kind: Int,
    val target: Any?,
) : Function0<Any?> {
    /**
     * Kinds outside 0 to 28 fall into the last branch, which expects a ComparisonAddFragment as
     * target.
     */
    override fun invoke(): Any? {
        return when (kind) {
            // Kinds 0 to 10 hand the fragment to its own class's createLazyValue, and kind 11 does
            // the same for a PaginatedList.
            0 -> CommodityManualsFragment.createLazyValue(target as CommodityManualsFragment)
            1 -> OrderAddProductFragment.createLazyValue(target as OrderAddProductFragment)
            2 -> OrderCancelFragment.createLazyValue(target as OrderCancelFragment)
            3 -> OrderDropshipmentCancelFragment.createLazyValue(target as OrderDropshipmentCancelFragment)
            4 -> OrderHelpdeskFragment.createLazyValue(target as OrderHelpdeskFragment)
            5 -> OrderProductDetailFragment.createLazyValue(target as OrderProductDetailFragment)
            6 -> OrderProductManualsFragment.createLazyValue(target as OrderProductManualsFragment)
            7 -> OrderRemoveProductPopupFragment.createLazyValue(target as OrderRemoveProductPopupFragment)
            8 -> ScoringFailedFragment.createLazyValue(target as ScoringFailedFragment)
            9 -> SplitOrderDialogFragment.createLazyValue(target as SplitOrderDialogFragment)
            10 -> UnavailableOrderActionFragment.createLazyValue(target as UnavailableOrderActionFragment)
            11 -> PaginatedList.createLazyValue(target as PaginatedList)
            12 -> (target as d.m_2).reportFullyDrawn()
            // Kinds 13, 18 and 26 derive state from a view model through ViewModelStates.derive,
            // each with its own modifier object.
            13 -> ViewModelStates.derive(target as PrilaNorViewModel, BririNoFunction(4))
            14 -> {
                (target as UserWebAccountFragment).viewModel.sendIntent(AccountIntent.OnReloadClicked)
                Unit
            }
            15 -> {
                // Setting true on a StateFlow that already holds true emits nothing new, because
                // StateFlow conflates equal values.
                val flow = target as MutableStateFlow<Any?>
                (flow as MutableStateFlow<Any?>).value = true
                Unit
            }
            16 -> {
                val fragment = target as ProductDetailFragment
                // requireArguments throws IllegalStateException when the fragment has no
                // arguments. A missing "args" bundle then fails in requireNotNull with
                // IllegalArgumentException.
                val arguments = fragment.requireArguments()
                val json = JsonConfig.json
                val params =
                    requireNotNull(
                        arguments.getBundle("args")?.let {
                            BundleDecoder.decodeFromBundle(JsonBundleReader(json), it, ProductDetailParams::class)
                        },
                    ) as ProductDetailParams
                // The decoded params are wrapped in OnViewInitialized and returned to the caller,
                // not sent from here.
                ProductDetailIntent.OnViewInitialized(params)
            }
            17 -> {
                val activity = target as UserVerificationFinalizeActivity
                // A new factory is created on every invoke, while the store and creation extras
                // come from the activity itself.
                val factory = activity.factoryProvider.value.create(null)
                val viewModelStore = activity.viewModelStore
                val defaultViewModelCreationExtras = activity.defaultViewModelCreationExtras
                val provider = i_2(viewModelStore, factory, defaultViewModelCreationExtras)
                val modelClass = UserVerificationViewModel::class
                // qualifiedName is null only for local or anonymous classes, so for this named
                // class the message is never raised.
                val qualifiedName =
                    requireNotNull(modelClass.qualifiedName) { "Local and anonymous classes can not be ViewModels" }
                // The key follows the format of androidx ViewModelProvider's default key: the
                // fixed prefix followed by the view model's qualified class name.
                provider.c(
                    modelClass,
                    "androidx.lifecycle.ViewModelProvider.DefaultKey:" + qualifiedName,
                ) as UserVerificationViewModel
            }
            18 -> ViewModelStates.derive(target as ObroRenViewModel, StateModifiers(10))
            // Kinds 19 and 28 read the same flag name, one through the remote config wrapper and
            // one through the view model's remote configuration.
            19 -> ((target as RemoteConfigWrapper).remoteConfig as FeatureFlags).getFlag("isPersonalizedHomeScreenEnabled")
            // requireActivity throws IllegalStateException when the fragment is not attached to an
            // activity.
            20 -> (target as AddressDeliveryFragment).requireActivity().finish()
            21 -> {
                val text = target as DynamicFormValue.Text
                // The when has no else branch, so the listed types must cover every Type. For
                // example, PHONE yields 4, and TEXT and TEXT_AREA both yield 1.
                val type = text.value.semanticItemType
                d5.m_2(
                    when (type) {
                        Value.TextValue.Type.TEXT, Value.TextValue.Type.TEXT_AREA -> 1
                        Value.TextValue.Type.PHONE -> 4
                        Value.TextValue.Type.EMAIL -> 6
                        Value.TextValue.Type.PASSWORD -> 7
                    },
                )
            }
            22 -> {
                val fragment = target as OrderCheckoutConfirmDialogFragment
                // These are the same decoding steps as kind 16, but with the "Form" key and the
                // Form type.
                val arguments = fragment.requireArguments()
                val json = JsonConfig.json
                val form =
                    requireNotNull(
                        arguments.getBundle("Form")?.let {
                            BundleDecoder.decodeFromBundle(JsonBundleReader(json), it, Form::class)
                        },
                    ) as Form
                OrderCheckoutConfirmIntent.OnViewInitialized(form)
            }
            23 -> (target as SelectionResultHolder).currentResult()
            24 -> (target as FlowMapper).close()
            25 -> {
                // Kinds 25 and 27 discard whatever their call returns and give back Unit.
                ClosedContinuation.handle(target as RemoteAction)
                Unit
            }
            26 -> ViewModelStates.derive(target as Box2BoxNewsInfoViewModel, ModifierLambda(4))
            27 -> {
                (target as ActionTarget).perform()
                Unit
            }
            28 -> (target as AccountViewModel).remoteConfiguration.isEnabled("isPersonalizedHomeScreenEnabled")
            else -> {
                val fragment = target as ComparisonAddFragment
                // This repeats kind 22's decoding for ComparisonAddFragment, so a missing "Form"
                // bundle fails in requireNotNull in the same way.
                val arguments = fragment.requireArguments()
                val json = JsonConfig.json
                val form =
                    requireNotNull(
                        arguments.getBundle("Form")?.let {
                            BundleDecoder.decodeFromBundle(JsonBundleReader(json), it, Form::class)
                        },
                    ) as Form
                ComparisonAddIntent.OnViewInitialized(form)
            }
        }
    }
}

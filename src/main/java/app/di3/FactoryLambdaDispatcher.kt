/*
 * Builds the objects behind many dependency-injection definitions from a single class shaped like
 * Koin's definition lambda (Scope, ParametersHolder) -> Any. The index fixed at construction picks
 * what each call returns. Some indices return view-model type bindings, some navigation
 * destinations or keys, some named Definition entries, and one a ProviderHolder. Only the scope is
 * used, and only by the entries that build factories.
 */
package app.di3

import app.di.ParamFactory
import app.di.ViewModelFactory
import app.di2.FeatureDefinitions
import app.holder.Definition
import app.holder.ProviderHolder
import app.messaging.FunctionScreenRestorer
import cart.nav.CartSummaryContentKey
import cart.nav.CartSummaryDestination
import cart.nav.CartUserVerificationDestination
import cart.nav.CartVerifyAgeDestination
import complaint.guide.MelmeTecKey
import complaint.guide.MelmeTecOrderKey
import complaint.guide.MelmeTecPlaceKey
import complaint.guide.MelmeTecProductKey
import complaint.nav.ComplaintChangeDescriptionScreen
import complaint.nav.ComplaintChangeReturnReasonScreen
import complaint.nav.ComplaintDetailScreen
import complaint.nav.ComplaintListScreen
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.userverification.UserVerificationViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.guide.MelmeTecViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel
import cz.pridador.base.lib.setup.viewmodel.apprating.AppRatingViewModel
import cz.pridador.base.lib.setup.viewmodel.login.IntroLoginViewModel
import cz.pridador.base.lib.setup.viewmodel.selroza.OpenStoreViewModel
import dialog.DialogFactory
import settings2.TypeBinding
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Definition lambdas of several features, selected by [index].
 */
class FactoryLambdaDispatcher(@JvmField val index: Int) : (Scope, ParametersHolder) -> Any {

    /**
     * The when maps each index from 0 to 28 to one branch. Any other value, negative ones
     * included, falls to the else branch and yields the IntroLoginViewModel binding, so a wrong
     * index never throws here.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (index) {
            // Each TypeBinding pairs a view-model class with a FunctionScreenRestorer wrapping a
            // factory built on the calling scope. Every ViewModelFactory entry passes a different
            // number (15 to 23), so moving entries must keep each class with its number.
            0 -> TypeBinding(CartSummaryViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 15)))
            1 -> TypeBinding(VerifyCustomerAgeViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 16)))
            2 -> TypeBinding(UserVerificationViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 17)))
            // Written as constructor calls, these branches build a new destination or key on every
            // invocation.
            3 -> CartSummaryDestination()
            4 -> CartVerifyAgeDestination()
            5 -> CartUserVerificationDestination()
            6 -> CartSummaryContentKey()
            // These names are used without parentheses, so each branch returns the same object
            // instance on every call rather than a new one.
            7 -> ComplaintChangeDescriptionScreen
            8 -> ComplaintChangeReturnReasonScreen
            9 -> ComplaintListScreen
            10 -> ComplaintDetailScreen
            // Each Definition pairs a ParamFactory number (9 to 15) with a distinct name string.
            // Indices 11 to 17 map in order to factory numbers 9 to 15, for example 11 to 9.
            11 -> Definition(ParamFactory(9), "warrantyClaimCheckGifts")
            12 -> Definition(ParamFactory(10), "warrantyClaimDeliveryMethods")
            13 -> Definition(ParamFactory(11), "warrantyClaimGifts")
            14 -> Definition(ParamFactory(12), "warrantyClaimCommodityOrders")
            15 -> Definition(ParamFactory(13), "warrantyClaimBranches")
            16 -> Definition(ParamFactory(14), "warrantyClaimOrderCommodities")
            17 -> Definition(ParamFactory(15), "warrantyClaimReturnReasons")
            18 -> TypeBinding(MelmeTecProductViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 18)))
            19 -> TypeBinding(MelmeTecOrderViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 19)))
            20 -> TypeBinding(MelmeTecViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 20)))
            21 -> TypeBinding(MelmeTecPlaceViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 21)))
            22 -> MelmeTecOrderKey()
            23 -> MelmeTecPlaceKey()
            24 -> MelmeTecProductKey()
            25 -> MelmeTecKey()
            26 -> TypeBinding(AppRatingViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 22)))
            // Wraps a FeatureDefinitions built on the calling scope in a ProviderHolder rather
            // than returning a binding.
            27 -> ProviderHolder(FeatureDefinitions(scope, 9))
            // This view-model binding is the only one whose restorer wraps a DialogFactory instead
            // of a ViewModelFactory, so it does not use the scope.
            28 -> TypeBinding(OpenStoreViewModel::class.java, FunctionScreenRestorer(DialogFactory(2)))
            else -> TypeBinding(IntroLoginViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 23)))
        }
    }
}

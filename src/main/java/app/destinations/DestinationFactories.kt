/*
 * Supplies dependency-injection definition objects chosen by an integer fixed at construction.
 * Each DestinationFactories instance is a two-argument function from a Koin Scope and
 * ParametersHolder to Any, and every invoke builds a new object for its index. The results are
 * named Definition wrappers, ProviderHolder wrappers, FunctionScreenRestorer pairs of a class and
 * a ViewModelFactory, plain destination objects, and one TokenRefresher. Only the cases that
 * forward the scope or parameters read them.
 */
package app.destinations

import app.di.ViewModelFactory
import app.di2.FeatureDefinitions
import app.flow12.StateStore
import app.gifts.GiftsViewModel
import app.holder.Definition
import app.holder.ProviderHolder
import app.messaging.FunctionScreenRestorer
import app.navigation.destination.BasketDestination
import app.navigation.destination.ContentDestination
import app.navigation.destination.GiftsDestination
import app.navigation.destination.GlobalDestination
import app.navigation.destination.OrderDestination
import app.web.destination.DialogDestination
import app.web.destination.ReviewDestination
import app.web.destination.SearchDestination
import app.webview.TokenRefresher
import auth.RefreshTokenProvider
import cartcreators.DestinationCreator
import cz.pridador.base.cart.content.viewmodel.additionalaction.AdditionalActionViewModel
import cz.pridador.base.cart.content.viewmodel.content.CartContentViewModel
import cz.pridador.base.cart.content.viewmodel.fastcheckout.FastCheckoutViewModel
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsViewModel
import cz.pridador.base.cart.content.viewmodel.usedproduct.UsedProductViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.aprove.ApproveOrderViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedViewModel
import cz.pridador.base.lib.cart.summary.viewmodel.verifyage.VerifyCustomerAgeViewModel
import cz.pridador.base.lib.web.viewmodel.urlinfo.UrlInfoViewModel
import cz.pridador.base.lib.web.viewmodel.webInfo.WebInfoViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import app.ui.content.BririNoLambda
import webcreators.DialogFactory

/**
 * Definition lambdas for the cart and web destinations, selected by [index].
 */
class DestinationFactories(val index: Int) :
    Function2<Scope, ParametersHolder, Any> {

    /**
     * Index picks one definition; the integers passed to FeatureDefinitions, DestinationCreator,
     * ViewModelFactory and DialogFactory select their own branches, so renumbering a case here
     * must not touch those inner numbers.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Index is read on every call, so one instance always yields the same branch. Any index
        // outside 0 to 28, including a negative one, falls to the else branch.
        return when (index) {
            // Cases 0 to 2 forward both scope and parameters to FeatureDefinitions branches 3 to
            // 5, and Definition attaches a name string to each result.
            0 -> Definition(FeatureDefinitions(scope, parameters, 3), "addToBasketWithNavigationToBasket")
            1 -> Definition(FeatureDefinitions(scope, parameters, 4), "alzaPremiumTrialAddCoupon")
            2 -> Definition(FeatureDefinitions(scope, parameters, 5), "addToBasketWithoutNavigation")
            // Case 3 uses the two-argument FeatureDefinitions form without parameters, and case 4
            // needs no scope at all. ProviderHolder wraps both, so they carry no name.
            3 -> ProviderHolder(FeatureDefinitions(scope, 6))
            4 -> ProviderHolder(DestinationCreator(5))
            // Each screen restorer pairs a view model class with a factory; the class and the
            // ViewModelFactory index must match, so the 5 to 9 cases map to creators 6 to 10.
            5 -> FunctionScreenRestorer(
                QuariFenProductsViewModel::class.java,
                ViewModelFactory(ViewModelFactory(scope, 6))
            )
            6 -> FunctionScreenRestorer(
                UsedProductViewModel::class.java,
                ViewModelFactory(ViewModelFactory(scope, 7))
            )
            7 -> FunctionScreenRestorer(
                GiftsViewModel::class.java,
                ViewModelFactory(ViewModelFactory(scope, 8))
            )
            8 -> FunctionScreenRestorer(
                AdditionalActionViewModel::class.java,
                ViewModelFactory(ViewModelFactory(scope, 9))
            )
            9 -> FunctionScreenRestorer(
                CartContentViewModel::class.java,
                ViewModelFactory(ViewModelFactory(scope, 10))
            )
            // Cases 10 to 13, 16 and 21 to 23 construct destination objects directly and ignore
            // both arguments. For example, GlobalDestinations builds DestinationFactories(16),
            // whose invoke returns a new GlobalDestination.
            10 -> ContentDestination()
            11 -> GiftsDestination()
            12 -> BasketDestination()
            13 -> OrderDestination()
            // DestinationCreator numbers run 5 to 8 across cases 4, 14, 25 and 26.
            14 -> Definition(DestinationCreator(6), "fastCheckoutDialog")
            // Continues the ViewModelFactory sequence past case 9: case 15 uses 11, 20 uses 12, 24
            // uses 13 and 28 uses 14.
            15 -> FunctionScreenRestorer(
                FastCheckoutViewModel::class.java,
                ViewModelFactory(ViewModelFactory(scope, 11))
            )
            16 -> GlobalDestination()
            17 -> Definition(FeatureDefinitions(scope, parameters, 7), "webView")
            // Resolves RefreshTokenProvider from the scope with no qualifier at invoke time, not
            // when this factory is built. The cast throws ClassCastException if the resolved
            // object is of another type.
            18 -> TokenRefresher(scope.get(RefreshTokenProvider::class, null) as RefreshTokenProvider)
            // Indexes 19 and 27 build their view models through DialogFactory 0 and 1 rather than
            // a ViewModelFactory.
            19 -> FunctionScreenRestorer(
                WebInfoViewModel::class.java,
                ViewModelFactory(DialogFactory(0))
            )
            20 -> FunctionScreenRestorer(
                UrlInfoViewModel::class.java,
                ViewModelFactory(ViewModelFactory(scope, 12))
            )
            21 -> DialogDestination()
            22 -> SearchDestination()
            23 -> ReviewDestination()
            24 -> FunctionScreenRestorer(
                StateStore::class.java,
                ViewModelFactory(ViewModelFactory(scope, 13))
            )
            25 -> Definition(DestinationCreator(7), "verifyCustomerAgeBankIdDialog")
            26 -> Definition(DestinationCreator(8), "orderNotFinishedDialog")
            27 -> FunctionScreenRestorer(
                OrderNotFinishedViewModel::class.java,
                ViewModelFactory(DialogFactory(1))
            )
            // Case 28 is the last explicit index. Every other value, such as 29 or -1, yields a
            // VerifyCustomerAgeViewModel restorer built through BririNoLambda(4, scope).
            28 -> FunctionScreenRestorer(
                ApproveOrderViewModel::class.java,
                ViewModelFactory(ViewModelFactory(scope, 14))
            )
            else -> FunctionScreenRestorer(
                VerifyCustomerAgeViewModel::class.java,
                ViewModelFactory(BririNoLambda(4, scope))
            )
        }
    }
}

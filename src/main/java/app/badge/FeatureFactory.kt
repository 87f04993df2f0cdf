/*
 * Builds one of many objects chosen by an integer index, as a function of a Koin Scope and
 * ParametersHolder that returns Any?. Each call runs a single when on factoryIndex. Some branches
 * bind a view-model class to a FunctionScreenRestorer around a ViewModelFactory. Others create a
 * new route object, or pair a factory with a string name in a Definition.
 */
package app.badge

import app.box2box.factory.ViewModelFactory
import app.holder.Definition
import app.messaging.FunctionScreenRestorer
import app.navigation.destination3.AnonymousOrderHashRoute
import app.navigation.destination3.CommodityManualsRoute
import app.navigation.destination3.DropCancelOrderRoute
import app.navigation.destination3.OrderAddProductRoute
import app.navigation.destination3.OrderCancelRoute
import app.navigation.destination3.OrderDetailRoute
import app.navigation.destination3.OrderHelpdeskRoute
import app.navigation.destination3.OrderProductDetailRoute
import app.navigation.destination3.OrderProductManualsRoute
import app.navigation.destination3.OrderRemoveProductRoute
import app.navigation.destination3.OrderRoute
import app.navigation.destination3.OrdersPerProductRoute
import app.navigation.destination3.ScoringFailedRoute
import app.navigation.destination3.SplitOrderRoute
import app.navigation.destination3.UnavailableOrderActionRoute
import app.badge.ServiceFactory
import cz.pridador.base.lib.buyback.viewmodel.intro.BuybackIntroViewModel
import cz.pridador.base.lib.buyback.viewmodel.product.BuybackProductViewModel
import cz.pridador.base.lib.buyback.viewmodel.specification.BuybackSpecificationViewModel
import cz.pridador.base.lib.buyback.viewmodel.state.BuybackStateViewModel
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import providers.ProviderFactory
import settings2.TypeBinding

// Shared body of several Koin definitions; the index selects which one is built.
internal class FeatureFactory(
    val factoryIndex: Int
) : Function2<Scope, ParametersHolder, Any?> {

    /**
     * Any index outside 0 to 28, including negatives, reaches else and yields the
     * BuybackSpecificationViewModel binding. A new case must therefore get its own branch before
     * else, or it silently gets that binding.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (factoryIndex) {
                // ViewModelFactory gets the scope plus a fixed integer passed through unchanged.
                // That integer is 22 here, 23 to 25 for indices 26 to 28, and 26 in else.
                0 -> TypeBinding(CommodityManualsViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 22)))
                // Indices 1 to 15 ignore both scope and params and construct a fresh route
                // instance on every call.
                1 -> OrderRemoveProductRoute()
                2 -> OrdersPerProductRoute()
                3 -> AnonymousOrderHashRoute()
                4 -> DropCancelOrderRoute()
                5 -> UnavailableOrderActionRoute()
                6 -> CommodityManualsRoute()
                7 -> OrderRoute()
                8 -> OrderCancelRoute()
                9 -> OrderProductDetailRoute()
                10 -> OrderProductManualsRoute()
                11 -> OrderDetailRoute()
                12 -> OrderHelpdeskRoute()
                13 -> ScoringFailedRoute()
                14 -> OrderAddProductRoute()
                15 -> SplitOrderRoute()
                // This is the only branch that forwards params, passing them with scope and 27
                // into ServiceFactory.
                16 -> Definition(ServiceFactory(scope, params, 27), "buyoutHelpDeskQuestions")
                // For indices 17 to 25 the ProviderFactory argument is factoryIndex minus 10, so
                // 17 gives 7 and 25 gives 15.
                17 -> Definition(ProviderFactory(7), "anonymousBuyoutLandingPage")
                18 -> Definition(ProviderFactory(8), "userBuyoutLandingPage")
                19 -> Definition(ProviderFactory(9), "userBuyoutCommodities")
                20 -> Definition(ProviderFactory(10), "buyoutCommodityStates")
                21 -> Definition(ProviderFactory(11), "buyoutCommodityStateSpecifications")
                22 -> Definition(ProviderFactory(12), "buyoutCommodityUserInfo")
                23 -> Definition(ProviderFactory(13), "userBuyoutNavigation")
                24 -> Definition(ProviderFactory(14), "anonymousBuyoutNavigation")
                25 -> Definition(ProviderFactory(15), "userBuyoutDetail")
                // For indices 26 to 28 the ViewModelFactory integer is factoryIndex minus 3, so 26
                // gives 23, while else breaks the pattern with 26.
                26 -> TypeBinding(BuybackIntroViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 23)))
                27 -> TypeBinding(BuybackProductViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 24)))
                28 -> TypeBinding(BuybackStateViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 25)))
                else -> TypeBinding(BuybackSpecificationViewModel::class.java, FunctionScreenRestorer(ViewModelFactory(scope, 26)))
    }
}

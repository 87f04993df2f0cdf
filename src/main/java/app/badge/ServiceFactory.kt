/*
 * Builds one object per call. The index fixed when the factory is made chooses the constructor,
 * and each argument is looked up in the Koin scope. As a () -> Any, an instance acts as a plain
 * provider: every invoke runs the matching branch again, asks the scope for that branch's
 * arguments and constructs a new object. The secondary constructor takes a ParametersHolder and
 * drops it, so both constructors behave the same for a given scope and index. The Suppress list
 * lets the file refer to declarations and types that Kotlin visibility rules would otherwise
 * reject here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.badge

import app.actions.ActionHandler
import app.navigation9.AnalyticsApiProvider
import app.cart.CacheControl
import app.cart.navigation.CartContentNavigationRouter
import app.checkout2.FormActionHandler
import app.productdetail.state.DynamicFormNavigationRouter
import app.form.FormService
import app.coroutine3.FormActionCommandFactory
import app.handlers.OrderMessageHandler
import app.order2.OrderUriHandler
import app.handlers.ProfileAnalyticsHandler
import app.identity.IdentityCallbackAction
import app.intent.payment.TransferPaymentFactory
import app.order.complaint.OrderCommandFactory
import app.navigation20.CheckoutAction
import app.navigation20.DynamicFormAction
import app.navigation20.IdentityOrderUriHandler
import app.navigation20.OrderCheckoutAnalyticsAction
import app.navigation20.OrderFormSubmitAction
import app.navigation20.OrderItemsReloadAction
import app.navigation20.OrderNavigationAction
import app.navigation20.OrderRefreshAction
import app.navigation20.OrderRepositoryCleanupAction
import app.navigation20.OrderSummaryReloadAction
import app.navigation20.PaymentResultHandler
import app.navigation20.PendingRequestHolder
import app.orders.navigation.OrdersNavigationRouter
import app.orders.navigation.OrdersNavigator
import orderdata.OrderRepository
import app.router.auth.UserRepository
import ordernavigation.OrderNavigationRouter
import app.ui.message.EventMessagePresenter
import auth.callback.IdentityCallback
import auth.callback.IdentityNavigationRouter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/** Creates the dependency selected by [index], resolving its parts from [scope]. */
class ServiceFactory(
    private val scope: Scope,
    private val index: Int,
) : () -> Any {

    // The parameters are not needed by any of the created dependencies.
    constructor(scope: Scope, parameters: ParametersHolder, index: Int) : this(scope, index)

    /**
     * Arguments are resolved only when invoke runs, so a type with no definition in the scope
     * fails at this call, not when the factory is created.
     */
    override fun invoke(): Any =
        when (index) {
            // Indices 0, 3, 18, 19 and 20 each build a different action from the scope's
            // OrderRepository alone.
            0 -> OrderRefreshAction(scope.get<OrderRepository>())
            // ActionHandler appears under nine indices, always with the OrderNavigationRouter and
            // differing only in the integer: 1 and 2 pass 6, 6 passes 1, 9 passes 7, 11 and 12
            // pass 2, 15 passes 3, 16 passes 4, and 27 passes 8.
            1 -> ActionHandler(scope.get<OrderNavigationRouter>(), 6)
            2 -> ActionHandler(scope.get<OrderNavigationRouter>(), 6)
            3 -> OrderItemsReloadAction(scope.get<OrderRepository>())
            // FormActionCommandFactory is also built at index 28 with a different argument list,
            // so two of its constructors are in use.
            4 -> FormActionCommandFactory(scope.get<FormService>(), scope.get<EventMessagePresenter>())
            5 -> OrderNavigationAction(scope.get<OrdersNavigationRouter>(), 1)
            6 -> ActionHandler(scope.get<OrderNavigationRouter>(), 1)
            7 -> FormActionHandler(scope.get<FormService>(), 2)
            8 -> DynamicFormAction(scope.get<DynamicFormNavigationRouter>())
            9 -> ActionHandler(scope.get<OrderNavigationRouter>(), 7)
            10 -> TransferPaymentFactory(
                scope.get<FormService>(),
                scope.get<CacheControl>(),
                scope.get<CartContentNavigationRouter>(),
            )
            11 -> ActionHandler(scope.get<OrderNavigationRouter>(), 2)
            12 -> ActionHandler(scope.get<OrderNavigationRouter>(), 2)
            13 -> OrderMessageHandler(scope.get<UserRepository>(), scope.get<OrdersNavigator>())
            14 -> ProfileAnalyticsHandler(
                scope.get<AnalyticsApiProvider>(),
                scope.get<FormService>(),
                scope.get<OrderCommandFactory>(),
            )
            15 -> ActionHandler(scope.get<OrderNavigationRouter>(), 3)
            16 -> ActionHandler(scope.get<OrderNavigationRouter>(), 4)
            17 -> OrderCheckoutAnalyticsAction(scope.get<OrderRepository>(), scope.get<AnalyticsApiProvider>())
            18 -> OrderFormSubmitAction(scope.get<OrderRepository>())
            19 -> OrderRepositoryCleanupAction(scope.get<OrderRepository>())
            20 -> OrderSummaryReloadAction(scope.get<OrderRepository>())
            // Indices 21 and 22 build the same CheckoutAction from the same three lookups, and 23
            // and 24 do the same for PaymentResultHandler.
            21 -> CheckoutAction(
                scope.get<OrderNavigationRouter>(),
                scope.get<CacheControl>(),
                scope.get<PendingRequestHolder>(),
            )
            22 -> CheckoutAction(
                scope.get<OrderNavigationRouter>(),
                scope.get<CacheControl>(),
                scope.get<PendingRequestHolder>(),
            )
            23 -> PaymentResultHandler(
                scope.get<OrderNavigationRouter>(),
                scope.get<UserRepository>(),
                scope.get<CacheControl>(),
                scope.get<PendingRequestHolder>(),
            )
            24 -> PaymentResultHandler(
                scope.get<OrderNavigationRouter>(),
                scope.get<UserRepository>(),
                scope.get<CacheControl>(),
                scope.get<PendingRequestHolder>(),
            )
            25 -> IdentityOrderUriHandler(
                scope.get<OrderCommandFactory>(),
                scope.get<IdentityNavigationRouter>(),
                scope.get<OrderNavigationRouter>(),
            )
            26 -> OrderUriHandler(scope.get<OrdersNavigator>())
            27 -> ActionHandler(scope.get<OrderNavigationRouter>(), 8)
            // getAll gathers every IdentityCallback definition in the scope into a list, which is
            // empty when none exist. Any index outside 0 through 28, negative ones included,
            // reaches the else branch and builds IdentityCallbackAction.
            28 -> FormActionCommandFactory(scope.getAll<IdentityCallback>(), scope.get<IdentityNavigationRouter>())
            else -> IdentityCallbackAction(scope.get<IdentityNavigationRouter>())
        }
}

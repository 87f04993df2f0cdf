/*
 * Builds navigation side effects for the order screens. Each navigator method wraps its arguments
 * in a matching command object and returns it without running it, so the caller decides when the
 * effect is consumed. One instance implements four navigator interfaces, so it can serve order
 * detail, forms, payment and list navigation together. Beyond command construction, the class
 * touches two dependencies: it delegates payment-descriptor classification to the bank-app
 * resolver, and it can clear the product repository's cache. It keeps no state of its own besides
 * the constructor dependencies.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.navigation

import app.marker3.CollectorScope

import cz.pridador.base.android.order.ui.navigation.command.OpenBankingAppViaSpaydCommand
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormResultData
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs
import cz.pridador.base.lib.order.navigation.command.OrderCancelCommand
import cz.pridador.base.lib.order.navigation.command.OrderDetailCommand
import cz.pridador.base.lib.order.navigation.command.OrderHelpdeskCommand
import cz.pridador.base.lib.order.navigation.command.OrderHelpdeskFormCommand
import cz.pridador.base.lib.order.navigation.command.OrderProductDetailCommand
import cz.pridador.base.lib.order.navigation.command.OrderProductsCommand
import cz.pridador.base.lib.order.navigation.command.OrderRemoveProductCommand
import cz.pridador.base.lib.order.navigation.command.OrdersCommand
import cz.pridador.base.lib.order.navigation.command.OrdersPerProductCommand
import cz.pridador.base.lib.order.navigation.command.PickRefundAccountCommand
import cz.pridador.base.lib.order.navigation.command.ScoringFailedCommand
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.form.model.data.Value
import cz.pridador.base.utils.navigation.command.DialPhoneCommand
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.command.SideEffect

import orderproductdata.OrderProductRepositoryImpl

import orderproduct.OrderProductRepository

import bankapp.PayViaBankAppResolver

import ordernavigation.OrderFormNavigator
import ordernavigation.OrderNavigator

import paymentnavigation.OrderPaymentNavigator

import listnavigation.OrderListNavigator

import app.productdetail.state.DynamicFormNavigationRouter

import orderscontent.OrdersContentFactories

class OrderRouter(
    private val orderProductRepository: OrderProductRepository,
    private val dynamicFormNavigationRouter: DynamicFormNavigationRouter,
    override val ordersContentFactories: OrdersContentFactories,
    private val payViaBankAppResolver: PayViaBankAppResolver,
) : OrderNavigator,
    OrderFormNavigator,
    OrderPaymentNavigator,
    OrderListNavigator {

    override fun products(): SideEffect = OrderProductsCommand()
    override fun product(action: AppAction): SideEffect = OrderProductDetailCommand(action)
    /**
     * This form-based overload carries the first-load flag into the command. The id-based
     * overloads below build the same command type from an order id instead.
     */
    override fun order(form: Form, isFirstLoad: Boolean, params: PaymentFailedParams?): SideEffect {
        return OrderDetailCommand(form, isFirstLoad, params)
    }

    /**
     * This is the only method here typed as NavCommand rather than SideEffect, so callers receive
     * the narrower command type.
     */
    override fun ordersPerProduct(orders: Form): NavCommand = OrdersPerProductCommand(orders)

    /**
     * This is a pure pass-through, so the payment type returned depends entirely on the injected
     * resolver.
     */
    override fun resolvePayViaBankAppPayment(spayd: String): TransferPaymentType {
        return payViaBankAppResolver.resolve(spayd)
    }

    override fun orders(): SideEffect = OrdersCommand()

    /**
     * Returning the concrete command type lets callers use its members without casting from
     * SideEffect.
     */
    override fun cancelOrder(form: Form): OrderCancelCommand = OrderCancelCommand(form)

    /**
     * A null resultReceiver is passed unchanged into the command.
     */
    override fun removeProduct(
        form: Form,
        resultReceiver: CollectorScope<Unit>?,
    ): OrderRemoveProductCommand {
        return OrderRemoveProductCommand(form, resultReceiver)
    }

    /**
     * productCache is reached through the concrete repository class, because the repository
     * interface used for the field does not expose it. The Boolean is whatever invalidate(Unit)
     * returns.
     */
    fun invalidateOrderProductCache(): Boolean =
        (orderProductRepository as OrderProductRepositoryImpl).productCache.invalidate(Unit)

    /**
     * This uses the dynamic form router injected at construction, whereas pickRefundOption takes
     * its router as a parameter.
     */
    override fun contactForm(
        form: Form,
        resultReceiver: CollectorScope<DynamicFormResultData>,
    ): SideEffect =
        OrderHelpdeskFormCommand(form, dynamicFormNavigationRouter, resultReceiver)

    override fun helpdesk(form: Form): SideEffect = OrderHelpdeskCommand(form)

    override fun scoringFailed(args: ScoringFailedArgs): SideEffect =
        ScoringFailedCommand(args)

    override fun order(orderId: String, params: PaymentFailedParams?): SideEffect =
        OrderDetailCommand(orderId, params)

    /**
     * This is not an override, so only callers that hold an OrderRouter directly can pass a
     * paymentSource. The navigator interfaces only reach the two-argument overload.
     */
    fun order(orderId: String, paymentSource: String?, params: PaymentFailedParams?): SideEffect =
        OrderDetailCommand(orderId, paymentSource, params)

    override fun pickRefundOption(
        dynamicFormRouter: DynamicFormNavigationRouter,
        refundOptions: Value.SetValue,
        resultReceiver: CollectorScope<DynamicFormResultData>,
    ): SideEffect = PickRefundAccountCommand(dynamicFormRouter, refundOptions, resultReceiver)

    override fun dialPhone(phone: String): SideEffect = DialPhoneCommand(phone)

    /**
     * This is also outside the navigator interfaces. It returns an internal command that launches
     * the banking app when the effect is consumed.
     */
    fun openBankingAppViaSpayd(spayd: String): SideEffect = OpenBankingAppViaSpaydCommand(spayd)
}

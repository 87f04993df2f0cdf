package cz.pridador.base.android.order.ui.navigation.resolver

import cz.pridador.base.utils.form.model.data.Form
import orderdata.OrderRepository

/**
 * The order-form submit that the resolvers of this package call (checkout, confirm delivery, employee
 * discount, extend reservation). It is the repository's requestOrdersReload: for "orderCheckout" and
 * "orderConfirmDelivery" the Koin handlers (app.navigation20 OrderCheckoutAnalyticsAction and
 * OrderFormSubmitAction) call requestOrdersReload(action.form) where these resolvers call submit, and the
 * one implementation (app.commodity.manuals.OrdersViewModel) submits the form action there, then asks for
 * a reload.
 */
suspend fun OrderRepository.submit(form: Form) = requestOrdersReload(form)

/*
 * Navigates to the order screen at indexed destination 13, passing OrderParams built from the
 * order arguments and optional payment-failure details. Two secondary constructors turn either an
 * order id or a Form into the matching OrderArgs variant, so callers need not build it themselves.
 * Execution switches to the key from CoreUtils.createOrderKey() with sign-in off, and
 * newOrderCreated decides whether the current content may be reset first.
 */
package cz.pridador.base.lib.order.navigation.command

import execution.CommandExecutor
import cz.pridador.base.api.order.api.model.data.OrderArgs
import cz.pridador.base.api.order.api.model.data.OrderParams
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.NavCommand
import cz.pridador.base.utils.navigation.model.data.ResetCurrentPredicate
import app.navigation.destination2.IndexedDestination
import app.inappmessaging.CoreUtils
import app.order.OrderArgsProvider
import lazyutils.LazyUtils

internal class OrderDetailCommand(
    override val orderArgs: OrderArgs,
    private val newOrderCreated: Boolean,
    private val paymentFailedParams: PaymentFailedParams?,
) : NavCommand(), OrderArgsProvider {

    /**
     * newOrderCreated feeds both OrderArgs.WithOrderId and the command's own field, so one flag
     * drives the arguments and the reset choice.
     */
    @Suppress("ConvertSecondaryConstructorToPrimary")
    constructor(
        orderId: String,
        newOrderCreated: Boolean,
        paymentFailedParams: PaymentFailedParams?,
    ) : this(OrderArgs.WithOrderId(orderId, newOrderCreated), newOrderCreated, paymentFailedParams)

    @Suppress("ConvertSecondaryConstructorToPrimary")
    constructor(
        form: Form,
        isAnonymous: Boolean,
        newOrderCreated: Boolean,
        paymentFailedParams: PaymentFailedParams?,
    ) : this(
        if (isAnonymous) {
            OrderArgs.AnonymousWithForm(form)
        } else {
            OrderArgs.WithForm(form)
        },
        newOrderCreated,
        paymentFailedParams,
    )

    override fun consumeExecute(executor: CommandExecutor) {
        val destination = IndexedDestination(
            13,
            OrderParams(
                input = orderArgs,
                paymentFailedParams = paymentFailedParams,
            ),
        )

        resetCurrentAndSwitch(
            executor,
            CoreUtils.createOrderKey(),
            destination,
            if (newOrderCreated) {
                ResetCurrentPredicate.IfMatching(LazyUtils.cartContentFactory())
            } else {
                ResetCurrentPredicate.Never
            },
            signIn = false,
        )
    }
}

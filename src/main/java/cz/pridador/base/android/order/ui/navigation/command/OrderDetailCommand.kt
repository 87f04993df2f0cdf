/*
 * Navigation command that opens order detail, choosing how the order is identified: by id, by id
 * plus hash, or by form, anonymous or not. It also carries optional payment-failure parameters.
 * Each secondary constructor only maps its inputs onto an OrderArgs variant, and consumeExecute
 * then wraps the args in OrderParams for both the fragment factory and the destination route.
 */
package cz.pridador.base.android.order.ui.navigation.command

import androidx.fragment.app.FragmentActivity
import cz.pridador.base.android.order.ui.destination.OrderDetailDestination
import cz.pridador.base.android.order.ui.fragment.OrderDetailFragment
import cz.pridador.base.api.order.api.model.data.OrderArgs
import cz.pridador.base.api.order.api.model.data.OrderParams
import cz.pridador.base.api.order.navigation.model.PaymentFailedParams
import cz.pridador.base.navigation.command.FragmentNavCommand
import cz.pridador.base.utils.form.model.data.Form
import app.order.OrderArgsProvider

class OrderDetailCommand(
    override val orderArgs: OrderArgs,
    private val paymentFailedParams: PaymentFailedParams? = null,
) : FragmentNavCommand(), OrderArgsProvider {

    constructor(orderId: String, params: PaymentFailedParams? = null) : this(
        orderArgs = OrderArgs.WithOrderId(orderId, false),
        paymentFailedParams = params
    )

    /**
     * A null or empty hash falls back to the id-only variant, so OrderDetailCommand("42", "")
     * behaves like OrderDetailCommand("42"); only a non-empty hash selects WithOrderIdAndHash.
     */
    constructor(orderId: String, hash: String?, params: PaymentFailedParams? = null) : this(
        orderArgs = if (hash.isNullOrEmpty())
            OrderArgs.WithOrderId(orderId, false)
        else
            OrderArgs.WithOrderIdAndHash(orderId, hash),
        paymentFailedParams = params
    )

    constructor(form: Form, anonymous: Boolean = false, params: PaymentFailedParams? = null) : this(
        orderArgs = if (anonymous) OrderArgs.AnonymousWithForm(form) else OrderArgs.WithForm(form),
        paymentFailedParams = params
    )

    /**
     * Two OrderParams with identical values are built, one for the factory and one for the route,
     * so both describe the same order.
     */
    override fun consumeExecute(target: FragmentActivity) {
        getFragmentRouter().navigate(
            target,
            OrderDetailFragment.Factory(
                OrderParams(input = orderArgs, paymentFailedParams = paymentFailedParams)
            ),
            OrderDetailDestination.route(
                OrderParams(input = orderArgs, paymentFailedParams = paymentFailedParams)
            )
        )
    }
}

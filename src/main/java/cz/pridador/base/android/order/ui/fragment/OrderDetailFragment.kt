/*
 * Shows one order's detail screen in Compose. When navigation targets the order that is already on
 * top, it updates that screen instead of opening a new one. The Factory carries OrderParams
 * through parcels, and newInstance copies them into the fragment arguments as a nested bundle.
 * onViewCreated decodes that bundle and sends OnViewInitialized to the view model.
 * updateContentOnTopOfStackIfPossible sends OnNewOrdersArgs to the matching fragment, and also
 * OnFailedPaymentInvoked when payment-failed params are present. startRendering mirrors the
 * state's order id into logData.
 */
package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import cz.pridador.base.api.order.api.model.data.OrderArgs
import cz.pridador.base.api.order.api.model.data.OrderParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailIntent
import cz.pridador.base.lib.order.viewmodel.order.OrderDetailViewModel
import cz.pridador.base.utils.form.model.data.Form
import flows.onEachWithLifecycle
import flows.sliceNotNull
import kotlinx.coroutines.CoroutineScope
import app.deeplink.NavigationEntry
import order.flow.OrderDetailViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

internal class OrderDetailFragment :
    MviComposeFragment<OrderDetailIntent, OrderDetailViewState>() {

    class Factory(
        private val params: OrderParams,
    ) : NavigationEntry() {

        /**
         * Rebuilds the params from a parcel written by writeToParcel, so both sides must use the
         * same serializer and serializers module.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .decodeSerializableValue(OrderParams.serializer()),
        )

        override fun newInstance(): OrderDetailFragment {
            val fragment = OrderDetailFragment()
            val bundle = Bundle()
            // The params go in as a nested bundle under ORDER_PARAMS_KEY, and onViewCreated
            // decodes them with the same converter and class.
            bundle.putBundle(
                ORDER_PARAMS_KEY,
                BundleConverter(ParcelFormat.Default).encodeToBundle(params, OrderParams::class),
            )
            fragment.arguments = bundle
            return fragment
        }

        override fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean {
            // Only WithForm and AnonymousWithForm args carry a form. Any other kind gives null.
            val extractForm: (OrderArgs) -> Form? = { args ->
                (args as? OrderArgs.WithForm)?.form ?: (args as? OrderArgs.AnonymousWithForm)?.form
            }

            // Uses the explicit id of WithOrderId or WithOrderIdAndHash args. Otherwise it takes
            // the digits after "orders/" in the form's href, so "…/orders/123/cancel" gives "123".
            // An href without that pattern gives null.
            val extractOrderId: (OrderArgs) -> String? = { args ->
                (args as? OrderArgs.WithOrderId)?.orderId
                    ?: (args as? OrderArgs.WithOrderIdAndHash)?.orderId
                    ?: extractForm(args)?.meta?.href?.let { href ->
                        Regex("""orders/([0-9]+)""").find(href)?.groupValues?.last()
                    }
            }

            // The first args' order id has to appear, as a whole id, in the href of the second
            // args' form.
            val isSameOrder: (OrderArgs, OrderArgs) -> Boolean = { first, second ->
                val orderId = extractOrderId(first)
                val form = extractForm(second)
                orderId != null && form != null &&
                    Regex("(?<![A-Za-z0-9])" + Regex.escape(orderId) + "(?![A-Za-z0-9])")
                        .containsMatchIn(form.meta.href)
            }

            // Yields null when the holder has no arguments or its "Entry" is not this Factory
            // type. In that case the method returns false.
            val entry = contentHolder.arguments
                ?.getParcelable<NavigationEntry>("Entry") as? Factory

            // Two entries match when their args are equal, or when one side's order id appears in
            // the other side's form href. Both directions are checked because usually only one
            // side carries a form. For example, id "12" matches "orders/12/cancel" but not
            // "orders/123", because the neighbouring characters must not be letters or digits.
            val isSameOrderDetail = entry != null && (
                entry.params.input == params.input ||
                    isSameOrder(entry.params.input, params.input) ||
                    isSameOrder(params.input, entry.params.input)
                )
            // A match alone does not make the holder castable, so the type check guards the
            // dispatches. The return value still reports only the match.
            if (isSameOrderDetail && contentHolder is OrderDetailFragment) {
                // When payment-failed params are present, data loading is skipped. The failure
                // intent follows the args update.
                contentHolder.viewModel.dispatch(
                    OrderDetailIntent.OnNewOrdersArgs(
                        orderArgs = params.input,
                        shouldLoadData = params.paymentFailedParams == null,
                    ),
                )
                params.paymentFailedParams?.let {
                    contentHolder.viewModel.dispatch(OrderDetailIntent.OnFailedPaymentInvoked(it))
                }
            }
            return isSameOrderDetail
        }

        override fun describeContents(): Int = 0

        /**
         * Writes only the params, which must stay in step with the parcel constructor.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(OrderParams.serializer(), params)
        }

        /**
         * Android locates Parcelable creators through the CREATOR name, so the companion must keep
         * it.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(parcel)
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }

    override val viewModel: OrderDetailViewModel by MviFragment.VMProvider(OrderDetailViewModel::class, null)

    override val content: @Composable (() -> Unit) = @Composable {
        DetailsContent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails if the fragment was built without the bundle that Factory.newInstance stores.
        val params = requireNotNull(
            requireArguments().getBundle(ORDER_PARAMS_KEY)?.let {
                BundleConverter(ParcelFormat.Default).decodeFromBundle(it, OrderParams::class)
            },
        )
        // isViewJustCreated is true on first creation and false when the fragment is restored from
        // saved state.
        viewModel.dispatch(
            OrderDetailIntent.OnViewInitialized(
                orderArgs = params.input,
                isViewJustCreated = savedInstanceState == null,
                paymentFailedParams = params.paymentFailedParams,
            ),
        )
    }

    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)
        // Feeds the order id selected from the shared state into logData.orderId, tied to
        // scopeStarted.
        viewModel.sharedState
            .sliceNotNull { it.orderId }
            .onEachWithLifecycle(scopeStarted) { logData.orderId = it }
    }

    companion object {
        /**
         * This key is shared by Factory.newInstance and onViewCreated.
         */
        private const val ORDER_PARAMS_KEY = "OrderParams"
    }
}

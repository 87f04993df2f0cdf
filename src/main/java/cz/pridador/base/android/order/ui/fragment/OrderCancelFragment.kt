/*
 * Shows the order-cancel screen for one Form. newInstance stores the Form in the fragment
 * arguments under FORM, and initialIntent reads it back and sends it to the view model as
 * OnViewInitialized. Factory is a Parcelable navigation entry that carries the Form through a
 * Parcel and builds the fragment from it via newInstance.
 */
package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import bundleutils.decodeParcelable
import bundleutils.encode
import bundleutils.get
import bundleutils.putEncoded
import order.cancel.OrderCancelViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelIntent
import cz.pridador.base.lib.order.viewmodel.cancel.OrderCancelViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import cz.pridador.base.android.order.ui.compose.OrderCancel

internal class OrderCancelFragment : MviComposeFragment<OrderCancelIntent, OrderCancelViewState>() {

    override val viewModel: OrderCancelViewModel by MviFragment.VMProvider(OrderCancelViewModel::class, null)

    /**
     * Throws if the fragment was created without arguments or without a Form under FORM, so it
     * should be created only through newInstance or Factory.
     */
    override val initialIntent = {
        val form = requireNotNull(requireArguments().get<Form>(FORM))
        OrderCancelIntent.OnViewInitialized(form = form)
    }

    override val content: @Composable () -> Unit = {
        OrderCancel()
    }

    class Factory(
        private val form: Form,
    ) : NavigationEntry() {

        override fun newInstance(): OrderCancelFragment {
            return OrderCancelFragment.newInstance(form)
        }

        constructor(parcel: Parcel) : this(
            form = parcel.decodeParcelable(),
        )

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Only the Form is written, and the Parcel constructor decodes it in the same order.
         * describeContents returns 0 because nothing special, such as a file descriptor, is
         * written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.encode(form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(parcel)
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        internal const val FORM = "Form"

        fun newInstance(
            form: Form,
        ): OrderCancelFragment {
            val fragment = OrderCancelFragment()
            fragment.arguments = Bundle().apply {
                putEncoded<Form>(form, FORM)
            }
            return fragment
        }
    }
}

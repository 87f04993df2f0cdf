package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import ba.b_2
import ba.c_2
import ba.i_2
import ba.m_2
import ba.n_2
import ba.o_2
import checkoutconfirm.OrderCheckoutConfirmIntent
import checkoutconfirm.OrderCheckoutConfirmState
import checkoutconfirm.OrderCheckoutConfirmViewModel
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.utils.form.model.data.Form
import factory.ContentFactory

/**
 * Dialog screen that confirms an order checkout; it receives its Form through the arguments bundle
 * under the key "Form".
 */
class OrderCheckoutConfirmDialogFragment() :
    MviComposeFragment<OrderCheckoutConfirmIntent, OrderCheckoutConfirmState>() {

    /**
     * Parcelable factory that carries the Form, so the router can store it and later build the
     * fragment.
     */
    class Factory(private val form: Form) : ContentFactory() {

        // The form is written to the parcel through its serializer
        constructor(parcel: Parcel) : this(
            m_2(o_2.b.a(), b_2(parcel)).c0(Form.serializer())
        )

        /**
         * Must write in the same format the parcel constructor reads, or recreating the factory
         * fails.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            n_2(o_2.b.a(), b_2(parcel)).a0(Form.serializer(), form)
        }

        override fun newInstance(): OrderCheckoutConfirmDialogFragment {
            return OrderCheckoutConfirmDialogFragment().apply {
                arguments = Bundle().also {
                    // The key "Form" must match the one read in initialIntent.
                    it.putBundle("Form", c_2.c(i_2(o_2.b), form, Form::class))
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Required by Parcelable; createFromParcel delegates to the parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel)

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: OrderCheckoutConfirmViewModel by MviFragment.VMProvider(
        OrderCheckoutConfirmViewModel::class,
        null
    )

    /**
     * Fails with an exception if the arguments or the "Form" entry are missing, so the fragment
     * must be created through Factory.newInstance.
     */
    override val initialIntent: () -> OrderCheckoutConfirmIntent = {
        val form = requireNotNull(
            requireArguments().getBundle("Form")?.let { c_2.a(i_2(o_2.b), it, Form::class, 0) }
        )

        OrderCheckoutConfirmIntent.Init(form)
    }

    override val content: @Composable () -> Unit = {
        Screen()
    }
}

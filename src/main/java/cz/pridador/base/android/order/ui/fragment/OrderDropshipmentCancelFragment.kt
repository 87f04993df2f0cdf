/*
 * Shows the dropshipment cancel screen for a given Form. The Factory parcels the Form for
 * navigation and builds the fragment through the companion newInstance, which stores the Form as a
 * nested bundle under FORM_KEY. initialIntent decodes that Form and hands it to the view model in
 * OnViewInitialized. The Compose content renders OrderDropshipmentCancel.
 */
package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelIntent
import cz.pridador.base.lib.order.viewmodel.dropshipmentCancel.OrderDropshipmentCancelViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.order.dropshipment.OrderDropshipmentCancelViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import cz.pridador.base.android.order.ui.compose.OrderDropshipmentCancel

internal class OrderDropshipmentCancelFragment :
    MviComposeFragment<OrderDropshipmentCancelIntent, OrderDropshipmentCancelViewState>() {

    class Factory(private val form: Form) :
        NavigationEntry() {

        /**
         * Restores the Form written by writeToParcel, using the same serializer and serializers
         * module.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .decodeSerializableValue(Form.serializer()),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Delegating to the companion gives navigation and direct callers the same argument
         * layout.
         */
        override fun newInstance(): OrderDropshipmentCancelFragment {
            return OrderDropshipmentCancelFragment.newInstance(form)
        }

        /**
         * Android locates Parcelable creators through the CREATOR name.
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

    override val viewModel: OrderDropshipmentCancelViewModel by
        MviFragment.VMProvider(OrderDropshipmentCancelViewModel::class, null)

    /**
     * Decodes the Form from arguments each time the lambda runs. It throws if the fragment was not
     * built by newInstance, since the bundle is then absent.
     */
    override val initialIntent: () -> OrderDropshipmentCancelIntent = {
        val form = requireNotNull(
            requireArguments().getBundle(FORM_KEY)?.let {
                BundleConverter(ParcelFormat.Default).decodeFromBundle(it, Form::class)
            },
        )
        OrderDropshipmentCancelIntent.OnViewInitialized(
            form = form,
        )
    }

    companion object {

        private const val FORM_KEY = "Form"

        fun newInstance(
            form: Form,
        ): OrderDropshipmentCancelFragment {
            val fragment = OrderDropshipmentCancelFragment()
            val bundle = Bundle()
            // The Form is encoded with BundleConverter and ParcelFormat.Default, so initialIntent
            // must decode it with the same format, key and class.
            bundle.putBundle(FORM_KEY, BundleConverter(ParcelFormat.Default).encodeToBundle(form, Form::class))
            fragment.arguments = bundle
            return fragment
        }
    }

    override val content: @Composable (() -> Unit) = @Composable {
        OrderDropshipmentCancel()
    }
}

/*
 * Hosts the order step of the complaint guide as a Compose screen bound to MelmeTecOrderViewModel,
 * with the Init intent and screen content handed to its MVI base class. The nested Factory is a
 * parcelable navigation entry carrying one Form. newInstance puts the encoded form into the
 * fragment's arguments under the key "Form", and the parcel methods round-trip the same form
 * through its serializer.
 */
package cz.pridador.base.android.order.complaint.guide.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.order.MelmeTecOrderViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.flow.emit8.MelmeTecOrderViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper

/**
 * Compose screen for the order step of the complaint guide, started with
 * MelmeTecOrderIntent.Init.
 */
class MelmeTecOrderFragment : MviComposeFragment<MelmeTecOrderIntent, MelmeTecOrderViewState>() {

    override val viewModel: MelmeTecOrderViewModel by MviFragment.VMProvider(MelmeTecOrderViewModel::class, null)

    override val content: @Composable () -> Unit = { MelmeTecOrderScreen() }

    override val initialIntent = { MelmeTecOrderIntent.Init }

    /**
     * Its whole state is form; the bundle path and the parcel path both encode it with the
     * ParcelFormats.DEFAULT setup.
     */
    class Factory(val form: Form) : NavigationEntry() {
        override fun newInstance(): Fragment {
            val fragment = MelmeTecOrderFragment()
            fragment.arguments = Bundle().apply {
                // Stored under "Form", while the place factory stores the same Form type under
                // "args".
                putBundle("Form", encodeToBundle(BundleConverter(ParcelFormats.DEFAULT), form, Form::class))
            }
            return fragment
        }

        /**
         * 0 means the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        // The form is parcelled through its serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes nothing but the form, so createFromParcel can read it back with
            // Form.serializer() alone.
            ParcelEncoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Decodes with the same serializer and module as writeToParcel, so changing one side
             * without the other breaks restoring the entry from a parcel.
             */
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
            )

            /**
             * Array of size nulls, as the Creator contract expects.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

/*
 * Hosts the product step of the complaint guide as a Compose screen bound to
 * MelmeTecProductViewModel, with the Init intent and screen content passed to its MVI base class.
 * The nested Factory is a parcelable navigation entry carrying one Form. When the fragment is
 * created, the form is encoded into its arguments under "Form". When the entry itself is
 * parcelled, the same form is written and read back through Form.serializer().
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
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.product.MelmeTecProductViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import app.flow.emit11.MelmeTecProductViewState

/**
 * Compose screen for the product step of the complaint guide, started with
 * MelmeTecProductIntent.Init.
 */
class MelmeTecProductFragment : MviComposeFragment<MelmeTecProductIntent, MelmeTecProductViewState>() {

    override val viewModel: MelmeTecProductViewModel by MviFragment.VMProvider(MelmeTecProductViewModel::class, null)

    override val initialIntent = { MelmeTecProductIntent.Init }

    override val content: @Composable () -> Unit = { MelmeTecProductScreen() }

    /**
     * Holds only form; both the argument bundle and the parcel encode it with
     * ParcelFormats.DEFAULT.
     */
    class Factory(val form: Form) : NavigationEntry() {
        override fun newInstance(): Fragment = MelmeTecProductFragment().apply {
            arguments = Bundle().apply {
                // Uses the key "Form", the same key as the order factory and different from the
                // place factory's "args".
                putBundle("Form", encodeToBundle(BundleConverter(ParcelFormats.DEFAULT), form, Form::class))
            }
        }

        /**
         * 0 signals that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        // The form is parcelled through its serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes just the form, so the parcel layout equals its serialized form and nothing
            // else.
            ParcelEncoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Reads back exactly what writeToParcel wrote, with the matching serializer and
             * module, to rebuild the factory.
             */
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
            )

            /**
             * Creator contract: an array of size nulls.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

/*
 * Hosts the place step of the complaint guide as a Compose screen bound to MelmeTecPlaceViewModel,
 * giving its MVI base class the Init intent and the screen content. The nested Factory is a
 * parcelable navigation entry holding one Form. newInstance stores the encoded form in the
 * fragment's arguments under "args", and writeToParcel and createFromParcel round-trip that form
 * through Form.serializer().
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
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceIntent
import cz.pridador.base.lib.order.complaint.guide.viewmodel.place.MelmeTecPlaceViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import placestate.ComplaintGuidePlaceViewState

/**
 * Compose screen for the place step of the complaint guide, started with
 * MelmeTecPlaceIntent.Init.
 */
class MelmeTecPlaceFragment : MviComposeFragment<MelmeTecPlaceIntent, ComplaintGuidePlaceViewState>() {

    override val viewModel: MelmeTecPlaceViewModel by MviFragment.VMProvider(MelmeTecPlaceViewModel::class, null)

    override val initialIntent = { MelmeTecPlaceIntent.Init }

    override val content: @Composable () -> Unit = { MelmeTecPlaceScreen() }

    /**
     * The form is the only state, so recreating the entry from a parcel yields an equivalent
     * factory.
     */
    class Factory(val form: Form) : NavigationEntry() {
        override fun newInstance(): Fragment {
            val fragment = MelmeTecPlaceFragment()
            fragment.arguments = Bundle().apply {
                // Stored under "args", while the order and product factories use "Form" for the
                // same type, so code reading these arguments has to use this key.
                putBundle("args", encodeToBundle(BundleConverter(ParcelFormats.DEFAULT), form, Form::class))
            }
            return fragment
        }

        /**
         * 0 declares that no file descriptors are in the parcel.
         */
        override fun describeContents(): Int = 0

        // The form is parcelled through its serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the form goes into the parcel, which is exactly what createFromParcel reads
            // back.
            ParcelEncoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Must mirror writeToParcel: same serializer, same serializers module from
             * ParcelFormats.DEFAULT.
             */
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(Form.serializer())
            )

            /**
             * Returns size null slots, per the Creator contract.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

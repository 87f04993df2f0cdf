/*
 * Shows the delivery-to-address screen as a Compose fragment driven by a view model, and provides
 * a parcelable navigation entry that builds that fragment from a DeliveryToAddressStep. The entry
 * puts the step into the fragment's "args" argument bundle through BundleFormat. It parcels itself
 * by writing the same step with the step's serializer, so CREATOR can restore an equal entry from
 * a parcel.
 */
package cz.pridador.base.android.delivery.time.ui.fragment

import bundleformat.BundleFormat

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import parcelio.ParcelWrapper
import androidx.fragment.app.Fragment

import app.deeplink.NavigationEntry

import cz.pridador.base.api.delivery.time.navigation.model.DeliveryToAddressStep
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.delivery.time.viewmodel.deliverytoaddress.DeliveryToAddressIntent
import cz.pridador.base.lib.delivery.time.viewmodel.deliverytoaddress.DeliveryToAddressViewModel

import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat

import bundlecodec.encodeToBundle

import viewstate.DeliveryToAddressViewState

public class DeliveryToAddressFragment : MviComposeFragment<DeliveryToAddressIntent, DeliveryToAddressViewState>() {

    /**
     * The screen composable is given the fragment itself.
     */
    override val content : @Composable (() -> (Unit)) = {
        DeliveryToAddressScreen(this)
    }

    override val viewModel : DeliveryToAddressViewModel by MviFragment.VMProvider(DeliveryToAddressViewModel::class, null)

    class Factory(val stage : DeliveryToAddressStep) : NavigationEntry() {

        override fun newInstance() : Fragment = DeliveryToAddressFragment().apply {
            arguments = Bundle().apply {
                // "args" is the key the activity reads from its intent extras, and it uses the
                // same format, so the activity and the fragment decode the step the same way.
                putBundle("args", BundleFormat(ParcelFormat.Default).encodeToBundle(stage, DeliveryToAddressStep::class))
            }
        }

        // Only the step is written, and flags are not used. createFromParcel must read with the
        // same serializers module and serializer, or decoding will not match.
        override fun writeToParcel(parcel : Parcel, flags : Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(DeliveryToAddressStep.serializer(), stage)
        }

        override fun describeContents() : Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel : Parcel) : Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(DeliveryToAddressStep.serializer())
            )

            /**
             * Slots start as null, as the Parcelable.Creator contract expects.
             */
            override fun newArray(size : Int) : Array<Factory ?> = arrayOfNulls(size)
        }
    }
}

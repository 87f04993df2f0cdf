/*
 * Shows delivery addresses in an MVI Compose fragment driven by DeliveryAddressesParams.
 * Factory.newInstance stores the params as a nested bundle under the generic key "args", so
 * anything that reads them must use that exact key and the default source's converter. The factory
 * parcels the params with the module from ParcelFormats.DEFAULT_SOURCE.settings.module, both when
 * writing and when reading. content passes the view model, the intent sender and the nullable
 * state to GalsaLixAddressesPage.
 */
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.api.detail.misc.navigation.model.data.galsalix.DeliveryAddressesParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.GalsaLixAddressesIntent
import cz.pridador.base.lib.detail.misc.viewmodel.deliveryavailabilityaddresses.GalsaLixAddressesViewModel
import deliveryaddresses.DeliveryAddressesViewState
import app.mvi.BaseViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper

class GalsaLixAddressesFragment : MviComposeFragment<GalsaLixAddressesIntent, DeliveryAddressesViewState>() {

    class Factory(
        val params: DeliveryAddressesParams,
    ) : NavigationEntry() {
        override fun newInstance(): Fragment {
            return GalsaLixAddressesFragment().apply {
                // A fresh Bundle is set as the arguments so the system can restore them when it
                // recreates the fragment.
                arguments = Bundle().apply {
                    params.let {
                        putBundle(
                            "args",
                            BundleDecoder.encodeToBundle(BundleConverter(ParcelFormats.DEFAULT_SOURCE), it, DeliveryAddressesParams::class),
                        )
                    }
                }
            }
        }

        /**
         * Reads and writes must agree: createFromParcel uses the same serializer and the same
         * settings.module.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.DEFAULT_SOURCE.settings.module, ParcelWrapper(dest))
                .encodeSerializableValue(DeliveryAddressesParams.serializer(), params)
        }

        override fun describeContents() = 0

        /**
         * Named CREATOR for Android's Parcelable lookup.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
            override fun createFromParcel(parcel: Parcel) = Factory(
                ParcelDecoder(ParcelFormats.DEFAULT_SOURCE.settings.module, ParcelWrapper(parcel))
                    .decodeSerializableValue(DeliveryAddressesParams.serializer())
            )
        }
    }

    override val viewModel: GalsaLixAddressesViewModel
        by MviFragment.VMProvider(GalsaLixAddressesViewModel::class, null)

    /**
     * intents is the callback handed to the page for sending GalsaLixAddressesIntent values back
     * to the view model.
     */
    override val content: @Composable (
        viewModel: BaseViewModel<*>,
        intents: (GalsaLixAddressesIntent) -> Unit,
        state: DeliveryAddressesViewState?,
    ) -> Unit = { viewModel, intents, state ->
        GalsaLixAddressesPage(viewModel = viewModel, onIntents = intents, state = state)
    }

}

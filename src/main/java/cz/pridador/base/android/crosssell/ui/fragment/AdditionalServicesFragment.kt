/*
 * Shows the additional services screen in Compose, driven by an AdditionalServicesViewModel.
 * Factory is a parcelable navigation entry that holds AdditionalServicesParams and builds the
 * fragment directly. It encodes the params with BundleFormat over ParcelFormats.DEFAULT and nests
 * them under the "AdditionalServicesParams" argument key. initialIntent reads that key back,
 * decodes it with the same format and sends OnViewInitialized. Across parcels, Factory keeps the
 * params in serialized form using the serializers module of that same default format, so the
 * parcel side and the bundle side share one format.
 */
package cz.pridador.base.android.crosssell.ui.fragment

import additionalservices.view.AdditionalServicesViewState
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import bundlecodec.BundleDecoder
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesParams
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesIntent
import cz.pridador.base.lib.crosssell.viewmodel.additionalservices.AdditionalServicesViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats
import parcelio.ParcelWrapper
import androidx.compose.runtime.currentComposer
import app.crosssell.ui.AdditionalServicesScreen

internal class AdditionalServicesFragment : MviComposeFragment<AdditionalServicesIntent, AdditionalServicesViewState>() {
    /**
     * Delegate source for viewModel below, looked up by the AdditionalServicesViewModel class.
     */
    private val viewModelProvider = MviFragment.VMProvider(AdditionalServicesViewModel::class, null)
    override val viewModel: AdditionalServicesViewModel by this.viewModelProvider

    /**
     * A null arguments bundle or a missing key throws IllegalStateException with the message below
     * before any decoding is tried.
     */
    override val initialIntent: () -> AdditionalServicesIntent = {
        val bundle = checkNotNull(arguments?.getBundle("AdditionalServicesParams")) {
            "Missing missing key 'AdditionalServicesParams' from intent in AdditionalServicesFragment"
        }
        val params = BundleDecoder.decodeFromBundle(
            BundleFormat(ParcelFormats.DEFAULT),
            bundle,
            AdditionalServicesParams::class,
        )
        AdditionalServicesIntent.OnViewInitialized(params)
    }

    override val content: @Composable () -> Unit = { AdditionalServicesScreen(currentComposer, 0) }

    class Factory(private val params: AdditionalServicesParams) : NavigationEntry() {
        /**
         * 0 means the parcel carries no file descriptors or other special objects.
         */
        override fun describeContents(): Int = 0

        /**
         * Builds a new fragment with its own arguments bundle on each call; setting the arguments
         * before attachment keeps them across recreation.
         */
        override fun newInstance(): Fragment {
            return AdditionalServicesFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "AdditionalServicesParams",
                        BundleDecoder.encodeToBundle(
                            BundleFormat(ParcelFormats.DEFAULT),
                            params,
                            AdditionalServicesParams::class,
                        ),
                    )
                }
            }
        }

        // The params travel through the parcel in their serialized form
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes only the params, so createFromParcel must read back exactly this value with
            // the same serializer and module.
            ParcelEncoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(AdditionalServicesParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Mirrors writeToParcel and wraps the decoded params in a new Factory.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormats.DEFAULT.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(AdditionalServicesParams.serializer()),
                )

            /**
             * Standard Parcelable array factory; every slot starts out null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

/*
 * Hosts the warranty claim delivery address list as an MVI Compose fragment and defines its
 * parcelable Factory. The Factory encodes the list params into the fragment arguments under
 * "args". The initial intent decodes them and hands them to the view model as an Init intent. The
 * Factory can also be written to and read from a Parcel with the default ParcelFormat
 * configuration, so it can be passed as a NavigationEntry. The screen composable receives the
 * state and an intent callback. DeliveryAddressListActivity creates it through this Factory after
 * decoding the same params type from its own intent.
 */
package cz.pridador.base.android.delivery.address.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import parcelio.ParcelWrapper
import androidx.fragment.app.Fragment
import bundleformat.BundleFormat
import bundleio.BundleSerializer
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.delivery.address.model.list.data.WarrantyClaimDeliveryAddressListParams
import cz.pridador.base.lib.delivery.address.viewmodel.list.WarrantyClaimDeliveryAddressListIntent
import cz.pridador.base.lib.delivery.address.viewmodel.list.WarrantyClaimDeliveryAddressListViewModel
import deliveryaddresslist.WarrantyClaimDeliveryAddressListViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat

internal class DeliveryAddressListFragment :
    MviComposeFragment<WarrantyClaimDeliveryAddressListIntent, WarrantyClaimDeliveryAddressListViewState>() {

    override val viewModel: WarrantyClaimDeliveryAddressListViewModel by MviFragment.VMProvider(
        WarrantyClaimDeliveryAddressListViewModel::class,
        null
    )

    /**
     * Decoding happens each time the lambda is invoked, and requireNotNull throws when arguments
     * or the "args" bundle are missing. That happens whenever the fragment is not created by
     * Factory.newInstance.
     */
    override val initialIntent: () -> WarrantyClaimDeliveryAddressListIntent = {
        WarrantyClaimDeliveryAddressListIntent.Init(
            params = requireNotNull(
                arguments?.getBundle("args")?.let {
                    BundleSerializer.decode(
                        BundleFormat(ParcelFormat.Default),
                        it,
                        WarrantyClaimDeliveryAddressListParams::class
                    )
                }
            )
        )
    }

    override val content: @Composable (
        WarrantyClaimDeliveryAddressListViewState,
        (WarrantyClaimDeliveryAddressListIntent) -> Unit
    ) -> Unit = { state, onIntent -> WarrantyClaimDeliveryAddressListScreen(state, onIntent) }

    class Factory(private val params: WarrantyClaimDeliveryAddressListParams) : NavigationEntry() {

        override fun newInstance(): Fragment = DeliveryAddressListFragment().apply {
            arguments = Bundle().apply {
                // The "args" key and the params class here must match the ones read in
                // initialIntent, otherwise the decode yields null and the fragment fails on start.
                putBundle(
                    "args",
                    BundleSerializer.encode(
                        BundleFormat(ParcelFormat.Default),
                        params,
                        WarrantyClaimDeliveryAddressListParams::class
                    )
                )
            }
        }

        /**
         * Only params is written, and the flags argument is ignored. The parcel then holds just
         * the encoded params, and createFromParcel reads them back with the same serializer.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val configuration = ParcelFormat.Default.configuration
            ParcelEncoder(configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(WarrantyClaimDeliveryAddressListParams.serializer(), params)
        }

        /**
         * Returning 0 declares that the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Decoding must use the same serializers module as writeToParcel, because a different
             * configuration could read the parcel out of step.
             */
            override fun createFromParcel(parcel: Parcel): Factory {
                val configuration = ParcelFormat.Default.configuration
                val params = ParcelDecoder(configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(WarrantyClaimDeliveryAddressListParams.serializer())
                return Factory(params)
            }

            /**
             * Android uses this to allocate typed arrays when unparcelling lists of Factory
             * entries; the slots start out null.
             */
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }
}

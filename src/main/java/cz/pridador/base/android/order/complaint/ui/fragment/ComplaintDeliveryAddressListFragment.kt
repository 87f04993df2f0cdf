/*
 * Compose-based MVI screen that lists complaint delivery addresses, with a parcelable factory that
 * carries ComplaintDeliveryAddressListParams and turns them into the fragment's arguments.
 * ComplaintDeliveryAddressListActivity decodes the params from its intent and hands them to this
 * factory, so both sides use the "args" key and the default parcel bundle format. The view model
 * comes from a delegate. ComplaintDeliveryAddressListScreen draws each view state and emits
 * intents through its callback.
 */
package cz.pridador.base.android.order.complaint.ui.fragment

import bundleserializer.BundleSerializer

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import bundleformat.BundleFormat

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.complaint.model.address.list.data.ComplaintDeliveryAddressListParams
import cz.pridador.base.lib.order.complaint.viewmodel.address.list.ComplaintDeliveryAddressListIntent
import cz.pridador.base.lib.order.complaint.viewmodel.address.list.ComplaintDeliveryAddressListViewModel

import app.deeplink.NavigationEntry

import intents.InitialIntentProvider

import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormats

import parcelio.ParcelWrapper

import addresslist.ComplaintDeliveryAddressListViewState

class ComplaintDeliveryAddressListFragment :
    MviComposeFragment<ComplaintDeliveryAddressListIntent, ComplaintDeliveryAddressListViewState>() {

    override val viewModel: ComplaintDeliveryAddressListViewModel by MviFragment.VMProvider(
        ComplaintDeliveryAddressListViewModel::class,
        null,
    )
    override val initialIntent = InitialIntentProvider(20, this)
    override val content: @Composable (
        ComplaintDeliveryAddressListViewState,
        (ComplaintDeliveryAddressListIntent) -> Unit,
    ) -> Unit = { viewState, onIntent ->
        ComplaintDeliveryAddressListScreen(viewState, onIntent)
    }

    /**
     * The params are the factory's whole state, both in a parcel and in the arguments it builds.
     */
    class Factory(val params: ComplaintDeliveryAddressListParams) : NavigationEntry() {

        /**
         * Serializes params into a nested bundle under "args", matching the key and format that
         * the activity reads from its intent extras. Changing only one side breaks that hand-off.
         */
        override fun newInstance(): Fragment =
            ComplaintDeliveryAddressListFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "args",
                        BundleSerializer.encodeToBundle(
                            BundleFormat(ParcelFormats.Default),
                            params,
                            ComplaintDeliveryAddressListParams::class,
                        ),
                    )
                }
            }

        /**
         * Writes params with the default serializers module and ignores flags. createFromParcel
         * must decode with the same serializer and module.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormats.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(ComplaintDeliveryAddressListParams.serializer(), params)
        }

        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so a static CREATOR field exists for Android to rebuild the factory.
         * newArray returns an array of nulls of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                val params = ParcelDecoder(ParcelFormats.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(ComplaintDeliveryAddressListParams.serializer())
                return Factory(params)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

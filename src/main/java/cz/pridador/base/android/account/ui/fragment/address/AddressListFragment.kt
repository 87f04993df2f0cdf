/*
 * Shows the address list screen with Compose in an MVI fragment, and defines the parcelable
 * navigation entry that carries its parameters. Factory writes AddressListParams to a parcel with
 * a kotlinx.serialization encoder, and CREATOR reads them back with the matching decoder.
 * newInstance encodes the same params into a nested Bundle inside the fragment arguments. The
 * initial intent then hands that whole arguments Bundle to the view model.
 */
package cz.pridador.base.android.account.ui.fragment.address

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import account.address.list.AddressListViewState
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.api.account.navigation.model.AddressListParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListIntent
import cz.pridador.base.lib.account.viewmodel.address.list.AddressListViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

class AddressListFragment : MviComposeFragment<AddressListIntent, AddressListViewState>() {

    override val viewModel by MviFragment.VMProvider(AddressListViewModel::class, null)

    /**
     * The view model gets the raw Bundle, not decoded params; the params sit in the nested "args"
     * entry that newInstance writes.
     */
    override val initialIntent: () -> AddressListIntent = { AddressListIntent.LoadInitialData(arguments) }

    override val content: @Composable () -> Unit = { AddressListScreen() }

    companion object {
        fun newInstance(addressListParams: AddressListParams): Fragment =
            AddressListFragment().apply {
                // The params are stored as a Bundle nested under the "args" key, not spread across
                // the top-level arguments.
                arguments = Bundle().apply {
                    putBundle(
                        "args",
                        encodeToBundle(BundleConverter(ParcelFormat.Default), addressListParams, AddressListParams::class)
                    )
                }
            }
    }

    class Factory(val addressListParams: AddressListParams) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment = AddressListFragment.newInstance(addressListParams)

        // The parameters are written to the parcel through their kotlinx.serialization serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The flags argument is ignored. createFromParcel must read with the same serializers
            // module and serializer so that the parcel layout matches on both sides.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(AddressListParams.serializer(), addressListParams)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Reads the parcel back in the exact layout writeToParcel produced; a change to
             * AddressListParams' serializer affects both sides together.
             */
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(AddressListParams.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

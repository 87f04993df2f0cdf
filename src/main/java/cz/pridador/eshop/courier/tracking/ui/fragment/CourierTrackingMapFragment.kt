/*
 * Shows the courier tracking map for a given CourierTrackingParams. The navigation Factory holds
 * the params and parcels them with their serializer when the entry is saved. On newInstance it
 * stores them, encoded into a Bundle, in the fragment's arguments under the PARAMS key. When the
 * view starts, initialIntent reads them back from that key and hands them to the view model, whose
 * CourierTrackingState then drives the map screen.
 */
package cz.pridador.eshop.courier.tracking.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import bundleformat.BundleFormat
import couriertracking.CourierTrackingState
import cz.pridador.base.api.courier.tracking.navigation.model.CourierTrackingParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapIntent
import cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapViewModel
import app.deeplink.NavigationEntry
import parcelio.ParcelWrapper
import parcelformat.ParcelFormat
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import bundleutils.requireBundleEntry

class CourierTrackingMapFragment :
    MviComposeFragment<CourierTrackingMapIntent, CourierTrackingState>() {

    private val viewModelProvider = MviFragment.VMProvider(CourierTrackingMapViewModel::class, null)

    override val viewModel: CourierTrackingMapViewModel by viewModelProvider

    class Factory(val params: CourierTrackingParams) : NavigationEntry() {

        /**
         * The arguments are built here in the Factory, so a fragment made with the bare
         * constructor has no PARAMS entry and its initial intent cannot be built.
         */
        override fun newInstance(): Fragment {
            return CourierTrackingMapFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        PARAMS,
                        encodeToBundle(BundleFormat(ParcelFormat.Default), params, CourierTrackingParams::class),
                    )
                }
            }
        }

        override fun describeContents(): Int = 0

        // The params are written with their serializer, not as a Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(CourierTrackingParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Decoding mirrors writeToParcel with the same serializer and format; the two must
             * change together, or restoring a saved entry will not read back what was written.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(CourierTrackingParams.serializer()),
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    /**
     * OnViewInitialized, with the params stored under PARAMS, is the first intent, sent before any user interaction.
     */
    override val initialIntent: () -> CourierTrackingMapIntent = { CourierTrackingMapIntent.OnViewInitialized(requireArguments().requireBundleEntry(PARAMS)) }

    override val content: @Composable ((CourierTrackingState) -> Unit) = { state ->
        CourierTrackingMapScreen(
            state = state,
        )
    }

    private companion object {
        /**
         * Shared key, written in Factory.newInstance and read in initialIntent.
         */
        private const val PARAMS = "CourierTrackingParams"
    }
}

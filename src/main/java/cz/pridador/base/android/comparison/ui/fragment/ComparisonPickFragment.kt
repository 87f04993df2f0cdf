/*
 * Opens the product picker for one comparison group, driven by PickProductInGroupParams. Factory
 * carries the params. newInstance encodes them into a nested Bundle stored under "args". The
 * Parcelable methods write and read the params with kotlinx serialization, so the entry itself can
 * be parcelled. The fragment then sends its first intent and renders ComparisonPickerPanel.
 */
package cz.pridador.base.android.comparison.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import bundleformat.BundleFormat
import app.flow11.ComparisonPickProductViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.comparison.model.data.PickProductInGroupParams
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickProductIntent
import cz.pridador.base.lib.comparison.viewmodel.pick.ComparisonPickViewModel
import app.deeplink.NavigationEntry
import androidx.compose.runtime.currentComposer
import comparison.ComparisonPickerPanel
import parcelformat.ParcelFormat.Default
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper

internal class ComparisonPickFragment : MviComposeFragment<ComparisonPickProductIntent, ComparisonPickProductViewState>() {

    override val viewModel: ComparisonPickViewModel by MviFragment.VMProvider(ComparisonPickViewModel::class, null)

    class Factory(
        private val params: PickProductInGroupParams
    ) : NavigationEntry() {

        override fun newInstance(): Fragment = ComparisonPickFragment().apply {
            arguments = Bundle().apply {
                // Unlike the Form factories, the params go in as a whole nested Bundle under
                // "args", so the reading side must fetch that key and decode it with the same
                // BundleFormat and class.
                putBundle(
                    "args",
                    encodeToBundle(BundleFormat(Default), params, PickProductInGroupParams::class)
                )
            }
        }

        override fun describeContents(): Int = 0

        // The params are written with their serializer instead of as a Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the params with their serializer and the Default module; createFromParcel
            // must mirror this exactly.
            ParcelEncoder(Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(PickProductInGroupParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Reads the params in the same order and with the same serializer as writeToParcel;
             * any change to one must be made to the other.
             */
            override fun createFromParcel(parcel: Parcel): Factory = Factory(
                ParcelDecoder(Default.configuration.serializersModule, ParcelWrapper(parcel))
                    .decodeSerializableValue(PickProductInGroupParams.serializer())
            )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

    }

    /**
     * OnViewInitialized is the first intent sent to the view model, which reads the params from the
     * "args" bundle.
     */
    override val initialIntent: () -> ComparisonPickProductIntent = {
        ComparisonPickProductIntent.OnViewInitialized
    }

    /**
     * The panel gets the current composer and 0 as direct arguments, and this lambda passes it no
     * view model.
     */
    override val content: @Composable () -> Unit = { ComparisonPickerPanel(currentComposer, 0) }

}

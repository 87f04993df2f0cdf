/*
 * Shows the info popup Compose dialog in an MVI fragment that uses InfoPopupViewModel and starts
 * with OnViewInitialized. The nested Factory is a parcelable navigation entry that carries
 * InfoPopupParams. Its newInstance creates the fragment with the params encoded into a nested
 * "args" Bundle. When the Factory is parcelled, only the params travel, written and read through
 * their serializer with ParcelFormat.Default, so both directions must use the same format.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.android.dialog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import app.dialog3.InfoPopupDialog
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.api.dialog.api.model.InfoPopupParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupIntent
import cz.pridador.base.lib.dialog.viewmodel.popup.InfoPopupViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import app.order.flow2.InfoPopupViewState
import parcelio.ParcelWrapper

class InfoPopupFragment : MviComposeFragment<InfoPopupIntent, InfoPopupViewState>() {
    override val viewModel: InfoPopupViewModel by MviFragment.VMProvider(InfoPopupViewModel::class, null)

    override val content: @Composable () -> Unit = { InfoPopupDialog(currentComposer, 0) }

    override val initialIntent: () -> InfoPopupIntent = { InfoPopupIntent.OnViewInitialized }

    class Factory(
        val params: InfoPopupParams,
    ) : NavigationEntry() {
        override fun describeContents(): Int = 0

        /**
         * Each call returns a new fragment. The params sit in a child Bundle under "args" rather
         * than directly in the arguments, so they must be decoded from there as InfoPopupParams.
         */
        override fun newInstance(): Fragment {
            return InfoPopupFragment().apply {
                arguments = Bundle().also {
                    it.putBundle(
                        "args",
                        encodeToBundle(BundleConverter(ParcelFormat.Default), params, InfoPopupParams::class),
                    )
                }
            }
        }

        // Params are written through their serializer rather than as a platform Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Nothing but the params is written, so createFromParcel must read exactly one
            // InfoPopupParams in the same format.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(InfoPopupParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(InfoPopupParams.serializer()),
                )
            }

            /**
             * Returns an array of the requested size whose slots are all null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

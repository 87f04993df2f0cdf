/*
 * Hosts the popup that fetches an order hash and passes an AnonymousOrderHashData from the caller
 * to the view model's first intent. The data moves twice. Factory carries it through a Parcel with
 * ParcelEncoder and ParcelDecoder. Then newInstance stores it as a nested bundle under "args", and
 * initialIntent decodes it from there. Both steps use ParcelFormat.Default, so any change to the
 * encoding on one side must be matched on the other.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import app.flow.emit4.AnonymousOrderGetHashViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelStream

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.model.data.order.action.AnonymousOrderHashData
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashIntent
import cz.pridador.base.lib.order.viewmodel.gethash.AnonymousOrderGetHashViewModel
import cz.pridador.base.android.order.ui.compose.AnonymousOrderGetHashPopup

internal class AnonymousOrderGetHashPopupFragment :
    MviComposeFragment<AnonymousOrderGetHashIntent, AnonymousOrderGetHashViewState>() {

    override val viewModel by MviFragment.VMProvider(AnonymousOrderGetHashViewModel::class, null)

    /**
     * Decodes the "args" bundle written by newInstance. The plain .let, rather than ?.let, lets a
     * missing bundle reach requireNotNull. A fragment built without newInstance therefore fails
     * with IllegalArgumentException instead of starting with no data.
     */
    override val initialIntent: () -> AnonymousOrderGetHashIntent.OnViewInitialized =
        {
            arguments?.getBundle("args")
                ?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, AnonymousOrderHashData::class) }
                .let {
                    requireNotNull(it)
                    AnonymousOrderGetHashIntent.OnViewInitialized(it)
                }
        }

    override val content: @Composable () -> Unit =
        { AnonymousOrderGetHashPopup() }

    companion object {

        /**
         * Builds the fragment with the data encoded under "args". This key must match the one
         * initialIntent reads.
         */
        fun newInstance(hashDialogData: AnonymousOrderHashData) =
            AnonymousOrderGetHashPopupFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "args",
                        encodeToBundle(BundleConverter(ParcelFormat.Default), hashDialogData, AnonymousOrderHashData::class)
                    )
                }
            }

        const val TAG = "OrderRemoveProductDialogFragment"
    }

    /**
     * Parcelable navigation entry that holds the hash data until the fragment is created. Its
     * newInstance delegates to the companion, so both ways of building the fragment produce the
     * same arguments.
     */
    class Factory(private val params: AnonymousOrderHashData) : NavigationEntry() {

        /**
         * Reads the data back with the same serializer and format that writeToParcel uses. Any
         * mismatch between the two would misread the parcel.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                .decodeSerializableValue(AnonymousOrderHashData.serializer())
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(AnonymousOrderHashData.serializer(), params)
        }

        override fun newInstance(): AnonymousOrderGetHashPopupFragment =
            AnonymousOrderGetHashPopupFragment.newInstance(params)

        /**
         * Creator that Parcelable requires. It rebuilds each entry through the parcel constructor
         * above.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel)

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

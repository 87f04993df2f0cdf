/*
 * Hosts the complaint detail Compose screen, whose view model starts from a ComplaintDetailParams.
 * Factory carries the params. newInstance encodes them with BundleDecoder.encodeToBundle and
 * stores the result under "ComplaintDetailType", and initialIntent decodes that bundle back when
 * invoked. When a Factory is parcelled, only the params are written and read, using
 * ComplaintDetailParams.serializer().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.complaint.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import bundlecodec.BundleDecoder
import app.complaint.detail.ComplaintDetailViewState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailParams
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailIntent
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import complaint.ui.ComplaintDetailScreen
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable

/**
 * Public, unlike the two complaint change screens, and reads its params from the
 * "ComplaintDetailType" argument rather than "Form".
 */
class ComplaintDetailFragment : MviComposeFragment<ComplaintDetailIntent, ComplaintDetailViewState>() {

    /**
     * The MviFragment.VMProvider delegate provides ComplaintDetailViewModel, with null as the
     * second argument.
     */
    override val viewModel: ComplaintDetailViewModel by
        MviFragment.VMProvider(ComplaintDetailViewModel::class, null)
    /**
     * OnViewInitialized starts loading the screen.
     */
    override val initialIntent: () -> ComplaintDetailIntent =
        { ComplaintDetailIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("ComplaintDetailType")?.let { BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormat.Default), it, ComplaintDetailParams::class) })) }

    // Screen content held by the Compose-generated singleton of this file
    override val content: @Composable () -> Unit = { ComplaintDetailScreen(currentComposer, 0) }

    /**
     * Holds the params that both newInstance and writeToParcel use.
     */
    class Factory(
        val params: ComplaintDetailParams,
    ) : NavigationEntry() {

        /**
         * Builds a fresh fragment whose arguments carry only the encoded params.
         */
        override fun newInstance(): Fragment = ComplaintDetailFragment().apply {
            arguments = Bundle().apply {
                // Uses the same key and BundleConverter with ParcelFormat.Default as
                // initialIntent. A mismatch would make requireNotNull there throw.
                putBundle(
                    "ComplaintDetailType",
                    BundleDecoder.encodeToBundle(BundleConverter(ParcelFormat.Default), params, ComplaintDetailParams::class),
                )
            }
        }

        /**
         * Returns 0 because only the serialized params go into the parcel.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            // Writes the params alone. createFromParcel reads them back with the same serializer
            // and module.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(dest))
                .encodeSerializableValue(ComplaintDetailParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            /**
             * Reads one ComplaintDetailParams and wraps it in a new Factory, mirroring
             * writeToParcel.
             */
            override fun createFromParcel(source: Parcel): Factory = Factory(
                ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(source))
                    .decodeSerializableValue(ComplaintDetailParams.serializer())
            )

            /**
             * Parcelable.Creator contract: an array of the given size, all null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

/*
 * Shows the local title screen and passes it one value from navigation metadata: the "Location"
 * entry of the Meta's metaInfo, sent with the opening intent. The nested Factory carries a Meta.
 * Its newInstance stores the Meta in the fragment arguments as a bundle under "metaData", and
 * initialIntent decodes it from there. Factory also writes and reads the Meta itself through
 * kotlinx serialization over the Android Parcel. Because of this, CREATOR must read exactly what
 * writeToParcel writes.
 */
package cz.pridador.base.android.homepage.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment

import bundleformat.BundleFormat

import bundlecodec.encodeToBundle
import bundles.getEncoded

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.utils.navigation.model.data.Meta

import app.catalog.localtitle.LocalTitleViewState

import navigable.NavigableFragment

import parcelformat.AndroidParcel
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat

class LocalTitleFragment : MviComposeFragment<LocalTitleIntent, LocalTitleViewState>() {

    override val viewModel: LocalTitleViewModel by MviFragment.VMProvider(LocalTitleViewModel::class, null)

    /**
     * If there are no arguments, or any link in the chain is null, the intent carries null as the
     * location.
     */
    override val initialIntent: () -> LocalTitleIntent = {
        LocalTitleIntent.OnLocalTitleOpened(
            arguments?.getEncoded<Meta>("metaData")?.data?.metaInfo?.get("Location")
        )
    }

    override val content: @Composable () -> Unit = {
        LocalTitleScreen()
    }

    class Factory(
        val meta: Meta
    ) : NavigableFragment() {

        override fun newInstance(): Fragment {
            val fragment = LocalTitleFragment()
            val bundle = Bundle()
            val metaData: Meta? = meta
            if (metaData != null) {
                // The key written here must match the "metaData" key that initialIntent reads.
                bundle.putBundle("metaData", encodeToBundle(BundleFormat(ParcelFormat.Default), metaData, Meta::class))
            }
            fragment.arguments = bundle
            return fragment
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Meta is written with its kotlinx serializer instead of Parcelize
            val configuration = ParcelFormat.Default.configuration
            val androidParcel = AndroidParcel(parcel)
            // flags are not consulted; the whole Meta is written by one encoder over the wrapped
            // parcel.
            ParcelEncoder(configuration.serializersModule, androidParcel)
                .encodeSerializableValue(Meta.serializer(), meta)
        }

        override fun describeContents(): Int {
            // Zero reports that the written contents hold no file descriptors.
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                val configuration = ParcelFormat.Default.configuration
                val androidParcel = AndroidParcel(parcel)
                // Uses the same configuration's serializers module as writeToParcel, so both sides
                // agree on how Meta is laid out in the parcel.
                val meta = ParcelDecoder(configuration.serializersModule, androidParcel)
                    .decodeSerializableValue(Meta.serializer())
                return Factory(meta)
            }

            override fun newArray(size: Int): Array<Factory?> {
                // This is the standard Parcelable array factory, and every entry starts out null.
                return arrayOfNulls(size)
            }
        }
    }

    companion object
}

/*
 * Shows the search screen as an MVI compose fragment whose view model receives the fragment's
 * argument bundle in its first intent. The nested factory is built from search params and encodes
 * them into that bundle when it creates the fragment. The factory can also be written to a parcel
 * and read back, using the serializers of the same parcel format. When reading back hits a
 * serialization failure, it records the error and uses widget-source params, so a restored factory
 * always has params.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.search.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import bundlecodec.BundleCodec
import app.version.BundleConverter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import cz.pridador.base.api.search.navigation.model.SearchParams
import cz.pridador.base.api.search.navigation.model.SearchSource
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.search.viewmodel.SearchIntent
import cz.pridador.base.lib.search.viewmodel.SearchViewModel
import androidx.fragment.app.FragmentFactory
import com.google.firebase.FirebaseApp
import kotlinx.serialization.SerializationException
import mvi.ComposableContent
import mvi.InitialIntentProvider
import parcelformat.ParcelFormat
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper
import search.SearchState

class SearchFragment : MviComposeFragment<SearchIntent, SearchState>() {

    override val viewModel: SearchViewModel by MviFragment.VMProvider(SearchViewModel::class, argValueResolver = null)

    override val content: ComposableContent = { SearchScreen() }
    /**
     * requireArguments throws if the fragment has no arguments, but newInstance always sets them
     * under the searchParams key.
     */
    override val initialIntent: InitialIntentProvider = { SearchIntent.OnViewInit(requireArguments()) }

    class Factory(private val searchParams: SearchParams) : FragmentFactory() {
        override fun newInstance():
                SearchFragment = SearchFragment().apply {
            // Uses the same key and the same BundleConverter with ParcelFormat.Default that
            // SearchActivity uses when it reads its intent extra.
            arguments = Bundle().apply {
                putBundle(
                    "searchParams",
                    BundleCodec.encode(BundleConverter(ParcelFormat.Default), searchParams, SearchParams::class),
                )
            }
        }

        /**
         * Writes only the params, with the kotlinx serializer, so createFromParcel must read them
         * back with the same serializer and format.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val format = ParcelFormat.Default
            ParcelEncoder(format.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(SearchParams.serializer(), searchParams)
        }

        /**
         * Zero, because the parcel carries no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                val params = try {
                    val format = ParcelFormat.Default
                    ParcelDecoder(format.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(SearchParams.serializer())
                } catch (e: SerializationException) {
                    // Unreadable parcel: report it and fall back to default params
                    val crashlytics = FirebaseApp.getInstance().get(FirebaseCrashlytics::class.java)
                        ?: throw NullPointerException("FirebaseCrashlytics component is not present.")
                    // Recording does not rethrow, so restoring goes on with default params, while
                    // a missing component throws instead.
                    crashlytics.recordException(e)
                    SearchParams(SearchSource.WIDGET)
                }
                return Factory(params)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

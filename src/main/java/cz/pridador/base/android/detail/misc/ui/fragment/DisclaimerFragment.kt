/*
 * Shows the disclaimer screen as a Compose-based MVI fragment whose only input is a
 * DisclaimerParams value. Factory.newInstance encodes the params into a nested bundle under the
 * key "args". When the fragment starts, initialIntent decodes that bundle with the same
 * BundleConverter over ParcelFormat.Default and sends OnViewInitialized with the params' form to
 * DisclaimerViewModel. Factory is itself Parcelable, so a navigation entry can be saved and
 * restored; its parcel data is written and read with the same DisclaimerParams serializer.
 */
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import androidx.core.os.bundleOf
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.model.data.disclaimer.DisclaimerParams
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerIntent
import cz.pridador.base.lib.detail.misc.viewmodel.disclaimer.DisclaimerViewModel
import app.flow16.DisclaimerViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import androidx.compose.runtime.currentComposer
import app.obroren.DisclaimerRoute

class DisclaimerFragment :
    MviComposeFragment<DisclaimerIntent, DisclaimerViewState>() {

    override val viewModel: DisclaimerViewModel by MviFragment.VMProvider(DisclaimerViewModel::class, null)
    /**
     * Reads back the "args" entry written by Factory.newInstance, so both sides must use the same
     * key and converter. requireArguments throws IllegalStateException when the fragment has no
     * arguments, and requireNotNull throws IllegalArgumentException when the key is missing. Only
     * the decoded params' form reaches the intent; the rest of DisclaimerParams is dropped here.
     */
    override val initialIntent: () -> DisclaimerIntent = { DisclaimerIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("args")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, DisclaimerParams::class) }).form) }
    override val content: @Composable () -> Unit = { DisclaimerRoute(currentComposer, 0) }

    /**
     * Holds the params until a fragment is built, and is what gets parceled when the navigation
     * entry is saved.
     */
    class Factory(val params: DisclaimerParams) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = DisclaimerFragment()
            val bundle = bundleOf()
            val params: DisclaimerParams? = this.params
            if (params != null) {
                // The params go in as one nested bundle rather than as flat keys, so initialIntent
                // fetches them with a single getBundle("args").
                bundle.putBundle("args", encodeToBundle(BundleConverter(ParcelFormat.Default), params, DisclaimerParams::class))
            }
            fragment.arguments = bundle
            return fragment
        }

        // The params are written to the parcel through their kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                .encodeSerializableValue(DisclaimerParams.serializer(), params)
        }

        /**
         * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which Android's
         * Parcelable machinery looks up when it restores a Factory.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Must mirror writeToParcel, with the same serializers module and DisclaimerParams
             * serializer, or the parcel data is misread.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                        .decodeSerializableValue(DisclaimerParams.serializer())
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

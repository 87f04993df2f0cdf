/*
 * Shows ScoringFailedScreen for a ScoringFailedArgs value, which is fed to ScoringFailedViewModel
 * as the first intent. The companion newInstance encodes the args into a nested bundle under
 * "ScoringFailedArgs". initialIntent decodes that same key with the same BundleConverter(Default).
 * Factory is the Parcelable navigation entry that carries the args through a Parcel and delegates
 * fragment creation to the companion, so both creation paths yield the same argument layout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.order.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import androidx.core.os.bundleOf
import app.version.BundleConverter
import cz.pridador.base.api.order.navigation.model.ScoringFailedArgs
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedIntent
import cz.pridador.base.lib.order.viewmodel.scoring.ScoringFailedViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat.Default
import parcelio.ParcelStream
import app.emit.ScoringFailedViewState
import cz.pridador.base.android.order.ui.compose.ScoringFailedScreen

class ScoringFailedFragment : MviComposeFragment<ScoringFailedIntent, ScoringFailedViewState>() {

    override val viewModel: ScoringFailedViewModel by MviFragment.VMProvider(ScoringFailedViewModel::class, null)

    /**
     * Uses arguments?. instead of requireArguments(), so both missing arguments and a missing
     * "ScoringFailedArgs" key end in requireNotNull throwing IllegalArgumentException. It runs
     * lazily, after newInstance has set the arguments.
     */
    override val initialIntent: () -> ScoringFailedIntent = {
        val args = arguments?.getBundle("ScoringFailedArgs")?.let {
            decodeFromBundle(BundleConverter(Default), it, ScoringFailedArgs::class)
        }
        ScoringFailedIntent.OnViewInitialized(requireNotNull(args))
    }

    override val content: @Composable () -> Unit = { ScoringFailedScreen() }

    companion object {

        /**
         * The args sit one level down: the fragment arguments hold a bundle whose one entry,
         * "ScoringFailedArgs", is itself the bundle produced by encodeToBundle.
         */
        fun newInstance(args: ScoringFailedArgs): ScoringFailedFragment = ScoringFailedFragment().apply {
            val bundle = bundleOf()
            bundle.putBundle(
                "ScoringFailedArgs",
                encodeToBundle(BundleConverter(Default), args, ScoringFailedArgs::class),
            )
            arguments = bundle
        }

    }

    class Factory(private val args: ScoringFailedArgs) : NavigationEntry() {

        /**
         * Reads back the one value writeToParcel writes, using the same serializers module and
         * ScoringFailedArgs serializer; changing one side alone breaks restoring the entry from a
         * parcel.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(Default.configuration.serializersModule, ParcelStream(parcel))
                .decodeSerializableValue(ScoringFailedArgs.serializer()),
        )

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(ScoringFailedArgs.serializer(), args)
        }

        override fun newInstance(): ScoringFailedFragment {
            // Delegating keeps the argument key and encoding defined once, in the companion
            // newInstance.
            return ScoringFailedFragment.newInstance(args)
        }

        /**
         * Named CREATOR so Android can rebuild a Factory from a Parcel; newArray returns an
         * all-null array of the requested size.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel)

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }

    }

}

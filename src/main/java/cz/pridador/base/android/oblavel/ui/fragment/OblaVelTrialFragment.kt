/*
 * Shows the subscription trial screen as a Compose fragment driven by an MVI view model, which
 * receives OnViewInitialized as its first intent. Its Factory is a parcelable navigation entry
 * that carries OblaVelTrialArgs, so it can travel inside an intent. When asked for a fragment, the
 * Factory stores the args as a bundle under "args". The args are written to and read from the
 * parcel with the same serializer and ParcelFormat.Default module, so the two sides must stay in
 * step.
 */
package cz.pridador.base.android.oblavel.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import bundlecodec.encodeToBundle
import cz.pridador.base.delegate.fragment.AlzaBaseFragmentDelegate
import cz.pridador.base.delegate.fragment.EdgeToEdgeFullscreenFragmentDelegate
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialIntent
import cz.pridador.base.lib.oblavel.viewmodel.trial.OblaVelTrialViewModel
import app.navigation.destination2.OblaVelTrialArgs
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import ui.subscription.trial.TrialViewState
import androidx.compose.runtime.currentComposer
import app.subscription.SubscriptionTrialUi

class OblaVelTrialFragment : MviComposeFragment<OblaVelTrialIntent, TrialViewState>()
{
    override val viewModel: OblaVelTrialViewModel by MviFragment.VMProvider(OblaVelTrialViewModel::class, null)
    override val initialIntent: () -> OblaVelTrialIntent = { OblaVelTrialIntent.OnViewInitialized }
    override val content: @Composable () -> Unit =
        { SubscriptionTrialUi.TrialScreen(currentComposer, 0) }

    override fun prepareDelegates(savedInstanceState: Bundle?): List<AlzaBaseFragmentDelegate>
    {
        // requireActivity throws if the fragment is not attached yet. The edge-to-edge delegate is
        // added after the base delegates.
        return super.prepareDelegates(savedInstanceState) + EdgeToEdgeFullscreenFragmentDelegate(this.requireActivity())
    }

    class Factory(
        private val params: OblaVelTrialArgs
    ) : NavigationEntry()
    {
        /**
         * Zero means the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment = OblaVelTrialFragment().apply {
            arguments = Bundle().apply {
                // The args go in as one nested bundle rather than as separate keys, encoded with
                // the default ParcelFormat.
                putBundle("args", encodeToBundle(BundleConverter(ParcelFormat.Default), params, OblaVelTrialArgs::class))
            }
        }

        // Params are written through the serialization-based parcel encoder
        override fun writeToParcel(parcel: Parcel, flags: Int)
        {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(OblaVelTrialArgs.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory>
        {
            override fun createFromParcel(parcel: Parcel): Factory
            {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(OblaVelTrialArgs.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

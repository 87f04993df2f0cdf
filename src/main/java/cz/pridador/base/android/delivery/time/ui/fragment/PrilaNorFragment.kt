/*
 * Shows the PrilaNor screen as a Compose-backed MVI fragment rendering DeliveryHourViewState, with
 * back presses turned into PrilaNorViewModel intents. The nested Factory is a Parcelable
 * NavigationEntry holding PrilaNorParams. It can place those params in a new fragment's arguments.
 * It can also serialize them to and from a Parcel, using the ParcelFormat.Default serializers
 * module in both directions.
 */
package cz.pridador.base.android.delivery.time.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.api.delivery.time.navigation.model.PrilaNorParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.mvi.sendIntent
import cz.pridador.base.lib.delivery.time.viewmodel.prilanor.PrilaNorIntent
import cz.pridador.base.lib.delivery.time.viewmodel.prilanor.PrilaNorViewModel
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import hour.DeliveryHourViewState
import app.deeplink.NavigationEntry
import parcelio.ParcelWrapper
import bundleformat.BundleFormat
import bundlecodec.BundleDecoder
import serialization.DecoderSerialization
import serialization.EncoderSerialization

class PrilaNorFragment : MviComposeFragment<PrilaNorIntent, DeliveryHourViewState>() {

    override val viewModel by MviFragment.VMProvider(PrilaNorViewModel::class, null)

    /**
     * Supplies Init as the initial intent; the lambda's nullable type also allows none.
     */
    public override val initialIntent: () -> PrilaNorIntent? = { PrilaNorIntent.Init }

    public override val content: @Composable () -> Unit = { PrilaNorScreen() }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tying the callback to this fragment's lifecycle keeps it active only while the fragment
        // is started and removes it on destroy. Because it is enabled, the default back handling
        // is bypassed and the view model decides the outcome.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.sendIntent(scopeStarted) { PrilaNorIntent.OnBackPressed }
                }
            }
        )
    }

    public class Factory(public val params: PrilaNorParams) : NavigationEntry() {
        public override fun newInstance(): Fragment = PrilaNorFragment().apply {
            arguments = Bundle().apply {
                // The key and BundleFormat(ParcelFormat.Default) match those PrilaNorActivity uses
                // to decode its intent extra, so the same encoded bundle shape serves both.
                putBundle(
                    "PrilaNorParams",
                    BundleDecoder.encodeToBundle(BundleFormat(ParcelFormat.Default), this@Factory.params, PrilaNorParams::class)
                )
            }
        }

        public override fun describeContents(): Int = 0

        /**
         * The parcel holds only params and flags are unused, so createFromParcel must decode a
         * single value with the matching serializer and module.
         */
        public override fun writeToParcel(
            parcel: Parcel,
            flags: Int,
        ) {
            val encoder = ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
            EncoderSerialization.encodeValue(encoder, PrilaNorParams.serializer(), params)
        }

        public companion object CREATOR : Parcelable.Creator<Factory> {
            public override fun createFromParcel(parcel: Parcel): Factory {
                val decoder = ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                val params = DecoderSerialization.decodeValue(decoder, PrilaNorParams.serializer()) as PrilaNorParams
                return Factory(params = params)
            }

            /**
             * Per the Parcelable.Creator contract, returns an array of the requested size filled
             * with nulls.
             */
            public override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

}

/*
 * Shows the price explanation screen for a single AppAction. Factory.newInstance encodes the
 * action into a nested arguments bundle through the parcel format. initialIntent later decodes it
 * from there and sends it in OnViewInitialized. Factory's own writeToParcel and CREATOR serialize
 * the same action, so the navigation entry can be parceled and rebuilt with it.
 */
package cz.pridador.base.android.catalog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import bundleformat.BundleFormat
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceIntent
import cz.pridador.base.lib.catalog.viewmodel.explanation.ExplanationPriceViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import app.chat.flow.ExplanationPriceViewState
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import androidx.compose.runtime.currentComposer
import app.catalog.screen.showExplanationScreen

class ExplanationPriceFragment : MviComposeFragment<ExplanationPriceIntent, ExplanationPriceViewState>() {

    class Factory(private val action: AppAction) : NavigationEntry() {
        override fun newInstance(): Fragment {
            return ExplanationPriceFragment().apply {
                arguments = Bundle().apply {
                    // The key "AppAction" must match the key initialIntent reads from, or
                    // OnViewInitialized gets no action.
                    putBundle(
                        "AppAction",
                        encodeToBundle(BundleFormat(ParcelFormat.Default), action, AppAction::class),
                    )
                }
            }
        }

        /**
         * Returns 0 because the parcel holds only serialized action data and no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes only the action, so createFromParcel must read exactly one AppAction with the
         * same serializer and serializers module.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(AppAction.serializer(), action)
        }

        /**
         * The companion is named CREATOR, which gives the class the static CREATOR field that
         * Android's Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(AppAction.serializer()),
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: ExplanationPriceViewModel by MviFragment.VMProvider(ExplanationPriceViewModel::class, null)
    override val content: @Composable () -> Unit = { showExplanationScreen(currentComposer, 0) }

    /**
     * requireArguments throws if the fragment has no arguments, and requireNotNull throws
     * IllegalArgumentException if the "AppAction" entry is missing, so the fragment has to be
     * built with arguments like Factory.newInstance sets.
     */
    override val initialIntent: () -> ExplanationPriceIntent =
        { ExplanationPriceIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("AppAction")?.let { decodeFromBundle(BundleFormat(ParcelFormat.Default), it, AppAction::class) })) }
}

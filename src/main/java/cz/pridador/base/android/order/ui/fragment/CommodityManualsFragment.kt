/*
 * Shows the commodity manuals screen for an AppAction handed in through navigation. Factory
 * parcels the action with ParcelEncoder and rebuilds it with ParcelDecoder. Its newInstance then
 * nests the action as a bundle under "AppAction". initialIntent reads that key and sends the
 * action to CommodityManualsViewModel as the first intent. The parcel and bundle steps both use
 * ParcelFormat.Default.
 */
package cz.pridador.base.android.order.ui.fragment

import android.os.Parcel
import android.os.Parcelable

import androidx.compose.runtime.Composable

import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import app.commodity.CommodityManualsViewState
import app.version.BundleConverter
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelStream
import androidx.core.os.bundleOf

import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsIntent
import cz.pridador.base.lib.order.viewmodel.commoditymanuals.CommodityManualsViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.android.order.ui.compose.CommodityManualsScreen

class CommodityManualsFragment : MviComposeFragment<CommodityManualsIntent, CommodityManualsViewState>() {

    override val viewModel by MviFragment.VMProvider(CommodityManualsViewModel::class, null)

    /**
     * requireArguments throws if no arguments were set, and requireNotNull throws
     * IllegalArgumentException when the "AppAction" bundle is absent. The fragment therefore has
     * to be built through Factory.newInstance.
     */
    override val initialIntent: () -> CommodityManualsIntent.OnViewInitialized =
        {
            val appActionBundle = requireArguments().getBundle("AppAction")
            val appAction = appActionBundle?.let {
                decodeFromBundle(BundleConverter(ParcelFormat.Default), it, AppAction::class)
            }
            CommodityManualsIntent.OnViewInitialized(
                requireNotNull(appAction)
            )
        }

    /**
     * The manuals screen; it reads its state from the same view model.
     */
    override val content: @Composable () -> Unit =
        { CommodityManualsScreen() }

    /**
     * Parcelable navigation entry that carries the action until the fragment is created.
     */
    class Factory(private val action: AppAction) : NavigationEntry() {

        constructor(parcel: Parcel) : this(
            ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                .decodeSerializableValue(AppAction.serializer())
        )

        override fun describeContents(): Int = 0

        /**
         * Writes the action with AppAction.serializer in ParcelFormat.Default. The parcel
         * constructor must read it back with the same serializer and format.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(AppAction.serializer(), action)
        }

        /**
         * The "AppAction" key used here must match the key initialIntent reads, or the screen
         * fails on start.
         */
        override fun newInstance() = CommodityManualsFragment().apply {
            arguments = bundleOf().apply {
                action?.let {
                    putBundle("AppAction", encodeToBundle(BundleConverter(ParcelFormat.Default), it, AppAction::class))
                }
            }
        }

        /**
         * Creator that Parcelable requires. It rebuilds each entry through the parcel constructor.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel)

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

/*
 * Drives the remove-product popup, a Compose MVI fragment backed by OrderRemoveProductViewModel
 * and drawn by OrderRemoveProductPopup. The parcelable Factory holds RemoveProductParams and
 * parcels them with their kotlinx serializer. In newInstance, the Factory stores the params as a
 * nested bundle under "RemoveProductParams". initialIntent decodes that bundle back into
 * RemoveProductParams and sends OnViewInitialized with them. Creation and startup are therefore
 * linked only by that key and the default parcel format.
 */
package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.model.data.order.removeproduct.RemoveProductParams
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductIntent
import cz.pridador.base.lib.order.viewmodel.removeproduct.OrderRemoveProductViewModel
import app.deeplink.NavigationEntry
import app.navigation.state2.OrderRemoveProductViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import cz.pridador.base.android.order.ui.compose.OrderRemoveProductPopup

class OrderRemoveProductPopupFragment : MviComposeFragment<OrderRemoveProductIntent, OrderRemoveProductViewState>() {

    override val viewModel: OrderRemoveProductViewModel by MviFragment.VMProvider(OrderRemoveProductViewModel::class, null)
    /**
     * arguments is read nullably here, so both absent arguments and a missing
     * "RemoveProductParams" entry end in requireNotNull's IllegalArgumentException rather than an
     * IllegalStateException.
     */
    override val initialIntent: () -> OrderRemoveProductIntent = {
        val args = arguments
        OrderRemoveProductIntent.OnViewInitialized(
            requireNotNull(
                args?.getBundle("RemoveProductParams")?.let {
                    BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormat.Default), it, RemoveProductParams::class)
                }
            )
        )
    }
    override val content: @Composable () -> Unit = { OrderRemoveProductPopup() }

    /**
     * params is a public val, so code holding a Factory can read the removal parameters before any
     * fragment is created.
     */
    class Factory(val params: RemoveProductParams) : NavigationEntry() {

        /**
         * Restores params with the same serializers module and serializer that writeToParcel uses.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .decodeSerializableValue(RemoveProductParams.serializer())
        )

        override fun describeContents() = 0

        // The params are parcelled through their kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(RemoveProductParams.serializer(), params)
        }

        override fun newInstance() = OrderRemoveProductPopupFragment().apply {
            arguments = Bundle().also {
                // This key must match the one initialIntent reads, or startup fails in
                // requireNotNull.
                it.putBundle(
                    "RemoveProductParams",
                    BundleDecoder.encodeToBundle(BundleConverter(ParcelFormat.Default), params, RemoveProductParams::class)
                )
            }
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) = Factory(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }

}

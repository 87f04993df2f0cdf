/*
 * Hosts the order list as a Compose MVI fragment driven by OrdersViewModel and drawn by
 * OrdersContainer. Navigation reaches it through the parcelable Factory. The Factory keeps an
 * OrderType, moves it across parcels with its kotlinx serializer, and hands it to newInstance.
 * There the type is stored in the fragment arguments as a nested bundle under "args". The first
 * intent sent is OnViewInitialized, which takes no argument.
 */
package cz.pridador.base.android.order.ui.fragment

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import androidx.core.os.bundleOf
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.order.model.data.order.OrderType
import cz.pridador.base.lib.order.viewmodel.orders.OrderIntent
import cz.pridador.base.lib.order.viewmodel.orders.OrdersViewModel
import app.deeplink.NavigationEntry
import app.order.flow.OrderViewState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import cz.pridador.base.android.order.ui.compose.OrdersContainer

class OrderFragment : MviComposeFragment<OrderIntent, OrderViewState>() {

    companion object {
        fun newInstance(params: OrderType) = OrderFragment().apply {
            arguments = bundleOf().also {
                // Encoding into a separate Bundle with the default parcel format lets the typed
                // OrderType sit in ordinary fragment arguments, which Android keeps when the
                // fragment is recreated.
                it.putBundle("args", BundleDecoder.encodeToBundle(BundleConverter(ParcelFormat.Default), params, OrderType::class))
            }
        }
    }

    override val viewModel: OrdersViewModel by MviFragment.VMProvider(OrdersViewModel::class, null)

    /**
     * A lambda rather than a stored value, so each invocation yields a fresh intent object.
     */
    override val initialIntent: () -> OrderIntent = { OrderIntent.OnViewInitialized }

    override val content: @Composable () -> Unit = { OrdersContainer() }

    class Factory(private val params: OrderType) : NavigationEntry() {

        /**
         * Decodes with the same serializers module and serializer that writeToParcel uses; both
         * sides must change together or unparcelling reads the wrong data.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .decodeSerializableValue(OrderType.serializer())
        )

        override fun describeContents() = 0

        // The params are parcelled through their kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(OrderType.serializer(), params)
        }

        override fun newInstance() = OrderFragment.newInstance(params)

        /**
         * A companion named CREATOR gives Factory the static CREATOR field Android requires to
         * unparcel it.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) = Factory(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }

}

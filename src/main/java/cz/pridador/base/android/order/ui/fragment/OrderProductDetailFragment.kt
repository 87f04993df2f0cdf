/*
 * Presents a purchased product's detail as a Compose MVI fragment backed by
 * OrderProductDetailViewModel and drawn by OrderProductDetailScreen. The Factory holds a Form,
 * parcels it through its kotlinx serializer, and delegates fragment creation to the companion
 * newInstance. newInstance stores the Form as a nested bundle under "args". When initialIntent
 * runs, it decodes that same bundle back into a Form for OnViewInitialized. Because Factory and
 * direct callers share one builder, the argument layout is defined in a single place.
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
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailIntent
import cz.pridador.base.lib.order.viewmodel.purchasedgoods.detail.OrderProductDetailViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.viewmodel.effects2.OrderProductDetailState
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

class OrderProductDetailFragment : MviComposeFragment<OrderProductDetailIntent, OrderProductDetailState>() {

    companion object {
        /**
         * The Form is nested under "args", the key initialIntent reads back; changing either side
         * alone breaks startup.
         */
        fun newInstance(form: Form) =
            OrderProductDetailFragment().apply {
                arguments = bundleOf().also {
                    it.putBundle("args", BundleDecoder.encodeToBundle(BundleConverter(ParcelFormat.Default), form, Form::class))
                }
            }
    }

    override val viewModel: OrderProductDetailViewModel by MviFragment.VMProvider(OrderProductDetailViewModel::class, null)
    /**
     * Fails with IllegalStateException if the fragment has no arguments and with
     * IllegalArgumentException if the "args" bundle is missing.
     */
    override val initialIntent: () -> OrderProductDetailIntent = {
        val arguments = requireArguments()
        OrderProductDetailIntent.OnViewInitialized(
            requireNotNull(
                arguments.getBundle("args")?.let {
                    BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class)
                }
            )
        )
    }
    override val content: @Composable () -> Unit = { OrderProductDetailScreen() }

    class Factory(private val form: Form) : NavigationEntry() {

        /**
         * Reads back exactly what writeToParcel writes, using the same serializers module and Form
         * serializer.
         */
        constructor(parcel: Parcel) : this(
            ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .decodeSerializableValue(Form.serializer())
        )

        override fun describeContents() = 0

        // The form is parcelled through its kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(Form.serializer(), form)
        }

        /**
         * Delegating keeps the Factory's bundle layout identical to direct calls of the companion
         * builder.
         */
        override fun newInstance() = OrderProductDetailFragment.newInstance(form)

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) = Factory(parcel)

            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }

}

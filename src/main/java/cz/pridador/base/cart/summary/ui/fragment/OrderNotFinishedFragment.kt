/*
 * Shows the screen for an order that is not finished, as a Compose fragment driven by
 * OrderNotFinishedViewModel. OrderNotFinishedFragmentContent draws it from the view state and an
 * intent callback. Factory carries a Form: it writes it into the fragment arguments under "Form"
 * when it creates the fragment, and into a Parcel when the navigation entry itself is saved.
 * initialIntent is a lambda that reads the Form back from the arguments and passes it to the view
 * model.
 */
package cz.pridador.base.cart.summary.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedIntent
import cz.pridador.base.lib.cart.summary.viewmodel.ordernotfinished.OrderNotFinishedViewModel
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry
import app.order.notfinished.OrderNotFinishedViewState
import app.version.BundleConverter
import parcelformat.ParcelFormat
import parcelformat.ParcelEncoder
import parcelformat.ParcelDecoder
import parcelio.ParcelWrapper
import bundleutils.requireBundleEntry

class OrderNotFinishedFragment :
    MviComposeFragment<OrderNotFinishedIntent, OrderNotFinishedViewState>() {

    override val viewModel by MviFragment.VMProvider(OrderNotFinishedViewModel::class, null)
    /**
     * The "Form" key must match the one Factory.newInstance writes. requireArguments throws if the
     * fragment has no arguments.
     */
    override val initialIntent = { OrderNotFinishedIntent.OnViewInitialized(requireArguments().requireBundleEntry("Form")) }

    override val content: @Composable (OrderNotFinishedViewState, (OrderNotFinishedIntent) -> Unit) -> Unit =
        { viewState, onIntent ->
            OrderNotFinishedFragmentContent(viewState, onIntent)
        }

    class Factory(private val form: Form) : NavigationEntry() {
        override fun newInstance(): Fragment = OrderNotFinishedFragment().apply {
            arguments = Bundle().apply {
                // Stores the form as a serialized bundle entry
                org.bouncycastle.pqc.crypto.xmss.NavParamsCodec.putEncodedBundle(Form::class.java, BundleConverter(ParcelFormat.Default), form, this, "Form")
            }
        }

        override fun describeContents() = 0

        /**
         * createFromParcel decodes with the same serializer and module, so a change to the
         * serialized shape of Form affects both sides together. flags is not used.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the form into the parcel through its serializer
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)).encodeSerializableValue(Form.serializer(), form)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) = Factory(
                form = ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(Form.serializer())
            )

            /**
             * Parcelable.Creator needs this for typed arrays, and each slot starts as null.
             */
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }
}

/*
 * Hosts the checkout confirmation screen as a Compose-based MVI fragment whose only input is a
 * Form. The nested Factory carries that Form through a Parcel, serialized with the default parcel
 * format's serializers module. When newInstance is called, it re-encodes the Form into a Bundle
 * stored under the "Form" argument key. When the fragment starts, initialIntent reads that same
 * key back, decodes the Form and wraps it in OnViewInitialized for the view model, so the key
 * string and the Form class must match on both sides.
 */
package cz.pridador.base.android.order.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import app.flow.switching.OrderCheckoutConfirmViewState
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle
import checkout.CheckoutConfirmScreen
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmIntent
import cz.pridador.base.lib.order.checkout.confirm.viewmodel.OrderCheckoutConfirmViewModel
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.utils.form.model.data.Form
import app.deeplink.NavigationEntry

internal class OrderCheckoutConfirmDialogFragment() :
    MviComposeFragment<OrderCheckoutConfirmIntent, OrderCheckoutConfirmViewState>() {

    class Factory(private val form: Form) : NavigationEntry() {

        // The form is written to the parcel through its serializer
        constructor(parcel: Parcel) : this(
            ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(Form.serializer())
        )

        /**
         * Must mirror the parcel constructor, using the same serializer and serializers module and
         * writing only the form; otherwise createFromParcel reads the wrong data or fails.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)).encodeSerializableValue(Form.serializer(), form)
        }

        override fun newInstance(): OrderCheckoutConfirmDialogFragment {
            return OrderCheckoutConfirmDialogFragment().apply {
                arguments = Bundle().also {
                    it.putBundle("Form", encodeToBundle(BundleConverter(ParcelFormat.Default), form, Form::class))
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Android finds the creator through the static CREATOR field, and naming the companion
         * object this way produces that field.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel)

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: OrderCheckoutConfirmViewModel by MviFragment.VMProvider(
        OrderCheckoutConfirmViewModel::class,
        null
    )

    /**
     * requireArguments throws when no arguments were set, and requireNotNull throws when the
     * "Form" bundle is absent, so the fragment must be built through Factory.newInstance.
     */
    override val initialIntent: () -> OrderCheckoutConfirmIntent = {
        val form = requireNotNull(
            requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, Form::class, 0) }
        )

        OrderCheckoutConfirmIntent.OnViewInitialized(form)
    }

    override val content: @Composable () -> Unit = {
        CheckoutConfirmScreen()
    }
}

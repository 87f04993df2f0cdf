/*
 * Hosts the cart summary screen as a Compose fragment. A CartSummaryParams value moves two ways.
 * Factory writes it into a Parcel through the serialization encoder when the navigation entry
 * itself is parceled, and CREATOR decodes it back. newInstance stores it as a serialized bundle
 * under "CartSummaryParams", and initialIntent is a lambda that reads it back from the arguments.
 * Unlike the sibling fragments, content takes no state or callback.
 */
package cz.pridador.base.cart.summary.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import cartsummary.serialization.CartSummaryParams
import app.flow.continuation2.PersonalDataState
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryIntent
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel
import app.deeplink.NavigationEntry
import cart.summary.ui.CartSummaryScreen
import app.version.BundleConverter
import parcelformat.ParcelFormat
import parcelformat.ParcelEncoder
import parcelformat.ParcelDecoder
import parcelio.ParcelWrapper
import bundlecodec.encodeToBundle
import bundleutils.requireBundleEntry

class CartSummaryFragment : MviComposeFragment<CartSummaryIntent, PersonalDataState>() {

    override val viewModel by MviFragment.VMProvider(CartSummaryViewModel::class, null)
    /**
     * requireArguments throws if the fragment has no arguments, so only fragments built through
     * newInstance work here. The "CartSummaryParams" key must match the one newInstance writes.
     */
    override val initialIntent = { CartSummaryIntent.OnViewInitialized(requireArguments().requireBundleEntry("CartSummaryParams")) }

    class Factory(private val params: CartSummaryParams) : NavigationEntry() {
        override fun newInstance(): Fragment = CartSummaryFragment.newInstance(params)

        override fun describeContents() = 0

        /**
         * createFromParcel decodes with the same serializer and serializers module, so a change to
         * the shape of CartSummaryParams affects both sides at once. flags is not used.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes the params into the parcel through their serializer
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)).encodeSerializableValue(CartSummaryParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel) = Factory(
                params = ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(CartSummaryParams.serializer())
            )

            /**
             * Parcelable.Creator needs this to build typed arrays, and each slot starts as null.
             */
            override fun newArray(size: Int) = arrayOfNulls<Factory>(size)
        }
    }

    // The screen takes the fragment's CartSummaryViewModel from the composition itself.
    override val content: @Composable () -> Unit = {
        CartSummaryScreen()
    }

    companion object {
        /**
         * Factory.newInstance delegates here, so both ways of opening the screen produce the same
         * argument bundle.
         */
        fun newInstance(params: CartSummaryParams): Fragment = CartSummaryFragment().apply {
            arguments = Bundle().apply {
                // Stores the params as a serialized bundle
                putBundle(
                    "CartSummaryParams",
                    encodeToBundle(BundleConverter(ParcelFormat.Default), params, CartSummaryParams::class)
                )
            }
        }
    }
}

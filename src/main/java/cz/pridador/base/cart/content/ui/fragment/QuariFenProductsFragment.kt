/*
 * Shows a Compose screen for the products held in QuariFenProducts and builds that screen from a
 * parcelable navigation entry. Factory carries the products and a CollectorScope<Unit> result
 * receiver. newInstance packs both into the fragment's arguments Bundle, while writeToParcel and
 * createFromParcel move them through a Parcel using ParcelFormat.Default. Once created, the
 * fragment supplies OnViewInitialized as its first intent and renders ScreenContent from the view
 * model's current state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.cart.content.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundles.putSender
import cz.pridador.base.api.cart.content.navigation.model.data.QuariFenProducts
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsIntent
import cz.pridador.base.cart.content.viewmodel.unavailablebasketproducts.QuariFenProductsViewModel
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import app.deeplink.NavigationEntry
import app.marker3.CollectorScope
import result.bundleConverter
import quarifen.state.QuariFenProductsViewState
import kotlinx.serialization.builtins.serializer
import app.version.BundleConverter
import parcelformat.ParcelFormat
import parcelformat.ParcelEncoder
import parcelformat.ParcelDecoder
import parcelio.ParcelWrapper
import bundlecodec.encodeToBundle

/**
 * Fragment nahraje uživateli načtené nedostupné produkty
 */
public class QuariFenProductsFragment :
    MviComposeFragment<QuariFenProductsIntent, QuariFenProductsViewState>() {
    /**
     * The view model is obtained lazily through VMProvider for QuariFenProductsViewModel, with
     * null passed as the second argument.
     */
    override val viewModel: QuariFenProductsViewModel by
        MviFragment.VMProvider(QuariFenProductsViewModel::class, null)

    /**
     * Each composition reads viewModel.currentState, so the screen shows whatever state the view
     * model holds at that moment.
     */
    override val content: @Composable () -> Unit =
        { ScreenContent(viewModel.currentState) }

    /**
     * Navigation entry that holds everything needed to create the fragment, and both fields must
     * survive a Parcel round trip through writeToParcel and createFromParcel.
     */
    public class Factory(
        public val products: QuariFenProducts,
        public val resultReceiver: CollectorScope<Unit>,
    ) : NavigationEntry() {
        override fun newInstance(): Fragment =
            QuariFenProductsFragment().apply {
                // The products are stored as a nested Bundle under the QuariFenProducts key, and
                // the receiver goes under the ResultReceiver key through its own bundle converter.
                arguments = Bundle().apply {
                    putBundle(
                        UNAVAILABLE_BASKET_PRODUCTS_KEY,
                        encodeToBundle(BundleConverter(ParcelFormat.Default), products, QuariFenProducts::class),
                    )
                    putSender(RESULT_RECEIVER_KEY, resultReceiver, CollectorScope.bundleConverter())
                }
            }

        /**
         * Returns 0 because no file descriptors are written into the Parcel.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes products first and resultReceiver second, and createFromParcel reads them in the
         * same order, so changing one order without the other would decode the wrong bytes into
         * each field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val format = ParcelFormat.Default
            // Each value gets a fresh ParcelEncoder that wraps the same Parcel, so the second
            // write follows directly after the first.
            ParcelEncoder(format.configuration.serializersModule, ParcelWrapper(parcel)).encodeSerializableValue(QuariFenProducts.serializer(), products)
            ParcelEncoder(format.configuration.serializersModule, ParcelWrapper(parcel)).encodeSerializableValue(CollectorScope.serializer(Unit.serializer()), resultReceiver)
        }

        public companion object CREATOR : Parcelable.Creator<Factory> {
            private const val UNAVAILABLE_BASKET_PRODUCTS_KEY: String = "QuariFenProducts"
            private const val RESULT_RECEIVER_KEY: String = "ResultReceiver"

            override fun createFromParcel(parcel: Parcel): Factory {
                val format = ParcelFormat.Default
                val products = ParcelDecoder(format.configuration.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(QuariFenProducts.serializer())
                val resultReceiver = ParcelDecoder(format.configuration.serializersModule, ParcelWrapper(parcel)).decodeSerializableValue(CollectorScope.serializer(Unit.serializer()))
                return Factory(products, resultReceiver)
            }

            /**
             * Creates an array of the requested size with every slot null, as Parcelable.Creator
             * requires.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    /**
     * Supplies OnViewInitialized as the intent the base fragment starts with, and it needs nothing
     * from the arguments Bundle.
     */
    override val initialIntent: (() -> QuariFenProductsIntent) =
        { QuariFenProductsIntent.OnViewInitialized }
}

/*
 * Shows gift groups on a Compose-based MVI screen backed by GiftsViewModel. Factory builds the
 * fragment and encodes the groups as FragmentParams into a nested argument bundle. initialIntent
 * decodes that bundle back and passes the list to the view model as its starting intent. Factory
 * is itself Parcelable: it writes and reads the same list through the parcel encoder and decoder.
 * Once the view is created, any top padding on the parent view is cleared.
 */
package cz.pridador.base.cart.summary.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.view.updatePadding
import bundles.emptyBundle
import cz.pridador.base.lib.cart.summary.model.data.GiftGroup
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import factory.ContentFactory
import gifts.DeliveryComposables
import gifts.GiftsViewModel
import gifts.SummaryFooterComposables
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import bundlecodec.BundleCodec
import parcelformat.FormatSource
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelio.ParcelWrapper
import parcelformat.SerialFormats

class GiftsFragment : MviComposeFragment<Any, SummaryFooterComposables>() {

    override val viewModel: GiftsViewModel by MviFragment.VMProvider(GiftsViewModel::class, null)

    override val content: @Composable () -> Unit = {
        GiftsContent()
    }

    // Starts with the gift groups passed in the fragment arguments, or none when they are missing
    override val initialIntent: () -> DeliveryComposables = {
        val params = arguments?.getBundle("FragmentParams")?.let { bundle ->
            BundleCodec.decode(FormatSource(SerialFormats.Default), bundle, FragmentParams::class, 0)
        }
        DeliveryComposables(params?.giftGroups ?: emptyList())
    }

    /**
     * Zeroes the parent's top padding only when the parent is a View whose top padding is
     * positive. A parent that is not a View, or has no top padding, is left as it is.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (view.parent as? View)?.let { parent ->
            if (parent.paddingTop > 0) parent else null
        }?.let { parent ->
            parent.updatePadding(top = 0)
        }
    }

    class Factory(private val giftGroups: List<GiftGroup>) : ContentFactory() {

        override fun newInstance(): GiftsFragment {
            val fragment = GiftsFragment()
            val bundle = emptyBundle()
            val params = FragmentParams(giftGroups)
            // This key must match the one read in initialIntent, or the screen starts with an
            // empty gift list.
            bundle.putBundle(
                "FragmentParams",
                BundleCodec.encode(FormatSource(SerialFormats.Default), params, FragmentParams::class),
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Only giftGroups is written, using SerialFormats.Default and a list serializer of
         * GiftGroup. createFromParcel reads with the same format and serializer, so the two must
         * be changed together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val format = SerialFormats.Default
            val encoder = ParcelEncoder(format.serializersModule, ParcelWrapper(parcel))
            encoder.encodeSerializableValue(ListSerializer(GiftGroup.serializer()), giftGroups)
        }

        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives Factory the static CREATOR field that Android uses to
         * rebuild Parcelable objects.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                val format = SerialFormats.Default
                val decoder = ParcelDecoder(format.serializersModule, ParcelWrapper(parcel))
                val giftGroups = decoder.decodeSerializableValue(ListSerializer(GiftGroup.serializer()))
                return Factory(giftGroups)
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Wraps the list so BundleCodec can encode it as one serializable class under a single bundle
     * key.
     */
    @Serializable
    data class FragmentParams(
        val giftGroups: List<GiftGroup>,
    )
}

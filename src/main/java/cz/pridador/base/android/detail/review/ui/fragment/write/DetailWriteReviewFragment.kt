/*
 * Hosts the Compose route for writing a review, with an MVI view model whose opening intent
 * carries DetailReviewParams. The internal fragment is reached through its public Factory, a
 * Parcelable navigation entry that serializes the params into a Parcel and restores them in
 * CREATOR. newInstance puts the encoded params into the arguments under "DetailReviewParams", and
 * initialIntent decodes that key again when the view starts. Both sides use BundleConverter over
 * ParcelFormat.Default.
 */
package cz.pridador.base.android.detail.review.ui.fragment.write

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import bundlecodec.BundleDecoder
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.review.viewmodel.write.DetailWriteReviewIntent
import cz.pridador.base.lib.detail.review.viewmodel.write.ReviewWriteViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.flow24.DetailWriteReviewViewState
import app.compose.lambda.WriteReviewRoute
import androidx.compose.runtime.Composable

internal class DetailWriteReviewFragment : MviComposeFragment<DetailWriteReviewIntent, DetailWriteReviewViewState>() {

    override val content: @Composable () -> Unit = { WriteReviewRoute() }

    override val viewModel: ReviewWriteViewModel by MviFragment.VMProvider(ReviewWriteViewModel::class, null)

    /**
     * Throws if there are no arguments or the "DetailReviewParams" entry is absent, so only
     * fragments made by Factory.newInstance can start.
     */
    override val initialIntent: () -> DetailWriteReviewIntent = { DetailWriteReviewIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("DetailReviewParams")?.let { BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormat.Default), it, DetailReviewParams::class) })) }

    /**
     * The class is public while the fragment is internal, so other modules can navigate here only
     * through this entry.
     */
    class Factory(val args: DetailReviewParams) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            return DetailWriteReviewFragment().apply {
                val bundle = Bundle()
                // The key must stay identical to the one read in initialIntent, or decoding yields
                // null and requireNotNull throws.
                bundle.putBundle(
                    "DetailReviewParams",
                    BundleDecoder.encodeToBundle(BundleConverter(ParcelFormat.Default), args, DetailReviewParams::class)
                )
                arguments = bundle
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The writer and createFromParcel must use the same serializer and module, because the
            // parcel holds only the encoded args.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(DetailReviewParams.serializer(), args)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(DetailReviewParams.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

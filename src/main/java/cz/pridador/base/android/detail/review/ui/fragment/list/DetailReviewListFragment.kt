/*
 * Shows a list of reviews for a detail, with the list drawn by ReviewListScreen and driven by
 * DetailReviewListViewModel. Factory is a parcelable navigation entry holding DetailReviewParams.
 * Its newInstance encodes the params into a nested Bundle under the params class simple name. Here
 * initialIntent decodes nothing: it passes the whole arguments Bundle to the view model, so
 * reading the params out of it is left to whatever handles OnViewInitialized.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.android.detail.review.ui.fragment.list

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import app.compose.lambda.ReviewListScreen
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListIntent
import cz.pridador.base.lib.detail.review.viewmodel.list.DetailReviewListViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelStream
import app.state.modifier.DetailReviewListViewState

class DetailReviewListFragment : MviComposeFragment<DetailReviewListIntent, DetailReviewListViewState>() {

    /**
     * The UI is drawn by ReviewListScreen, not a generic Content().
     */
    override val content: @Composable () -> Unit = { ReviewListScreen(currentComposer, 0) }
    override val viewModel: DetailReviewListViewModel
            by MviFragment.VMProvider(DetailReviewListViewModel::class, null)

    /**
     * This passes the raw arguments Bundle without decoding it. requireArguments throws
     * IllegalStateException if the fragment was built without Factory.newInstance or otherwise
     * lacks arguments.
     */
    override val initialIntent: () -> DetailReviewListIntent =
        { DetailReviewListIntent.OnViewInitialized(requireArguments()) }

    class Factory(
        private val params: DetailReviewParams
    ) : NavigationEntry() {

        override fun describeContents(): Int = 0

        /**
         * Unlike the payment fragments, the params are put with no null branch, so the arguments
         * hold exactly one entry, keyed "DetailReviewParams".
         */
        override fun newInstance(): Fragment = DetailReviewListFragment().apply {
            arguments = Bundle().apply {
                putBundle(
                    DetailReviewParams::class.java.simpleName,
                    encodeToBundle(BundleConverter(ParcelFormat.Default), params, DetailReviewParams::class)
                )
            }
        }

        // The params are written to the parcel in their serialized form.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the params go into the parcel, and createFromParcel rebuilds Factory from them
            // alone, so both must use DetailReviewParams.serializer() and the same module.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                .encodeSerializableValue(DetailReviewParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelStream(parcel))
                        .decodeSerializableValue(DetailReviewParams.serializer())
                )

            /**
             * Required by Parcelable.Creator; the array has the requested size and every slot
             * starts as null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

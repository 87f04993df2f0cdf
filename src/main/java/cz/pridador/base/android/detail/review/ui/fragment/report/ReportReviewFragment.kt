/*
 * Hosts the Compose screen for reporting a review, backed by an MVI view model whose first intent
 * carries ReportReviewParams. The nested Factory keeps those params so it can travel as a
 * Parcelable navigation entry. newInstance encodes them into a nested bundle under
 * "ReportReviewParams" and sets that bundle as the arguments of a new fragment. initialIntent
 * later decodes the same key through BundleDecoder with a matching BundleConverter. Unlike the
 * review list, this fragment sends nothing on resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package cz.pridador.base.android.detail.review.ui.fragment.report

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import app.version.BundleConverter
import bundlecodec.BundleDecoder
import cz.pridador.base.api.detail.review.navigation.model.ReportReviewParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewIntent
import cz.pridador.base.lib.detail.review.viewmodel.report.ReportReviewViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.review.report.ReportReviewViewState
import app.compose.lambda.ReportScreen
import androidx.compose.runtime.Composable

class ReportReviewFragment : MviComposeFragment<ReportReviewIntent, ReportReviewViewState>() {

    override val content: @Composable () -> Unit = { ReportScreen() }

    override val viewModel: ReportReviewViewModel by MviFragment.VMProvider(ReportReviewViewModel::class, null)

    /**
     * A missing arguments bundle makes requireArguments throw. A missing or null-decoding
     * "ReportReviewParams" entry makes requireNotNull throw, so the view model never starts
     * without params.
     */
    override val initialIntent: () -> ReportReviewIntent = { ReportReviewIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("ReportReviewParams")?.let { BundleDecoder.decodeFromBundle(BundleConverter(ParcelFormat.Default), it, ReportReviewParams::class) })) }

    class Factory(val params: ReportReviewParams) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            return ReportReviewFragment().apply {
                val bundle = Bundle()
                // The params are stored as a nested Bundle and not spread over the arguments, so
                // all of them sit under the single key that initialIntent reads.
                bundle.putBundle(
                    "ReportReviewParams",
                    BundleDecoder.encodeToBundle(BundleConverter(ParcelFormat.Default), params, ReportReviewParams::class)
                )
                arguments = bundle
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The parcel holds only the serialized params; createFromParcel decodes them with the
            // same serializer and module, so both sides must change together.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(ReportReviewParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(ReportReviewParams.serializer())
                )
            }

            /**
             * The array starts with all nulls, which is what the Parcelable.Creator contract
             * expects here.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

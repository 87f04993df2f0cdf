/*
 * Shows a price explanation tooltip in Compose inside a fragment, passing it a callback that
 * finishes the hosting activity. The nested Factory navigation entry carries the TooltipContent.
 * It stores the content in the fragment's arguments as a nested bundle under the "TooltipContent"
 * key, which onCreateView decodes with the same BundleFormat. It also parcels itself by
 * serializing that content with ParcelEncoder, and CREATOR reverses this with ParcelDecoder. The
 * key string and the formats on each side must match for decoding to succeed.
 */
package cz.pridador.catalog.product.list.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment

import common.AppSurface
import theme.AppTheme
import bundlecodec.decodeFromBundle
import bundlecodec.encodeToBundle

import cz.pridador.base.api.catalog.product.list.navigation.model.data.TooltipContent
import cz.pridador.base.delegate.fragment.DelegateFragment

import app.deeplink.NavigationEntry

import parcelio.ParcelWrapper
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat

import bundleformat.BundleFormat

import tooltip.ExplanationPriceTooltip

class ExplanationPriceTooltipFragment : DelegateFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(inflater.context).apply {
            setContent {
                AppTheme(LocalContext.current) {
                    AppSurface {
                        // Throws IllegalArgumentException if the "TooltipContent" bundle is
                        // absent, and requireArguments throws if no arguments were set, so the
                        // fragment has to be created through Factory.
                        val tooltipContent = requireNotNull(
                            requireArguments().getBundle("TooltipContent")?.let {
                                decodeFromBundle(BundleFormat(ParcelFormat.Default), it, TooltipContent::class)
                            }
                        )
                        // The finish callback is remembered keyed on this fragment, so
                        // recompositions reuse one lambda instance rather than building a new one
                        // each time.
                        ExplanationPriceTooltip(
                            tooltipContent,
                            remember(this@ExplanationPriceTooltipFragment) {
                                {
                                    requireActivity().finish()
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    class Factory(private val content: TooltipContent) : NavigationEntry() {
        // The tooltip content is handed to the fragment as a serialized bundle argument.
        override fun newInstance(): Fragment = ExplanationPriceTooltipFragment().apply {
            arguments = Bundle().apply {
                putBundle(
                    "TooltipContent",
                    encodeToBundle(BundleFormat(ParcelFormat.Default), content, TooltipContent::class)
                )
            }
        }

        /**
         * Only the content is written, using the ParcelFormat.Default serializers module that
         * createFromParcel reads with, so the two sides must stay in step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val format = ParcelFormat.Default
            ParcelEncoder(format.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(TooltipContent.serializer(), content)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                val format = ParcelFormat.Default
                val decoder = ParcelDecoder(format.configuration.serializersModule, ParcelWrapper(parcel))
                return Factory(decoder.decodeSerializableValue(TooltipContent.serializer()))
            }

            /**
             * Required by Parcelable.Creator; returns an array of the requested size filled with
             * nulls.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

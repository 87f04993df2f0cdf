/*
 * Defines the Compose MVI fragment that lists delivery and payment options, together with a
 * parcelable Factory that carries DelPayOptions. The Factory acts as a NavigationEntry.
 * newInstance always encodes the options into the fragment's arguments, while writeToParcel and
 * CREATOR round-trip the same options through their kotlinx serializer. The suppressions let this
 * file use declarations that the compiler would otherwise reject as not visible or exposed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.delivery.personal.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.BundleDecoder
import app.version.BundleConverter
import cz.pridador.base.api.delivery.personal.navigation.model.data.DelPayOptions
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsIntent
import cz.pridador.base.lib.delivery.personal.viewmodel.delivery.DeliveryOptionsViewModel
import app.delivery.ui2.DeliveryOptionsState
import app.ui.content.IntentFactory
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import androidx.compose.runtime.currentComposer
import app.compose3.DelPayOptionList

internal class DeliveryOptionFragment :
    MviComposeFragment<DeliveryOptionsIntent, DeliveryOptionsState>() {

    override val viewModel: DeliveryOptionsViewModel by
        MviFragment.VMProvider(DeliveryOptionsViewModel::class, null)

    /**
     * This is a lambda, so a new intent comes from IntentFactory on each invocation. The cast
     * throws ClassCastException if the factory returns something other than a
     * DeliveryOptionsIntent.
     */
    override val initialIntent: () -> DeliveryOptionsIntent = { IntentFactory(16, this)() as DeliveryOptionsIntent }

    override val content: @Composable () -> Unit =
        { DelPayOptionList(currentComposer, 0) }

    companion object

    class Factory(
        val params: DelPayOptions
    ) : NavigationEntry() {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Unlike the sibling factories, this one writes the nested bundle without a null check.
         * Any reader of the arguments can therefore expect the key to be present.
         */
        override fun newInstance(): Fragment {
            val options = params
            val fragment: Fragment = DeliveryOptionFragment()
            val bundle = Bundle()
            // The key is "DelPayOptions", not "args", so code that decodes these arguments must
            // use exactly this string and the DelPayOptions type.
            bundle.putBundle(
                "DelPayOptions",
                BundleDecoder.encodeToBundle(BundleConverter(ParcelFormat.Default), options, DelPayOptions::class)
            )
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Only params is written, and flags are ignored. createFromParcel must decode with the
         * matching serializer and serializers module.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(DelPayOptions.serializer(), params)
        }

        /**
         * Kotlin turns the companion named CREATOR into the static field that Android's Parcelable
         * lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(DelPayOptions.serializer())
                )
            }

            override fun newArray(size: Int): Array<Factory?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Shows transport service information in an internal Compose MVI fragment fed by
 * TransportServicesParams. Factory.newInstance encodes the params with encodeToBundle and stores
 * the result under the key "Form", even though the value is params rather than a Form.
 * initialIntent reads that same key, decodes it as TransportServicesParams and passes it to
 * OnViewInitialized on TransportServicesViewModel. Screen() renders the content. Factory also
 * parcels the params with their kotlinx serializer, so the navigation entry survives being saved
 * and restored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.detail.misc.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.api.detail.misc.navigation.model.TransportServicesParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesViewModel
import cz.pridador.base.lib.detail.misc.viewmodel.transportServices.TransportServicesInfoIntent
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import app.flow20.TransportServicesInfoViewState
import bundlecodec.decodeFromBundle
import app.obroren.Screen

internal class TransportServiceInfoFragment :
    MviComposeFragment<TransportServicesInfoIntent, TransportServicesInfoViewState>() {

    /**
     * The view model class is TransportServicesViewModel while the intent is
     * TransportServicesInfoIntent.
     */
    override val viewModel: TransportServicesViewModel by MviFragment.VMProvider(TransportServicesViewModel::class, null)
    /**
     * Decoding must name TransportServicesParams::class, the type encoded in newInstance. A
     * missing arguments bundle or a missing "Form" entry throws instead of starting the screen
     * with empty params.
     */
    override val initialIntent: () -> TransportServicesInfoIntent = { TransportServicesInfoIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("Form")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, TransportServicesParams::class) })) }
    override val content: @Composable () -> Unit = { Screen() }

    /**
     * Holds the params until a fragment is created, and is the object that gets parceled when the
     * entry is saved.
     */
    class Factory(val params: TransportServicesParams) : NavigationEntry() {

        override fun describeContents(): Int = 0

        override fun newInstance(): Fragment {
            val fragment = TransportServiceInfoFragment()
            val bundle = Bundle()
            val params: TransportServicesParams? = this.params
            if (params != null) {
                // Stored as a nested bundle under "Form", so renaming this key requires the same
                // change in initialIntent.
                bundle.putBundle("Form", encodeToBundle(BundleConverter(ParcelFormat.Default), params, TransportServicesParams::class))
            }
            fragment.arguments = bundle
            return fragment
        }

        // The params are written to the parcel through their kotlinx serializer
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the params are written and flags are ignored, so the parcel holds exactly what
            // createFromParcel decodes.
            ParcelEncoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                .encodeSerializableValue(TransportServicesParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Decodes with the same serializers module and TransportServicesParams serializer as
             * writeToParcel; any mismatch misreads the parcel.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.config.module, ParcelWrapper(parcel))
                        .decodeSerializableValue(TransportServicesParams.serializer())
                )

            /**
             * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
             * expects.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

/*
 * Shows the info-from-form Compose dialog in an MVI fragment and finishes the hosting activity
 * once the view model's state sets its finish flag. Factory builds the fragment with
 * InfoFromFormParams encoded into an "args" Bundle. initialIntent decodes that Bundle and builds
 * OnViewInitialized from the params' form. startRendering adds a watcher on the shared state's
 * finish flag after the base rendering starts. The Factory parcels only its params, using their
 * serializer and ParcelFormat.Default.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package cz.pridador.base.android.dialog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.dialog.model.data.InfoFromFormParams
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormDialogIntent
import cz.pridador.base.lib.dialog.viewmodel.infofromform.InfoFromFormViewModel
import app.deeplink.NavigationEntry
import kotlinx.coroutines.Dispatchers
import util.collectIn
import util.slice
import app.flow25.InfoFromFormDialogViewState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper
import bundlecodec.decodeFromBundle
import androidx.compose.runtime.currentComposer
import app.dialog3.InfoFromFormDialog

internal class InfoFromFormDialogFragment : MviComposeFragment<InfoFromFormDialogIntent, InfoFromFormDialogViewState>() {
    override val viewModel: InfoFromFormViewModel by MviFragment.VMProvider(InfoFromFormViewModel::class, null)

    override val content: @Composable () -> Unit = { InfoFromFormDialog(currentComposer, 0) }

    /**
     * Decodes the InfoFromFormParams that Factory stored under "args" and passes on its form; a
     * missing "args" bundle throws here.
     */
    override val initialIntent: () -> InfoFromFormDialogIntent =
        { InfoFromFormDialogIntent.OnViewInitialized(requireNotNull(requireArguments().getBundle("args")?.let { decodeFromBundle(BundleConverter(ParcelFormat.Default), it, InfoFromFormParams::class) }).form) }

    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)

        // Close the hosting activity once the state asks to finish
        viewModel.sharedState
            .slice { it.finish }
            .distinctUntilChanged()
            .flowOn(Dispatchers.Default)
            .filter { it }
            .collectIn(scope) {
                // This block runs once for each change of finish to true. For finish values false,
                // true, true, false, true it runs twice, because distinctUntilChanged drops the
                // repeated true and filter then keeps only true values. flowOn moves only the
                // slice and distinctUntilChanged steps onto Dispatchers.Default.
                val activity = requireActivity()
                // requireActivity above throws IllegalStateException if the fragment is detached
                // when the flag arrives. Otherwise the whole hosting activity finishes, not just
                // this dialog.
                activity.finish()
            }
    }

    class Factory(
        val params: InfoFromFormParams,
    ) : NavigationEntry() {
        override fun describeContents(): Int = 0

        /**
         * initialIntent reads the "args" Bundle back with the same BundleConverter and format. A
         * change to the key or the format here must be matched there, or initialIntent throws.
         */
        override fun newInstance(): Fragment {
            return InfoFromFormDialogFragment().apply {
                arguments = Bundle().also {
                    it.putBundle(
                        "args",
                        encodeToBundle(BundleConverter(ParcelFormat.Default), params, InfoFromFormParams::class),
                    )
                }
            }
        }

        // Params are written through their serializer rather than as a platform Parcelable
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only the params are written. createFromParcel reads them back with the same
            // serializer and serializers module.
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(InfoFromFormParams.serializer(), params)
        }

        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory {
                return Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(InfoFromFormParams.serializer()),
                )
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

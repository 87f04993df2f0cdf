package cz.pridador.base.android.intercept.ui.fragment

import androidx.compose.runtime.Composable
import app.ui.auth.GarmeLorScreen
import androidx.compose.runtime.currentComposer
import app.version.BundleConverter
import bundlecodec.decodeFromBundle
import cz.pridador.base.api.net.api.model.data.garmelor.GarmeLorParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorIntent
import cz.pridador.base.utils.net.viewmodel.garmelor.GarmeLorViewModel
import app.garmelor.state.GarmeLorViewState
import parcelformat.ParcelFormat

internal class GarmeLorFragment : MviComposeFragment<GarmeLorIntent, GarmeLorViewState>() {

    override val viewModel: GarmeLorViewModel by MviFragment.VMProvider(GarmeLorViewModel::class, null)

    /**
     * The params are read from the arguments only when this lambda runs, so a missing or
     * differently encoded "GarmeLorParams" bundle throws at that point.
     */
    override val initialIntent: () -> GarmeLorIntent = {
        GarmeLorIntent.OnViewInitialized(
            params = requireNotNull(
                requireArguments().getBundle("GarmeLorParams")?.let {
                    decodeFromBundle(BundleConverter(ParcelFormat.Default), it, GarmeLorParams::class)
                }
            )
        )
    }

    override val content: @Composable () -> Unit = { GarmeLorScreen(currentComposer, 0) }

    companion object {
        /**
         * Tag that GarmeLorActivity uses to find the restored instance and skip showing a
         * duplicate.
         */
        const val TAG = "garmeLorFragment"
    }
}

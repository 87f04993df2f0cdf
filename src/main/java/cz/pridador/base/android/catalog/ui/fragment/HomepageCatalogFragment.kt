/*
 * Runs the homepage catalog as a Compose fragment and reports it to analytics as "Dashboard".
 * Factory.newInstance stores CatalogParams under "args" in the arguments. initialIntent reads them
 * back with requireBundleEntry and sends them in OnViewInitialized, and the content lambda renders
 * state with dispatch as the callback. When navigation hands the Factory an existing homepage
 * instance, it schedules a bottom-navigation intent for that instance. Factory parcels its params
 * with the same serializer that CREATOR uses to read them.
 */
package cz.pridador.base.android.catalog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import bundlecodec.encodeToBundle
import bundleformat.BundleFormat
import cz.pridador.base.api.analytics.api.model.AnalyticsScreen
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent
import app.catalog.flow.CatalogViewState
import app.catalog.flow.HomepageViewModel
import bundleutils.requireBundleEntry
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcelformat.ParcelFormat
import parcelio.ParcelWrapper

internal class HomepageCatalogFragment :
    MviComposeFragment<CatalogIntent, CatalogViewState>(),
    AnalyticsScreen {

    override val screenName: String = "Dashboard"

    companion object

    /**
     * Reads the "args" key that Factory.newInstance writes; if the two keys differ,
     * requireBundleEntry fails when the first intent is built.
     */
    override val initialIntent: () -> CatalogIntent = { CatalogIntent.OnViewInitialized(requireArguments().requireBundleEntry("args")) }

    override val viewModel: HomepageViewModel by MviFragment.VMProvider(HomepageViewModel::class, null)

    /**
     * State is collected only while the lifecycle is at least STARTED, and each new value
     * recomposes HomepageCatalogContent.
     */
    override val content: @Composable () -> Unit = {
        val state = viewModel.state.collectAsStateWithLifecycle()
        HomepageCatalogContent(
            state = state.value,
            onIntent = viewModel::dispatch,
        )
    }

    class Factory(private val params: CatalogParams) : NavigationEntry() {

        override fun newInstance(): Fragment {
            return HomepageCatalogFragment().apply {
                arguments = Bundle().apply {
                    putBundle(
                        "args",
                        encodeToBundle(BundleFormat(ParcelFormat.Default), params, CatalogParams::class),
                    )
                }
            }
        }

        override fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean {
            // Returning false for any other fragment type tells the caller this entry cannot
            // update that holder.
            if (contentHolder !is HomepageCatalogFragment) return false

            // launchWhenResumed dispatches at once if the fragment is already resumed; otherwise
            // the coroutine waits for RESUMED, and it never dispatches if the lifecycle is
            // destroyed first.
            contentHolder.lifecycleScope.launchWhenResumed {
                contentHolder.viewModel.dispatch(CatalogIntent.OnBottomNavigationClicked)
            }

            // Returns true after scheduling the intent, so navigation handles this entry as
            // updated in place; the intent still reaches this fragment.
            return true
        }

        /**
         * Returns 0 because only serialized params are written and no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Writes just the params, which createFromParcel reads back with
         * CatalogParams.serializer() and the same serializers module.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(CatalogParams.serializer(), params)
        }

        /**
         * Naming the companion CREATOR provides the static field that Parcelable reconstruction
         * looks up.
         */
        companion object CREATOR : Parcelable.Creator<Factory> {
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(ParcelFormat.Default.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(CatalogParams.serializer()),
                )

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }
}

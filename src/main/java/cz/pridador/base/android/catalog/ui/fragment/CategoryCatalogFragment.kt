/*
 * Shows the category catalog as a Compose MVI fragment that reports the analytics screen name
 * "Dashboard". Factory is the Parcelable navigation entry that carries CatalogParams. newInstance
 * goes through createFragment, which stores the params as a nested bundle under "args".
 * initialIntent reads that bundle back into OnViewInitialized. When a catalog fragment is already
 * on top, the factory reuses it through updateContentOnTopOfStackIfPossible. In that case it
 * dispatches OnBottomNavigationClicked instead of creating a new fragment.
 */
package cz.pridador.base.android.catalog.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import bundlecodec.encodeToBundle
import app.version.BundleConverter
import catalogui.CategoryCatalogViewState
import cz.pridador.base.api.analytics.api.model.AnalyticsScreen
import cz.pridador.base.api.catalog.navigation.model.CatalogParams
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.catalog.CatalogIntent
import cz.pridador.base.lib.catalog.viewmodel.catalog.CategoryCatalogViewModel
import app.deeplink.NavigationEntry
import parcelformat.ParcelDecoder
import parcelformat.ParcelEncoder
import parcel.defaultParcelFormat
import parcelio.ParcelWrapper
import bundleutils.requireBundleEntry

public class CategoryCatalogFragment : MviComposeFragment<CatalogIntent, CategoryCatalogViewState>(), AnalyticsScreen {
    public class Factory(private val params: CatalogParams) : NavigationEntry() {
        override fun describeContents(): Int = 0

        /**
         * Factory params are non-null, so fragments built here always have the "args" entry.
         */
        override fun newInstance(): Fragment = createFragment(params)

        // An already shown catalog is only notified of the bottom navigation click
        override fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean {
            // Any other fragment on top gives false, and no intent is dispatched.
            if (contentHolder !is CategoryCatalogFragment) return false
            // The dispatch goes as a block to lifecycleScope.a of the fragment that is already
            // shown, so it reaches that fragment's existing view model.
            contentHolder.lifecycleScope.a {
                contentHolder.viewModel.dispatch(CatalogIntent.OnBottomNavigationClicked)
            }
            return true
        }

        // The params are written with the kotlinx.serialization based parcel encoder
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            ParcelEncoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                .encodeSerializableValue(CatalogParams.serializer(), params)
        }

        public companion object CREATOR : Parcelable.Creator<Factory> {
            /**
             * Reads the params with the same serializer and serializers module that writeToParcel
             * wrote them with.
             */
            override fun createFromParcel(parcel: Parcel): Factory =
                Factory(
                    ParcelDecoder(defaultParcelFormat.configuration.serializersModule, ParcelWrapper(parcel))
                        .decodeSerializableValue(CatalogParams.serializer())
                )

            /**
             * New array slots are null, as Parcelable.Creator allows.
             */
            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override val viewModel: CategoryCatalogViewModel by MviFragment.VMProvider(CategoryCatalogViewModel::class, null)

    /**
     * Reads the params createFragment stored under "args"; a fragment created with null params has
     * no such entry, and building the first intent then fails.
     */
    override val initialIntent: () -> CatalogIntent = {
        CatalogIntent.OnViewInitialized(requireArguments().requireBundleEntry("args"))
    }

    override val content: @Composable () -> Unit = { CategoryCatalogScreen(viewModel) }

    /**
     * A fixed name, the same for every catalog instance, whatever params it was created with.
     */
    override val screenName: String = "Dashboard"

    public companion object {
        /**
         * Always sets a non-null arguments Bundle, so requireArguments never fails for fragments
         * built here; only the "args" entry depends on params.
         */
        public fun createFragment(params: CatalogParams?): CategoryCatalogFragment {
            val fragment = CategoryCatalogFragment()
            val args = Bundle()
            if (params != null) {
                args.putBundle(
                    "args",
                    encodeToBundle(BundleConverter(defaultParcelFormat), params, CatalogParams::class)
                )
            }
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Hosts the homepage screen, driven by a title view model and a toolbar view model, and reports
 * "Dashboard" as its analytics screen name. Factory is a parcelable navigation entry that carries
 * an optional Meta. It builds the fragment with Meta encoded into the arguments, and it reuses an
 * existing homepage when the user reselects it. Factory's parcel methods write and read Meta with
 * kotlinx.serialization, so the two methods must stay symmetric. Each resume sends a view intent,
 * and rendering also runs executable toolbar events against the activity.
 */
package cz.pridador.base.android.homepage.common.ui.fragment

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import command.ActivityUiContext
import cz.pridador.base.api.analytics.api.model.AnalyticsScreen
import cz.pridador.base.delegate.fragment.MviComposeFragment
import cz.pridador.base.delegate.fragment.MviFragment
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleIntent
import cz.pridador.base.lib.catalog.viewmodel.localtitle.LocalTitleViewModel
import cz.pridador.base.lib.catalog.viewmodel.toolbar.ToolbarViewModel
import cz.pridador.base.utils.navigation.model.data.Meta
import extensions.launchAndCollect
import h6.a4_2
import j4.k
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.serialization.builtins.nullable
import app.catalog.localtitle.LocalTitleViewState
import m5.b_2
import m5.c_2
import m5.d_2
import m5.g_2
import app.deeplink.NavigationEntry

class HomepageFragment : MviComposeFragment<LocalTitleIntent, LocalTitleViewState>(), AnalyticsScreen {

    override val viewModel: LocalTitleViewModel by MviFragment.VMProvider(LocalTitleViewModel::class, null)

    private val toolbarViewModel: ToolbarViewModel by MviFragment.VMProvider(ToolbarViewModel::class, null)

    /**
     * newInstance always sets arguments, possibly as an empty Bundle, so requireArguments succeeds
     * even when meta is null.
     */
    override val initialIntent: () -> LocalTitleIntent = {
        LocalTitleIntent.OnInit(requireArguments())
    }

    override val content: @Composable () -> Unit = {
        HomepageScreen()
    }

    override val screenName: String = "Dashboard"

    class Factory(val meta: Meta?) : NavigationEntry() {

        override fun newInstance(): Fragment = HomepageFragment().apply {
            arguments = Bundle().apply {
                // A null meta leaves the bundle empty rather than storing a null entry.
                if (meta != null) {
                    putBundle("metaData", a4_2.c(k(g_2.b), meta, Meta::class))
                }
            }
        }

        /**
         * Reselecting the homepage only sends the bottom-navigation intent to the existing
         * fragment, which is kept; any other fragment is left to the caller to replace.
         */
        override fun updateContentOnTopOfStackIfPossible(contentHolder: Fragment): Boolean = when (contentHolder) {
            is HomepageFragment -> {
                // launchWhenStarted suspends until the existing fragment is at least STARTED, so a
                // reselect made while it is stopped is delivered once it starts again.
                contentHolder.lifecycleScope.launchWhenStarted {
                    contentHolder.viewModel.onIntent(LocalTitleIntent.OnBottomNavigationClicked)
                }
                true
            }

            else -> false
        }

        /**
         * Only meta is written, as a nullable value. createFromParcel must decode with a nullable
         * Meta serializer, or the parcel read will not match what was written.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            val format = g_2.b
            val encoder = d_2(format.a.a, b_2(parcel))
            encoder.encodeNullableSerializableValue(Meta.serializer(), meta)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Factory> {

            override fun createFromParcel(parcel: Parcel): Factory {
                val configuration = g_2.b.a
                val decoder = c_2(configuration.a, b_2(parcel))
                // The nullable serializer matches the nullable encode above, so a Factory with
                // null meta survives the parcel round trip.
                val meta = decoder.decodeSerializableValue(Meta.serializer().nullable)
                return Factory(meta)
            }

            override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
        }
    }

    override fun onResume() {
        super.onResume()
        // This intent is sent on every resume, including a return from the background, not only on
        // first display.
        viewModel.onIntent(LocalTitleIntent.OnViewHomepage)
    }

    override fun startRendering(scope: CoroutineScope) {
        super.startRendering(scope)
        // takeIf turns events with canExecute false into null, which mapNotNull drops. Each
        // remaining event runs on scopeStarted against the current activity, and requireActivity
        // throws if the fragment is detached.
        toolbarViewModel.sharedState
            .mapNotNull { it.event.takeIf { it.canExecute } }
            .launchAndCollect(scopeStarted) { it.execute(ActivityUiContext(requireActivity())) }
    }
}

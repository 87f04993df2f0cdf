/*
 * Hosts the bottom bar as a Compose screen and passes incoming intents to a RouterProxyViewModel,
 * which turns them into navigation events that this fragment runs. The resolver turns each intent
 * into RouterProxyInputs, and anything other than NoArgs is dispatched as OnNewInputs. That
 * happens once for the launch intent on first creation and again for each later handleIntent call.
 * While the fragment is at least STARTED, onCreate collects the view model's side effects and runs
 * each event against the current activity. The nested Factory can be parcelled and builds new
 * instances of this fragment.
 */
package cz.pridador.base.android.bottombar.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import bottombardelegate.DelegateOrder
import cz.pridador.base.api.bottom.api.BottomBarAction
import cz.pridador.base.delegate.fragment.DelegateFragment
import cz.pridador.base.lib.setup.model.data.quadezo.input.RouterProxyInputs
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyIntent
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import fragmenthost.DelegateFragmentFactory
import fragmenthost.IntentAndBackHandler
import intentresolver.RouterProxyIntentResolverImpl
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import navigation.NavigationContext

class BottomBarFragmentCompose : DelegateFragment(), IntentAndBackHandler {

    private val appBarTheme by lazy {
        logError { "BottomBarAppBar.appBarTheme" }
    }
    private val navigationMenu by lazy {
        logError { "BottomBarCompose.navigationMenu" }
    }
    private val badgeCounts by lazy {
        logError { "BottomBarCompose.badgeCounts" }
    }
    private val cartSummary by lazy {
        logError { "BottomBarCompose.cartSummary" }
    }
    private val accountState by lazy {
        logError { "BottomBarCompose.accountState" }
    }
    private val tabSelection by lazy {
        logError { "BottomBarCompose.tabSelection" }
    }
    private val searchBar by lazy {
        logError { "BottomBarCompose.searchBar" }
    }
    private val bottomBarState by lazy {
        logError { "BottomBarCompose.bottomBarState" }
    }

    /**
     * Sorts the delegates from the base class by ascending order value using the comparator class.
     */
    private val sortedBottomBarItems by lazy {
        delegates.sortedWith(BottomBarFragmentComposeSortedBottomBarItemsDelegateLambdaInlinedSortedByClosure10x1())
    }

    private val intentResolver by lazy {
        RouterProxyIntentResolverImpl()
    }

    private val routerProxyViewModel: RouterProxyViewModel by viewModels()

    // intent and back handling -------------------------------------------------------------------
    override fun handleIntent(intent: Intent): Boolean {
        // An intent carrying a BottomBarAction extra is reported as handled at once, and nothing
        // is dispatched for it.
        val action = intent.getParcelableExtra<BottomBarAction>("BottomBarAction")
        if(action != null) {
            return true
        }
        val outs = intentResolver.resolve(intent, requireActivity())
        // NoArgs means the resolver found no inputs, so the intent falls through and false reports
        // it as not handled.
        if(outs != RouterProxyInputs.NoArgs){
            routerProxyViewModel.dispatch(RouterProxyIntent.OnNewInputs(outs))
            return true
        }
        return false
    }

    override fun isBackHandled(): Boolean {
        // Back presses are never consumed here.
        return false
    }

    // fragment overrides -------------------------------------------------------------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on each start, so requireActivity is
            // called only while the fragment is started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                routerProxyViewModel
                    .sideEffects
                    .mapNotNull { it.event.takeIf { event -> event.canExecute } }
                    .collect { it.execute(NavigationContext(activity = requireActivity())) }
            }
        }
        // Skipped when state is restored, so the launch intent is not dispatched a second time
        // after recreation.
        if (savedInstanceState == null) {
            val outs = intentResolver.resolve(requireActivity().intent, requireActivity())
            routerProxyViewModel.dispatch(RouterProxyIntent.OnNewInputs(outs))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(inflater.context).apply {
            // The composition is released when the fragment's view is destroyed, not the fragment
            // itself, so it does not outlive the view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                BottomBarComposable(savedInstanceState)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onCreate runs before this, so on first creation OnNewInputs reaches the view model
        // before OnViewInitialized.
        routerProxyViewModel.dispatch(RouterProxyIntent.OnViewInitialized)
    }

    /**
     * Appends DelegateOrder to whatever delegates the base class prepares.
     */
    override fun prepareDelegates(savedInstanceState: Bundle?) =
        super.prepareDelegates(savedInstanceState) + DelegateOrder

    class Factory : DelegateFragmentFactory() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = object : Parcelable.Creator<Factory> {
                override fun createFromParcel(parcel: Parcel): Factory {
                    // Reads back the single int from writeToParcel to keep the parcel position in
                    // step; the value is unused.
                    parcel.readInt()
                    return Factory()
                }

                override fun newArray(size: Int): Array<Factory?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun newInstance(): Fragment {
            return BottomBarFragmentCompose()
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The written value carries no state; the reader only skips it.
            dest.writeInt(1)
        }
    }
}

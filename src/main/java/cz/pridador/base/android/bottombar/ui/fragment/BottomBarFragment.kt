package cz.pridador.base.android.bottombar.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.deeplink.NavigationEntry
import app.resource.asString
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import cz.pridador.base.api.bottom.api.BottomBarAction
import cz.pridador.base.api.bottom.api.BottomBarItem
import cz.pridador.base.api.bottom.api.BottomBarItemCountProvider
import cz.pridador.base.api.bottom.api.BottomBarItemSet
import cz.pridador.base.api.bottom.api.BottomBarSheetHost
import cz.pridador.base.api.bottom.api.getBottomBarItems
import cz.pridador.base.lib.setup.viewmodel.routerproxy.RouterProxyViewModel
import cz.pridador.eshop.R
import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named
import remoteconfig.RemoteConfig

/**
 * Hosts the bottom navigation bar; each item owns a RootHostFragment in R.id.container, tagged by
 * the item id, that holds the item's stack.
 */
class BottomBarFragment : Fragment() {

    // Koin lookups, each resolved on first use.
    val remoteConfig: Lazy<RemoteConfig> = lazy { GlobalContext.get().get<RemoteConfig>() }

    val personalizedItems: Lazy<Set<BottomBarItem>> = lazy {
        GlobalContext.get().getBottomBarItems(named(BottomBarItemSet.PersonalizedHomeScreen))
    }

    val defaultItems: Lazy<Set<BottomBarItem>> = lazy { GlobalContext.get().getBottomBarItems() }

    /** Count providers shown as badges, one per tab. */
    val analyticsLazy: Lazy<List<BottomBarItemCountProvider>> = lazy {
        GlobalContext.get().getAll<BottomBarItemCountProvider>()
    }

    /**
     * The personalized set when the remote flag is on, else the default set, sorted by order; fixed
     * at first access.
     */
    private val sortedItems: List<BottomBarItem> by lazy {
        (if (remoteConfig.value.isEnabled("isPersonalizedHomeScreenEnabled")) {
            personalizedItems.value
        } else {
            defaultItems.value
        }).sortedWith(BottomBarFragmentSortedItemsDelegateLambdaInlinedSortedByClosure0x1())
    }

    val routerProxyViewModel: RouterProxyViewModel by viewModels()

    lateinit var bottomNavigationView: BottomNavigationView

    lateinit var loadingOverlay: View

    lateinit var onboardingOverlay: View

    val selectedItem = MutableStateFlow<BottomBarItem?>(null)

    /**
     * Pops the current stack; with an empty stack goes back to the last item. BottomBarFragmentOnCreateClosure2
     * disables it on the last item while that stack is empty, so back then leaves the activity.
     */
    val backPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val rootFragment = currentRootFragment()
            if (rootFragment != null && !isRootStackEmpty()) {
                rootFragment.childFragmentManager.popBackStack()
            } else {
                navigateTo(items().last())
            }
        }
    }

    /** Keeps backPressedCallback in step with the back stack of the root it is added to. */
    val multiWindowCallbackHolder = FragmentManager.OnBackStackChangedListener {
        backPressedCallback.isEnabled = selectedItem.value != items().last() || !isRootStackEmpty()
    }

    fun items(): List<BottomBarItem> = sortedItems

    /**
     * Marks the tapped menu item as selected; the item listener itself returns false, so the bar
     * does not mark it.
     */
    fun selectMenuItem(menuItem: MenuItem) {
        menuItem.isChecked = true
    }

    /**
     * Null until an item is selected, even if a root fragment is already attached.
     */
    fun currentRootFragment(): RootHostFragment? = selectedItem.value?.let { getRootFragment(it.itemId) }

    fun isRootStackEmpty(): Boolean =
        (currentRootFragment()?.childFragmentManager?.backStackEntryCount ?: 0) == 0

    private fun getRootFragment(itemId: Int): RootHostFragment? =
        childFragmentManager.findFragmentByTag(rootFragmentTag(itemId)) as? RootHostFragment

    private fun rootFragmentTag(itemId: Int): String = "rootFragment-$itemId"

    /**
     * Returns true for any intent carrying a BottomBarAction; the action runs once the fragment is
     * started.
     */
    fun processNewIntent(intent: Intent): Boolean {
        val action = intent.getParcelableExtra<BottomBarAction>("BottomBarAction") ?: return false
        lifecycleScope.launch(block = BottomBarFragmentProcessNewIntentClosure(this, action))
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
        lifecycleScope.launch(block = BottomBarFragmentOnCreateClosure(this))
        lifecycleScope.launch(block = BottomBarFragmentOnCreateClosure2(this))
        lifecycleScope.launch(block = BottomBarFragmentOnCreateClosure4(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_bottom_bar, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomNavigationView = view.findViewById<BottomNavigationView>(R.id.navigation)!!
        // Items are added in sorted order; BottomBarFragmentOnCreateClosure sets icons by menu index.
        items().forEach { item ->
            bottomNavigationView.menu.add(Menu.NONE, item.itemId, Menu.NONE, item.title.asString(requireContext()))
        }
        setupBottomBarBadges()
        updateLabelVisibility()
        // Only on first creation; after a restore the fragment manager already holds the roots.
        if (savedInstanceState == null) {
            arguments?.getParcelable<BottomBarAction>("BottomBarAction")?.let { action ->
                handleAction(action)
            } ?: navigateTo(items().first())
        } else {
            selectedItem.value = items().firstOrNull { getRootFragment(it.itemId)?.isHidden == false }
            selectedItem.value?.let { bottomNavigationView.menu.findItem(it.itemId)?.isChecked = true }
        }
    }

    private fun setupBottomBarBadges() {
        lifecycleScope.launch(block = BottomBarFragmentSetupBottomBarBadgesClosure(this))
    }

    fun updateLabelVisibility() {
        // Labels are hidden in multi-window mode.
        bottomNavigationView.labelVisibilityMode = if (requireActivity().isInMultiWindowMode) {
            NavigationBarView.LABEL_VISIBILITY_UNLABELED
        } else {
            NavigationBarView.LABEL_VISIBILITY_LABELED
        }
    }

    fun handleAction(action: BottomBarAction) {
        when (action) {
            is BottomBarAction.PushInCurrent -> pushInCurrent(action)
            is BottomBarAction.SwitchAndReset -> switchAndReset(action)
            is BottomBarAction.ResetCurrentAndSwitch -> resetCurrentAndSwitch(action)
            BottomBarAction.Pop -> currentRootFragment()?.childFragmentManager?.popBackStack()
            BottomBarAction.CloseBottomBarBottomSheet -> Unit
        }
    }

    /**
     * Shows the item's root, adding it when it is not there yet; an added root is only shown again,
     * which keeps its stack.
     */
    fun navigateTo(item: BottomBarItem, contentFactories: List<NavigationEntry> = emptyList()) {
        val from = currentRootFragment()
        val existing = getRootFragment(item.itemId)
        val transaction = childFragmentManager.beginTransaction()
        from?.takeIf { it != existing }?.let { transaction.hide(it) }
        if (existing != null) {
            transaction.show(existing)
        } else {
            transaction.add(R.id.container, RootHostFragment.newInstance(item, contentFactories), rootFragmentTag(item.itemId))
        }
        transaction.commitAllowingStateLoss()
        selectedItem.value = item
        bottomNavigationView.menu.findItem(item.itemId)?.isChecked = true
    }

    /**
     * Shows the sheet item's root and asks its content, a [BottomBarSheetHost], to open the sheet.
     */
    fun showBottomSheet(item: BottomBarItem.BottomSheet) {
        navigateTo(item)
        setBottomSheetShown(true)
    }

    /**
     * Opens or closes the sheet of the current root's content; content that hosts no sheet is
     * left as it is.
     */
    fun setBottomSheetShown(shown: Boolean) {
        val sheetHost = currentRootFragment()?.getCurrentContent() as? BottomBarSheetHost ?: return
        if (shown) sheetHost.showSheet() else sheetHost.closeSheet()
    }

    fun pushInCurrent(action: BottomBarAction.PushInCurrent) {
        val rootFragment = currentRootFragment()
        if (rootFragment == null) {
            navigateTo(items().first { it.itemId == bottomNavigationView.selectedItemId }, listOf(action.contentFactory))
        } else {
            rootFragment.showContentStack(null, listOf(action.contentFactory))
        }
    }

    /**
     * Id -1 keeps the current item and only resets it, 0 picks the first item, and an unknown id
     * also falls back to the first item.
     */
    private fun itemFor(tabId: Int): BottomBarItem = when (tabId) {
        -1 -> selectedItem.value ?: items().first()
        0 -> items().first()
        else -> items().find { it.itemId == tabId } ?: items().first()
    }

    /**
     * Switches to the tab and rebuilds its root with the action's entries.
     */
    fun switchAndReset(action: BottomBarAction.SwitchAndReset) {
        val item = itemFor(action.tab.id)
        val transaction = childFragmentManager.beginTransaction()
        currentRootFragment()?.let { transaction.hide(it) }
        getRootFragment(item.itemId)?.let { transaction.remove(it) }
        val rootFragment = RootHostFragment.newInstance(item, action.contentFactories)
        transaction.add(R.id.container, rootFragment, rootFragmentTag(item.itemId))
        transaction.commitAllowingStateLoss()
        selectedItem.value = item
        bottomNavigationView.menu.findItem(item.itemId)?.isChecked = true
    }

    /**
     * Switches to the tab and shows the entries in its stack: a single entry first tries to update
     * the content on top of the stack, else replaces it; several entries are pushed in order (as
     * ActionLambda case 2 does).
     */
    fun resetCurrentAndSwitch(action: BottomBarAction.ResetCurrentAndSwitch) {
        val newItem = itemFor(action.tabIdentifier.id)
        val rootFragment = getRootFragment(newItem.itemId)
        if (rootFragment == null) {
            // A new root shows the entries itself once its view is created.
            navigateTo(newItem, action.contentFactories)
            return
        }
        if (selectedItem.value != newItem) {
            navigateTo(newItem)
        }
        if (action.contentFactories.size == 1) {
            val currentContent = rootFragment.getCurrentContent()
            if (currentContent != null &&
                action.contentFactories.first().updateContentOnTopOfStackIfPossible(currentContent)
            ) {
                return
            }
            rootFragment.replaceContent(true, action.contentFactories.first())
        } else {
            rootFragment.showContentStack(null, action.contentFactories)
        }
    }

    /**
     * The factory has no state; a single int is written and read back to keep the parcel format
     * symmetric.
     */
    class Factory(private val marker: Int) : NavigationEntry() {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Factory> = object : Parcelable.Creator<Factory> {
                override fun createFromParcel(parcel: Parcel): Factory = Factory(parcel.readInt())

                override fun newArray(size: Int): Array<Factory?> = arrayOfNulls(size)
            }
        }

        override fun newInstance(): Fragment = BottomBarFragment()

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(marker)
        }
    }
}

/*
 * Keeps one root fragment per bottom bar item in the child fragment manager, tagged by item id,
 * and shows, hides, rebuilds or pops them in response to taps, reselection, back presses and
 * BottomBarAction values from arguments or new intents. selectedItem is the shared state:
 * selectItem, switchRootFragment and switchAndReset each update it and set the navigation view's
 * selected id while its listeners are detached. The menu, icons and badges are built in
 * onViewCreated from sortedItems. onStart starts flow collectors on a Default-dispatcher scope
 * that switch to Main to apply tint and badge counts, and onStop cancels them.
 */
package cz.pridador.base.bottombar.fragment

import app.analytics.AnalyticsTracker
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.app.MultiWindowModeChangedInfo
import androidx.core.content.ContextCompat
import androidx.core.util.Consumer
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import b6.n_2
import base.BaseFragment
import bottombar.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView
import config.AppConfig
import content.ContentFactory
import content.NewIntentHandler
import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.bottombar.model.BottomBarAction
import design.R as DesignR
import di.BottomBarComponent
import dimension.Dimension
import cz.pridador.base.api.bottom.api.BottomBarItem
import items.ItemCountProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.parcelize.Parcelize
import m21.a_2
import navigation.applyBackwardTransitions
import navigation.applyForwardTransitions
import navigation.contentEquals
import navigation.slideEnd
import navigation.slideStart
import transition.FragmentTransitions
import app.resource.asString
import util.anyFalse
import util.appContext
import util.collectIn
import util.hideSoftInput
import util.isFixedLabelMode
import util.isInactive

/**
 * Fragment that hosts a bottom navigation bar.
 */
internal class BottomBarFragment : BaseFragment(), NewIntentHandler {

	/**
	 * Filled by inject in onCreate and read only through the lazy sortedItems, so nothing may
	 * touch sortedItems before onCreate.
	 */
	@Inject
	lateinit var bottomBarItems: Set<BottomBarItem>

	/**
	 * Resolved with get() on every onStart, and one badge-count collector is started per provider.
	 */
	@Inject
	lateinit var itemCountProviders: a_2<Set<ItemCountProvider>>

	@Inject
	lateinit var analyticsNavigationRouter: AnalyticsTracker

	/**
	 * Assigned in onViewCreated; currentItem, onStart, pushInCurrent and updateLabelVisibility all
	 * read it, so they need the view to exist.
	 */
	internal lateinit var bottomNavigationView: BottomNavigationView

	/**
	 * List index equals menu index, because populateMenu adds items in this order and styleItems
	 * fetches menu items by the same index; every first() call throws NoSuchElementException if
	 * the injected set is empty.
	 */
	val sortedItems: List<BottomBarItem> by lazy {
		bottomBarItems.sortedWith(BottomBarFragmentSortedItemsInvokeInlinedSortedByClosure2x1())
	}

	/**
	 * With a SupervisorJob, one failing collector does not cancel the others, and cancelChildren
	 * in onStop leaves the job usable for the next onStart.
	 */
	private val job = SupervisorJob()

	private val scope = CoroutineScope(job + Dispatchers.Default)

	/**
	 * Kept so onDestroyView removes the same listener instance that onViewCreated registered.
	 */
	private var multiWindowModeListener: Consumer<MultiWindowModeChangedInfo>? = null

	/**
	 * Returning false tells NavigationBarView not to mark the item selected itself, because
	 * selectItem sets selectedItemId explicitly; first throws if the tapped id is not in
	 * sortedItems.
	 */
	private val onNavigationItemSelected: (MenuItem) -> Boolean = { menuItem ->
		trackItemClick(menuItem)
		sortedItems.first { it.itemId == menuItem.itemId }.let { nextSelectedItem ->
			selectItem(nextSelectedItem)
		}
		false
	}

	private val onItemReselectedListener = NavigationBarView.OnItemReselectedListener { item ->
		trackItemClick(item)
		// A root with an empty back stack only gets its top content refreshed from the item's
		// factory; if entries were pushed, the whole stack is rebuilt.
		val rootFragment = currentRootFragment
		if (rootFragment != null && rootFragment.backStackSize() == 0) {
			applyCurrentFactory()
		} else {
			resetCurrentStack()
		}
	}

	/**
	 * Pops the current root stack; at its root goes back to the first item,
	 * and finishes the activity when already there.
	 */
	private val onBackPressed = object : OnBackPressedCallback(true) {
		override fun handleOnBackPressed() {
			val currentRootFragment = currentRootFragment

			if (currentRootFragment == null) {
				requireActivity().finish()
			} else {
				if (currentRootFragment.backStackSize() > 0) {
					currentRootFragment.pop()
				} else {
					// At the root of a non-first item, back moves to the first item instead of
					// leaving the app.
					if (selectedItem.value != sortedItems.first()) {
						val firstItem = sortedItems.first()
						selectItem(firstItem, animate = true)
					} else {
						requireActivity().finish()
					}
				}
			}
		}
	}

	/**
	 * Stays null until onStart or the first selection; currentRootFragment and resetCurrentStack
	 * do nothing while it is null.
	 */
	internal val selectedItem = MutableStateFlow<BottomBarItem?>(null)

	private val selectedItemFlow: StateFlow<BottomBarItem?>
		get() = selectedItem.asStateFlow()

	private val currentItem: BottomBarItem
		get() {
			// Falls back to the item matching the view's selected id, then to the first item, so
			// it never returns null, even before onStart.
			return selectedItemFlow.value
				?: run {
					sortedItems.find { it.itemId == bottomNavigationView.selectedItemId }
						?: sortedItems.first()
				}
		}

	val currentRootFragment: RootHostFragment?
		get() {
			// Found only by tag, so it returns null when nothing is selected or that item's root
			// has not been added yet.
			return selectedItem.value?.let { getRootFragment(it.itemId) }
		}

	private fun getRootFragment(itemId: Int): RootHostFragment? {
		val rootFragmentTag = rootFragmentTag(itemId)
		return childFragmentManager.findFragmentByTag(rootFragmentTag) as? RootHostFragment
	}

	/**
	 * Returns true for any intent carrying a BottomBarAction; the action itself runs later, on
	 * the main thread.
	 */
	override fun processNewIntent(intent: Intent): Boolean {
		// Uses the same extra key that onViewCreated reads from the arguments.
		val action = intent.getParcelableExtra<BottomBarAction>("BottomBarAction") ?: return false
		// Runs on Main because handleAction changes views and commits fragment transactions.
		scope.launch(context = Dispatchers.Main) {
			handleAction(action)
		}
		return true
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		group: ViewGroup?,
		bundle: Bundle?,
	): View {
		return inflater.inflate(R.layout.fragment_bottom_bar, group, false)
	}

	override fun onCreate(bundle: Bundle?) {
		super.onCreate(bundle)
		// The application context must implement BottomBarComponent.Factory, otherwise this cast
		// throws ClassCastException.
		val factory = appContext() as BottomBarComponent.Factory
		factory.create(factory).inject(this)
		// Registered with this fragment as lifecycle owner, so the callback is active only while
		// the fragment is started.
		requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed)
	}

	override fun onStart() {
		super.onStart()

		if (selectedItem.value == null) {
			// Seeds the selection from the view's selected id; if no item matches, find returns
			// null and the selection stays null.
			selectedItem.value = sortedItems.find { it.itemId == bottomNavigationView.selectedItemId }
		}

		// Each value derived from selectedItemFlow is handed to the main thread as tintColor, so
		// the bar's tint follows the selection.
		BottomBarFragmentOnStartInlinedMapClosure(selectedItemFlow, this).collectIn(scope) { tintColor ->
			withContext(Dispatchers.Main, BottomBarFragmentOnStartClosure3x1(this@BottomBarFragment, tintColor))
		}

		// Each provider's count flow drives its own badge, applied on Main.
		for (provider in itemCountProviders.get()) {
			BottomBarFragmentOnStartLambdaInlinedMapClosure9x1(provider.countFlow()).collectIn(scope) { count ->
				withContext(
					Dispatchers.Main,
					BottomBarFragmentOnStartClosure4x2x1(this@BottomBarFragment, provider, count),
				)
			}
		}

		updateLabelVisibility()
	}

	override fun onStop() {
		// cancelChildren, not cancel, so onStart can launch new collectors in the same scope.
		job.cancelChildren()
		super.onStop()
	}

	override fun onViewCreated(view: View, bundle: Bundle?) {
		super.onViewCreated(view, bundle)

		bottomNavigationView = view.findViewById(R.id.navigation)
		bottomNavigationView.setOnItemSelectedListener(onNavigationItemSelected)
		bottomNavigationView.setOnItemReselectedListener(onItemReselectedListener)

		populateMenu()

		// Labels are re-evaluated whenever the activity enters or leaves multi-window mode.
		val multiWindowModeListener = Consumer<MultiWindowModeChangedInfo> { updateLabelVisibility() }
		requireActivity().addOnMultiWindowModeChangedListener(multiWindowModeListener)
		this.multiWindowModeListener = multiWindowModeListener

		checkItemIdsUnique()

		applyNavigationMargin(view)

		styleItems()

		// Only a fresh creation builds the first root; after restore the child fragment manager
		// brings back the root fragments it kept.
		if (bundle == null) {
			// An action passed in the arguments takes precedence; without one the first item is
			// shown.
			arguments?.getParcelable<BottomBarAction>("BottomBarAction")?.let { action ->
				handleAction(action)
			} ?: switchRootFragment(sortedItems.first())
		}
	}

	override fun onDestroyView() {
		val multiWindowModeListener = multiWindowModeListener ?: return
		// Removes the listener added in onViewCreated.
		requireActivity().removeOnMultiWindowModeChangedListener(multiWindowModeListener)
		super.onDestroyView()
	}

	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
		// Forwards the result to each child fragment that is added and not isInactive.
		childFragmentManager.fragments
			.filter { fragment -> fragment.isAdded && !fragment.isInactive() }
			.forEach { fragment -> fragment.onActivityResult(requestCode, resultCode, intent) }
	}

	private fun applyNavigationMargin(view: View) {
		val fragmentContainer = view.findViewById<View>(R.id.container)
		val fragmentContainerLp = fragmentContainer.layoutParams as ViewGroup.MarginLayoutParams
		// The bottom margin equals the bar's minimum height so content sits above the bar; the
		// other margins are kept.
		fragmentContainerLp.setMargins(
			/* left = */ fragmentContainerLp.leftMargin,
			/* top = */ fragmentContainerLp.topMargin,
			/* right = */ fragmentContainerLp.rightMargin,
			/* bottom = */ bottomNavigationView.minimumHeight,
		)
		fragmentContainer.layoutParams = fragmentContainerLp
	}

	private fun styleItems() {
		// Offset of 4 dp, converted to pixels for each badge.
		val badgeOffset = Dimension.fromDp(4)
		val badgeBackgroundColor = ContextCompat.getColor(requireActivity(), DesignR.color.badge_background)
		val badgeTextColor = ContextCompat.getColor(requireActivity(), DesignR.color.badge_text)
		sortedItems.forEachIndexed { index, item ->
			bottomNavigationView.menu.getItem(index).setIcon(item.icon)
			val badge = bottomNavigationView.e(item.itemId)
			badge.G(badgeOffset.toPx(requireActivity()))
			badge.y(Gravity.BOTTOM or Gravity.END)
			badge.x(badgeBackgroundColor)
			badge.J(false)
			badge.z(badgeTextColor)
		}
	}

	/**
	 * The state_selected row comes first because the empty state set matches every state; if the
	 * order were reversed, selected items would also get item_unselected. The argument goes to
	 * getColor, so it must be a color resource id.
	 */
	internal fun applyItemTint(badgesColorAttribute: Int) {
		val colorStateList = ColorStateList(
			arrayOf(
				intArrayOf(android.R.attr.state_selected),
				intArrayOf(),
			),
			intArrayOf(
				ContextCompat.getColor(requireActivity(), badgesColorAttribute),
				ContextCompat.getColor(requireActivity(), DesignR.color.item_unselected),
			),
		)
		bottomNavigationView.itemIconTintList = colorStateList
		bottomNavigationView.itemTextColor = colorStateList
	}

	private fun populateMenu() {
		// Menu item ids equal item ids, which lets the listeners map a MenuItem back with itemId.
		sortedItems.forEachIndexed { _, item ->
			bottomNavigationView.menu.add(Menu.NONE, item.itemId, Menu.NONE, item.title.asString(requireActivity()))
		}
	}

	private fun applyCurrentFactory() {
		// Does nothing when no item is selected.
		val currentItem: BottomBarItem = selectedItem.value ?: return
		FragmentTransitions.updateContentOnTopOfStack(currentRootFragment?.topFragment(), currentItem.contentFactory)
	}

	internal fun handleAction(action: BottomBarAction) {
		when (action) {
			is BottomBarAction.PushInCurrent -> pushInCurrent(action)
			is BottomBarAction.SwitchAndReset -> switchAndReset(action)
			is BottomBarAction.Pop -> popRootFragment()
			is BottomBarAction.ResetAndNavigate -> {
				// itemId -1 makes switchAndReset keep the current item and only rebuild its stack
				// with the new factories.
				switchAndReset(
					BottomBarAction.SwitchAndReset(
						itemId = -1,
						contentFactories = action.contentFactories,
						null,
						null,
					),
				)
			}
		}
	}

	fun pushInCurrent(action: BottomBarAction.PushInCurrent) {
		// Hides the soft keyboard from the focused view before navigating.
		requireActivity().currentFocus?.let(::hideSoftInput)

		val rootFragment = currentRootFragment
		// With no root yet, a root for the view's selected item is created with the pushed content
		// as its initial stack.
		if (rootFragment == null) {
			val currentItem = sortedItems.first { it.itemId == bottomNavigationView.selectedItemId }
			switchRootFragment(currentItem, listOf(action.contentFactory))
		} else {
			val latestFragment = rootFragment.topFragment()
			// Pushes only when the top fragment does not already show this content, so repeating
			// an action does not stack duplicates.
			if (latestFragment?.contentEquals(action.contentFactory) != true) {
				rootFragment.push(action)
			}
		}
	}

	/**
	 * Switches to the item given by the action, or resets the current item's stack
	 * when the action targets the item that is already selected.
	 */
	@Suppress("LongMethod", "CyclomaticComplexMethod")
	fun switchAndReset(action: BottomBarAction.SwitchAndReset) {
		requireActivity().currentFocus?.let(::hideSoftInput)

		val from = currentItem
		// Mapping: -1 keeps the current item, 0 picks the first item, and an unknown id also falls
		// back to the first item.
		val nextSelectedItem = when (action.itemId) {
			-1 -> from // Just reset the current item.
			0 -> sortedItems.first()
			else -> sortedItems.find { it.itemId == action.itemId } ?: sortedItems.first()
		}
		val rootFragment = getRootFragment(nextSelectedItem.itemId)

		if (from.itemId != nextSelectedItem.itemId) {
			// An existing root with an empty back stack is reused: its top is refreshed, or it is
			// reset with the given factories, and selectItem animates the switch.
			if (rootFragment != null && rootFragment.childFragmentManager.backStackEntryCount == 0) {
				if (action.contentFactories.isEmpty()) {
					FragmentTransitions.updateContentOnTopOfStack(rootFragment.topFragment(), nextSelectedItem.contentFactory)
				} else {
					rootFragment.reset(contentFactories = action.contentFactories)
				}
				selectItem(nextSelectedItem, animate = true)
			} else {
				// Otherwise the target root is rebuilt; slide direction follows positions: going
				// from position 2 to 0 gives slideEnd for the exit and slideStart for the entry.
				childFragmentManager.fragments.forEach { fragment ->
					fragment.exitTransition = if (from.position > nextSelectedItem.position) slideEnd() else slideStart()
				}
				val fragmentTransaction = childFragmentManager.beginTransaction()
				childFragmentManager.fragments.forEach { fragment ->
					hideFragment(fragmentTransaction, fragment)
				}
				rootFragment?.let(fragmentTransaction::p)
				commitFragment(
					fragmentTransaction,
					nextSelectedItem,
					action.contentFactories,
					true,
					enterTransition = if (from.position > nextSelectedItem.position) slideStart() else slideEnd(),
				)
				// After commit, if the new top content's ContentFactory argument asks to be
				// removed on switch-and-reset, its parent fragment manager gets f1.
				fragmentTransaction.runOnCommit {
					val topFragment = currentRootFragment?.topFragment()
					val contentFactory = topFragment?.arguments?.getParcelable<ContentFactory>("ContentFactory")
					if (contentFactory != null && contentFactory.removeFromStackOnSwitchAndReset()) {
						topFragment.parentFragmentManager.f1()
					}
				}
				fragmentTransaction.k()
			}
			// Setting selectedItemId behaves like a tap, so the listeners are detached first;
			// otherwise onNavigationItemSelected would track a click and select again.
			selectedItem.value = nextSelectedItem
			with(bottomNavigationView) {
				setOnItemReselectedListener(null)
				setOnItemSelectedListener(null)
				selectedItemId = nextSelectedItem.itemId
				setOnItemSelectedListener(
					BottomBarFragmentSamComGoogleAndroidMaterialNavigationNavigationBarViewOnItemSelectedListenerClosure0(
						onNavigationItemSelected,
					),
				)
				setOnItemReselectedListener(onItemReselectedListener)
			}
		} else {
			val latestFragment = rootFragment?.topFragment()
			// needsReset is true if any check fails, for example an extra back stack entry, more
			// than one child, non-empty factories, or a top that differs from the item's default;
			// a clean stack is left alone.
			val needsReset = listOf(
				rootFragment?.childFragmentManager?.backStackEntryCount == 0,
				rootFragment?.childFragmentManager?.fragments?.size == 1,
				action.contentFactories.isEmpty(),
				latestFragment?.contentEquals(nextSelectedItem.contentFactory) == true,
			).anyFalse()
			if (needsReset) {
				// Ensures resetCurrentStack has an item, since it returns early when the selection
				// is null.
				if (selectedItem.value == null) {
					selectedItem.value = nextSelectedItem
				}
				resetCurrentStack(action.contentFactories)
			}
		}
	}

	@Suppress("LongMethod")
	fun selectItem(nextSelectedItem: BottomBarItem, animate: Boolean = false) {
		// Reusing an existing root keeps its back stack.
		val fragmentToNavigateTo = findOrCreateRootFragment(nextSelectedItem)
		if (animate) {
			// A null selection counts as position 0, so going from nothing to position 0 uses
			// forward transitions.
			if ((selectedItemFlow.value?.position ?: 0) > nextSelectedItem.position) {
				applyBackwardTransitions(currentRootFragment, fragmentToNavigateTo)
			} else {
				applyForwardTransitions(currentRootFragment, fragmentToNavigateTo)
			}
		} else {
			// Clears transitions so a non-animated switch does not reuse earlier ones.
			currentRootFragment?.exitTransition = null
			fragmentToNavigateTo.enterTransition = null
		}
		childFragmentManager.beginTransaction().apply {
			currentRootFragment?.let { hideFragment(this, it) }
			if (fragmentToNavigateTo.isAdded) {
				showFragment(this, fragmentToNavigateTo)
			} else {
				c(R.id.container, fragmentToNavigateTo, rootFragmentTag(nextSelectedItem.itemId))
				v(fragmentToNavigateTo)
			}
			k()
		}
		with(bottomNavigationView) {
			setOnItemReselectedListener(null)
			setOnItemSelectedListener(null)
			selectedItemId = nextSelectedItem.itemId
			setOnItemSelectedListener(
				BottomBarFragmentSamComGoogleAndroidMaterialNavigationNavigationBarViewOnItemSelectedListenerClosure0(
					onNavigationItemSelected,
				),
			)
			setOnItemReselectedListener(onItemReselectedListener)
		}
		// Updated last, so currentRootFragment above still referred to the previous item when it
		// was hidden.
		selectedItem.value = nextSelectedItem
	}

	/**
	 * Always creates a fresh root, because commitFragment gets true here.
	 */
	private fun switchRootFragment(nextSelectedItem: BottomBarItem, factories: List<ContentFactory> = emptyList()) {
		childFragmentManager.beginTransaction().apply {
			commitFragment(this, nextSelectedItem, factories, true)
			k()
		}
		with(bottomNavigationView) {
			setOnItemReselectedListener(null)
			setOnItemSelectedListener(null)
			selectedItemId = nextSelectedItem.itemId
			setOnItemSelectedListener(
				BottomBarFragmentSamComGoogleAndroidMaterialNavigationNavigationBarViewOnItemSelectedListenerClosure0(
					onNavigationItemSelected,
				),
			)
			setOnItemReselectedListener(onItemReselectedListener)
		}
		selectedItem.value = nextSelectedItem
	}

	/**
	 * Replaces the current root fragment with a new one populated by [factories].
	 */
	private fun resetCurrentStack(factories: List<ContentFactory> = emptyList()) {
		val item = selectedItem.value ?: return
		// The old root slides toward the start while the new one enters with slideEnd.
		currentRootFragment?.exitTransition = slideStart()
		val fragmentTransaction = childFragmentManager.beginTransaction()
		currentRootFragment?.let(fragmentTransaction::p)
		commitFragment(fragmentTransaction, item, factories, true, slideEnd())
		fragmentTransaction.k()
	}

	/**
	 * Hidden roots are capped at STARTED and shown ones raised to RESUMED, so only the visible
	 * root is resumed.
	 */
	private fun hideFragment(fragmentManager: FragmentTransaction, fragment: Fragment) {
		fragmentManager.o(fragment)
		fragmentManager.setMaxLifecycle(fragment, Lifecycle.State.STARTED)
	}

	private fun showFragment(fragmentManager: FragmentTransaction, fragment: Fragment) {
		fragmentManager.v(fragment)
		fragmentManager.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
		fragmentManager.x(fragment)
	}

	private fun commitFragment(
		fragmentManager: FragmentTransaction,
		rootItem: BottomBarItem,
		factories: List<ContentFactory> = emptyList(),
		allowStateLoss: Boolean = false,
		enterTransition: n_2? = null,
	) {
		// The flag picks a fresh RootHostFragment over reusing one by tag; every caller here
		// passes true.
		val rootFragment = if (allowStateLoss) {
			RootHostFragment
				.newInstance(rootItem, factories)
				.also { it.enterTransition = enterTransition }
		} else {
			findOrCreateRootFragment(rootItem, factories)
				.also { it.enterTransition = enterTransition }
		}
		// Added under the item's tag so getRootFragment can find it later.
		fragmentManager.c(R.id.container, rootFragment, rootFragmentTag(rootItem.itemId))
		fragmentManager.v(rootFragment)
	}

	private fun findOrCreateRootFragment(
		item: BottomBarItem,
		factories: List<ContentFactory> = emptyList(),
	): RootHostFragment = getRootFragment(item.itemId)
		?: run { RootHostFragment.newInstance(item, factories) }

	private fun checkItemIdsUnique() {
		// Checked only in debug builds; duplicate ids would make the first-by-itemId lookups match
		// the wrong item.
		if (AppConfig.isDebug) {
			sortedItems.distinctBy { it.itemId }.also { distinctItems ->
				check(distinctItems.size == sortedItems.size) { "Bottom bar item ids are not unique" }
			}
		}
	}

	internal fun trackItemClick(item: MenuItem) {
		// currentItem is still the old item here, because onNavigationItemSelected tracks before
		// it selects, so the event records from and to.
		analyticsNavigationRouter.track(
			GeneralAnalyticsEvent.BottomBarItemClick(
				currentItem.analyticsName,
				sortedItems.first { it.itemId == item.itemId }.analyticsName,
			),
		)
	}

	private fun rootFragmentTag(itemId: Int): String = "rootFragment-$itemId"

	private fun popRootFragment() {
		currentRootFragment?.pop()
	}

	private fun updateLabelVisibility() {
		// In fixed label mode the visibility mode is left untouched.
		if (!isFixedLabelMode()) {
			bottomNavigationView.labelVisibilityMode = if (requireActivity().isInMultiWindowMode) {
				NavigationBarView.LABEL_VISIBILITY_UNLABELED
			} else {
				NavigationBarView.LABEL_VISIBILITY_LABELED
			}
		}
	}

	@Parcelize
	class Factory : ContentFactory() {
		override fun newInstance(): BottomBarFragment = BottomBarFragment()
	}
}

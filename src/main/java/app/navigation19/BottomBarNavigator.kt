/*
 * Routes navigation either into the bottom-bar UI in place or, when the activity does not host it,
 * through activity intents. pushContent, pop and switchAndReset each look up the fragment in
 * R.id.root_view. If that fragment is a BottomBarFragment, the action is applied to it directly;
 * otherwise an activity is started instead. The fallback intents for pop and switchAndReset, and
 * the intent from createSwitchIntent, target MainActivity or the activity class from
 * setupApiProvider with FLAG_ACTIVITY_CLEAR_TOP. Where an action is passed along, it travels as a
 * BottomBarAction under the "BottomBarAction" extra key.
 */
package app.navigation19

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.builder.BuilderFieldAppender
import app.deeplink.DeepLinkAction
import app.deeplink.NavigationEntry
import featureflag.FeatureFlagRepository
import app.route.Route
import x20.AppUpdateCallback
import tab.TabIdentifier
import cz.pridador.base.android.bottombar.ui.fragment.BottomBarFragment
import cz.pridador.base.android.setup.ui.activity.MainActivity
import cz.pridador.base.api.bottom.api.BottomBarAction
import cz.pridador.eshop.R
import intents.IntentDecorator

class BottomBarNavigator(
	featureFlagRepository: FeatureFlagRepository,
	private val setupApiProvider: AppUpdateCallback,
) : DeepLinkAction {

	/**
	 * Pushes onto the current tab's stack without a transition; without a bottom bar, the entry is
	 * opened through an intent built by BuilderFieldAppender.
	 */
	fun pushContent(activity: FragmentActivity, contentFactory: NavigationEntry) {
		val fragment = activity.supportFragmentManager.findFragmentById(R.id.root_view)
		if (fragment is BottomBarFragment)
			fragment.pushInCurrent(
				BottomBarAction.PushInCurrent(
					contentFactory = contentFactory,
					transition = null
				)
			)
		else {
			activity.startActivity(
				BuilderFieldAppender.createIntent(
					this, activity, contentFactory
				)
			)
		}
	}

	fun pop(activity: FragmentActivity) {
		val fragment = activity.supportFragmentManager.findFragmentById(R.id.root_view)
		if (fragment is BottomBarFragment) {
			// Pops only the current tab's child back stack; if there is no current root fragment,
			// nothing happens.
			fragment.currentRootFragment()?.childFragmentManager?.popBackStack()
		} else {
			// The activity whose class matches setupApiProvider's activity class is kept alive;
			// any other activity is finished before MainActivity is brought to the front.
			if (activity.javaClass != setupApiProvider.getActivityClass())
				activity.finish()
			val intent = Intent(activity, MainActivity::class.java)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
			// Only the main activity itself is sent the pop action; other activities just return to it
			activity.startActivity(
				intent.takeIf { activity::class == MainActivity::class }
					?.putExtra("BottomBarAction", BottomBarAction.Pop)
					?: intent
			)
		}
	}


	fun createSwitchIntent(
		context: Context,
		contentFactories: List<NavigationEntry>,
		route: Route?,
		tab: TabIdentifier,
	): Intent {
		return IntentDecorator.decorate(
			context,
			Intent(context, setupApiProvider.getActivityClass())
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
				.putExtra(
					"BottomBarAction",
					BottomBarAction.SwitchAndReset(tab, contentFactories, route)
				)
		)
	}

	/**
	 * A null contentFactory becomes an empty list via listOfNotNull, so the switch then carries no
	 * entries.
	 */
	fun switchAndReset(activity: FragmentActivity, tab: TabIdentifier, contentFactory: NavigationEntry?) {
		val fragment = activity.supportFragmentManager.findFragmentById(R.id.root_view)
		if (fragment is BottomBarFragment)
			fragment.switchAndReset(
				BottomBarAction.SwitchAndReset(tab, listOfNotNull(contentFactory), null)
			)
		else {
			activity.startActivity(
				Intent(activity, setupApiProvider.getActivityClass())
					.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
					.putExtra(
						"BottomBarAction",
						BottomBarAction.SwitchAndReset(tab, listOfNotNull(contentFactory), null)
					)
			)
		}
	}

}

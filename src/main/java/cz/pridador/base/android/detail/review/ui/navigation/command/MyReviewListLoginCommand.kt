/*
 * Sends the user to login with a redirect that opens MyReviewListFragment. The current screen is
 * popped first, then a login command with a one-intent redirect stack runs on the same executor.
 */
package cz.pridador.base.android.detail.review.ui.navigation.command

import cz.pridador.base.android.detail.review.ui.fragment.myreview.MyReviewListFragment
import cz.pridador.base.utils.navigation.command.PopNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import auth.callback.IdentityNavigationRouter
import identity.loginWithRedirect
import execution.CommandExecutor
import navigation.FragmentNavigationRouter
import navigation.IntentStack
import utils.createFragmentIntent

internal class MyReviewListLoginCommand(
	private val identityNavigationRouter: IdentityNavigationRouter,
	private val fragmentNavigationRouter: FragmentNavigationRouter,
) : SideEffect() {

	override fun consumeExecute(executor: CommandExecutor) {
		// Runs before loginWithRedirect, so executor.currentHost() is read after the pop. The
		// Factory takes no arguments, so the redirect intent depends only on the host.
		PopNavCommand().execute(executor)
		loginWithRedirect(
			identityNavigationRouter,
			RedirectParams.StackScreensParams(
				IntentStack(
					listOf(
						createFragmentIntent(
							fragmentNavigationRouter,
							executor.currentHost(),
							listOf(MyReviewListFragment.Factory())
						)
					)
				)
			),
		).execute(executor)
	}
}

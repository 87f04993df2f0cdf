/*
 * Sends the user to login with a redirect that reopens the product detail followed by the
 * write-review dialog. It first pops the current screen. It then builds a login command whose
 * redirect is a two-intent stack and runs both commands on the same executor.
 */
package cz.pridador.base.android.detail.review.ui.navigation.command

import cz.pridador.base.android.detail.review.ui.fragment.write.DetailWriteReviewFragment
import cz.pridador.base.android.product.detail.ui.fragment.ProductDetailFragment
import cz.pridador.base.api.detail.review.navigation.model.DetailReviewParams
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailParams
import cz.pridador.base.utils.navigation.command.PopNavCommand
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.model.data.Meta
import cz.pridador.base.utils.navigation.model.data.RedirectParams
import detail.DetailRouter
import auth.callback.IdentityNavigationRouter
import identity.loginWithRedirect
import execution.CommandExecutor
import navigation.DialogSlideNavigationRouter
import navigation.FragmentNavigationRouter
import navigation.IntentStack
import utils.createFragmentIntent

internal class DetailWriteReviewLoginCommand(
	private val params: DetailReviewParams,
	private val productDetailMeta: Meta,
	private val identityNavigationRouter: IdentityNavigationRouter,
	private val fragmentNavigationRouter: FragmentNavigationRouter,
	private val detailRouter: DetailRouter,
	private val dialogSlideNavigationRouter: DialogSlideNavigationRouter
) : SideEffect() {

	override fun consumeExecute(executor: CommandExecutor) {
		// The pop runs before the redirect is built. As a result, each executor.currentHost() call
		// below is made after the pop.
		PopNavCommand().execute(executor)
		// The stack lists the product detail intent first, then the dialog intent. The detail
		// screen is rebuilt from productDetailMeta, while the review dialog receives params
		// unchanged.
		loginWithRedirect(
			identityNavigationRouter,
			RedirectParams.StackScreensParams(
				IntentStack(
					listOf(
						createFragmentIntent(
							fragmentNavigationRouter,
							executor.currentHost(),
							listOf(
								ProductDetailFragment.Factory(
									ProductDetailParams.WithMeta(productDetailMeta)
								)
							)
						),
						dialogSlideNavigationRouter.createIntent(
							executor.currentHost(),
							DetailWriteReviewFragment.Factory(params)
						)
					)
				)
			)
		).execute(executor)
	}
}

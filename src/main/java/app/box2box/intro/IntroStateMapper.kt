/*
 * Builds the next IntroViewState from the previous one, which arrives as p1. Kind 0 sets
 * showUpdate from a feature flag on the view model. Any other kind sets a side effect that opens
 * the application store for this app's id and finishes. The id comes from the AppProvider looked
 * up in the navigation router's scope.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.box2box.intro

import cz.pridador.base.lib.box2box.viewmodel.intro.Box2BoxIntroViewModel
import cz.pridador.base.utils.navigation.command.OpenApplicationStoreAndFinishCommand
import app.permission.AppProvider
import kotlin.Function1
import app.router.NavigationRouter

class IntroStateMapper(
    @JvmField val viewModel: Box2BoxIntroViewModel,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val previousState = p1 as IntroViewState
                // copy changes only the named field, so every other part of the previous state
                // carries over.
                previousState.copy(
                    showUpdate = viewModel.featureFlags.isEnabled("isBox2BoxForceUpdateEnabled"),
                )
            }
            else -> {
                val previousState = p1 as IntroViewState
                val navigationRouter = viewModel.storeNavigationRouter as NavigationRouter
                val appId = (navigationRouter.scope.get(AppProvider::class, null) as AppProvider).appInfo().applicationId
                previousState.copy(
                    sideEffect = OpenApplicationStoreAndFinishCommand(appId)
                )
            }
        }
    }
}

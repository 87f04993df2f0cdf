/*
 * Builds an updated copy of the Box for Box ProductPageState from view-model configuration and
 * leaves the incoming state object unchanged. The value passed in must be a ProductPageState, or
 * the cast fails.
 */
package app.box2box.actions

import appinfo.AppInfoProvider
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel
import cz.pridador.base.utils.navigation.command.OpenApplicationStoreAndFinishCommand
import functions.ValueFunction

/**
 * Copies the Box for Box state with configuration values; [variant] selects which one.
 */
class ConfigBririNo(
    @JvmField val viewModel: Box2BoxListViewModel,
    @JvmField val variant: Int,
) : ValueFunction {

    override fun invoke(o: Any?): Any? = when (variant) {
        0 -> (o as ProductPageState).copy(
            isForceUpdateEnabled = viewModel.logEventProvider.isEnabled("isBox2BoxForceUpdateEnabled")
        )
        else -> {
            val state = o as ProductPageState
            val router = viewModel.applicationStoreNavigationRouter
            state.copy(
                applicationStoreRedirectCommand = OpenApplicationStoreAndFinishCommand(
                    router.scope.get(AppInfoProvider::class, null).appInfo().applicationId
                )
            )
        }
    }
}

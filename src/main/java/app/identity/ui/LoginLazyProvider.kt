/*
 * Supplies the values behind LoginActivity's lazy properties, with kind choosing what a call to
 * invoke produces. Kind 0 builds the LoginViewModel through the activity's ViewModelStore, and
 * kind 1 reads redirect targets from the launching intent. Any other kind forwards a cancel to the
 * view model held in activity.loginViewModelLazy, so that lazy must be usable by then. The result
 * is untyped, and callers cast it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.identity.ui

import androidx.lifecycle.ViewModelProvider
import org.koin.core.context.GlobalContext
import app.content.ContentFactories
import app.deeplink.ParcelableEntryList
import app.messaging.AnalyticsViewModelFactoryProvider
import app.ui2.GuideIntents
import cz.pridador.base.android.identity.ui.activity.LoginActivity
import cz.pridador.base.lib.identity.viewmodel.login.LoginIntent
import cz.pridador.base.lib.identity.viewmodel.login.LoginViewModel
import cz.pridador.base.utils.navigation.model.data.RedirectParams

/**
 * kind is fixed at construction, so one instance always produces the same kind of value.
 */
class LoginLazyProvider(
    val activity: LoginActivity,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                // The factory comes from the Koin global container, so Koin must be started before
                // the first call. create receives null here, so no intent extras reach the
                // factory.
                val factory = GlobalContext.get().get<AnalyticsViewModelFactoryProvider>().create(null)
                // Going through activity.viewModelStore returns the existing LoginViewModel on
                // later calls instead of building a new one.
                ViewModelProvider.create(
                    activity.viewModelStore,
                    factory,
                    activity.defaultViewModelCreationExtras,
                )[LoginViewModel::class]
            }
            1 -> {
                // Both extras are read on every call. For example, an intent from
                // createIntentWithContent carries only ContentFactories, so the result is
                // ContentFactoriesParams.
                val stackScreens = with(GuideIntents) { activity.intent.getParcelableExtraCompat("StackScreens", ParcelableEntryList::class.java) }
                val contentFactories = with(GuideIntents) { activity.intent.getParcelableExtraCompat("ContentFactories", ContentFactories::class.java) }
                // Stack screens take precedence over content factories
                if (stackScreens != null) {
                    RedirectParams.StackScreensParams(stackScreens)
                } else if (contentFactories != null) {
                    RedirectParams.ContentFactoriesParams(contentFactories)
                } else {
                    // With neither extra present there is no redirect target, and null is
                    // returned.
                    null
                }
            }
            else -> (activity.loginViewModelLazy.value as LoginViewModel).onIntent(LoginIntent.OnCancel)
        }
}

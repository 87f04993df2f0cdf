package app.config

import app.country.LanguageProvider
import app.router.auth.UserRepository
import flow.state.StateHolder
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.named

/**
 * Dependencies of a delegate activity's default delegates, each resolved from the Koin graph on
 * first read. Those whose type the delegates do not name are looked up under a qualifier equal to
 * the property name.
 */
class ConfigState {

    /** Read by the fragment callback holder as the user repository. */
    val fragmentAccumulator: Lazy<UserRepository> = lazy { GlobalContext.get().get<UserRepository>() }

    /** Read by the fragment callback holder as the language provider. */
    val fragmentVisibilityLogger: Lazy<LanguageProvider> = lazy { GlobalContext.get().get<LanguageProvider>() }

    val stateFlowReporter: Lazy<Any> = byName("stateFlowReporter")

    val errorHandlerDelegate: Lazy<Any> = byName("errorHandlerDelegate")

    val activityScopeUpdater: Lazy<Any> = byName("activityScopeUpdater")

    val startActivityPrecondition: Lazy<Any> = byName("startActivityPrecondition")

    val announcementPopupDelegate: Lazy<Any> = byName("announcementPopupDelegate")

    /** Read by the theme-mode lifecycle callback as the theme state holder. */
    val animationLottieHandler: Lazy<StateHolder> = lazy { GlobalContext.get().get<StateHolder>() }

    private fun byName(name: String): Lazy<Any> = lazy { GlobalContext.get().get<Any>(named(name)) }
}

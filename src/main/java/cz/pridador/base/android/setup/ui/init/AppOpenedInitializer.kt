/*
 * Tells the app rating router that the app was opened, at startup through androidx.startup. create
 * first fills the lateinit router by building a SetupUiComponent from the factory resolved from
 * the context, then calls the router on a background coroutine, so injection must come before the
 * launch.
 */
package cz.pridador.base.android.setup.ui.init

import android.content.Context
import androidx.startup.Initializer
import rating.AppRatingNavigationRouter
import cz.pridador.base.android.setup.ui.di.SetupUiComponent
import extensions.resolve
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Notifies the app rating router every time the app is opened.
 */
class AppOpenedInitializer : Initializer<Unit> {
    /**
     * No other initializer needs to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> =
        emptyList()

    private val scope = CoroutineScope(Dispatchers.Default)

    @Inject
    lateinit var appRatingNavigationRouter: AppRatingNavigationRouter

    override fun create(context: Context) {
        context.injectDependencies()

        scope.launch {
            appRatingNavigationRouter.onAppOpened()
        }
    }

    private fun Context.injectDependencies() {
        val factory = resolve<SetupUiComponent.Factory>()

        factory.createComponent(
            factory
        ).inject(this@AppOpenedInitializer)
    }
}

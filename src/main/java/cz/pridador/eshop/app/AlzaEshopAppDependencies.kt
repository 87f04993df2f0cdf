package cz.pridador.eshop.app

import android.app.Application
import delegate.ApplicationDelegate
import org.koin.core.context.GlobalContext

/**
 * Dependencies of the application class itself. Koin is started by its androidx.startup
 * initializer before Application.onCreate, so the graph is ready when this is first read.
 */
internal class AlzaEshopAppDependencies(
    private val application: Application,
) {

    /**
     * Every application delegate declared in the Koin graph, in declaration order.
     */
    val initializers: List<ApplicationDelegate> by lazy {
        GlobalContext.get().getAll<ApplicationDelegate>()
    }
}

package org.koin.androix.startup

import android.content.Context
import androidx.startup.Initializer
import cz.pridador.eshop.app.AlzaEshopApplication
import app.auth.storage.MultiLambda
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinApplicationAlreadyStartedException
import org.koin.androix.startup.KoinStartup

/**
 * Koin entry point
 */
class KoinInitializer : Initializer<Any> {

    /**
     * Runs on the androidx.startup path, so the context handed in must be the application that
     * implements the startup interface; anything else fails here.
     */
    override fun create(context: Context): Any {
        if (context !is KoinStartup) {
            throw IllegalStateException("Can't start Koin configuration on current Context. Please use KoinStartup interface to define your Koin configuration with.")
        }
        val application = context as AlzaEshopApplication
        val appDeclaration = MultiLambda(10, application)
        // Only one Koin application may be registered globally
        val koinApplication: KoinApplication = synchronized(GlobalContext) {
            if (GlobalContext.getOrNull() != null) {
                throw KoinApplicationAlreadyStartedException("A Koin Application has already been started")
            }
            // The slot is filled before the declaration runs, so code inside the declaration
            // already sees Koin as started; eager instances are created after it.
            GlobalContext.startKoin { appDeclaration.invoke(this) }
        }
        return koinApplication.koin
    }

    // No dependency
    override fun dependencies() = emptyList<Nothing>()

}

package org.koin.androix.startup

import android.content.Context
import androidx.startup.Initializer
import cz.pridador.eshop.app.AlzaEshopApplication
import koinsetup.ApplicationLambda
import org.koin.core.error.KoinApplicationAlreadyStartedException
import wg1.a_2

/**
 * Koin entry point
 */
class KoinInitializer : Initializer<Any> {

    /**
     * Runs on the androidx.startup path, so the context handed in must be the application that
     * implements the startup interface; anything else fails here.
     */
    override fun create(context: Context): Any {
        if (context !is a_2) {
            throw IllegalStateException("Can't start Koin configuration on current Context. Please use KoinStartup interface to define your Koin configuration with.")
        }
        val application = context as AlzaEshopApplication
        val appDeclaration = ApplicationLambda(10, application)
        // Only one Koin application may be registered globally
        val koinApplication = synchronized(zg1.a_2.a) {
            val koinApplication = xg1.b_2()
            if (zg1.a_2.b != null) {
                throw KoinApplicationAlreadyStartedException()
            }
            // The slot is filled before the declaration runs, so code inside the declaration
            // already sees Koin as started.
            zg1.a_2.b = koinApplication.a
            appDeclaration.invoke(koinApplication)
            koinApplication.a.a()
            koinApplication
        }
        return koinApplication.a
    }

    // No dependency
    override fun dependencies() = emptyList<Nothing>()

}

/*
 * Initializes the default FirebaseApp during AndroidX App Startup.
 */
package cz.pridador.base.lib.setup.init

import android.content.Context
import androidx.startup.Initializer
import com.google.firebase.FirebaseApp

class FirebaseInitializer : Initializer<Unit> {

    /**
     * The empty list lets App Startup run this without waiting on other initializers.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        initializeFirebase(context = context)
    }

    /**
     * It can also be called directly; create only delegates here.
     */
    fun initializeFirebase(context: Context) {
        FirebaseApp.initializeApp(context)
    }
}

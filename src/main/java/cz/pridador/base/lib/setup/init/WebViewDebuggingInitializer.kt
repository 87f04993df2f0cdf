/*
 * Declares an androidx.startup initializer with no dependencies whose create method runs no
 * statements.
 */
package cz.pridador.base.lib.setup.init

import android.content.Context
import androidx.startup.Initializer

class WebViewDebuggingInitializer : Initializer<Unit> {
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
    }
}

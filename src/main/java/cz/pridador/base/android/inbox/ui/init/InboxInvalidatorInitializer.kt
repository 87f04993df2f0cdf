/*
 * Runs as an AndroidX Startup initializer after KoinInitializer, launching
 * InboxInvalidator.invalidate on a Default-dispatcher coroutine so create returns without waiting.
 */
package cz.pridador.base.android.inbox.ui.init

import android.content.Context
import androidx.startup.Initializer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.androix.startup.KoinInitializer

class InboxInvalidatorInitializer : Initializer<Unit> {

    val scope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(KoinInitializer::class.java)
    }

    override fun create(context: Context) {
        scope.launch { InboxInvalidator.invalidate() }
    }
}

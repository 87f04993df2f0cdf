/*
 * Resolves one shared CompositionLocal for the LifecycleOwner when the object is first
 * initialized. It reads the platform's local through reflection, or else builds its own static
 * local whose default comes from ServiceLazyProvider.
 */
package ui.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner
import app.reflect.ServiceLazyProvider

object LocalLifecycleOwner {
    final val value: ProvidableCompositionLocal<LifecycleOwner>

    init {
        // Uses the platform's local unless it is missing or marked deprecated there
        val fromPlatform: ProvidableCompositionLocal<LifecycleOwner>? = try {
            val clazz = LifecycleOwner::class.java.classLoader!!.loadClass(
                "androidx.compose.ui.platform.AndroidCompositionLocals_androidKt"
            )
            val m = clazz.getMethod("getLocalLifecycleOwner")
            val dead = m.annotations.any { it is Deprecated }
            @Suppress("UNCHECKED_CAST")
            val result = if (dead) null else m.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
            result
        } catch (t: Throwable) {
            null
        }
        val local = fromPlatform
        if (local != null) {
            value = local
        } else {
            value = staticCompositionLocalOf(ServiceLazyProvider(20) as () -> LifecycleOwner)
        }
    }
}

/*
 * Posts one delayed task on the first resume of a lifecycle, or marks the inbox cache invalid on
 * every stop, depending on how it was built. The private primary constructor means only the two
 * secondary constructors can set callTypeName. Mode 0 pairs with a Lifecycle in hostName, and mode
 * 1 pairs with a lazy value. Each callback switches on that mode, so the casts of hostName match
 * what was stored. Callbacks with no mode-specific work just delegate to the
 * DefaultLifecycleObserver defaults.
 */
package lifecycle

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.data.continuation.SettingsHolder
import app.inbox3.InboxManager
import app.reflect.ServiceLazyProvider
import com.google.android.gms.internal.measurement.DelayedTask
import core.LazyValue
import kotlin.lazy

class DeferredLifecycleObserver private constructor(
    val callTypeName: Int,
    val hostName: Any
) : DefaultLifecycleObserver {
    /**
     * The initializer is not stored; only the lifecycle is kept, so onResume can unregister from
     * it.
     */
    constructor(initializer: EmojiCompatInitializer, lifecycle: Lifecycle) : this(0, lifecycle)
    /**
     * The lazy is not resolved here; its value is first read in onStop.
     */
    constructor() : this(
        1, lazy(ServiceLazyProvider(16))
    )

    override fun onCreate(owner: LifecycleOwner) {
        when (callTypeName) {
            0 -> super.onCreate(owner)
            else -> super.onCreate(owner)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        when (callTypeName) {
            0 -> super.onDestroy(owner)
            else -> super.onDestroy(owner)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        when (callTypeName) {
            0 -> super.onPause(owner)
            else -> super.onPause(owner)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        when (callTypeName) {
            // From API 28, the handler comes from AsyncHandlers.create; older versions use a plain
            // Handler. Both run on the main looper, and the task fires 500 ms after the resume.
            0 -> {
                (if (Build.VERSION.SDK_INT >= 28) {
                    AsyncHandlers.create(Looper.getMainLooper())
                } else {
                    Handler(Looper.getMainLooper())
                }).postDelayed(DelayedTask(2), 500L)
                // Only the first resume is of interest.
                (hostName as Lifecycle).removeObserver(this)
            }
            else -> super.onResume(owner)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        when (callTypeName) {
            0 -> super.onStart(owner)
            else -> super.onStart(owner)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        when (callTypeName) {
            0 -> super.onStop(owner)
            else -> {
                super.onStop(owner)
                // Reading value resolves the lazy on the first stop; the result must be an
                // InboxManager whose settingsHolder yields a SettingsHolder, or the casts throw.
                val settings = ((hostName as LazyValue<*>).value as InboxManager).settingsHolder.get() as SettingsHolder
                settings.storage().putBoolean("inboxIsCacheValid", false)
            }
        }
    }

    private fun onCreateEvent(owner: LifecycleOwner) {}

    private fun onStartEvent(owner: LifecycleOwner) {}

    private fun onStopEvent(owner: LifecycleOwner) {}

    private fun onPauseEvent(owner: LifecycleOwner) {}

    private fun onDestroyEvent(owner: LifecycleOwner) {}
}

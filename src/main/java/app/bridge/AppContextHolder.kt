/*
 * Captures a Context at construction, with the mode deciding which context is kept and what else
 * construction does.
 */
package app.bridge

import actions.DeferredAction
import android.content.Context
import android.media.MediaPlayer
import com.google.android.gms.common.internal.Preconditions
import app.contracts2.ServiceContract
import kotlin.lazy

class AppContextHolder(context: Context, mode: Int) : ServiceContract {
    @JvmField val context: Context

    init {
        when (mode) {
            1 -> {
                this.context = context
                lazy(DeferredAction(13, this))
                MediaPlayer().release()
            }
            2 -> {
                this.context = context
            }
            else -> {
                Preconditions.checkNotNull(context)
                val applicationContext = context.applicationContext
                Preconditions.checkNotNull(applicationContext)
                this.context = applicationContext
            }
        }
    }
}

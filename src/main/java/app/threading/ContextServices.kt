package app.threading

import android.content.Context

/**
 * Services bound to a context; app.di6.ContextServiceFactory2 kind 8 creates them over the
 * application context (declared by the app's start as mercury.MercuryService).
 */
class ContextServices private constructor(@JvmField val context: Context) {
    companion object {
        @JvmStatic
        fun create(context: Context): ContextServices = ContextServices(context)
    }
}

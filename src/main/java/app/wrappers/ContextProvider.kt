package app.wrappers

import android.content.Context

/**
 * Holds the context that package and app-op checks run against (the application context when
 * there is one), as Play services' PackageManagerWrapper does.
 */
class ContextProvider(val context: Context)

/** The wrapper for this context, built on its application context. */
fun Context.provide(): ContextProvider = ContextProvider(applicationContext ?: this)

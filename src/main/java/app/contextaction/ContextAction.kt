package app.contextaction

import android.content.Context

/**
 * An action bound to a context, picked by [kind]; app.di6.ContextServiceFactory2 kind 1 builds one
 * with kind 4 over the application context as the error handler of an
 * app.links.ExternalLinkHandler.
 */
class ContextAction(
    @JvmField val kind: Int,
    @JvmField val context: Context,
)

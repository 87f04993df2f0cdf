package app.links

import app.contextaction.ContextAction
import app.deeplink.DeepLinkAction

/**
 * Handler of links that leave the app; app.di6.ContextServiceFactory2 kind 1 builds it with a
 * context-bound [errorHandler] and the app's [deepLinkAction].
 */
class ExternalLinkHandler(
    @JvmField val errorHandler: ContextAction,
    @JvmField val deepLinkAction: DeepLinkAction,
)

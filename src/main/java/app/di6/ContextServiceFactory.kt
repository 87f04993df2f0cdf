/*
 * Turns one captured Context into the object for the kind chosen at construction, so a single
 * class can act as the Koin definition for several context-bound types. Each call runs only the
 * branch for that kind. Branches 0, 1 and 6 also resolve collaborators from the scope passed in,
 * so that scope must already hold those definitions.
 */
package app.di6

import android.content.Context
import app.context.ActivityContextHolder
import app.context.ApplicationContextHolder
import app.context.ContextAndUpdateCallbackHolder
import app.context.ResourcesProvider
import app.context.ServiceContextHolder
import app.contextaction.ContextAction
import app.deeplink.DeepLinkAction
import app.edgetoedge.EdgeToEdgeHelper
import app.links.ExternalLinkHandler
import cz.pridador.base.android.paymentcard.ui.util.Card3DS2Authenticator
import remoteconfig.RemoteConfig
import app.threading.ContextServices
import x20.AppUpdateCallback
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The kind value picks which context-bound object to build. Values 0 to 8 each map to one type,
 * and any other value builds a Card3DS2Authenticator.
 */
class ContextServiceFactory2(
    val context: Context,
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any?> {

    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any? =
        when (kind) {
            0 -> ArViewerAvailability(
                remoteConfig = scope.get<RemoteConfig>(),
                applicationContext = context
            )

            // The error handler is built from the same Context as another context-bound object,
            // ContextAction with kind 4, instead of being fetched from the scope.
            1 -> ExternalLinkHandler(
                errorHandler = ContextAction(4, context),
                deepLinkAction = scope.get<DeepLinkAction>(),
            )

            2 -> ActivityContextHolder(context)

            3 -> ApplicationContextHolder(context)

            4 -> ResourcesProvider(
                context
            )

            5 -> ServiceContextHolder(
                context
            )

            6 -> {
                // The callback is resolved first, so a missing AppUpdateCallback definition fails
                // before the holder is built.
                val appUpdateCallback = scope.get<AppUpdateCallback>()
                ContextAndUpdateCallbackHolder(
                    context,
                    appUpdateCallback
                )
            }

            7 -> EdgeToEdgeHelper(
                context = context,
                edgeToEdgeType = 1,
            )

            // Unlike the other branches, this one hands construction to a factory function on
            // ContextServices instead of calling a constructor.
            8 -> ContextServices.create(context = context)
            else -> Card3DS2Authenticator(context = context)
        }
}

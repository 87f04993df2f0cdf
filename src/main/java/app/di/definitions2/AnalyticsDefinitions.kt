/*
 * Builds Koin definition bodies for two analytics objects, with kind choosing which one invoke
 * returns. Kind 0 gets the FirebaseAnalytics instance, sets all four consent types to denied and
 * then sets the user id from the current authorization state. Any other kind gets a new
 * AnalyticsLogger built from the context holder and a DeepLinkAction resolved from the scope. Each
 * invoke resolves these from the scope it is passed at that moment.
 */
package app.di.definitions2

import android.content.Context

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentType

import cz.pridador.base.api.user.common.api.model.authorizedOrNull

import app.analytics.logging.AnalyticsLogger
import app.context.ContextHolder
import app.router.auth.UserRepository
import app.deeplink.DeepLinkAction

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.Function2

class AnalyticsDefinitions(val contextHolder: ContextHolder, val kind: Int): Function2<Scope, ParametersHolder, Any>
{
    override fun invoke(scope: Scope, params: ParametersHolder): Any
    {
        return when (kind)
        {
            // If the holder's context is not a Context, this cast throws a ClassCastException.
            0    -> FirebaseAnalytics.getInstance(contextHolder.context as Context).also {

                        // Every consent type starts out denied.
                        it.setConsent(mapOf(
                            Pair(ConsentType.AD_STORAGE, ConsentStatus.DENIED),
                            Pair(ConsentType.ANALYTICS_STORAGE, ConsentStatus.DENIED),
                            Pair(ConsentType.AD_USER_DATA, ConsentStatus.DENIED),
                            Pair(ConsentType.AD_PERSONALIZATION, ConsentStatus.DENIED),)
                        )

                            // The id is read once, from the state's current value, so later logins
                            // or logouts don't change it here. When the state is not authorized,
                            // the result is null and setUserId clears the user id.
                            val userId: String? = scope.get<UserRepository>()
                                                      .authorizationState.value.authorizedOrNull()?.let {
                                                      authorized -> authorized.userId.toString()
                                                  }
                            it.setUserId(userId)
                    }

            else -> AnalyticsLogger(contextHolder,scope.get<DeepLinkAction>())
        }
    }
}

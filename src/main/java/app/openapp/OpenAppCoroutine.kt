/*
 * Runs one attempt of reporting an app-open URL stored in analytics settings. run gives up after
 * three attempts, reports just the OpenApp event when no URL is stored, and otherwise sends the
 * request built in sendOpenApp. Only a successful send clears the stored URL, so a retried run
 * finds it again. dataOf pulls the payload out of either authorization state for the casts in
 * sendOpenApp.
 */
package app.openapp

import cz.pridador.base.api.analytics.api.model.event.GeneralAnalyticsEvent
import cz.pridador.base.api.user.common.api.model.AuthShared
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.common.api.model.authorizedOrThrow
import cz.pridador.base.api.user.common.api.model.isAuthorized
import cz.pridador.base.api.user.web.api.model.BaseUserWeb
import cz.pridador.base.lib.analytics.model.request.LogOpenApp
import app.router.auth.UserRepository
import kotlinx.coroutines.CancellationException
import workresult.WorkResult

class OpenAppCoroutine(
    private val attempt: Int,
    private val deps: OpenAppUseCase,
) {
    suspend fun run(): WorkResult {
        // Attempts 0, 1 and 2 run; from the fourth call on, run fails without touching settings or
        // the network.
        if (attempt >= 3) {
            return WorkResult.FAIL
        }
        val urlToTrack = deps.analyticsPrefs.getSettings()
            .getString("openAppUrl")
            ?: run {
                deps.analyticsApiProvider.trackEvent(GeneralAnalyticsEvent.OpenApp)
                return WorkResult.SUCCESS
            }

        // Any exception from the request other than cancellation, including a failed cast, is turned
        // into RETRY and is not propagated.
        val result = runCatching {
            sendOpenApp(urlToTrack)
        }

        // On success the OpenApp event is tracked even when sendOpenApp returned early without
        // sending anything, and the URL is removed only after that.
        return result.fold(
            onSuccess = {
                deps.analyticsApiProvider.trackEvent(GeneralAnalyticsEvent.OpenApp)
                deps.analyticsPrefs.getSettings().remove("openAppUrl")
                WorkResult.SUCCESS
            },
            onFailure = {
                if (it is CancellationException) throw it
                WorkResult.RETRY
            }
        )
    }

    private suspend fun sendOpenApp(urlToTrack: String) {
        // The page type and id for the request come from looking up the URL first; a failure in
        // this lookup also ends in RETRY.
        val async = deps.webRepository.getUrlInfo(urlToTrack)

        val userRepo = deps.userRepository
        val legacyApiRequest = LogOpenApp(
            url = urlToTrack,
            country = (userRepo.authorizationState.value.dataOf() as AuthShared).country.code(),
            platform = deps.deviceProvider.buildDevice().platform.id,
            referer = deps.analyticsPrefs.getSettings()
                .getString("openAppReferrer"),
            visitedPageType = async.visitedPageType,
            visitedPageId = async.visitedPageId
        )

        // Authorized users are reported with their user id plus a visitor id that may be null,
        // anonymous users with the visitor id alone.
        val authorization = userRepo.authorizationState.value
        if (authorization.isAuthorized()) {
            val authorizedId = authorization.authorizedOrThrow().userId
            val visitorId = ((userRepo as? UserRepository)?.authorizationState?.value?.dataOf() as BaseUserWeb?)?.visitorId
            deps.analyticsService.fetchUserActivities(authorizedId, visitorId, legacyApiRequest)
        } else {
            // For an anonymous user the repository must be a UserRepository. Otherwise nothing
            // is sent, and the run still counts as success.
            val visitorId = ((userRepo as? UserRepository ?: return).authorizationState.value.dataOf() as BaseUserWeb).visitorId
            deps.analyticsService.fetchAnonymousActivities(visitorId, legacyApiRequest)
        }
    }
}

/**
 * Returns the data of either state without a common type, so callers cast it to the type they
 * expect.
 */
fun Authorization<*>.dataOf() = when (this) {
    is Authorization.Authorized -> this.data
    is Authorization.Unauthorized -> this.data
}

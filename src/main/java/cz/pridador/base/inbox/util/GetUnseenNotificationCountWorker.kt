/*
 * Refreshes the stored unseen notification count from the signed-in user's data as a background
 * WorkManager job. A run is skipped when the previous update happened within ten seconds.
 * Otherwise the first Authorized or Unauthorized value from the authorization flow decides what
 * happens: a user's count and parsed last change time go to InboxRepository, while no user ends
 * the run without changes. The last update time in InboxPrefs is written before the repository
 * call, and the nested Factory hands the shared dependencies to each new worker.
 */
package cz.pridador.base.inbox.util

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.data.AuthUserWeb
import inboxprefs.InboxPrefs
import inboxrepository.InboxRepository
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest
import kotlinx.datetime.Instant
import userweb.UserWebRepository
import app.worker.factory.WorkerCreator

class GetUnseenNotificationCountWorker(
    context: Context,
    params: WorkerParameters,
    private val userWebRepository: UserWebRepository,
    private val inboxRepository: InboxRepository,
    private val inboxPrefs: InboxPrefs,
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result = coroutineScope {
        val currentTime = System.currentTimeMillis()

        // Example: a last update at 100000 ms and now at 108000 ms gives 8000, which is not over
        // 10000, so the run returns success without fetching.
        if (currentTime - inboxPrefs.getLastUpdateTime() <= 1000 * 10) {
            return@coroutineScope Result.success()
        }

        runCatching {
            // Authorized yields the user, Unauthorized yields null
            val user = userWebRepository.getOrFetchAuthorization()
                .transformLatest { authorization ->
                    emitAll(
                        flow<AuthUserWeb?> {
                            // Other authorization states emit nothing, so firstOrNull waits for a
                            // later Authorized or Unauthorized value, or returns null if the flow
                            // completes first.
                            if (authorization is Authorization.Authorized) {
                                emit(authorization.data)
                            } else if (authorization is Authorization.Unauthorized) {
                                emit(null)
                            }
                        }
                    )
                }
                .firstOrNull() ?: return@runCatching

            // Stored before parsing, so a failing parse or update still blocks the next ten
            // seconds.
            inboxPrefs.setLastUpdateTime(System.currentTimeMillis())
            // Instant.parse expects an ISO-8601 instant; a bad string throws, and the run reports
            // failure.
            val lastChangeTime = Instant.parse(user.lastChangeTime).toEpochMilliseconds()
            inboxRepository.updateUnseenCount(
                unseenCount = user.userData.unseenNotificationCount,
                lastChangeTime = lastChangeTime,
            )
        }.onFailure {
            return@coroutineScope Result.failure()
        }

        Result.success()
    }

    companion object

    class Factory(
        private val userWebRepository: UserWebRepository,
        private val inboxRepository: InboxRepository,
        private val inboxPrefs: InboxPrefs,
    ) : WorkerCreator {

        override fun createWorker(appContext: Context, params: WorkerParameters): ListenableWorker {
            return GetUnseenNotificationCountWorker(
                context = appContext,
                params = params,
                userWebRepository = userWebRepository,
                inboxRepository = inboxRepository,
                inboxPrefs = inboxPrefs,
            )
        }
    }
}

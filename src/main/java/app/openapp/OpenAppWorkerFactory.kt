/*
 * Creates LogOpenAppWorker instances, each with a new OpenAppUseCase wired from the factory's
 * fields. The user repository, device, settings and analytics providers are shared by every
 * worker. The analytics service and web repository are fetched from their KoinServiceProvider each
 * time a worker is created.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.openapp

import androidx.work.ListenableWorker
import app.navigation9.AnalyticsApiProvider
import app.activities.ActivitiesRemoteSource
import android.content.Context
import androidx.work.WorkerParameters
import cz.pridador.base.lib.analytics.util.LogOpenAppWorker
import app.device.DeviceInfoProvider
import app.di3.KoinServiceProvider
import app.router.auth.UserRepository
import web.WebRepository
import app.worker.factory.WorkerCreator

class OpenAppWorkerFactory(
    val analyticsServiceProvider: KoinServiceProvider,
    val webRepositoryProvider: KoinServiceProvider,
    val userRepository: UserRepository,
    val deviceProvider: DeviceInfoProvider,
    val analyticsPrefs: SettingsProvider,
    val analyticsApiProvider: AnalyticsApiProvider,
) : WorkerCreator {
    /**
     * appContext and workerParameters go to the worker unchanged; a provider returning an object
     * of another type makes the cast throw here, before any worker exists.
     */
    override fun createWorker(appContext: Context, workerParameters: WorkerParameters): ListenableWorker {
        return LogOpenAppWorker(
            appContext,
            workerParameters,
            OpenAppUseCase(
                analyticsService = analyticsServiceProvider.get() as ActivitiesRemoteSource,
                userRepository = userRepository,
                deviceProvider = deviceProvider,
                analyticsPrefs = analyticsPrefs,
                webRepository = webRepositoryProvider.get() as WebRepository,
                analyticsApiProvider = analyticsApiProvider,
            )
        )
    }
}

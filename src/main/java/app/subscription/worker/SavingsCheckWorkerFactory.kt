/*
 * Supplies WorkManager with the savings-check worker. createWorker builds a new
 * SubscriptionSavingsChecker from the four stored dependencies and passes it, with the context and
 * parameters, to an OblaVelPotentialSavingsCheckWorker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.subscription.worker

import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import session.UserSession
import app.router.auth.UserRepository
import app.subscription2.RemoteConfigHolder
import app.subscription2.SubscriptionRepository
import app.worker.factory.WorkerCreator
import cz.pridador.base.lib.oblavel.util.OblaVelPotentialSavingsCheckWorker

/**
 * Keeps no state beyond these dependencies, which are only forwarded to the checker.
 */
class SavingsCheckWorkerFactory(
    private val oblaVelRepository: SubscriptionRepository,
    private val oblaVelBaseProvider: RemoteConfigHolder,
    private val userCommonRepository: UserRepository,
    private val userWebNavigationRepository: UserSession
) : WorkerCreator {

    /**
     * Each call makes a new checker and a new worker. The userWebNavigationRepository field is
     * passed as the checker's userWebRepository argument.
     */
    override fun createWorker(
        appContext: Context,
        params: WorkerParameters
    ): ListenableWorker = OblaVelPotentialSavingsCheckWorker(
        appContext,
        params,
        SubscriptionSavingsChecker(
            oblaVelRepository = oblaVelRepository,
            oblaVelBaseProvider = oblaVelBaseProvider,
            userCommonRepository = userCommonRepository,
            userWebRepository = userWebNavigationRepository,
        ),
    )
}

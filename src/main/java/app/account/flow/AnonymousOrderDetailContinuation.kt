/*
 * Sets up background work when the continuation is constructed. It builds two coroutine scopes,
 * one on the IO dispatcher and one on the shared config context, and both contexts include the
 * public job. The init block subscribes to the server config flow on the config scope through a
 * WiringLambda, then launches a SuspendTask on the IO scope and keeps it as initJob. Both receive
 * this instance, so they work against its stored providers and config helper.
 */
package app.account.flow

import app.action.flow.SuspendTask
import app.di.services.AppServiceProvider
import app.messaging.internal.AddressConfig
import app.serverconfig.ServerConfigProvider
import app.wiring.WiringLambda
import core.dispatchers.SharedDispatchers
import providers.ProviderFactory
import kotlinx.coroutines.CoroutineScope

class AnonymousOrderDetailContinuation internal constructor(
    currentServerConfigRepository: ServerConfigProvider,
    environmentProvider: AppServiceProvider,
    clientProvider: AppServiceProvider,
    creditPackConfigHelper: AddressConfig,
) {
    /**
     * Only these three constructor arguments are kept; the server config repository is used just
     * once, inside init.
     */
    private val environmentProvider: AppServiceProvider = environmentProvider
    private val clientProvider: AppServiceProvider = clientProvider
    private val creditPackConfigHelper: AddressConfig = creditPackConfigHelper
    val job: xe1.x1_2 = xe1.f0_2.e()
    private val scope: ub1.f_2
    private val initJob: xe1.j0_2

    init {
        kotlinx.coroutines.sync.Mutex()
        val dispatcher = kotlinx.coroutines.Dispatchers.IO
        // The context is the IO dispatcher plus job, so work launched here shares job with the
        // config scope built below.
        this.scope = CoroutineScope(dispatcher.plus(job))
        val configContext = SharedDispatchers.configContext
        // A separate scope lets config collection run on the shared config context rather than on
        // IO threads.
        val configScope = CoroutineScope(configContext.plus(job))
        // Follows the current server config and reacts to each distinct change
        val configFlow = af1.k0_2(
            af1.w_2.p(af1.k0_2(currentServerConfigRepository.currentServerConfigFlow, 18), ProviderFactory(13)),
            0
        )
        // Collected on the config scope, which is tied to job, so cancelling job stops this
        // collection.
        bh1.c_2.m(configFlow, configScope, WiringLambda(this, null))
        // Launched after the config subscription is in place, and kept as initJob.
        this.initJob = xe1.f0_2.f(scope, cf1.m_2.a.f, SuspendTask(this, null, 9), 2)
    }
}

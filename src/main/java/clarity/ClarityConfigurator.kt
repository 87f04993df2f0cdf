/*
 * Holds the user, remote config, clock, context, project id and feature flag collaborators,
 * together with its own background coroutine scope and a loaded flag.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package clarity

import app.context2.AppContextHolder
import clarityproject.ClarityProjectIdProvider
import remoteconfig.RemoteConfig
import kotlinx.coroutines.Dispatchers
import featureflag.FeatureFlagRepository
import kotlinx.coroutines.CoroutineScope
import app.threading.ClockSource
import app.router.auth.UserRepository

class ClarityConfigurator(
    private val userRepository: UserRepository,
    private val remoteConfiguration: RemoteConfig,
    private val thirdPartySdk: ClockSource,
    private val claritySdkTools: AppContextHolder,
    private val clarityProjectIdProvider: ClarityProjectIdProvider,
    private val featureFlagRepository: FeatureFlagRepository,
) {
    /**
     * A scope is created per instance on Dispatchers.Default, so anything launched in it runs on a
     * shared background pool rather than the main thread.
     */
    private val state: CoroutineScope = CoroutineScope(Dispatchers.Default)
    private var loaded = false
}

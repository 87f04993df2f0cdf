package app.privacy

import app.flow3.CoroutineStateMachine
import app.flow3.m1_2
import app.flow3.FlowProducer
import app.threading.ClockSource
import configflow.RemoteConfigFlows
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategoryId
import cz.pridador.base.lib.account.model.privacy.data.PrivacySettings
import errorhandling.ErrorHandlerHolder as FlowCombining
import errorhandling.ErrorHandlerHolder as FlowErrors
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import remoteconfig.RemoteConfig
import app.settings4.Callback
import app.action.flow.BackgroundTaskLambda as FallbackEmitter
import app.action.flow.TransformingFlow
import kotlin.Pair
import kotlinx.serialization.json.Json as d_2
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Holds the user's privacy consents in memory, backed by [persistence],
 * and exposes them combined with the remotely configured privacy info services.
 */
class PrivacySettingsRepository(
    val jsonFormat: d_2,
    private val persistence: Callback,
    private val remoteConfig: RemoteConfig,
) : PrivacyMarker, ClockSource {

    /**
     * Seeded once from persistence at construction; in this class only updateConsents changes it
     * afterwards.
     */
    private val consentsFlow = MutableStateFlow(persistence.value as PrivacySettings)

    private val registeredSdkIdentifiers = ThirdPartySdkIdentifier.entries.map { it.id }

    /**
     * Privacy info built from the `privacyInfoServices` remote config value
     * combined with the current consents.
     */
    fun getPrivacyInfoFlow(): Flow<Any?> {
        val servicesFlow = RemoteConfigFlows.observe(remoteConfig, "privacyInfoServices")
        val servicesSource = CoroutineStateMachine(servicesFlow, this, 11)
        // Errors from the services source are caught and handled by ConsentCollectorLambda kind 0
        // rather than terminating the combined flow.
        val services = FlowErrors.catching(FlowProducer(servicesSource), emptyArray<Pair<Any?, Any?>>(), ConsentCollectorLambda(0)::invoke)
        val combiner = PrivacyConsentLambda(this, null, 0)
        return FlowCombining.combine(services, consentsFlow, combiner as suspend (Any?, Any?) -> Any?).distinctUntilChanged()
    }

    /**
     * Consent state of a single [ThirdPartySdkIdentifier].
     */
    fun getSdkConsentFlow(sdkIdentifier: ThirdPartySdkIdentifier): Flow<Any?> {
        val consentFlow = getConsentFlowFor(listOf(sdkIdentifier))
        return (
            FlowErrors.catching(
                TransformingFlow(consentFlow, sdkIdentifier, 6),
                emptyArray<Pair<Any?, Any?>>(),
                FallbackEmitter(3, sdkIdentifier)::invoke,
            )).distinctUntilChanged()
    }

    /**
     * Consent states of the given SDKs, derived from [getPrivacyInfoFlow].
     */
    fun getConsentFlowFor(list: List<ThirdPartySdkIdentifier>): Flow<Any?> {
        // Every call builds a new privacy info flow, so each collector observes the remote config
        // on its own.
        val privacyInfoFlow = getPrivacyInfoFlow()
        return (
            FlowErrors.catching(
                m1_2(privacyInfoFlow, list, this, 3),
                emptyArray<Pair<Any?, Any?>>(),
                FallbackEmitter(4, list)::invoke,
            )).distinctUntilChanged()
    }

    /**
     * Overlays [consents] on the current consents, marks the settings with `true`,
     * persists them and publishes them to the in-memory flow.
     */
    fun updateConsents(consents: LinkedHashMap<PrivacyConsentCategoryId, Boolean>) {
        val current = consentsFlow.value
        // Keys become category ids; on a clash the incoming value wins, e.g. {a=false} + {a=true}
        // gives {a=true}. An empty map keeps the consents but still sets the flag.
        val merged = current.copy(current.consents + consents.mapKeys { it.key.id }, true)
        // Persisted before publishing; if setValue throws, the in-memory flow keeps the previous
        // value.
        persistence.setValue(merged)
        consentsFlow.value = merged
    }

}

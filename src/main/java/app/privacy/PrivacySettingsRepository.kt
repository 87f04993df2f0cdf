package app.privacy

import app.threading.ClockSource
import configflow.RemoteConfigFlows
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategoryId
import cz.pridador.base.lib.account.model.privacy.data.PrivacySettings
import errorhandling.ErrorHandlerHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import remoteconfig.RemoteConfig
import app.settings4.Callback
import kotlin.Pair
import kotlinx.serialization.json.Json
import java.util.LinkedHashMap
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.serialization.builtins.ListSerializer
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentsCategories
import cz.pridador.base.lib.account.model.privacy.response.PrivacyServiceInfo
import java.util.concurrent.CancellationException
import app.address.text.ConsentDialogStrings
import app.cache.KeyedItemList
import app.cache.toKeyedItemList
import cz.pridador.base.lib.account.model.privacy.data.PrivacyConsentCategory
import cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo as PrivacyServiceInfoData

/**
 * Holds the user's privacy consents in memory, backed by [persistence],
 * and exposes them combined with the remotely configured privacy info services.
 */
class PrivacySettingsRepository(
    val jsonFormat: Json,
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
        // case 11 of CoroutineStateMachine (FlowStateCollector branch 9), written out: decodes
        // the JSON list of services.
        val servicesSource = servicesFlow.map { json ->
            var result: List<PrivacyServiceInfo> = emptyList()
            // A blank string skips decoding and emits an empty list without reporting an error.
            if (!json.isBlank()) {
                val decoded = runCatching { jsonFormat.decodeFromString(ListSerializer(PrivacyServiceInfo.serializer()), json) }
                val error = decoded.exceptionOrNull()
                // Cancellation is not reported as an error; any other decode failure is reported
                // and an empty list is emitted instead of failing the flow.
                if (error != null && error !is CancellationException) {
                    ErrorHandlerHolder.handler?.invoke(error)
                }
                result = decoded.getOrDefault(emptyList())
            }
            result
        }
        // Errors from the services source are caught and handled as ConsentCollectorLambda kind 0
        // does (emits an empty list) rather than terminating the combined flow.
        val services = ErrorHandlerHolder.catching(servicesSource, emptyArray<Pair<Any?, Any?>>(), { collector, _ -> collector.emit(emptyList()) })
        // case 0 of PrivacyConsentLambda, written out: builds the consent categories from the
        // services and the stored settings.
        val combiner: suspend (Any?, Any?) -> Any? = { value, stored ->
            val serviceList = value as List<PrivacyServiceInfo>
            val settings = stored as PrivacySettings
            // The essential category is always offered and its last flag is fixed to true,
            // regardless of stored consents.
            val mandatory = PrivacyConsentCategory(PrivacyConsentCategoryId.Mandatory, ConsentDialogStrings.essentialCategoryName, ConsentDialogStrings.essentialCategoryDescription, false, false, true)
            // A category with no stored consent entry defaults to true.
            val categories = listOf(
                mandatory,
                PrivacyConsentCategory(PrivacyConsentCategoryId.Functional, ConsentDialogStrings.functionalCategoryName, ConsentDialogStrings.functionalCategoryDescription, false, true, settings.consents[PrivacyConsentCategoryId.Functional.id] ?: true),
                PrivacyConsentCategory(PrivacyConsentCategoryId.Analytics, ConsentDialogStrings.analyticsCategoryName, ConsentDialogStrings.analyticsCategoryDescription, false, true, settings.consents[PrivacyConsentCategoryId.Analytics.id] ?: true),
                PrivacyConsentCategory(PrivacyConsentCategoryId.Marketing, ConsentDialogStrings.marketingCategoryName, ConsentDialogStrings.marketingCategoryDescription, true, true, settings.consents[PrivacyConsentCategoryId.Marketing.id] ?: true),
            )
            // Each service gets the first category with its category id, else the essential one.
            val serviceInfos = serviceList.map { info ->
                PrivacyServiceInfoData(info) { _, categoryId -> categories.firstOrNull { it.id == categoryId } ?: mandatory }
            }
            // Keep services whose SDK is in use, and services without any SDK identifiers.
            val inUse = serviceInfos.filter { info ->
                info.sdkIdentifiers.any { it in registeredSdkIdentifiers } || info.sdkIdentifiers.isEmpty()
            }
            // Service categories come first, so with duplicate ids the service's category instance
            // is kept over the fixed one; categories that cannot be toggled are always kept.
            val used = (inUse.map { it.consentCategory } + categories.filter { !it.canToggle }).distinctBy { it.id }
            // The result must contain at least one category, otherwise construction fails.
            if (used.isEmpty()) throw IllegalStateException("No third party services are configured as in used")
            PrivacyConsentsCategories(KeyedItemList(used, null, IdentityMapper), inUse.toKeyedItemList())
        }
        return ErrorHandlerHolder.combine(services, consentsFlow, combiner).distinctUntilChanged()
    }

    /**
     * Consent state of a single [ThirdPartySdkIdentifier].
     */
    fun getSdkConsentFlow(sdkIdentifier: ThirdPartySdkIdentifier): Flow<Any?> {
        val consentFlow = getConsentFlowFor(listOf(sdkIdentifier))
        return (
            ErrorHandlerHolder.catching(
                // case 6 of TransformingFlow (FlowStateCollector branch 10), written out
                consentFlow.map { (it as Map<ThirdPartySdkIdentifier, Boolean>)[sdkIdentifier] ?: sdkIdentifier.initialState },
                emptyArray<Pair<Any?, Any?>>(),
                { collector, _ -> collector.emit(sdkIdentifier.initialState) },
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
            ErrorHandlerHolder.catching<Any?>(
                // kind 3 of m1_2 (FlowStateCollector branch 11), written out: each SDK in list mapped
                // to its consent flag.
                privacyInfoFlow.map { value ->
                    val consents = value as PrivacyConsentsCategories
                    // With duplicate category ids, the last category's enabled flag wins.
                    val states = consents.consentCategories.values.associateBy({ it.id }, { it.enabled })
                    val map = LinkedHashMap<ThirdPartySdkIdentifier, Boolean>()
                    // The map keeps the order of list; a duplicate SDK appears once.
                    for (sdk in list) {
                        val state = runCatching {
                            consents.services.values.firstNotNullOfOrNull { info ->
                                if (info.sdkIdentifiers.contains(sdk.id)) info.consentCategory else null
                            }?.let { states[it.id] } ?: sdk.initialState
                        }
                        val error = state.exceptionOrNull()
                        // Each SDK's failure is reported separately and does not stop the others.
                        if (error != null && error !is CancellationException) {
                            ErrorHandlerHolder.handler?.invoke(error)
                        }
                        // A failed lookup yields initialState, so every SDK in list gets a value.
                        map[sdk] = state.getOrNull() ?: sdk.initialState
                    }
                    map
                },
                emptyArray<Pair<Any?, Any?>>(),
                { collector, _ -> collector.emit(list.associateWith { it.initialState }) },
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

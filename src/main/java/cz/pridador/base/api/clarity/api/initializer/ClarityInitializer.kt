/*
 * Keeps Clarity recording switched on or off according to four boolean sources, started by App
 * Startup after Firebase and Koin. Its collaborators come lazily from the global Koin context.
 * create merges a debug-data recording flag, a remote-config flag, the Clarity third-party SDK
 * flag and the CLARITY_DISABLED debug flag into one value. That value is debounced and each result
 * is passed to the Clarity repository. The collection runs in the application scope, so it
 * outlives create and stops only when that scope ends.
 */
package cz.pridador.base.api.clarity.api.initializer

import android.content.Context

import androidx.startup.Initializer

import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier
import cz.pridador.base.lib.setup.init.FirebaseInitializer

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

import org.koin.androix.startup.KoinInitializer
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.GlobalContext

class ClarityInitializer :
    Initializer<Any>,
    KoinComponent {

    /**
     * Resolved on first access inside create through getKoin below, so Koin must already be
     * started by then.
     */
    private val components by inject<ClarityComponents>()

    /**
     * Only wires up the flow and returns at once; the 1000 ms debounce means several sources
     * flipping together produce one sync call with the settled value.
     */
    override fun create(context: Context): Any {
        with(components) {
            // distinctUntilChanged keeps unrelated debug-data changes from re-emitting the same
            // recording value into the combine.
            val recordingEnabledFlow = debugDataRepository.data
                .map { it.recordingEnabled }
                .distinctUntilChanged()
                .flowOn(Dispatchers.Default)

            // The combine waits until this and the other three flows have each emitted at least
            // once before producing any value.
            val remoteRecordingEnabledFlow = remoteConfig.booleanFlow("isRecordingEnabled")

            // Recording runs only when every source allows it and the feature flag does not disable it
            combine(
                recordingEnabledFlow,
                remoteRecordingEnabledFlow,
                thirdPartySdkRepository.isSdkEnabledFlow(ThirdPartySdkIdentifier.Clarity),
                debugFlagsRepository.flagValueFlow(FeatureFlagKey.CLARITY_DISABLED),
            ) { isRecordingEnabled, isRemoteRecordingEnabled, thirdPartyEnabled, clarityDisabled ->
                isRecordingEnabled && isRemoteRecordingEnabled && thirdPartyEnabled && !clarityDisabled
            }
                .debounce(1000)
                .onEach { isRecordingEnabled ->
                    clarityRepository.syncClarityRecording(
                        isRecordingEnabled = isRecordingEnabled,
                    )
                }
                .launchIn(applicationScope)
        }
        // The Initializer result is not used, so Unit is returned.
        return Unit
    }

    /**
     * Makes App Startup run Firebase and Koin first, so remote config and the injected components
     * are ready.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(
            FirebaseInitializer::class.java,
            KoinInitializer::class.java,
        )
    }

    override fun getKoin(): Koin {
        // A missing Koin fails here with an explicit IllegalStateException.
        return GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")
    }
}

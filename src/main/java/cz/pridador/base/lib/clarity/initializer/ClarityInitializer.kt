/*
 * Resolves a ClarityRecordingStarter from the global Koin context on first use and, in c, builds a
 * start condition from four observed flows and hands the debounced result to c_2.m along with the
 * starter's state. a() lists FirebaseInitializer and KoinInitializer. getKoin throws if Koin has
 * not been started, so c depends on Koin being running first.
 */
package cz.pridador.base.lib.clarity.initializer

import af1.k0_2
import android.content.Context
import bh1.c_2
import clarityrecording.ClarityRecordingStarter
import clarityrecording.ClarityStartCondition
import app.auth.storage.UserSessionController
import cz.pridador.base.api.debug.api.model.FeatureFlagKey
import cz.pridador.base.api.setup.api.model.data.ThirdPartySdkIdentifier
import cz.pridador.base.lib.setup.init.FirebaseInitializer
import app.debug.FeatureFlagKeyValidator
import org.koin.androix.startup.KoinInitializer
import app.startup3.b_2
import remoteconfig.getBooleanFlow
import thirdpartysdkimpl.ThirdPartySdkRepositoryImpl
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn

/**
 * Combines the user state, the `isRecordingEnabled` remote config flag, the Clarity third-party
 * SDK permission and the `CLARITY_DISABLED` feature flag, waits 1000 ms on the combined flow and
 * launches the recording handling in the starter's scope.
 */
class ClarityInitializer : b_2, KoinComponent {
    /**
     * SYNCHRONIZED means concurrent first reads resolve the starter only once. Resolution happens
     * on the first read inside c, not when the initializer is constructed.
     */
    val lazyValue: Lazy<ClarityRecordingStarter> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoin().get<ClarityRecordingStarter>()
    }

    /**
     * Returns the two initializer classes this one is declared after.
     */
    override fun a(): List<Class<*>> = listOf(
        FirebaseInitializer::class.java,
        KoinInitializer::class.java,
    )

    override fun getKoin(): Koin =
        GlobalContext.getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")

    override fun c(context: Context): Any {
        val value by lazyValue
        // distinctUntilChanged drops repeated consecutive values from the mapped authorization
        // state. flowOn moves that upstream work onto Dispatchers.Default.
        val shouldStart = (
            k0_2((value.userRepository as UserSessionController).authorizationState, 22).distinctUntilChanged()).flowOn(
            kotlinx.coroutines.Dispatchers.Default,
        )
        val isRecordingEnabled = value.remoteConfiguration.getBooleanFlow("isRecordingEnabled")
        val isCLarityThirdPartyScriptInitializationAllowed = (value.thirdPartySdk as ThirdPartySdkRepositoryImpl)
            .observeIsAllowed(ThirdPartySdkIdentifier.Clarity)
        val featureFlagKey = FeatureFlagKey.CLARITY_DISABLED
        // Passing false as the default keeps an unset CLARITY_DISABLED flag from reading as
        // disabled.
        val isDisabledFlag = (value.featureFlagRepository as FeatureFlagKeyValidator)
            .observeBoolean(featureFlagKey, defaultValue = false)
        val shouldInitialize = c_2.p(
            shouldStart,
            isRecordingEnabled,
            isCLarityThirdPartyScriptInitializationAllowed,
            isDisabledFlag,
            ClarityStartCondition(value, null)
        )

        // debounce(1000L) forwards a value only after 1000 ms with no newer one. For example,
        // three changes within half a second pass on just the last.
        c_2.m(
            shouldInitialize.debounce(1000L),
            value.state,
            androidx.lifecycle.w_2(value, null, 16),
        )
        // Unit is the only result; the work continues in the launched flow.
        return Unit
    }
}

package app.diagnostics

import app.consents.ThirdPartySdkConsentsRepository
import app.sdk.FirebaseSdkTools
import kotlinx.coroutines.Dispatchers as SharedDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class CrashlyticsTracker(
    private val crashlyticsSdkTools: FirebaseSdkTools,
    thirdPartySdkConsentsRepository: ThirdPartySdkConsentsRepository,
) {

    /**
     * Unconfined dispatcher runs each launch in the caller's thread until its first suspension.
     */
    private val scope = CoroutineScope(SharedDispatchers.Unconfined)

    /**
     * Starts at construction and is never cancelled here; distinctUntilChanged skips repeated
     * consent values.
     */
    private val collectJob = scope.launch {
        thirdPartySdkConsentsRepository.consents
            .distinctUntilChanged()
            .collect { collectionsDisabled(it.isDisabledByClient()) }
    }

    fun recordException(throwable: Throwable) {
        // Recording is launched, so this returns without waiting for the SDK.
        scope.launch {
            crashlyticsSdkTools.recordException(throwable)
        }
    }

    /**
     * A null user id is sent as an empty string.
     */
    fun setUserId(userId: String?) = crashlyticsSdkTools.setUserId(userId.orEmpty())

}

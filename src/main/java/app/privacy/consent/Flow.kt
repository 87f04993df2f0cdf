package app.privacy.consent

import app.privacy.PrivacySettingsManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first

/**
 * Built as a suspend function, so a caller can pick the behaviour by kind and invoke it with one
 * argument.
 */
class Flow(
    val consentSink: PrivacySettingsManager,
    val kind: Int,
) : suspend (Any?) -> Any? {

    // Kind 0 applies the given consent categories, any other kind waits for the privacy settings.
    override suspend fun invoke(input: Any?): Any? =
        when (kind) {
            // The cast runs before runCatching, so a wrong input type throws here instead of
            // returning a failure.
            0 -> loadConsentCategories(input as ConsentCategoriesState)
            else -> awaitPrivacyUpdate()
        }

    suspend fun loadConsentCategories(state: ConsentCategoriesState): Result<Unit> =
        runCatching {
            // Categories that cannot be toggled always count as enabled.
            val initialSelection = state.categories.associate { category ->
                category.categoryId to (category.enabled || !category.canToggle)
            }
            consentSink.updateConsents(initialSelection)
        }

    suspend fun awaitPrivacyUpdate(): Result<Unit> =
        try {
            // Suspends until the first non-null settings value; any exception in the wait other
            // than cancellation comes back as a failure result.
            app.flow3.OperatorFlow(consentSink.settingsFlow, 15).first { settings ->
                settings != null
            }
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Result.failure(e)
        }
}

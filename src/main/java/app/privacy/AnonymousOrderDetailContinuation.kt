/*
 * Returns the repository's privacy info flow passed through k0_2 with tag 8. The repository must
 * be a PrivacySettingsRepository.
 */
package app.privacy

import af1.k0_2
import interceptors.ExtraInterceptor
import kotlinx.coroutines.flow.Flow

class AnonymousOrderDetailContinuation(
    private val repository: PrivacyMarker,
) : ExtraInterceptor {

    override fun intercept(): Flow<Any> {
        val flow = (repository as PrivacySettingsRepository).getPrivacyInfoFlow()
        return k0_2(flow, 8)
    }
}

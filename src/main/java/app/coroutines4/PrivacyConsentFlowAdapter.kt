/*
 * Runs PrivacyConsentsCollector on each upstream value through transformLatest, so work for an
 * older value is cancelled as soon as a newer one arrives.
 */
package app.coroutines4

import app.comparison2.PrivacyConsentsCollector
import app.account.AccountRouter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest
import app.mvi.Transformer
import app.privacy.PrivacyMarker

class PrivacyConsentFlowAdapter(
    val repository: PrivacyMarker,
    val accountRouter: AccountRouter
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> {
        return transformLatest(PrivacyConsentsCollector(this@PrivacyConsentFlowAdapter))
    }
}

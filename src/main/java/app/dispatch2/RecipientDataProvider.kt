/*
 * Transformer that feeds each upstream value to a SuspendFlowLambda bound to this provider through
 * transformLatest, so work still running for an older value is cancelled once a newer value
 * arrives.
 */
package app.dispatch2

import kotlinx.coroutines.flow.Flow
import app.box2box.Box2BoxRepository
import app.flow.continuation.SuspendFlowLambda
import app.mvi.Transformer
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.transformLatest

public class RecipientDataProvider(
    private val repository: Box2BoxRepository,
    private val userDataRepository: UserRepository,
) : Transformer {
    override fun Flow<Any?>.transform(): Flow<Any?> {
        return this.transformLatest(SuspendFlowLambda(null, this@RecipientDataProvider, 13))
    }
}

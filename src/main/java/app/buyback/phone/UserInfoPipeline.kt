/*
 * Maps a flow of values with transformLatest, so each new upstream value cancels work still
 * running for the previous one; each value is handled by SwitchingSuspendLambda, which receives
 * this pipeline.
 */
package app.buyback.phone

import app.buyback.BuybackRepository
import app.cart.summary.SwitchingSuspendLambda
import app.mvi.Transformer
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class UserInfoPipeline(
    val repository: BuybackRepository,
    val userDataRepository: UserRepository
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> =
        transformLatest(SwitchingSuspendLambda(null, this@UserInfoPipeline, 28))
}

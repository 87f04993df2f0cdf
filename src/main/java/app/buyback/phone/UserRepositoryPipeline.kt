/*
 * Maps a flow with transformLatest, cancelling unfinished work whenever a new value arrives;
 * FillUserInfoFormContinuation reads this pipeline's repository and userRepository through casts
 * to concrete types.
 */
package app.buyback.phone

import app.buyback.BuybackRepository
import app.cart.summary.SwitchingSuspendLambda
import app.mvi.Transformer
import app.userdata.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class UserRepositoryPipeline(
    val repository: BuybackRepository,
    val userRepository: Preferences
) : Transformer {

    override fun Flow<Any?>.transform(): Flow<Any?> =
        transformLatest(SwitchingSuspendLambda(null, this@UserRepositoryPipeline, 29))
}

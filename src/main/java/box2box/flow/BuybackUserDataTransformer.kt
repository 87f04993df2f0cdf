/*
 * Maps intents to responses: place loading and buyback form fetch intents emit nothing, while
 * every other intent emits one IdleResponse.
 */
package box2box.flow

import app.box2box.Box2BoxRepository
import app.mvi.Transformer
import app.router.auth.UserRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOf

internal class BuybackUserDataTransformer(
    private val repository: Box2BoxRepository,
    private val userDataRepository: UserRepository
) : Transformer {

    /**
     * emptyFlow completes at once, so flatMapConcat moves straight on to the next intent.
     */
    override fun Flow<BoxIntent>.transform() = flatMapConcat { intent ->
        when (intent) {
            is BoxIntent.LoadPlacesIntent -> emptyFlow<DataResponse>()
            is BoxIntent.FetchBuybackFormIntent -> emptyFlow<DataResponse>()
            else -> flowOf(DataResponse.IdleResponse.instance())
        }
    }
}

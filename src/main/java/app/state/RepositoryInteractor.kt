/*
 * Transformer that turns the intent flow into a flow of results using the repository and three
 * stores.
 */
package app.state

import kotlinx.coroutines.flow.transformLatest

import intents.IntentTransformLambda

import kotlinx.coroutines.flow.Flow

import app.mvi.Transformer

import repository.Repository

import stores.FilterStore
import stores.ScreenStore

class RepositoryInteractor(
    val repository: Repository,
    val filterStore: FilterStore,
    val detailStore: ScreenStore,
    val summaryStore: ScreenStore,
) : Transformer {
    /**
     * transformLatest cancels the block still running for the previous upstream value when a new
     * value arrives.
     */
    override fun Flow<Any?>.transform(): Flow<Any?> =
        transformLatest(IntentTransformLambda(null, this@RepositoryInteractor, 4))
}

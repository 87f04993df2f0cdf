/*
 * Maps resource states to their data, or null on error, using ResourceStateEmitter.
 */
package app.chat

import cz.pridador.base.utils.repository.model.data.ResourceState
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * flatMapLatest cancels the inner flow of an older state once a newer state arrives.
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal fun <T> Flow<ResourceState<T>>.ResourceStateCollector(): Flow<T?> =
    flatMapLatest { state -> flow { ResourceStateEmitter(state) } }

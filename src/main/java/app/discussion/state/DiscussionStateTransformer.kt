/*
 * Turns each upstream Result into reducers that change the discussion screen state and load
 * further pages. A success carrying a DiscussionSource is applied directly. Any other success
 * loads the next page through the repository when more pages remain, emitting a Loading reducer
 * first and then a reducer that appends the page. A failure replaces the whole state, and
 * transformLatest cancels unfinished paging work when a newer result arrives.
 */
package app.discussion.state

import app.mvi.Transformer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

class DiscussionStateTransformer(
    private val discussionRepository: DiscussionRepository
) : Transformer {

    override fun Flow<Result<Any>>.transform(): Flow<Any> {
        // The previous state is read once, before any reducer is emitted, so the hasMorePages
        // check and the append step use the same snapshot.
        return transformLatest { result ->
            result.fold(
                onSuccess = {
                    val previousState = (currentState as? State<Any?>)?.value as DiscussionState

                    if (!previousState.hasMorePages || it is DiscussionSource) return@fold emit(Reducer<Any> { state ->
                        if (it is DiscussionSource) {
                            // Sources are applied even when no more pages remain; any other value
                            // in that case emits an identity update, so the state is left
                            // unchanged.
                            state.update(it)
                        } else state.update { input ->
                            input
                        }
                    })
                    val discussionInfo = previousState.discussionInfo as? Ready<DiscussionInfo>

                    discussionInfo ?: return@fold emit(Reducer { data ->
                        data.update {
                            // Paging needs a Ready discussion info for its path and page number,
                            // so without one the info is set to Idle and no request is made.
                            Idle
                        }
                    })

                    emit(Reducer { data ->
                        data.update {
                            // Loading keeps the discussions already shown when the info was Ready,
                            // so the list stays visible while the next page loads.
                            Loading(data = (it as? Ready<DiscussionPagingData>)?.data)
                        }
                    })

                    // Loads the next page and appends it to the already loaded discussions
                    discussionInfo.data.let { data ->
                        discussionRepository.takeData(
                            path = data.path,
                            page = data.nextPageNumber
                        ).fold({ data ->
                            emit(Reducer { (previousData) ->
                                val previousData = (previousData as? Ready<DiscussionPagingData>)?.data

                                // New discussions are appended to the ones already held: 20 loaded
                                // plus a page of 10 gives 30. If that page has a null next page
                                // number, hasMorePages becomes false, and the next success result
                                // reaches the early return instead of loading again.
                                update { state ->
                                    state.copy(
                                        discussionInfo = Ready(
                                            DiscussionPagingData(
                                                discussions = (previousData?.discussions.orEmpty())
                                                    .plus(if (previousState.hasMorePages) data.discussions else emptyList()),
                                                path = previousData?.path.orEmpty(),
                                                nextPageNumber = data.nextPageNumber,
                                                nextPageName = data.nextPageName
                                            )
                                        ),
                                        hasMorePages = data.nextPageNumber.value != null
                                    )
                                }
                            })

                        }, {
                            // On a failed load, the info captured before the request is put back
                            // instead of Loading.
                            emit(Reducer {
                                update { state ->
                                    (state.discussionInfo as? Ready<DiscussionPagingData>)?.data?.let {
                                        // When the current info is Ready, its next page number is
                                        // kept, so a later success result asks for the same page
                                        // again.
                                        state.copy(
                                            discussionInfo = Ready(
                                                data.copy(nextPageNumber = it.nextPageNumber)
                                            )
                                        )
                                    } ?: state.copy(
                                        discussionInfo = data
                                    )
                                }
                            })
                        })
                    }
                },
                onFailure = {
                    emit(Reducer {
                        // Any upstream failure discards all loaded discussions and keeps only the
                        // error.
                        state = DiscussionState(
                            info = it
                        )
                    })
                }
            )
        }
    }
}

/*
 * Turns the stream of news actions into news results, switching with flatMapLatest to a fresh flow
 * for each action. Loading and refreshing share one branch that emits ShowLoading and then every
 * item of the repository flow. Token changes emit ShowLoading and then only the repository flow's
 * final value, while saving a value and logging display emit just the final value. Successes
 * become NewsSuccessResult and failures become NewsErrorResult.
 */
package app.news.state

import app.flow3.*
import app.mvi.Transformer
import app.news.repository.UserNewsRepository

internal class UserNewsFlowTransformer(
    val userNewsRepository: UserNewsRepository
) : Transformer<NewsAction, NewsResult> {

    override fun Flow<NewsAction>.transform(): Flow<NewsResult> {
        return flatMapLatest { action ->
            when (action) {
                // LoadNews and RefreshNews run the same request, so a refresh is a full reload.
                NewsAction.LoadNews, NewsAction.RefreshNews -> {
                    flow {
                        emit(NewsAction.ShowLoading)
                        val itemsResult =
                            userNewsRepository.getUserNewsCustomItems()
                        // emitAll forwards each update of the repository flow, so a flow that
                        // emits several times yields several results.
                        emitAll(
                            itemsResult
                                .map {
                                    NewsSuccessResult(it) as NewsResult
                                }
                                .onErrorCollect {
                                    NewsErrorResult(it) as NewsResult
                                }
                        )
                    }
                }

                is NewsAction.SetFacebookToken -> {
                    flow {
                        emit(NewsAction.ShowLoading)
                        // last() suspends until the repository flow completes and emits only its
                        // final value, whether that is a success or a wrapped error.
                        emit(
                            userNewsRepository.setFacebookToken(action.token)
                                .map {
                                    NewsSuccessResult(it) as NewsResult
                                }.onErrorCollect {
                                    NewsErrorResult(it) as NewsResult
                                }.last()
                        )
                    }
                }

                is NewsAction.HideFacebookToken -> {
                    flow {
                        emit(NewsAction.ShowLoading)
                        emit(
                            userNewsRepository.abandonFacebookToken()
                                .map {
                                    NewsSuccessResult(it) as NewsResult
                                }.onErrorCollect {
                                    NewsErrorResult(it) as NewsResult
                                }.last()
                        )
                    }
                }

                is NewsAction.SetNewsValue -> {
                    flow {
                        // No loading marker is emitted here; a thrown error is caught and its
                        // resourceStateBase wrapped, and because catch emits it last, last()
                        // yields that error result.
                        emit(
                            userNewsRepository.saveUserNewsValue(
                                value = action.newsItemsValue.changedValue,
                                newsItemsValue = action.newsItemsValue.data
                            )
                                .map { NewsSuccessResult(it) as NewsResult }
                                .catch { emit(NewsErrorResult(it.resourceStateBase)) }
                                .last()
                        )
                    }
                }

                is NewsAction.LogAnalyticsNewsDisplayed -> {
                    flow {
                        // Same catch-then-last shape as saving: one result per action, with no
                        // loading marker.
                        emit(
                            userNewsRepository.logNewsDisplayed(action.setIdentList)
                                .map { NewsSuccessResult(it) as NewsResult }
                                .catch { emit(NewsErrorResult(it.resourceStateBase)) }
                                .last()
                        )
                    }
                }
            }
        }
    }
}

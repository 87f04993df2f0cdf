/*
 * Maps each news action to a flow of news results through flatMapLatest, building a fresh flow per
 * action. Every branch maps repository items to NewsSuccessResult and uses catch to turn a thrown
 * error's resourceStateBase into NewsErrorResult. Loading, refreshing and saving a value forward
 * every repository emission, while token changes and display logging emit only the final one.
 * Every branch except saving and logging first emits ShowLoading.
 */
package app.news.state

import app.flow3.*
import app.mvi.Transformer
import app.news.repository.UserNewsRepository
import cz.pridador.base.lib.account.model.news.data.UserNewsItems

internal class UserNewsFlowTransformerAlt(
    val userNewsRepository: UserNewsRepository
) : Transformer<NewsAction, NewsResult> {

    override fun Flow<NewsAction>.transform(): Flow<NewsResult> {
        return flatMapLatest { action ->

            when (action) {

                // LoadNews and RefreshNews have separate branches with identical bodies, so a
                // refresh reloads everything.
                NewsAction.LoadNews -> {
                    flow {
                        emit(NewsAction.ShowLoading)
                        val itemsResult =
                            userNewsRepository.getUserNewsCustomItems()
                        // The explicit type arguments on map widen items to NewsResult, so catch
                        // can emit an error result into the same flow.
                        emitAll(
                            itemsResult
                                .map<UserNewsItems, NewsResult> { NewsSuccessResult(it) }
                                .catch { emit(NewsErrorResult(it.resourceStateBase)) }
                        )
                    }
                }

                NewsAction.RefreshNews -> {
                    flow {
                        emit(NewsAction.ShowLoading)
                        val itemsResult =
                            userNewsRepository.getUserNewsCustomItems()
                        emitAll(
                            itemsResult
                                .map<UserNewsItems, NewsResult> { NewsSuccessResult(it) }
                                .catch { emit(NewsErrorResult(it.resourceStateBase)) }
                        )
                    }
                }

                is NewsAction.SetFacebookToken -> {
                    flow {
                        emit(NewsAction.ShowLoading)
                        // last() suspends until the token flow completes and emits just its final
                        // value, so if the flow fails, the caught error result is what gets
                        // emitted.
                        emit(
                            userNewsRepository.setFacebookToken(token = action.token)
                                .map<UserNewsItems, NewsResult> { NewsSuccessResult(it) }
                                .catch { emit(NewsErrorResult(it.resourceStateBase)) }
                                .last()
                        )
                    }
                }

                is NewsAction.HideFacebookToken -> {
                    // Removing the token follows the same loading-then-final-value order as
                    // setting it.
                    flow {
                        emit(NewsAction.ShowLoading)
                        emit(
                            userNewsRepository.abandonFacebookToken()
                                .map<UserNewsItems, NewsResult> { NewsSuccessResult(it) }
                                .catch { emit(NewsErrorResult(it.resourceStateBase)) }
                                .last()
                        )
                    }
                }

                is NewsAction.SetNewsValue -> {
                    // Saving emits no ShowLoading first, so only repository results reach the
                    // output.
                    flow {
                        val newsValueResult =
                            userNewsRepository.saveUserNewsValue(
                                value = action.newsItemsValue.changedValue,
                                newsItemsValue = action.newsItemsValue.data
                            )
                        // emitAll forwards every value the save flow produces, not only the last,
                        // followed by an error result if the flow fails.
                        emitAll(
                            newsValueResult
                                .map<UserNewsItems, NewsResult> { NewsSuccessResult(it) }
                                .catch { emit(NewsErrorResult(it.resourceStateBase)) }
                        )
                    }
                }

                is NewsAction.LogAnalyticsNewsDisplayed -> {
                    // Display logging emits no loading marker and only the final result, so each
                    // action yields a single result once the log flow completes.
                    flow {
                        emit(
                            userNewsRepository.logNewsDisplayed(
                                newsList = action.setIdentList,
                            )
                                .map<UserNewsItems, NewsResult> { NewsSuccessResult(it) }
                                .catch { emit(NewsErrorResult(it.resourceStateBase)) }
                                .last()
                        )
                    }
                }

            }
        }
    }
}

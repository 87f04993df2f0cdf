/*
 * Turns one local title item into a flow that fetches the item's content with the repository's
 * FormService and emits a copy of the item carrying it. Every branch builds the same chain: a cold
 * flow emitting the fetched response, a map copying the item with its first component kept, false
 * as the second argument and the response as the third, and catchAndReport emitting that copy with
 * null content. Nothing is fetched until the returned flow is collected, and each collection
 * fetches again.
 */
package app.localtitle.flow

import appaction.toAppAction
import cz.pridador.base.lib.catalog.model.response.ItemContainerResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse
import errors.catchAndReport
import forms.fetch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

/**
 * Loads the content of a local title item and emits the item filled with it;
 * on failure the item is emitted without content.
 */
internal class LocalTitleItemFlowMapper(
    private val localTitleItemsRepository: LocalTitleItemsRepository,
) : (LocalTitleResponse) -> Flow<LocalTitleResponse> {

    override fun invoke(localTitleResponse: LocalTitleResponse): Flow<LocalTitleResponse> {
        // Used as an expression without else, so every LocalTitleResponse subtype needs its own
        // branch here.
        return when (localTitleResponse) {
            is LocalTitleResponse.HeroBannerResponse -> flow {
                emit(
                    localTitleItemsRepository.formService.fetch<Carousel>(localTitleResponse.self.toAppAction().form)
                )
            }
                .map { localTitleResponse.copy(localTitleResponse.component1(), false, it) }
                .catchAndReport {
                    // The fallback keeps the same first component and false flag, so collectors
                    // still get one item whether the fetch succeeded or not.
                    emit(localTitleResponse.copy(localTitleResponse.component1(), false, null))
                }
            is LocalTitleResponse.ProductsResponse -> flow {
                emit(
                    localTitleItemsRepository.formService.fetch<ItemContainerResponse<LocalTitleResponse>>(
                        localTitleResponse.self.toAppAction().form
                    )
                )
            }
                .map { localTitleResponse.copy(localTitleResponse.component1(), false, it) }
                .catchAndReport {
                    emit(localTitleResponse.copy(localTitleResponse.component1(), false, null))
                }
            is LocalTitleResponse.NewsPreviewSectionResponse -> flow {
                emit(
                    localTitleItemsRepository.formService.fetch<ItemContainerResponse<LocalTitleResponse>>(
                        localTitleResponse.self.toAppAction().form
                    )
                )
            }
                .map { localTitleResponse.copy(localTitleResponse.component1(), false, it) }
                .catchAndReport {
                    emit(localTitleResponse.copy(localTitleResponse.component1(), false, null))
                }
            is LocalTitleResponse.CategoryGuideSectionResponse -> flow {
                emit(
                    localTitleItemsRepository.formService.fetch<ItemContainerResponse<LocalTitleResponse>>(
                        localTitleResponse.self.toAppAction().form
                    )
                )
            }
                .map { localTitleResponse.copy(localTitleResponse.component1(), false, it) }
                .catchAndReport {
                    emit(localTitleResponse.copy(localTitleResponse.component1(), false, null))
                }

            is LocalTitleResponse.CarouselResponse -> flow {
                emit(
                    localTitleItemsRepository.formService.fetch<ItemContainerResponse<LocalTitleResponse>>(
                        localTitleResponse.action.toAppAction().form
                    )
                )
            }
                .map { localTitleResponse.copy(localTitleResponse.component1(), false, it) }
                .catchAndReport {
                    emit(localTitleResponse.copy(localTitleResponse.component1(), false, null))
                }
        }
    }
}

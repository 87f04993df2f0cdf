/*
 * Loads a local title page in two stages. It fetches the page container and emits a first result
 * built from its sections. It then starts per-section loads for remote content and passes their
 * merged results to LocalTitleCollector. The header, breadcrumbs and disclaimers computed in the
 * first stage are handed to that collector as well, so later emissions reuse them rather than
 * recomputing them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.localtitle.flow

import app.auth.storage.SuspendBlock
import app.cache.LocalTitleCollector
import app.flow3.flow
import cz.pridador.base.api.analytics.api.model.event.CatalogAnalyticsEvent
import cz.pridador.base.api.user.web.api.model.data.DisclaimerAction
import cz.pridador.base.lib.catalog.model.data.LocalTitleHeader
import cz.pridador.base.lib.catalog.model.response.ItemContainerResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.CarouselResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.CategoryGuideSectionResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.HeroBannerResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.NewsPreviewSectionResponse
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse.ProductsResponse
import cz.pridador.base.utils.repository.GeneralErrorException
import kotlinx.coroutines.flow.FlowCollector

class LocalTitleLoader(
    private val hideBreadcrumbs: Boolean,
    private val deps: LocalTitleItemsRepository,
    private val localTitleId: String
) {

    suspend fun load(collector: FlowCollector<LocalTitleItemsResponseIntermediate>) {
        val response: ItemContainerResponse<LocalTitleResponse> =
            execute(2, SuspendBlock(deps, localTitleId))
        val disclaimerItem = response.disclaimers?.map(::DisclaimerAction)
        // A missing section list is treated as an error, and it is thrown before anything is
        // emitted or tracked.
        val items = response.value?.toMutableList() ?: throw GeneralErrorException()
        val breadcrumbs = response.breadcrumbs

        // The breadcrumbs event fires only when breadcrumbs are shown and non-empty. Its level
        // count is the list size, so three breadcrumbs give levelCount 3.
        if (
            !hideBreadcrumbs &&
            breadcrumbs != null &&
            breadcrumbs.isNotEmpty()
        ) {
            deps.analyticsApiProvider.trackEvent(
                event = CatalogAnalyticsEvent.ViewBreadcrumbs(
                    source = CatalogAnalyticsEvent.BreadcrumbsSource.LOCAL_TITLE,
                    levelCount = breadcrumbs.size
                )
            )
        }

        // Without a name there is no header, and the share link is passed along as it is.
        val headerItem = response.name?.let { LocalTitleHeader(it, response.shareWebLink) }
        val transformedItems = deps.localTitleItemsTransformer(items)
        val initialValue = LocalTitleItemsResponseIntermediate(
            headerItem = headerItem,
            items = transformedItems,
            disclaimers = disclaimerItem,
            breadcrumbs = breadcrumbs
        )

        // This first emission lets the page show before any section content arrives.
        collector.emit(initialValue)

        // Nothing else to load when there is no section with remote content
        if (items.none { it is ProductsResponse || it is CarouselResponse || it is HeroBannerResponse || it is NewsPreviewSectionResponse || it is CategoryGuideSectionResponse }) {
            // Returning here leaves the initial value as the only emission.
            return
        }

        // Flows are built per section kind in a fixed order: products, carousel, hero banner, news
        // preview, then category guide. Each kind is filtered twice and mapped with its own mapper
        // setting.
        val flows = items.asSequence()
            .filter(productsFilter)
            .map(LocalTitleItemFlowMapper(deps, 4))
            .toList() +
            items.asSequence()
                .filter(carouselFilter)
                .filter(carousel)
                .map(LocalTitleItemFlowMapper(deps, 0))
                .toList() +
            items.asSequence()
                .filter(heroBannerFilter)
                .filter(heroBanner)
                .map(LocalTitleItemFlowMapper(deps, 1))
                .toList() +
            items.asSequence()
                .filter(newsPreviewFilter)
                .filter(newsPreview)
                .map(LocalTitleItemFlowMapper(deps, 2))
                .toList() +
            items.asSequence()
                .filter(categoryGuideFilter)
                .filter(categoryGuide)
                .map(LocalTitleItemFlowMapper(deps, 3))
                .toList()

        // The merger gets the untransformed items, so merged results follow the order of the
        // original sections, not the order of the flow list.
        flows.flow(transformation = ResponseMerger(items)::invoke)
            .collect(
                LocalTitleCollector(
                    collector = collector,
                    header = headerItem,
                    breadcrumbs = breadcrumbs,
                    deps = deps,
                    disclaimers = disclaimerItem
                )
            )
    }

}

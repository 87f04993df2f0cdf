package cz.pridador.base.lib.catalog.viewmodel.localtitle

import android.os.Bundle
import app.mvi.Request
import cz.pridador.base.api.catalog.api.model.data.Breadcrumb
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.navigation.model.data.HomepageBanner
import cz.pridador.base.lib.homepage.model.data.ArticleLink
import cz.pridador.base.lib.catalog.model.data.NewsItem
import cz.pridador.base.lib.catalog.model.data.CategoryGuide
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.model.data.Meta

/**
 * Every user or lifecycle event the local title screen (the homepage and the category landing
 * pages share it) sends to its view model.
 */
sealed class LocalTitleIntent : Request {

    /**
     * A null meta means the screen was opened without arguments; the view model then loads its
     * default path. isHomepage switches the homepage-only parts (carousel tracking, search).
     */
    data class OnViewInitialized(
        val meta: Meta?,
        val isHomepage: Boolean = false,
    ) : LocalTitleIntent()

    data class Initialize(val isHomepage: Boolean) : LocalTitleIntent()

    data class OnInit(val arguments: Bundle) : LocalTitleIntent()

    /** The location value of the opened page's meta info, or null when it has none. */
    data class OnLocalTitleOpened(val location: Any?) : LocalTitleIntent()

    object OnViewHomepage : LocalTitleIntent()

    object OnBackClicked : LocalTitleIntent()

    object OnBottomNavigationClicked : LocalTitleIntent()

    object OnInboxClicked : LocalTitleIntent()

    object OnFeedbackClicked : LocalTitleIntent()

    object OnRefreshClicked : LocalTitleIntent()

    object OnShareClicked : LocalTitleIntent()

    object OnVisionClicked : LocalTitleIntent()

    object OnMenuMovedVisualHintClosed : LocalTitleIntent()

    data class OnSearchClicked(val wantsToOpenSuggest: Boolean) : LocalTitleIntent()

    data class OnActionClicked(val action: AppAction) : LocalTitleIntent()

    data class OnCatalogButtonClicked(val action: AppAction) : LocalTitleIntent()

    data class OnArticleLinkClicked(val articleLink: ArticleLink) : LocalTitleIntent()

    data class OnBreadcrumbClicked(val breadcrumb: Breadcrumb) : LocalTitleIntent()

    data class OnCategoryClicked(val categoryItem: CategoryItem) : LocalTitleIntent()

    data class OnHeroBannerClicked(val banner: HomepageBanner) : LocalTitleIntent()

    data class OnNewsPreviewClicked(val newsItem: NewsItem) : LocalTitleIntent()

    data class OnNewsPreviewShow(val newsItem: NewsItem) : LocalTitleIntent()

    /** Carries the clicked product and the context data built for it in its carousel. */
    data class OnProductClicked(
        val product: ProductWithAction,
        val contextData: Any? = null,
    ) : LocalTitleIntent()

    /** Sent after OnProductClicked with the title of the carousel the product was in. */
    data class OnCarouselProductClicked(val carouselName: String?) : LocalTitleIntent()

    data class OnBuyProductClicked(val product: ProductWithAction) : LocalTitleIntent()

    data class OnIncreaseProductAmountClicked(val product: ProductWithAction) : LocalTitleIntent()

    data class OnDecreaseProductAmountClicked(val product: ProductWithAction) : LocalTitleIntent()

    data class OnCategoryGuideShow(val categoryGuide: CategoryGuide) : LocalTitleIntent()

    /** The index is zero based; analytics report it one based. */
    data class OnCategoryGuideItemClicked(
        val categoryGuide: CategoryGuide,
        val index: Int,
        val appAction: AppAction,
    ) : LocalTitleIntent()
}

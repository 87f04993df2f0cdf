/*
 * Converts homepage section responses into display items, one per section kind, and drops sections
 * that have nothing to show. Each branch builds its data item and, in most branches, keeps only
 * entries whose mapped action the navigation router reports it can navigate to. A branch returns
 * null when its section is neither loading nor has items, and the final filterNotNull removes
 * those nulls while keeping input order. Loading comes either from an explicit showLoading flag or
 * from a null value in the commodities, categories or sections holder. Daily slasher entries also
 * get countdown data built from times converted through the time preferences, and catalog sections
 * depend on a remote config switch.
 */
package cz.pridador.base.lib.homepage.model.transform

import countdown.Countdown
import time.TimePrefs

import cz.pridador.base.api.homepage.model.data.Banner
import cz.pridador.base.api.product.api.model.data.AmountInCart
import cz.pridador.base.api.product.api.model.data.CategoryItem
import cz.pridador.base.api.product.api.model.data.PriceInfo
import cz.pridador.base.api.product.api.model.data.Product
import cz.pridador.base.api.product.api.model.data.ProductWithAction
import cz.pridador.base.lib.homepage.model.data.ArticleLink
import cz.pridador.base.lib.homepage.model.data.CategoriesNavigation
import cz.pridador.base.lib.homepage.model.data.DailySlasherItem
import cz.pridador.base.lib.homepage.model.data.LocalTitleDataItems
import cz.pridador.base.lib.homepage.model.data.OthersPurchasedProduct
import cz.pridador.base.lib.homepage.model.response.LocalTitleResponse
import cz.pridador.base.utils.time.model.CountdownInfo

import navigation.ActionNavigationRouter

import appaction.ActionMapper

import remoteconfig.RemoteConfig

import countdown.CountdownTexts

import timeutils.isValid
import timeutils.toMillis

/**
 * Keeps no mutable state of its own, so results depend only on the input list, the router's
 * answers, the time preferences and the remote config values.
 */
class LocalTitleItemsResponseTransformer(
    private val actionNavigationRouter: ActionNavigationRouter,
    private val timePrefs: TimePrefs,
    private val remoteConfig: RemoteConfig
) : LocalTitleItemsTransformer<List<LocalTitleResponse>> {

    /**
     * The when yields a nullable item for each response; null means nothing worth showing, so the
     * output list can be shorter than the input.
     */
    override fun invoke(items: List<LocalTitleResponse>): List<LocalTitleDataItems> = items.map { item ->
        when (item) {
            is LocalTitleResponse.HeroBannerResponse -> {
                // When banner is null, items is null too, and the section survives only while
                // showLoading is true.
                val banner = item.banner
                LocalTitleDataItems.HeroBanners(
                    isLoading = item.showLoading,
                    items = banner?.run {
                        // The hero banner, if present, comes first, followed by the small banners
                        // in response order; a hero plus two small banners gives three entries
                        // before the click action filter.
                        listOfNotNull(heroBanner?.let { Banner(it) }) + smallBanners.map { Banner(it) }
                    }?.filter { actionNavigationRouter.canNavigate(it.clickAction) }
                ).takeIf { !it.items.isNullOrEmpty() || it.isLoading }
            }
            is LocalTitleResponse.OthersPurchasedResponse -> {
                // The id comes from the hash code of item.self, so responses with equal self
                // values get equal ids.
                LocalTitleDataItems.OthersPurchased(
                    id = item.self.hashCode().toString(),
                    title = item.othersPurchased?.title,
                    isLoading = item.showLoading,
                    items = item.othersPurchased?.items?.associate {
                        OthersPurchasedProduct(it.referenceCommodity) to it.recommendedCommodities.map {
                            OthersPurchasedProduct(it)
                        }
                    }.orEmpty()
                ).takeIf { it.items.isNotEmpty() || it.isLoading }
            }
            is LocalTitleResponse.ProductsResponse -> {
                // Loading is inferred from a null commodities value; a non-null empty list means
                // the section has loaded with nothing, and it is dropped.
                LocalTitleDataItems.Products(
                    id = item.commodities.self.hashCode().toString(),
                    title = item.title.orEmpty(),
                    action = null,
                    isLoading = item.commodities.value == null,
                    items = item.commodities.value?.mapNotNull {
                        // mapNotNull drops any commodity whose detail action the router cannot
                        // navigate.
                        val action = ActionMapper.map(it.self).takeIf(actionNavigationRouter::canNavigate)
                        action?.run {
                            // The product is built before the buy action is checked, so it may
                            // still be discarded below.
                            val product = Product(
                                it.id,
                                it.name,
                                it.imgUrl,
                                PriceInfo(it.priceInfoV2),
                                it.availability,
                                null,
                                null,
                                ratingStars = it.ratingStars,
                                ratingCount = it.ratingCount,
                                discountText = it.discount,
                                icons = it.icons,
                                canUpdateLocalCount = it.onBuyClick?.let {
                                    // Local count updates are allowed only when the buy action
                                    // maps to the app link "basketAdd"; a missing onBuyClick gives
                                    // false.
                                    ActionMapper.map(it).appLink == "basketAdd"
                                } ?: false
                            )
                            // Products without a usable buy action are left out
                            it.onBuyClick
                                ?.takeIf { onBuyClick -> actionNavigationRouter.canNavigate(ActionMapper.map(onBuyClick)) }
                                ?.let { onBuyClick ->
                                    ProductWithAction(
                                        ActionMapper.map(it.self),
                                        product,
                                        ActionMapper.map(onBuyClick),
                                        AmountInCart()
                                    )
                                }
                        }
                    }.orEmpty()
                ).takeIf { it.items.isNotEmpty() || it.isLoading }
            }
            is LocalTitleResponse.DailySlashersResponse -> {
                // Uses the same loading rule as the products branch: a null commodities value
                // means loading.
                LocalTitleDataItems.DailySlashers(
                    id = item.commodities.self.hashCode().toString(),
                    title = item.title.orEmpty(),
                    isLoading = item.commodities.value == null,
                    items = item.commodities.value?.mapNotNull { data ->
                        val dsStartTime = data.startTime.toMillis(timePrefs)
                        // Both times go through the time preferences; the isValid checks below
                        // decide which one drives the countdown.
                        val dsEndTime = data.endTime.toMillis(timePrefs)
                        // The amount is compared exactly with 0.0, so any other value, including a
                        // negative one, counts as available.
                        val isAvailable = data.availableAmount != 0.0
                        // A valid start time wins over the end time, and 0 marks that neither is
                        // valid; an invalid start with a valid end picks the end.
                        val relevantTime = when {
                            dsStartTime.isValid() -> dsStartTime
                            dsEndTime.isValid() -> dsEndTime
                            else -> 0L
                        }
                        // Sold out or outside of any countdown window
                        val isMissing = !isAvailable || relevantTime == 0L
                        // Only entries with a navigable self action are kept; sold out entries
                        // still appear, flagged as missing and without a countdown.
                        data.self.takeIf { actionNavigationRouter.canNavigate(ActionMapper.map(it)) }?.let { action ->
                            val countdownInfo = if (!isMissing) {
                                // The countdown targets the same time that relevantTime picked,
                                // and its text matches: before start text when counting to the
                                // start, before end text when counting to the end.
                                val textBuilders = CountdownTexts
                                CountdownInfo(
                                    Countdown(if (dsStartTime.isValid()) dsStartTime else dsEndTime, false, false),
                                    when {
                                        dsStartTime.isValid() -> textBuilders.beforeStartText
                                        dsEndTime.isValid() -> textBuilders.beforeEndText
                                        else -> null
                                    }
                                )
                            } else {
                                null
                            }
                            // Every daily slasher product gets id 0, with prices taken directly
                            // from the response rather than through PriceInfo.
                            DailySlasherItem(
                                action = ActionMapper.map(action),
                                product = Product(
                                    0,
                                    data.name,
                                    data.imgUrl,
                                    data.price,
                                    data.cPrice,
                                    data.availability,
                                    null,
                                    null,
                                    ratingStars = data.ratingStars,
                                    ratingCount = data.ratingCount,
                                    discountText = data.discount
                                ),
                                countdownInfo = countdownInfo,
                                isMissing = isMissing
                            )
                        }
                    }.orEmpty()
                ).takeIf { it.items.isNotEmpty() || it.isLoading }
            }
            is LocalTitleResponse.ArticleLinkResponse -> {
                // An article link appears only when it has an image, and its action is not checked
                // against the router.
                item.articleLinkItem.img?.let {
                    LocalTitleDataItems.ArticleLink(
                        isLoading = false,
                        item = ArticleLink(
                            action = ActionMapper.map(item.articleLinkItem.self),
                            img = it
                        )
                    )
                }
            }
            is LocalTitleResponse.NavigationResponse -> {
                // Navigation is never dropped and never loading, whatever the categories contain.
                LocalTitleDataItems.Navigation(
                    isLoading = false,
                    navigation = CategoriesNavigation(
                        logo = item.title,
                        action = ActionMapper.map(item.categories.self)
                    )
                )
            }
            is LocalTitleResponse.CategoriesResponse -> {
                // Full size tiles (isSmall false), loading while the categories value is null.
                LocalTitleDataItems.CategoryTiles(
                    null,
                    isLoading = item.categories.value == null,
                    items = item.categories.value?.mapNotNull {
                        // When the mapped action has no name, the category's own name is copied
                        // into it.
                        ActionMapper.map(it.self)
                            .takeIf(actionNavigationRouter::canNavigate)
                            ?.run { copy(name = name ?: it.name) }
                            ?.let { action ->
                                CategoryItem(
                                    name = it.name,
                                    imgUrl = it.img,
                                    action = action,
                                    type = when {
                                        // The numeric type and catType are checked together, Guide
                                        // first; type "2" with catType "WIZARD" becomes Guide, and
                                        // a non-numeric type gives null from toIntOrNull, so only
                                        // catType decides.
                                        it.type?.toIntOrNull() == 1 || it.catType == "WIZARD" ->
                                            CategoryItem.CategoryType.Guide
                                        it.type?.toIntOrNull() == 2 || it.catType == "BOOST" ->
                                            CategoryItem.CategoryType.Boost
                                        else -> CategoryItem.CategoryType.Normal
                                    }
                                )
                            }
                    }.orEmpty(),
                    isSmall = false
                ).takeIf { it.items.isNotEmpty() || it.isLoading }
            }
            is LocalTitleResponse.SectionsResponse -> {
                // With the switch off, the section is dropped entirely, even while it is loading.
                if (remoteConfig.values.isEnabled("showHomepageCatalogSections")) {
                    // Same mapping as the categories branch, but every tile is Normal and small.
                    LocalTitleDataItems.CategoryTiles(
                        null,
                        isLoading = item.sections.value == null,
                        items = item.sections.value?.mapNotNull {
                            ActionMapper.map(it.self)
                                .takeIf(actionNavigationRouter::canNavigate)
                                ?.run { copy(name = name ?: it.name) }
                                ?.let { action ->
                                    CategoryItem(
                                        name = it.name,
                                        imgUrl = it.img,
                                        action = action,
                                        type = CategoryItem.CategoryType.Normal
                                    )
                                }
                        }.orEmpty(),
                        isSmall = true
                    ).takeIf { it.items.isNotEmpty() || it.isLoading }
                } else {
                    null
                }
            }

            is LocalTitleResponse.CarouselResponse -> {
                // A carousel is never loading, so a null carousel or empty item list drops it; its
                // items are not checked against the router, and its id comes from the hash code of
                // item.action.
                LocalTitleDataItems.Products(
                    id = item.action.hashCode().toString(),
                    title = item.carousel?.title.orEmpty(),
                    isLoading = false,
                    action = item.carousel?.titleAction?.let(ActionMapper::map),
                    items = item.carousel?.items?.map(::ProductWithAction).orEmpty()
                ).takeIf { it.items.isNotEmpty() || it.isLoading }
            }
        }
    }.filterNotNull()
}

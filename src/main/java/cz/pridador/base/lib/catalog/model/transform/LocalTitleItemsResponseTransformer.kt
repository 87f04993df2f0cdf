/*
 * Converts each LocalTitleResponse section into its matching LocalTitleDataItems section in one
 * pass, keeping the input order and removing sections that come out null. Actions on banners,
 * products and categories are checked with ActionResolvingProvider.canResolve, and entries that
 * fail the check are dropped. The list-based sections are kept only while they still have items or
 * are loading, so an empty finished section disappears instead of rendering blank. The catalog
 * sections branch also depends on the showHomepageCatalogSections flag, which is read from
 * RemoteConfig on every invocation.
 */
package cz.pridador.base.lib.catalog.model.transform

import remoteconfig.RemoteConfig
import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.CategoryItem
import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.catalog.api.model.data.Price
import cz.pridador.base.api.catalog.api.model.data.Product
import cz.pridador.base.api.catalog.api.model.data.ProductWithAction
import cz.pridador.base.api.catalog.navigation.model.data.HomepageBanner
import cz.pridador.base.lib.homepage.model.data.ArticleLink
import cz.pridador.base.lib.catalog.model.data.CategoriesNavigation
import cz.pridador.base.lib.catalog.model.data.CategoryGuide
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems
import cz.pridador.base.lib.catalog.model.data.NewsItem
import cz.pridador.base.lib.catalog.model.response.LocalTitleResponse
import appaction.toAppAction
import actionresolving.ActionResolvingProvider
import util.toCategoryItems

class LocalTitleItemsResponseTransformer(
    private val actionResolvingProvider: ActionResolvingProvider,
    private val remoteConfig: RemoteConfig,
) : LocalTitleItemsTransformer {

    /**
     * The result has at most one entry per input section. map keeps the input order and
     * filterNotNull only removes entries, so the order is preserved. An empty input gives an empty
     * list.
     */
    override fun invoke(items: List<LocalTitleResponse>): List<LocalTitleDataItems> {
        return items.map {
            // This is a when expression with no else branch, so it must cover every
            // LocalTitleResponse subtype, and a new subtype must get its own branch before this
            // compiles.
            when (it) {
                is LocalTitleResponse.HeroBannerResponse -> {
                    // items stays null when the response carries no banner payload, and the
                    // section then survives only while showLoading is true. Example: two small
                    // banners with resolvable actions and a hero banner whose action cannot be
                    // resolved give a list of just the two small banners.
                    LocalTitleDataItems.HeroBanners(
                        isLoading = it.showLoading,
                        items = it.banner?.let { b ->
                            val heroBanners = listOfNotNull(
                                b.heroBanner?.let { b -> HomepageBanner(b) }?.takeIf { b ->
                                    actionResolvingProvider.canResolve(b.clickAction)
                                }
                            )
                            // Small banners come first, the hero banner is appended after them
                            b.smallBanners.mapNotNull { sb ->
                                HomepageBanner(sb).takeIf { b ->
                                    actionResolvingProvider.canResolve(b.clickAction)
                                }
                            } + heroBanners
                        }
                    ).let { sec ->
                        sec.takeIf { s ->
                            !s.items.isNullOrEmpty() || s.isLoading
                        }
                    }
                }

                is LocalTitleResponse.ProductsResponse -> {
                    // A null commodities value both sets isLoading and yields an empty item list,
                    // so the section is kept until data arrives. The categoryKey is the string
                    // form of the self action's hash code.
                    LocalTitleDataItems.Products(
                        categoryKey = it.commodities.self.hashCode().toString(),
                        title = it.title ?: "",
                        action = null,
                        isLoading = it.commodities.value == null,
                        items = it.commodities.value?.mapNotNull { pr ->
                            (actionResolvingProvider.canResolve(
                                pr.self.toAppAction())).takeIf { b -> b }?.let {
                                    // The product is built only after its self action resolves. It
                                    // is still discarded below if its buy action is missing or
                                    // cannot be resolved.
                                    val product = Product(
                                        id = pr.id,
                                        name = pr.name,
                                        img = pr.imgUrl,
                                        price = Price(priceTag = pr.priceInfoV3.mainPriceTag),
                                        availability = pr.availability,
                                        availabilityColor = null,
                                        description = null,
                                        ratingStars = pr.ratingStars,
                                        ratingCount = pr.ratingCount,
                                        discount = pr.discount,
                                        icons = pr.icons,
                                        hasBuyButton = pr.onBuyClick?.let {
                                            // This is true only when the buy action's appLink
                                            // equals basketAdd exactly. A missing onBuyClick gives
                                            // null, which the == true comparison turns into false.
                                            it.toAppAction().appLink == "basketAdd"
                                        } == true
                                    )

                                    // Products without a resolvable buy action are left out
                                    pr.onBuyClick?.takeIf { buy ->
                                        actionResolvingProvider.canResolve(buy.toAppAction())
                                    }?.let { buy ->
                                        ProductWithAction(
                                            action = pr.self.toAppAction(),
                                            item = product,
                                            buyAction = buy.toAppAction(),
                                            amountInCart = AmountInCart()
                                        )
                                    }
                            }
                        } ?: emptyList()
                    ).let { sec ->
                        sec.takeIf { s ->
                            !s.items.isEmpty() || s.isLoading
                        }
                    }
                }

                is LocalTitleResponse.ArticleLinkResponse -> {
                    // A missing image triggers return@map null, which ends the lambda for this
                    // element, so the whole article link section is dropped rather than shown
                    // without a picture.
                    LocalTitleDataItems.ArticleLink(
                        isLoading = false,
                        items = ArticleLink(
                            appAction = it.articleLinkItem.self.toAppAction(),
                            imgUrl = it.articleLinkItem.img ?: return@map null
                        )
                    )
                }

                is LocalTitleResponse.SectionsResponse -> {
                    // The flag is read on every call, so switching it off hides this section on
                    // the next transformation even when section data is present.
                    if (remoteConfig.getBoolean("showHomepageCatalogSections")) {
                        LocalTitleDataItems.CategoryTiles(
                            categoryKey = null,
                            isLoading = it.sections.value == null,
                            items = (it.sections.value?.mapNotNull { category ->
                                val action = category.self.toAppAction().takeIf { a ->
                                    actionResolvingProvider.canResolve(a)
                                }
                                // Kept items use the resolved action's appLink as their key, or
                                // the category name when that appLink is null.
                                val categoryKey = action?.appLink ?: category.name
                                // The copy keeps the resolved action but fills a missing action
                                // name with the category name. These tiles are always of type
                                // Normal and have no sorts.
                                action?.copy(
                                    name = action.name ?: category.name
                                )?.let { categoryAction ->
                                    CategoryItem(
                                        categoryKey,
                                        category.name,
                                        category.img,
                                        categoryAction,
                                        CategoryItem.CategoryType.Normal,
                                        emptyList(),
                                    )
                                }
                            } ?: emptyList()).toCategoryItems(),
                            showArrowRightIcon = true
                        ).let { sec -> sec.takeIf { it.items.items.isNotEmpty() || it.isLoading } }
                    } else null
                }

                is LocalTitleResponse.NavigationResponse -> {
                    // The navigation section is always emitted, with no resolvability check and no
                    // loading state.
                    LocalTitleDataItems.Navigation(
                        isLoading = false,
                        navigation = CategoriesNavigation(
                            title = it.title,
                            action = it.categories.self.toAppAction()
                        )
                    )
                }

                is LocalTitleResponse.CarouselResponse -> {
                    // The key hashes the response's action, not the carousel contents. A null
                    // carousel gives an empty title, no title action and no items, and because
                    // isLoading is false that section is then dropped. Carousel items are wrapped
                    // without any canResolve check.
                    LocalTitleDataItems.Products(
                        categoryKey = it.action.hashCode().toString(),
                        title = it.carousel?.title ?: "",
                        action = it.carousel?.titleAction?.toAppAction(),
                        isLoading = false,
                        items = it.carousel?.items?.map {
                            ProductWithAction(it)
                        } ?: emptyList()
                    ).let { sec -> sec.takeIf { it.items.isNotEmpty() || it.isLoading } }
                }

                is LocalTitleResponse.CategoriesResponse -> {
                    LocalTitleDataItems.CategoryTiles(
                        categoryKey = null,
                        isLoading = it.categories.value == null,
                        items = (it.categories.value?.mapNotNull { category ->
                            val action = category.self.toAppAction().takeIf { a ->
                                actionResolvingProvider.canResolve(a)
                            }

                            // Concatenating the name, type, catType and appLink keeps keys
                            // distinct for same-named categories of different kinds. Null parts
                            // become the text null, so the name Phones with a null type, catType
                            // BOOST and appLink phones gives PhonesnullBOOSTphones.
                            val categoryKey =
                                category.name + category.type + category.catType + action?.appLink

                            action?.copy(
                                name = action.name ?: category.name,
                            )?.let { categoryAction ->
                                CategoryItem(
                                    categoryKey,
                                    category.name,
                                    category.img,
                                    categoryAction,
                                    when {
                                        // Either field can decide the kind. A numeric type of 1 or
                                        // catType WIZARD gives Guide, and this is checked before
                                        // Boost, so type 1 with catType BOOST becomes Guide. A
                                        // non-numeric type parses to null, and then only catType
                                        // decides.
                                        category.type?.toIntOrNull() == 1 || category.catType == "WIZARD" -> CategoryItem.CategoryType.Guide
                                        category.type?.toIntOrNull() == 2 || category.catType == "BOOST" -> CategoryItem.CategoryType.Boost
                                        else -> CategoryItem.CategoryType.Normal
                                    },
                                    category.sorts.map { cs ->
                                        CategorySort.from(cs)
                                    },
                                )
                            }
                        } ?: emptyList()).toCategoryItems(),
                        showArrowRightIcon = false
                    ).let { sec -> sec.takeIf { it.items.items.isNotEmpty() || it.isLoading } }
                }

                is LocalTitleResponse.NewsPreviewSectionResponse -> if (it.newsPreview == null) {
                    // Without a newsPreview payload the section is dropped, even if showLoading is
                    // set.
                    null
                } else {
                    // Unlike the list sections above, this section is kept even when its news list
                    // is empty.
                    LocalTitleDataItems.NewsPreview(
                        isLoading = it.showLoading,
                        title = it.newsPreview.title,
                        allNewsAction = it.newsPreview.allNewsAction.toAppAction(),
                        news = it.newsPreview.value.map { np ->
                            NewsItem(np)
                        }
                    )
                }

                is LocalTitleResponse.CategoryGuideSectionResponse -> if (it.categoryGuide == null) {
                    // Without guide data the section is dropped, whatever showLoading says.
                    null
                } else {
                    // The key and loadGuideAction both come from the response's self action, so
                    // each guide section is identified by the action that loads it.
                    LocalTitleDataItems.CategoryGuideSection(
                        key = it.self.hashCode().toString(),
                        isLoading = it.showLoading,
                        loadGuideAction = it.self.toAppAction(),
                        categoryGuide = CategoryGuide(it.categoryGuide)
                    )
                }
            }
        }.let {
            // This return exits invoke directly with the filtered list, and the null entries left
            // by dropped sections are removed here.
            return it.filterNotNull()
        }
    }
}

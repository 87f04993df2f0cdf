/*
 * Builds the ordered item list of a product detail screen by feeding keyed items to an
 * IndexedItemRenderer. Breadcrumbs, gallery and header always come first, then prices when
 * present, and the rest depends on the value held in detailState when invoke runs. Success adds
 * the sequence items, alternatives, the sections block, each section with dividers between them,
 * related products, footer, footer links, bottom items and a closing item. Error adds one error
 * item, Loading or Preloaded adds one placeholder, and Empty adds nothing more. Every action
 * wrapper closes over the same scope function, so all item callbacks report through it.
 */
package app.productdetail.ui

import cz.pridador.base.api.catalog.api.model.data.AmountInCart
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmountAndSelf
import cz.pridador.base.api.catalog.api.model.data.ProductsWithTitle
import cz.pridador.base.api.product.detail.api.model.general.data.ProductDetailSequenceItem
import cz.pridador.base.api.product.detail.navigation.model.data.ProductDetailVideo
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailFooter
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailHeaderState
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailLink
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailState
import cz.pridador.base.lib.product.detail.model.general.data.ProductPrices
import cz.pridador.base.widget.misc.model.data.IndexCounter
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.State
import app.ui.components.IndexedItemRenderer
import app.ui.components.NoOpLambda
import app.productdetail.flow.ProductDetailContentState
import androidx.compose.foundation.lazy.LazyListState
import lazylist.ListScopeImpl
import app.cache.KeyedItem
import app.ui.content.ActionHandlerLambda
import common.BoundContent
import common.DataContent
import common.ReviewsContent
import listitems.KeyedItemContent
import media.MediaContent
import interaction.HeaderState
import discussion.DiscussionContent
import icons.SectionIcons

/**
 * Implements Function1<IndexedItemRenderer, Unit>, so an instance can be passed wherever list
 * content is expected as a lambda. The State fields are untyped and are cast to their expected
 * types inside invoke, so a State holding another type fails at that cast.
 */
public class ProductDetailContent(
    public val headerData: ProductDetailHeaderState.Data?,
    public val scrollHelper: LazyListState,
    public val isCompact: Boolean,
    public val itemsPerRow: Int,
    public val horizontalPadding: Float,
    public val selectedImageState: State<*>,
    public val indexCounter: IndexCounter,
    public val scope: Function1<Any, Unit>,
    public val detailState: State<*>,
    public val amountInCartState: State<*>,
    public val selectedVariantState: State<*>,
    public val quantityState: State<*>,
    public val reviewsState: State<*>,
    public val videosState: State<*>
) : Function1<IndexedItemRenderer, Unit> {

    /**
     * Reads detailState.value and amountInCartState.value on each call, so a repeated invoke emits
     * items for whatever the states hold at that moment.
     */
    override fun invoke(renderer: IndexedItemRenderer) {
        // Copies the fields into locals so that every content lambda built below captures the
        // values current for this call.
        val scope: Function1<Any, Unit> = this.scope
        val headerData: ProductDetailHeaderState.Data? = this.headerData

        // Breadcrumbs and gallery both use BreadcrumbsContent with the same header data and scope,
        // differing only in the last argument (1 here, 0 for the gallery). Both are emitted even
        // when headerData is null. Each uses its own name as key and content type.
        renderer.renderItem(
            "breadcrumbs",
            "breadcrumbs",
            androidx.compose.runtime.internal.composableLambdaInstance(
                -473244559,
                true,
                BreadcrumbsContent(headerData, scope, 1)
            )
        )

        // Gallery
        renderer.renderItem(
            "productDetailGallery",
            "gallery",
            androidx.compose.runtime.internal.composableLambdaInstance(
                1169616808,
                true,
                BreadcrumbsContent(headerData, scope, 0)
            )
        )

        // Header
        renderer.renderItem(
            "header",
            "header",
            androidx.compose.runtime.internal.composableLambdaInstance(
                1395865513,
                true,
                HeaderContent(
                    headerData,
                    this.horizontalPadding,
                    scope
                )
            )
        )

        // Prices
        if (headerData != null) {
            // Prices need both the header data and its productPrices; if either is null, no item
            // with the "prices" key exists in the list.
            val prices: ProductPrices? = headerData.productPrices
            if (prices != null) {
                renderer.renderItem(
                    "prices",
                    "prices",
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        -222195803,
                        true,
                        PricesContent(prices, scope, 0)
                    )
                )
            }
        }

        // Body content
        val detailState: ProductDetailState? = this.detailState.value as ProductDetailState?
        if (detailState is ProductDetailState.Success) {
            // Everything from here to the end of the branch is built from this one Success
            // payload.
            val data: ProductDetailContentState = detailState.data
            val amountInCart: AmountInCart? = this.amountInCartState.value as AmountInCart?
            val body: OldProductDetail = data.detail

            // The four ItemState actions over the same scope, with the numbers 0 to 3, are created
            // once and shared by the alternatives rows and the alternatives section below.
            val firstAlternativeAction = ItemState(scope, 0)
            val secondAlternativeAction = ItemState(scope, 1)
            val thirdAlternativeAction = ItemState(scope, 2)
            val fourthAlternativeAction = ItemState(scope, 3)
            // This one action is reused by the alternatives rows, the accessories and alternatives
            // sections and the related products, so all of them invoke the same callback.
            val alternativeDetailAction = DetailActionLambda(scope, 23)
            val sectionContentAction = ItemState(scope, 25)
            // The section click handlers pair a State field with the scope; the ingredients
            // handler takes only reviewsState and its own number, without the scope.
            val descriptionClickAction = ClickableTextLambda(this.selectedVariantState, scope, 0)
            val paramsClickAction = ClickableTextLambda(this.quantityState, scope, 1)
            val ingredientsClickAction = ActionHandlerLambda(this.reviewsState, 18)
            val accessoriesClickAction = ClickableTextLambda(this.videosState, scope, 2)
            val reviewsClickAction = DetailCallbackLambda(scope, 13)

            // Arguments are positional, so their order must match the AccessoriesContent
            // constructor exactly; swapping two actions of the same type would still compile but
            // would route callbacks to the wrong handler.
            val accessoriesContent = AccessoriesContent(
                data,
                isCompact,
                this.scrollHelper,
                DetailActionLambda(scope, 18),
                DetailActionLambda(scope, 19),
                ItemState(scope, 18),
                DetailActionLambda(scope, 24),
                this.selectedImageState,
                DetailActionLambda(scope, 4),
                DetailActionLambda(scope, 17),
                DetailActionLambda(scope, 6),
                DetailActionLambda(scope, 7),
                DetailActionLambda(scope, 8),
                ActionHandlerLambda(this.selectedImageState, 16),
                DetailActionLambda(scope, 22),
                DetailClickLambda(scope, 3),
                ItemState(scope, 10),
                DetailCallbackLambda(scope, 15),
                ItemState(scope, 26),
                ItemState(scope, 27),
                ItemState(scope, 28),
                DetailCallbackLambda(scope, 16),
                DetailActionLambda(scope, 25),
                DetailActionLambda(scope, 26),
                DetailActionLambda(scope, 27),
                DetailActionLambda(scope, 28),
                DetailActionLambda(scope, 29),
                ItemState(scope, 23),
                DetailCallbackLambda(scope, 12),
                ItemState(scope, 24),
                ItemState(scope, 20),
                sectionContentAction,
                DetailCallbackLambda(scope, 10),
                DetailCallbackLambda(scope, 11)
            )
            // A single composable instance is built here and shared by every sequence item; each
            // item only adds its own index and element through KeyedItemContent.
            val sequenceContent = androidx.compose.runtime.internal.composableLambdaInstance(1251965356, true, accessoriesContent)

            // Items are emitted in list order, and index is the element's position in
            // data.sequence.items.
            for ((index, element) in data.sequence.items.withIndex()) {
                // The cast throws ClassCastException if an element is not a KeyedItem, and the
                // value cast on the next call does the same if the value is not a
                // ProductDetailSequenceItem.
                val keyedItem = element as KeyedItem
                // The key comes from the KeyedItem, and the content type is the sequence item's
                // id.
                renderer.renderItem(
                    keyedItem.key,
                    (keyedItem.value as ProductDetailSequenceItem).id,
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        406851537,
                        true,
                        KeyedItemContent(sequenceContent, index, element)
                    )
                )
            }

            // Alternative products
            val alternativeProducts: List<ProductWithAmountAndSelf> = data.alternatives.items
            // An empty alternatives list emits neither the header nor any row.
            if (!alternativeProducts.isEmpty()) {
                // Header item for the alternatives block, with a fixed key and no content type.
                renderer.renderItem(
                    "alternativesKey",
                    null,
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        -616627690,
                        true,
                        DataContent(4, data)
                    )
                )

                // chunked splits the products into rows of itemsPerRow; for example, 7 products
                // with itemsPerRow 3 give rows of 3, 3 and 1. chunked throws
                // IllegalArgumentException when itemsPerRow is zero or negative.
                renderer.renderItems(
                    alternativeProducts.chunked(this.itemsPerRow),
                    null,
                    NoOpLambda.instance,
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        -709037722,
                        true,
                        AlternativesRowContent(
                            horizontalPadding,
                            itemsPerRow,
                            firstAlternativeAction,
                            secondAlternativeAction,
                            fourthAlternativeAction,
                            thirdAlternativeAction,
                            alternativeDetailAction
                        )
                    )
                )
            }

            // Sections content: the key is registered with the counter, then the item is added to the list scope directly
            val sectionsContent = androidx.compose.runtime.internal.composableLambdaInstance(
                1647740213,
                true,
                SectionsContentComposable(
                    data,
                    horizontalPadding,
                    ItemState(scope, 22),
                    this.indexCounter,
                    this.scrollHelper
                )
            )
            // This item skips renderItem. The cast to ListScopeImpl throws ClassCastException if
            // the renderer holds any other scope implementation.
            renderer.counter.increment("sectionsKey")
            (renderer.listScope as ListScopeImpl).item("sectionsKey", null, sectionsContent)

            // Sections
            val compositeSections = data.sections

            // Sections are emitted in list order; the index is used only to place dividers.
            for ((index, element) in compositeSections.withIndex()) {
                val section: ProductDetailSection = element as ProductDetailSection
                // Puts a divider before every section but the first, so 3 sections give 2 dividers
                // and a single section gives none.
                if (index > 0) {
                    renderer.renderItem(null, null, CancellationReasonContinuation.sectionDivider)
                }

                // Each section subtype gets its own item layout; an unknown subtype reaches the
                // final branch and throws NoWhenBranchMatchedException.
                if (section is ProductDetailSection.DescriptionSection) {
                    // A description that is not clickable gets a null handler instead of
                    // descriptionClickAction.
                    val clickHandler = if (section.description.isClickable) descriptionClickAction else null
                    renderer.sectionItem(
                        section,
                        SectionIcons.descriptionIcon,
                        clickHandler,
                        horizontalPadding,
                        content = androidx.compose.runtime.internal.composableLambdaInstance(
                            -1060928394,
                            true,
                            BoundContent(section, 8, sectionContentAction)
                        )
                    )
                } else if (section is ProductDetailSection.ParamsSection) {
                    // Unlike the description, the params section always receives its click action.
                    renderer.sectionItem(
                        section,
                        SectionIcons.paramsIcon,
                        paramsClickAction,
                        horizontalPadding,
                        content = androidx.compose.runtime.internal.composableLambdaInstance(
                            2022825951,
                            true,
                            DataContent(5, section)
                        )
                    )
                } else if (section is ProductDetailSection.AccessoriesSection) {
                    // The item's own horizontal padding is zero and the padding value is passed as
                    // contentPadding instead. accessoriesClickAction is both the section's onClick
                    // and the last argument of ProductListContent, so both call the same handler.
                    renderer.sectionItem(
                        section,
                        onClick = accessoriesClickAction,
                        horizontalPadding = 0.0f,
                        contentPadding = horizontalPadding,
                        content = androidx.compose.runtime.internal.composableLambdaInstance(
                            549006782,
                            true,
                            ProductListContent(
                                section,
                                horizontalPadding,
                                ItemState(scope, 12),
                                ItemState(scope, 13),
                                ItemState(scope, 14),
                                ItemState(scope, 15),
                                alternativeDetailAction,
                                accessoriesClickAction
                            )
                        )
                    )
                } else if (section is ProductDetailSection.AlternativesSection) {
                    // Takes no icon or click handler and passes the four shared alternative
                    // actions in 1–2–3–4 order.
                    renderer.sectionItem(
                        section,
                        horizontalPadding = horizontalPadding,
                        content = androidx.compose.runtime.internal.composableLambdaInstance(
                            -924812387,
                            true,
                            AlternativesSectionContent(
                                section,
                                horizontalPadding,
                                firstAlternativeAction,
                                secondAlternativeAction,
                                thirdAlternativeAction,
                                fourthAlternativeAction,
                                alternativeDetailAction
                            )
                        )
                    )
                } else if (section is ProductDetailSection.VideosSection) {
                    // The video list is read from the detail body, not from the section object.
                    val videoList: List<ProductDetailVideo> = body.videos
                    // Built once per videos section and shared by every video item of that
                    // section.
                    val videoContent = androidx.compose.runtime.internal.composableLambdaInstance(
                        1711639988,
                        true,
                        MediaContent(3, ItemState(scope, 11))
                    )
                    // One HeaderState per videos section, given to both the header item and every
                    // video item so that they work on the same instance.
                    val headerState = HeaderState()
                    // The header is a separate item emitted before the videos.
                    renderer.sectionHeaderItem(section, null, headerState, horizontalPadding, true)

                    // Emits one item per video. The two VideoKeys built from the section,
                    // differing only in their number, fill the two slots that the alternatives
                    // rows fill with null and NoOpLambda.
                    renderer.renderItems(
                        videoList,
                        VideoKeys(section, 0),
                        VideoKeys(section, 1),
                        androidx.compose.runtime.internal.composableLambdaInstance(
                            -1652909582,
                            true,
                            VideoItemContent(horizontalPadding, headerState, videoContent)
                        )
                    )
                } else if (section is ProductDetailSection.IngredientsSection) {
                    // Shares sectionContentAction with the description section; BoundContent is
                    // built with 7 here and 8 there.
                    renderer.sectionItem(
                        section,
                        SectionIcons.ingredientsIcon,
                        ingredientsClickAction,
                        horizontalPadding,
                        content = androidx.compose.runtime.internal.composableLambdaInstance(
                            422516571,
                            true,
                            BoundContent(section, 7, sectionContentAction)
                        )
                    )
                } else if (section is ProductDetailSection.ReviewsSection) {
                    // reviewsClickAction serves as the section's onClick and is also passed into
                    // ReviewsContent, so both run the same callback.
                    renderer.sectionItem(
                        section,
                        onClick = reviewsClickAction,
                        horizontalPadding = horizontalPadding,
                        content = androidx.compose.runtime.internal.composableLambdaInstance(
                            -1051302598,
                            true,
                            ReviewsContent(
                                data,
                                reviewsClickAction,
                                DetailCallbackLambda(scope, 14),
                                ItemState(scope, 8),
                                1
                            )
                        )
                    )
                } else {
                    // Only DiscussionAndManualsSection may reach this point; anything else throws.
                    if (section !is ProductDetailSection.DiscussionAndManualsSection) {
                        throw NoWhenBranchMatchedException()
                    }

                    // Takes no icon or click handler; both actions go to DiscussionContent.
                    renderer.sectionItem(
                        section,
                        horizontalPadding = horizontalPadding,
                        content = androidx.compose.runtime.internal.composableLambdaInstance(
                            1769845529,
                            true,
                            DiscussionContent(section, ItemState(scope, 9), ItemState(scope, 19), 3)
                        )
                    )
                }
            }

            // Related products
            val relatedProducts: ProductsWithTitle? = data.relatedProducts
            // Related products come with a divider item placed before them; a null value emits
            // neither.
            if (relatedProducts != null) {
                // Dividers are shared objects with null key and content type, like the other
                // divider items.
                renderer.renderItem(null, null, CancellationReasonContinuation.relatedProductsDivider)
                renderer.renderItem(
                    null,
                    null,
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        -1824864160,
                        true,
                        ProductListContent(
                            horizontalPadding,
                            relatedProducts,
                            ItemState(scope, 4),
                            ItemState(scope, 5),
                            StaticAction(13),
                            StaticAction(14),
                            alternativeDetailAction,
                            ItemState(scope, 6)
                        )
                    )
                )
            }

            // Footer
            val footer: ProductDetailFooter? = body.footer
            // A footer emits a divider and then its content.
            if (footer != null) {
                renderer.renderItem(null, null, CancellationReasonContinuation.footerDivider)
                renderer.renderItem(
                    null,
                    null,
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        -473262770,
                        true,
                        FooterContent(horizontalPadding, footer, 0)
                    )
                )
            }

            // Footer links
            val footerLinks: ProductDetailFooter? = body.footer
            // Only null is checked here, so a footer with an empty links list still emits the
            // divider and the links item.
            if (footerLinks != null) {
                val links: List<ProductDetailLink>? = footerLinks.links
                if (links != null) {
                    renderer.renderItem(null, null, CancellationReasonContinuation.footerLinksDivider)
                    renderer.renderItem(
                        null,
                        null,
                        androidx.compose.runtime.internal.composableLambdaInstance(
                            -1792807240,
                            true,
                            HeaderContent(horizontalPadding, links, ItemState(scope, 7), 1)
                        )
                    )
                }
            }

            // Bottom items emit a divider and then one item that gets the whole data object, not
            // the list.
            if (!data.bottomItems.isEmpty()) {
                renderer.renderItem(null, null, CancellationReasonContinuation.bottomDivider)
                renderer.renderItem(
                    null,
                    null,
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        381749115,
                        true,
                        HeaderContent(horizontalPadding, data, ItemState(scope, 21), 2)
                    )
                )
            }

            // Emitted for every Success state, after all optional blocks, so it is always the last
            // item.
            renderer.renderItem(
                null,
                null,
                androidx.compose.runtime.internal.composableLambdaInstance(
                    -1598358487,
                    true,
                    BottomContent(data, horizontalPadding, ItemState(scope, 16), ItemState(scope, 17))
                )
            )
        } else if (detailState != ProductDetailState.Loading && detailState !is ProductDetailState.Preloaded) {
            // Reached for every state other than Success, Loading and Preloaded. Loading is
            // compared by equality, and Preloaded is checked by type. A null state value also
            // lands here, fails the Error check and throws at the Empty check below.
            if (detailState is ProductDetailState.Error) {
                // The error item receives the Error state itself together with the scope.
                renderer.renderItem(
                    null,
                    null,
                    androidx.compose.runtime.internal.composableLambdaInstance(
                        1804949416,
                        true,
                        BoundContent(detailState, scope, 6)
                    )
                )
            } else {
                // Empty adds nothing after the header items; any other value, including null,
                // throws NoWhenBranchMatchedException.
                if (detailState !is ProductDetailState.Empty) {
                    throw NoWhenBranchMatchedException()
                }

                // Empty state: no content
            }
        } else {
            // Loading placeholder
            renderer.renderItem(null, null, CancellationReasonContinuation.loadingItem)
        }
    }
}

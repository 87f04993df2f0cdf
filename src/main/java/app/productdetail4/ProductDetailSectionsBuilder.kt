/*
 * Builds the ordered section list for a product detail screen from the product, review stats,
 * alternatives, accessories and manuals. invoke maps the description and discussions through
 * DetailMapper, takes the first few params and picks the manuals title. It then drops sections
 * with no data and returns the list paired with the unchanged review stats.
 */
package app.productdetail4

import app.mvi.DataHolder
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted
import cz.pridador.base.lib.product.detail.model.accessories.data.DetailProductListProducts
import cz.pridador.base.lib.product.detail.model.general.data.ManualsItems
import cz.pridador.base.lib.product.detail.model.general.data.OldProductDetail
import cz.pridador.base.lib.product.detail.model.general.data.ProductDescription
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailSection
import cz.pridador.base.lib.product.detail.model.general.data.ProductDiscussions
import cz.pridador.base.lib.product.detail.model.general.data.ProductParam
import cz.pridador.base.lib.product.detail.model.related.data.ProductDetailAlternatives
import app.texts2.LocalizedStrings

/**
 * accessories.data and manuals.data are cast to DetailProductListProducts and ManualsItems, so
 * data of any other non-null type throws ClassCastException.
 */
internal class ProductDetailSectionsBuilder(
    private val productDetail: OldProductDetail,
    private val reviewStats: ReviewStatsFormatted,
    private val alternatives: ProductDetailAlternatives,
    private val accessories: DataHolder<*>,
    private val manuals: DataHolder<*>
) {
    suspend operator fun invoke(): Pair<List<ProductDetailSection>, ReviewStatsFormatted> {
        // getOrThrow rethrows a mapping failure, so a failed description aborts the whole build.
        val v1Description = DetailMapper(0).invoke(productDetail).getOrThrow() as ProductDescription
        val paramGroups = productDetail.paramGroups
        val allParams = paramGroups.paramGroups.flatMap { it.params }
        // With groups of 5 and 4 params, flattening gives 9 in group order and take keeps the
        // first group's first four; ProductParam still gets the full groups.
        val detailParamsList = allParams.take(4)

        val v1Param = ProductParam(detailParamsList, paramGroups)
        val v1Discussion = DetailMapper(1).invoke(productDetail).getOrThrow() as ProductDiscussions

        // Document types 12 and 13 switch the section title
        val trafficSignSheetVisible = (manuals.data as ManualsItems?)
            ?.manuals
            ?.any { manual ->
                val documentType = manual.documentType
                documentType == 12 || documentType == 13
            }
            ?: false
        // Null manuals data or no manual of type 12 or 13 gives helpManuals; a single type-13
        // manual switches the title to leaflet.
        val manualsTitle = when {
            trafficSignSheetVisible -> LocalizedStrings.leaflet
            else -> LocalizedStrings.helpManuals
        }

        // listOfNotNull keeps this order and drops each section whose takeIf or let yields null,
        // so description and reviews always appear. Accessories need a non-empty product list,
        // alternatives also need the product not sale-over, and discussions show when enabled or
        // when any manual exists.
        val detailSections = listOfNotNull(
            ProductDetailSection.DescriptionSection(
                title = LocalizedStrings.description,
                description = v1Description
            ),
            ProductDetailSection.ParamsSection(
                title = LocalizedStrings.parameters,
                params = v1Param
            ).takeIf { v1Param.detailParams.isNotEmpty() },
            productDetail.ingredients?.let { ingredients ->
                ProductDetailSection.IngredientsSection(
                    title = LocalizedStrings.ingredients,
                    ingredients = ingredients
                )
            },
            ProductDetailSection.VideosSection(LocalizedStrings.video).takeIf { productDetail.videos.isNotEmpty() },
            ProductDetailSection.ReviewsSection(LocalizedStrings.reviews),
            ProductDetailSection.AccessoriesSection(
                title = LocalizedStrings.accessories,
                accessoriesState = accessories
            ).takeIf { !(accessories.data as DetailProductListProducts?)?.value.isNullOrEmpty() },
            ProductDetailSection.AlternativesSection(
                title = alternatives.title,
                alternatives = alternatives.items
            ).takeIf { alternatives.items.isNotEmpty() && !productDetail.availabilityStatus.isSaleOver },
            ProductDetailSection.DiscussionAndManualsSection(
                title = manualsTitle,
                productDiscussions = v1Discussion,
                isLeaflets = trafficSignSheetVisible,
                manualsState = manuals
            ).takeIf { v1Discussion.discussionEnabled || !((manuals.data as ManualsItems?)?.manuals.isNullOrEmpty()) }
        )

        return detailSections to reviewStats
    }
}

/** DetailMapper is the Java form of a suspend lambda (a Function2 taking a Continuation, returning a boxed Result). */
private suspend fun DetailMapper.invoke(detail: OldProductDetail): Result<Any?> = (this as suspend (OldProductDetail) -> Result<Any?>).invoke(detail)

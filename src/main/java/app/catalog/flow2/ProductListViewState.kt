/*
 * Holds the whole screen state of a product listing in one data class with read-only fields, so
 * every change is a new copy. It combines the listing and filter parameters, loading holders for
 * each section, sort options, banner and carousel content, and one-shot events for scrolling,
 * messages and haptic feedback. It is typed as a Response, a SideEffectViewState and a
 * ViewStateMarker, and message and sideEffect override members of those types.
 */
package app.catalog.flow2

import cz.pridador.base.api.catalog.api.model.data.CategorySort
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.lib.catalog.model.data.ActionCategoryCarouselVariant
import cz.pridador.base.lib.catalog.model.product.data.FilterToolbar
import cz.pridador.base.lib.catalog.model.product.data.PriceKillerCarousel
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.mvi.DataHolder
import app.mvi.OneShotEvent
import app.mvi.Response
import app.resource.LocalizedText
import app.ui.message.ViewStateMarker

/**
 * The effect handler reads productListParams from this state. It records a category filter click
 * only when that value is a CategoryParams.
 */
data class ProductListViewState(
    val productListParams: ProductListParams,
    val filterParams: ProductFilterParams?,
    val paramsState: DataHolder<*>,
    val productListState: DataHolder<*>?,
    val categoryState: DataHolder<*>,
    val subcategoriesState: DataHolder<*>,
    val priceKillers: PriceKillerCarousel,
    val breadcrumbsState: DataHolder<*>,
    val filterToolbar: FilterToolbar,
    val scrollToTop: OneShotEvent<*>,
    val sorts: List<CategorySort>,
    val selectedSort: CategorySort?,
    val selectedSortDescription: LocalizedText?,
    val eshopCertificates: DataHolder<*>,
    val viewReportFormSentList: List<Any>,
    val shouldShowSearch: Boolean,
    val categoryActionBanner: DataHolder<*>,
    val categoryActionBannerCarousel: DataHolder<*>,
    val categoryActionBannerVariant: ActionCategoryCarouselVariant,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<*>,
    override val sideEffect: SideEffect,
    val hapticFeedback: OneShotEvent<*>,
) : Response, SideEffectViewState, ViewStateMarker

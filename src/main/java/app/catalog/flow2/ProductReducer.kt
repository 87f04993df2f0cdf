/*
 * Applies two-argument callbacks of the product list view model, chosen by kind. Kinds 0, 3, 5 and
 * the else branch take a ProductListViewState and return a modified copy, and kind 5 also
 * schedules a form submission. Kinds 1, 2 and 4 take other values and return what
 * BaseViewModel.createReducer yields for a function object built from them. The meaning of both
 * arguments therefore depends on kind, and each cast throws ClassCastException if a caller passes
 * the wrong type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.catalog.flow2

import app.auth.storage.UserSessionController
import app.comparison.viewmodel.ComparisonRowContent
import app.coroutines2.SwitchLambda
import app.mvi.BaseViewModel
import app.productdetail.flow.SideEffectFlagUpdater
import app.productdetail.links.ProductDetailLinks
import cz.pridador.base.api.catalog.navigation.model.ParamListParams
import cz.pridador.base.api.catalog.navigation.model.ProductListParams
import cz.pridador.base.api.user.common.api.model.Authorization
import cz.pridador.base.api.user.web.api.model.BaseUserWeb
import cz.pridador.base.lib.catalog.model.product.data.CategoryAvailabilityListItem
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem
import cz.pridador.base.lib.catalog.navigation.command.CategoryAvailabilityFilterCommand
import cz.pridador.base.lib.catalog.navigation.command.HomepageResetCommand
import cz.pridador.base.lib.catalog.viewmodel.product.ProductListViewModel
import cz.pridador.base.lib.setup.navigation.command.OpenAppCommand
import cz.pridador.base.utils.form.model.data.Form
import cz.pridador.base.utils.navigation.command.SideEffect

/**
 * Two-argument callbacks of [ProductListViewModel], selected by [kind].
 */
class ProductReducer(
    val viewModel: ProductListViewModel,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    override fun invoke(state: Any?, action: Any?): Any? = when (kind) {
        // Kind 0 ignores the action and sets a HomepageResetCommand as the side effect.
        0 -> (state as ProductListViewState).copy(sideEffect = HomepageResetCommand())
        1 -> handleHierarchicFilter(state, action)
        2 -> handleSideEffectFlag(state, action)
        3 -> handleProductSelect(state, action)
        4 -> handleFilterApply(state, action)
        5 -> handleFormSubmit(state, action)
        else -> handleCategoryAvailability(state, action)
    }

    // Submits the form tagged with the visitor id and records it as sent.
    internal fun handleFormSubmit(state: Any?, form: Any?): Any? {
        val s = state as ProductListViewState
        val f = form as Form
        // The visitor id comes from whatever user the current authorization state holds:
        // Authorized and Unauthorized both carry data, so an unauthorized session is tagged too.
        val authorization =
            (viewModel.userRepository as UserSessionController).authorizationState.value as Authorization<*>
        val user = when (authorization) {
            is Authorization.Authorized -> authorization.data
            is Authorization.Unauthorized -> authorization.data
        }
        // Only the scheduled copy carries visitorId; the form appended to viewReportFormSentList
        // is the original f.
        viewModel.formApiScheduler.schedule(
            f.copyWithValue(
                "visitorId",
                (user as BaseUserWeb).visitorId
            )
        )
        // The list is extended, not deduplicated, so submitting the same form twice records it
        // twice.
        return s.copy(
            viewReportFormSentList = s.viewReportFormSentList + f
        )
    }

    internal fun handleProductSelect(state: Any?, item: Any?): Any? {
        val target: ProductDetailLinks = viewModel.mediaRouter
        val s = state as ProductListViewState
        val i = item as ProductListItem
        // The book check runs first, so a type matching both checks opens bookCommand; a null type
        // falls through to defaultAppCommand.
        val command: OpenAppCommand = when {
            i.type?.isBook() ?: false ->
                target.bookCommand()
            i.type?.isAudiobook() ?: false ->
                target.audiobookCommand()
            else ->
                target.defaultAppCommand()
        }
        return s.copy(sideEffect = command)
    }

    internal fun handleHierarchicFilter(params: Any?, param: Any?): Any? {
        // Here the first argument is ProductListParams, not a view state.
        val p = params as ProductListParams
        val t = param as ParamListParams.ListType.HierarchicFilter
        return BaseViewModel.createReducer(
            viewModel,
            SwitchLambda(viewModel, p, t, 28)
        )
    }

    internal fun handleFilterApply(filterParams: Any?, index: Any?): Any? {
        val params = filterParams as ProductFilterParams
        // The Int index is passed as the first argument to ComparisonRowContent, together with
        // kind 6 and the filter params.
        val position = index as Int
        return BaseViewModel.createReducer(
            viewModel,
            app.comparison.viewmodel.ComparisonRowContent(position, 6, params)
        )
    }

    internal fun handleSideEffectFlag(effect: Any?, flag: Any?): Any? {
        val sideEffect = effect as SideEffect?
        val f = flag as Boolean
        return BaseViewModel.createReducer(
            viewModel,
            SideEffectFlagUpdater(sideEffect, f, 1)
        )
    }

    internal fun handleCategoryAvailability(state: Any?, item: Any?): Any? {
        val viewState = state as ProductListViewState
        val i = item as CategoryAvailabilityListItem
        // The item's form is carried into CategoryAvailabilityFilterCommand as the new side
        // effect.
        return viewState.copy(sideEffect = CategoryAvailabilityFilterCommand(i.form))
    }
}

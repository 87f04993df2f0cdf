package app.catalog.flow

import cz.pridador.base.api.catalog.navigation.model.CatalogScreenState
import cz.pridador.base.utils.navigation.command.SideEffect
import cz.pridador.base.utils.navigation.viewmodel.SideEffectViewState
import app.catalog.localtitle.LocalTitleViewState
import app.catalog.viewstate.CategoryDirectoryViewState
import app.catalog.flow2.ProductListViewState
import app.flow5.SuggestViewState
import country.Country
import app.mvi.OneShotEvent
import app.mvi.Response
import app.ui.message.ViewStateMarker

/**
 * Immutable state for the catalog screen; the modifiers derive each new state with copy. It
 * implements SideEffectViewState through the overridden sideEffect and message fields. searchTerm
 * and screenState are set together by SearchTermModifier, while ViewModelBririNo resets
 * searchTerm to empty.
 */
data class CatalogViewState(
    val country: Country,
    val visionAvailable: Boolean,
    val inboxBadgeCount: Int,
    val showMenuMovedVisualHint: Boolean,
    val searchTerm: String,
    val screenState: CatalogScreenState,
    val dismissOnListState: Boolean,
    val localTitleViewState: LocalTitleViewState,
    val categoryViewState: CategoryDirectoryViewState,
    val suggestViewState: SuggestViewState,
    val productListViewState: ProductListViewState,
    override val sideEffect: SideEffect,
    val progressDialogVisible: Boolean,
    override val message: OneShotEvent<*>,
) : Response, SideEffectViewState, ViewStateMarker

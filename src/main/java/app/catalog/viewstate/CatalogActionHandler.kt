/*
 * Maps an incoming value to a reducer bound to the view model. The mode fixed at construction
 * picks the type the value is cast to, and each branch wraps a state-updating function in
 * viewModel.createReducer. Error and data events share one updater class, told apart by 0 or 1,
 * while empty events get a CatalogReducer. A value of the wrong type for the mode fails the cast
 * with ClassCastException.
 */
package app.catalog.viewstate

import app.catalog.event.CatalogEvent
import app.catalog.event.DataEvent
import app.catalog.event.EmptyEvent
import app.catalog.event.ErrorEvent
import app.catalog.event.ItemDataEvent
import app.catalog.event.ItemEmptyEvent
import app.catalog.event.ItemErrorEvent
import app.catalog.event.ItemEvent
import app.mvi.createReducer
import app.productdetail.flow.SideEffectUpdater
import app.resource.LocalizedText
import app.screen.mappers.StateMapper
import cz.pridador.base.lib.catalog.viewmodel.category.CategoryDirectoryViewModel
import cz.pridador.base.utils.navigation.command.SideEffect
import reducer.CatalogReducer

/**
 * Turns an incoming value into a state reducer of [viewModel].
 * [mode] selects the kind of value handled: 0 catalog events, 1 item events,
 * 2 navigation side effects, anything else a toolbar label.
 */
class CatalogActionHandler(private val viewModel: CategoryDirectoryViewModel, private val mode: Int) : (Any) -> Any {
    override fun invoke(event: Any): Any =
        when (mode) {
            // This when is an expression with no else branch, so it compiles only because it
            // covers every subtype of CatalogEvent. Adding a subtype therefore forces a new branch
            // here, and the same holds for the ItemEvent match below.
            0 -> when (val catalogEvent = event as CatalogEvent) {
                is ErrorEvent -> viewModel.createReducer(CatalogStateUpdater(catalogEvent, 0))
                is EmptyEvent -> viewModel.createReducer(CatalogReducer(2))
                is DataEvent<*> -> viewModel.createReducer(CatalogStateUpdater(catalogEvent, 1))
            }
            1 -> when (val itemEvent = event as ItemEvent) {
                is ItemErrorEvent -> viewModel.createReducer(ItemStateUpdater(itemEvent, 0))
                is ItemEmptyEvent -> viewModel.createReducer(CatalogReducer(4))
                is ItemDataEvent -> viewModel.createReducer(ItemStateUpdater(itemEvent, 1))
            }
            2 -> viewModel.createReducer(SideEffectUpdater(event as SideEffect, 25))
            else -> viewModel.createReducer(StateMapper(event as LocalizedText, 1))
        }
}

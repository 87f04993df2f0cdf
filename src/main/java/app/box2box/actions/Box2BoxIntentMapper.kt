/*
 * Turns one untyped value into a Box for Box list view-model call picked by [variant]. Load-state
 * variants pass a modifier to viewModel.bririNo, flow variants wrap the flow in a
 * UseCaseStateMapper, and intent variants forward a Box2BoxListIntent to viewModel.onIntent. The
 * two constructor fields are the only state the branches share.
 */
package app.box2box.actions

import kotlin.Unit
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListIntent
import cz.pridador.base.lib.box2box.viewmodel.list.Box2BoxListViewModel
import cz.pridador.base.utils.action.model.data.AppAction
import cz.pridador.base.utils.navigation.command.SideEffect
import effects.SideEffectModifier
import effects.TextModifier
import functions.ValueFunction
import loading.LoadingStateModifier
import app.mvi.ConfirmIntent
import app.mvi.ErrorState2
import app.mvi.LoadingStateMarker
import app.mvi.LoadState
import navigation.reference.NavigationReference
import app.resource.LocalizedText
import uistate.UiStateModifier
import kotlinx.coroutines.flow.Flow

/**
 * Maps Box for Box list events to state modifiers or intents; [variant] selects the mapping.
 */
class Box2BoxIntentMapper(
    @JvmField val viewModel: Box2BoxListViewModel,
    @JvmField val variant: Int,
) : ValueFunction {

    /**
     * A value of the wrong type for the chosen variant fails its cast with ClassCastException.
     */
    override fun invoke(o: Any?): Any? = when (variant) {
        // With no else branch, this when compiles only while it covers every LoadState case, so a
        // new subtype must be handled in each such block. A ConfirmIntent here, for example, calls
        // bririNo with UiStateModifier(marker, 5).
        0 -> when (val marker = o as LoadState) {
            LoadingStateMarker -> viewModel.bririNo(LoadingStateModifier(8))
            is ConfirmIntent -> viewModel.bririNo(UiStateModifier(marker, 5))
            is ErrorState2 -> viewModel.bririNo(UiStateModifier(marker, 6))
        }
        1 -> when (val marker = o as LoadState) {
            is LoadingStateMarker -> viewModel.bririNo(LoadingStateModifier(12))
            is ConfirmIntent -> viewModel.bririNo(UiStateModifier(marker, 13))
            is ErrorState2 -> viewModel.bririNo(UiStateModifier(marker, 14))
        }
        // The nullable cast lets null through, while variant 4 fails its cast on null.
        2 -> viewModel.bririNo(SideEffectModifier(o as SideEffect?, 22))
        3 -> viewModel.bririNo(TextModifier(o as LocalizedText, 29))
        4 -> viewModel.bririNo(SideEffectModifier(o as SideEffect, 21))
        // ScreenBririNo variant 0 copies a ProductPageState with the text as a one-shot error and
        // loading cleared.
        5 -> viewModel.bririNo(ScreenBririNo(o as LocalizedText, 0))
        // Returns the mapper object itself without calling the view model.
        6 -> UseCaseStateMapper(o as Flow<Any?>, viewModel, 2)
        7 -> UseCaseStateMapper(o as Flow<Any?>, viewModel, 1)
        8 -> UseCaseStateMapper(o as Flow<Any?>, viewModel, 0)
        9 -> UseCaseStateMapper(o as Flow<Any?>, viewModel, 3)
        10 -> when (val marker = o as LoadState) {
            LoadingStateMarker -> viewModel.bririNo(LoadingStateModifier(11))
            is ConfirmIntent -> viewModel.bririNo(UiStateModifier(marker, 11))
            is ErrorState2 -> viewModel.bririNo(UiStateModifier(marker, 12))
        }
        11 -> when (val marker = o as LoadState) {
            // For loading, variants 11 and 12 return the view model's loadingBririNo instead of
            // passing a new modifier to bririNo.
            LoadingStateMarker -> viewModel.loadingBririNo
            is ConfirmIntent -> viewModel.bririNo(UiStateModifier(marker, 9))
            is ErrorState2 -> viewModel.bririNo(UiStateModifier(marker, 10))
        }
        12 -> when (val marker = o as LoadState) {
            LoadingStateMarker -> viewModel.loadingBririNo
            is ConfirmIntent -> viewModel.bririNo(UiStateModifier(marker, 7))
            is ErrorState2 -> viewModel.bririNo(UiStateModifier(marker, 8))
        }
        13 -> {
            viewModel.onIntent(Box2BoxListIntent.OnSearchChanged(o as String))
            Unit
        }
        14 -> {
            viewModel.onIntent(Box2BoxListIntent.OnSendClicked(o as AppAction))
            Unit
        }
        15 -> {
            viewModel.onIntent(Box2BoxListIntent.OnBox2BoxClicked(o as AppAction))
            Unit
        }
        16 -> {
            viewModel.onIntent(Box2BoxListIntent.OnHideCancelledChanged(o as Boolean))
            Unit
        }
        else -> {
            // Any variant above 16, or any negative variant, ends here and needs a
            // NavigationReference. Like the intent branches above it, it returns Unit.
            viewModel.onIntent(Box2BoxListIntent.OnNavigationClicked(o as NavigationReference))
            Unit
        }
    }
}

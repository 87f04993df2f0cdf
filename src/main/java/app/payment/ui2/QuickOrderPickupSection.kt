/*
 * Draws the quick-order pickup picker: a full-screen lazy column of places, a card for each place,
 * and a placeholder card. Each function opens a restart group and merges per-parameter change bits
 * into a dirty mask. It skips its body when nothing relevant changed and registers a restart
 * object so the group can be recomposed alone with the same arguments. Callbacks and the list
 * content block sit in remembered slots and are rebuilt only when the parameters they capture
 * change, keeping their identity stable across recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RecomposeScopeImpl
import backpress.BackPressHandler
import cards.CardClick
import cards.CardState
import cards.SelectableCard
import commonui.LazyLists
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlaceWarning
import datastate.DataState
import placeholders.PlaceholderAction
import places.FavouritePlacesData
import quickorder.IntentCallback
import quickorderui.PickupPlaceCardContent
import quickorderui.RestartPickupPlaceItem
import quickorderui.RestartPickupPlacesList
import androidx.compose.foundation.layout.fillMaxSize
import app.ui3.y2_2
import restarts.RestartAction
import theme.AppTheme
import app.theme.style.AccountTheme
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.background

/**
 * Lazy list of favourite and other pickup places, with a back handler that
 * dispatches through [acceptIntent].
 */
fun PickupPlacesContent(
    favouritePlaces: DataState,
    pickupPlaces: DataState,
    enabled: Boolean,
    acceptIntent: (Any?) -> Any?,
    listState: androidx.compose.foundation.lazy.LazyListState,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(180626610)
    // Each parameter owns a 3-bit slot in the mask. The values 4, 32, 256, 2048 and 16384 mark
    // favouritePlaces, pickupPlaces, enabled, acceptIntent and listState as changed, while 2, 16,
    // 128, 1024 and 8192 mark them unchanged.
    val dirty = changed or (if (composerImpl.changed(favouritePlaces)) 4 else 2) or
        (if (composerImpl.changed(pickupPlaces)) 32 else 16) or
        (if (composerImpl.changed(enabled)) 256 else 128) or
        (if (composerImpl.changedInstance(acceptIntent)) 2048 else 1024)
    val flags = (if (composerImpl.changed(listState)) 16384 else 8192) or dirty
    // With nothing changed the slots sum to 2+16+128+1024+8192 = 9362, so the body is skipped. If
    // only pickupPlaces changed, flags and 0x2493 gives 9346 and the body runs.
    if (composerImpl.shouldExecute((flags and 0x2493) != 9362, flags and 1)) {
        val favourites = favouritePlaces.dataOrNull() as FavouritePlacesData?
        val hasFavourites = favourites != null && !favourites.places.isEmpty()
        val intentFlags = flags and 0x1c00
        // The value 2048 in acceptIntent's slot (0x1c00) means that callback changed, which forces
        // a new back callback.
        val intentChanged = intentFlags == 2048
        var backAction = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (intentChanged || backAction === empty) {
            backAction = IntentCallback(acceptIntent, 9)
            composerImpl.updateRememberedValue(backAction)
        }
        BackPressHandler.register(true, backAction as () -> Unit, 6, composerImpl, 0)
        val insetsViews = y2_2.w
        val contentPadding = app.cart.collect.LayoutCalls.asPaddingValues(r1.f_2.f(composerImpl).e, composerImpl)
        val listModifier = androidx.compose.ui.Modifier.fillMaxSize().background((composerImpl.consume(AccountTheme.theme) as AppTheme).colors().background(), androidx.compose.ui.graphics.RectangleShape)
        val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(8.dp)
        // Boolean or evaluates every operand, so changed(hasFavourites) is called on each pass and
        // keeps its slot position stable. listState is left out because the column receives it
        // directly.
        val contentChanged = (intentFlags == 2048) or
            (((flags and 0xe) == 4) or composerImpl.changed(hasFavourites)) or
            ((flags and 0x70) == 32) or
            ((flags and 0x380) == 256)
        var listContent = composerImpl.rememberedValue()
        if (contentChanged || listContent === empty) {
            val content = PickupPlacesListContent(hasFavourites, favouritePlaces, pickupPlaces, enabled, acceptIntent)
            composerImpl.updateRememberedValue(content)
            listContent = content
        }
        // The final flags argument shifts listState's bits right by 9, e.g. 16384 becomes 32. This
        // places them in the slot of the column's second parameter, which is listState.
        LazyLists.column(
            listModifier,
            listState,
            contentPadding,
            false,
            spacing,
            null,
            null,
            false,
            null,
            listContent as (Any?) -> Any?,
            composerImpl,
            flags shr 9 and 0x70 or 0x6000,
            488,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    // Null means this group needs no restart. Otherwise the restart object gets the original
    // arguments and the caller's changed value, not the dirty mask.
    val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartPickupPlacesList(favouritePlaces, pickupPlaces, enabled, acceptIntent, listState, changed, 12) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/** Card for one pickup place; disabled when its warning says the place cannot be used. */
fun PickupPlaceItem(
    modifier: androidx.compose.ui.Modifier,
    place: QuickOrderPickupPlace,
    onNavigation: (Any?) -> Any?,
    onClick: (Any?) -> Any?,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(-524691512)
    val dirty = changed or (if (composerImpl.changed(modifier)) 4 else 2) or
        (if (composerImpl.changed(place)) 32 else 16) or
        (if (composerImpl.changedInstance(onNavigation)) 256 else 128) or
        (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
    // Mask 0x493 covers bit 0 and the four parameter slots, and 1170 is 2+16+128+1024, the
    // all-unchanged value.
    if (composerImpl.shouldExecute((dirty and 0x493) != 1170, dirty and 1)) {
        var remembered = composerImpl.rememberedValue()
        val empty = Composer.Empty
        if (remembered === empty) {
            // Created only while the slot is empty, so the selection state survives later changes
            // of place at this item position.
            remembered = androidx.compose.runtime.mutableStateOf(null)
            composerImpl.updateRememberedValue(remembered)
        }
        val selectionState = remembered as MutableState<Any?>
        val paddedModifier = modifier.padding(horizontal = 16.dp)
        // The click action captures place and onClick, so only their slots rebuild it; a change of
        // onNavigation does not.
        val clickChanged = ((dirty and 0x70) == 32) or ((dirty and 0x1c00) == 2048)
        var clickAction = composerImpl.rememberedValue()
        if (clickChanged || clickAction === empty) {
            clickAction = PickupPlaceClickAction(place, onClick, selectionState)
            composerImpl.updateRememberedValue(clickAction)
        }
        val click = clickAction as () -> Unit
        val warning = place.warning
        // Only the CannotUse reason disables the card; a null warning or any other reason keeps
        // the default state.
        val cardState = if (warning?.reason == QuickOrderPickupPlaceWarning.Reason.CannotUse) {
            CardState.DISABLED
        } else {
            CardState.DEFAULT
        }
        // The card body is a composable lambda with a fixed key that receives the modifier, the
        // place, the selection state and both callbacks.
        SelectableCard.render(
            paddedModifier,
            CardClick(click, cardState),
            null,
            "QuickOrderPickupPlace",
            androidx.compose.runtime.internal.composableLambda(
                composerImpl,
                -748762533, true,
                PickupPlaceCardContent(modifier, place, selectionState, onClick, onNavigation, 9)
            ),
            composerImpl,
            27648,
            4,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(RestartPickupPlaceItem(modifier, place, onNavigation, onClick, changed, 28) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/** Pickup place card without a place, drawn with a fixed body. */
fun PickupPlaceTitle(
    modifier: androidx.compose.ui.Modifier,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as Composer
    composerImpl.startRestartGroup(1390566278)
    val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    // Only modifier has a slot here, so bits 0x3 equal to 2 mean it is unchanged and the body is
    // skipped.
    if (composerImpl.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val paddedModifier = modifier.padding(horizontal = 16.dp)
        var clickAction = composerImpl.rememberedValue()
        // The placeholder action captures no parameter, so it is created once and never rebuilt.
        if (clickAction === Composer.Empty) {
            clickAction = PlaceholderAction(17)
            composerImpl.updateRememberedValue(clickAction)
        }
        val click = clickAction as () -> Unit
        SelectableCard.render(
            paddedModifier,
            CardClick(click),
            null,
            "QuickOrderPickupPlace",
            PickupPlaceSingletons.placeholderContent,
            composerImpl,
            27648,
            4,
        )
    } else {
        composerImpl.skipToGroupEnd()
    }
    val scope: RecomposeScopeImpl? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart object carries only modifier and the caller's changed value, the sole inputs
        // of this function.
        scope.updateScope(RestartAction(changed, 8, modifier) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

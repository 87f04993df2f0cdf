/*
 * Renders a catalog product card, a clickable title icon, a compare control and a tinted 20dp
 * icon, each as a restartable Compose group that calls the runtime directly. Each function builds
 * a bitmask from its changed argument with three bits per parameter, where 2 means the value is
 * unchanged and 4 means it changed. It passes shouldExecute whether any slot lacks the unchanged
 * bit or bit 0 is set, and when that returns false, skipToGroupEnd keeps the earlier output. Click
 * handlers are cached in the composer's remembered slot and rebuilt only when the entity or
 * handler changes. After the body, a scope returned by endRestartGroup gets a lambda with the
 * original arguments so the runtime can redraw that function alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package io

import cz.pridador.base.api.catalog.api.model.data.CompareActionState
import cz.pridador.base.api.catalog.api.model.data.ProductEntity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.testTag

/**
 * Lays out one product card: a full-width ActionButton tagged "CatalogProduct" whose click calls
 * onClick with entity, and whose content is a ProductCardContent that receives the other handlers,
 * the slot lambdas, compareState, isFavourite and the computed flags.
 */
public fun ProductCard(
    modifier: androidx.compose.ui.Modifier,
    entity: ProductEntity,
    isFavourite: Boolean,
    onClick: (ProductEntity) -> Unit,
    onFavouriteClick: (ProductEntity) -> Unit,
    onCompareClick: (ProductEntity) -> Unit,
    onShareClick: (ProductEntity) -> Unit,
    onPriceExplanationClick: (ProductEntity) -> Unit,
    onStickerClick: (app.serialization.StickerIconModel) -> Unit,
    compareState: CompareActionState.List,
    slotContent: (ProductEntity, androidx.compose.runtime.Composer, Int) -> Unit,
    extraSlotContent: (ProductEntity, androidx.compose.runtime.Composer, Int) -> Unit,
    overlayContent: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    // Opens a restartable group under a fixed key; endRestartGroup below closes it on both the run
    // and the skip path.
    composerImpl.startRestartGroup(1622254441)

    // Each parameter has a three-bit slot starting at bit 1: modifier uses bits 1-3, entity 4-6,
    // and so on up to compareState at 28-30. A slot gets 2 shifted into it when the composer sees
    // no change and 4 when it does, so a changed entity gives 32. The caller's bits are merged in
    // unconditionally.
    val flags = changed or
            (if (composerImpl.changed(modifier)) 4 else 2) or
            (if (composerImpl.changed(entity)) 32 else 16) or
            (if (composerImpl.changed(isFavourite)) 256 else 128) or
            (if (composerImpl.changedInstance(onClick)) 2048 else 1024) or
            (if (composerImpl.changedInstance(onFavouriteClick)) 16384 else 8192) or
            (if (composerImpl.changedInstance(onCompareClick)) 131072 else 65536) or
            (if (composerImpl.changedInstance(onShareClick)) 1048576 else 524288) or
            (if (composerImpl.changedInstance(onPriceExplanationClick)) 8388608 else 4194304) or
            (if (composerImpl.changedInstance(onStickerClick)) 67108864 else 33554432) or
            (if (composerImpl.changed(compareState)) 536870912 else 268435456)

    // The three content lambdas use a second mask in which only slotContent is compared. 0x1b0
    // presets the other two slots to 6, which also carries the unchanged bit, so extraSlotContent
    // or overlayContent on their own never make the body run.
    val flags2 = 0x1b0 or (if (!composerImpl.changedInstance(slotContent)) 2 else 4)

    // The mask keeps bit 0 and the unchanged bit of every slot, and the test is false only when
    // each slot has that bit and bit 0 is clear. For example, all ten first-mask slots equal to 2
    // sum to exactly 306783378.
    if (composerImpl.shouldExecute((flags and 0x12492493) != 306783378 || (flags2 and 0x93) != 146, flags and 1)) {
        // The cached click callback is stale when the entity slot reads exactly 32 or the onClick
        // slot reads exactly 2048, meaning the composer saw that argument change.
        val invalid = (flags and 0x70) == 32 || (flags and 0x1c00) == 2048
        var remembered = composerImpl.rememberedValue()
        // Composer.Empty marks a slot that was never written, so the first composition always
        // builds the callback. Later compositions reuse it, and CardInteraction keeps receiving
        // the same instance.
        if (invalid || remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = ClickActionLambda(entity, onClick, 2)
            composerImpl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onCardClick = remembered as () -> Unit
        // The card's click goes through CardInteraction, which gets the cached callback while its
        // other two arguments are null.
        val interaction = app.ui.components.CardInteraction(onCardClick, null, null, 6)
        // The card content is wrapped in composableLambda under a fixed key with tracking on, so
        // it can recompose without re-running this function. It also captures flags along with the
        // handlers.
        app.ui.components.ActionButton(
            modifier.fillMaxWidth(1.0f),
            interaction,
            null,
            "CatalogProduct",
            androidx.compose.runtime.internal.composableLambda(
                composerImpl,
                817815862, true,
                ProductCardContent(
                    slotContent, entity, onStickerClick, extraSlotContent, isFavourite, onPriceExplanationClick,
                    overlayContent, onFavouriteClick, flags, compareState, onCompareClick, onShareClick
                )
            ),
            composerImpl,
            27648,
            4
        )
    } else {
        // Nothing relevant changed, so the composer jumps over this group's recorded content
        // instead of rebuilding it.
        composerImpl.skipToGroupEnd()
    }

    // endRestartGroup returns null when the group needs no restart scope. Otherwise the scope gets
    // a lambda with the same arguments and the caller's original changed rather than the merged
    // flags, so a restart computes the bits again from scratch.
    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ProductActionInvoker(
            modifier, entity, isFavourite, onClick, onFavouriteClick, onCompareClick, onShareClick,
            onPriceExplanationClick, onStickerClick, compareState, slotContent, extraSlotContent, overlayContent, changed
        ) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws a 20dp icon tinted with the theme's gray5 inside an 8dp-padded Box, and any tap on that
 * Box calls onClick with entity. No text is drawn here.
 */
public fun ProductTitle(entity: ProductEntity, icon: a4.g_2, onClick: (ProductEntity) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-389888473)

    var flags: Int
    // Slots the caller already filled are kept as given, and only an uncertain entity slot (bits
    // 1-2 clear) is checked here. Bit 8 of changed switches the check to changedInstance, which
    // compares by identity instead of equals.
    if ((changed and 6) == 0) {
        val entityChanged = if ((changed and 8) == 0) composerImpl.changed(entity) else composerImpl.changedInstance(entity)
        flags = (if (entityChanged) 4 else 2) or changed
    } else {
        flags = changed
    }
    // The same rule applies to the icon slot (bits 4-6) and the onClick slot (bits 7-9): each is
    // checked only when the caller left it empty.
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changed(icon)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }

    // Mask 0x93 keeps bit 0 and the unchanged bit of the three slots; 146 is 2 + 16 + 128, meaning
    // all three are unchanged.
    if (composerImpl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        // onClick counts as changed only when its slot is exactly 256. When bit 8 is set, entity
        // is also compared by identity here, so a new instance rebuilds the callback even if its
        // slot is not 4.
        val onClickChanged = (flags and 0x380) == 256
        val entityChanged = (flags and 0xe) == 4 || ((flags and 8) != 0 && composerImpl.changedInstance(entity))
        var remembered = composerImpl.rememberedValue()
        // The callback is rebuilt on first composition or after either change; otherwise clickable
        // keeps one callback across recompositions.
        if (onClickChanged || entityChanged || remembered === androidx.compose.runtime.Composer.Empty) {
            remembered = ClickActionLambda(onClick, entity, 4)
            composerImpl.updateRememberedValue(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onTitleClick = remembered as () -> Unit

        val companion = androidx.compose.ui.Modifier.Companion
        // clickable is applied before padding, so the 8dp padding belongs to the touch area.
        val modifier = companion.clickable(onClick = onTitleClick).padding(8f.dp)

        // The Box policy aligns its child to the top start and does not pass the Box's minimum
        // size on to it.
        val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.TopStart, false)

        val currentCompositeKeyHash = composerImpl.compositeKeyHashCode
        // The composite key hash is a Long. XOR-ing it with its upper 32 bits and truncating folds
        // both halves into an Int, so 0x0000000100000002 becomes 3.
        val compositeKeyHash = (currentCompositeKeyHash xor (currentCompositeKeyHash ushr 32)).toInt()

        val localMap = composerImpl.currentCompositionLocalMap

        // materialize resolves composed modifier parts such as clickable against this composer and
        // the current locals before the node gets them.
        val parentModifier = composerImpl.materialize(modifier)

        val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

        // First composition creates a new layout node, while recomposition reuses the existing one
        // and the set calls below update it.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }

        // Updater.set writes a value only when inserting or when it differs from the last one, so
        // an unchanged policy, locals, hash or modifier causes no node update.
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(parentModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

        val gray5 = (composerImpl.consume(app.theme.style.AccountTheme.localColorTheme) as app.theme.color.ColorTheme).getGray5_0d7_KjU()
        // The icon's change bits come from this call's icon slot. (flags shr 3) and 0xe moves bits
        // 4-6 down to bits 1-3, so an unchanged icon (16) becomes 2, and 0x1b0 sets the next two
        // slots to 6.
        app.cart.collect.IconCalls.Icon(icon, null, companion.size(20f.dp), gray5, composerImpl, ((flags shr 3) and 0xe) or 0x1b0, 0)

        // Closes the Box node opened by startReusableNode; the two calls pair on the run path.
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the caller's changed and the same three arguments.
        scope.updateScope(er.apiVersion(changed, 7, entity, icon, onClick) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows the compare control for entity according to compareState. Hidden shows nothing, and
 * Disabled shows a padded gray3 icon that ignores taps. Active or Inactive show a padded clickable
 * icon tagged "ProductCompare" that calls onClick with entity, tinted brand primary when Active
 * and gray5 otherwise.
 */
public fun CompareButton(entity: ProductEntity, compareState: CompareActionState.List, onClick: (ProductEntity) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
    val alignment = androidx.compose.ui.Alignment.Companion.TopStart
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-1279469260)

    var flags: Int
    // The change bits follow the same per-slot rules as ProductTitle, with compareState in bits
    // 4-6.
    if ((changed and 6) == 0) {
        val entityChanged = if ((changed and 8) == 0) composerImpl.changed(entity) else composerImpl.changedInstance(entity)
        flags = (if (entityChanged) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changed(compareState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        flags = flags or (if (composerImpl.changedInstance(onClick)) 256 else 128)
    }

    if (composerImpl.shouldExecute((flags and 0x93) != 146, flags and 1)) {
        // Hidden still opens and closes an empty replace group, so each state owns a group with
        // its own key. Switching states then replaces the previous content instead of reusing its
        // slots.
        if (compareState == CompareActionState.List.Hidden) {
            composerImpl.startReplaceGroup(1166215884)
            composerImpl.endReplaceGroup()
        } else {
            val disabled = compareState == CompareActionState.List.Disabled
            val companion = androidx.compose.ui.Modifier.Companion
            if (disabled) {
                // Disabled draws the icon in a plain padded Box with no click modifier and no
                // label.
                composerImpl.startReplaceGroup(-1209304119)

                val modifier = companion.padding(8f.dp)

                val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, false)

                val currentCompositeKeyHash = composerImpl.compositeKeyHashCode
                val compositeKeyHash = (currentCompositeKeyHash xor (currentCompositeKeyHash ushr 32)).toInt()

                val localMap = composerImpl.currentCompositionLocalMap

                val parentModifier = composerImpl.materialize(modifier)

                val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }

                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(parentModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

                // ProductIcon gets 0 as its change bits, so it compares the color itself.
                ProductIcon((composerImpl.consume(app.theme.style.AccountTheme.localColorTheme) as app.theme.color.ColorTheme).getGray3_0d7_KjU(), composerImpl, 0)

                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            } else {
                // Any state other than the four handled ones closes the group it opened before
                // NoWhenBranchMatchedException is thrown.
                if (compareState != CompareActionState.List.Active && compareState != CompareActionState.List.Inactive) {
                    composerImpl.startReplaceGroup(-1209307269)
                    composerImpl.endReplaceGroup()
                    throw NoWhenBranchMatchedException()
                }
                composerImpl.startReplaceGroup(-1209297076)

                // The localized compare label is read on every composition of this branch and
                // passed to clickable along with the callback.
                val contentDescription = te1.StringResources.getString(app.labels2.LocalizedLabels.compare, composerImpl)

                // The same cache rule as ProductTitle applies. The callback is rebuilt when
                // onClick reads exactly 256, when entity reads 4, or when bit 8 is set and entity
                // is a new instance.
                val onClickChanged = (flags and 0x380) == 256
                val entityChanged = (flags and 0xe) == 4 || ((flags and 8) != 0 && composerImpl.changedInstance(entity))
                var remembered = composerImpl.rememberedValue()
                if (onClickChanged || entityChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                    remembered = ClickActionLambda(onClick, entity, 3)
                    composerImpl.updateRememberedValue(remembered)
                }
                @Suppress("UNCHECKED_CAST")
                val onCompareClick = remembered as () -> Unit

                // padding is applied after the click handling and the test tag, so both cover the
                // 8dp margin as well.
                val modifier = (
                        foundation.BorderKt.clickable(companion, onCompareClick, contentDescription, false, 13)).testTag(
                        "ProductCompare"
                    ).padding(8f.dp)

                val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, false)

                val currentCompositeKeyHash = composerImpl.compositeKeyHashCode
                val compositeKeyHash = (currentCompositeKeyHash xor (currentCompositeKeyHash ushr 32)).toInt()

                val localMap = composerImpl.currentCompositionLocalMap

                val parentModifier = composerImpl.materialize(modifier)

                val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }

                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(boxMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composerImpl).set(parentModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

                val color: Long
                // Active reads brand primary and Inactive reads gray5, each inside its own replace
                // group keyed per branch.
                if (compareState is CompareActionState.List.Active) {
                    composerImpl.startReplaceGroup(-526305638)
                    color = (composerImpl.consume(app.theme.style.AccountTheme.localColorTheme) as app.theme.color.ColorTheme).getBrandPrimary_0d7_KjU()
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(-526303789)
                    color = (composerImpl.consume(app.theme.style.AccountTheme.localColorTheme) as app.theme.color.ColorTheme).getGray5_0d7_KjU()
                    composerImpl.endReplaceGroup()
                }

                ProductIcon(color, composerImpl, 0)

                composerImpl.endNode()
                composerImpl.endReplaceGroup()
            }
        }
    } else {
        composerImpl.skipToGroupEnd()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the caller's changed and the three original arguments.
        scope.updateScope(er.apiVersion(changed, 6, entity, compareState, onClick) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws the icCompanyBuilding drawable at 20dp with a tint filter in color, which arrives as a
 * Long in the form the theme getters return.
 */
public fun ProductIcon(color: Long, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-43622761)

    // There is one slot only: 2 when color equals the stored value and 4 otherwise, with the
    // caller's bits merged in.
    val flags = (if (composerImpl.changed(color)) 4 else 2) or changed

    // The body runs unless color is unchanged and bit 0 is clear. With changed 0 from
    // CompareButton, an equal color gives flags 2, and the call skips.
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        val painter = androidx.compose.ui.res.painterResource(app.resources2.DrawableResources.icCompanyBuilding.resId, composerImpl, 0)

        val colorFilter = app.cart.collect.FoundationCalls.tint(color, 5)

        app.cart.collect.FoundationCalls.Image(
            painter,
            null,
            androidx.compose.ui.Modifier.Companion.size(20f.dp),
            null,
            null,
            0.0f,
            colorFilter,
            composerImpl,
            440,
            56
        )
    } else {
        composerImpl.skipToGroupEnd()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps color and the caller's original changed.
        scope.updateScope(TimestampInvoker(color, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/*
 * Renders a product's stickers as a vertical column with direct Compose runtime calls and picks a
 * view for each sticker type. StickerList trims the list to three entries unless showAll is on,
 * caches the trimmed list in a remembered slot, and hands each entry to StickerItem along with
 * onClick's change bits. StickerItem dispatches by type: a Discount becomes a yellow circular
 * label with bold text and a StickerIconModel becomes an image that may be clicked. A
 * SerializableIntermediate that is a Cashback becomes an icon chosen by its cashback variant.
 * Every sticker view is 40dp square, and an unhandled type throws NoWhenBranchMatchedException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package io

import app.cart.collect.runInComposer
import cz.pridador.base.api.catalog.api.model.data.Cashback
import cz.pridador.base.utils.resource.model.data.Drawable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.sp

/**
 * Builds a column of stickers spaced 4dp apart and centered horizontally, laid out with modifier.
 * changed carries per-parameter change bits and changed1 the default markers. Bit value 4 means
 * showAll was omitted and becomes true, and 8 means onClick was omitted and becomes null.
 */
public fun StickerList(
    stickers: List<app.serialization.SerializableBase>,
    modifier: androidx.compose.ui.Modifier,
    showAll: Boolean,
    onClick: ((app.serialization.StickerIconModel) -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    changed1: Int
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-948831911)

    var showAllStickers = showAll
    var onStickerClick = onClick

    // stickers is compared by identity and modifier by equals. Both slots are always computed, and
    // the caller's bits are merged in.
    var flags = (if (composerImpl.changedInstance(stickers)) 4 else 2) or changed or (if (composerImpl.changed(modifier)) 32 else 16)

    // A defaulted showAll slot is set to 0x180, which reads as unchanged. Otherwise showAll is
    // compared only if the caller left its slot uncertain.
    val showAllDefault = changed1 and 4
    if (showAllDefault != 0) {
        flags = flags or 0x180
    } else if ((changed and 0x180) == 0) {
        flags = flags or (if (composerImpl.changed(showAll)) 256 else 128)
    }

    // onClick is compared whenever it was passed, even if the caller already filled its slot; when
    // it is defaulted, 0xc00 marks it unchanged.
    val onClickDefault = changed1 and 8
    flags = if (onClickDefault != 0) {
        flags or 0xc00
    } else {
        flags or (if (composerImpl.changedInstance(onClick)) 2048 else 1024)
    }

    // Mask 0x493 keeps bit 0 and the unchanged bit of the four slots; 1170 is 2 + 16 + 128 + 1024,
    // meaning all four are unchanged.
    if (composerImpl.shouldExecute((flags and 0x493) != 1170, flags and 1)) {
        // Defaults are applied only inside the body, and the restart lambda below receives the
        // values as they stand after this step.
        if (showAllDefault != 0) {
            showAllStickers = true
        }
        if (onClickDefault != 0) {
            onStickerClick = null
        }

        // The trimmed list is recomputed when the stickers list or showAll changes.
        val stickersChanged = composerImpl.changed(stickers) or composerImpl.changed(showAllStickers)
        // The two changed calls above are joined with or, not ||, so both always run. Each one
        // reads a slot in the composer, and skipping one would shift every slot read after it.
        var rememberedValue: Any? = composerImpl.rememberedValue()

        // take copes with short lists. With 5 stickers and showAll false the first 3 are kept,
        // with showAll true take(5) keeps all five, and with 2 stickers both stay either way. An
        // empty list gives an empty column.
        if (stickersChanged || rememberedValue === androidx.compose.runtime.Composer.Empty) {
            // Collapsed lists show at most three stickers
            rememberedValue = (stickers).take(if (showAllStickers) stickers.size else 3)
            composerImpl.updateRememberedValue(rememberedValue)
        }

        @Suppress("UNCHECKED_CAST")
        val visibleStickers = rememberedValue as List<app.serialization.SerializableBase>

        val alignment = androidx.compose.ui.Alignment.Companion.CenterHorizontally
        // The column policy puts 4dp between children and centers each one horizontally.
        val rowMeasurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), alignment, composerImpl, 54)

        val currentCompositeKeyHash = composerImpl.compositeKeyHashCode
        // XOR is symmetric, so this fold matches the one in the other functions:
        // 0x0000000100000002 still gives 3.
        val compositeKeyHash = ((currentCompositeKeyHash ushr 32) xor currentCompositeKeyHash).toInt()

        val localMap = composerImpl.currentCompositionLocalMap

        val parentModifier = composerImpl.materialize(modifier)

        val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor

        // The column node is created on first composition and reused afterwards, and the set calls
        // below push only values that differ.
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }

        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(rowMeasurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
        androidx.compose.runtime.Updater<Nothing>(composerImpl).set(parentModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

        // The loop sits inside a replace group, so the number of StickerItem calls can vary
        // between compositions without misaligning the groups that follow.
        composerImpl.startReplaceGroup(-1672282521)

        for (sticker in visibleStickers) {
            // Each item gets only the onClick slot: (flags shr 6) and 0x70 moves bits 10-12 down
            // to bits 4-6. An unchanged 1024 becomes 16 and a defaulted 0xc00 becomes 0x30. The
            // sticker slot is left at 0, so StickerItem compares each sticker itself.
            StickerItem(sticker, onStickerClick, composerImpl, (flags shr 6) and 0x70)
        }
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda gets the resolved showAll and onClick with the original changed and
        // changed1, so the default bits still apply on restart.
        scope.updateScope(app.ui.compose2.SchemaReference(stickers, modifier, showAllStickers, onStickerClick, changed, changed1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Picks the view for one sticker by its runtime type and passes on the sticker's change bits, plus
 * onClick's bits for stickers that can be clicked.
 */
public fun StickerItem(sticker: app.serialization.SerializableBase, onClick: ((app.serialization.StickerIconModel) -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(160391283)

    var flags: Int
    // An uncertain sticker slot is checked by identity when bit 8 is set and by equals otherwise,
    // while a slot filled by the caller is kept. The onClick slot is checked only when uncertain
    // too.
    if ((changed and 6) == 0) {
        val stickerChanged = if ((changed and 8) == 0) composerImpl.changed(sticker) else composerImpl.changedInstance(sticker)
        flags = (if (stickerChanged) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }

    // Mask 0x13 keeps bit 0 and the unchanged bits of both slots; 18 is 2 + 16.
    if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
        if (sticker is app.serialization.Discount) {
            composerImpl.startReplaceGroup(-482795279)
            // flags and 0xe passes the sticker slot alone because StickerLabel takes no handler,
            // while StickerAction below gets both slots through 0x7e.
            StickerLabel(sticker, composerImpl, flags and 0xe)
            composerImpl.endReplaceGroup()
        } else if (sticker is app.serialization.StickerIconModel) {
            composerImpl.startReplaceGroup(-482793197)
            StickerAction(sticker, onClick, composerImpl, flags and 0x7e)
            composerImpl.endReplaceGroup()
        } else {
            // A sticker of none of the three types closes an empty group and throws
            // NoWhenBranchMatchedException, which propagates out of StickerList and stops the
            // whole list.
            if (sticker !is app.serialization.SerializableIntermediate) {
                composerImpl.startReplaceGroup(-482796693)
                composerImpl.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
            composerImpl.startReplaceGroup(-482790096)
            // CashbackIcon throws in turn unless this intermediate sticker is a Cashback.
            CashbackIcon(sticker, composerImpl, flags and 0xe)
            composerImpl.endReplaceGroup()
        }
    } else {
        composerImpl.skipToGroupEnd()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(a2.i_2(sticker, onClick, changed, 21) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Draws the sticker's image at 40dp, centered, and makes it clickable when a handler is present. A
 * tap runs a cached DispatchingAction built from onClick and the sticker.
 */
public fun StickerAction(sticker: app.serialization.StickerIconModel, onClick: ((app.serialization.StickerIconModel) -> Unit)?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-2073342499)

    var flags: Int
    if ((changed and 6) == 0) {
        val stickerChanged = if ((changed and 8) == 0) composerImpl.changed(sticker) else composerImpl.changedInstance(sticker)
        flags = (if (stickerChanged) 4 else 2) or changed
    } else {
        flags = changed
    }
    if ((changed and 0x30) == 0) {
        flags = flags or (if (composerImpl.changedInstance(onClick)) 32 else 16)
    }

    if (composerImpl.shouldExecute((flags and 0x13) != 18, flags and 1)) {
        val painter = fe.de_2.e(sticker.image, null, null, composerImpl, 0, 62)

        val centerAlignment = androidx.compose.ui.Alignment.Companion.Center

        // The replace group wraps the conditional remember, so the cached callback's slot exists
        // only while the sticker is clickable and does not shift the slots after it.
        composerImpl.startReplaceGroup(382693291)

        var modifier = androidx.compose.ui.Modifier.Companion.size(40f.dp)

        // Only clickable when there is a handler and the sticker has an action
        val clickableBase = if (onClick != null && sticker.action != null) modifier else null

        if (clickableBase != null) {
            // The callback is rebuilt when onClick reads exactly 32, when the sticker reads 4, or
            // when bit 8 is set and the sticker is a new instance. Otherwise the same callback is
            // reused and clickable does not change.
            val onClickChanged = (flags and 0x70) == 32
            val stickerChanged = (flags and 0xe) == 4 || ((flags and 8) != 0 && composerImpl.changedInstance(sticker))
            var remembered = composerImpl.rememberedValue()
            if (onClickChanged || stickerChanged || remembered === androidx.compose.runtime.Composer.Empty) {
                remembered = app.valrotec.DispatchingAction(onClick, 28, sticker)
                composerImpl.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val clickable: androidx.compose.ui.Modifier? = clickableBase.clickable(onClick = remembered as () -> Unit)
            if (clickable != null) {
                modifier = clickable
            }
        }

        composerImpl.endReplaceGroup()
        // No color filter is passed, so the image keeps the sticker's own colors.
        app.cart.collect.FoundationCalls.Image(
            painter,
            null,
            modifier,
            centerAlignment,
            null,
            0.0f,
            null,
            composerImpl,
            3128,
            112
        )
    } else {
        composerImpl.skipToGroupEnd()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(a2.i_2(sticker, onClick, changed, 22) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a 40dp icon tinted gray9 for a cashback sticker. Default and UpTo use icCheck, Discount
 * and CalmeVan use icDiscount, and Scrapping uses icRecycle.
 */
public fun CashbackIcon(sticker: app.serialization.SerializableIntermediate, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(389104426)

    val flags: Int
    if ((changed and 6) == 0) {
        val stickerChanged = if ((changed and 8) == 0) composerImpl.changed(sticker) else composerImpl.changedInstance(sticker)
        flags = (if (stickerChanged) 4 else 2) or changed
    } else {
        flags = changed
    }

    // Only the sticker slot exists, and (flags and 3) != 2 skips the body when it is unchanged and
    // bit 0 is clear.
    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        // A non-Cashback intermediate sticker throws NoWhenBranchMatchedException, and so does any
        // cashback variant not listed below.
        if (sticker !is app.serialization.Cashback) {
            throw NoWhenBranchMatchedException()
        }

        val cashback = sticker.cashbackInfo

        val icon: Drawable.FromResources = when (cashback) {
            is Cashback.Default, is Cashback.UpTo -> app.resources2.DrawableResources.icCheck
            is Cashback.Discount, is Cashback.CalmeVan -> app.resources2.DrawableResources.icDiscount
            is Cashback.Scrapping -> app.resources2.DrawableResources.icRecycle
            else -> throw NoWhenBranchMatchedException()
        }

        // The chosen drawable's resource id is turned into a painter through runInComposer with
        // this composer.
        val painter = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(icon.resId) }

        val centerAlignment = androidx.compose.ui.Alignment.Companion.Center

        val modifier = androidx.compose.ui.Modifier.Companion.size(40f.dp)

        val gray9 = (composerImpl.consume(app.theme.style.AccountTheme.localColorTheme) as app.theme.color.ColorTheme).getGray9_0d7_KjU()

        app.cart.collect.FoundationCalls.Image(
            painter,
            null,
            modifier,
            centerAlignment,
            null,
            0.0f,
            app.cart.collect.FoundationCalls.tint(gray9, 5),
            composerImpl,
            3512,
            48
        )
    } else {
        composerImpl.skipToGroupEnd()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the caller's changed and the sticker.
        scope.updateScope(app.comparison.ComposeContentLambda(changed, 12, sticker) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/**
 * Shows a Discount sticker's text in bold black on a yellow700 circle 40dp across, centered in a
 * Box. Font size bounds of 8sp to 14sp with a 0.05sp step are passed into the text call.
 */
public fun StickerLabel(sticker: app.serialization.Discount, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-2120691078)

    val flags: Int
    if ((changed and 6) == 0) {
        val stickerChanged = if ((changed and 8) == 0) composerImpl.changed(sticker) else composerImpl.changedInstance(sticker)
        flags = (if (stickerChanged) 4 else 2) or changed
    } else {
        flags = changed
    }

    if (composerImpl.shouldExecute((flags and 3) != 2, flags and 1)) {
        val centerAlignment = androidx.compose.ui.Alignment.Companion.Center

        // clip comes before background, so the RectangleShape fill is cut to the circle; in the
        // other order a square would be painted.
        val modifier = androidx.compose.ui.Modifier.Companion.size(40f.dp).clip(androidx.compose.foundation.shape.CircleShape).background((composerImpl.consume(app.theme.style.AccountTheme.localColorTheme) as app.theme.color.ColorTheme).getYellow700_0d7_KjU(), androidx.compose.ui.graphics.RectangleShape)

        val boxMeasurePolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(centerAlignment, false)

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

        val text = sticker.text

        val fontWeight = androidx.compose.ui.text.font.FontWeight.Bold
        // Color.value is an unsigned packed value, and toLong keeps its bits for the Long color
        // parameter.
        val textColor = androidx.compose.ui.graphics.Color.Black.value.toLong()
        val minFontSize = 8.sp
        val maxFontSize = 14.sp
        val stepSize = 0.05.sp

        app.cart.collect.TextCalls.Text(
            text, null, textColor, a2.m_2(minFontSize, maxFontSize, stepSize), 0L, null, fontWeight, 0L, null, null,
            0L, 0, false, 0, 0, null, null, composerImpl, 1573248, 0, 262066
        )

        composerImpl.endNode()
    } else {
        composerImpl.skipToGroupEnd()
    }

    val scope = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda receives the caller's changed and the sticker.
        scope.updateScope(app.comparison.ComposeContentLambda(changed, 11, sticker) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }
}

/*
 * Builds one two-argument function object whose kind selects a piece of Jetpack Compose UI to emit
 * into a Composer: mostly loading placeholders made from sized skeleton boxes, and a few calls to
 * other screens. Callers create it with a kind and invoke it with a composer and change flags.
 * Many branches read p2 as Int flags that decide whether to run or skip to the group end; the rest
 * delegate and pass constant flags. Row and column branches emit layout nodes by hand: start a
 * node, create or reuse it, push measure policy, locals, key hash and modifier, add children, end
 * the node. Kind 23 takes a view state instead of a composer, and any unmatched kind falls back to
 * DelPayOptionList.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.box2box.ui

import app.cart.collect.runInComposer
import app.account.ui.UserDataScreens
import app.account.ui.UserInfoComponents
import complaint.ui.ComplaintComponents
import complaint.ComplaintPlaceholders
import app.common.util.ErrorHandler
import cz.pridador.base.android.account.ui.fragment.user.`ComposableSingletons$PersonalDataFragmentKt`
import cz.pridador.base.android.account.ui.fragment.user.`ComposableSingletons$UserInfoFragmentKt`
import cz.pridador.base.android.detail.review.ui.fragment.write.`ComposableSingletons$DetailWriteReviewFragmentKt`
import cz.pridador.base.utils.navigation.command.PopNavCommand
import app.detail.effects.Box2BoxDetailViewState
import drawing.BasicShapes
import androidx.compose.ui.graphics.Color
import drawing.TintFilter
import foundation.Graphics
import foundation.NodeHashUpdater
import graphics.SkeletonShapes
import helpers.UiHelpers
import icons.DefaultIcon
import androidx.compose.foundation.layout.Arrangement
import app.ui3.BoxAlignment
import app.ui.layout.BoxLayout
import app.ui3.BoxLayoutBuilder
import layout.LayoutModifiers
import layout.SizeModifiers
import androidx.compose.foundation.layout.LayoutWeightElement
import app.theme.style.AccountTheme
import androidx.compose.ui.node.ComposeUiNode
import payment.DelPayComposables
import app.resources2.DrawableResources
import review.WriteReviewScreens
import androidx.compose.runtime.Composer
import skeleton.SkeletonText
import app.theme.color.ColorTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import validation.WeightValidator
import app.ui.components.ComposeWidgets
import app.ui.components.DashedShapeHorizontal
import app.ui.components.PhoneInputFields
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Composable content lambdas, one per [kind]; kind 23 reduces a view state to a pop navigation.
 */
class ScreenContentLambda2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The secondary constructor drops its first argument and keeps only kind, so
     * ScreenContentLambda2(x, 5) behaves exactly like ScreenContentLambda2(5).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Dispatches once on kind per call. Every branch except 23 casts p1 to Composer, so any other
     * value fails with ClassCastException, or NullPointerException for null. Wherever p2 is read
     * it must be a boxed Int. The result is Unit except for kind 23.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Empty modifier that the branches chain padding, size and weight onto; each chain builds
        // new modifier values, so sharing this starting point across branches carries nothing
        // between calls.
        val modifier = Modifier.Companion
        when (kind) {
            0 -> {
                // Kind 0 ignores p2 and hands the composer, with a lambda calling IntroScreen, to
                // runInComposer. Kinds 5 and 6 take the same route for showPlaceCardList and
                // showPlaceCardPreview.
                runInComposer(p1 as Composer) { IntroScreen() }
            }
            1 -> {
                // Kinds 1 to 4 and 7 to 9 never read p2. Each calls its composable directly with
                // the composer and the value updateChangedFlags returns for 1, so the caller's own
                // change flags are not forwarded.
                Box2BoxListComposables.LoadingCard(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            2 -> {
                Box2BoxListComposables.Box2BoxListScreen(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            3 -> {
                Box2BoxListComposables.LoadingSkeleton(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            4 -> {
                showPlaceholderDetails(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            5 -> {
                runInComposer(p1 as Composer) { showPlaceCardList() }
            }
            6 -> {
                runInComposer(p1 as Composer) { showPlaceCardPreview() }
            }
            7 -> {
                Box2BoxRecipientComposables.LoadingSkeleton(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            8 -> {
                Box2BoxComposables.LoadingPlaceholder(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            9 -> {
                Box2BoxScreens.summaryCard(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            10 -> {
                // p1 must be the concrete Composer here, not just Composer, because node
                // creation and compound key hashes are read from it; any other implementation
                // fails the cast.
                val composer = p1 as Composer
                // changed comes from p2 and must be a boxed Int; null or another type fails this
                // cast before anything is drawn.
                val changed = p2 as Int
                // The low two bits of changed decide skippability. changed = 2 (binary 10) gives
                // false, so the content may be skipped. changed = 0, 1 or 3 gives true and forces
                // a run. changed = 6 (binary 110) also has low bits 10 and so gives false.
                val notSkippable = (changed and 3) != 2
                // shouldExecute receives the skippability flag and the lowest bit of changed. When
                // it returns false the branch calls skipToGroupEnd, keeping the output of the
                // previous composition instead of emitting it again. Every branch that reads p2
                // repeats this gate.
                if (composer.shouldExecute(notSkippable, changed and 1)) {
                    // Kind 10 draws a ContentBox with the theme's gray5 taken from
                    // AccountTheme.localColorTheme and the shared cardContent singleton as body.
                    // consume ties this branch to that composition local, and the cast fails if
                    // the local holds anything other than a ColorTheme.
                    ComposeWidgets.ContentBox(null, 0L, (composer.consume(AccountTheme.localColorTheme) as ColorTheme).gray5, 0.0f, ScreenContentSingletons.cardContent, composer, 24576, 11)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(notSkippable, changed and 1)) {
                    // Kind 11 outlines a card: an outer column with 16 dp padding and 10 dp
                    // spacing holds a two-line text stack and an icon row. For each node the
                    // measure policy, locals, key hash and modifier are all gathered before
                    // startNode opens it.
                    val paddedModifier = modifier.padding(16f.dp)
                    val spacing = androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp)
                    val start = Alignment.Start
                    // The policy is computed while the composer still sits on the parent, before
                    // startNode opens the column it will be set on.
                    val columnPolicy = BoxLayout.columnPolicy(spacing, start, composer, 6)
                    // compositeKeyHashCode is read after the policy and before startNode, so it
                    // reflects the position where this column is about to open.
                    val columnHash = composer.compositeKeyHashCode
                    // Folds the 64-bit compound key hash into an int
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    // The locals snapshot is taken per node and applied through
                    // SetResolvedCompositionLocals, so the node sees the locals as they stand at
                    // this point in composition.
                    val columnLocalMap = composer.currentCompositionLocalMap
                    // The padded modifier goes through ErrorHandler.materialize with the composer.
                    // Its return value is what SetModifier installs on the node below, not the raw
                    // chain.
                    val columnModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    // inserting is true when this part is composed for the first time, so a new
                    // node is built from ComposeUiNode.Constructor. On recomposition useNode picks
                    // up the existing node, and the Updater set calls below apply only values that
                    // changed.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Order on the node: measure policy, then locals, then key hash, then a
                    // reconcile with nodeCheck, and the modifier last.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocalMap, setLocalMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, setCompositeKeyHash)
                    val nodeCheck = ComposeUiNode.nodeCheck
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(nodeCheck)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, setModifier)
                    val gap = 8f
                    val textPolicy = BoxLayout.columnPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), start, composer, 6)
                    val textHash = composer.compositeKeyHashCode
                    // The same fold as above, with numbers: a hash of 0x0000000100000002 shifted
                    // right by 32 is 1; the xor gives 0x0000000100000003; toInt keeps the low 32
                    // bits, giving 3. Each nested node reads compositeKeyHashCode again at its own
                    // point in composition.
                    val textKeyHash = (textHash xor (textHash ushr 32)).toInt()
                    val textLocalMap = composer.currentCompositionLocalMap
                    val textModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(textPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(textLocalMap, setLocalMap)
                    // Nested nodes pass the folded hash, the SetCompositeKeyHash setter and
                    // nodeCheck to NodeHashUpdater.updateCompositeKeyHash in one call, instead of
                    // the separate set and reconcile pair used on the outer node.
                    NodeHashUpdater.updateCompositeKeyHash(textKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(textModifier, setModifier)
                    val lineWidth = 80f
                    val lineHeight = 14f
                    // Two 80 x 14 dp placeholder lines, stacked 8 dp apart, built with identical
                    // arguments to UiHelpers.skeleton.
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(lineWidth.dp, lineHeight.dp), true, null, 30), composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(lineWidth.dp, lineHeight.dp), true, null, 30), composer, 0)
                    // Closing the text stack here makes the following row a sibling of it inside
                    // the outer column rather than a child.
                    composer.endNode()
                    // The row centres its children vertically. The 24 dp square and the 14 dp line
                    // share a centre line, so the line's top sits (24 - 14) / 2 = 5 dp below the
                    // square's top.
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), Alignment.CenterVertically, composer, 54)
                    val rowHash = composer.compositeKeyHashCode
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocalMap, setLocalMap)
                    NodeHashUpdater.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowModifier, setModifier)
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(24f.dp), true, null, 30), composer, 0)
                    // The row's last item uses SkeletonText.line instead of BoxAlignment.Box, at
                    // the same 80 x 14 dp size as the lines above.
                    SkeletonText.line(UiHelpers.skeleton(modifier.size(lineWidth.dp, lineHeight.dp), true, null, 30), composer, 0, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(notSkippable, changed and 1)) {
                    // Kind 12 matches kind 10 except that compactCardContent is the card body; the
                    // gray5 colour and the skip gate are the same.
                    ComposeWidgets.ContentBox(null, 0L, (composer.consume(AccountTheme.localColorTheme) as ColorTheme).gray5, 0.0f, ScreenContentSingletons.compactCardContent, composer, 24576, 11)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(notSkippable, changed and 1)) {
                    // Kind 13 emits one 24 dp vector icon from DefaultIcon, tinted with the
                    // theme's gray4 through TintFilter. It opens no layout node of its own.
                    val icon = DefaultIcon.vector()
                    val iconModifier = modifier.size(24f.dp)
                    val gray4 = (composer.consume(AccountTheme.localColorTheme) as ColorTheme).gray4
                    Graphics.vectorImage(icon, iconModifier, TintFilter(gray4, 5), composer, 432, 56)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(notSkippable, changed and 1)) {
                    // Kind 14 lays out a row with 16 dp padding and 8 dp spacing. It holds a 24 dp
                    // square and then a column of two 80 dp lines, 14 dp and 12 dp tall, 4 dp
                    // apart. Alignment.Top keeps the square level with the first line.
                    val paddedModifier = modifier.padding(16f.dp)
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.Top, composer, 6)
                    val rowHash = composer.compositeKeyHashCode
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocalMap, setLocalMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowKeyHash, setCompositeKeyHash)
                    val nodeCheck = ComposeUiNode.nodeCheck
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(nodeCheck)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowModifier, setModifier)
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(24f.dp), true, null, 30), composer, 0)
                    val textPolicy = BoxLayout.columnPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), Alignment.Start, composer, 6)
                    val textHash = composer.compositeKeyHashCode
                    val textKeyHash = (textHash xor (textHash ushr 32)).toInt()
                    val textLocalMap = composer.currentCompositionLocalMap
                    val textModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(textPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(textLocalMap, setLocalMap)
                    NodeHashUpdater.updateCompositeKeyHash(textKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(textModifier, setModifier)
                    val lineWidth = 80f
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(lineWidth.dp, 14f.dp), true, null, 30), composer, 0)
                    SkeletonText.line(UiHelpers.skeleton(modifier.size(lineWidth.dp, 12f.dp), true, null, 30), composer, 0, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val start = Alignment.Start
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(notSkippable, changed and 1)) {
                    // In kind 15 one value, 16, sets three things: the column's padding, the
                    // spacing between its rows, and each row's gap between square and text. With
                    // three rows the column holds two 16 dp gaps, 32 dp, plus 16 dp padding top
                    // and bottom.
                    val padding = 16f
                    val paddedModifier = modifier.padding(padding.dp)
                    val columnPolicy = BoxLayout.columnPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(padding.dp), start, composer, 6)
                    val columnHash = composer.compositeKeyHashCode
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    // The replace group keeps the three rows under one fixed key. endReplaceGroup
                    // must close it before the column's endNode, so that group nesting and node
                    // nesting stay in step.
                    composer.startReplaceGroup(-1321635078)
                    // The row count is fixed at three and index is never read, so every row is
                    // identical. Each pass opens a row and a text column and closes both before
                    // the next, leaving the outer column as their parent.
                    for (index in 0 until 3) {
                        // The row policy, hash, locals and modifier are rebuilt on every pass, so
                        // each row reads its own hash at its position inside the loop.
                        val rowPolicy = BoxLayoutBuilder.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(padding.dp), Alignment.Top, composer, 6)
                        val rowHash = composer.compositeKeyHashCode
                        val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                        val rowLocalMap = composer.currentCompositionLocalMap
                        val rowModifier = ErrorHandler.materialize(modifier, composer)
                        val rowFactory = ComposeUiNode.Constructor
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                        androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocalMap, setLocalMap)
                        val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                        androidx.compose.runtime.Updater<Nothing>(composer).set(rowKeyHash, setCompositeKeyHash)
                        val nodeCheck = ComposeUiNode.nodeCheck
                        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(nodeCheck)
                        val setModifier = ComposeUiNode.SetModifier
                        androidx.compose.runtime.Updater<Nothing>(composer).set(rowModifier, setModifier)
                        BoxAlignment.Box(UiHelpers.skeleton(modifier.size(24f.dp), true, null, 30), composer, 0)
                        // The text column stacks a 150 dp and a 180 dp line, each 14 dp tall with
                        // 4 dp between them: 14 + 4 + 14 = 32 dp requested, taller than the 24 dp
                        // square beside it.
                        val textPolicy = BoxLayout.columnPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), start, composer, 6)
                        val textHash = composer.compositeKeyHashCode
                        val textKeyHash = (textHash xor (textHash ushr 32)).toInt()
                        val textLocalMap = composer.currentCompositionLocalMap
                        val textModifier = ErrorHandler.materialize(modifier, composer)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(composer).set(textPolicy, setMeasurePolicy)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(textLocalMap, setLocalMap)
                        NodeHashUpdater.updateCompositeKeyHash(textKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(textModifier, setModifier)
                        val lineHeight = 14f
                        BoxAlignment.Box(UiHelpers.skeleton(modifier.size(150f.dp, lineHeight.dp), true, null, 30), composer, 0)
                        BoxAlignment.Box(UiHelpers.skeleton(modifier.size(180f.dp, lineHeight.dp), true, null, 30), composer, 0)
                        // The first endNode closes the text column and the second closes the row.
                        // Any node added to a row needs its own matching endNode here.
                        composer.endNode()
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val start = Alignment.Start
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(notSkippable, changed and 1)) {
                    // Kind 16 puts kind 11's header and icon row above kind 15's list. The outer
                    // column is padded 16 dp and spaces its sections 10 dp apart; the same 16 also
                    // sets the list rows' gap between square and text.
                    val padding = 16f
                    val paddedModifier = modifier.padding(padding.dp)
                    val columnPolicy = BoxLayout.columnPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp), start, composer, 6)
                    val columnHash = composer.compositeKeyHashCode
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocalMap, setLocalMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, setCompositeKeyHash)
                    val nodeCheck = ComposeUiNode.nodeCheck
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(nodeCheck)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, setModifier)
                    val gap = 8f
                    val headerPolicy = BoxLayout.columnPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), start, composer, 6)
                    val headerHash = composer.compositeKeyHashCode
                    val headerKeyHash = (headerHash xor (headerHash ushr 32)).toInt()
                    val headerLocalMap = composer.currentCompositionLocalMap
                    val headerModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(headerPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(headerLocalMap, setLocalMap)
                    NodeHashUpdater.updateCompositeKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(headerModifier, setModifier)
                    val lineWidth = 80f
                    val lineHeight = 14f
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(lineWidth.dp, lineHeight.dp), true, null, 30), composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(lineWidth.dp, lineHeight.dp), true, null, 30), composer, 0)
                    composer.endNode()
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), Alignment.CenterVertically, composer, 54)
                    val rowHash = composer.compositeKeyHashCode
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocalMap, setLocalMap)
                    NodeHashUpdater.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowModifier, setModifier)
                    val iconSize = 24f
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(iconSize.dp), true, null, 30), composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(lineWidth.dp, lineHeight.dp), true, null, 30), composer, 0)
                    composer.endNode()
                    // A dashed horizontal divider, built from the gap value 8 and padded 8 dp
                    // above and below, separates the header part from the list.
                    val dashedShape = DashedShapeHorizontal(gap)
                    ComposeWidgets.divider(modifier.padding(vertical = gap.dp), false, dashedShape, composer, 6, 6)
                    // The list loop gets its own fixed replace-group key. The group closes before
                    // the outer column's endNode, as in kind 15.
                    composer.startReplaceGroup(1426823910)
                    for (index in 0 until 3) {
                        // Inside the loop the setter values are read again under item-prefixed
                        // names. They come from the same ComposeUiNode members as the outer ones.
                        val itemPolicy = BoxLayoutBuilder.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(padding.dp), Alignment.Top, composer, 6)
                        val itemHash = composer.compositeKeyHashCode
                        val itemKeyHash = (itemHash xor (itemHash ushr 32)).toInt()
                        val itemLocalMap = composer.currentCompositionLocalMap
                        val itemModifier = ErrorHandler.materialize(modifier, composer)
                        val itemFactory = ComposeUiNode.Constructor
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(itemFactory)
                        } else {
                            composer.useNode()
                        }
                        val itemSetMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                        androidx.compose.runtime.Updater<Nothing>(composer).set(itemPolicy, itemSetMeasurePolicy)
                        val itemSetLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                        androidx.compose.runtime.Updater<Nothing>(composer).set(itemLocalMap, itemSetLocalMap)
                        val itemSetKeyHash = ComposeUiNode.SetCompositeKeyHash
                        androidx.compose.runtime.Updater<Nothing>(composer).set(itemKeyHash, itemSetKeyHash)
                        val itemNodeCheck = ComposeUiNode.nodeCheck
                        androidx.compose.runtime.Updater<Nothing>(composer).reconcile(itemNodeCheck)
                        val itemSetModifier = ComposeUiNode.SetModifier
                        androidx.compose.runtime.Updater<Nothing>(composer).set(itemModifier, itemSetModifier)
                        BoxAlignment.Box(UiHelpers.skeleton(modifier.size(iconSize.dp), true, null, 30), composer, 0)
                        val textPolicy = BoxLayout.columnPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp), start, composer, 6)
                        val textHash = composer.compositeKeyHashCode
                        val textKeyHash = (textHash xor (textHash ushr 32)).toInt()
                        val textLocalMap = composer.currentCompositionLocalMap
                        val textModifier = ErrorHandler.materialize(modifier, composer)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(itemFactory)
                        } else {
                            composer.useNode()
                        }
                        androidx.compose.runtime.Updater<Nothing>(composer).set(textPolicy, itemSetMeasurePolicy)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(textLocalMap, itemSetLocalMap)
                        NodeHashUpdater.updateCompositeKeyHash(textKeyHash, composer, itemSetKeyHash, composer, itemNodeCheck)
                        androidx.compose.runtime.Updater<Nothing>(composer).set(textModifier, itemSetModifier)
                        BoxAlignment.Box(UiHelpers.skeleton(modifier.size(150f.dp, lineHeight.dp), true, null, 30), composer, 0)
                        BoxAlignment.Box(UiHelpers.skeleton(modifier.size(180f.dp, lineHeight.dp), true, null, 30), composer, 0)
                        composer.endNode()
                        composer.endNode()
                    }
                    composer.endReplaceGroup()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val singletons = `ComposableSingletons$DetailWriteReviewFragmentKt`
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(notSkippable, changed and 1)) {
                    // Kind 17 shows WriteReviewRoute with flags 0 once the skip gate lets it run.
                    WriteReviewScreens.WriteReviewRoute(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                // Kinds 18 and 19 hand off to the complaint detail screen and its loading
                // placeholder. They pass the constant flags from updateChangedFlags(1) and never
                // read p2.
                ComplaintComponents.ComplaintDetailScreen(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            19 -> {
                ComplaintComponents.ComplaintLoadingPlaceholder(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
            20 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(notSkippable, changed and 1)) {
                    val baseModifier = Modifier.Companion
                    // The 6 dp start padding is applied before the gray0 rectangle background. The
                    // paint therefore leaves a 6 dp strip bare at the start edge, and padding
                    // chained after the background insets content inside the painted area.
                    val backgroundModifier = Graphics.background(
                        baseModifier.padding(start = 6f.dp),
                        (composer.consume(AccountTheme.localColorTheme) as ColorTheme).gray0,
                        BasicShapes.rectangle
                    )
                    val small = 14f
                    // Inner padding is 14 dp left and right and 28 dp top and bottom. In a 360 dp
                    // wide slot the painted area is 354 dp and the content column gets 354 - 28 =
                    // 326 dp.
                    val paddedModifier = backgroundModifier.padding(horizontal = small.dp, vertical = 28f.dp)
                    // A plain column with top arrangement and no spacing; each item below makes
                    // its own vertical gap with top padding.
                    val columnPolicy = BoxLayout.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compositeKeyHashCode
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, ComposeUiNode.SetModifier)
                    // A 120 x 20 dp title block opens the column with no top offset.
                    BoxAlignment.Box(UiHelpers.skeleton(baseModifier.size(120f.dp, 20f.dp), true, null, 30), composer, 0)
                    val smallGap = 12f
                    // The subtitle line is 160 x 14 dp and is pushed down 12 dp by its own top
                    // padding.
                    BoxAlignment.Box(UiHelpers.skeleton(baseModifier.padding(top = smallGap.dp).size(160f.dp, small.dp), true, null, 30),
                        composer, 0)
                    val sectionGap = 32f
                    // Three 180 x 16 dp field placeholders each start 32 dp below the item before
                    // them. The first reuses sectionModifier and the next two rebuild the same
                    // padding inline, so all three are spaced alike.
                    val sectionModifier = baseModifier.padding(top = sectionGap.dp)
                    val fieldWidth = 180f
                    val fieldHeight = 16f
                    BoxAlignment.Box(UiHelpers.skeleton(sectionModifier.size(fieldWidth.dp, fieldHeight.dp), true, null, 30), composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(baseModifier.padding(top = sectionGap.dp).size(fieldWidth.dp, fieldHeight.dp), true, null, 30),
                        composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(baseModifier.padding(top = sectionGap.dp).size(fieldWidth.dp, fieldHeight.dp), true, null, 30),
                        composer, 0)
                    // The button placeholders fill the column width at 42 dp tall. The first sits
                    // 36 dp below the last field and the second 12 dp below the first.
                    val buttonModifier = baseModifier.padding(top = 36f.dp).fillMaxWidth(1.0f)
                    val buttonHeight = 42f
                    val sizedButton = buttonModifier.height(buttonHeight.dp)
                    val cornerRadius = 8f
                    // SkeletonShapes.roundedSkeleton takes the 8 dp corner radius first and the
                    // sized modifier third, unlike UiHelpers.skeleton where the modifier comes
                    // first.
                    BoxAlignment.Box(SkeletonShapes.roundedSkeleton(cornerRadius, 31, sizedButton, null, false), composer, 0)
                    BoxAlignment.Box(SkeletonShapes.roundedSkeleton(cornerRadius, 31,
                        baseModifier.padding(top = smallGap.dp).fillMaxWidth(1.0f).height(buttonHeight.dp), null, false),
                        composer, 0)
                    // Closes the single column that holds every placeholder of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(notSkippable, changed and 1)) {
                    // Kind 21 builds a column padded 20 dp with children 16 dp apart. Its first
                    // child is a row holding a 64 dp square and a 160 x 14 dp line, 24 dp apart.
                    val paddedModifier = modifier.padding(20f.dp)
                    val gap = 16f
                    val columnPolicy = BoxLayout.columnPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(gap.dp), Alignment.Start, composer, 6)
                    val columnHash = composer.compositeKeyHashCode
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocalMap, setLocalMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnKeyHash, setCompositeKeyHash)
                    val nodeCheck = ComposeUiNode.nodeCheck
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(nodeCheck)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, setModifier)
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(24f.dp), Alignment.Top, composer, 6)
                    val rowHash = composer.compositeKeyHashCode
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocalMap, setLocalMap)
                    NodeHashUpdater.updateCompositeKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowModifier, setModifier)
                    val avatarSize = 64f
                    // In this branch UiHelpers.skeleton receives false and 31 where the other
                    // branches pass true and 30; the values go straight to that helper.
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.width(avatarSize.dp).height(avatarSize.dp), false, null, 31), composer, 0)
                    val nameModifier = modifier.width(160f.dp)
                    val lineHeight = 14f
                    BoxAlignment.Box(UiHelpers.skeleton(nameModifier.height(lineHeight.dp), false, null, 31), composer, 0)
                    // Closing the avatar row makes the divider and the two short lines below
                    // children of the column.
                    composer.endNode()
                    // Material 3 HorizontalDivider is emitted through runInComposer as a column
                    // child, with the column's 16 dp spacing on both sides.
                    app.cart.collect.runInComposer(composer) { androidx.compose.material3.HorizontalDivider() }
                    // Two short placeholders end the column: one 40 x 14 dp, one 80 dp wide and 16
                    // dp tall, reusing the gap value as a height.
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.width(40f.dp).height(lineHeight.dp), false, null, 31), composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.width(80f.dp).height(gap.dp), false, null, 31), composer, 0)
                    // Closes the outer column opened at the top of this branch.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldExecute(notSkippable, changedBit)) {
                    val padding = 20f
                    val baseModifier = Modifier.Companion
                    // Row padding is 20 dp left and right, 20 dp on top and only 4 dp at the
                    // bottom; the two padding calls cover different edges, so they combine.
                    val rowModifier = baseModifier.padding(horizontal = padding.dp).padding(top = padding.dp, bottom = 4f.dp)
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(Arrangement.Start, Alignment.Top, composer, 0)
                    val rowHash = composer.compositeKeyHashCode
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val materializedRow = ErrorHandler.materialize(rowModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocalMap, setLocalMap)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowKeyHash, setCompositeKeyHash)
                    val nodeCheck = ComposeUiNode.nodeCheck
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(nodeCheck)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedRow, setModifier)
                    // Kind 22's leading icon loads PLACEHOLDER_ICON through
                    // UiHelpers.painterResource and tints it gray4, like kind 13's vector but
                    // taken from a resource id.
                    val icon = UiHelpers.painterResource(DrawableResources.PLACEHOLDER_ICON.resId, composer, 0)
                    val gray4 = (composer.consume(AccountTheme.localColorTheme) as ColorTheme).gray4
                    Graphics.painterImage(icon, null, null, null, null, 0.0f, TintFilter(gray4, 5), composer, 56, 60)
                    // The row uses Arrangement.Start with no spacing, so the text column's own 20
                    // dp start padding is the only gap after the icon.
                    val textModifier = baseModifier.padding(start = padding.dp)
                    val columnPolicy = BoxLayout.columnPolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val columnHash = composer.compositeKeyHashCode
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val materializedColumn = ErrorHandler.materialize(textModifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocalMap, setLocalMap)
                    NodeHashUpdater.updateCompositeKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedColumn, setModifier)
                    // Three skeleton lines from ComplaintPlaceholders, 200 wide and then two at
                    // 160. The widths are passed as plain floats, not dp values.
                    ComplaintPlaceholders.skeletonLine(200f, composer, 6)
                    val lineWidth = 160f
                    ComplaintPlaceholders.skeletonLine(lineWidth, composer, 6)
                    ComplaintPlaceholders.skeletonLine(lineWidth, composer, 6)
                    // The first endNode closes the text column and the second the outer row, in
                    // reverse order of opening.
                    composer.endNode()
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                // p1 must be a Box2BoxDetailViewState here, not a composer; p2 is ignored.
                val state = p1 as Box2BoxDetailViewState
                // The only branch with a result other than Unit: the state's copy with navCommand
                // set to a new PopNavCommand. Nothing is emitted to a composer.
                return state.copy(navCommand = PopNavCommand())
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldExecute(notSkippable, changedBit)) {
                    // Kind 24 paints the icFieldValid drawable tinted with the theme's green500,
                    // wrapped in Color before it reaches PhoneInputFields.iconPainter.
                    val icon = UiHelpers.painterResource(DrawableResources.icFieldValid.resId, composer, 0)
                    val green500 = (composer.consume(AccountTheme.localColorTheme) as ColorTheme).green500
                    PhoneInputFields.iconPainter(icon, Color(green500), composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val singletons = `ComposableSingletons$PersonalDataFragmentKt`
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldExecute(notSkippable, changedBit)) {
                    // Kinds 25 and 26 each show one account screen, PersonalDataScreen or
                    // UserInfoScreen, with flags 0 once past the skip gate.
                    UserDataScreens.PersonalDataScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val singletons = `ComposableSingletons$UserInfoFragmentKt`
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldExecute(notSkippable, changedBit)) {
                    UserInfoComponents.UserInfoScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldExecute(notSkippable, changedBit)) {
                    // Kind 27 opens no outer column. Its spacers, divider, row and lines all go
                    // straight into whichever layout hosts this lambda, top to bottom in this
                    // order.
                    val spacing = 12f
                    LayoutModifiers.spacer(modifier.height(spacing.dp), composer)
                    // A full-width divider between two 12 dp spacers opens the placeholder.
                    ComposeWidgets.divider(SizeModifiers.fillMaxWidthModifier, false, null, composer, 6, 14)
                    LayoutModifiers.spacer(modifier.height(spacing.dp), composer)
                    // The row opened below is closed again before the spacer that follows it, so
                    // only the two boxes are its children.
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.Top, composer, 6)
                    val rowHash = composer.compositeKeyHashCode
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentCompositionLocalMap
                    val rowModifier = ErrorHandler.materialize(modifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.nodeCheck)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowModifier, ComposeUiNode.SetModifier)
                    val rowHeight = 45f
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(120f.dp, rowHeight.dp), true, null, 30), composer, 0)
                    // The weighted box is 45 dp tall, the same height as the fixed 120 dp box, and
                    // takes the rest of the row. For example, a 360 dp row less 120 dp and the 8
                    // dp gap leaves 360 - 120 - 8 = 232 dp.
                    val weightedModifier = modifier.height(rowHeight.dp)
                    if (!(1.0f > 0.0)) {
                        WeightValidator.throwInvalid("invalid weight; must be greater than zero")
                    }
                    // LayoutWeightElement(1.0f, true) is the element behind weight(1f, fill =
                    // true). As the only weighted child, the box receives all leftover row width
                    // and is measured to fill it.
                    BoxAlignment.Box(UiHelpers.skeleton(weightedModifier.then(LayoutWeightElement(1.0f, true)), true, null, 30), composer, 0)
                    composer.endNode()
                    LayoutModifiers.spacer(modifier.height(spacing.dp), composer)
                    val lineHeight = 14f
                    val lineWidth = 160f
                    // Three 160 x 14 dp lines separated by 4 dp spacers; then a 12 dp spacer and a
                    // full-width 100 dp block end the placeholder.
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(lineWidth.dp, lineHeight.dp), true, null, 30), composer, 0)
                    val smallGap = 4f
                    LayoutModifiers.spacer(modifier.height(smallGap.dp), composer)
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(lineWidth.dp, lineHeight.dp), true, null, 30), composer, 0)
                    LayoutModifiers.spacer(modifier.height(smallGap.dp), composer)
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.size(lineWidth.dp, lineHeight.dp), true, null, 30), composer, 0)
                    LayoutModifiers.spacer(modifier.height(spacing.dp), composer)
                    BoxAlignment.Box(UiHelpers.skeleton(modifier.height(100f.dp).fillMaxWidth(1.0f), true, null, 30), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Every kind not matched above, including 28 and any negative value, renders
                // DelPayOptionList with constant flags, and p2 is ignored.
                DelPayComposables.DelPayOptionList(p1 as Composer, androidx.compose.runtime.updateChangedFlags(1))
            }
        }
        // All branches except kind 23 end here, so callers using this as composable content always
        // get Unit back.
        return Unit
    }
}

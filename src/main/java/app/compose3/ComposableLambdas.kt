/*
 * Maps one integer index to one of many bodies behind a two-argument function, so a single class
 * can stand in for many lambdas. Most indexes read the first argument as a Composer and the second
 * as an Int of change flags. Some of these forward to one preview or screen composable, while 13,
 * 14, 15 and 24 build placeholder layouts, emitting layout nodes on the composer directly or
 * calling skeleton composables. Indexes 20 to 23 are plain functions over other types: a layout
 * node update, a navigation stack step, a cancellation view-state update and a string join step.
 * The index is fixed at construction, and each branch casts both arguments to the types it
 * expects, so wrong argument types fail with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose3

import accountedit.EditPersonalDataScreens
import androidx.compose.ui.node.LayoutNode
import app.preconditions.Preconditions
import modifiers.placeholder
import context.ContextElement
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import decoration.Decorations
import forms.FormSkeletons
import forms.SelectionLists
import foundation.Backgrounds
import androidx.compose.ui.graphics.RectangleShape
import foundation.NodeHashUpdater
import gallery.GalleryScreens
import androidx.compose.foundation.layout.Arrangement
import app.ui3.BoxAlignment
import app.ui.layout.BoxLayout
import layout.LayoutModifiers
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.heightIn
import layout.WeightElement
import listpreviews.ItemPreviews
import listpreviews.ListPreviews
import modifiers.ModifierMaterializer
import navigation.NavigationStackState
import navigationentries.DestinationEntry
import androidx.compose.ui.node.ComposeUiNode
import previews.ActionPreviews
import previews.DetailPreviews
import previews.StatusPreviews
import previews.SummaryPreviews
import reasonlambdas.ReasonLambda
import androidx.compose.runtime.Composer
import skeletonrows.SkeletonRows
import skeletons.ListSkeletons
import skeletons.SkeletonBlocks
import calnevik.OblaVelCancellationViewState
import textskeletons.TextSkeletons
import theme.Palette
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * index picks the branch in invoke, and any value not matched by 0 to 26 falls into the last
 * branch. DeliveryReservationScreen builds instances with indexes 0 and 1 as its restart block, so
 * both re-enter that screen.
 */
class ComposableLambdas(val index: Int) : Function2<Any?, Any?, Any?> {

    // Used as a recompose-scope block; the first argument is not kept.
    constructor(changed: Int, index: Int) : this(index)

    /**
     * Returns Unit for every composable branch and for 20; only 21, 22 and 23 return a computed
     * value: a new navigation state, a copied view state or a joined string.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read on every call, whatever the index; only the background modifiers of 13, 14 and 15
        // use it.
        val rectangle = RectangleShape
        return when (index) {
            // Indexes 0 and 1 both re-run DeliveryReservationScreen. The screen registers 0 when
            // it returns early for a null detail and 1 at its normal end, so a restart calls the
            // same screen from either exit.
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Passes updateChangedFlags(1) as the callee's change flags, the same constant
                // that every forwarding branch in this when uses.
                DeliveryReservationScreens.DeliveryReservationScreen(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                DeliveryReservationScreens.DeliveryReservationScreen(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            // Indexes 2 to 12 follow the same pattern as 0 and 1: cast the composer, then call one
            // composable with it and updateChangedFlags(1).
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ReservationHeader.ReservationHeader(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ReservationInfo.ReservationInfo(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ReservationActions.ReservationActions(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                StatusPreviews.StatusPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                DetailPreviews.DetailPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ActionPreviews.ActionPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                SummaryPreviews.SummaryPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                FormSkeletons.FormSkeleton(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                SkeletonBlocks.FooterSkeleton(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                SkeletonBlocks.HeaderSkeleton(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ListSkeletons.ListSkeleton(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Kotlin's infix and binds tighter than !=, so this is (changed and 3) != 2. For
                // example, changed 0 gives 0 != 2, which is true, while changed 2 or 6 gives 2 !=
                // 2, which is false, and only a false result here leaves the composer free to
                // skip.
                val shouldCompose = changed and 3 != 2
                composer as Composer
                // shouldExecute receives that result and bit 0 of changed. When it returns false,
                // the else branch calls skipToGroupEnd, so the content emitted on the previous
                // pass is kept as it was.
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    val modifier = Modifier.Companion
                    // Outer column with 6dp start padding and a background in the theme's primary
                    // background color, read from the AccountTheme.localColors composition local
                    // and drawn with the rectangle shape.
                    val columnModifier = Backgrounds.background(
                        modifier.padding(start = 6f.dp),
                        (composer.consume(AccountTheme.localColors) as ColorTheme).backgrounds().primary(),
                        rectangle
                    )
                    val columnPolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring its high half into its low
                    // half. For example, 0x0000000100000002 xor 0x1 is 0x0000000100000003, and
                    // toInt keeps the low 32 bits, giving 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(columnModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    // Emission order: start a reusable node, create it when inserting or reuse the
                    // existing one otherwise, set its policy, locals, key hash, onAttach and
                    // modifier, emit the children, then close it with endNode.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set writes a value to the node only when the node is being inserted
                    // or the value differs from the one stored on the last pass, so a
                    // recomposition with equal values leaves the node as it is.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    // reconcile schedules onAttach on every pass, not only when some value
                    // changed.
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.onAttach)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                    // Padding is applied before size, so each placeholder's slot is its size plus
                    // its padding. For example, the first box is 120x20dp inside 14dp start, 28dp
                    // top, 20dp end and 8dp bottom padding, taking 154dp by 56dp in the column.
                    val dp14 = 14f
                    val dp20 = 20f
                    val dp8 = 8f
                    val dp28 = 28f
                    BoxAlignment.Box(modifier.padding(start = dp14.dp, top = dp28.dp, end = dp20.dp, bottom = dp8.dp).size(120f.dp, dp20.dp).placeholder(true), composer, 0)
                    val dp4 = 4f
                    // Second bar: 160x14dp content with 4dp above and 28dp below, 46dp tall in
                    // all.
                    BoxAlignment.Box(modifier.padding(start = dp14.dp, top = dp4.dp, end = dp20.dp, bottom = dp28.dp).size(160f.dp, dp14.dp).placeholder(true), composer, 0)
                    val rowPadding = modifier.padding(start = dp14.dp, top = dp4.dp, end = dp20.dp, bottom = dp28.dp)
                    val dp180 = 180f
                    val dp16 = 16f
                    // Three identical 180x16dp bars follow. The first reuses rowPadding, and the
                    // next two rebuild the same padding inline.
                    BoxAlignment.Box(rowPadding.size(dp180.dp, dp16.dp).placeholder(true), composer, 0)
                    BoxAlignment.Box(modifier.padding(start = dp14.dp, top = dp4.dp, end = dp20.dp, bottom = dp28.dp).size(dp180.dp, dp16.dp).placeholder(true), composer, 0)
                    BoxAlignment.Box(modifier.padding(start = dp14.dp, top = dp4.dp, end = dp20.dp, bottom = dp28.dp).size(dp180.dp, dp16.dp).placeholder(true), composer, 0)
                    // Full-width 42dp-tall block with 8dp top padding, wrapped by
                    // Decorations.decorate before it becomes the box's modifier.
                    BoxAlignment.Box(
                        Decorations.decorate(dp8, 31, modifier.padding(start = dp14.dp, top = dp8.dp, end = dp20.dp, bottom = dp28.dp).fillMaxWidth(1.0f).height(42f.dp), null, false),
                        composer,
                        0
                    )
                    // Called before endNode, so the footer skeleton is emitted as a child of this
                    // column.
                    SkeletonBlocks.FooterSkeleton(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same column as 13, but with only two bars, 120x20dp and 80x14dp, before the footer
            // skeleton.
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = changed and 3 != 2
                composer as Composer
                if (composer.shouldExecute(shouldCompose, changed and 1)) {
                    val modifier = Modifier.Companion
                    val columnModifier = Backgrounds.background(
                        modifier.padding(start = 6f.dp),
                        (composer.consume(AccountTheme.localColors) as ColorTheme).backgrounds().primary(),
                        rectangle
                    )
                    val columnPolicy = BoxLayout.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composer, 0)
                    val keyHash = composer.compositeKeyHashCode
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(columnModifier, composer)
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.onAttach)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                    val dp14 = 14f
                    val dp20 = 20f
                    val dp28 = 28f
                    BoxAlignment.Box(modifier.padding(start = dp14.dp, top = dp28.dp, end = dp20.dp, bottom = 8f.dp).size(120f.dp, dp20.dp).placeholder(true), composer, 0)
                    BoxAlignment.Box(modifier.padding(start = dp14.dp, top = 4f.dp, end = dp20.dp, bottom = dp28.dp).size(80f.dp, dp14.dp).placeholder(true), composer, 0)
                    SkeletonBlocks.FooterSkeleton(composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Emits a placeholder card: a padded full-width column holding a row. The row holds a
            // background box with an image placeholder, plus an inner column of bars and two more
            // rows.
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = changed and 3 != 2
                val skipFlag = changed and 1
                composer as Composer
                if (composer.shouldExecute(shouldCompose, skipFlag)) {
                    val dp16 = 16f
                    val modifier = Modifier.Companion
                    // The 16dp padding is applied on every side before fillMaxWidth, so the
                    // content width is the incoming maximum width less 32dp.
                    val columnModifier = modifier.padding(dp16.dp).fillMaxWidth(1.0f)
                    val topArrangement = Arrangement.Top
                    val startAlignment = Alignment.Start
                    val columnPolicy = BoxLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composer.compositeKeyHashCode
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                    // One factory serves every node emitted directly in this branch. The six nodes
                    // differ only in measure policy, locals, hash and modifier.
                    val nodeFactory = ComposeUiNode.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Setter references are held in locals once and reused for each nested node
                    // below.
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
                    val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnLocals, setLocalMap)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnHash, setKeyHash)
                    val onAttach = ComposeUiNode.onAttach
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(onAttach)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnMaterialized, setModifier)

                    val startArrangement = Arrangement.Start
                    val topAlignment = Alignment.Top
                    // The row uses the bare modifier, with no padding or size of its own.
                    val rowPolicy = BoxLayoutBuilder.rowMeasurePolicy(startArrangement, topAlignment, composer, 0)
                    val rowKeyHash = composer.compositeKeyHashCode
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composer.currentCompositionLocalMap
                    val rowMaterialized = ModifierMaterializer.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, setLocalMap)
                    // Nested nodes pass the key hash, the key setter and onAttach together to
                    // NodeHashUpdater.updateCompositeKeyHash, in place of the separate set and
                    // reconcile calls used for the outer column.
                    NodeHashUpdater.updateCompositeKeyHash(rowHash, composer, setKeyHash, composer, onAttach)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowMaterialized, setModifier)

                    // Box with the Palette placeholder background. Its policy aligns children to
                    // the top start, and false means min constraints are not propagated to
                    // children.
                    val boxModifier = Backgrounds.background(modifier, Palette.placeholderBackground, rectangle)
                    val boxPolicy = androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val boxKeyHash = composer.compositeKeyHashCode
                    val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocals = composer.currentCompositionLocalMap
                    val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxLocals, setLocalMap)
                    NodeHashUpdater.updateCompositeKeyHash(boxHash, composer, setKeyHash, composer, onAttach)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxMaterialized, setModifier)
                    val dp64 = 64f
                    // 64dp wide, with heightIn capping its height at 64dp, so the image
                    // placeholder is at most 64x64dp.
                    BoxAlignment.Box(modifier.width(dp64.dp).placeholder(true).heightIn(max = dp64.dp), composer, 0)
                    // Closes the background box, so the next node becomes its sibling inside the
                    // row.
                    composer.endNode()

                    // The inner column sits after the box in the row and stacks the bars and the
                    // two rows below.
                    val innerColumnPolicy = BoxLayout.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val innerColumnKeyHash = composer.compositeKeyHashCode
                    val innerColumnHash = (innerColumnKeyHash xor (innerColumnKeyHash ushr 32)).toInt()
                    val innerColumnLocals = composer.currentCompositionLocalMap
                    val innerColumnMaterialized = ModifierMaterializer.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(innerColumnPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(innerColumnLocals, setLocalMap)
                    NodeHashUpdater.updateCompositeKeyHash(innerColumnHash, composer, setKeyHash, composer, onAttach)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(innerColumnMaterialized, setModifier)
                    val dp8 = 8f
                    // First bar fills the column's width after an 8dp start inset and is 16dp
                    // tall, reusing dp16 from the outer padding.
                    BoxAlignment.Box(
                        modifier.padding(start = dp8.dp).fillMaxWidth(1.0f).height(dp16.dp).placeholder(true),
                        composer,
                        0
                    )
                    val dp10 = 10f
                    BoxAlignment.Box(
                        modifier.padding(start = dp8.dp, top = dp10.dp).width(120f.dp).height(14f.dp).placeholder(true),
                        composer,
                        0
                    )

                    // Row holding a 100x28dp box, a weighted spacer and a 60x24dp box, with
                    // children centered vertically and an 8dp start and 10dp top inset.
                    val centeredRowModifier = modifier.padding(start = dp8.dp, top = dp10.dp)
                    val centeredRowPolicy = BoxLayoutBuilder.rowMeasurePolicy(startArrangement, Alignment.CenterVertically, composer, 48)
                    val centeredRowKeyHash = composer.compositeKeyHashCode
                    val centeredRowHash = (centeredRowKeyHash xor (centeredRowKeyHash ushr 32)).toInt()
                    val centeredRowLocals = composer.currentCompositionLocalMap
                    val centeredRowMaterialized = ModifierMaterializer.materialize(centeredRowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(centeredRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(centeredRowLocals, setLocalMap)
                    NodeHashUpdater.updateCompositeKeyHash(centeredRowHash, composer, setKeyHash, composer, onAttach)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(centeredRowMaterialized, setModifier)
                    BoxAlignment.Box(modifier.width(100f.dp).height(28f.dp).placeholder(true), composer, 0)
                    // The weight is the constant 1.0, so 1.0 > 0.0 holds and this never calls
                    // throwIllegalArgument. A weight of 0 or below would reach it with this
                    // message.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The clamp caps the weight at Float.MAX_VALUE, so 1.0 passes through
                    // unchanged. The spacer gets weight 1.0 with its fill flag set to true.
                    LayoutModifiers.Spacer(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer)
                    BoxAlignment.Box(modifier.width(60f.dp).height(24f.dp).placeholder(true), composer, 0)
                    // Closes the centered row, so the bottom row that follows is another child of
                    // the inner column.
                    composer.endNode()

                    // Bottom row: a weighted spacer before an 80x20dp text skeleton with 12dp
                    // above it, checked and clamped the same way as the spacer above.
                    val bottomRowPolicy = BoxLayoutBuilder.rowMeasurePolicy(startArrangement, topAlignment, composer, 0)
                    val bottomRowKeyHash = composer.compositeKeyHashCode
                    val bottomRowHash = (bottomRowKeyHash xor (bottomRowKeyHash ushr 32)).toInt()
                    val bottomRowLocals = composer.currentCompositionLocalMap
                    val bottomRowMaterialized = ModifierMaterializer.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(bottomRowPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(bottomRowLocals, setLocalMap)
                    NodeHashUpdater.updateCompositeKeyHash(bottomRowHash, composer, setKeyHash, composer, onAttach)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(bottomRowMaterialized, setModifier)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    LayoutModifiers.Spacer(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer)
                    TextSkeletons.TextSkeleton(
                        modifier.padding(top = 12f.dp).width(80f.dp).height(20f.dp).placeholder(true),
                        composer,
                        0,
                        true,
                        true
                    )
                    // Closes the bottom row.
                    composer.endNode()
                    // Closes the inner column.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Indexes 16 to 19 forward to list and item previews in the same way as 0 to 12.
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ItemPreviews.ItemPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ListPreviews.ListPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ListPreviews.EmptyListPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ListPreviews.ErrorListPreview(composer, androidx.compose.runtime.updateChangedFlags(1))
                Unit
            }
            20 -> {
                // The second argument must be Unit or this cast throws. It is otherwise not read,
                // and the layout node's F is set to true.
                val ignored = p2 as Unit
                (p1 as LayoutNode).F = true
                Unit
            }
            21 -> {
                // Builds a new stack state from the current state's root and a DestinationEntry
                // wrapping the resolved destination. currentState is only read for its root.
                val currentState = p1 as NavigationStackState
                val destination = p2 as ResolvedDestination
                val entry = DestinationEntry(destination)
                val root = currentState.root
                NavigationStackState(root, entry)
            }
            22 -> {
                val currentState = p1 as OblaVelCancellationViewState
                val reason = p2 as OblaVelCancellationReasons.Reason
                // Copies the view state, setting its first copy parameter to the result of
                // SelectionLists.selectMatching. That call receives the current reasons and a
                // ReasonLambda built from 15 and the chosen reason.
                currentState.copy(SelectionLists.selectMatching(currentState.reasons, ReasonLambda(15, reason)))
            }
            23 -> {
                // Join step for a fold. An empty accumulator becomes the element's text alone;
                // otherwise ", " goes between. Folding a, b and c from "" gives "a", then "a, b",
                // then "a, b, c".
                val acc = p1 as String
                val element = p2 as ContextElement
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer as Composer
                if (composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    val dp6 = 6f
                    val modifier = Modifier.Companion
                    // Two SkeletonRow placeholders, each with 6dp top padding. They differ only in
                    // the second argument, 5 and then 7.
                    SkeletonRows.SkeletonRow(modifier.padding(top = dp6.dp), 5, true, composer, 438, 0)
                    SkeletonRows.SkeletonRow(modifier.padding(top = dp6.dp), 7, true, composer, 438, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer as Composer
                // Composes nothing. When the body must run it is empty, and otherwise the composer
                // skips to the group end.
                if (!composer.shouldExecute(changed and 3 != 2, changed and 1)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer as Composer
                if (composer.shouldExecute(changed and 3 != 2, 1 and changed)) {
                    // Forwards to EditPersonalDataScreens.Content with flags 0 once shouldExecute
                    // allows the body to run.
                    EditPersonalDataScreens.Content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached for every index not matched above, including negative values and values
                // above 26.
                val composer = p1 as Composer
                val changed = p2 as Int
                composer as Composer
                if (composer.shouldExecute(changed and 3 != 2, 1 and changed)) {
                    GalleryScreens.GalleryContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}

package app.compose3

import accountedit.EditPersonalDataScreens
import androidx.compose.ui.node.LayoutNode
import checks.Preconditions
import composeutils.ComposeExtensions
import context.ContextElement
import cz.pridador.base.lib.oblavel.model.data.OblaVelCancellationReasons
import cz.pridador.base.utils.navigation.command.ResolvedDestination
import decoration.Decorations
import forms.FormSkeletons
import forms.SelectionLists
import foundation.Backgrounds
import foundation.NodeUpdates
import gallery.GalleryScreens
import graphics.Shapes
import layout.Arrangements
import layout.Boxes
import layout.ColumnPolicies
import layout.LayoutModifiers
import layout.RowPolicies
import layout.Sizes
import layout.WeightElement
import listpreviews.ItemPreviews
import listpreviews.ListPreviews
import modifiernodes.ModifierMaterializer
import navigation.NavigationStackState
import navigationentries.DestinationEntry
import node.NodeSetters
import previews.ActionPreviews
import previews.DetailPreviews
import previews.StatusPreviews
import previews.SummaryPreviews
import reasonlambdas.ReasonLambda
import app.common4.Composer
import app.common4.ComposerImpl
import runtime.Updaters
import skeletonrows.SkeletonRows
import skeletons.ListSkeletons
import skeletons.SkeletonBlocks
import calnevik.OblaVelCancellationViewState
import textskeletons.TextSkeletons
import theme.Palette
import theme.ThemeColors
import themelocals.ThemeLocals
import ui.Alignments
import ui.EmptyModifier

/**
 * Each instance runs one fixed body chosen by index. invoke casts both arguments to the types that
 * body expects, so a mismatched pair fails with ClassCastException. Any index outside 0..26,
 * including a negative one, falls through to the else branch.
 */
class ComposableLambdas(val index: Int) : Function2<Any?, Any?, Any?> {

    // Used as a recompose-scope block; the first argument is not kept.
    constructor(changed: Int, index: Int) : this(index)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val rectangle = Shapes.rectangle
        return when (index) {
            // Indices 0 and 1 are the restart blocks that DeliveryReservationScreen registers on
            // its early and normal exits. Both re-enter it with updateChangedFlags(1) and ignore
            // the changed value passed in.
            0 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                DeliveryReservationScreens.DeliveryReservationScreen(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            1 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                DeliveryReservationScreens.DeliveryReservationScreen(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            2 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ReservationHeader.ReservationHeader(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            3 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ReservationInfo.ReservationInfo(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            4 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ReservationActions.ReservationActions(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            5 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                StatusPreviews.StatusPreview(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            6 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                DetailPreviews.DetailPreview(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            7 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ActionPreviews.ActionPreview(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            8 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                SummaryPreviews.SummaryPreview(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            9 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                FormSkeletons.FormSkeleton(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            10 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                SkeletonBlocks.FooterSkeleton(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            11 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                SkeletonBlocks.HeaderSkeleton(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            12 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ListSkeletons.ListSkeleton(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            13 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                // Infix and binds tighter than !=, so this reads (changed and 3) != 2. Low two
                // bits equal to 2 pass false here; any other combination passes true.
                val shouldCompose = changed and 3 != 2
                composer as ComposerImpl
                // When the body does not run, skipToGroupEnd must be called instead, so the
                // composer still moves past this group.
                if (composer.shouldExecute(changed and 1, shouldCompose)) {
                    val modifier = EmptyModifier
                    val columnModifier = Backgrounds.background(
                        LayoutModifiers.paddingWithDefaults(modifier, 6f, 0.0f, 0.0f, 0.0f, 14),
                        (composer.consume(ThemeLocals.localColors) as ThemeColors).backgrounds().primary(),
                        rectangle
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    // Folds the high 32 bits into the low 32 before narrowing, so keys that differ
                    // only in the upper half still give different Int hashes. For example,
                    // 0x1_00000002 xor 0x1 is 0x1_00000003, which narrows to 3.
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(columnModifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Opens a node that the end(true) below must close. While inserting, a new
                    // node comes from nodeFactory; otherwise the existing node is reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    // Every node in this file receives its values in the same order: measure
                    // policy, locals, key hash, attach, then the materialized modifier.
                    Updaters.setNodeValue(columnPolicy, NodeSetters.setMeasurePolicy, composer)
                    Updaters.setNodeValue(locals, NodeSetters.setLocalMap, composer)
                    Updaters.setKeyHash(composer, hash, NodeSetters.setKeyHash)
                    Updaters.initNode(NodeSetters.onAttach, composer)
                    Updaters.setNodeValue(materialized, NodeSetters.setModifier, composer)
                    val dp14 = 14f
                    val dp20 = 20f
                    val dp8 = 8f
                    val dp28 = 28f
                    // Fixed-size placeholder boxes stacked in the column. This one is 120 wide and
                    // 20 tall, with padding 14, 28, 20 and 8.
                    Boxes.Box(ComposeExtensions.placeholder(Sizes.size(LayoutModifiers.padding(modifier, dp14, dp28, dp20, dp8), 120f, dp20), true, null, 30), composer, 0)
                    val dp4 = 4f
                    Boxes.Box(ComposeExtensions.placeholder(Sizes.size(LayoutModifiers.padding(modifier, dp14, dp4, dp20, dp28), 160f, dp14), true, null, 30), composer, 0)
                    // Built like the padding in the next two calls, so all three 180 by 16 boxes
                    // sit with the same 14, 4, 20, 28 spacing.
                    val rowPadding = LayoutModifiers.padding(modifier, dp14, dp4, dp20, dp28)
                    val dp180 = 180f
                    val dp16 = 16f
                    Boxes.Box(ComposeExtensions.placeholder(Sizes.size(rowPadding, dp180, dp16), true, null, 30), composer, 0)
                    Boxes.Box(ComposeExtensions.placeholder(Sizes.size(LayoutModifiers.padding(modifier, dp14, dp4, dp20, dp28), dp180, dp16), true, null, 30), composer, 0)
                    Boxes.Box(ComposeExtensions.placeholder(Sizes.size(LayoutModifiers.padding(modifier, dp14, dp4, dp20, dp28), dp180, dp16), true, null, 30), composer, 0)
                    // The last block fills the full width at a fixed height of 42, with the
                    // decoration wrapped around it.
                    Boxes.Box(
                        Decorations.decorate(dp8, 31, Sizes.height(Sizes.fillMaxWidth(LayoutModifiers.padding(modifier, dp14, dp8, dp20, dp28), 1.0f), 42f), null, false),
                        composer,
                        0
                    )
                    // The footer is emitted inside the column, so it has to come before the column
                    // node is closed.
                    SkeletonBlocks.FooterSkeleton(composer, 0)
                    // Closes the node opened by startReusableNode. It must stay after every child
                    // emitted into the column.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same column, background and footer as index 13, but with only two placeholder lines
            // above the footer.
            14 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = changed and 3 != 2
                composer as ComposerImpl
                if (composer.shouldExecute(changed and 1, shouldCompose)) {
                    val modifier = EmptyModifier
                    val columnModifier = Backgrounds.background(
                        LayoutModifiers.paddingWithDefaults(modifier, 6f, 0.0f, 0.0f, 0.0f, 14),
                        (composer.consume(ThemeLocals.localColors) as ThemeColors).backgrounds().primary(),
                        rectangle
                    )
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                    val keyHash = composer.compoundKeyHash
                    val hash = (keyHash xor (keyHash ushr 32)).toInt()
                    val locals = composer.currentLocals()
                    val materialized = ModifierMaterializer.materialize(columnModifier, composer)
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.setNodeValue(columnPolicy, NodeSetters.setMeasurePolicy, composer)
                    Updaters.setNodeValue(locals, NodeSetters.setLocalMap, composer)
                    Updaters.setKeyHash(composer, hash, NodeSetters.setKeyHash)
                    Updaters.initNode(NodeSetters.onAttach, composer)
                    Updaters.setNodeValue(materialized, NodeSetters.setModifier, composer)
                    val dp14 = 14f
                    val dp20 = 20f
                    val dp28 = 28f
                    Boxes.Box(ComposeExtensions.placeholder(Sizes.size(LayoutModifiers.padding(modifier, dp14, dp28, dp20, 8f), 120f, dp20), true, null, 30), composer, 0)
                    Boxes.Box(ComposeExtensions.placeholder(Sizes.size(LayoutModifiers.padding(modifier, dp14, 4f, dp20, dp28), 80f, dp14), true, null, 30), composer, 0)
                    SkeletonBlocks.FooterSkeleton(composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Nested layout: a full-width column holds a row. That row holds a 64-wide box and an
            // inner column, and the inner column holds two lines, a centred row and a bottom row.
            // Each node uses the same start, set, end sequence.
            15 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                val shouldCompose = changed and 3 != 2
                val skipFlag = changed and 1
                composer as ComposerImpl
                if (composer.shouldExecute(skipFlag, shouldCompose)) {
                    val dp16 = 16f
                    val modifier = EmptyModifier
                    val columnModifier = Sizes.fillMaxWidth(LayoutModifiers.paddingAll(modifier, dp16), 1.0f)
                    val topArrangement = Arrangements.top
                    val startAlignment = Alignments.start
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val columnKeyHash = composer.compoundKeyHash
                    val columnHash = (columnKeyHash xor (columnKeyHash ushr 32)).toInt()
                    val columnLocals = composer.currentLocals()
                    val columnMaterialized = ModifierMaterializer.materialize(columnModifier, composer)
                    // One factory is shared by every node in this body.
                    val nodeFactory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    Updaters.setNodeValue(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = NodeSetters.setLocalMap
                    Updaters.setNodeValue(columnLocals, setLocalMap, composer)
                    val setKeyHash = NodeSetters.setKeyHash
                    Updaters.setKeyHash(composer, columnHash, setKeyHash)
                    val onAttach = NodeSetters.onAttach
                    Updaters.initNode(onAttach, composer)
                    val setModifier = NodeSetters.setModifier
                    Updaters.setNodeValue(columnMaterialized, setModifier, composer)

                    val startArrangement = Arrangements.start
                    val topAlignment = Alignments.top
                    val rowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 0)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composer.currentLocals()
                    val rowMaterialized = ModifierMaterializer.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.setNodeValue(rowPolicy, setMeasurePolicy, composer)
                    Updaters.setNodeValue(rowLocals, setLocalMap, composer)
                    // Does the key hash and attach steps in one call, where the outer column used
                    // two separate calls.
                    NodeUpdates.setKeyHashAndInit(rowHash, composer, setKeyHash, composer, onAttach)
                    Updaters.setNodeValue(rowMaterialized, setModifier, composer)

                    val boxModifier = Backgrounds.background(modifier, Palette.placeholderBackground, rectangle)
                    val boxPolicy = Boxes.boxMeasurePolicy(Alignments.topStart, false)
                    val boxKeyHash = composer.compoundKeyHash
                    val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocals = composer.currentLocals()
                    val boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.setNodeValue(boxPolicy, setMeasurePolicy, composer)
                    Updaters.setNodeValue(boxLocals, setLocalMap, composer)
                    NodeUpdates.setKeyHashAndInit(boxHash, composer, setKeyHash, composer, onAttach)
                    Updaters.setNodeValue(boxMaterialized, setModifier, composer)
                    val dp64 = 64f
                    Boxes.Box(Sizes.heightInWithDefaults(ComposeExtensions.placeholder(Sizes.width(modifier, dp64), true, null, 30), 0.0f, dp64, 1), composer, 0)
                    // Closes the box, so the inner column opened next becomes the row's second
                    // child rather than the box's child.
                    composer.end(true)

                    val innerColumnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, startAlignment, composer, 0)
                    val innerColumnKeyHash = composer.compoundKeyHash
                    val innerColumnHash = (innerColumnKeyHash xor (innerColumnKeyHash ushr 32)).toInt()
                    val innerColumnLocals = composer.currentLocals()
                    val innerColumnMaterialized = ModifierMaterializer.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.setNodeValue(innerColumnPolicy, setMeasurePolicy, composer)
                    Updaters.setNodeValue(innerColumnLocals, setLocalMap, composer)
                    NodeUpdates.setKeyHashAndInit(innerColumnHash, composer, setKeyHash, composer, onAttach)
                    Updaters.setNodeValue(innerColumnMaterialized, setModifier, composer)
                    val dp8 = 8f
                    Boxes.Box(
                        ComposeExtensions.placeholder(Sizes.height(Sizes.fillMaxWidth(LayoutModifiers.paddingWithDefaults(modifier, dp8, 0.0f, 0.0f, 0.0f, 14), 1.0f), dp16), true, null, 30),
                        composer,
                        0
                    )
                    val dp10 = 10f
                    Boxes.Box(
                        ComposeExtensions.placeholder(Sizes.height(Sizes.width(LayoutModifiers.paddingWithDefaults(modifier, dp8, dp10, 0.0f, 0.0f, 12), 120f), 14f), true, null, 30),
                        composer,
                        0
                    )

                    val centeredRowModifier = LayoutModifiers.paddingWithDefaults(modifier, dp8, dp10, 0.0f, 0.0f, 12)
                    // Centres its children vertically, unlike the other rows here, which align to
                    // the top.
                    val centeredRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, Alignments.centerVertically, composer, 48)
                    val centeredRowKeyHash = composer.compoundKeyHash
                    val centeredRowHash = (centeredRowKeyHash xor (centeredRowKeyHash ushr 32)).toInt()
                    val centeredRowLocals = composer.currentLocals()
                    val centeredRowMaterialized = ModifierMaterializer.materialize(centeredRowModifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.setNodeValue(centeredRowPolicy, setMeasurePolicy, composer)
                    Updaters.setNodeValue(centeredRowLocals, setLocalMap, composer)
                    NodeUpdates.setKeyHashAndInit(centeredRowHash, composer, setKeyHash, composer, onAttach)
                    Updaters.setNodeValue(centeredRowMaterialized, setModifier, composer)
                    Boxes.Box(ComposeExtensions.placeholder(Sizes.height(Sizes.width(modifier, 100f), 28f), true, null, 30), composer, 0)
                    // A weight must be greater than zero. With the constant 1.0 this never throws.
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // Weights above Float.MAX_VALUE are clamped. A weight of 1.0 is kept as is, so
                    // the spacer takes all space left between the two boxes.
                    LayoutModifiers.Spacer(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer)
                    Boxes.Box(ComposeExtensions.placeholder(Sizes.height(Sizes.width(modifier, 60f), 24f), true, null, 30), composer, 0)
                    composer.end(true)

                    val bottomRowPolicy = RowPolicies.rowMeasurePolicy(startArrangement, topAlignment, composer, 0)
                    val bottomRowKeyHash = composer.compoundKeyHash
                    val bottomRowHash = (bottomRowKeyHash xor (bottomRowKeyHash ushr 32)).toInt()
                    val bottomRowLocals = composer.currentLocals()
                    val bottomRowMaterialized = ModifierMaterializer.materialize(modifier, composer)
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.setNodeValue(bottomRowPolicy, setMeasurePolicy, composer)
                    Updaters.setNodeValue(bottomRowLocals, setLocalMap, composer)
                    NodeUpdates.setKeyHashAndInit(bottomRowHash, composer, setKeyHash, composer, onAttach)
                    Updaters.setNodeValue(bottomRowMaterialized, setModifier, composer)
                    if (!(1.0f > 0.0)) {
                        Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
                    }
                    // The same weighted spacer pushes the text skeleton to the far end of the
                    // bottom row.
                    LayoutModifiers.Spacer(WeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true), composer)
                    TextSkeletons.TextSkeleton(
                        ComposeExtensions.placeholder(Sizes.height(Sizes.width(LayoutModifiers.paddingWithDefaults(modifier, 0.0f, 12f, 0.0f, 0.0f, 13), 80f), 20f), true, null, 30),
                        composer,
                        0,
                        true,
                        true
                    )
                    composer.end(true)
                    // Closes the inner column after its last row has been closed.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ItemPreviews.ItemPreview(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            17 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ListPreviews.ListPreview(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            18 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ListPreviews.EmptyListPreview(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            19 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                ListPreviews.ErrorListPreview(composer, Updaters.updateChangedFlags(1))
                Unit
            }
            20 -> {
                // The second argument must be Unit; its value is not used.
                val ignored = p2 as Unit
                (p1 as LayoutNode).F = true
                Unit
            }
            21 -> {
                val currentState = p1 as NavigationStackState
                val destination = p2 as ResolvedDestination
                // Builds a new state from the current root and an entry for the destination.
                // Nothing else is read from currentState, and it is not modified here.
                val entry = DestinationEntry(destination)
                val root = currentState.root
                NavigationStackState(root, entry)
            }
            22 -> {
                val currentState = p1 as OblaVelCancellationViewState
                val reason = p2 as OblaVelCancellationReasons.Reason
                // Returns a copy in which only the first property is replaced by the result of
                // selectMatching for this reason. The input state is left as it was.
                currentState.copy(SelectionLists.selectMatching(currentState.reasons, ReasonLambda(15, reason)))
            }
            23 -> {
                val acc = p1 as String
                val element = p2 as ContextElement
                // Joins with ", " and adds no leading separator. Folding A then B from "" gives
                // "A", then "A, B".
                if (acc.length == 0) element.toString() else acc + ", " + element
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer as ComposerImpl
                // No node is started in this body, so no end call is needed. The two rows go
                // straight into the caller's layout.
                if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    val dp6 = 6f
                    val modifier = EmptyModifier
                    SkeletonRows.SkeletonRow(LayoutModifiers.paddingWithDefaults(modifier, 0.0f, dp6, 0.0f, 0.0f, 13), 5, true, composer, 438, 0)
                    SkeletonRows.SkeletonRow(LayoutModifiers.paddingWithDefaults(modifier, 0.0f, dp6, 0.0f, 0.0f, 13), 7, true, composer, 438, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer as ComposerImpl
                // Emits nothing. The composer is only told to skip when the body need not run.
                if (!composer.shouldExecute(changed and 1, changed and 3 != 2)) {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                composer as ComposerImpl
                if (composer.shouldExecute(1 and changed, changed and 3 != 2)) {
                    EditPersonalDataScreens.Content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached for every index not listed above.
                val composer = p1 as Composer
                val changed = p2 as Int
                composer as ComposerImpl
                if (composer.shouldExecute(1 and changed, changed and 3 != 2)) {
                    GalleryScreens.GalleryContent(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}

package app.box2box.ui

import app.account.ui.UserDataScreens
import app.account.ui.UserInfoComponents
import complaint.ui.ComplaintComponents
import complaint.ComplaintPlaceholders
import composition.ErrorHandler
import cz.pridador.base.android.account.ui.fragment.user.`ComposableSingletons$PersonalDataFragmentKt`
import cz.pridador.base.android.account.ui.fragment.user.`ComposableSingletons$UserInfoFragmentKt`
import cz.pridador.base.android.detail.review.ui.fragment.write.`ComposableSingletons$DetailWriteReviewFragmentKt`
import cz.pridador.base.utils.navigation.command.PopNavCommand
import app.detail.effects.ViewStateC
import drawing.BasicShapes
import drawing.ColorValue
import drawing.TintFilter
import foundation.Graphics
import foundation.NodeHelpers
import graphics.SkeletonShapes
import helpers.UiHelpers
import icons.DefaultIcon
import app.ui3.Arrangement
import app.ui3.BoxAlignment
import app.ui3.BoxLayout
import app.ui3.BoxLayoutBuilder
import layout.LayoutModifiers
import layout.SizeModifiers
import layout.WeightModifier
import locals.ThemeLocals
import layout.measure.ComposeNodeCallbacks
import payment.DelPayComposables
import app.resources2.DrawableResources
import review.WriteReviewScreens
import app.common4.Composer
import app.common4.ComposerImpl
import app.common4.ComposerUtils
import skeleton.SkeletonText
import app.theme.color.ColorTheme
import ui.Alignment
import ui.ModifierCompanion
import validation.WeightValidator
import app.ui.components.ComposeWidgets
import app.ui.components.DashedShapeHorizontal
import app.ui.components.PhoneInputFields

/**
 * Composable content lambdas, one per [kind]; kind 23 reduces a view state to a pop navigation.
 */
class ScreenContentLambda2(@JvmField val kind: Int) : (Any?, Any?) -> Any? {
    /**
     * The first argument is not read, so two instances built with the same kind behave identically
     * whatever value it holds.
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Returns Unit for every kind except 23, which returns a new view state, so callers must know
     * which kind they hold before using the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = ModifierCompanion.INSTANCE
        // Kinds 0 to 27 are matched explicitly and any other value falls through to the payment
        // option list, so an unknown kind never throws but silently renders that list.
        when (kind) {
            0 -> {
                // Delegating kinds ignore p2 and pass updateChangedFlags(1), so the callee always
                // sees its forced-recompose bit set and cannot skip on its own changed flags.
                IntroScreen(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            1 -> {
                Box2BoxListComposables.LoadingCard(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            2 -> {
                Box2BoxListComposables.Box2BoxListScreen(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            3 -> {
                Box2BoxListComposables.LoadingSkeleton(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            4 -> {
                showPlaceholderDetails(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            5 -> {
                showPlaceCardList(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            6 -> {
                showPlaceCardPreview(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            7 -> {
                Box2BoxRecipientComposables.LoadingSkeleton(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            8 -> {
                Box2BoxComposables.LoadingPlaceholder(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            9 -> {
                Box2BoxScreens.summaryCard(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            10 -> {
                // p1 must be the concrete ComposerImpl here, not just Composer, because node
                // creation and compound key hashes are read from it; any other implementation
                // fails the cast.
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                // The low two bits of changed hold this lambda's own stability state; the value 2
                // means the inputs are unchanged, so only then may the body be skipped.
                val notSkippable = (changed and 3) != 2
                // Bit 0 forces execution even when the inputs are unchanged, so a forced
                // recomposition still redraws the card.
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    // The card background is read from the current theme on each run, so a theme
                    // change recomposes this card with the new gray5.
                    ComposeWidgets.ContentBox(null, 0L, (composer.consume(ThemeLocals.localColorTheme) as ColorTheme).gray5, 0.0f, ScreenContentSingletons.cardContent, composer, 24576, 11)
                } else {
                    // Skipping leaves the previously emitted content in place, so the skip branch
                    // must emit nothing of its own.
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    val paddedModifier = LayoutModifiers.paddingAll(modifier, 16f)
                    val spacing = Arrangement.spacedBy(10f)
                    val start = Alignment.start
                    val columnPolicy = BoxLayout.columnPolicy(spacing, start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    // Folds the 64-bit compound key hash into an int
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentLocalMap()
                    val columnModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    // startNode must precede the create-or-reuse choice, and every startNode needs
                    // a matching end(true) later, or the node tree goes out of step with the slot
                    // table.
                    composer.startNode()
                    // On first composition the node does not exist yet and is created from the
                    // factory; on recomposition the existing node is reused so its state and
                    // position survive.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                    // The measure policy, local map, key hash, node check and modifier are applied
                    // in this fixed order; the same order is repeated for every node below.
                    ComposerUtils.updateNode(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeNodeCallbacks.setLocalMap
                    ComposerUtils.updateNode(columnLocalMap, setLocalMap, composer)
                    val setCompositeKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                    // The folded key hash is stored on the node so saved state can be matched back
                    // to this exact position in the tree.
                    ComposerUtils.setCompositeKeyHash(composer, columnKeyHash, setCompositeKeyHash)
                    val nodeCheck = ComposeNodeCallbacks.nodeCheck
                    ComposerUtils.runNodeCallback(nodeCheck, composer)
                    val setModifier = ComposeNodeCallbacks.setModifier
                    // The modifier is materialized against this composer before it is applied, so
                    // locals read by the modifier resolve at this position.
                    ComposerUtils.updateNode(columnModifier, setModifier, composer)
                    val gap = 8f
                    val textPolicy = BoxLayout.columnPolicy(Arrangement.spacedBy(gap), start, composer, 6)
                    val textHash = composer.compoundKeyHash
                    val textKeyHash = (textHash xor (textHash ushr 32)).toInt()
                    val textLocalMap = composer.currentLocalMap()
                    // Nested nodes use the plain companion modifier because the 16 padding was
                    // already applied to the outer column.
                    val textModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(textPolicy, setMeasurePolicy, composer)
                    ComposerUtils.updateNode(textLocalMap, setLocalMap, composer)
                    NodeHelpers.applyKeyHash(textKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    ComposerUtils.updateNode(textModifier, setModifier, composer)
                    val lineWidth = 80f
                    val lineHeight = 14f
                    // Two equal 80 by 14 placeholder lines stand in for a title and a subtitle
                    // while content loads.
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, lineWidth, lineHeight), true, null, 30), composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, lineWidth, lineHeight), true, null, 30), composer, 0)
                    // Closes only the inner text column; the row that follows is a sibling inside
                    // the outer padded column.
                    composer.end(true)
                    // The row centers its children vertically, so the 24 square icon and the 14
                    // high line share one center line.
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(Arrangement.spacedBy(gap), Alignment.centerVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(rowPolicy, setMeasurePolicy, composer)
                    ComposerUtils.updateNode(rowLocalMap, setLocalMap, composer)
                    NodeHelpers.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    ComposerUtils.updateNode(rowModifier, setModifier, composer)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.squareSize(modifier, 24f), true, null, 30), composer, 0)
                    SkeletonText.line(UiHelpers.skeleton(SizeModifiers.size(modifier, lineWidth, lineHeight), true, null, 30), composer, 0, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    ComposeWidgets.ContentBox(null, 0L, (composer.consume(ThemeLocals.localColorTheme) as ColorTheme).gray5, 0.0f, ScreenContentSingletons.compactCardContent, composer, 24576, 11)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            13 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    val icon = DefaultIcon.vector()
                    val iconModifier = SizeModifiers.squareSize(modifier, 24f)
                    val gray4 = (composer.consume(ThemeLocals.localColorTheme) as ColorTheme).gray4
                    // The icon is tinted with gray4 from the theme, so it follows theme changes
                    // without a separate asset.
                    Graphics.vectorImage(icon, iconModifier, TintFilter(gray4, 5), composer, 432, 56)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            14 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    val paddedModifier = LayoutModifiers.paddingAll(modifier, 16f)
                    // The row is top aligned, so the 24 square icon lines up with the first text
                    // line rather than the middle of the pair.
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(Arrangement.spacedBy(8f), Alignment.top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                    ComposerUtils.updateNode(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeNodeCallbacks.setLocalMap
                    ComposerUtils.updateNode(rowLocalMap, setLocalMap, composer)
                    val setCompositeKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                    ComposerUtils.setCompositeKeyHash(composer, rowKeyHash, setCompositeKeyHash)
                    val nodeCheck = ComposeNodeCallbacks.nodeCheck
                    ComposerUtils.runNodeCallback(nodeCheck, composer)
                    val setModifier = ComposeNodeCallbacks.setModifier
                    ComposerUtils.updateNode(rowModifier, setModifier, composer)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.squareSize(modifier, 24f), true, null, 30), composer, 0)
                    val textPolicy = BoxLayout.columnPolicy(Arrangement.spacedBy(4f), Alignment.start, composer, 6)
                    val textHash = composer.compoundKeyHash
                    val textKeyHash = (textHash xor (textHash ushr 32)).toInt()
                    val textLocalMap = composer.currentLocalMap()
                    val textModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(textPolicy, setMeasurePolicy, composer)
                    ComposerUtils.updateNode(textLocalMap, setLocalMap, composer)
                    NodeHelpers.applyKeyHash(textKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    ComposerUtils.updateNode(textModifier, setModifier, composer)
                    val lineWidth = 80f
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, lineWidth, 14f), true, null, 30), composer, 0)
                    // The second line is 12 high against 14 for the first, giving the lower line a
                    // smaller placeholder.
                    SkeletonText.line(UiHelpers.skeleton(SizeModifiers.size(modifier, lineWidth, 12f), true, null, 30), composer, 0, true, true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            15 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val start = Alignment.start
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    val padding = 16f
                    val paddedModifier = LayoutModifiers.paddingAll(modifier, padding)
                    // The same 16 value serves as both the outer padding and the gap between the
                    // three rows.
                    val columnPolicy = BoxLayout.columnPolicy(Arrangement.spacedBy(padding), start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentLocalMap()
                    val columnModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(columnPolicy, ComposeNodeCallbacks.setMeasurePolicy, composer)
                    ComposerUtils.updateNode(columnLocalMap, ComposeNodeCallbacks.setLocalMap, composer)
                    ComposerUtils.setCompositeKeyHash(composer, columnKeyHash, ComposeNodeCallbacks.setCompositeKeyHash)
                    ComposerUtils.runNodeCallback(ComposeNodeCallbacks.nodeCheck, composer)
                    ComposerUtils.updateNode(columnModifier, ComposeNodeCallbacks.setModifier, composer)
                    // The loop runs inside a replace group so the three repeated rows are kept
                    // apart from the siblings around them in the slot table.
                    composer.startReplaceGroup(-1321635078)
                    // Exactly three placeholder rows are drawn, each a 24 square plus lines 150
                    // and 180 wide; with 14 high lines and a 4 gap each text column is 32 high.
                    for (index in 0 until 3) {
                        val rowPolicy = BoxLayoutBuilder.rowPolicy(Arrangement.spacedBy(padding), Alignment.top, composer, 6)
                        val rowHash = composer.compoundKeyHash
                        val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                        val rowLocalMap = composer.currentLocalMap()
                        val rowModifier = ErrorHandler.materialize(modifier, composer)
                        val rowFactory = ComposeNodeCallbacks.nodeFactory
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                        ComposerUtils.updateNode(rowPolicy, setMeasurePolicy, composer)
                        val setLocalMap = ComposeNodeCallbacks.setLocalMap
                        ComposerUtils.updateNode(rowLocalMap, setLocalMap, composer)
                        val setCompositeKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                        ComposerUtils.setCompositeKeyHash(composer, rowKeyHash, setCompositeKeyHash)
                        val nodeCheck = ComposeNodeCallbacks.nodeCheck
                        ComposerUtils.runNodeCallback(nodeCheck, composer)
                        val setModifier = ComposeNodeCallbacks.setModifier
                        ComposerUtils.updateNode(rowModifier, setModifier, composer)
                        BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.squareSize(modifier, 24f), true, null, 30), composer, 0)
                        val textPolicy = BoxLayout.columnPolicy(Arrangement.spacedBy(4f), start, composer, 6)
                        val textHash = composer.compoundKeyHash
                        val textKeyHash = (textHash xor (textHash ushr 32)).toInt()
                        val textLocalMap = composer.currentLocalMap()
                        val textModifier = ErrorHandler.materialize(modifier, composer)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposerUtils.updateNode(textPolicy, setMeasurePolicy, composer)
                        ComposerUtils.updateNode(textLocalMap, setLocalMap, composer)
                        NodeHelpers.applyKeyHash(textKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                        ComposerUtils.updateNode(textModifier, setModifier, composer)
                        val lineHeight = 14f
                        BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, 150f, lineHeight), true, null, 30), composer, 0)
                        BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, 180f, lineHeight), true, null, 30), composer, 0)
                        // The first end closes the text column and the second closes the row,
                        // matching the two startNode calls of this pass.
                        composer.end(true)
                        composer.end(true)
                    }
                    // end(false) closes the replace group opened before the loop, which is a group
                    // rather than a node.
                    composer.end(false)
                    // Closes the outer padded column opened before the loop.
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            16 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val start = Alignment.start
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    val padding = 16f
                    val paddedModifier = LayoutModifiers.paddingAll(modifier, padding)
                    val columnPolicy = BoxLayout.columnPolicy(Arrangement.spacedBy(10f), start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentLocalMap()
                    val columnModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                    ComposerUtils.updateNode(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeNodeCallbacks.setLocalMap
                    ComposerUtils.updateNode(columnLocalMap, setLocalMap, composer)
                    val setCompositeKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                    ComposerUtils.setCompositeKeyHash(composer, columnKeyHash, setCompositeKeyHash)
                    val nodeCheck = ComposeNodeCallbacks.nodeCheck
                    ComposerUtils.runNodeCallback(nodeCheck, composer)
                    val setModifier = ComposeNodeCallbacks.setModifier
                    ComposerUtils.updateNode(columnModifier, setModifier, composer)
                    val gap = 8f
                    // The header column is spaced by 8 while the outer column uses 10, so the two
                    // title lines sit closer together than the sections.
                    val headerPolicy = BoxLayout.columnPolicy(Arrangement.spacedBy(gap), start, composer, 6)
                    val headerHash = composer.compoundKeyHash
                    val headerKeyHash = (headerHash xor (headerHash ushr 32)).toInt()
                    val headerLocalMap = composer.currentLocalMap()
                    val headerModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(headerPolicy, setMeasurePolicy, composer)
                    ComposerUtils.updateNode(headerLocalMap, setLocalMap, composer)
                    NodeHelpers.applyKeyHash(headerKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    ComposerUtils.updateNode(headerModifier, setModifier, composer)
                    val lineWidth = 80f
                    val lineHeight = 14f
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, lineWidth, lineHeight), true, null, 30), composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, lineWidth, lineHeight), true, null, 30), composer, 0)
                    composer.end(true)
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(Arrangement.spacedBy(gap), Alignment.centerVertically, composer, 54)
                    val rowHash = composer.compoundKeyHash
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(rowPolicy, setMeasurePolicy, composer)
                    ComposerUtils.updateNode(rowLocalMap, setLocalMap, composer)
                    NodeHelpers.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    ComposerUtils.updateNode(rowModifier, setModifier, composer)
                    val iconSize = 24f
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.squareSize(modifier, iconSize), true, null, 30), composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, lineWidth, lineHeight), true, null, 30), composer, 0)
                    composer.end(true)
                    // The dashed divider uses the same 8 gap value as its dash shape and as its
                    // vertical padding.
                    val dashedShape = DashedShapeHorizontal(gap)
                    ComposeWidgets.divider(LayoutModifiers.paddingSymmetricDefault(modifier, 0.0f, gap, 1), false, dashedShape, composer, 6, 6)
                    // The item rows are grouped like the rows of kind 15, so adding or removing
                    // items only changes this group.
                    composer.startReplaceGroup(1426823910)
                    for (index in 0 until 3) {
                        val itemPolicy = BoxLayoutBuilder.rowPolicy(Arrangement.spacedBy(padding), Alignment.top, composer, 6)
                        val itemHash = composer.compoundKeyHash
                        val itemKeyHash = (itemHash xor (itemHash ushr 32)).toInt()
                        val itemLocalMap = composer.currentLocalMap()
                        val itemModifier = ErrorHandler.materialize(modifier, composer)
                        val itemFactory = ComposeNodeCallbacks.nodeFactory
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(itemFactory)
                        } else {
                            composer.useNode()
                        }
                        val itemSetMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                        ComposerUtils.updateNode(itemPolicy, itemSetMeasurePolicy, composer)
                        val itemSetLocalMap = ComposeNodeCallbacks.setLocalMap
                        ComposerUtils.updateNode(itemLocalMap, itemSetLocalMap, composer)
                        val itemSetKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                        ComposerUtils.setCompositeKeyHash(composer, itemKeyHash, itemSetKeyHash)
                        val itemNodeCheck = ComposeNodeCallbacks.nodeCheck
                        ComposerUtils.runNodeCallback(itemNodeCheck, composer)
                        val itemSetModifier = ComposeNodeCallbacks.setModifier
                        ComposerUtils.updateNode(itemModifier, itemSetModifier, composer)
                        BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.squareSize(modifier, iconSize), true, null, 30), composer, 0)
                        val textPolicy = BoxLayout.columnPolicy(Arrangement.spacedBy(4f), start, composer, 6)
                        val textHash = composer.compoundKeyHash
                        val textKeyHash = (textHash xor (textHash ushr 32)).toInt()
                        val textLocalMap = composer.currentLocalMap()
                        val textModifier = ErrorHandler.materialize(modifier, composer)
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(itemFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposerUtils.updateNode(textPolicy, itemSetMeasurePolicy, composer)
                        ComposerUtils.updateNode(textLocalMap, itemSetLocalMap, composer)
                        NodeHelpers.applyKeyHash(textKeyHash, composer, itemSetKeyHash, composer, itemNodeCheck)
                        ComposerUtils.updateNode(textModifier, itemSetModifier, composer)
                        BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, 150f, lineHeight), true, null, 30), composer, 0)
                        BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, 180f, lineHeight), true, null, 30), composer, 0)
                        composer.end(true)
                        composer.end(true)
                    }
                    // Closes the item group; the end(true) after it closes the outer column,
                    // leaving every startNode matched.
                    composer.end(false)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            17 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val singletons = `ComposableSingletons$DetailWriteReviewFragmentKt`
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    WriteReviewScreens.WriteReviewRoute(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            18 -> {
                ComplaintComponents.ComplaintDetailScreen(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            19 -> {
                ComplaintComponents.ComplaintLoadingPlaceholder(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
            20 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    val baseModifier = ModifierCompanion.INSTANCE
                    // A 6 top inset is applied before the background, so that strip stays outside
                    // the gray0 fill.
                    val backgroundModifier = Graphics.background(
                        LayoutModifiers.paddingDefault(baseModifier, 6f, 0.0f, 0.0f, 0.0f, 14),
                        (composer.consume(ThemeLocals.localColorTheme) as ColorTheme).gray0,
                        BasicShapes.rectangle
                    )
                    val small = 14f
                    // Padding added after the background sits inside the filled area: 14
                    // horizontal and 28 vertical.
                    val paddedModifier = LayoutModifiers.paddingSymmetric(backgroundModifier, small, 28f)
                    // Arrangement.top with no spacing means vertical gaps come only from each
                    // child's own top padding below.
                    val columnPolicy = BoxLayout.columnPolicy(Arrangement.top, Alignment.start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentLocalMap()
                    val columnModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(columnPolicy, ComposeNodeCallbacks.setMeasurePolicy, composer)
                    ComposerUtils.updateNode(columnLocalMap, ComposeNodeCallbacks.setLocalMap, composer)
                    ComposerUtils.setCompositeKeyHash(composer, columnKeyHash, ComposeNodeCallbacks.setCompositeKeyHash)
                    ComposerUtils.runNodeCallback(ComposeNodeCallbacks.nodeCheck, composer)
                    ComposerUtils.updateNode(columnModifier, ComposeNodeCallbacks.setModifier, composer)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(baseModifier, 120f, 20f), true, null, 30), composer, 0)
                    val smallGap = 12f
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(LayoutModifiers.paddingDefault(baseModifier, 0.0f, smallGap, 0.0f, 0.0f, 13), 160f, small), true, null, 30),
                        composer, 0)
                    val sectionGap = 32f
                    // Each of the three fields gets 32 top padding, so together they take 3 times
                    // 48, which is 144 in height.
                    val sectionModifier = LayoutModifiers.paddingDefault(baseModifier, 0.0f, sectionGap, 0.0f, 0.0f, 13)
                    val fieldWidth = 180f
                    val fieldHeight = 16f
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(sectionModifier, fieldWidth, fieldHeight), true, null, 30), composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(LayoutModifiers.paddingDefault(baseModifier, 0.0f, sectionGap, 0.0f, 0.0f, 13), fieldWidth, fieldHeight), true, null, 30),
                        composer, 0)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(LayoutModifiers.paddingDefault(baseModifier, 0.0f, sectionGap, 0.0f, 0.0f, 13), fieldWidth, fieldHeight), true, null, 30),
                        composer, 0)
                    // The first button is pushed 36 down and fills the full width at 42 high with
                    // 8 corner radius; the second is 12 below it.
                    val buttonModifier = SizeModifiers.fillMaxWidth(LayoutModifiers.paddingDefault(baseModifier, 0.0f, 36f, 0.0f, 0.0f, 13), 1.0f)
                    val buttonHeight = 42f
                    val sizedButton = SizeModifiers.height(buttonModifier, buttonHeight)
                    val cornerRadius = 8f
                    // Rounded skeletons are used for the buttons so their placeholders match the
                    // corner radius of real buttons.
                    BoxAlignment.Box(SkeletonShapes.roundedSkeleton(cornerRadius, 31, sizedButton, null, false), composer, 0)
                    BoxAlignment.Box(SkeletonShapes.roundedSkeleton(cornerRadius, 31,
                        SizeModifiers.height(SizeModifiers.fillMaxWidth(LayoutModifiers.paddingDefault(baseModifier, 0.0f, smallGap, 0.0f, 0.0f, 13), 1.0f), buttonHeight), null, false),
                        composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            21 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                if (composer.shouldExecute(changed and 1, notSkippable)) {
                    val paddedModifier = LayoutModifiers.paddingAll(modifier, 20f)
                    val gap = 16f
                    val columnPolicy = BoxLayout.columnPolicy(Arrangement.spacedBy(gap), Alignment.start, composer, 6)
                    val columnHash = composer.compoundKeyHash
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentLocalMap()
                    val columnModifier = ErrorHandler.materialize(paddedModifier, composer)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                    ComposerUtils.updateNode(columnPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeNodeCallbacks.setLocalMap
                    ComposerUtils.updateNode(columnLocalMap, setLocalMap, composer)
                    val setCompositeKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                    ComposerUtils.setCompositeKeyHash(composer, columnKeyHash, setCompositeKeyHash)
                    val nodeCheck = ComposeNodeCallbacks.nodeCheck
                    ComposerUtils.runNodeCallback(nodeCheck, composer)
                    val setModifier = ComposeNodeCallbacks.setModifier
                    ComposerUtils.updateNode(columnModifier, setModifier, composer)
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(Arrangement.spacedBy(24f), Alignment.top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = ErrorHandler.materialize(modifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(rowPolicy, setMeasurePolicy, composer)
                    ComposerUtils.updateNode(rowLocalMap, setLocalMap, composer)
                    NodeHelpers.applyKeyHash(rowKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    ComposerUtils.updateNode(rowModifier, setModifier, composer)
                    val avatarSize = 64f
                    // The avatar is a 64 by 64 box built from separate width and height, with the
                    // skeleton flag off unlike the other kinds.
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.height(SizeModifiers.width(modifier, avatarSize), avatarSize), false, null, 31), composer, 0)
                    val nameModifier = SizeModifiers.width(modifier, 160f)
                    val lineHeight = 14f
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.height(nameModifier, lineHeight), false, null, 31), composer, 0)
                    composer.end(true)
                    // The separator sits between the avatar row and the two lines below, inside
                    // the same 16 spaced column.
                    ComposeWidgets.separator(null, 0.0f, composer, 0, 15)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.height(SizeModifiers.width(modifier, 40f), lineHeight), false, null, 31), composer, 0)
                    // The last line reuses gap as its height, so it is 16 high rather than the 14
                    // of the other lines.
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.height(SizeModifiers.width(modifier, 80f), gap), false, null, 31), composer, 0)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            22 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldExecute(changedBit, notSkippable)) {
                    val padding = 20f
                    val baseModifier = ModifierCompanion.INSTANCE
                    // The row has 20 on the left and right and 20 top with 4 bottom, so the icon
                    // and text start 20 below the previous item.
                    val rowModifier = LayoutModifiers.paddingDefault(LayoutModifiers.paddingSymmetricDefault(baseModifier, padding, 0.0f, 2), 0.0f, padding, 0.0f, 4f, 5)
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(Arrangement.start, Alignment.top, composer, 0)
                    val rowHash = composer.compoundKeyHash
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentLocalMap()
                    val materializedRow = ErrorHandler.materialize(rowModifier, composer)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = ComposeNodeCallbacks.setMeasurePolicy
                    ComposerUtils.updateNode(rowPolicy, setMeasurePolicy, composer)
                    val setLocalMap = ComposeNodeCallbacks.setLocalMap
                    ComposerUtils.updateNode(rowLocalMap, setLocalMap, composer)
                    val setCompositeKeyHash = ComposeNodeCallbacks.setCompositeKeyHash
                    ComposerUtils.setCompositeKeyHash(composer, rowKeyHash, setCompositeKeyHash)
                    val nodeCheck = ComposeNodeCallbacks.nodeCheck
                    ComposerUtils.runNodeCallback(nodeCheck, composer)
                    val setModifier = ComposeNodeCallbacks.setModifier
                    ComposerUtils.updateNode(materializedRow, setModifier, composer)
                    val icon = UiHelpers.painterResource(DrawableResources.PLACEHOLDER_ICON.resId, composer, 0)
                    val gray4 = (composer.consume(ThemeLocals.localColorTheme) as ColorTheme).gray4
                    // The placeholder icon is tinted gray4 from the theme, matching the muted look
                    // of the skeleton lines.
                    Graphics.painterImage(icon, null, null, null, null, 0.0f, TintFilter(gray4, 5), composer, 56, 60)
                    // 20 start padding separates the text column from the icon on the same row.
                    val textModifier = LayoutModifiers.paddingDefault(baseModifier, padding, 0.0f, 0.0f, 0.0f, 14)
                    val columnPolicy = BoxLayout.columnPolicy(Arrangement.top, Alignment.start, composer, 0)
                    val columnHash = composer.compoundKeyHash
                    val columnKeyHash = (columnHash xor (columnHash ushr 32)).toInt()
                    val columnLocalMap = composer.currentLocalMap()
                    val materializedColumn = ErrorHandler.materialize(textModifier, composer)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(columnPolicy, setMeasurePolicy, composer)
                    ComposerUtils.updateNode(columnLocalMap, setLocalMap, composer)
                    NodeHelpers.applyKeyHash(columnKeyHash, composer, setCompositeKeyHash, composer, nodeCheck)
                    ComposerUtils.updateNode(materializedColumn, setModifier, composer)
                    // One wider 200 line over two 160 lines mimics a heading followed by two body
                    // lines.
                    ComplaintPlaceholders.skeletonLine(200f, composer, 6)
                    val lineWidth = 160f
                    ComplaintPlaceholders.skeletonLine(lineWidth, composer, 6)
                    ComplaintPlaceholders.skeletonLine(lineWidth, composer, 6)
                    // The first end closes the text column and the second closes the row.
                    composer.end(true)
                    composer.end(true)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            23 -> {
                // p1 must be a ViewStateC here, not a composer; p2 is ignored.
                val state = p1 as ViewStateC
                // Only the navigation command changes; every other field carries over, so applying
                // this yields a state that asks to go back one screen.
                return state.copy(navCommand = PopNavCommand())
            }
            24 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldExecute(changedBit, notSkippable)) {
                    val icon = UiHelpers.painterResource(DrawableResources.FIELD_VALID.resId, composer, 0)
                    val green500 = (composer.consume(ThemeLocals.localColorTheme) as ColorTheme).green500
                    // The valid-field icon is tinted with green500 from the theme to mark accepted
                    // input.
                    PhoneInputFields.iconPainter(icon, ColorValue(green500), composer, 8)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            25 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val singletons = `ComposableSingletons$PersonalDataFragmentKt`
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldExecute(changedBit, notSkippable)) {
                    // Passing 0 as changed flags means the screen decides for itself whether to
                    // skip.
                    UserDataScreens.PersonalDataScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            26 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val singletons = `ComposableSingletons$UserInfoFragmentKt`
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldExecute(changedBit, notSkippable)) {
                    UserInfoComponents.UserInfoScreen(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            27 -> {
                val composer = p1 as ComposerImpl
                val changed = p2 as Int
                val notSkippable = (changed and 3) != 2
                val changedBit = changed and 1
                if (composer.shouldExecute(changedBit, notSkippable)) {
                    val spacing = 12f
                    LayoutModifiers.spacer(SizeModifiers.height(modifier, spacing), composer)
                    // Equal 12 spacers above and below the divider keep it centered in its gap.
                    ComposeWidgets.divider(SizeModifiers.fillMaxWidthModifier, false, null, composer, 6, 14)
                    LayoutModifiers.spacer(SizeModifiers.height(modifier, spacing), composer)
                    val rowPolicy = BoxLayoutBuilder.rowPolicy(Arrangement.spacedBy(8f), Alignment.top, composer, 6)
                    val rowHash = composer.compoundKeyHash
                    val rowKeyHash = (rowHash xor (rowHash ushr 32)).toInt()
                    val rowLocalMap = composer.currentLocalMap()
                    val rowModifier = ErrorHandler.materialize(modifier, composer)
                    val nodeFactory = ComposeNodeCallbacks.nodeFactory
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUtils.updateNode(rowPolicy, ComposeNodeCallbacks.setMeasurePolicy, composer)
                    ComposerUtils.updateNode(rowLocalMap, ComposeNodeCallbacks.setLocalMap, composer)
                    ComposerUtils.setCompositeKeyHash(composer, rowKeyHash, ComposeNodeCallbacks.setCompositeKeyHash)
                    ComposerUtils.runNodeCallback(ComposeNodeCallbacks.nodeCheck, composer)
                    ComposerUtils.updateNode(rowModifier, ComposeNodeCallbacks.setModifier, composer)
                    val rowHeight = 45f
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, 120f, rowHeight), true, null, 30), composer, 0)
                    val weightedModifier = SizeModifiers.height(modifier, rowHeight)
                    // A row weight must be greater than zero; the constant 1.0 passes this check,
                    // so the weight is applied without an error.
                    if (!(1.0f > 0.0)) {
                        WeightValidator.throwInvalid("invalid weight; must be greater than zero")
                    }
                    // The weighted box takes all row width left after the 120 wide box and the 8
                    // gap, at the same 45 height.
                    BoxAlignment.Box(UiHelpers.skeleton(weightedModifier.then(WeightModifier(1.0f, true)), true, null, 30), composer, 0)
                    composer.end(true)
                    LayoutModifiers.spacer(SizeModifiers.height(modifier, spacing), composer)
                    val lineHeight = 14f
                    val lineWidth = 160f
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, lineWidth, lineHeight), true, null, 30), composer, 0)
                    val smallGap = 4f
                    // 4 spacers keep the three text lines close, while 12 spacers separate the
                    // larger blocks.
                    LayoutModifiers.spacer(SizeModifiers.height(modifier, smallGap), composer)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, lineWidth, lineHeight), true, null, 30), composer, 0)
                    LayoutModifiers.spacer(SizeModifiers.height(modifier, smallGap), composer)
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.size(modifier, 920f, lineHeight), true, null, 30), composer, 0)
                    LayoutModifiers.spacer(SizeModifiers.height(modifier, spacing), composer)
                    // The final block fills the full width at 100 high as a placeholder for a
                    // larger content area.
                    BoxAlignment.Box(UiHelpers.skeleton(SizeModifiers.fillMaxWidth(SizeModifiers.height(modifier, 100f), 1.0f), true, null, 30), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                DelPayComposables.DelPayOptionList(p1 as Composer, ComposerUtils.updateChangedFlags(1))
            }
        }
        // Every composable kind ends here with Unit; only kind 23 returns earlier.
        return Unit
    }
}

/*
 * Draws the gallery screens with Compose by driving the composer directly: a bordered label
 * button, a paged image viewer with a counter, an optional footer and a thumbnail strip, an
 * animated header, a title row, the thumbnail strip itself, and a zoomable image sheet with
 * vertical drag anchors. Every function opens a restart group and folds per-parameter change
 * checks into a dirty bitmask of 3-bit slots above bit 0. It skips its body when every tested slot
 * reads unchanged, then closes the group and registers a restarter that calls it again with the
 * same arguments. Remembered values and replaceable groups are matched by position, so their order
 * must stay the same on every pass through a body. Layout nodes are emitted in a fixed sequence:
 * startNode, create or reuse, Updater writes of measure policy, locals, key hash and modifier,
 * then the children and endNode. The viewer hands its list state, current page and shifted dirty
 * bits down to the strip.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.gallery

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import app.actions.ComposableRestarter
import app.actions.VisibleIndicesProvider
import app.brushes.Gradients
import app.checks.ErrorReporter
import app.collections.ListSizeProvider
import app.comparison.ScreenContentLambda2
import app.comparison.StateSaveFunction
import app.content.HeaderContent
import app.coroutines.TaskScope
import app.dismiss.DragOutcomeEffect
import app.drag.DragProgressCalculator
import app.drag.DragStateFactory
import app.drag.FlingThreshold
import app.draw.DrawModifiers
import app.effects.ScrollToPageEffect
import app.foundation.FoundationModifiers
import app.foundation.NodeHelpers
import app.geometry.OffsetValue
import app.gestures.DragModifiers
import app.gestures.DragOrientation
import app.gestures.DragState
import app.gestures.FlingBehaviors
import app.gestures.LayerTransform
import androidx.compose.ui.graphics.Color
import app.graphics.GraphicsModifiers
import app.lambdas.ComposableLambdaFactory
import app.lambdas.ComposableRenderer
import app.layout.ContentScales
import app.layout.LayoutCallbacks
import androidx.compose.foundation.layout.Arrangement
import app.layoutkit.BoxPolicies
import app.layoutkit.BoxScopeImpl
import app.layoutkit.ColumnPolicies
import app.layoutkit.InsetsHolder
import app.layoutkit.InsetsLookup
import app.layoutkit.PaddingModifiers
import app.layoutkit.SizeModifiers
import app.layoutkit.WeightModifier
import app.lists.LazyListStates
import app.lists.ListStateModel
import app.material.BackgroundDrawer
import app.material.ButtonComposables
import app.material.ButtonSpecs
import app.material.EffectTask
import app.material.TextComposables
import app.material.ZoomStateCheck
import app.media.SizeCapture
import app.media.ThumbnailStripHandler
import app.navigation.BackHandlers
import app.navigation.StateSaver
import app.pager.PagerStates
import app.pointer.PointerModifiers
import app.resources.PainterResources
import androidx.compose.runtime.Composer
import app.common4.ComposerUtils
import androidx.compose.runtime.DerivedState
import app.runtime.FloatStateValue
import app.runtime.IntStateValue
import app.runtime.MutableValue
import app.saveable.Saveables
import app.saving.StateRestoreFunction
import app.shapes.Shapes
import app.strip.ThumbnailRestarter
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.transitions.VisibilityAnimations
import app.ui.compose3.ClickForwarder
import app.ui.compose3.ComposeCallWrapper
import app.ui.compose3.LabelButtonRestarter
import androidx.compose.ui.Alignment
import app.ui.core.UiModifier
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import app.ui.state.SizeTracker
import app.emit4.StateLambda
import app.units.DensityScope
import app.units.LayoutDirectionKind
import app.units.PackedIntSize
import app.widgets.ImagePainters
import app.widgets.LazyLists
import app.widgets.Pagers
import cz.pridador.base.utils.resource.model.data.Drawable
import java.util.WeakHashMap
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp

/**
 * Gallery composables.
 */
object GalleryComposables {
    /**
     * Composable lambda instances built once when the object is initialised, so every use shares
     * the same instance instead of allocating one per composition.
     */
    @JvmField
    val `lambda-1` = ComposableLambdaFactory(ComposeCallWrapper(13), false, 6628596)
    @JvmField
    val `lambda-2` = ComposableLambdaFactory(ComposeCallWrapper(14), false, 386273141)
    @JvmField
    val `lambda-3` = ComposableLambdaFactory(ComposeCallWrapper(15), false, -509611604)
    /**
     * Unlike the three above, this one wraps a StateLambda rather than a ComposeCallWrapper.
     */
    @JvmField
    val `lambda-4` = ComposableLambdaFactory(StateLambda(7), false, -1445496529)

    /**
     * Draws a button labelled with text. When selected it has a border of width 2 in the theme's
     * blue500 and a blue500 label. Otherwise it has a border of width 1 in gray3 and a
     * primary-text label. The container is gray0 in both cases, and onClick goes straight to the
     * button.
     */
    @JvmStatic
    fun drawLabelButton(
            text: String,
            selected: Boolean,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int,
    ) {
        val composer = composer as Composer
        // This restart group must be closed by the endRestartGroup at the bottom on both the
        // execute and the skip path, or the composer's group stack gets out of step.
        composer.startRestartGroup(-1437374507)
        // dirty starts from the caller's bits. Each parameter then adds its "different" bit when
        // the composer sees a new value, or its "same" bit otherwise: 4 or 2 for text, 32 or 16
        // for selected, 256 or 128 for onClick.
        var dirty = changed
        if (composer.changed(text)) dirty = dirty or 4 else dirty = dirty or 2
        if (composer.changed(selected)) dirty = dirty or 32 else dirty = dirty or 16
        // onClick is compared by instance with changedInstance, not by equality, so a new lambda
        // object always counts as different.
        if (composer.changedInstance(onClick)) dirty = dirty or 256 else dirty = dirty or 128
        // Masking with 0x93 keeps bit 0 and the low two bits of each slot. For example, if nothing
        // changed, dirty is 2|16|128 = 146, which masks to 146, so the comparison is false and the
        // body may be skipped. If text changed, dirty is 4|16|128 = 148, which masks to 144, so
        // the body runs.
        if (composer.shouldExecute(dirty and 0x93 != 146, dirty and 1)) {
            val width = if (selected) 2f else 1f
            val borderColor =
                    if (selected) {
                        // Each branch opens its own replaceable group around its theme read, so
                        // the two colour lookups occupy distinct groups.
                        composer.startReplaceableGroup(1662580380)
                        (composer.consume(AccountTheme.LocalColors) as ColorTheme).blue500
                    } else {
                        composer.startReplaceableGroup(1662581434)
                        (composer.consume(AccountTheme.LocalColors) as ColorTheme).gray3
                    }
            // Closes whichever group the branch above opened. It has to follow the whole if,
            // because one group is opened on either path.
            composer.endReplaceGroup()
            val border = FoundationModifiers.borderStroke(width, borderColor)
            val defaultSize = ButtonSpecs.defaultSize
            val colorsLocal = AccountTheme.LocalColors
            // The container colour ignores selection and is always the theme's gray0.
            val containerColor = (composer.consume(colorsLocal) as ColorTheme).gray0
            val contentColor =
                    if (selected) {
                        composer.startReplaceableGroup(1662587164)
                        (composer.consume(colorsLocal) as ColorTheme).blue500
                    } else {
                        composer.startReplaceableGroup(1662588380)
                        (composer.consume(colorsLocal) as ColorTheme).text.primary()
                    }
            composer.endReplaceGroup()
            val colors = ButtonSpecs.colors(containerColor, contentColor, composer, 0xfc)
            // The label is a lambda remembered under its own key that captures text. The flags are
            // 0x30 plus onClick's slot moved from bits 7–9 down to bits 1–3. For example, a
            // changed onClick (256) gives (256 shr 6) and 0xe = 4.
            ButtonComposables.button(
                    onClick,
                    ComposableRenderer.rememberLambda(1258843832,
                            ScreenContentLambda2(text, 20),
                            composer),
                    null,
                    false,
                    null,
                    null,
                    null,
                    colors,
                    null,
                    border,
                    composer, 0x30 or (dirty shr
                            6 and 0xe),
                    1404
            )
        } else {
            // No tested slot changed and bit 0 was clear, so the composer keeps the output of the
            // previous pass for this group.
            composer.skipToGroupEnd()
        }
        // When a scope comes back, it receives a restarter holding the same text, selected,
        // onClick and the caller's original changed bits, not dirty, so a later recomposition
        // repeats the comparisons above.
        composer.endRestartGroup()?.updateScope(LabelButtonRestarter(text, selected, onClick, changed, 1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * Builds a full-screen image viewer. The layout is a column holding a weighted box with a
     * horizontal pager of images, an optional footer, a "page / total" counter and the thumbnail
     * strip. The pager's current page drives the counter, the strip highlight and the strip's
     * scroll position. preselected, onDismissStart, onInteraction and footer become null when
     * their default bits are set in changed1.
     */
    @JvmStatic
    fun drawImageViewer(
            index: Int,
            images: List<String>,
            preselected: Drawable?,
            onImageChanged: (Int) -> Unit,
            onDismissStart: (() -> Unit)?,
            onInteractionStart: () -> Unit,
            onInteractionEnd: () -> Unit,
            onInteraction: (() -> Unit)?,
            onDismiss: () -> Unit,
            footer: ((Composer, Int) -> Unit)?,
            composer: Composer,
            changed: Int,
            changed1: Int
    ) {
        val composer = composer as Composer
        composer.startRestartGroup(-1931689007)
        // index and images take slots 1–3 and 4–6. onInteractionStart and onInteractionEnd are
        // never compared here, so their slots hold only what the caller put into changed.
        var dirty = changed
        if (composer.changed(index)) dirty = dirty or 4 else dirty = dirty or 2
        if (composer.changedInstance(images)) dirty = dirty or 32 else dirty = dirty or 16
        // Bit 4 of changed1 marks preselected as omitted. In that case both of its slot bits
        // (0x180) are set and no comparison is made.
        val default = changed1 and 4
        var suggested = preselected
        if (default != 0) dirty = dirty or 0x180
        else if (composer.changed(preselected)) dirty = dirty or 256 else dirty = dirty or 128
        if (composer.changedInstance(onImageChanged)) dirty = dirty or 2048 else dirty = dirty or 1024
        // Bit 0x10 of changed1 marks onDismissStart as omitted. Its slot then gets both bits
        // (0x6000) instead of a comparison.
        val default1 = changed1 and 0x10
        var close = onDismissStart
        if (default1 != 0) dirty = dirty or 0x6000
        else if (composer.changedInstance(onDismissStart)) dirty = dirty or 16384 else dirty = dirty or 8192
        // Bit 0x80 of changed1 marks onInteraction as omitted. Its slot then gets both bits
        // (0xc00000).
        val default2 = changed1 and 0x80
        var end = onInteraction
        if (default2 != 0) dirty = dirty or 0xc00000
        else if (composer.changedInstance(onInteraction)) dirty = dirty or 8388608 else dirty = dirty or 4194304
        // onDismiss occupies slot 25–27, so its "different" bit is 1 shl 26 = 67108864.
        if (composer.changedInstance(onDismiss)) dirty = dirty or 67108864 else dirty = dirty or 33554432
        val default3 = changed1 and 0x200
        var supply = footer
        // Footer is compared only when the caller left its slot (0x30000000) empty. Otherwise the
        // caller's bits for it stand as given.
        if (default3 != 0) {
            dirty = dirty or 0x30000000
        } else if ((changed and 0x30000000) == 0) {
            if (composer.changedInstance(footer)) dirty = dirty or 536870912 else dirty = dirty or 268435456
        }
        // The body is skipped only when bit 0 is clear and every slot tested by 0x12492493 holds
        // exactly its "same" bit. This includes the onInteractionStart and onInteractionEnd slots,
        // which can get bits only from the caller.
        if (composer.shouldExecute(dirty and 0x12492493 != 306783378, dirty and 1)) {
            // Applies the null defaults for omitted parameters, so the rest of the body and the
            // restarter below see null rather than the caller's placeholder.
            suggested = if (default != 0) null else suggested
            close = if (default1 != 0) null else close
            end = if (default2 != 0) null else end
            supply = if (default3 != 0) null else supply
            // The page-count provider built from images is remembered. It is rebuilt only when a
            // different images instance arrives, and the pager calls it as () -> Int.
            val imagesChanged = composer.changedInstance(images)
            var pageCountValue = composer.rememberedValue()
            val empty = androidx.compose.runtime.Composer.Empty
            if (imagesChanged || pageCountValue == empty) {
                pageCountValue = ListSizeProvider(images, 5)
                composer.updateRememberedValue(pageCountValue)
            }
            val pageCount = pageCountValue as () -> Int
            // index's slot on its own. The value 4 means index reads as different, which the
            // scroll effect below relies on.
            val pageFlags = dirty and 0xe
            val pagerState = PagerStates.rememberPagerState(index, pageCount, composer, pageFlags, 2)
            val scrollPosition = pagerState.scrollPosition
            // State of the thumbnail row. It is read by the visible-indices derived state, the
            // scroll task and drawThumbnailStrip, so all three see the same list.
            val listState = LazyListStates.rememberListState(0, 0, 3, composer)
            // The coroutine scope is created once per position in the composition. It is later
            // handed to the task that scrolls the thumbnail row.
            var scopeValue = composer.rememberedValue()
            if (scopeValue == empty) {
                scopeValue = ComposerUtils.createCoroutineScope(composer)
                composer.updateRememberedValue(scopeValue)
            }
            val coroutineScope = scopeValue as TaskScope
            var visibleValue = composer.rememberedValue()
            if (visibleValue == empty) {
                // Derived from listState and created only once. This works because listState is
                // itself remembered at this position and keeps its identity.
                visibleValue = androidx.compose.runtime.derivedStateOf(VisibleIndicesProvider(listState, 9))
                composer.updateRememberedValue(visibleValue)
            }
            val visibleIndices = visibleValue as DerivedState<*>
            // The task is rebuilt when the pager state instance changes or index reads as
            // different. It is registered with index as its key, so a new index from the caller
            // re-runs it against the pager.
            val indexChanged = composer.changed(pagerState) or (pageFlags == 4)
            var scrollEffect = composer.rememberedValue()
            if (indexChanged || scrollEffect == empty) {
                scrollEffect = ScrollToPageEffect(pagerState, index, null, 2)
                composer.updateRememberedValue(scrollEffect)
            }
            ComposerUtils.sideEffect(index, scrollEffect as Function2<*, *, *>, composer)
            // Rebuilt when the pager state changes or onImageChanged's slot (0x1c00) equals 2048,
            // its "different" bit. This keeps the task from holding an outdated callback.
            val pageChanged = composer.changed(pagerState) or ((dirty and 0x1c00) == 2048)
            var pageEffect = composer.rememberedValue()
            if (pageChanged || pageEffect == empty) {
                pageEffect = EffectTask(pagerState, onImageChanged, null, 15)
                composer.updateRememberedValue(pageEffect)
            }
            ComposerUtils.sideEffect(pagerState, pageEffect as Function2<*, *, *>, composer)
            // The same pattern applies to the optional onInteraction callback, whose slot is
            // 0x1c00000 with "different" bit 8388608. A null callback is captured as is.
            val settleChanged = composer.changed(pagerState) or ((0x1c00000 and dirty) == 8388608)
            var settleEffect = composer.rememberedValue()
            if (settleChanged || settleEffect == empty) {
                settleEffect = EffectTask(pagerState, end, null, 16)
                composer.updateRememberedValue(settleEffect)
            }
            ComposerUtils.sideEffect(pagerState, settleEffect as Function2<*, *, *>, composer)
            val fillSize = SizeModifiers.fillMaxSizeModifier
            val topArrangement = Arrangement.Top
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement, Alignment.Start, composer, 0)
            // Each layout node is emitted with its measure policy, locals, key hash and modifier.
            val keyHash = composer.compositeKeyHashCode
            // Folds the 64-bit key hash into an Int by XORing its high half into its low half. For
            // example, 0x0000000100000002 gives 0x100000003, which truncates to 3.
            val hash = (keyHash xor (keyHash ushr 32)).toInt()
            val localMap = composer.currentCompositionLocalMap
            val columnModifier = ModifierMaterializer.materialize(fillSize, composer)
            val nodeFactory = ComposeUiNode.Constructor
            // On the first composition at this position, inserting is true and a new node is
            // created. On later passes the existing node is reused and only updated.
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
            // These writes give the node its column policy, resolved locals, key hash and
            // modifier, in that order. All of them precede the children emitted below.
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, setMeasurePolicy)
            val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
            androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(composer).set(hash, setKeyHash)
            val applyUpdate = ComposeUiNode.applyUpdate
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyUpdate)
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<Nothing>(composer).set(columnModifier, setModifier)
            var chromeValue = composer.rememberedValue()
            if (chromeValue == empty) {
                // Chrome visibility starts true. It is passed to the page content lambda and read
                // again below to decide whether the footer shows.
                chromeValue = androidx.compose.runtime.mutableStateOf(true)
                composer.updateRememberedValue(chromeValue)
            }
            val chromeVisible = chromeValue as MutableValue
            // Weight guard. With the literal 1.0 weight it never reports.
            if (!(1.0f > 0.0)) {
                ErrorReporter.illegalArgument("invalid weight; must be greater than zero")
            }
            // A weight of 1 with fill set lets the pager box take the column height that the
            // counter and strip leave over.
            val weight = WeightModifier(1.0f, true)
            val topStart = Alignment.TopStart
            val pagerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val keyHash2 = composer.compositeKeyHashCode
            val hash2 = (keyHash2 xor (keyHash2 ushr 32)).toInt()
            val localMap2 = composer.currentCompositionLocalMap
            val pagerModifier = ModifierMaterializer.materialize(weight, composer)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(pagerPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(localMap2, setLocalMap)
            // Same node setup as the column, with the key-hash write delegated to
            // NodeHelpers.applyKeyHash.
            NodeHelpers.applyKeyHash(hash2, composer, setKeyHash, composer, applyUpdate)
            androidx.compose.runtime.Updater<Nothing>(composer).set(pagerModifier, setModifier)
            // Reading chromeVisible.value here subscribes this function to it, so a change
            // recomposes the viewer. The page lambda is remembered under its own key and captures
            // images, the dismiss callbacks and chromeVisible.
            Pagers.horizontalPager(pagerState,
                    fillSize,
                    null,
                    null,
                    0,
                    0.0f,
                    null,
                    null, chromeVisible.value as Boolean, null, null, null,
                    ComposableRenderer.rememberLambda(-2105744652,
                            GalleryPageContent(images, close,
                                    onInteractionStart, onInteractionEnd,
                                    onDismiss, chromeVisible), composer), composer, 48, 16124)
            val showFooter = chromeVisible.value as Boolean
            val base = UiModifier
            // The footer appears only while chrome is visible and the pager is not mid-scroll. For
            // example, during a swipe the footer box is dropped and then returns when scrolling
            // stops.
            if (showFooter && !pagerState.scrollState.isScrollInProgress()) {
                // The footer and no-footer paths use different group keys, so the composer can
                // tell the two shapes apart. Each path opens and closes exactly one group.
                composer.startReplaceableGroup(1054399508)
                val bottomStart = Alignment.BottomStart
                val footerModifier = BoxScopeImpl.align(base, bottomStart)
                val footerPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val keyHash3 = composer.compositeKeyHashCode
                val hash3 = (keyHash3 xor (keyHash3 ushr 32)).toInt()
                val localMap3 = composer.currentCompositionLocalMap
                val materializedFooter = ModifierMaterializer.materialize(footerModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composer).set(footerPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(localMap3, setLocalMap)
                NodeHelpers.applyKeyHash(hash3, composer, setKeyHash, composer, applyUpdate)
                androidx.compose.runtime.Updater<Nothing>(composer).set(materializedFooter, setModifier)
                // A null footer still gets an empty group, so the group structure inside the
                // footer box stays consistent.
                if (supply == null) {
                    composer.startReplaceableGroup(-752352699)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceableGroup(2053940540)
                    // Moves footer's slot from bits 28–30 down to bits 1–3 for the slot call. For
                    // example, a changed footer (1 shl 29) gives (1 shl 29) shr 27 and 0xe = 4.
                    NodeHelpers.renderSlot(dirty shr 27 and 0xe, supply, composer, false)
                    composer.endReplaceGroup()
                }
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceableGroup(1047815821)
                composer.endReplaceGroup()
            }
            // Closes the weighted pager box. The outer column stays open for the counter and the
            // strip.
            composer.endNode()
            // Reading currentPage during composition makes the counter and the strip scroll check
            // follow page changes.
            val pageIndex = (scrollPosition.currentPage as IntStateValue).intValue
            // Scroll the thumbnail strip when the current page is outside its visible items.
            if (!(visibleIndices.value as List<*>).isEmpty() && pageIndex >= 0) {
                // For example, with visible thumbnails 3..7, page 9 or page 1 triggers a scroll
                // and page 5 does not. An empty visible list skips the check entirely.
                val first = ((visibleIndices.value as List<*>).first() as Number).toInt()
                if (pageIndex > ((visibleIndices.value as List<*>).last() as Number).toInt() || first > pageIndex) {
                    // Both no-scroll paths open a group with the same key, so the single
                    // endReplaceGroup below closes whichever group was opened.
                    composer.startReplaceableGroup(2076434390)
                    // The task is rebuilt when the scope, the list state or the target page
                    // changes. It is keyed on pageIndex, so each new out-of-range page starts its
                    // own scroll.
                    val scrollChanged = composer.changedInstance(coroutineScope) or composer.changed(listState) or composer.changed(pageIndex)
                    var scrollTask = composer.rememberedValue()
                    if (scrollChanged || scrollTask == empty) {
                        scrollTask = EffectTask(coroutineScope, listState, pageIndex, null)
                        composer.updateRememberedValue(scrollTask)
                    }
                    ComposerUtils.sideEffect(pageIndex, scrollTask as Function2<*, *, *>, composer)
                } else {
                    composer.startReplaceableGroup(2069471015)
                }
            } else {
                composer.startReplaceableGroup(2069471015)
            }
            composer.endReplaceGroup()
            val colorsLocal = AccountTheme.LocalColors
            // A gray0 full-width strip behind the counter text, laid out as a column centred
            // horizontally.
            val indicatorModifier = FoundationModifiers.background(base,
                    (composer.consume(colorsLocal) as ColorTheme).gray0,
                    GraphicsModifiers.rectangleShape).fillMaxWidth(1.0f)
            val indicatorPolicy = ColumnPolicies.columnMeasurePolicy(topArrangement,
                    Alignment.CenterHorizontally,
                    composer, 48)
            val keyHash4 = composer.compositeKeyHashCode
            val hash4 = (keyHash4 xor (keyHash4 ushr 32)).toInt()
            val localMap4 = composer.currentCompositionLocalMap
            val materializedIndicator = ModifierMaterializer.materialize(indicatorModifier, composer)
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(indicatorPolicy, setMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(localMap4, setLocalMap)
            NodeHelpers.applyKeyHash(hash4, composer, setKeyHash, composer, applyUpdate)
            androidx.compose.runtime.Updater<Nothing>(composer).set(materializedIndicator, setModifier)
            // Shows a one-based position. For example, page index 0 of 12 pages reads "1 / 12".
            TextComposables.text((pageIndex + 1).toString() + " / " + pagerState.pageCount(),
                    null,
                    (composer.consume(colorsLocal) as ColorTheme).gray5,
                    null,
                    0L, null,
                    null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138)
            composer.endNode()
            val currentPage = (scrollPosition.currentPage as IntStateValue).intValue
            // images keeps its slot (0x70), because it is the second parameter in both functions.
            // Shifting by 3 moves preselected from 0x380 to the strip's 0x1c00 and onImageChanged
            // from 0x1c00 to 0xe000. The strip's own slots for its state and index stay empty, so
            // the strip compares those itself.
            val shifted = dirty shl 3
            drawThumbnailStrip(listState,
                    images,
                    currentPage,
                    suggested,
                    onImageChanged, composer, dirty and 0x70 or (shifted and 0x1c00) or (shifted and 0xe000))
            // Closes the outer column opened at the start of the body.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // The restarter captures the already-resolved defaults together with the caller's original
        // changed and changed1.
        composer.endRestartGroup()?.updateScope(ScopeUpdateRecord(index, images, suggested, onImageChanged, close, onInteractionStart, onInteractionEnd, end, onDismiss, supply, changed, changed1) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * Shows the header content inside an animated visibility block driven by isExpanded and
     * labelled "galleryHeader". The content lambda captures groupedImages and both click
     * callbacks.
     */
    @JvmStatic
    fun drawGalleryHeader(
            groupedImages: List<String>,
            onCloseButtonClick: () -> Unit,
            onGroupClick: (Int) -> Unit,
            isExpanded: Boolean,
            composer: Composer,
            changed: Int
    ) {
        val composer = composer as Composer
        composer.startRestartGroup(472181186)
        var dirty = changed
        if (composer.changedInstance(groupedImages)) dirty = dirty or 4 else dirty = dirty or 2
        if (composer.changedInstance(onCloseButtonClick)) dirty = dirty or 32 else dirty = dirty or 16
        if (composer.changedInstance(onGroupClick)) dirty = dirty or 256 else dirty = dirty or 128
        if (composer.changed(isExpanded)) dirty = dirty or 2048 else dirty = dirty or 1024
        // The mask 0x493 tests bit 0 and the four slots. If all four read "same", dirty is
        // 2|16|128|1024 = 1170 and the body may be skipped.
        if (composer.shouldExecute(dirty and 0x493 != 1170, dirty and 1)) {
            // The flags are 0x186000 plus isExpanded's slot moved from bits 10–12 to bits 1–3. For
            // example, 2048 shr 9 = 4.
            VisibilityAnimations.animatedVisibility(isExpanded, null, null, null, "galleryHeader", null, ComposableRenderer.rememberLambda(448285701,
                    HeaderContent(groupedImages, onGroupClick, onCloseButtonClick, 6), composer), composer, 0x186000 or (dirty shr 9 and 0xe), 46)
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(ComposableRestarter(groupedImages, onCloseButtonClick, onGroupClick, isExpanded, changed) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * Draws a rounded, padded, clickable box. It holds a 40 dp thumbnail loaded with title as the
     * painter source and, when chevronRotation is not null, a small circular icon drawn from its
     * resId.
     */
    @JvmStatic
    fun drawTitleRow(
            title: String,
            isExpanded: Boolean,
            chevronRotation: Drawable?,
            onClick: () -> Unit,
            composer: Composer,
            changed: Int
    ) {
        val composer = composer as Composer
        composer.startRestartGroup(-767262658)
        var dirty = changed
        if (composer.changed(title)) dirty = dirty or 4 else dirty = dirty or 2
        if (composer.changed(isExpanded)) dirty = dirty or 32 else dirty = dirty or 16
        if (composer.changed(chevronRotation)) dirty = dirty or 256 else dirty = dirty or 128
        if (composer.changedInstance(onClick)) dirty = dirty or 2048 else dirty = dirty or 1024
        if (composer.shouldExecute(dirty and 0x493 != 1170, dirty and 1)) {
            val horizontalPadding = 8f
            val base = UiModifier
            val padded = base.padding(horizontal = horizontalPadding.dp)
            val borderWidth = 2f
            // The outline uses the theme's strong outline colour when expanded and
            // ColorTheme.neutral otherwise. Each branch sits in its own replaceable group.
            val color =
                    if (isExpanded) {
                        composer.startReplaceableGroup(1394969964)
                        val expandedColor = (composer.consume(AccountTheme.LocalColors) as ColorTheme).outline().strong()
                        composer.endReplaceGroup()
                        expandedColor
                    } else {
                        composer.startReplaceableGroup(1394970605)
                        composer.endReplaceGroup()
                        ColorTheme.neutral
                    }
            val cornerRadius = 4f
            // The border and the background share the same 4-radius rounded shape, and the border
            // is applied to the already padded modifier.
            val bordered = FoundationModifiers.border(padded, borderWidth, color, Shapes.rounded(cornerRadius))
            val neutral = ColorTheme.neutral
            val filled = FoundationModifiers.background(bordered, neutral, Shapes.rounded(cornerRadius))
            // The click forwarder is rebuilt only when onClick's slot (0x1c00) reads 2048, its
            // "different" bit. Otherwise the remembered one keeps being used.
            val clickChanged = (dirty and 0x1c00) == 2048
            var clickAction = composer.rememberedValue()
            if (clickChanged || clickAction == androidx.compose.runtime.Composer.Empty) {
                clickAction = ClickForwarder(14, onClick)
                composer.updateRememberedValue(clickAction)
            }
            val clickableModifier =
                    FoundationModifiers.clickable(filled, clickAction as () -> Unit, null, false, 15)
            val topStart = Alignment.TopStart
            val rowPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val currentCompositeKeyHash = composer.compositeKeyHashCode
            val hash = (currentCompositeKeyHash xor (currentCompositeKeyHash ushr 32)).toInt()
            val currentCompositionLocalMap = composer.currentCompositionLocalMap
            val modifierOf = ModifierMaterializer.materialize(clickableModifier, composer)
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
            androidx.compose.runtime.Updater<Nothing>(composer).set(currentCompositionLocalMap, setLocalMap)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            androidx.compose.runtime.Updater<Nothing>(composer).set(hash, setKeyHash)
            val applyUpdate = ComposeUiNode.applyUpdate
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(applyUpdate)
            val setModifier = ComposeUiNode.SetModifier
            androidx.compose.runtime.Updater<Nothing>(composer).set(modifierOf, setModifier)
            // The thumbnail gets 8 dp padding on every side, a 40 dp size and a neutral rounded
            // border. The painter flags pass title's slot (dirty and 0xe) unchanged.
            FoundationModifiers.image(ImagePainters.rememberPainter(title, null, null, composer, dirty and 0xe, 62), null,
                    FoundationModifiers.border(base.padding(horizontalPadding.dp).size(40f.dp), borderWidth, neutral, Shapes.rounded(cornerRadius)),
                    null, null, 0.0f, null, composer, 56, 120)
            // A null chevronRotation emits an empty group, so the presence or absence of the icon
            // box is tracked by group key.
            if (chevronRotation == null) {
                composer.startReplaceableGroup(-751423725)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceableGroup(-751423724)
                val iconBackground = FoundationModifiers.background(DrawModifiers.clip(base, Shapes.circle),
                        (composer.consume(AccountTheme.LocalColors) as ColorTheme).gray2, GraphicsModifiers.rectangleShape)
                // The icon box is clipped to a circle with a gray2 background, aligned top-start,
                // and padded by the corner radius value.
                val iconModifier = BoxScopeImpl.align(iconBackground, topStart).padding(cornerRadius.dp)
                val iconPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
                val iconKeyHash = composer.compositeKeyHashCode
                val iconHash = (iconKeyHash xor (iconKeyHash ushr 32)).toInt()
                val iconLocalMap = composer.currentCompositionLocalMap
                val materializedIcon = ModifierMaterializer.materialize(iconModifier, composer)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                androidx.compose.runtime.Updater<Nothing>(composer).set(iconPolicy, setMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(iconLocalMap, setLocalMap)
                NodeHelpers.applyKeyHash(iconHash, composer, setKeyHash, composer, applyUpdate)
                androidx.compose.runtime.Updater<Nothing>(composer).set(materializedIcon, setModifier)
                FoundationModifiers.image(PainterResources.painter(chevronRotation.resId, composer, 0), null,
                        base.size(20f.dp), null, null, 0.0f, null, composer, 440, 120)
                composer.endNode()
                composer.endReplaceGroup()
            }
            // Closes the outer clickable box after the thumbnail and the optional icon.
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(ComposableRestarter(title, isExpanded, chevronRotation, onClick, changed, 17) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * Draws a full-width strip on the surface colour with 16 dp vertical padding and insets
     * padding. It holds a lazy row of thumbnails driven by strategy, plus two 56×40 dp gradient
     * overlays at the start and end edges.
     */
    @JvmStatic
    fun drawThumbnailStrip(
            strategy: ListStateModel,
            images: List<String>,
            index: Int,
            preselected: Drawable?,
            onImageChanged: (Int) -> Unit,
            composer: Composer,
            changed: Int
    ) {
        val composer = composer as Composer
        composer.startRestartGroup(491218520)
        var dirty: Int
        // Here a parameter is compared only when the caller left its slot empty. For example, from
        // the viewer the images bits arrive already set and are not re-checked.
        if ((changed and 6) == 0) {
            dirty = (if (composer.changed(strategy)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) dirty = dirty or (if (composer.changedInstance(images)) 32 else 16)
        if ((changed and 0x180) == 0) dirty = dirty or (if (composer.changed(index)) 256 else 128)
        if ((changed and 0xc00) == 0) dirty = dirty or (if (composer.changed(preselected)) 2048 else 1024)
        if ((changed and 0x6000) == 0) dirty = dirty or (if (composer.changedInstance(onImageChanged)) 16384 else 8192)
        // The mask 0x2493 tests bit 0 and five slots. If all read "same", dirty is
        // 2|16|128|1024|8192 = 9362 and the body may be skipped.
        if (composer.shouldExecute(dirty and 0x2493 != 9362, dirty and 1)) {
            val base = UiModifier
            val fillWidth = base.fillMaxWidth(1.0f)
            val colorsLocal = AccountTheme.LocalColors
            val stripModifier = PaddingModifiers.insetsPadding(FoundationModifiers.background(fillWidth, (composer.consume(colorsLocal) as ColorTheme).surface().base(), GraphicsModifiers.rectangleShape).padding(vertical = 16f.dp))
            val topStart = Alignment.TopStart
            val stripPolicy = BoxPolicies.boxMeasurePolicy(topStart, false)
            val currentCompositeKeyHash = composer.compositeKeyHashCode
            val hash = (currentCompositeKeyHash xor (currentCompositeKeyHash ushr 32)).toInt()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val modifierOf = ModifierMaterializer.materialize(stripModifier, composer)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(stripPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.applyUpdate)
            androidx.compose.runtime.Updater<Nothing>(composer).set(modifierOf, ComposeUiNode.SetModifier)
            // The row content is rebuilt when images is a new instance or when index, preselected
            // or onImageChanged read as different. Changes to strategy alone keep the remembered
            // content.
            val changed2 =
                    composer.changedInstance(images) or ((dirty and 0x380) == 256) or
                            ((dirty and 0x1c00) == 2048) or ((0xe000 and dirty) == 16384)
            var content = composer.rememberedValue()
            if (changed2 || content == androidx.compose.runtime.Composer.Empty) {
                content = ThumbnailStripHandler(images,
                        index,
                        preselected, onImageChanged)
                composer.updateRememberedValue(content)
            }
            // strategy is passed as the row's state. Its slot is shifted from bits 1–3 to 4–6 for
            // the callee, so 4 becomes 32.
            LazyLists.lazyRow(null, strategy, null, null, null, null, false, null, content as (Any?) -> Unit, composer, dirty shl 3 and 0x70, 509)
            val boxScope = BoxScopeImpl
            val startEdge = boxScope.align(base, topStart)
            val edgeWidth = 56f
            val startSized = startEdge.width(edgeWidth.dp)
            val edgeHeight = 40f
            val startFade = startSized.height(edgeHeight.dp)
            val surface = (composer.consume(colorsLocal) as ColorTheme).surface().base()
            val fadedColor = Color.Unspecified
            // Emitted after the row, so the start overlay sits on top of the first thumbnails. It
            // fades from the surface colour to Color.Unspecified.
            BoxPolicies.box(FoundationModifiers.brushBackground(startFade,
                    Gradients.horizontal(listOf(surface, fadedColor)), null, 6), composer, 0)
            val endFade = boxScope.align(base, Alignment.TopEnd).width(edgeWidth.dp).height(edgeHeight.dp)
            val endSurface = (composer.consume(colorsLocal) as ColorTheme).surface().base()
            // The end overlay mirrors the start one, with the gradient running from
            // Color.Unspecified to the surface colour.
            BoxPolicies.box(FoundationModifiers.brushBackground(endFade,
                    Gradients.horizontal(listOf(fadedColor, endSurface)), null, 6), composer, 0)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        composer.endRestartGroup()?.updateScope(ThumbnailRestarter(strategy, images, index, preselected, onImageChanged, changed, 10) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * Shows one image that can be zoomed and panned through a custom pointer handler and dragged
     * vertically between anchors. The back button resets zoom while zoomed. A background colour is
     * drawn behind it from the drag progress. text is passed to rememberPainter as the image
     * source.
     */
    @JvmStatic
    fun drawImageSheet(
            text: String,
            onTap: () -> Unit,
            onInteractionStart: () -> Unit,
            onInteractionEnd: () -> Unit,
            onDismiss: () -> Unit,
            composer: Composer,
            changed: Int
    ) {
        val composer = composer as Composer
        composer.startRestartGroup(-692906051)
        var dirty = changed
        if (composer.changed(text)) dirty = dirty or 4 else dirty = dirty or 2
        if (composer.changedInstance(onTap)) dirty = dirty or 32 else dirty = dirty or 16
        if (composer.changedInstance(onInteractionStart)) dirty = dirty or 256 else dirty = dirty or 128
        if (composer.changedInstance(onInteractionEnd)) dirty = dirty or 2048 else dirty = dirty or 1024
        if (composer.changedInstance(onDismiss)) dirty = dirty or 16384 else dirty = dirty or 8192
        if (composer.shouldExecute(dirty and 0x2493 != 9362, dirty and 1)) {
            val painter = ImagePainters.rememberPainter(text, null, null, composer, 0xe and dirty, 62)
            val empty = androidx.compose.runtime.Composer.Empty
            var scaleValue = composer.rememberedValue()
            if (scaleValue == empty) {
                // Zoom scale, starting at 1. The zoom check, the drag-enable check, the back reset
                // and the layer transform all read it.
                scaleValue = FloatStateValue(1.0f)
                composer.updateRememberedValue(scaleValue)
            }
            val scale = scaleValue as FloatStateValue
            var offsetValue = composer.rememberedValue()
            if (offsetValue == empty) {
                // Pan offset, starting at packed value 0. It is shared by the gesture handler, the
                // reset action and the layer transform.
                offsetValue = androidx.compose.runtime.mutableStateOf(OffsetValue(0L))
                composer.updateRememberedValue(offsetValue)
            }
            val offset = offsetValue as MutableValue
            var imageSizeValue = composer.rememberedValue()
            if (imageSizeValue == empty) {
                val max = Int.MAX_VALUE.toLong()
                // Both packed halves start at Int.MAX_VALUE: (max shl 32) or max =
                // 0x7FFFFFFF7FFFFFFF, until a size callback writes a measured size.
                imageSizeValue = androidx.compose.runtime.mutableStateOf(PackedIntSize(max shl 32 or (max and 0xffffffffL)))
                composer.updateRememberedValue(imageSizeValue)
            }
            val imageSize = imageSizeValue as MutableValue
            var containerSizeValue = composer.rememberedValue()
            if (containerSizeValue == empty) {
                val max = Int.MAX_VALUE.toLong()
                containerSizeValue = androidx.compose.runtime.mutableStateOf(PackedIntSize(max shl 32 or (max and 0xffffffffL)))
                composer.updateRememberedValue(containerSizeValue)
            }
            val containerSize = containerSizeValue as MutableValue
            val localDensity = composer.consume(LocalDensity) as DensityScope
            val densityChanged = composer.changed(localDensity)
            var thresholdValue = composer.rememberedValue()
            if (densityChanged || thresholdValue == empty) {
                // Stores localDensity.toPx(24f) and recomputes it only when the density object
                // changes.
                thresholdValue = localDensity.toPx(24f)
                composer.updateRememberedValue(thresholdValue)
            }
            val threshold = (thresholdValue as Number).toFloat()
            val layoutDirection = composer.consume(LocalLayoutDirection) as LayoutDirectionKind
            val insetsCache: WeakHashMap<*, *> = InsetsHolder.viewCache
            val insets = InsetsLookup.current(composer).insets
            val backgroundColor = (composer.consume(AccountTheme.LocalColors) as ColorTheme).gray0
            // No input keys are given, so the saved drag state is never reset by a key change. It
            // is only saved and restored through the saver.
            val stateStore = arrayOfNulls<Any>(0)
            val saver = StateSaver(StateSaveFunction(28), 10, StateRestoreFunction(15))
            var initValue = composer.rememberedValue()
            if (initValue == empty) {
                // The factory is remembered once, so rememberSaveable is always given the same
                // init lambda.
                initValue = DragStateFactory(0.toByte(), 5)
                composer.updateRememberedValue(initValue)
            }
            val dragState = Saveables.rememberSaveable(stateStore, saver, initValue as () -> Any?, composer, 384) as DragState
            var zoomedValue = composer.rememberedValue()
            if (zoomedValue == empty) {
                zoomedValue = androidx.compose.runtime.derivedStateOf(ZoomStateCheck(19, scale))
                composer.updateRememberedValue(zoomedValue)
            }
            val isZoomed = zoomedValue as DerivedState<*>
            var progressValue = composer.rememberedValue()
            if (progressValue == empty) {
                // Drag progress is derived from the drag state and the container size, so it
                // updates as either changes without recomposing this body.
                progressValue = androidx.compose.runtime.derivedStateOf(DragProgressCalculator(dragState, 3, containerSize))
                composer.updateRememberedValue(progressValue)
            }
            val dragProgress = progressValue as DerivedState<*>
            val dragChanged = composer.changed(dragState)
            val startFlags = dirty and 0x380
            val endFlags = dirty and 0x1c00
            // The outcome effect is rebuilt when the drag state instance changes or when
            // onInteractionStart (0x380 == 256), onInteractionEnd (0x1c00 == 2048) or onDismiss
            // (0xe000 == 16384) read as different.
            val outcomeChanged = dragChanged or (startFlags == 256) or (endFlags == 2048) or ((dirty and 0xe000) == 16384)
            var outcomeEffect = composer.rememberedValue()
            if (outcomeChanged || outcomeEffect == empty) {
                outcomeEffect = DragOutcomeEffect(dragState, onInteractionStart, onInteractionEnd, onDismiss, null, 2)
                composer.updateRememberedValue(outcomeEffect)
            }
            ComposerUtils.sideEffect(dragState, outcomeEffect as Function2<*, *, *>, composer)
            val zoomed = isZoomed.value as Boolean
            var resetValue = composer.rememberedValue()
            if (resetValue == empty) {
                // The reset action is remembered once. It only captures the scale and offset
                // states, which are themselves remembered and keep their identity.
                resetValue = ZoomResetAction(scale, offset, 0)
                composer.updateRememberedValue(resetValue)
            }
            // Back handling is active only while zoomed, so an unzoomed sheet leaves back presses
            // to outer handlers.
            BackHandlers.backHandler(zoomed, resetValue as () -> Unit, 48, composer, 0)
            val center = Alignment.Center
            val fillSize = SizeModifiers.fillMaxSizeModifier
            val trackerChanged = composer.changed(dragState)
            var trackerValue = composer.rememberedValue()
            if (trackerChanged || trackerValue == empty) {
                trackerValue = SizeTracker(dragState, 2, containerSize)
                composer.updateRememberedValue(trackerValue)
            }
            // Container size tracking sits at the base of the chain, on the fill-size modifier,
            // and is rebuilt only when the drag state instance changes.
            val tracked = LayoutCallbacks.onSizeChanged(fillSize, trackerValue as (Any?) -> Unit)
            val colorChanged = composer.changed(backgroundColor)
            var drawerValue = composer.rememberedValue()
            if (colorChanged || drawerValue == empty) {
                // The drawer is rebuilt when the background colour changes. It holds the derived
                // drag progress rather than its value, so the progress is read at draw time.
                drawerValue = BackgroundDrawer(backgroundColor, dragProgress, 1)
                composer.updateRememberedValue(drawerValue)
            }
            val drawn = DrawModifiers.drawBehind(tracked, drawerValue as (Any?) -> Unit)
            // The handler is rebuilt when any captured input changes: onInteractionEnd,
            // onInteractionStart, threshold, insets, density, layout direction, or onTap (0x70 ==
            // 32). The scale, offset and size states are remembered and never change identity.
            val gestureChanged = (endFlags == 2048) or (startFlags == 256) or composer.changed(threshold) or
                    composer.changed(insets) or composer.changed(localDensity) or composer.changed(layoutDirection.ordinal) or
                    ((dirty and 0x70) == 32)
            var handlerValue = composer.rememberedValue()
            if (gestureChanged || handlerValue == empty) {
                handlerValue = ZoomGestureHandler(onInteractionEnd, onInteractionStart, threshold, insets, localDensity,
                        layoutDirection, scale, offset, imageSize, containerSize, onTap)
                composer.updateRememberedValue(handlerValue)
            }
            val handler = handlerValue as PointerInputEventHandler
            val gestureModifier = PointerModifiers.pointerInput(drawn, Unit, handler)
            val orientation = DragOrientation.Vertical
            // Dragging to dismiss is only enabled while the image is not zoomed and rests at the first anchor.
            val dragEnabled = scale.floatValue == 1.0f && (dragState.currentAnchor.value as Number).toInt() == 0
            val flingDefaults = FlingBehaviors.defaults
            var thresholdLambda = composer.rememberedValue()
            if (thresholdLambda == empty) {
                thresholdLambda = FlingThreshold(21)
                composer.updateRememberedValue(thresholdLambda)
            }
            // The fling behaviour uses the drag state and a threshold lambda remembered once. The
            // whole chain is built in order: size tracking, background drawing, pointer input,
            // anchored drag, and finally the graphics layer.
            val dragModifier = DragModifiers.anchoredDraggable(gestureModifier, dragState, orientation, dragEnabled,
                    FlingBehaviors.flingBehavior(dragState, thresholdLambda as (Any?) -> Any?, composer, FlingBehaviors.changedMask shl 9 or 0x30))
            val layerChanged = composer.changed(dragState)
            var layerValue = composer.rememberedValue()
            if (layerChanged || layerValue == empty) {
                // The layer transform reads drag state, scale and offset. It is rebuilt only when
                // the drag state instance changes.
                layerValue = LayerTransform(dragState, scale, offset, 24)
                composer.updateRememberedValue(layerValue)
            }
            val layered = GraphicsModifiers.graphicsLayer(dragModifier, layerValue as (Any?) -> Unit)
            val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
            val currentCompositeKeyHash = composer.compositeKeyHashCode
            // XOR is commutative, so this gives the same fold as in the other functions.
            val hash = ((currentCompositeKeyHash ushr 32) xor currentCompositeKeyHash).toInt()
            val compositionLocalMap = composer.currentCompositionLocalMap
            val modifierOf = ModifierMaterializer.materialize(layered, composer)
            val nodeFactory = ComposeUiNode.Constructor
            composer.startNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            androidx.compose.runtime.Updater<Nothing>(composer).set(compositionLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
            androidx.compose.runtime.Updater<Nothing>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
            androidx.compose.runtime.Updater<Nothing>(composer).reconcile(ComposeUiNode.applyUpdate)
            androidx.compose.runtime.Updater<Nothing>(composer).set(modifierOf, ComposeUiNode.SetModifier)
            // The image fills the box below a 68 dp top padding. SizeCapture is remembered once
            // and records the image's size into imageSize.
            val imageModifier = fillSize.padding(top = 68f.dp)
            var sizeCapture = composer.rememberedValue()
            if (sizeCapture == empty) {
                sizeCapture = SizeCapture(imageSize, 29)
                composer.updateRememberedValue(sizeCapture)
            }
            // The image is centred and scaled with fit, so it keeps its aspect ratio inside the
            // padded area.
            FoundationModifiers.image(painter, null, LayoutCallbacks.onSizeChanged(imageModifier, sizeCapture as (Any?) -> Unit),
                    center, ContentScales.fit, 0.0f, null, composer, 28088, 96)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
        // The restarter carries the five parameters and the caller's original changed bits.
        composer.endRestartGroup()?.updateScope(
                ImageSheetBlock(text, onTap, onInteractionStart, onInteractionEnd, onDismiss, changed, 0) as (androidx.compose.runtime.Composer, Int) -> Unit)
    }

    /**
     * Assigns value to the float state's floatValue, for example to move the remembered zoom scale
     * away from its starting 1.
     */
    @JvmStatic
    fun setFloatState(state: FloatStateValue, value: Float) {
        state.floatValue = value
    }

    /**
     * Stores the offset value into the given mutable state. The value is passed before the state.
     */
    @JvmStatic
    fun setSizeState(value: OffsetValue, state: MutableValue) {
        state.value = value
    }
}

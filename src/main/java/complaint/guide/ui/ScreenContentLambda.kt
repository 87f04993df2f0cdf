/*
 * Bundles many small callbacks into one class: the index fixed at construction picks which arm of
 * invoke runs, and every later call goes to that same arm. Most arms are composable bodies that
 * read p1 as a layout, list or grid scope, p2 as the Composer and p3 as the changed bitmask, emit
 * text, spacers, placeholder bars or nested layout nodes, and return EmptyResult.value. Arms 1 and
 * 2 instead answer a yes-or-no question about a thrown error or an HTTP response. Arms 6, 7, 22
 * and 23 build and return a title object inside replaceable groups. All casts are unchecked, so a
 * caller must pass arguments of the types its index expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package complaint.guide.ui

import camera.image.HashCombiner
import app.account.screens.UserInfoScreens
import app.account.ui.UserInfoComponents
import app.address.text.AddressStrings
import app.address.text.AddressTitles
import material.DividerKt
import app.cart.collect.TextCalls
import androidx.compose.runtime.Composer
import app.complaint.guide.SpacerKt
import app.complaint2.MelmeTecScreen
import app.compose.lambda.MyReviewComposables
import app.confirmation.ConfirmationSection
import app.functions.TriFunction
import app.lazy.ItemAnimationSpec
import app.network.response.ClientResponse
import app.network.retry.RetryDefaults
import app.network.retry.RetryScope
import app.resource.EmptyListStrings
import resources.StringResources
import app.resources2.DrawableResources
import app.review.i18n.ActionStrings
import app.review.i18n.ReviewStrings
import app.search.suggest.SearchComposeKt
import app.sheet.strings.BottomSheetStrings
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import norvinix.CancellationUtils
import app.ui.compose2.ConfirmationScreens
import app.ui.compose2.EmptyTitle
import app.ui.compose2.InfoMessageKt
import app.ui.compose2.ResIdImage
import app.ui.compose2.UiMarker
import app.ui.components.ComposeWidgets
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.BoxScopeInstance
import app.ui.layout.ColumnMeasure
import androidx.compose.foundation.layout.ColumnScope
import app.ui.layout.PaddingKt
import app.ui.layout.RowMeasure
import androidx.compose.foundation.layout.RowScope
import app.ui.layout.SizeSpec
import modifiers.ModifierMaterializer
import androidx.compose.ui.node.ComposeUiNode
import app.ui.placeholder.PlaceholderKt
import app.ui.separators.SpacerViews
import app.ui.strings5.NoResultsStrings
import app.ui.update.NodeUpdates
import app.ui3.EmptyResult
import app.upload.strings.UploadMessages
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import androidx.compose.foundation.lazy.LazyItemScope
import io.ktor.client.network.sockets.ConnectTimeoutException
import io.ktor.client.plugins.HttpRequestTimeoutException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import widget.layout.GridItemScope
import androidx.compose.ui.unit.dp

/** Screen content lambda; the index selects which body to run. */
class ScreenContentLambda(
    private val index: Int,
) : TriFunction {
    /**
     * The result type depends on the arm: EmptyResult.value for the emitting arms, a Boolean for
     * arms 1 and 2, and a title object for arms 6, 7, 22 and 23. An index outside 0..28, including
     * a negative one, does not throw here and runs the else arm.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
    ): Any? =
        when (index) {
            // Draws one message line from BottomSheetStrings.message, using the theme's
            // body1Regular style and text color and padded on both axes.
            0 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The value is true when bit 0 is set or bit 4 is clear, and true asks
                // shouldExecute to run the body. For example, changed 16 gives 16 and 0x11 = 16,
                // so the value is false and the composer may skip; changed 17 gives 17, so the
                // body runs.
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                // When shouldExecute returns false, the else branch has to call skipToGroupEnd so
                // the composer keeps the content recorded on the last run for this group.
                if (composer2.shouldExecute(skip, changed and 1)) {
                    // The string and both theme values are read through the composer, so they
                    // follow whatever the surrounding composition provides at this position.
                    val text = StringResources.resolve(BottomSheetStrings.message, composer2)
                    val style = composer2.consume(ThemeTypographyKey.typography)
                    // consume returns an untyped value; this cast and the ColorTheme cast below
                    // throw ClassCastException if the provider holds another type.
                    val typography = style as AlzaTextTypography
                    val body1Regular = typography.body1Regular
                    val themeValue = composer2.consume(AccountTheme.colors)
                    val colorTheme = themeValue as ColorTheme
                    val color = colorTheme.text.color
                    // symmetricPadding gets 16 and 32, and insetsPadding then wraps that result,
                    // so the inset padding is applied around the fixed padding.
                    val modifier = PaddingKt.insetsPadding(PaddingKt.symmetricPadding(Modifier, 16.0f, 32.0f))
                    // Only the text, modifier, color, style and composer carry values from this
                    // arm; the other arguments are passed as null, zero or false, with the
                    // trailing integers given as they stand.
                    TextCalls.draw(
                        text,
                        modifier,
                        color,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        body1Regular,
                        composer2,
                        0,
                        0,
                        131064,
                    )
                } else {
                    // On this path no string is resolved and no theme value is consumed, so the
                    // previously drawn text stays unchanged.
                    composer2.skipToGroupEnd()
                }
                // Both branches return the same value, so a caller cannot tell a skipped run from
                // an executed one.
                EmptyResult.value
            }
            // Classifies a throwable from p3; p1 is cast to RetryScope but not otherwise used, and
            // p2 is ignored.
            1 -> {
                val retry = p1 as RetryScope
                val throwable = p3 as Throwable
                val retryLogger = RetryDefaults.logger
                // The three timeout checks test what unwrapCancellation returns, while the
                // CancellationException check tests the throwable exactly as received. The result
                // is false for a SocketTimeoutException, an HttpRequestTimeoutException, a
                // ConnectTimeoutException or a CancellationException, and true for any other
                // error, for example an IOException.
                val inner = CancellationUtils.unwrapCancellation(throwable)
                (
                    inner !is HttpRequestTimeoutException &&
                        inner !is ConnectTimeoutException &&
                        inner !is SocketTimeoutException &&
                        throwable !is CancellationException
                )
            }
            // Returns true only for a status in the inclusive range 500 to 599. For example, 503
            // gives true, while 499, 404 and 600 give false. Only p3 is read.
            2 -> {
                val response = p3 as ClientResponse
                val value = response.status.value
                (value in 500..599)
            }
            // Emits UserInfoComponents.itemContent as a list item, passing 0 as its changed flags;
            // the LazyItemScope is cast but not used.
            3 -> {
                val lazyItemScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    UserInfoComponents.itemContent(composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Same body as arm 3, so arms 3, 4 and 5 emit identical content; only the index used
            // at construction differs.
            4 -> {
                val lazyItemScope2 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    UserInfoComponents.itemContent(composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Third copy of the arm 3 body.
            5 -> {
                val lazyItemScope3 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    UserInfoComponents.itemContent(composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // There is no skip test here because the arm must return a title value on every call.
            // The result comes from rememberTitle called with AddressStrings.screenTitle.
            6 -> {
                val labels = p1 as UiMarker
                val composer = p2 as Composer
                val changed = p3 as Int
                val composer2 = composer as Composer
                // The group key separates this call site's stored state from the other title arms.
                // The start here and the endReplaceGroup below must stay paired, or the composer's
                // group nesting goes out of step.
                composer2.startReplaceableGroup(1078733206)
                val strings = AddressStrings.screenTitle
                // The cast to ConfirmationScreens throws if p1 is some other UiMarker. Shifting
                // changed left by 3 and masking with 0x70 moves its low three bits into bits 4 to
                // 6. For example, changed 6 gives 48 and 0x70 = 48, and changed 15 gives 120 and
                // 0x70 = 112.
                val result =
                    (labels as ConfirmationScreens).rememberTitle(strings, composer2, (changed shl 3) and 0x70)
                composer2.endReplaceGroup()
                result
            }
            // Same shape as arm 6, but with AddressTitles.screenTitle and its own group key, so
            // the two titles are kept in separate groups.
            7 -> {
                val labels2 = p1 as UiMarker
                val composer = p2 as Composer
                val changed = p3 as Int
                val composer2 = composer as Composer
                composer2.startReplaceableGroup(1604941814)
                val strings2 = AddressTitles.screenTitle
                val result =
                    (labels2 as ConfirmationScreens).rememberTitle(strings2, composer2, (changed shl 3) and 0x70)
                composer2.endReplaceGroup()
                result
            }
            // Draws the primary action label inside a row, colored with the theme's primary button
            // color; the modifier and style are left null.
            8 -> {
                val holder = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    // The label is resolved only when the body runs, so a skipped recomposition
                    // keeps the old label.
                    val text2 = StringResources.resolve(ActionStrings.primaryAction, composer2)
                    val themeValue2 = composer2.consume(AccountTheme.colors)
                    val colorTheme2 = themeValue2 as ColorTheme
                    val primary = colorTheme2.buttons.primary
                    TextCalls.draw(
                        text2,
                        null,
                        primary,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        0,
                        0,
                        262138,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Same as arm 8, but with the secondary action label and the ordinary text color
            // instead of the primary button color.
            9 -> {
                val holder2 = p1 as RowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    val text3 = StringResources.resolve(ActionStrings.secondaryAction, composer2)
                    val themeValue3 = composer2.consume(AccountTheme.colors)
                    val colorTheme3 = themeValue3 as ColorTheme
                    val color2 = colorTheme3.text.color
                    TextCalls.draw(
                        text3,
                        null,
                        color2,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        composer2,
                        0,
                        0,
                        262138,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Emits UserInfoScreens.showUserInfoScreen as a list item, passing 0 as its changed
            // flags.
            10 -> {
                val lazyItemScope4 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    UserInfoScreens.showUserInfoScreen(composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Emits a list item that is only a spacer, sized through SizeSpec.height with 12.
            11 -> {
                val lazyItemScope5 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    PaddingKt.spacer(SizeSpec.height(Modifier, 12.0f), composer2)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Builds a loading skeleton. A column holds two placeholder bars and a spacer, then a
            // padded full-width box. That box holds a column of two more bars and a square
            // placeholder checkbox.
            12 -> {
                val columnScope2 = p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    // The measure policy is obtained before the node opens because
                    // SetMeasurePolicy needs it right after the node exists; the column uses top
                    // arrangement and horizontal centering.
                    val measure =
                        ColumnMeasure.rememberMeasure(Arrangement.Top, Alignment.CenterHorizontally, composer2, 0)
                    val curr = composer2.compositeKeyHashCode
                    // Folds the 64-bit composite key hash into 32 bits by xoring the high half
                    // into the low half. For example, 0x0000000100000002 becomes
                    // 0x0000000100000003, and toInt keeps 3.
                    val currVal = (curr xor (curr ushr 32)).toInt()
                    // The locals map and the materialized modifier are both taken before
                    // startNode, so they reflect this call's position in the composition.
                    val localMap = composer2.currentCompositionLocalMap
                    val delta = Modifier
                    val materialized = ModifierMaterializer.materialize(delta, composer2)
                    val factory = ComposeUiNode.Constructor
                    // startNode opens a node group. On first composition (inserting) a new node is
                    // built from the constructor; otherwise the node from the last run is reused
                    // in place.
                    composer2.startNode()
                    if (composer2.inserting) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    // Updater.set writes to the node only when it is new or the value differs from
                    // the one stored last time, so an unchanged policy, locals map, hash or
                    // modifier costs nothing on recomposition.
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(measure, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(currVal, ComposeUiNode.SetCompositeKeyHash)
                    // reconcile runs OnNodeUpdate on the node after the key hash has been set and
                    // before the modifier is applied.
                    androidx.compose.runtime.Updater<Nothing>(composer2).reconcile(ComposeUiNode.OnNodeUpdate)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(materialized, ComposeUiNode.SetModifier)
                    // First placeholder bar: padding from two helper calls with 16 and 8 in their
                    // slots (the trailing 2 and 5 passed as given), then SizeSpec.size with 40 and
                    // 14, then a placeholder.
                    val modifier =
                        PaddingKt.paddingWithDefaults(
                            PaddingKt.symmetricPaddingWithDefaults(delta, 16.0f, 0.0f, 2),
                            0.0f,
                            16.0f,
                            0.0f,
                            8.0f,
                            5,
                        )
                    val maxWidth = SizeSpec.size(modifier, 40.0f, 14.0f)
                    val fillMaxSize = PlaceholderKt.placeholder(maxWidth, true, null, 30)
                    // BoxLayout.box emits each bar as a leaf inside the column opened above.
                    BoxLayout.box(fillMaxSize, composer2, 0)
                    val size2 =
                        PaddingKt.paddingWithDefaults(
                            PaddingKt.symmetricPaddingWithDefaults(delta, 16.0f, 0.0f, 2),
                            0.0f,
                            0.0f,
                            0.0f,
                            16.0f,
                            7,
                        )
                    // Second bar: same padding pattern with a 16 slot, sized with 60 and 14.
                    val maxWidth2 = SizeSpec.size(size2, 60.0f, 14.0f)
                    val fillMaxSize2 = PlaceholderKt.placeholder(maxWidth2, true, null, 30)
                    BoxLayout.box(fillMaxSize2, composer2, 0)
                    // The first node opened in this arm stays open until the end of the arm, after
                    // the box below is closed; the first end(true) further down closes only the
                    // inner column.
                    SpacerViews.spacer(null, 0.0f, composer2, 0, 15)
                    // The modifier for the box that holds the rest, built with 16 all-round
                    // padding and a full-width fraction of 1.
                    val weight = SizeSpec.fillMaxWidth(PaddingKt.allPadding(delta, 16.0f), 1.0f)
                    val alignment = BoxLayout.measurePolicy(Alignment.Start, false)
                    val curr2 = composer2.compositeKeyHashCode
                    val currVal2 = (curr2 xor (curr2 ushr 32)).toInt()
                    val localMap2 = composer2.currentCompositionLocalMap
                    val materialized2 = ModifierMaterializer.materialize(weight, composer2)
                    composer2.startNode()
                    if (composer2.inserting) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(alignment, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(localMap2, ComposeUiNode.SetResolvedCompositionLocals)
                    // For this node and the next, the key hash and OnNodeUpdate go through
                    // NodeUpdates.updateKeyHash instead of the two Updater calls used for the
                    // outer column; the composer is passed twice.
                    NodeUpdates.updateKeyHash(
                        currVal2,
                        composer2,
                        ComposeUiNode.SetCompositeKeyHash,
                        composer2,
                        ComposeUiNode.OnNodeUpdate,
                    )
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(materialized2, ComposeUiNode.SetModifier)
                    // BoxScopeInstance.align is used because the column being opened next is a
                    // child of the box, and it takes CenterVertically as its alignment.
                    val boxScope = BoxScopeInstance
                    val centered = boxScope.align(delta, Alignment.CenterVertically)
                    val measure2 =
                        ColumnMeasure.rememberMeasure(Arrangement.Top, Alignment.CenterHorizontally, composer2, 0)
                    val curr3 = composer2.compositeKeyHashCode
                    val currVal3 = (curr3 xor (curr3 ushr 32)).toInt()
                    val localMap3 = composer2.currentCompositionLocalMap
                    val materialized3 = ModifierMaterializer.materialize(centered, composer2)
                    composer2.startNode()
                    if (composer2.inserting) {
                        composer2.createNode(factory)
                    } else {
                        composer2.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(measure2, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(localMap3, ComposeUiNode.SetResolvedCompositionLocals)
                    NodeUpdates.updateKeyHash(
                        currVal3,
                        composer2,
                        ComposeUiNode.SetCompositeKeyHash,
                        composer2,
                        ComposeUiNode.OnNodeUpdate,
                    )
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(materialized3, ComposeUiNode.SetModifier)
                    // Two bars stacked in the inner column: the first sized with 80 and 14 and
                    // padded 4 in one padding slot, the second sized with 60 and 14.
                    val maxWidth3 =
                        SizeSpec.size(PaddingKt.paddingWithDefaults(delta, 0.0f, 0.0f, 0.0f, 4.0f, 7), 80.0f, 14.0f)
                    val fillMaxSize3 = PlaceholderKt.placeholder(maxWidth3, true, null, 30)
                    BoxLayout.box(fillMaxSize3, composer2, 0)
                    val maxWidth4 = SizeSpec.size(delta, 60.0f, 14.0f)
                    val fillMaxSize4 = PlaceholderKt.placeholder(maxWidth4, true, null, 30)
                    BoxLayout.box(fillMaxSize4, composer2, 0)
                    // Closes only the inner column, so the checkbox below becomes its sibling
                    // inside the box rather than a third bar.
                    composer2.endNode()
                    // A 40 square aligned to the box center, turned into a placeholder and handed
                    // to labeledCheckbox with both boolean flags true.
                    val size3 = SizeSpec.squareSize(delta, 40.0f)
                    val centered2 = boxScope.align(size3, Alignment.Center)
                    val fillMaxSize5 = PlaceholderKt.placeholder(centered2, true, null, 30)
                    ComposeWidgets.labeledCheckbox(fillMaxSize5, composer2, 0, true, true)
                    // Closes the full-width box; the next call closes the column opened at the
                    // start of this arm.
                    composer2.endNode()
                    composer2.endNode()
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Emits MelmeTecScreen.content as a list item, passing 0 as its changed flags.
            13 -> {
                val lazyItemScope6 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    MelmeTecScreen.content(composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Grid item showing an empty-list message inside a full-width box whose measure policy
            // uses Alignment.End.
            14 -> {
                val gridItemScope = p1 as GridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    val weight2 = SizeSpec.fillMaxWidth(Modifier, 1.0f)
                    // The policy is built directly from BoxLayout.measurePolicy instead of
                    // rememberMeasure, with false as the second argument.
                    val alignment2 = BoxLayout.measurePolicy(Alignment.End, false)
                    val curr4 = composer2.compositeKeyHashCode
                    val currVal4 = (curr4 xor (curr4 ushr 32)).toInt()
                    val localMap4 = composer2.currentCompositionLocalMap
                    val materialized4 = ModifierMaterializer.materialize(weight2, composer2)
                    val factory2 = ComposeUiNode.Constructor
                    composer2.startNode()
                    if (composer2.inserting) {
                        composer2.createNode(factory2)
                    } else {
                        composer2.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(alignment2, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(localMap4, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(currVal4, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer2).reconcile(ComposeUiNode.OnNodeUpdate)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(materialized4, ComposeUiNode.SetModifier)
                    // Title and message are resolved before the call, so both are in place when
                    // infoMessage draws.
                    val title = StringResources.resolve(EmptyListStrings.title, composer2)
                    val message = StringResources.resolve(EmptyListStrings.message, composer2)
                    // The icon wraps DrawableResources.EMPTY_STATE's resource id, with the other
                    // constructor arguments passed as given.
                    val iconRes = ResIdImage(0.0f, DrawableResources.EMPTY_STATE.resId, 6)
                    // Unlike arm 25, no modifier is passed to infoMessage; its placement comes
                    // from the box around it.
                    InfoMessageKt.infoMessage(0, 227, 0L, iconRes, null, null, title, message, null, null, composer2)
                    // The only endNode in this arm; it matches the startNode above and closes the
                    // box around the message.
                    composer2.endNode()
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Grid item holding one divider with default-style arguments: null modifier, zero
            // thickness and color, and 7 as the defaults mask.
            15 -> {
                val gridItemScope2 = p1 as GridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    DividerKt.divider(null, 0.0f, 0L, composer2, 0, 7)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Emits the spacer from app.complaint.guide.SpacerKt, passing 0 as its changed flags.
            16 -> {
                val lazyItemScope7 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    SpacerKt.spacer(composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Spacer whose size comes only from insetsPadding, with no fixed height.
            17 -> {
                val lazyItemScope8 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    PaddingKt.spacer(PaddingKt.insetsPadding(Modifier), composer2)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Header list item. Unlike the other list arms, its changed flags also track whether
            // the LazyItemScope itself changed.
            18 -> {
                val listScope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // Bits 1 and 2 (mask 6) hold the state of listScope. When both are 0, the composer
                // is asked directly, and 4 is recorded if listScope changed or 2 if it did not. If
                // either bit was already set, or-ing changed with itself leaves it unchanged.
                val delta3 =
                    changed or
                        (
                            if ((changed and 6) == 0) {
                                if ((composer as Composer).changed(listScope)) 4 else 2
                            } else {
                                changed
                            }
                        )
                // Mask 0x13 looks at bits 0, 1 and 4, and only the pattern 18 lets the composer
                // skip. For example, changed 16 with an unchanged scope becomes 18 and may skip;
                // with a changed scope it becomes 20, and 20 and 0x13 = 16, so the body runs.
                val skip = (delta3 and 0x13) != 18
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, delta3 and 1)) {
                    val text4 = StringResources.resolve(ReviewStrings.sixthHeader, composer2)
                    // Two springs built with the same arguments fill the first and third slots of
                    // ItemAnimationSpec; new instances are made on every executed run.
                    val spring = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val packed = 1L
                    // The packed long puts 1 in both 32-bit halves: (1 and 0xffffffff) or (1 shl
                    // 32) = 0x0000000100000001, which is 4294967297.
                    val fadeMode =
                        app.compose3.foundation.FadeMode
                            .offsetSpring(
                                0.0f,
                                400.0f,
                                1,
                                (packed and 0xffffffffL) or (packed shl 32),
                            )
                    val spring2 = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    // Shows ReviewStrings.sixthHeader; arms 19 to 21 repeat this body with other
                    // header strings.
                    SearchComposeKt.headerItem(0, text4, ItemAnimationSpec(spring, fadeMode, spring2), composer2)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Same flag handling and animation as arm 18, showing ReviewStrings.secondHeader.
            19 -> {
                val listScope2 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val delta4 =
                    changed or
                        (
                            if ((changed and 6) == 0) {
                                if ((composer as Composer).changed(listScope2)) 4 else 2
                            } else {
                                changed
                            }
                        )
                val skip = (delta4 and 0x13) != 18
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, delta4 and 1)) {
                    val text5 = StringResources.resolve(ReviewStrings.secondHeader, composer2)
                    val spring3 = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val packed2 = 1L
                    val fadeMode2 =
                        app.compose3.foundation.FadeMode
                            .offsetSpring(
                                0.0f,
                                400.0f,
                                1,
                                (packed2 and 0xffffffffL) or (packed2 shl 32),
                            )
                    val spring4 = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    SearchComposeKt.headerItem(0, text5, ItemAnimationSpec(spring3, fadeMode2, spring4), composer2)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Same as arm 18, showing ReviewStrings.thirdHeader.
            20 -> {
                val listScope3 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val delta5 =
                    changed or
                        (
                            if ((changed and 6) == 0) {
                                if ((composer as Composer).changed(listScope3)) 4 else 2
                            } else {
                                changed
                            }
                        )
                val skip = (delta5 and 0x13) != 18
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, delta5 and 1)) {
                    val text6 = StringResources.resolve(ReviewStrings.thirdHeader, composer2)
                    val spring5 = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val packed3 = 1L
                    val fadeMode3 =
                        app.compose3.foundation.FadeMode
                            .offsetSpring(
                                0.0f,
                                400.0f,
                                1,
                                (packed3 and 0xffffffffL) or (packed3 shl 32),
                            )
                    val spring6 = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    SearchComposeKt.headerItem(0, text6, ItemAnimationSpec(spring5, fadeMode3, spring6), composer2)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Same as arm 18, showing ReviewStrings.firstHeader; the arm order does not follow the
            // header numbering.
            21 -> {
                val listScope4 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val delta6 =
                    changed or
                        (
                            if ((changed and 6) == 0) {
                                if ((composer as Composer).changed(listScope4)) 4 else 2
                            } else {
                                changed
                            }
                        )
                val skip = (delta6 and 0x13) != 18
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, delta6 and 1)) {
                    val text7 = StringResources.resolve(ReviewStrings.firstHeader, composer2)
                    val spring7 = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    val packed4 = 1L
                    val fadeMode4 =
                        app.compose3.foundation.FadeMode
                            .offsetSpring(
                                0.0f,
                                400.0f,
                                1,
                                (packed4 and 0xffffffffL) or (packed4 shl 32),
                            )
                    val spring8 = HashCombiner.spring(0.0f, 400.0f, null, 5)
                    SearchComposeKt.headerItem(0, text7, ItemAnimationSpec(spring7, fadeMode4, spring8), composer2)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Returns a new EmptyTitle inside two nested replaceable groups. p1 and changed are
            // not read, so the result never depends on the arguments.
            22 -> {
                val labels3 = p1 as UiMarker
                val composer = p2 as Composer
                val changed = p3 as Int
                val composer2 = composer as Composer
                composer2.startReplaceableGroup(-814833450)
                composer2.startReplaceableGroup(1375617265)
                val result2 = EmptyTitle()
                // Groups close in reverse order of opening: the inner key's group first, then the
                // outer one.
                composer2.endReplaceGroup()
                composer2.endReplaceGroup()
                result2
            }
            // Same shape as arm 6, using UploadMessages.screenTitle under its own group key.
            23 -> {
                val labels4 = p1 as UiMarker
                val composer = p2 as Composer
                val changed = p3 as Int
                val composer2 = composer as Composer
                composer2.startReplaceableGroup(-1513008661)
                val uploadMessages = UploadMessages.screenTitle
                val result3 =
                    (labels4 as ConfirmationScreens).rememberTitle(uploadMessages, composer2, (changed shl 3) and 0x70)
                composer2.endReplaceGroup()
                result3
            }
            // Emits ConfirmationSection.content as a list item, passing 0 as its changed flags.
            24 -> {
                val lazyItemScope9 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    ConfirmationSection.content(composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Full-width no-results message. The padding modifier goes straight to infoMessage, so
            // no wrapping node is emitted.
            25 -> {
                val lazyItemScope10 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    val weight3 = SizeSpec.fillMaxWidth(Modifier, 1.0f)
                    // Padding has 16 in the fourth slot and the other slots at 0, with 7 passed as
                    // given.
                    val paddingModifier = PaddingKt.paddingWithDefaults(weight3, 0.0f, 0.0f, 0.0f, 16.0f, 7)
                    val text8 = StringResources.resolve(NoResultsStrings.title, composer2)
                    val text9 = StringResources.resolve(NoResultsStrings.message, composer2)
                    // Compared with arm 14, the first two integers and the icon resource differ,
                    // and the modifier goes in the slot arm 14 leaves null.
                    InfoMessageKt.infoMessage(
                        6,
                        226,
                        0L,
                        ResIdImage(0.0f, DrawableResources.NO_RESULTS.resId, 6),
                        null,
                        null,
                        text8,
                        text9,
                        paddingModifier,
                        null,
                        composer2,
                    )
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Same body as arm 17: a spacer sized only by insetsPadding.
            26 -> {
                val lazyItemScope11 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    PaddingKt.spacer(PaddingKt.insetsPadding(Modifier), composer2)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // Row skeleton: two placeholder chips placed side by side.
            27 -> {
                val lazyItemScope12 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    val horizontal = PaddingKt.symmetricPaddingWithDefaults(Modifier, 0.0f, 16.0f, 1)
                    // The row leaves an 8 dp gap between its children; rememberMeasure gets 6 as
                    // its flags.
                    val rowSpec = androidx.compose.foundation.layout.Arrangement.spacedBy(8.0f.dp)
                    val startRow = RowMeasure.rememberMeasure(rowSpec, Alignment.Top, composer2, 6)
                    val curr5 = composer2.compositeKeyHashCode
                    val currVal5 = (curr5 xor (curr5 ushr 32)).toInt()
                    val localMap5 = composer2.currentCompositionLocalMap
                    val materialized5 = ModifierMaterializer.materialize(horizontal, composer2)
                    val factory3 = ComposeUiNode.Constructor
                    composer2.startNode()
                    if (composer2.inserting) {
                        composer2.createNode(factory3)
                    } else {
                        composer2.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(startRow, ComposeUiNode.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(localMap5, ComposeUiNode.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(currVal5, ComposeUiNode.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer2).reconcile(ComposeUiNode.OnNodeUpdate)
                    androidx.compose.runtime.Updater<Nothing>(composer2).set(materialized5, ComposeUiNode.SetModifier)
                    // Each chip applies placeholder first and then width 80 and height 32 through
                    // SizeSpec, so the size calls follow the placeholder in the modifier chain.
                    val rect = PlaceholderKt.placeholder(Modifier, true, null, 30)
                    val width = SizeSpec.width(rect, 80.0f)
                    val height = SizeSpec.height(width, 32.0f)
                    BoxLayout.box(height, composer2, 0)
                    val rect2 = PlaceholderKt.placeholder(Modifier, true, null, 30)
                    val width2 = SizeSpec.width(rect2, 80.0f)
                    val height2 = SizeSpec.height(width2, 32.0f)
                    BoxLayout.box(height2, composer2, 0)
                    // Closes the row opened above; both chips are its children.
                    composer2.endNode()
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            // One full-width placeholder bar 44 tall, with padding values 0 and 8 and 1 passed as
            // given.
            28 -> {
                val lazyItemScope13 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    val paddingModifier2 = PaddingKt.symmetricPaddingWithDefaults(Modifier, 0.0f, 8.0f, 1)
                    val rect3 = PlaceholderKt.placeholder(paddingModifier2, true, null, 30)
                    val height3 = SizeSpec.height(rect3, 44.0f)
                    val width3 = SizeSpec.fillMaxWidth(height3, 1.0f)
                    BoxLayout.box(width3, composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
            else -> {
                // Reached by every index not matched above, including negative ones. It emits two
                // placeholders one after the other in the caller's scope.
                val lazyItemScope14 = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                val skip = (changed and 0x11) != 16
                val composer2 = composer as Composer
                if (composer2.shouldExecute(skip, changed and 1)) {
                    MyReviewComposables.placeholder(composer2, 0)
                    MyReviewComposables.placeholder(composer2, 0)
                } else {
                    composer2.skipToGroupEnd()
                }
                EmptyResult.value
            }
        }
}

/*
 * Maps a fixed index to one of many small Compose bodies: skeleton placeholders, spacers, labels,
 * icons, toolbars, empty-list messages, a dropdown row and three custom measure functions.
 * Composable branches treat the second and third arguments as the Composer and its change flags,
 * then either run or skip to the group end and return Unit. Branches 7 to 10 instead read the
 * arguments as MeasureScope, Measurable and Constraints and return the measure result. Toolbar
 * branches open a replace group around the call and return its value. Calls share no state apart
 * from the index, and the caller must pass argument types that match that index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.compose.lambda

import app.ui.content.k3_2
import app.ui.components.DropdownMenuItem
import app.ui.components.DropdownMenuItemIcon
import app.ui.strings3.LocalizedStrings
import cz.pridador.eshop.R
import icons.AppIcon
import kotlin.Function3
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import lists.ListStates
import loading.LoadingItems
import parcels.ParcelStrings
import payment.card.text.CardStrings
import app.ui3.RowCalls
import androidx.compose.foundation.layout.fillMaxSize
import screen.InfoRows
import screen.RowIcon
import screen.ScreenScope
import screen.ScreenScopeImpl
import app.theme.color.ColorTheme
import theme.ColorTokens
import app.theme.style.AccountTheme
import app.cart.collect.TextCalls
import app.cart.collect.na_2
import app.cart.collect.IconCalls
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import resources.StringResources
import androidx.compose.ui.unit.sp
import modifiers.placeholder
import app.ui3.BoxAlignment

/**
 * Holds only the branch selector. An instance built with index 3 always emits the 16 dp spacer,
 * and any index outside 0 to 28 falls through to the final image branch.
 */
class SwitchingComposable(
    val index: Int,
) : Function3<Any?, Any?, Any?, Any>
{
    /**
     * The three arguments mean different things per branch: an optional receiver or scope, then
     * either a Composer and Int flags or a Measurable and Constraints. If the argument types do
     * not match the chosen index, the cast throws ClassCastException.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any
    {
        // Local copy of the field. The nested when in branches 11 and 12 and the group key choice
        // in 17 and 18 read it again.
        val index = this.index
        // Empty Modifier companion that each branch extends into its own chain; chains are rebuilt
        // on every call.
        val modifier = androidx.compose.ui.Modifier.Companion
        val unit = Unit
        // Most composable branches return unit. Branches 6, 17 and 18 return the toolbar value,
        // and branches 7 to 10 return the measure scope result, so the return type is Any.
        return when (index) {
            // Ignores the first argument and draws only the list header.
            0 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                // The first argument of shouldExecute is true unless the masked bits are exactly
                // 16, and the low bit goes in as the second argument. With changed = 0 the first
                // argument is true; with changed = 16 it is false and the composer makes the
                // decision.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ListHeader.Content(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            1 -> {
                val pagerScope = o1 as androidx.compose.foundation.layout.BoxWithConstraintsScope
                val composer = o2 as androidx.compose.runtime.Composer
                var changed = o3 as Int
                // Bits 1 and 2 hold the scope's state. When both are clear, the composer is asked
                // and either 4 (changed) or 2 (same) is ORed in.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(pagerScope)) 4 else 2
                }
                // Trace: changed = 16 with an unchanged scope becomes 18, which matches under mask
                // 0x13, so the body may be skipped. changed = 0 becomes 2, which is not 18, so the
                // placeholder is drawn.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The width in dp is the value returned by the cast scope, and the 3.47 aspect
                    // ratio sets the height, so 347 dp wide gives 100 dp tall.
                    BoxAlignment.Box(modifier.width(((pagerScope as r1.z_2).c()).dp).aspectRatio(3.47f).placeholder(true), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            2 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The localized skip text gets " >" appended, so a resolved "Skip" renders as
                    // "Skip >".
                    val label = String.format("%s >", StringResources.stringResource(LocalizedStrings.skipLabel, composer))
                    // gray0 is read through the theme composition local, turned into a Color,
                    // given 80 % alpha, and passed on as its packed Long value.
                    val color = androidx.compose.ui.graphics.Color(((composer.consume(AccountTheme.localAppColors) as ColorTheme).gray0).toULong()).copy(alpha = 0.8f).value.toLong()
                    val fontSize = 14.sp
                    val letterSpacing = 0.25.sp
                    val lineHeight = 22.sp
                    // Size 14 sp, letter spacing 0.25 sp, line height 22 sp and centered alignment
                    // are all passed by position. Reordering or dropping any argument shifts every
                    // later value, including the trailing integer flags.
                    TextCalls.Text(
                        label, null, color, null, fontSize, null, null, letterSpacing, null, androidx.compose.ui.text.style.TextAlign.Center, lineHeight, 0,
                        false, 0, 0, null, null, composer, 100687872, 48, 258794
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            3 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Fixed 16 dp vertical gap. It takes no input, so only the change flags decide
                    // whether it recomposes.
                    androidx.compose.foundation.layout.Spacer(modifier.height(16f.dp), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            4 -> {
                val resId = o1 as Int
                val composer = o2 as androidx.compose.runtime.Composer
                var changed = o3 as Int
                // Same bit test as branch 1, but the value compared is the drawable id, so a new
                // id ORs in 4 and the image is redrawn.
                if ((changed and 6) == 0) {
                    changed = changed or if (!composer.changed(resId)) 2 else 4
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Only bits 1 to 3 of changed (mask 0xe), the id's state bits set above, are
                    // forwarded to painterResource. The background comes before padding in the
                    // chain, so the placeholder colour fills the whole 24 dp high box, including
                    // the 8 dp side padding.
                    app.cart.collect.FoundationCalls.Image(
                        androidx.compose.ui.res.painterResource(resId, composer, changed and 0xe), null,
                        modifier.height(24f.dp).background(ColorTokens.placeholderBackground, androidx.compose.ui.graphics.RectangleShape).padding(horizontal = 8f.dp),
                        null, null, 0.0f, null, composer, 56, 120
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            5 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    androidx.compose.foundation.layout.Spacer(r1.m_2.s(modifier), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            6 -> {
                val screenScope = o1 as ScreenScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                // The fixed-key replace group wraps the toolbar call and must be closed by
                // endReplaceGroup before the value is returned.
                composer.startReplaceGroup(-213184442)
                // Caller flags are shifted left by 3 and masked with 0x70, so changed = 6 becomes
                // 48. The cast throws if any ScreenScope other than ScreenScopeImpl is supplied.
                val toolbar = (screenScope as ScreenScopeImpl).toolbar(
                    CardStrings.creditCards, composer, (changed shl 3) and 0x70
                )
                composer.endReplaceGroup()
                toolbar
            }
            7 -> {
                val measureScope = o1 as MeasureScope
                // The child is measured once with the incoming constraints unchanged, and the
                // layout reports the child's own size.
                val placeable = (o2 as Measurable).measure((o3 as androidx.compose.ui.unit.Constraints))
                val width = placeable.a
                val height = placeable.b
                val rulers = tf0.b_2(19)
                val placement = k3_2(placeable, 4)
                // No alignment lines are reported. The rulers value and the placement block built
                // above are passed along with the size.
                measureScope.f0(width, height, kotlin.collections.emptyMap<Any?, Nothing>(), rulers, placement)
            }
            8 -> {
                val measureScope = o1 as MeasureScope
                val placeable = (o2 as Measurable).measure((o3 as androidx.compose.ui.unit.Constraints))
                val height = placeable.b
                // Integer division truncates, so a child 41 px high places the line at 20.
                val halfHeight = height / 2
                val width = placeable.a
                val line = na_2.f
                // The single alignment line maps to half the child's height. Width and height stay
                // as measured.
                measureScope.m(width, height, kotlin.collections.mapOf(kotlin.Pair(line, halfHeight)), k3_2(placeable, 7))
            }
            9 -> {
                val measureScope = o1 as MeasureScope
                val measurable = o2 as Measurable
                val constraints = o3 as androidx.compose.ui.unit.Constraints

                // The border width is converted to pixels through the measure scope, so the result
                // depends on screen density. The shrink is twice that value, one border per side.
                val borderWidthPx = measureScope.e0(w2.b_2.a)
                val constraintsValue = constraints.a
                val shrinkPx = borderWidthPx * 2

                // shrink the available width by the border on both sides
                val borderPlaceable = measurable.v(l5.b_2.i(shrinkPx, 0, constraintsValue))
                val finalHeight = borderPlaceable.b
                // The same amount is added back to the measured width; with 4 px shrink, a 96 px
                // child reports 100 px.
                val finalWidth = borderPlaceable.a + shrinkPx

                // Placement receives the pixel border and the flag 1, while the height branch
                // passes 0. No alignment lines are reported.
                measureScope.m(finalWidth, finalHeight, kotlin.collections.emptyMap<Any?, Nothing>(), w2.a_2(borderWidthPx, 1, borderPlaceable))
            }
            10 -> {
                val measureScope = o1 as MeasureScope
                val measurable = o2 as Measurable
                val constraints = o3 as androidx.compose.ui.unit.Constraints

                // Same conversion as the width branch, but reading the other value of w2.b_2.
                val borderWidthPx = measureScope.e0(w2.b_2.b)
                val constraintsValue = constraints.a
                val shrinkPx = borderWidthPx * 2

                // shrink the available height by the border on both sides
                val borderPlaceable = measurable.v(l5.b_2.i(0, shrinkPx, constraintsValue))
                // Same as the width case above, but on the vertical axis: a 96 px child with a 2
                // px border reports 100 px of height.
                val finalHeight = borderPlaceable.b + shrinkPx
                val finalWidth = borderPlaceable.a

                measureScope.m(finalWidth, finalHeight, kotlin.collections.emptyMap<Any?, Nothing>(), w2.a_2(borderWidthPx, 0, borderPlaceable))
            }
            // Both indexes share the item animation. Index 11 animates an empty spacer and index
            // 12 a loading item, chosen by the inner when on the same index.
            11, 12 -> {
                val itemScope = o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                var changed = o3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(itemScope)) 4 else 2
                }
                // Same skip test as branch 1, keyed on the item scope.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // All three springs use stiffness 400. The middle one carries an IntOffset
                    // threshold, the other two are Float springs, and they reach animateItem in
                    // that order.
                    val slideSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    val threshold = 1L
                    // visibility threshold packed as an offset of (1, 1)
                    val slideUpSpec = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((threshold and 0xffffffffL) or (threshold shl 32)))
                    val slideDownSpec = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)

                    // One spec value serves as the modifier for whichever element is emitted
                    // below.
                    val spec = app.cart.collect.LazyItemCalls.animateItem(slideSpec, slideUpSpec, slideDownSpec)

                    when (index) {
                        11 -> {
                            androidx.compose.foundation.layout.Spacer(spec, composer, 0)
                        }
                        else -> {
                            LoadingItems.LoadingItem(spec, composer, 0)
                        }
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            13 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Button icon tinted with gray6 from the theme colors, read through the
                    // composition local.
                    IconCalls.Icon(
                        androidx.compose.ui.res.painterResource(AppIcon.BUTTON_ICON.resId, composer, 0), null, null,
                        (composer.consume(AccountTheme.localAppColors) as ColorTheme).gray6, composer, 56, 4
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            14 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // 8 dp horizontal gap, identical to branch 15.
                    androidx.compose.foundation.layout.Spacer(modifier.width(8f.dp), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            15 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    androidx.compose.foundation.layout.Spacer(modifier.width(8f.dp), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            16 -> {
                val dropdownItem = o1 as DropdownMenuItem
                val composer = o2 as androidx.compose.runtime.Composer
                var changed = o3 as Int
                if ((changed and 6) == 0) {
                    // Bit 8 picks the comparison: when clear, changed is used; when set,
                    // changedInstance is used. The result ORs 4 or 2 into the flags, as in branch
                    // 1.
                    val itemChanged = if ((changed and 8) == 0) composer.changed(dropdownItem) else composer.changedInstance(dropdownItem)
                    changed = changed or if (itemChanged) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The row places children from the start and centers them vertically; the
                    // value 48 is passed along with the policy call.
                    val rowPolicy = RowCalls.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Start, androidx.compose.ui.Alignment.Companion.CenterVertically, composer, 48)
                    val keyHash = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by xoring its two halves, so
                    // 0x0000000100000002 gives 1 xor 2 = 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // emit the row node and apply its policy, locals, key hash and modifier
                    composer.startReusableNode()
                    // A node is created only while inserting. On recomposition the existing node
                    // is reused, and the updaters below just refresh it.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The updaters set the measure policy, resolved locals, key hash, a reconcile
                    // step and finally the modifier, all before any child is emitted.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)

                    // Image
                    DropdownMenuItemIcon.ItemIcon(dropdownItem.icon, dropdownItem.iconResId, dropdownItem.tint, composer, 64)

                    // Label
                    TextCalls.Text(
                        dropdownItem.name, null,
                        (composer.consume(AccountTheme.localAppColors) as ColorTheme).textColors().primary(),
                        null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262138
                    )
                    // Closes the row node opened by startReusableNode. The icon and the label
                    // emitted above become its two children, in that order.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            17, 18 -> {
                val screenScope = o1 as ScreenScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                // Indexes 17 and 18 run the same toolbar code but open groups with different keys,
                // so their slot contents are tracked separately.
                composer.startReplaceGroup(if (index == 17) 909350018 else -491937902)
                val toolbar = (screenScope as ScreenScopeImpl).toolbar(
                    ParcelStrings.screenTitle, composer, (changed shl 3) and 0x70
                )
                composer.endReplaceGroup()
                toolbar
            }
            19 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    val spacing = 16f
                    val padded = fillWidth.padding(spacing.dp)
                    // spacedBy 16 dp puts a 16 dp gap between the placeholder lines, on top of 16
                    // dp padding on every side of the full-width column.
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    // The padded chain is materialized into the column node itself, so the padding
                    // belongs to the column and not to its children.
                    val materialized = composer.materialize(padded)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Four boxes in order: 150, 160 and 120 dp wide at 20 dp tall, then an 80 by
                    // 24 dp box. Content height is 3*20 + 24 + 3*16 = 132 dp, plus 32 dp of
                    // padding, for 164 dp.
                    val firstLine = modifier.width(150f.dp)
                    val lineHeight = 20f
                    BoxAlignment.Box(firstLine.height(lineHeight.dp).placeholder(), composer, 0)
                    BoxAlignment.Box(modifier.width(160f.dp).height(lineHeight.dp).placeholder(), composer, 0)
                    BoxAlignment.Box(modifier.width(120f.dp).height(lineHeight.dp).placeholder(), composer, 0)
                    BoxAlignment.Box(modifier.width(80f.dp).height(24f.dp).placeholder(), composer, 0)
                    // Ends the column node. Every box above must stay between startReusableNode
                    // and this call to be placed inside it.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            20 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // 20 dp vertical gap, identical to branch 22.
                    androidx.compose.foundation.layout.Spacer(modifier.height(20f.dp), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            21 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val fillWidth = modifier.fillMaxWidth(1.0f)
                    val spacing = 16f
                    val padded = fillWidth.padding(spacing.dp)
                    val columnPolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(spacing.dp), androidx.compose.ui.Alignment.Companion.Start, composer, 6)
                    val keyHash = composer.compositeKeyHashCode
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(padded)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Same skeleton as branch 19 without the last box: three 20 dp lines and two
                    // 16 dp gaps give 92 dp of content, or 124 dp with padding.
                    val firstLine = modifier.width(150f.dp)
                    val lineHeight = 20f
                    BoxAlignment.Box(firstLine.height(lineHeight.dp).placeholder(), composer, 0)
                    BoxAlignment.Box(modifier.width(160f.dp).height(lineHeight.dp).placeholder(), composer, 0)
                    BoxAlignment.Box(modifier.width(120f.dp).height(lineHeight.dp).placeholder(), composer, 0)
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            22 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    androidx.compose.foundation.layout.Spacer(modifier.height(20f.dp), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            23 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Message for an empty active list. Branch 26 makes the same call with the
                    // archived text.
                    ListStates.EmptyMessage(ParcelStrings.noActiveParcels, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            24, 25 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Indexes 24 and 25 both give an 8 dp vertical gap.
                    androidx.compose.foundation.layout.Spacer(modifier.height(8f.dp), composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            26 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    ListStates.EmptyMessage(ParcelStrings.noArchivedParcels, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            27 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // fillMaxSize makes the info row take the parent's full width and height.
                    val fillWidth = androidx.compose.ui.Modifier.fillMaxSize()
                    // Arguments are positional: the leading integers, a RowIcon built from the
                    // info icon id, the localized info text and the modifier. Changing their order
                    // would shift the later values.
                    InfoRows.InfoRow(
                        6, 242, 0L, RowIcon(0.0f, AppIcon.INFO_ICON.resId, 6), null, null,
                        StringResources.stringResource(ParcelStrings.infoText, composer), null, fillWidth, null, composer
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            28 -> {
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Footer that reads nothing from the arguments beyond the composer and flags.
                    ListStates.Footer(composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
            else -> {
                // Reached for every index not listed above, including negatives and anything above
                // 28.
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The image fills the width but never grows past 600 dp, so a 400 dp parent
                    // gives 400 dp and a 900 dp parent gives 600 dp.
                    val imageModifier = modifier.fillMaxWidth(1.0f).widthIn(max = 600f.dp)
                    // Top-center alignment pins the picture to the top of its bounds when scaling
                    // leaves spare space.
                    app.cart.collect.FoundationCalls.Image(
                        androidx.compose.ui.res.painterResource(R.drawable.b2b_news_info, composer, 0), null, imageModifier, androidx.compose.ui.Alignment.Companion.TopCenter, l4.h_2.a,
                        0.0f, null, composer, 28088, 96
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                unit
            }
        }
    }
}

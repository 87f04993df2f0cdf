/*
 * Emits one of several Compose bodies selected by kind, each using size as a dp dimension. p1
 * holds a LazyItemScope where a branch needs one, p2 the Composer and p3 the changed flags. The
 * composing branches test those flags, then either emit UI or call skipToGroupEnd so the previous
 * output stays. Kind 1 instead returns a Modifier whose padding depends on window width. The other
 * branches show the icCopy drawable, a spacer, an add-product item, a loading column or a section
 * title.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.order.ui

import app.cart.collect.runInComposer
import cz.pridador.base.android.order.ui.compose.OrderAddProductComposeKt
import ordercomponents.SectionTitles
import orderstrings.OrderStrings
import quickorder.QuickOrderSection
import quickorder.QuickOrderSectionState
import quickorderui.QuickOrderPlaceholders
import app.resources2.DrawableResources
import resources.StringResources
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import windowsize.WindowSizeUtils
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import modifiers.placeholder
import app.ui3.BoxAlignment

/**
 * Any kind outside 0 to 5 reaches the last branch, which shows the secondary section title.
 */
class ComposeLambdaSwitch(
    val size: Float,
    val kind: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * p2 must be a Composer in every branch, or the cast throws. Kinds 0, 1 and 3 never read p1,
     * and kind 1 never reads p3. The result is Unit except for kind 1's Modifier and whatever
     * addProductItem returns for kind 2.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Only bits 0x01 and 0x10 count here: changed 16 gives 16, so skippable is false
                // and shouldExecute decides; changed 0 or 17 gives true.
                val skippable = (changed and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    val painter = runInComposer(composerImpl) { androidx.compose.ui.res.painterResource(DrawableResources.icCopy.resId) }
                    // The tint comes from the AccountTheme.localColors composition local, so it
                    // follows whichever ColorTheme is provided above this call.
                    val blue500 = (composerImpl.consume(AccountTheme.localColors) as ColorTheme).blue500
                    val colorFilter = app.cart.collect.FoundationCalls.tint(blue500, 5)
                    app.cart.collect.FoundationCalls.Image(painter, null, androidx.compose.ui.Modifier.Companion.size(size.dp), null, l4.h_2.f, 0.0f, colorFilter, composerImpl, 25016, 40)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val composerImpl = composer as androidx.compose.runtime.Composer
                // The group opened here is closed just before the Modifier is returned. Each
                // window-width branch below opens its own group with a distinct key, so a change
                // of window class replaces that group's slots.
                composerImpl.startReplaceGroup(1927287512)
                val fillMaxWidth = androidx.compose.ui.Modifier.fillMaxSize()
                val width: Float
                // Wide layouts use a fixed width, otherwise the given size
                if (WindowSizeUtils.isWideLayout(composerImpl)) {
                    composerImpl.startReplaceGroup(699560389)
                    // Example: an extra-wide window pads 224 dp on each side and a wide but not
                    // extra-wide one pads 144 dp; size is ignored in both.
                    width = if (WindowSizeUtils.isExtraWideLayout(composerImpl)) 224f else 144f
                    composerImpl.endReplaceGroup()
                } else {
                    composerImpl.startReplaceGroup(699634076)
                    composerImpl.endReplaceGroup()
                    // Non-wide windows pad by size; for example, size 16 gives 16 dp on the left
                    // and on the right.
                    width = size
                }
                val modifier = fillMaxWidth.padding(horizontal = width.dp)
                composerImpl.endReplaceGroup()
                modifier
            }
            2 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                // Kind 2 does no work of its own: size, the item scope, the composer and the flags
                // go straight to addProductItem, and its return value is passed back.
                OrderAddProductComposeKt.addProductItem(size, itemScope, composer, changed)
            }
            3 -> {
                val composer = p2 as androidx.compose.runtime.Composer
                val changed = p3 as Int
                val skippable = (changed and 0x11) != 16
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    // This is a horizontal gap only: the width is size dp and no height is set.
                    runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(androidx.compose.ui.Modifier.Companion.width(size.dp)) }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                // If bits 1 and 2 of changed are both clear, the item scope's state is not yet
                // known, so composer.f(itemScope) settles it: true adds 4, false adds 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.Composer).f(itemScope)) 4 else 2)
                }
                // Example: changed 0 with f false becomes 2, and 2 and 0x13 is 2, not 18, so the
                // body runs. Changed 18 makes skippable false and leaves the choice to
                // shouldExecute.
                val skippable = (changed and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    val itemModifier = t1.c_2.a(itemScope, modifierCompanion)
                    // Horizontal and vertical padding are both size dp, chained after the modifier
                    // that t1.c_2.a derives from the item scope.
                    val paddedModifier = itemModifier.padding(horizontal = size.dp, vertical = size.dp)
                    // Children of this column are spaced 8 dp apart and aligned to the start edge.
                    val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), androidx.compose.ui.Alignment.Companion.Start, composerImpl, 6)
                    val compositeKeyHash = composerImpl.compositeKeyHashCode
                    // The 64-bit composite key is folded to an Int by xoring its upper half into
                    // the lower half; for example, 0x1_0000_0002 gives 2 xor 1 = 3.
                    val keyHash = (compositeKeyHash xor (compositeKeyHash ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val materialized = composerImpl.materialize(paddedModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // A layout node is created while inserting and the existing one is reused
                    // otherwise; startReusableNode must pair with the endNode below.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, composition locals and key hash are written first, then
                    // the deactivated-node assertion is reconciled, and the materialized modifier
                    // is set last.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Everything emitted from here to endNode becomes a child of this column: a 14
                    // by 120 dp placeholder box and two quick-order sections sharing the loading
                    // state.
                    BoxAlignment.Box(modifierCompanion.height(14f.dp).width(120f.dp).placeholder(), composerImpl, 0)
                    val sectionState = QuickOrderSectionState.loading
                    QuickOrderSection.section(null, sectionState, null, "QuickOrderPickupPlace", QuickOrderPlaceholders.pickupPlace, composerImpl, 27648, 5)
                    QuickOrderSection.section(null, sectionState, null, "QuickOrderPayment", QuickOrderPlaceholders.payment, composerImpl, 27648, 5)
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.Composer).f(itemScope)) 4 else 2)
                }
                val skippable = (changed and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(t1.c_2.a(itemScope, modifierCompanion).height(8f.dp)) }
                    // Kind 5 passes the title modifier through t1.c_2.a before the horizontal
                    // padding; the last branch does not.
                    val modifier = t1.c_2.a(itemScope, modifierCompanion).padding(horizontal = size.dp)
                    SectionTitles.sectionTitle(0, StringResources.resolve(OrderStrings.primarySectionTitle, composerImpl), modifier, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                val itemScope = p1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = p2 as androidx.compose.runtime.Composer
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as androidx.compose.runtime.Composer).f(itemScope)) 4 else 2)
                }
                val skippable = (changed and 0x13) != 18
                val composerImpl = composer as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute(skippable, changed and 1)) {
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    runInComposer(composerImpl) { androidx.compose.foundation.layout.Spacer(t1.c_2.a(itemScope, modifierCompanion).height(8f.dp)) }
                    // In this branch only the spacer goes through t1.c_2.a; the title gets plain
                    // horizontal padding of size dp.
                    val modifier = modifierCompanion.padding(horizontal = size.dp)
                    SectionTitles.sectionTitle(6, StringResources.resolve(OrderStrings.secondarySectionTitle, composerImpl), modifier, composerImpl)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}

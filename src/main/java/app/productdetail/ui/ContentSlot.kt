/*
 * Bundles fourteen composable bodies (cases 0 to 12 plus a fallback) into one function object,
 * each built from a string and a case number. Compose calls invoke with a receiver scope, the
 * Composer and an Int of changed flags. invoke picks a branch by caseId, casts the receiver to the
 * scope that branch expects, and then does one of two things. It either renders text, through
 * TextCalls.Text directly or through a screen-level helper, or it skips the group when the flags
 * show nothing changed. The file-level Suppress lets the code reach members whose visibility or
 * exposure the compiler would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.cart.collect.runInComposer
import app.cart.collect.TextCalls
import app.delivery.ui.DeliveryScreens2
import app.ui.compose2.ConfirmationScreens
import app.ui2.ButtonRow
import cart.content.ui.CartContentScreen
import app.theme.color.ColorTheme
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import app.compose3.DeliveryPlaceUiKt
import labels.LabelStrings
import text.TextValue
import resources.StringResources
import app.theme.style.AccountTheme
import theme.TypographyTheme
import values.ValueStrings
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.ui.unit.sp

/**
 * Composable content bodies that each render [text]; [caseId] selects which one runs.
 */
class ContentSlot(text: String, caseId: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * Fixed at construction, so one instance always runs the same branch; any value outside 0 to
     * 12, negatives included, falls through to the Header branch.
     */
    @JvmField
    val caseId: Int = caseId

    /**
     * The string every branch shows; in case 4 it is not shown as is but becomes the argument of a
     * resource template.
     */
    @JvmField
    val text: String = text

    /**
     * The arguments are the receiver scope, the Composer and the changed flags, in that order. A
     * mismatch between caseId and the receiver type, or a non-Int third argument, throws
     * ClassCastException at the cast. Every branch renders its output or skips the group, and the
     * method always returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        // The empty Modifier from which every branch starts its own modifier chain, so no branch
        // inherits padding or sizing from another.
        val modifier = androidx.compose.ui.Modifier.Companion
        when (caseId) {
            0 -> {
                o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                // Bit 0 forces execution; when only the receiver bits equal 16 nothing changed, so
                // the body is skipped and composer.skipToGroupEnd() runs instead.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Children of the row are laid out 4dp apart and centred vertically.
                    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(4f.dp)
                    val alignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowModifier = modifier.fillMaxWidth(1.0f).padding(horizontal = 10f.dp, vertical = 6f.dp)
                    // Builds the row's measure policy from the arrangement and alignment; it is
                    // stored on the node below.
                    val measurePolicy = app.ui3.RowCalls.rowMeasurePolicy(arrangement, alignment, composer, 54)
                    val keyHash = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XOR of its high and low halves. For
                    // example, 0x0000000100000002 xor 0x1 gives 0x0000000100000003, and toInt
                    // keeps 3.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = composer.materialize(rowModifier)
                    val constructor = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // Emits the row layout node that hosts the text.
                    composer.startReusableNode()
                    // On the first composition a new layout node is created; on recomposition the
                    // existing node is reused, so it keeps its identity.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Each Updater.set writes its value to the node only when inserting or when
                    // the value differs from the stored one, so unchanged properties cost nothing
                    // on recomposition.
                    androidx.compose.runtime.Updater<Nothing>(composer).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(compositeKey, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composer).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    // Reads the typography from the composition local; the cast requires the
                    // provided theme to be AlzaTextTypography.
                    val body1Regular = (composer.consume(TypographyTheme.localTypography) as AlzaTextTypography).getBody1Regular()
                    val letterSpacing = 0.sp
                    val lineHeight = 12.sp
                    // Letter spacing 0.sp and line height 12.sp are passed next to the
                    // body1Regular style.
                    TextCalls.Text(text, null, 0L, null, 0L, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null,
                            body1Regular, composer, 100663296, 48, 128766)
                    // Closes the node opened by startReusableNode; the two calls must stay paired
                    // or the composer's group structure breaks.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Renders the text through AnimatedText with no modifier passed, unlike case
                    // 2, which adds item animation.
                    DeliveryScreens2.AnimatedText(null, text, composer, 0, 1)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val item = o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                var changed = o3 as Int
                // When bits 1 and 2 are zero, the caller gave no information about the receiver,
                // so composer.changed(item) decides: 4 means changed, 2 means unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(item)) 4 else 2
                }
                // For example, flags of 16 get receiver bits 2 when the item is the same, giving
                // 18. Then 18 and 0x13 equals 18, so the body is skipped unless bit 0 forces it.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // Stiffness 400 matches Spring.StiffnessMediumLow and is used for all three
                    // springs.
                    val firstSpring = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    // Packs the pair (1, 1) into a single long threshold.
                    val component = 1L
                    // With component 1, (1 and 0xffffffffL) or (1 shl 32) gives
                    // 0x0000000100000001, which is 4294967297.
                    val offsetSpring = androidx.compose.animation.core.spring(stiffness = 400.0f, visibilityThreshold = androidx.compose.ui.unit.IntOffset((component and 0xffffffffL) or (component shl 32)))
                    val lastSpring = androidx.compose.animation.core.spring<Float>(stiffness = 400.0f)
                    // The IntOffset spring sits between the two Float springs passed to
                    // animateItem, and its result becomes the modifier of AnimatedText.
                    DeliveryScreens2.AnimatedText(app.cart.collect.LazyItemCalls.animateItem(firstSpring, offsetSpring, lastSpring), text, composer, 0, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Shows the text through ConfirmationScreens.Message with default flags 0.
                    ConfirmationScreens.Message(text, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val resource = ValueStrings.valueTemplate
                    // Resolves ValueStrings.valueTemplate with the text as its argument, so the
                    // visible string is the formatted template rather than the raw text.
                    val formatted = StringResources.resolve(TextValue.fromResource(resource, TextValue.fromString(text)), composer)
                    val color = (composer.consume(AccountTheme.localColors) as ColorTheme).getBrandPrimaryLight_0d7_KjU()
                    val fontSize = 20.sp
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
                    val lineHeight = 26.sp
                    // Draws the result centred at 20sp, medium weight, 26sp line height and 16dp
                    // vertical padding, in the brand colour read from AccountTheme.
                    TextCalls.Text(formatted, modifier.padding(vertical = 16f.dp), color, null, fontSize, null, fontWeight, 0L, null,
                            androidx.compose.ui.text.style.TextAlign.Center, lineHeight, 0, false, 0, 0, null, null, composer, 1597488, 48, 258984)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                // The receiver must be an r1.u0_2 and is later cast to r1.v0_2 as well; either
                // cast fails with ClassCastException on any other type.
                val flowRow = o1 as r1.u0_2
                val composer = o2 as androidx.compose.runtime.Composer
                var changed = o3 as Int
                // Same receiver-change check as case 2, applied to the r1.u0_2 receiver.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(flowRow)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val alignment = androidx.compose.ui.Alignment.Companion.CenterVertically
                    val rowScope = flowRow as r1.v0_2
                    val labelModifier = rowScope.b(modifier, alignment)
                    // Draws the resolved LabelStrings.label first, then an 8dp spacer, then the
                    // text in medium weight and the accent secondary colour.
                    TextCalls.Text(StringResources.resolve(LabelStrings.label, composer), labelModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 262140)
                    runInComposer(composer) { androidx.compose.foundation.layout.Spacer(modifier.width(8f.dp)) }
                    val valueModifier = rowScope.b(modifier, alignment)
                    val valueColor = (composer.consume(AccountTheme.localColors) as ColorTheme).getAccent().getSecondary()
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.Medium
                    TextCalls.Text(text, valueModifier, valueColor, null, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1572864, 0, 262072)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val paddedModifier = modifier.padding(12f.dp)
                    val fontSize = 28.sp
                    // Draws the text centred at 28sp in the theme's green500 colour, inside 12dp
                    // padding on every side.
                    val green500 = (composer.consume(AccountTheme.localColors) as ColorTheme).getGreen500_0d7_KjU()
                    val textAlign = androidx.compose.ui.text.style.TextAlign.Center
                    TextCalls.Text(text, paddedModifier, green500, null, fontSize, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                            null, null, composer, 24624, 0, 261096)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Cases 7 and 8 render identically: 16sp, weight W500, 16dp horizontal
                    // padding.
                    val paddedModifier = modifier.padding(horizontal = 16f.dp)
                    val fontSize = 16.sp
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.W500
                    TextCalls.Text(text, paddedModifier, 0L, null, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597488, 0, 262060)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val paddedModifier = modifier.padding(horizontal = 16f.dp)
                    val fontSize = 16.sp
                    val fontWeight = androidx.compose.ui.text.font.FontWeight.W500
                    TextCalls.Text(text, paddedModifier, 0L, null, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597488, 0, 262060)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // CartContentScreen.Title runs inside runInComposer with the current composer.
                    runInComposer(composer) { CartContentScreen.Title(text) }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Renders the text in body1Regular using the tertiary text colour; like cases
                    // 0 and 11 it expects a ColumnScope receiver.
                    val body1Regular = (composer.consume(TypographyTheme.localTypography) as AlzaTextTypography).getBody1Regular()
                    val color = (composer.consume(AccountTheme.localColors) as ColorTheme).getText().getTertiary()
                    TextCalls.Text(text, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            body1Regular, composer, 0, 0, 131066)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            11 -> {
                o1 as androidx.compose.foundation.layout.ColumnScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Only padding is set, 12dp horizontal and 8dp vertical; colour, size and
                    // style keep their defaults.
                    val paddedModifier = modifier.padding(horizontal = 12f.dp, vertical = 8f.dp)
                    TextCalls.Text(text, paddedModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            48, 0, 262140)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            12 -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // ButtonRow.Content receives no modifier and the text as its second argument.
                    ButtonRow.Content(null, text, composer, 0, 2)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                o1 as androidx.compose.foundation.lazy.LazyItemScope
                val composer = o2 as androidx.compose.runtime.Composer
                val changed = o3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Fallback for every caseId not matched above; it still requires a
                    // LazyItemScope receiver.
                    DeliveryPlaceUiKt.Header(text, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Returned after every branch, whether it rendered or skipped.
        return Unit
    }
}

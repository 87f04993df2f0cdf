/*
 * Renders one of three Compose bodies, chosen by variant, from the items and onIntent given at
 * construction. invoke receives a scope, a Composer and an Int of changed flags. Variant 0 shows a
 * consent list in a lazy item and can be skipped when nothing changed. Variant 1 shows a
 * conditions list. Any other variant builds a column of numbered rows node by node, opening and
 * closing each layout node itself, so every startReusableNode must meet its endNode in the same
 * pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.payment.ui2

import animation.VisibilityScope
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import delivery.ConditionsViews
import foundation.Backgrounds
import androidx.compose.foundation.layout.Arrangement
import layout.BoxPolicies
import app.ui.layout.BoxLayout
import androidx.compose.foundation.layout.padding
import app.ui3.BoxLayoutBuilder
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import material.TextViews
import modifiers.Materializer
import androidx.compose.ui.node.ComposeUiNode
import app.theme.color.ColorTheme
import productdetail.ProductDetailLambda
import app.richtext.TextFormat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import shape.CircleShapes
import androidx.compose.ui.text.style.TextAlign
import textstyle.TextStyleSpec
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui2.ConsentViewUtils
import app.ui2.FormattedTextUi
import androidx.compose.ui.unit.dp

/** Composable body shared by several quick order screens; [variant] selects which one is rendered. */
class CheckoutContentLambda(
    items: List<*>,
    onIntent: (Any?) -> Any?,
    variant: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Chosen once at construction: 0 gives the consent list, 1 the conditions list, and any other
     * value the numbered column.
     */
    @JvmField
    val variant: Int = variant

    /**
     * Variants 0 and 1 pass the list on as it is. The numbered variant casts each element to
     * TextFormat, so any other element type throws ClassCastException while it composes.
     */
    @JvmField
    val items: List<*> = items

    /**
     * Variant 0 wraps this callback in remembered lambdas, variant 1 passes it straight on, and
     * the numbered variant hands it to every formatted text.
     */
    @JvmField
    val onIntent: (Any?) -> Any? = onIntent

    /**
     * The first argument is only cast, which checks its type and throws on a mismatch. Every
     * branch returns Unit.
     */
    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        return when (this.variant) {
            0 -> {
                o1 as LazyItemScope
                val composer = o2 as Composer
                val flags = o3 as Int
                // changed is false only when bit 16 is set and bit 1 is clear. For example, flags
                // = 16 gives 16 and 0x11 = 16, so changed is false and, with force 0, the body may
                // be skipped. flags = 17 gives 17, so the body runs.
                val changed = (flags and 0x11) != 16
                val force = flags and 1
                val composerImpl = composer as Composer
                // When shouldExecute returns false, skipToGroupEnd keeps the content composed
                // earlier instead of running the body.
                if (composerImpl.shouldExecute(changed, force)) {
                    val onIntent = this.onIntent
                    val intentChanged = composerImpl.changed(onIntent)
                    // Remembered slots are read in call order, so this read must stay ahead of the
                    // one for the condition click. The lambda is rebuilt only when onIntent has
                    // changed or on first composition, when the slot still holds Composer.Empty.
                    var onConsentChanged = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (intentChanged || onConsentChanged === empty) {
                        onConsentChanged = ProductDetailLambda(onIntent, 4)
                        composerImpl.updateRememberedValue(onConsentChanged)
                    }
                    val consentChange = onConsentChanged as (Any?, Any?) -> Any?
                    val forwarderChanged = composerImpl.changed(onIntent)
                    var onConditionClicked = composerImpl.rememberedValue()
                    // This is the second slot, tested with the same onIntent check, so both
                    // lambdas always wrap the current callback.
                    if (forwarderChanged || onConditionClicked === empty) {
                        onConditionClicked = IntentForwarder(onIntent, 0)
                        composerImpl.updateRememberedValue(onConditionClicked)
                    }
                    val conditionClick = onConditionClicked as (Any?) -> Any?
                    ConsentViewUtils.ConsentList(this.items, consentChange, conditionClick, composerImpl, 48)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                o1 as VisibilityScope
                val composer = o2 as Composer
                o3 as Int
                // A null modifier and a default mask of 1 are passed. This branch has no skip
                // check, so the list is composed on every call.
                ConditionsViews.ConditionsList(null, this.items, this.onIntent, composer, 0, 1)
                Unit
            }
            else -> {
                o1 as VisibilityScope
                val composer = o2 as Composer
                o3 as Int
                // The column uses 10dp spacing and start alignment. The node it opens below is
                // closed by the endNode at the end of this branch.
                val columnPolicy = BoxLayout.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(10f.dp), Alignment.Start, composer, 6)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compositeKeyHashCode
                // Folds the 64-bit key hash into an Int. For example, 0x0000000100000002 shifted
                // right by 32 gives 1, xor gives 0x0000000100000003, and toInt keeps the low 32
                // bits, giving 3.
                val hash = (keyHash xor (keyHash ushr 32)).toInt()
                val locals = composerImpl.currentCompositionLocalMap
                val modifier = Modifier.Companion
                val materialized = Materializer.materialize(modifier, composer)
                val constructor = ComposeUiNode.Constructor
                // On first composition (inserting) a new layout node is created. On later passes
                // the existing node is reused through useNode, so the same node sequence must be
                // emitted each time.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                // Measure policy, composition locals, key hash and modifier are applied to the
                // node just opened; Updater.set applies a value when inserting or when it differs
                // from the last one.
                androidx.compose.runtime.Updater<Nothing>(composer).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                androidx.compose.runtime.Updater<Nothing>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                androidx.compose.runtime.Updater<Nothing>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                Updater<Nothing>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
                androidx.compose.runtime.Updater<Nothing>(composer).set(materialized, ComposeUiNode.SetModifier)
                // One row per item: a numbered circle followed by the formatted text.
                composerImpl.startReplaceGroup(-483541422)
                // Each item opens a row node (closed at the end of the loop body) holding a circle
                // box node (closed after the number) followed by the formatted term. The nesting
                // must stay balanced.
                this.items.forEachIndexed { index, item ->
                    val number = index + 1
                    val term = item as TextFormat
                    // Each row puts its children 8dp apart and centers them vertically.
                    val rowPolicy = BoxLayoutBuilder.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.spacedBy(8f.dp), Alignment.CenterVertically, composer, 6)
                    val rowKeyHash = composerImpl.compositeKeyHashCode
                    val rowHash = (rowKeyHash xor (rowKeyHash ushr 32)).toInt()
                    val rowLocals = composerImpl.currentCompositionLocalMap
                    val rowModifier = Materializer.materialize(modifier, composer)
                    val nodeConstructor = ComposeUiNode.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowPolicy, setMeasurePolicy)
                    val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowLocals, setLocals)
                    val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowHash, setKeyHash)
                    val applyOnReuse = ComposeUiNode.ApplyOnDeactivatedNodeAssertion
                    Updater<Nothing>(composer).reconcile(applyOnReuse)
                    val setModifier = ComposeUiNode.SetModifier
                    androidx.compose.runtime.Updater<Nothing>(composer).set(rowModifier, setModifier)
                    val center = Alignment.Center
                    val colorsKey = AccountTheme.LocalColors
                    // A 24 by 24dp circle filled with the theme's gray9 color.
                    val circleModifier = Backgrounds.background(modifier, (composerImpl.consume(colorsKey) as ColorTheme).gray9, CircleShapes.Circle).size(24f.dp, 24f.dp)
                    val boxPolicy = BoxPolicies.boxMeasurePolicy(center, false)
                    val boxKeyHash = composerImpl.compositeKeyHashCode
                    val boxHash = (boxKeyHash xor (boxKeyHash ushr 32)).toInt()
                    val boxLocals = composerImpl.currentCompositionLocalMap
                    val boxModifier = Materializer.materialize(circleModifier, composer)
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxPolicy, setMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxLocals, setLocals)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxHash, setKeyHash)
                    Updater<Nothing>(composer).reconcile(applyOnReuse)
                    androidx.compose.runtime.Updater<Nothing>(composer).set(boxModifier, setModifier)
                    val numberText = number.toString()
                    val gray0 = (composerImpl.consume(colorsKey) as ColorTheme).gray0
                    val typographyKey = ThemeTypographyKey.LocalTypography
                    val body1Bold = (composerImpl.consume(typographyKey) as AlzaTextTypography).body1Bold
                    // The number is drawn centered in the gray0 color with body1Bold typography.
                    TextViews.Text(numberText, null, gray0, null, 0L, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0,
                            0, null, body1Bold, composer, 0, 0, 130042)
                    composerImpl.endNode()
                    // The term uses body1Regular recolored with the secondary text color.
                    val termStyle = TextStyleSpec.copyWith((composerImpl.consume(typographyKey) as AlzaTextTypography).body1Regular,
                            (composerImpl.consume(colorsKey) as ColorTheme).text.secondary(), 0L, null, null, 0L, 0, 0L, null, null, 16777214)
                    // The term sits 4dp below the top of its row and receives onIntent directly.
                    FormattedTextUi.formattedText(term, modifier.padding(top = 4f.dp), termStyle, 0L, 0, 0, false, this.onIntent, null, null, composer, 48,
                            888)
                    composerImpl.endNode()
                }
                // The replace group around the loop lets the row count change between compositions
                // without shifting the slots that come after it.
                composerImpl.endReplaceGroup()
                composerImpl.endNode()
                Unit
            }
        }
    }
}

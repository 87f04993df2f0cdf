/*
 * Composable bodies for a delivery suggestion picker, chosen by variant. Variant 0 emits a column
 * layout node by hand inside a BoxWithConstraints. It places a spaced frame whose remembered
 * content lambda gets the suggestions and a computed width, then adds an explanation button. The
 * other variant draws one clickable entry per DeliverySuggest, each wired to a handler built from
 * the suggestion, onSuggestionSelected and selectedSuggestState. The file-level suppression lets
 * the code reach members not normally visible from this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package app.productdetail.ui

import app.alza.button.compiled.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.cart.collect.DropdownItem
import app.order.ui2.LambdaDispatch
import app.resources2.DrawableResources
import app.texts2.LocalizedStrings
import resources.StringResources
import app.theme.color.ColorTheme
import app.theme.style.ColorThemeKey
import app.ui.common.ScreenPaddings
import app.ui.content.QuickOrderContentLambda
import app.ui.content.QuickOrderDataProviderLambda
import app.ui2.ComposeStubs
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.materialize
import androidx.compose.foundation.background

class SuggestionContent(
    suggestions: List<*>,
    onSuggestionSelected: (Any?) -> Unit,
    selectedSuggestState: androidx.compose.runtime.MutableState<*>,
    variant: Int
) : (Any?, Any?, Any?) -> Unit {

    val variant: Int = variant
    val suggestions: List<*> = suggestions
    val onSuggestionSelected: (Any?) -> Unit = onSuggestionSelected
    val selectedSuggestState: androidx.compose.runtime.MutableState<*> = selectedSuggestState

    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?) {
        when (this.variant) {
            0 -> {
                val scope = arg as androidx.compose.foundation.layout.BoxWithConstraintsScope
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    changed = changed or if ((composerArg as androidx.compose.runtime.Composer).f(scope)) 4 else 2
                }
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // The width is 35% of the scope's c() value, with a floor of 130. For example,
                    // 600 gives 210, while 300 gives 105, which is raised to 130.
                    val dropdownWidth = Math.max((scope as r1.z_2).c() * 0.35f, 130.0f)
                    val measurePolicy = app.ui3.ColumnCalls.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Top, androidx.compose.ui.Alignment.Companion.Start, composerImpl, 0)
                    val keyHashLong = composerImpl.compositeKeyHashCode
                    // The Long composite key hash is folded to an Int by xoring its high and low
                    // halves. For example, 0x0000000100000002 gives 3.
                    val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                    val localMap = composerImpl.currentCompositionLocalMap
                    val modifierCompanion = androidx.compose.ui.Modifier.Companion
                    val materializedModifier = composerImpl.materialize(modifierCompanion)
                    val nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.Constructor
                    // The node must be opened before its properties are set, and it is closed by
                    // the endNode at the end. A new node is created only while inserting;
                    // otherwise the existing one is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // The measure policy, resolved composition locals, key hash and modifier are
                    // written to the node through the updater. set writes only when the node is
                    // new or the value differs from the stored one.
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.SetMeasurePolicy)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.SetResolvedCompositionLocals)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(keyHash, androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.ApplyOnDeactivatedNodeAssertion)
                    androidx.compose.runtime.Updater<Nothing>(composerImpl).set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.SetModifier)
                    val arrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(6.dp)
                    val contentPadding = ScreenPaddings.contentPadding(composerImpl)
                    // changedInstance compares the suggestions list by identity, so a new list
                    // with equal contents still rebuilds the content lambda. Width and callback go
                    // through changed, and joining with or keeps every check running.
                    val invalid = composerImpl.changedInstance(suggestions) or composerImpl.changed(dropdownWidth) or
                        composerImpl.changed(onSuggestionSelected)
                    var content = composerImpl.rememberedValue()
                    val empty = androidx.compose.runtime.Composer.Empty
                    if (invalid || content === empty) {
                        content = QuickOrderContentLambda(suggestions, dropdownWidth, onSuggestionSelected, 1)
                        composerImpl.updateRememberedValue(content)
                    }
                    ComposeStubs.embedFrame(
                        null,
                        null,
                        contentPadding,
                        arrangement,
                        null,
                        null,
                        false,
                        null,
                        content as (Any?) -> Unit,
                        composerImpl,
                        24576,
                        491
                    )
                    // The explanation button uses the flat secondary style, with the
                    // wearExplanation drawable and the localized wearDifferences string.
                    val buttonStyle = ButtonStyle.FLAT_SECONDARY
                    val buttonContent = StartImage(
                        ResIdImage(DrawableResources.wearExplanation.resId, null, 0.0f, 0.0f, 30),
                        StringResources.stringResource(LocalizedStrings.wearDifferences, composerImpl),
                        null,
                        false,
                        12
                    )
                    val buttonModifier = ScreenPaddings.screenPadding(modifierCompanion, composerImpl)
                    var onExplanationClick = composerImpl.rememberedValue()
                    // This handler has no keys. It is built once on first composition and keeps
                    // the selectedSuggestState it captured then.
                    if (onExplanationClick === empty) {
                        onExplanationClick = QuickOrderDataProviderLambda(selectedSuggestState, 20)
                        composerImpl.updateRememberedValue(onExplanationClick)
                    }
                    ButtonKt.Button(
                        buttonModifier,
                        onExplanationClick as () -> Unit,
                        buttonStyle,
                        buttonContent,
                        null,
                        null,
                        false,
                        false,
                        false,
                        null,
                        null,
                        false,
                        "ProductWearVariantExplanationButton",
                        null,
                        composerImpl,
                        4528,
                        384,
                        12272
                    )
                    // Closes the column node opened above. The frame and the button emitted since
                    // then are its children.
                    composerImpl.endNode()
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            else -> {
                val scope = arg as androidx.compose.foundation.layout.ColumnScope
                val changed = changedArg as Int
                val composerImpl = composerArg as androidx.compose.runtime.Composer
                if (composerImpl.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Emits one entry per suggestion in list order, and an empty list emits
                    // nothing.
                    for (suggest in suggestions as List<DeliverySuggest>) {
                        // The background colour is read from the theme composition local again for
                        // every item.
                        val itemModifier = androidx.compose.ui.Modifier.fillMaxSize().background((composerImpl.consume(ColorThemeKey.local) as ColorTheme).backgrounds().primary(), androidx.compose.ui.graphics.RectangleShape)
                        val itemText = androidx.compose.runtime.internal.composableLambda(composerImpl, -896587972, true, DropdownItem(5, suggest))
                        // Remembered slots follow loop position. The handler at a position is
                        // rebuilt when that position now holds a different suggestion, or when the
                        // callback or the state object changes.
                        val invalid = composerImpl.changed(onSuggestionSelected) or composerImpl.changed(suggest) or
                            composerImpl.changed(selectedSuggestState)
                        var onClick = composerImpl.rememberedValue()
                        if (invalid || onClick === androidx.compose.runtime.Composer.Empty) {
                            onClick = LambdaDispatch(onSuggestionSelected, suggest, selectedSuggestState, 21)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        u2.q_2.b(itemText, onClick as () -> Unit, itemModifier, false, null, null, composerImpl, 6)
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
        }
    }
}

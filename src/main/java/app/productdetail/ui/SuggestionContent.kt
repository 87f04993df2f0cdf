package app.productdetail.ui

import app.alza.button.ButtonKt
import app.alza.button.ButtonStyle
import app.alza.button.ResIdImage
import app.alza.button.StartImage
import app.cart.collect.DropdownItem
import app.order.ui2.LambdaDispatch
import app.resources2.DrawableResources
import app.texts2.LocalizedStrings
import app.strings.StringResources
import app.theme.color.ColorTheme
import app.theme.style.ColorThemeKey
import app.ui.common.ScreenPaddings
import app.ui.content.QuickOrderContentLambda
import app.ui.content.QuickOrderDataProviderLambda
import app.ui2.ComposeStubs
import cz.pridador.base.api.address.delivery.api.model.data.DeliverySuggest

/**
 * Composable content with two layouts chosen by variant: 0 renders a dropdown of suggestions plus
 * an explanation button, any other value renders one menu item per delivery suggestion.
 */
class SuggestionContent(
    suggestions: List<*>,
    onSuggestionSelected: (Any?) -> Unit,
    selectedSuggestState: z2.y0_2,
    variant: Int
) : (Any?, Any?, Any?) -> Unit {

    val variant: Int = variant
    val suggestions: List<*> = suggestions
    val onSuggestionSelected: (Any?) -> Unit = onSuggestionSelected
    val selectedSuggestState: z2.y0_2 = selectedSuggestState

    override fun invoke(arg: Any?, composerArg: Any?, changedArg: Any?) {
        when (this.variant) {
            0 -> {
                val scope = arg as r1.y_2
                var changed = changedArg as Int
                if ((changed and 6) == 0) {
                    // When the caller gave no stability bits for the scope, they are computed
                    // here: 4 marks it changed, 2 marks it unchanged.
                    changed = changed or if ((composerArg as z2.p_2).f(scope)) 4 else 2
                }
                val composerImpl = composerArg as z2.p_2
                if (composerImpl.S(changed and 1, (changed and 0x13) != 18)) {
                    // The dropdown takes 35% of the scope value, but never less than 130; for
                    // example 300 gives 130 and 500 gives 175.
                    val dropdownWidth = Math.max((scope as r1.z_2).c() * 0.35f, 130.0f)
                    val measurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0)
                    val keyHashLong = composerImpl.T
                    // The 64-bit compound key is folded to an int by xoring its high and low
                    // halves.
                    val keyHash = (keyHashLong xor (keyHashLong ushr 32)).toInt()
                    val localMap = composerImpl.l()
                    val modifierCompanion = n3.o_2.a
                    val materializedModifier = wd.e_2.O(modifierCompanion, composerImpl)
                    val nodeFactory = n4.h_2.b
                    composerImpl.g0()
                    // A new node is created when inserting and reused otherwise; the following
                    // setters then apply the measure policy, locals, key and modifier to it.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory)
                    } else {
                        composerImpl.q0()
                    }
                    z2.q_2.J(measurePolicy, n4.h_2.f, composerImpl)
                    z2.q_2.J(localMap, n4.h_2.e, composerImpl)
                    z2.q_2.x(composerImpl, keyHash, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composerImpl)
                    z2.q_2.J(materializedModifier, n4.h_2.d, composerImpl)
                    val arrangement = r1.k_2.g(6)
                    val contentPadding = ScreenPaddings.contentPadding(composerImpl)
                    // The content lambda is rebuilt when the list, the computed width or the
                    // callback changes, so a width change from a resize is picked up.
                    val invalid = composerImpl.h(suggestions) or composerImpl.c(dropdownWidth) or
                        composerImpl.f(onSuggestionSelected)
                    var content = composerImpl.N()
                    val empty = z2.k_2.a
                    if (invalid || content === empty) {
                        content = QuickOrderContentLambda(suggestions, dropdownWidth, onSuggestionSelected, 1)
                        composerImpl.n0(content)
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
                    val buttonStyle = ButtonStyle.FLAT_SECONDARY
                    val buttonContent = StartImage(
                        ResIdImage(DrawableResources.wearExplanation.resId, null, 0.0f, 0.0f, 30),
                        StringResources.stringResource(LocalizedStrings.wearDifferences, composerImpl),
                        null,
                        false,
                        12
                    )
                    val buttonModifier = ScreenPaddings.screenPadding(modifierCompanion, composerImpl)
                    var onExplanationClick = composerImpl.N()
                    // This click handler depends only on selectedSuggestState, which is captured
                    // once, so it is cached without an invalidation check.
                    if (onExplanationClick === empty) {
                        onExplanationClick = QuickOrderDataProviderLambda(selectedSuggestState, 20)
                        composerImpl.n0(onExplanationClick)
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
                    // Closes the node group opened above; true marks the end of a node rather than
                    // a plain group.
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
            }
            else -> {
                val scope = arg as r1.d0_2
                val changed = changedArg as Int
                val composerImpl = composerArg as z2.p_2
                if (composerImpl.S(changed and 1, (changed and 0x11) != 16)) {
                    // Each item remembers its own click lambda keyed by the callback, the
                    // suggestion and the selection state, so reordering or replacing a suggestion
                    // rebuilds only the affected handler.
                    for (suggest in suggestions as List<DeliverySuggest>) {
                        val itemModifier = l1.r_2.f(
                            r1.l2_2.c,
                            (composerImpl.j(ColorThemeKey.local) as ColorTheme).backgrounds().primary(),
                            u3.c0_2.b
                        )
                        val itemText = h3.h_2.e(-896587972, DropdownItem(5, suggest), composerImpl)
                        val invalid = composerImpl.f(onSuggestionSelected) or composerImpl.f(suggest) or
                            composerImpl.f(selectedSuggestState)
                        var onClick = composerImpl.N()
                        if (invalid || onClick === z2.k_2.a) {
                            onClick = LambdaDispatch(onSuggestionSelected, suggest, selectedSuggestState, 21)
                            composerImpl.n0(onClick)
                        }
                        u2.q_2.b(itemText, onClick as () -> Unit, itemModifier, false, null, null, composerImpl, 6)
                    }
                } else {
                    composerImpl.V()
                }
            }
        }
    }
}

package app.comparison

import androidx.compose.ui.platform.q0_2
import app.crosssell.CrossSellOption
import app.text.TextResolver
import app.theme.style.AccountTheme
import app.theme.color.ColorTheme
import app.ui.components.DatePickers
import app.ui.components.Dividers
import app.ui.modifiers.ModifierExtensions
import cz.pridador.base.api.comparison.api.model.data.ComparisonParameter
import app.ui3.l2_2
import app.cart.collect.i4_2
import app.cart.collect.kc_2
import app.cart.collect.x5_2

class ComparisonComposables(
    @JvmField val content: Any,
    @JvmField val enabled: Boolean,
    @JvmField val branch: Int,
) : (Any, z2.l, Int) -> Unit {

    /**
     * Cross-sell rows always use branch 2, so this constructor only fixes the argument order for
     * that case.
     */
    constructor(enabled: Boolean, item: CrossSellOption) : this(item, enabled, 2)

    override fun invoke(scope: Any, composer: z2.l, i: Int) {
        // branch fixes the meaning of content and scope; a mismatched content type throws on the
        // cast.
        when (branch) {
            0 -> {
                val parameter = content as ComparisonParameter
                val modifierCompanion = n3.o_2.a
                // A 20 dp spacer precedes every parameter row.
                r1.m_2.e(l2_2.f(modifierCompanion, 20f), composer)
                val bridge = composer as z2.p_2
                val modifier = comparisonCell(
                    modifierCompanion,
                    (bridge.j(LocalCellWidth) as Number).toInt(),
                    (bridge.j(AccountTheme.LocalColorTheme) as ColorTheme).lineColors().standard(),
                    12,
                )
                val measurePolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composer, 0)
                val keyHash = bridge.T
                // The 64-bit composite key is folded to 32 bits by xor of its halves before being
                // stored on the layout node.
                val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                val localMap = bridge.l()
                val materialized = wd.e_2.O(modifier, composer)
                val constructor = n4.h_2.b

                // Node setup order matters: start the node, create it on first composition or
                // reuse it, then set policy, locals, key and modifier before children run.
                bridge.g0()
                if (bridge.S) bridge.k(constructor) else bridge.q0()
                z2.q_2.J(measurePolicy, n4.h_2.f, composer)
                z2.q_2.J(localMap, n4.h_2.e, composer)
                z2.q_2.x(composer, compositeKey, n4.h_2.g)
                z2.q_2.F(n4.h_2.h, composer)
                z2.q_2.J(materialized, n4.h_2.d, composer)

                ParameterRow(parameter, composer, 0)
                // The divider appears only when enabled is false; both paths open a group so the
                // later q(false) always closes one.
                if (!enabled) {
                    bridge.c0(-1586997606)
                    Dividers.Divider(null, 0.0f, composer, 0, 15)
                } else {
                    bridge.c0(-1987675903)
                }
                bridge.q(false)
                // q(true) closes the layout node started by g0.
                bridge.q(true)
            }

            1 -> {
                val image = content as a4.g_2
                val bridge = composer as z2.p_2
                // Bit 0 forces composition; with no parameter change (pattern 0b10000) the whole
                // icon may be skipped.
                val changed = (i and 0b10001) != 0b10000
                if (bridge.S(i and 1, changed)) {
                    val imageModifier = l2_2.p(n3.o_2.a, 20f)
                    val colors = bridge.j(AccountTheme.LocalColorTheme) as ColorTheme
                    val iconColor = if (enabled) {
                        colors.iconColors().active()
                    } else {
                        // Disabled icons use a fixed gray instead of the theme's active icon
                        // color.
                        colors.getGray5_0d7_KjU()
                    }
                    x5_2.a(image, null, imageModifier, iconColor, bridge, 432, 0)
                } else {
                    bridge.V()
                }
            }

            2 -> {
                val option = content as CrossSellOption
                val bridge = composer as z2.p_2
                val changed = (i and 0b10001) != 0b10000
                if (bridge.S(i and 1, changed)) {
                    val modifierCompanion = n3.o_2.a
                    // The test tag lets UI tests find the primary text; placeholder shows a
                    // loading placeholder according to enabled.
                    val itemModifier = q0_2.s(
                        ModifierExtensions.placeholder(modifierCompanion, enabled, null, 30),
                        "CrossSellOptionText",
                    )
                    val nameText = TextResolver.resolve(option.text, bridge)
                    kc_2.b(
                        nameText, itemModifier, 0L, null, 0L, null, null, 0L, null, j5.k_2(3),
                        0L, 2, false, 2, 0, null, null, bridge, 0, 24960, 240636,
                    )
                    // An empty secondary text is treated as absent, so no blank second line is
                    // drawn.
                    val secondaryText = option.secondaryText?.takeIf { it.isNotEmpty() }
                    if (secondaryText == null) {
                        // The two group keys differ by one so switching between having and not
                        // having secondary text replaces the group instead of reusing it.
                        bridge.c0(114563607)
                    } else {
                        bridge.c0(114563608)
                        kc_2.b(
                            secondaryText,
                            q0_2.s(
                                ModifierExtensions.placeholder(modifierCompanion, enabled, null, 30),
                                "CrossSellOptionTextSecondary",
                            ),
                            (bridge.j(AccountTheme.LocalColorTheme) as ColorTheme).textColors().secondary(),
                            null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            bridge, 0, 0, 262136,
                        )
                    }
                    bridge.q(false)
                } else {
                    bridge.V()
                }
            }

            else -> {
                val datePickerState = content as i4_2
                val columnScope = scope as r1.d0_2
                val bridge = composer as z2.p_2
                var flags = i
                // As in other branches, an unknown scope change state is computed from the column
                // scope before deciding to skip.
                if ((flags and 0b110) == 0) {
                    flags = flags or if (bridge.f(columnScope)) 0b100 else 0b010
                }
                val changed = (flags and 0b10011) != 0b10010
                if (bridge.S(flags and 1, changed)) {
                    // The picker fills the column's remaining weight and scrolls vertically, so
                    // tall content stays reachable.
                    val modifier4 = l1.r_2.s(q.d_2.c0(columnScope, n3.o_2.a, 1.0f), l1.r_2.r(bridge), true)
                    val measurePolicy2 = r1.a0_2.a(r1.k_2.c, n3.c_2.m, bridge, 0)
                    val keyHash = bridge.T
                    val compositeKey2 = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap2 = bridge.l()
                    val materialized2 = wd.e_2.O(modifier4, bridge)
                    val constructor2 = n4.h_2.b

                    bridge.g0()
                    if (bridge.S) bridge.k(constructor2) else bridge.q0()
                    z2.q_2.J(measurePolicy2, n4.h_2.f, bridge)
                    z2.q_2.J(localMap2, n4.h_2.e, bridge)
                    z2.q_2.x(bridge, compositeKey2, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, bridge)
                    z2.q_2.J(materialized2, n4.h_2.d, bridge)

                    DatePickers.DatePickerContent(datePickerState, null, enabled, bridge, 0)
                    // Closes the column node opened by g0; the picker is its only child.
                    bridge.q(true)
                } else {
                    bridge.V()
                }
            }
        }
    }
}

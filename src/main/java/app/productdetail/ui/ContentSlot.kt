package app.productdetail.ui

import app.cart.collect.TextComposable
import app.delivery.ui.DeliveryScreens2
import app.ui.compose2.ConfirmationScreens
import app.ui2.ButtonRow
import cart.content.ui.CartContentScreen
import app.theme.color.ColorTheme
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography
import app.compose3.DeliveryPlaceUiKt
import labels.LabelStrings
import text.TextValue
import textui.TextResolver
import app.theme.style.AccountTheme
import theme.TypographyTheme
import values.ValueStrings

/**
 * Composable content bodies that each render [text]; [caseId] selects which one runs.
 */
class ContentSlot(text: String, caseId: Int) : (Any?, Any?, Any?) -> Any? {
    @JvmField
    val caseId: Int = caseId

    @JvmField
    val text: String = text

    override fun invoke(o1: Any?, o2: Any?, o3: Any?): Any? {
        val modifier = n3.o_2.a
        // Every case unpacks the same slots: o1 is the scope receiver, o2 the composer and o3 the
        // changed-flags int. The receiver type differs per case, so a mismatched caseId fails the
        // cast.
        when (caseId) {
            0 -> {
                o1 as r1.d0_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                // Bit 0 forces execution; when only the receiver bits equal 16 nothing changed, so
                // the body is skipped and composer.V() runs instead.
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val arrangement = r1.k_2.g(4f)
                    val alignment = n3.c_2.k
                    val rowModifier = r1.m_2.w(r1.l2_2.d(modifier, 1.0f), 10f, 6f)
                    val measurePolicy = r1.f2_2.a(arrangement, alignment, composer, 54)
                    val keyHash = composer.T
                    // Folds the 64-bit key hash to an int by xoring its high and low halves, e.g.
                    // 0x1_00000002 gives 3.
                    val compositeKey = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materializedModifier = wd.e_2.O(rowModifier, composer)
                    val constructor = n4.h_2.b
                    // Emits the row layout node that hosts the text.
                    composer.g0()
                    // The node constructor is called only while inserting; on recomposition the
                    // existing node is reused.
                    if (composer.S) {
                        composer.k(constructor)
                    } else {
                        composer.q0()
                    }
                    // The measure policy, locals, key, child hook and modifier are written into
                    // the node in this order. They must come after the node is emitted and before
                    // the children.
                    z2.q_2.J(measurePolicy, n4.h_2.f, composer)
                    z2.q_2.J(localMap, n4.h_2.e, composer)
                    z2.q_2.x(composer, compositeKey, n4.h_2.g)
                    z2.q_2.F(n4.h_2.h, composer)
                    z2.q_2.J(materializedModifier, n4.h_2.d, composer)
                    val body1Regular = (composer.j(TypographyTheme.localTypography) as AlzaTextTypography).getBody1Regular()
                    val letterSpacing = mg1.g_2.q0(0)
                    val lineHeight = mg1.g_2.q0(12)
                    TextComposable.Text(text, null, 0L, null, 0L, null, null, letterSpacing, null, null, lineHeight, 0, false, 0, 0, null,
                            body1Regular, composer, 100663296, 48, 128766)
                    // Closes the node opened by g0(); without it the following siblings would be
                    // nested inside this row.
                    composer.q(true)
                } else {
                    composer.V()
                }
            }
            1 -> {
                o1 as t1.d_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    DeliveryScreens2.AnimatedText(null, text, composer, 0, 1)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val item = o1 as t1.d_2
                val composer = o2 as z2.p_2
                var changed = o3 as Int
                // Since this case reads the receiver, it checks it for change when the caller left
                // its bits unset: 4 marks it changed, 2 unchanged.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(item)) 4 else 2
                }
                // Mask 0x13 also covers the receiver bits, so the body is skipped only when the
                // receiver is unchanged (18).
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val firstSpring = j1.d_2.s(0.0f, 400.0f, null, 5)
                    // Packs the pair (1, 1) into a single long threshold.
                    val component = 1L
                    // Equal 1 values put in the high and low 32 bits give 0x0000000100000001.
                    val offsetSpring = f0.p0_2.i(0.0f, 400.0f, 1, (component and 0xffffffffL) or (component shl 32))
                    val lastSpring = j1.d_2.s(0.0f, 400.0f, null, 5)
                    // Passing an explicit spec set with mask 0 makes AnimatedText use these
                    // springs rather than its defaults (mask 1 in case 1).
                    DeliveryScreens2.AnimatedText(v1.k_2(firstSpring, offsetSpring, lastSpring), text, composer, 0, 0)
                } else {
                    composer.V()
                }
            }
            3 -> {
                o1 as t1.d_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    ConfirmationScreens.Message(text, composer, 0)
                } else {
                    composer.V()
                }
            }
            4 -> {
                o1 as t1.d_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val resource = ValueStrings.valueTemplate
                    val formatted = TextResolver.resolve(TextValue.fromResource(resource, TextValue.fromString(text)), composer)
                    val color = (composer.j(AccountTheme.localColors) as ColorTheme).getBrandPrimaryLight_0d7_KjU()
                    val fontSize = mg1.g_2.q0(20)
                    val fontWeight = b5.w_2.i
                    val lineHeight = mg1.g_2.q0(26)
                    // The modifier adds 16 of top padding only, with flag 1 leaving the start side
                    // at its default.
                    TextComposable.Text(formatted, r1.m_2.x(modifier, 0.0f, 16f, 1), color, null, fontSize, null, fontWeight, 0L, null,
                            j5.k_2(3), lineHeight, 0, false, 0, 0, null, null, composer, 1597488, 48, 258984)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val flowRow = o1 as r1.u0_2
                val composer = o2 as z2.p_2
                var changed = o3 as Int
                // Same receiver check as case 2; the flow row scope is used below to align each
                // text.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.f(flowRow)) 4 else 2
                }
                if (composer.S(changed and 1, (changed and 0x13) != 18)) {
                    val alignment = n3.c_2.k
                    // The value must also implement r1.v0_2 to provide per-item alignment;
                    // otherwise the cast throws.
                    val rowScope = flowRow as r1.v0_2
                    val labelModifier = rowScope.b(modifier, alignment)
                    TextComposable.Text(TextResolver.resolve(LabelStrings.label, composer), labelModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                            0, null, null, composer, 0, 0, 262140)
                    // An 8-wide spacer separates the label from the value.
                    r1.m_2.e(r1.l2_2.t(modifier, 8f), composer)
                    val valueModifier = rowScope.b(modifier, alignment)
                    val valueColor = (composer.j(AccountTheme.localColors) as ColorTheme).getAccent().getSecondary()
                    val fontWeight = b5.w_2.i
                    TextComposable.Text(text, valueModifier, valueColor, null, 0L, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1572864, 0, 262072)
                } else {
                    composer.V()
                }
            }
            6 -> {
                o1 as t1.d_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = r1.m_2.v(modifier, 12f)
                    val fontSize = mg1.g_2.q0(28)
                    val green500 = (composer.j(AccountTheme.localColors) as ColorTheme).getGreen500_0d7_KjU()
                    val textAlign = j5.k_2(3)
                    TextComposable.Text(text, paddedModifier, green500, null, fontSize, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0,
                            null, null, composer, 24624, 0, 261096)
                } else {
                    composer.V()
                }
            }
            7 -> {
                o1 as t1.d_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Cases 7 and 8 are identical: horizontal padding of 16 with the vertical side
                    // left at its default.
                    val paddedModifier = r1.m_2.x(modifier, 16f, 0.0f, 2)
                    val fontSize = mg1.g_2.q0(16)
                    val fontWeight = b5.w_2.d
                    TextComposable.Text(text, paddedModifier, 0L, null, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597488, 0, 262060)
                } else {
                    composer.V()
                }
            }
            8 -> {
                o1 as t1.d_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    // Kept identical to case 7 so that both slots render alike.
                    val paddedModifier = r1.m_2.x(modifier, 16f, 0.0f, 2)
                    val fontSize = mg1.g_2.q0(16)
                    val fontWeight = b5.w_2.d
                    TextComposable.Text(text, paddedModifier, 0L, null, fontSize, null, fontWeight, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            1597488, 0, 262060)
                } else {
                    composer.V()
                }
            }
            9 -> {
                o1 as t1.d_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    CartContentScreen.Title(text, composer, 0)
                } else {
                    composer.V()
                }
            }
            10 -> {
                o1 as r1.d0_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val body1Regular = (composer.j(TypographyTheme.localTypography) as AlzaTextTypography).getBody1Regular()
                    val color = (composer.j(AccountTheme.localColors) as ColorTheme).getText().getTertiary()
                    TextComposable.Text(text, null, color, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            body1Regular, composer, 0, 0, 131066)
                } else {
                    composer.V()
                }
            }
            11 -> {
                o1 as r1.d0_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    val paddedModifier = r1.m_2.w(modifier, 12f, 8f)
                    TextComposable.Text(text, paddedModifier, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                            48, 0, 262140)
                } else {
                    composer.V()
                }
            }
            12 -> {
                o1 as t1.d_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    ButtonRow.Content(null, text, composer, 0, 2)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Any caseId above 12, or a negative one, falls here and renders the
                // delivery-place header.
                o1 as t1.d_2
                val composer = o2 as z2.p_2
                val changed = o3 as Int
                if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                    DeliveryPlaceUiKt.Header(text, composer, 0)
                } else {
                    composer.V()
                }
            }
        }
        // Every branch, skipped or not, returns Unit as the composable result.
        return Unit
    }
}

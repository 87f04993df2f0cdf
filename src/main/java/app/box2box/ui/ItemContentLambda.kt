package app.box2box.ui

import app.box.BoxTexts
import app.compose3.DeliveryPlaceUiKt
import app.resource.StringResources
import app.resources2.DrawableResources
import app.skeleton.SkeletonRows
import app.texts.ReturnTexts
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.ui.components.ComposeWidgets
import app.ui.compose2.Buttons
import app.ui.compose2.RememberedTitleProvider
import app.ui.compose2.ResIdImage
import app.ui.compose2.UiMarker
import app.ui3.ModifierFactory

/**
 * Merged composable lambdas for lazy list items, a composed modifier and a screen title.
 * [index] selects which body runs.
 */
class ItemContentLambda(
    @JvmField val index: Int,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each index runs its own independent body, so reordering or removing a branch silently
     * changes what every caller with a later index renders. Callers therefore depend on the
     * numbering staying stable.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        return when (index) {
            // Indices 0 to 27 share one shape. Each casts the composer and the changed mask,
            // renders a single item, and returns Unit.
            0 -> {
                val composer = composerArg as z2.p_2
                // The cast assumes the runtime passes an Int mask here. Any other type throws
                // ClassCastException before anything is drawn.
                val changed = changedArg as Int
                // changed is the bitmask of changed arguments, skip if nothing changed
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    DeliveryVariantsContent.leadingItem(composer, 0)
                } else {
                    // This skip branch must stay paired with the check above, so the composer can
                    // reuse the previous output instead of emitting nothing.
                    composer.V()
                }
                Unit
            }
            1 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    // The same call is repeated in many branches, with only the last float
                    // changing: 4, 8, 12, 16 or 28. Changing the value in one branch leaves the
                    // matching branches unchanged.
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 16f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            2 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    // Index 11 repeats this exact title. Both branches must be edited together if
                    // the recently-used heading changes.
                    DeliveryVariantsStep.sectionTitle(BoxTexts.recentlyUsed, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            3 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 4f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            4 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 28f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            5 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    DeliveryVariantsStep.sectionTitle(BoxTexts.allBoxes, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            6 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 8f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            7 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    // The width modifier is read once and passed to the button. The numbers 6 and
                    // 242 are handed through unchanged and not interpreted here.
                    val fillMaxWidth = r1.l2_2.c
                    Buttons.iconTextButton(
                        6, 242, 0L,
                        ResIdImage(0.0f, DrawableResources.change.resId, 6),
                        null, null,
                        StringResources.getString(BoxTexts.changeSelection, composer),
                        null, fillMaxWidth, null, composer,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            8 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    // Indices 8 and 27 both use this form instead of a fixed float size. They
                    // differ from the spacing rows around them.
                    r1.m_2.e(r1.m_2.s(n3.o_2.a), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            9 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 8f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            10 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    // This divider gets one extra modifier call with 0.0f, 24f and 1. The divider
                    // in index 22 gets a single 12f value instead, so the two are not
                    // interchangeable.
                    ComposeWidgets.Divider(r1.m_2.x(n3.o_2.a, 0.0f, 24f, 1), false, null, composer, 6, 14)
                } else {
                    composer.V()
                }
                Unit
            }
            11 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    DeliveryVariantsStep.sectionTitle(BoxTexts.recentlyUsed, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            12 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 4f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            13 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    DeliveryVariantsStep.sectionTitle(BoxTexts.toLabel, composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            14 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 4f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            15 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 16f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            16 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 16f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            17 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 16f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            18 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    DeliveryVariantsStep.divider(composer, 0)
                } else {
                    composer.V()
                }
                Unit
            }
            19 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 28f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            20 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    val colors = AccountTheme.LocalColorTheme
                    // The theme colour is read twice from the same local. Both arguments therefore
                    // receive the same gray2 value.
                    SkeletonRows.SkeletonRow(
                        (composer.j(colors) as ColorTheme).gray2,
                        (composer.j(colors) as ColorTheme).gray2,
                        SkeletonRows.defaults,
                        composer, 384, 0,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            21 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 12f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            22 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    ComposeWidgets.Divider(r1.m_2.v(n3.o_2.a, 12f), false, null, composer, 6, 14)
                } else {
                    composer.V()
                }
                Unit
            }
            23 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.l2_2.f(n3.o_2.a, 12f), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            24 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    // The same 12f is used for the start offset and for the outer modifier value,
                    // so changing it moves both together. The placeholder box is 120f by 16f.
                    val padding = 12f
                    r1.r_2.a(
                        r1.m_2.v(
                            ModifierFactory.placeholder(
                                r1.l2_2.q(r1.m_2.z(n3.o_2.a, padding, 0.0f, 0.0f, 0.0f, 14), 120f, 16f),
                                true, null, 30,
                            ),
                            padding,
                        ),
                        composer, 0,
                    )
                } else {
                    composer.V()
                }
                Unit
            }
            25 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    // Indices 25 and 26 render the same loading indicator with identical
                    // arguments.
                    DeliveryPlaceUiKt.LoadingIndicator(0L, null, composer, 0, 3)
                } else {
                    composer.V()
                }
                Unit
            }
            26 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    DeliveryPlaceUiKt.LoadingIndicator(0L, null, composer, 0, 3)
                } else {
                    composer.V()
                }
                Unit
            }
            27 -> {
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                if (composer.S(changed and 1, changed and 0x11 != 16)) {
                    r1.m_2.e(r1.m_2.s(n3.o_2.a), composer)
                } else {
                    composer.V()
                }
                Unit
            }
            28 -> {
                // Composed modifier: background with a 4-wide border, full width
                receiver as n3.r_2
                val composer = composerArg as z2.p_2
                // This start call is balanced by the q(false) call below. Any early return placed
                // between them would leave the composer group open.
                composer.c0(-1751014676)
                val colors = AccountTheme.LocalColorTheme
                // gray2 fills the background, and gray0 is used for the brush passed alongside the
                // width.
                val gray2 = (composer.j(colors) as ColorTheme).gray2
                val shape = u3.c0_2.b
                val background = l1.r_2.f(n3.o_2.a, gray2, shape)
                val width = 4f
                val brush = u3.v0_2((composer.j(colors) as ColorTheme).gray0)
                val zero = 0f
                // Only the third of the four values is the width of 4f, so only one side gets the
                // stroke. The full-width factor is 1.0f.
                val modifier = r1.l2_2.d(l1.r_2.h(background, width, brush, z1.f_2.c(zero, zero, width, zero)), 1.0f)
                composer.q(false)
                modifier
            }
            else -> {
                // Every index above 28 falls here, so an out-of-range index renders the title
                // instead of failing. The receiver must implement both UiMarker and
                // RememberedTitleProvider, or the casts throw.
                val scope = receiver as UiMarker
                val composer = composerArg as z2.p_2
                val changed = changedArg as Int
                composer.c0(-2141487253)
                val title = ReturnTexts.claimsAndReturns
                // The caller's low mask bits are shifted left by 3 and masked to 0x70 so they line
                // up with the receiver's slot in the callee's mask. For example, a changed value
                // of 6 becomes 48, which is 0x30.
                val state = (scope as RememberedTitleProvider).rememberTitle(title, composer, changed shl 3 and 0x70)
                // This closes the group opened above before the remembered title state is
                // returned.
                composer.q(false)
                state
            }
        }
    }
}

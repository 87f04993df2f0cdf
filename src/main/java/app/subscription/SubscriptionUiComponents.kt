package app.subscription

import app.alza.button.CallbackInvoker
import app.productdetail.ui.ButtonComposableDispatcher
import app.productdetail.ui.ComposableContent
import app.productdetail.ui.ProductDetailContentLambda
import app.richtext.TextFormat
import app.theme.color.ColorTheme
import app.theme.style.AccountTheme
import app.theme.style.ThemeTypographyKey
import app.ui.compose2.ConfirmationScreens
import cart.summary.ui.ScreenLambdaDispatcher
import app.ui.compose4.ComposeLambda
import app.comparison.ComposableWrapper
import app.ui2.FormattedTextUi
import app.ui2.asPainter
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography

object SubscriptionUiComponents {
    @JvmField
    val EmptyStateSlot: h3.g_2 = h3.g_2(ComposeLambda(21), false, 639265559)

    @JvmField
    val RetrySlot: h3.g_2 = h3.g_2(ComposeLambda(22), false, 1425053804)

    @JvmField
    val LoadingSlot: h3.g_2 = h3.g_2(ComposeLambda(23), false, -213172992)

    @JvmField
    val PriceSlot: h3.g_2 = h3.g_2(ScreenLambdaDispatcher(17), false, -506713089)

    @JvmField
    val BadgeSlot: h3.g_2 = h3.g_2(ScreenLambdaDispatcher(18), false, 1962312823)

    @JvmField
    val TitleSlot: h3.g_2 = h3.g_2(ComposeLambda(24), false, -61221760)

    @JvmField
    val FooterSlot: h3.g_2 = h3.g_2(ComposeLambda(25), false, -1886452308)

    fun ClickableText(text: TextFormat, onNavigationClick: (Any?) -> Unit, composer: z2.l, i: Int) {
        val wrap = composer as z2.p_2
        wrap.e0(2123276406)
        val flags = (if (wrap.f(text)) 4 else 2) or i or (if (wrap.h(onNavigationClick)) 32 else 16)
        // With mask 0x13, the body is skipped only when bit 0 is clear and both arguments report
        // unchanged (18 is 0x12).
        if (wrap.S(flags and 1, (flags and 0x13) != 18)) {
            FormattedTextUi.Text(
                text,
                null,
                x4.o0_2.a(
                    (wrap.j(ThemeTypographyKey.typography) as AlzaTextTypography).body1Regular,
                    (wrap.j(AccountTheme.colors) as ColorTheme).text.primary(),
                    0L,
                    null,
                    null,
                    0L,
                    3,
                    0L,
                    null,
                    null,
                    16744446
                ),
                0L,
                0,
                0,
                false,
                onNavigationClick,
                null,
                null,
                wrap,
                (flags and 0xe) or ((flags shl 18) and 0x1c00000),
                890
            )
        } else {
            wrap.V()
        }
        val endRestartGroup = wrap.s()
        if (endRestartGroup != null) {
            endRestartGroup.d = ButtonComposableDispatcher(text, onNavigationClick, i, 3)
        }
    }

    fun ReloadButton(onReloadCLick: () -> Unit, composer: z2.l, i: Int) {
        val wrap = composer as z2.p_2
        wrap.e0(-1905702540)
        val flags = (if (wrap.h(onReloadCLick)) 4 else 2) or i
        val unchanged = 0
        // Skipped only when bit 0 is clear and the callback slot reports unchanged.
        if (wrap.S(flags and 1, (flags and 3) != 2)) {
            val fillModifier = r1.l2_2.c
            // 4 marks the callback as changed since the last composition
            val changed = if ((flags and 0xe) == 4) 1 else unchanged
            var callback = wrap.N()
            // The wrapper is rebuilt when the callback changed or the slot is still empty.
            // Otherwise the stored wrapper is reused, so ErrorWithReload sees a stable lambda.
            if (changed != 0 || callback === z2.k_2.a) {
                callback = CallbackInvoker(7, onReloadCLick)
                wrap.n0(callback)
            }
            @Suppress("UNCHECKED_CAST")
            ConfirmationScreens.ErrorWithReload(fillModifier, null, 0L, null, callback as () -> Unit, wrap, 6, 62)
        } else {
            wrap.V()
        }
        val endRestartGroup = wrap.s()
        if (endRestartGroup != null) {
            endRestartGroup.d = ComposableContent(onReloadCLick, i, 11)
        }
    }

    fun ContentLayout(content: h3.g_2, composer: z2.l, i: Int) {
        val wrap = composer as z2.p_2
        wrap.e0(1575014829)
        if (wrap.S(i and 1, (i and 3) != 2)) {
            val modifier = n3.o_2.a
            val paddedModifier = r1.m_2.s(r1.l2_2.d(modifier, 1.0f))
            val horizontalAlignment = n3.c_2.n
            // Children are centred horizontally within a full-width, padded column.
            val columnPolicy = r1.a0_2.a(r1.k_2.c, horizontalAlignment, wrap, 48)
            val hash = wrap.T
            // Folds the 64-bit composite key hash into an int
            val keyHash = (hash xor (hash ushr 32)).toInt()
            val locals = wrap.l()
            val columnModifier = wd.e_2.O(paddedModifier, wrap)
            n4.i_2.L0.javaClass
            val nodeConstructor = n4.h_2.b
            wrap.g0()
            if (wrap.S) {
                wrap.k(nodeConstructor)
            } else {
                wrap.q0()
            }
            z2.q_2.J(columnPolicy, n4.h_2.f, wrap)
            z2.q_2.J(locals, n4.h_2.e, wrap)
            z2.q_2.x(wrap, keyHash, n4.h_2.g)
            z2.q_2.F(n4.h_2.h, wrap)
            z2.q_2.J(columnModifier, n4.h_2.d, wrap)
            val largeGap = 36f
            val columnScope = r1.e0_2.a
            // The fixed sequence is a gap of 36, a 36×130 box, a gap of 24, a 20×230 box, a gap of
            // 28, the content, and a final gap of 20. Changing any size shifts everything below
            // it.
            mg1.g_2.O(columnScope, largeGap, wrap, 54)
            r1.r_2.a(rg.b_2.d0(r1.l2_2.t(r1.l2_2.f(modifier, largeGap), 130f), true, null, 30), wrap, 0)
            mg1.g_2.O(columnScope, 24f, wrap, 54)
            val smallGap = 20f
            r1.r_2.a(rg.b_2.d0(r1.l2_2.t(r1.l2_2.f(modifier, smallGap), 230f), true, null, 30), wrap, 0)
            mg1.g_2.O(columnScope, 28f, wrap, 54)
            // The caller's content is always composed between the two boxes and the final gap.
            content.invoke(wrap, 6)
            mg1.g_2.O(columnScope, smallGap, wrap, 54)
            wrap.q(true)
        } else {
            wrap.V()
        }
        val endRestartGroup = wrap.s()
        if (endRestartGroup != null) {
            // The rerun keeps the same content slot and i.
            endRestartGroup.d = ComposableWrapper(i, 6, content)
        }
    }

    fun UrlImage(url: String, composer: z2.l, i: Int) {
        val wrap = composer as z2.p_2
        wrap.e0(-1129323138)
        val flags = (if (wrap.f(url)) 4 else 2) or i
        if (wrap.S(flags and 1, (flags and 3) != 2)) {
            // The image is drawn in a 30-sized box whatever the source size.
            val imageModifier = r1.l2_2.f(n3.o_2.a, 30f)
            l1.r_2.d(
                asPainter(url, null, null, wrap, flags and 0xe, 62),
                null,
                imageModifier,
                null,
                null,
                0.0f,
                null,
                wrap,
                440,
                120
            )
        } else {
            wrap.V()
        }
        val endRestartGroup = wrap.s()
        if (endRestartGroup != null) {
            endRestartGroup.d = ProductDetailContentLambda(url, i, 14)
        }
    }

    fun HeadlineTitle(title: String, composer: z2.l, i: Int) {
        val wrap = composer as z2.p_2
        wrap.e0(-787150775)
        val flags = i or (if (wrap.f(title)) 4 else 2)
        if (wrap.S(flags and 1, (flags and 3) != 2)) {
            val headline2Medium = (wrap.j(ThemeTypographyKey.typography) as AlzaTextTypography).headline2Medium
            u2.kc_2.b(
                title,
                null,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                null,
                j5.k_2(3),
                0L,
                0,
                false,
                0,
                0,
                null,
                headline2Medium,
                wrap,
                flags and 0xe,
                0,
                130046
            )
        } else {
            wrap.V()
        }
        val endRestartGroup = wrap.s()
        if (endRestartGroup != null) {
            endRestartGroup.d = ProductDetailContentLambda(title, i, 13)
        }
    }
}

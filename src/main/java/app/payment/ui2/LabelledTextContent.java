package app.payment.ui2;

import androidx.compose.ui.tooling.PreviewActivity;

import app.obroren.DelayedPaymentComposables;
import app.catalog.param.ParamFilterUiKt;
import app.crosssell.ui.AdditionalServicesScreenKt;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import app.ui.compose2.ComponentsKt;
import app.ui.compose2.DimensionsKt;
import app.ui2.TextPreviews;

import cart.content.ui.FastCheckoutSections;

import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import app.ui3.f2_2;
import app.ui3.h2_2;
import app.ui3.l2_2;

import app.cart.collect.kc_2;
import app.cart.collect.x5_2;

import app.common4.w2_2;

/**
 * Two-argument lambda that renders a label and detail text pair. The kind selects the layout or
 * which external composable to call with the two strings.
 */
public final class LabelledTextContent implements ke1.f_2 {
    // Selects which content this lambda renders.
    public final int kind;
    public final String label;
    public final String detail;

    /**
     * The flags argument is never read.
     */
    public LabelledTextContent(int flags, int kind, String label, String detail) {
        this.kind = kind;
        this.label = label;
        this.detail = detail;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        int kind = this.kind;
        n3.o_2 modifier = n3.o_2.a;
        String detail = this.detail;
        String label = this.label;
        ud1.z_2 unit = ud1.z_2.a;
        switch (kind) {
            case 0:
                {
                    z2.l composer = (z2.l) o1;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(forced, shouldRender)) {
                        // A null label is passed as an empty string. The third argument tells the
                        // callee whether the label was absent.
                        PaymentComponents.LabelledText(label == null ? "" : label, detail, label == null, composerImpl, 0);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 1:
                {
                    z2.l composer = (z2.l) o1;
                    int changed = (Integer) o2;
                    int n = PreviewActivity.n;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(forced, shouldRender)) {
                        TextPreviews.TwoTextPreview(label, detail, composerImpl);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 2:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    AdditionalServicesScreenKt.ServiceRow(label, detail, composer, z2.q_2.N(1));
                    return unit;
                }
            case 3:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    DelayedPaymentComposables.InfoRow(label, detail, composer, z2.q_2.N(1));
                    return unit;
                }
            case 4:
                {
                    z2.l composer = (z2.l) o1;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(forced, shouldRender)) {
                        r1.c0_2 columnPolicy = r1.a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0);
                        long key = composerImpl.T;
                        // The key halves are xored in the opposite order from the other kinds,
                        // which gives the same result because xor is symmetric.
                        int keyHash = (int) (key >>> 32 ^ key);
                        z2.m1_2 locals = composerImpl.l();
                        n3.r_2 columnModifier = wd.e_2.O(modifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeFactory = n4.h_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(columnPolicy, n4.h_2.f, composerImpl);
                        z2.q_2.J(locals, n4.h_2.e, composerImpl);
                        z2.q_2.x(composerImpl, keyHash, n4.h_2.g);
                        z2.q_2.F(n4.h_2.h, composerImpl);
                        z2.q_2.J(columnModifier, n4.h_2.d, composerImpl);
                        ComponentsKt.Subtitle(null, label, composerImpl, 0, 2);
                        long fontSize = mg1.g_2.q0(12);
                        b5.w_2 fontWeight = b5.w_2.b;
                        long textColor = ((ColorTheme) composerImpl.j(AccountTheme.localColors)).getText().getPrimary();
                        // Detail is shown at 12 units with a fixed weight, at most 2 lines with
                        // overflow mode 1. The int masks after the composer encode which defaulted
                        // arguments are supplied.
                        kc_2.b(this.detail, null, textColor, null, fontSize, null, fontWeight, 0L, null, null, 0L, 2,
                                false, 1, 0, null, null, composerImpl, 1597440, 24960, 241578);
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 5:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    FastCheckoutSections.priceRows(label, detail, composer, z2.q_2.N(1));
                    return unit;
                }
            case 6:
                {
                    z2.l composer = (z2.l) o1;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(forced, shouldRender)) {
                        float spacing = 16;
                        n3.r_2 paddedModifier = r1.m_2.v(modifier, spacing);
                        // The same 16 is used both as the outer padding and as the vertical gap
                        // between the label and the detail.
                        r1.c0_2 columnPolicy = r1.a0_2.a(r1.k_2.g(spacing), n3.c_2.m, composerImpl, 6);
                        long key = composerImpl.T;
                        int keyHash = (int) (key >>> 32 ^ key);
                        z2.m1_2 locals = composerImpl.l();
                        n3.r_2 columnModifier = wd.e_2.O(paddedModifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeFactory = n4.h_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(columnPolicy, n4.h_2.f, composerImpl);
                        z2.q_2.J(locals, n4.h_2.e, composerImpl);
                        z2.q_2.x(composerImpl, keyHash, n4.h_2.g);
                        z2.q_2.F(n4.h_2.h, composerImpl);
                        z2.q_2.J(columnModifier, n4.h_2.d, composerImpl);
                        w2_2 typographyLocal = ThemeTypographyKey.localTypography;
                        x4.o0_2 body1Medium = ((AlzaTextTypography) composerImpl.j(typographyLocal)).getBody1Medium();
                        w2_2 colorsLocal = AccountTheme.localColors;
                        long textColor = ((ColorTheme) composerImpl.j(colorsLocal)).getText().getPrimary();
                        kc_2.b(this.label, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, body1Medium, composerImpl, 0, 0, 131066);
                        String detailText = this.detail;
                        // The two branches open groups with different keys. The q(false) below
                        // closes whichever one was opened.
                        if (detailText != null) {
                            composerImpl.c0(-2072088126);
                            x4.o0_2 body2Regular = ((AlzaTextTypography) composerImpl.j(typographyLocal)).getBody2Regular();
                            kc_2.b(detailText, null, ((ColorTheme) composerImpl.j(colorsLocal)).getText().getSecondary(),
                                    null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body2Regular,
                                    composerImpl, 0, 0, 131066);
                        } else {
                            composerImpl.c0(-2079929049);
                        }
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
            case 7:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    ParamFilterUiKt.ParamRow(label, detail, composer, z2.q_2.N(1));
                    return unit;
                }
            default:
                {
                    z2.l composer = (z2.l) o1;
                    int changed = (Integer) o2;
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(forced, shouldRender)) {
                        n3.i_2 centerVertically = n3.c_2.k;
                        r1.i_2 arrangement = r1.k_2.g(12);
                        n3.r_2 rowModifier = DimensionsKt.rowPadding(r1.m_2.x(modifier, 0.0F, 6, 1), composerImpl);
                        h2_2 rowPolicy = f2_2.a(arrangement, centerVertically, composerImpl, 54);
                        long key = composerImpl.T;
                        int keyHash = (int) (key ^ key >>> 32);
                        z2.m1_2 locals = composerImpl.l();
                        n3.r_2 materializedRow = wd.e_2.O(rowModifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeFactory = n4.h_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(rowPolicy, n4.h_2.f, composerImpl);
                        z2.q_2.J(locals, n4.h_2.e, composerImpl);
                        z2.q_2.x(composerImpl, keyHash, n4.h_2.g);
                        z2.q_2.F(n4.h_2.h, composerImpl);
                        z2.q_2.J(materializedRow, n4.h_2.d, composerImpl);
                        // A null label gives the text "null:" through string concatenation.
                        String labelText = label + ":";
                        w2_2 typographyLocal = ThemeTypographyKey.localTypography;
                        x4.o0_2 body1Regular = ((AlzaTextTypography) composerImpl.j(typographyLocal)).getBody1Regular();
                        w2_2 colorsLocal = AccountTheme.localColors;
                        long gray6_0d7_KjU = ((ColorTheme) composerImpl.j(colorsLocal)).getGray6_0d7_KjU();
                        // The label width is capped at 300 through l2_2.v, so a long label cannot
                        // push the detail out of the row.
                        kc_2.b(labelText, l2_2.v(modifier, 0.0F, 300, 1), gray6_0d7_KjU, null, 0L, null, null, 0L, null,
                                null, 0L, 2, false, 1, 0, null, body1Regular, composerImpl, 48, 24960, 110584);
                        r1.m_2.e(l2_2.t(modifier, 4), composerImpl);
                        x4.o0_2 detailStyle = ((AlzaTextTypography) composerImpl.j(typographyLocal)).getBody1Regular();
                        long gray9_0d7_KjU = ((ColorTheme) composerImpl.j(colorsLocal)).getGray9_0d7_KjU();
                        // The constant weight of 1 always passes this check. The weighted detail
                        // then fills the space between the label and the icon.
                        if (!(1.0F > 0.0)) {
                            s1.a_2.a("invalid weight; must be greater than zero");
                        }
                        r1.n1_2 weight = new r1.n1_2(1.0F, true);
                        j5.k_2 textAlign = new j5.k_2(6);
                        // Detail is limited to 2 lines and uses the text alignment built from
                        // value 6.
                        kc_2.b(this.detail, weight, gray9_0d7_KjU, null, 0L, null, null, 0L, null, textAlign, 0L, 2,
                                false, 1, 0, null, detailStyle, composerImpl, 0, 24960, 109560);
                        a4.g_2 icon = n0.f_2.a();
                        long blue500_0d7_KjU = ((ColorTheme) composerImpl.j(colorsLocal)).getBlue500_0d7_KjU();
                        x5_2.a(icon, null, l2_2.p(modifier, 16), blue500_0d7_KjU, composerImpl, 432, 0);
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return unit;
                }
        }
    }

    /**
     * Constructor without the unused flags argument, with the same field assignment.
     */
    public LabelledTextContent(String label, String detail, int kind) {
        this.kind = kind;
        this.label = label;
        this.detail = detail;
    }
}

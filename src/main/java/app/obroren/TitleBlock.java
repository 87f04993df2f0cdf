package app.obroren;

import app.resources2.DrawableResources;

import app.theme.color.ColorTheme;

import app.ui3.f2_2;
import app.ui3.h2_2;

import resources.StringResources;

import app.ui.strings.UiStrings;

import app.theme.style.AccountTheme;

import app.cart.collect.kc_2;

import app.common4.m1_2;
import app.common4.w2_2;

/**
 * Two layouts share this class, chosen by kind: the three-argument constructor sets 0 and draws
 * the block inline, and the four-argument one sets 1 and hands the texts to deliveryInfo.
 */
public final class TitleBlock implements ke1.f_2 {
    public final int kind;
    public final String primaryText;
    public final String secondaryText;
    public final String captionText;

    public TitleBlock(String primaryText, String secondaryText, String captionText) {
        kind = 0;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                {
                    z2.l composer = (z2.l) composerArg;
                    int changed = (Integer) changedArg;
                    // The low two bits of changed equal to 2 mean nothing changed, so the body may
                    // be skipped unless bit 0 forces composition.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    // When this returns false the whole block is skipped through V and the last
                    // composed output is kept.
                    if (composerImpl.S(forceCompose, shouldCompose)) {
                        float spacing = 12;
                        n3.o_2 modifier = n3.o_2.a;
                        n3.r_2 paddedModifier = r1.m_2.v(modifier, spacing);
                        // The row spaces its children 12 apart, the same value used for its
                        // padding.
                        h2_2 rowPolicy = f2_2.a(r1.k_2.g(spacing), n3.c_2.j, composerImpl, 6);
                        long rowHash = composerImpl.T;
                        // Fold the 64-bit compound key hash into an int
                        int rowKeyHash = (int) (rowHash ^ rowHash >>> 32);
                        m1_2 rowLocals = composerImpl.l();
                        n3.r_2 rowModifier = wd.e_2.O(paddedModifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeFactory = n4.h_2.b;
                        // A node is created only while inserting (S true); on recomposition q0
                        // reuses the existing one, so both paths have to apply the same setters
                        // afterwards.
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        n4.f_2 setMeasurePolicy = n4.h_2.f;
                        // The setters run in order: measure policy, locals, key hash, then
                        // modifier, the same in every node of these files.
                        z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl);
                        n4.f_2 setLocals = n4.h_2.e;
                        z2.q_2.J(rowLocals, setLocals, composerImpl);
                        Integer rowKey = rowKeyHash;
                        n4.f_2 setKeyHash = n4.h_2.g;
                        z2.q_2.x(composerImpl, rowKey, setKeyHash);
                        n4.e_2 applyKeyHash = n4.h_2.h;
                        z2.q_2.F(applyKeyHash, composerImpl);
                        n4.f_2 setModifier = n4.h_2.d;
                        z2.q_2.J(rowModifier, setModifier, composerImpl);
                        z3.b_2 icon = rg.b_2.Q(DrawableResources.icDelivery.getResId(), composerImpl, 0);
                        w2_2 localColors = AccountTheme.localColors;
                        long green500 = ((ColorTheme) composerImpl.j(localColors)).getGreen500_0d7_KjU();
                        // The delivery icon is always tinted green500.
                        l1.r_2.d(icon, null, null, null, null, 0.0F, new u3.o_2(green500, 5), composerImpl, 56, 60);
                        // The column stacks the title and the texts with a gap of 4.
                        r1.c0_2 columnPolicy = r1.a0_2.a(r1.k_2.g(4), n3.c_2.m, composerImpl, 6);
                        long columnHash = composerImpl.T;
                        int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                        m1_2 columnLocals = composerImpl.l();
                        n3.r_2 columnModifier = wd.e_2.O(modifier, composerImpl);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(columnPolicy, setMeasurePolicy, composerImpl);
                        z2.q_2.J(columnLocals, setLocals, composerImpl);
                        l1.q_2.B(columnKeyHash, composerImpl, setKeyHash, composerImpl, applyKeyHash);
                        z2.q_2.J(columnModifier, setModifier, composerImpl);
                        CommonComponentsKt.showTitle(null,
                                StringResources.stringResource(UiStrings.deliveryToAddress, composerImpl), composerImpl,
                                0, 2);
                        String primaryText = this.primaryText;
                        if (primaryText == null) {
                            // Each branch opens a group with its own key, and the shared q(false)
                            // below closes it, so the null and non-null paths keep separate slots.
                            composerImpl.c0(-754487353);
                        } else {
                            composerImpl.c0(-754487352);
                            CommonComponentsKt.showText(primaryText, composerImpl, 0);
                        }
                        composerImpl.q(false);
                        String secondaryText = this.secondaryText;
                        if (secondaryText == null) {
                            composerImpl.c0(-754405110);
                            // This branch closes its own group, so it must not reach a second
                            // q(false).
                            composerImpl.q(false);
                        } else {
                            composerImpl.c0(-754405109);
                            long secondaryColor;
                            // Green when a primary text is shown, orange otherwise
                            if (primaryText != null) {
                                composerImpl.c0(-242273138);
                                secondaryColor = ((ColorTheme) composerImpl.j(localColors)).getGreen500_0d7_KjU();
                            } else {
                                composerImpl.c0(-242272049);
                                secondaryColor = ((ColorTheme) composerImpl.j(localColors)).getOrange500_0d7_KjU();
                            }
                            composerImpl.q(false);
                            // The size is 12 sp, and the flag masks mark which optional arguments
                            // take their defaults.
                            kc_2.b(secondaryText, null, secondaryColor, null, mg1.g_2.q0(12), null, null, 0L, null,
                                    null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
                            composerImpl.q(false);
                        }
                        String captionText = this.captionText;
                        if (captionText == null) {
                            composerImpl.c0(-754107231);
                        } else {
                            composerImpl.c0(-754107230);
                            // Caption text is always orange, whatever the other two texts are.
                            kc_2.b(captionText, null, ((ColorTheme) composerImpl.j(localColors)).getOrange500_0d7_KjU(),
                                    null, mg1.g_2.q0(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                                    composerImpl, 24576, 0, 262122);
                        }
                        composerImpl.q(false);
                        // The two q(true) calls close the column node and then the row node, in
                        // reverse order of opening.
                        composerImpl.q(true);
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return ud1.z_2.a;
                }
            default:
                {
                    z2.l composer = (z2.l) composerArg;
                    // N(1) forces the callee to recompose rather than reuse the caller's change
                    // flags.
                    int flags = z2.q_2.N(1);
                    GalsaLixComposablesKt.deliveryInfo(this.primaryText, this.secondaryText,
                            this.captionText, composer, flags);
                    return ud1.z_2.a;
                }
        }
    }

    public TitleBlock(String primaryText, String secondaryText, String captionText, int overload) {
        kind = 1;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.captionText = captionText;
    }
}

package app.productdetail.ui;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.OptionType;

import app.cart.collect.kc_2;

/**
 * Composable lambda with two layouts chosen by the constructor used: kind 0 delegates to
 * MediaButtons, kind 1 draws an option label inline.
 */
public final class OptionLabelComposable implements ke1.f_2 {

    public final int kind;

    public final Object content;

    public final boolean highlighted;

    public final boolean selected;

    public final Object option;

    public final Object label;

    public final Object subtitle;

    public OptionLabelComposable(
            n3.r_2 content,
            boolean highlighted,
            boolean selected,
            Integer option,
            ke1.a_2 label,
            ke1.a_2 subtitle,
            int flags) {
        kind = 0;
        this.content = content;
        this.highlighted = highlighted;
        this.selected = selected;
        this.option = option;
        this.label = label;
        this.subtitle = subtitle;
    }

    public OptionLabelComposable(
            boolean highlighted,
            String content,
            OptionType option,
            boolean selected,
            String label,
            String subtitle) {
        kind = 1;
        this.highlighted = highlighted;
        this.content = content;
        this.option = option;
        this.selected = selected;
        this.label = label;
        this.subtitle = subtitle;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        switch (kind) {
            case 0: {
                n3.r_2 content = (n3.r_2) this.content;
                Integer option = (Integer) this.option;
                ke1.a_2 label = (ke1.a_2) this.label;
                ke1.a_2 subtitle = (ke1.a_2) this.subtitle;
                z2.l composer = (z2.l) composerObj;
                ((Integer) changedObj).getClass();
                // Passes N(1) as the changed flags instead of the caller's value.
                int changed = z2.q_2.N(1);
                ProductDetailComposables2.MediaButtons(
                        content, highlighted, selected, option, label, subtitle, composer, changed);
                return ud1.z_2.a;
            }
            default: {
                String content = (String) this.content;
                OptionType option = (OptionType) this.option;
                String label = (String) this.label;
                String subtitle = (String) this.subtitle;
                z2.l composer = (z2.l) composerObj;
                int intValue = (Integer) changedObj;
                // Content is skipped when the low two bits equal 2; for example, a changed value
                // of 6 has low bits 2, so V() skips this composition.
                boolean shouldExecute = (intValue & 3) != 2;
                int defaultFlag = intValue & 1;
                z2.p_2 impl = (z2.p_2) composer;
                if (impl.S(defaultFlag, shouldExecute)) {
                    n3.r_2 modifier = n3.o_2.a;
                    n3.r_2 paddedModifier = r1.m_2.w(modifier, 16, 12);
                    r1.c0_2 policy =
                            r1.a0_2.a(
                                    r1.k_2.c,
                                    n3.c_2.m,
                                    impl,
                                    0);
                    long hash = impl.T;
                    int hashInt = (int) (hash ^ hash >>> 32);
                    z2.m1_2 localMap = impl.l();
                    n3.r_2 materialized =
                            wd.e_2.O(paddedModifier, impl);
                    n4.i_2.L0.getClass();
                    n4.g_2 constructor = n4.h_2.b;
                    impl.g0();
                    if (impl.S) {
                        impl.k(constructor);
                    } else {
                        impl.q0();
                    }
                    z2.q_2.J(
                            policy, n4.h_2.f, impl);
                    z2.q_2.J(
                            localMap, n4.h_2.e, impl);
                    z2.q_2.x(
                            impl, hashInt, n4.h_2.g);
                    z2.q_2.F(
                            n4.h_2.h, impl);
                    z2.q_2.J(
                            materialized, n4.h_2.d, impl);
                    // Options that are not highlighted are drawn at half opacity.
                    n3.r_2 bodyModifier = !highlighted
                            ? r3.h_2.a(modifier, 0.5F)
                            : modifier;
                    impl.c0(-1945651989);
                    x4.d_2 builder =
                            new x4.d_2();
                    long textColor;
                    if (!selected) {
                        impl.c0(1178221983);
                        textColor =
                                ((ColorTheme) impl.j(AccountTheme.localColors))
                                        .getGray9_0d7_KjU();
                    } else {
                        impl.c0(1178222977);
                        textColor =
                                ((ColorTheme) impl.j(AccountTheme.localColors))
                                        .getBlue500_0d7_KjU();
                    }
                    impl.q(false);
                    int styleIndex =
                            builder.g(
                                    new x4.g0_2(
                                            textColor,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            null,
                                            0L,
                                            null,
                                            null,
                                            65534));
                    // The style is popped in finally, so push and pop stay balanced even if
                    // appending the subtitle throws.
                    try {
                        builder.b(subtitle);
                    } finally {
                        builder.f(styleIndex);
                    }
                    // A space always follows the subtitle, even when no label comes after it.
                    builder.b(" ");
                    // A null label adds no green span, so the text ends with the trailing space.
                    if (label == null) {
                        impl.c0(-2129656914);
                    } else {
                        impl.c0(-2129656913);
                        long green700 =
                                ((ColorTheme) impl.j(AccountTheme.localColors))
                                        .getGreen700_0d7_KjU();
                        int labelStyleIndex =
                                builder.g(
                                        new x4.g0_2(
                                                green700,
                                                0L,
                                                null,
                                                null,
                                                null,
                                                null,
                                                null,
                                                0L,
                                                null,
                                                null,
                                                null,
                                                0L,
                                                null,
                                                null,
                                                65534));
                        try {
                            builder.b(label);
                        } finally {
                            builder.f(labelStyleIndex);
                        }
                    }
                    impl.q(false);
                    x4.g_2 text = builder.h();
                    impl.q(false);
                    kc_2.c(
                            text,
                            bodyModifier,
                            0L,
                            mg1.g_2.q0(14),
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            null,
                            impl,
                            24576,
                            0,
                            524268);
                    // A null or blank content string draws no secondary line.
                    if (content == null
                            || te1.q_2.U0(content)) {
                        impl.c0(-200948452);
                    } else {
                        impl.c0(-185196143);
                        long secondaryColor;
                        if (highlighted) {
                            impl.c0(-185092355);
                            // Highlighted options take their colour from the option type; any
                            // other enum value throws.
                            switch (option) {
                                case BLACK:
                                    impl.c0(-1945631157);
                                    secondaryColor =
                                            ((ColorTheme)
                                                            impl
                                                                    .j(AccountTheme.localColors))
                                                    .getGray9_0d7_KjU();
                                    impl.q(false);
                                    break;
                                case GREEN:
                                    impl.c0(-1945628786);
                                    secondaryColor =
                                            ((ColorTheme)
                                                            impl
                                                                    .j(AccountTheme.localColors))
                                                    .getGreen500_0d7_KjU();
                                    impl.q(false);
                                    break;
                                case ORANGE:
                                    impl.c0(-1945626289);
                                    secondaryColor =
                                            ((ColorTheme)
                                                            impl
                                                                    .j(AccountTheme.localColors))
                                                    .getOrange700_0d7_KjU();
                                    impl.q(false);
                                    break;
                                case RED:
                                    impl.c0(-1945623860);
                                    secondaryColor =
                                            ((ColorTheme)
                                                            impl
                                                                    .j(AccountTheme.localColors))
                                                    .getRed700_0d7_KjU();
                                    impl.q(false);
                                    break;
                                case GRAY:
                                    impl.c0(-1945621493);
                                    secondaryColor =
                                            ((ColorTheme)
                                                            impl
                                                                    .j(AccountTheme.localColors))
                                                    .getGray5_0d7_KjU();
                                    impl.q(false);
                                    break;
                                default:
                                    throw q.d_2.R(
                                            impl,
                                            -1945633371,
                                            false);
                            }
                            impl.q(false);
                        } else {
                            impl.c0(-184663377);
                            // Options that are not highlighted always use orange, whatever their
                            // type.
                            secondaryColor =
                                    ((ColorTheme)
                                                    impl
                                                            .j(AccountTheme.localColors))
                                            .getOrange700_0d7_KjU();
                            impl.q(false);
                        }
                        kc_2.b(
                                content,
                                null,
                                secondaryColor,
                                null,
                                mg1.g_2.q0(14),
                                null,
                                null,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                impl,
                                24576,
                                0,
                                262122);
                    }
                    impl.q(false);
                    impl.q(true);
                } else {
                    impl.V();
                }
                return ud1.z_2.a;
            }
        }
    }
}

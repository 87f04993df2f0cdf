package app.obroren;

import app.alza.button.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.EndImage;
import app.alza.button.ResIdImage;

import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.resource.model.data.Drawable;

import app.resources2.DrawableResources;

import java.util.List;

import app.theme.color.ColorTheme;

import app.ui3.l2_2;

import resources.StringResources;

import app.richtext.TextFormat;

import shoppinglist.ui.ShoppingListComposables2;

import shoppinglistui.ProductListLambda;

import app.ui.strings.UiStrings;

import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import app.cart.collect.kc_2;

import app.ui2.FormattedTextUi;

import app.common4.m1_2;
import app.common4.w2_2;

/**
 * The fields have Object types because the two kinds keep different values in them: kind 0 holds
 * an icon, a title and texts, while kind 1 holds a modifier, a product and handlers under the same
 * names.
 */
public final class ShoppingListItem implements ke1.f_2 {
    public final int kind;
    public final Object icon;
    public final Object title;
    public final Object info;
    public final boolean isSelected;
    public final ke1.a_2 onClick;
    public final Object actionLabel;
    public final ke1.a_2 onAltClick;
    public final ud1.e_2 content;
    public final Object items;
    public final ke1.d_2 onItemChange;

    public ShoppingListItem(Drawable icon, String title, TextFormat info, boolean isSelected, ke1.a_2 onClick,
            String actionLabel, ke1.a_2 onAltClick, h3.g_2 content, List items, ke1.d_2 onItemChange) {
        kind = 0;
        this.icon = icon;
        this.title = title;
        this.info = info;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.actionLabel = actionLabel;
        this.onAltClick = onAltClick;
        this.content = content;
        this.items = items;
        this.onItemChange = onItemChange;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    // These casts only hold for kind 0, whose constructor stored these exact
                    // types.
                    Drawable icon = (Drawable) this.icon;
                    String title = (String) this.title;
                    TextFormat info = (TextFormat) this.info;
                    String actionLabel = (String) this.actionLabel;
                    h3.g_2 content = (h3.g_2) this.content;
                    List items = (List) this.items;
                    z2.l composer = (z2.l) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(forceCompose, shouldCompose)) {
                        n3.o_2 modifier = n3.o_2.a;
                        // The column fills the full width with padding of 16 and centres its
                        // children horizontally, 16 apart.
                        n3.r_2 fillModifier = l2_2.d(modifier, 1.0F);
                        float spacing = 16;
                        n3.r_2 paddedModifier = r1.m_2.v(fillModifier, spacing);
                        n3.h_2 horizontalAlignment = n3.c_2.n;
                        r1.c0_2 columnPolicy = r1.a0_2.a(r1.k_2.g(spacing), horizontalAlignment, composerImpl, 54);
                        long columnHash = composerImpl.T;
                        // Fold the 64-bit compound key hash into an int
                        int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                        m1_2 columnLocals = composerImpl.l();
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
                        z2.q_2.J(columnLocals, n4.h_2.e, composerImpl);
                        z2.q_2.x(composerImpl, columnKeyHash, n4.h_2.g);
                        z2.q_2.F(n4.h_2.h, composerImpl);
                        z2.q_2.J(columnModifier, n4.h_2.d, composerImpl);
                        n3.r_2 iconModifier = l2_2.f(modifier, 40);
                        z3.b_2 iconPainter = rg.b_2.Q(icon.getResId(), composerImpl, 0);
                        w2_2 localColors = AccountTheme.localColors;
                        long gray9 = ((ColorTheme) composerImpl.j(localColors)).getGray9_0d7_KjU();
                        l1.r_2.d(iconPainter, null, iconModifier, null, null, 0.0F, new u3.o_2(gray9, 5), composerImpl,
                                440, 56);
                        // The title is centred through j5.k_2(3) and uses the headline3Medium
                        // typography.
                        kc_2.b(title, null, ((ColorTheme) composerImpl.j(localColors)).getText().primary(), null, 0L,
                                null, null, 0L, null, new j5.k_2(3), 0L, 0, false, 0, 0, null,
                                ((AlzaTextTypography) composerImpl.j(ThemeTypographyKey.localTypography))
                                        .getHeadline3Medium(),
                                composerImpl, 0, 0, 130042);
                        FormattedTextUi.formattedText(info, null,
                                x4.o0_2.a((x4.o0_2) composerImpl.j(kc_2.a),
                                        ((ColorTheme) composerImpl.j(localColors)).getText().primary(), 0L, null, null,
                                        0L, 3, 0L, null, null, 16744446),
                                0L, 0, 0, false, null, null, null, composerImpl, 0, 1018);
                        i1.b1_2 enterTransition = i1.v0_2.c(null, 13);
                        i1.c1_2 exitTransition = i1.v0_2.k(null, 13);
                        // The product list appears and disappears with isSelected through the
                        // enter and exit transitions.
                        h3.g_2 itemsContent = h3.h_2.e(-1945840432, new ProductListLambda(items, onItemChange, 1),
                                composerImpl);
                        boolean selected = this.isSelected;
                        i1.f0_2.f(selected, null, enterTransition, exitTransition, null, itemsContent, composerImpl,
                                1600518, 18);
                        // A collapsed item shows a down arrow that calls onClick, and an expanded
                        // one shows an up arrow that calls onAltClick; both use the moreInfoLink
                        // label.
                        if (!selected) {
                            composerImpl.c0(-97219969);
                            ButtonStyle buttonStyle = ButtonStyle.FLAT_TERTIARY;
                            String label = StringResources.stringResource(UiStrings.moreInfoLink, composerImpl);
                            ResIdImage image = new ResIdImage(DrawableResources.icArrowDown.getResId(), null, 0.0F,
                                    0.0F, 30);
                            EndImage endImage = new EndImage(image, label, 28);
                            ButtonKt.Button(null, this.onClick, buttonStyle, endImage, null, null, false, false, false,
                                    null, null, false, actionLabel, null, composerImpl, 4480, 0, 12273);
                            composerImpl.q(false);
                        } else {
                            composerImpl.c0(-96742817);
                            ButtonStyle buttonStyle = ButtonStyle.FLAT_TERTIARY;
                            String label = StringResources.stringResource(UiStrings.moreInfoLink, composerImpl);
                            ResIdImage image = new ResIdImage(DrawableResources.icArrowUp.getResId(), null, 0.0F,
                                    0.0F, 30);
                            EndImage endImage = new EndImage(image, label, 28);
                            ButtonKt.Button(null, onAltClick, buttonStyle, endImage, null, null, false, false, false,
                                    null, null, false, actionLabel, null, composerImpl, 4480, 0, 12273);
                            composerImpl.q(false);
                        }
                        // Extra content passed by the caller is drawn last, under the buttons.
                        q.d_2.T(0, content, composerImpl, true);
                    } else {
                        composerImpl.V();
                    }
                    return ud1.z_2.a;
                }
            default:
                {
                    // For kind 1 the same fields are read back as the types the second constructor
                    // stored in them.
                    n3.r_2 modifier = (n3.r_2) icon;
                    ShoppingListProductWithAmount product = (ShoppingListProductWithAmount) title;
                    ke1.a_2 actionLabel = (ke1.a_2) this.actionLabel;
                    ke1.d_2 info = (ke1.d_2) this.info;
                    ke1.d_2 content = (ke1.d_2) this.content;
                    ke1.a_2 items = (ke1.a_2) this.items;
                    z2.l composer = (z2.l) composerArg;
                    int flags = z2.q_2.N(1);
                    ShoppingListComposables2.productCard(modifier, product, this.isSelected, this.onClick, onAltClick,
                            actionLabel, onItemChange, info, content, items, composer, flags);
                    return ud1.z_2.a;
                }
        }
    }

    /**
     * The stored values are reordered relative to the parameters, with actionLabel, info, content
     * and items holding handlers, so the casts in invoke depend on this mapping.
     */
    public ShoppingListItem(n3.r_2 modifier, ShoppingListProductWithAmount product, boolean isSelected,
            ke1.a_2 onClick, ke1.a_2 onAltClick, ke1.a_2 actionLabel, ke1.d_2 onItemChange, ke1.d_2 info,
            ke1.d_2 content, ke1.a_2 items, int overload) {
        kind = 1;
        icon = modifier;
        title = product;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onAltClick = onAltClick;
        this.actionLabel = actionLabel;
        this.onItemChange = onItemChange;
        this.info = info;
        this.content = content;
        this.items = items;
    }
}

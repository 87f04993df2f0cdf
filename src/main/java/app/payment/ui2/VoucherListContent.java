package app.payment.ui2;

import app.box2box.ui.Box2BoxScreenKt;
import app.catalog.ui.CategoryScreenKt;
import complaint.ui.ComplaintComponents;
import app.conversations.ui.ConversationsScreens;
import app.order.ui2.OrderComposablesKt;
import app.resources2.DrawableResources;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderVoucher;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;

import java.util.List;

import app.ui3.f2_2;
import app.ui3.h2_2;
import app.ui3.l2_2;

import app.cart.collect.kc_2;

import app.common4.w2_2;

/**
 * Two-argument lambda shared by several voucher lists. Kind 0 renders the quick-order voucher
 * column inline, kinds 1 to 5 forward to other screens' list composables, and any other kind falls
 * through to the order item list.
 */
public final class VoucherListContent implements ke1.f_2 {
    // Selects which content this lambda renders.
    public final int kind;
    public final List vouchers;
    public final ke1.d_2 listener;

    /**
     * This constructor always selects kind 0, the inline voucher column.
     */
    public VoucherListContent(List vouchers, ke1.d_2 listener) {
        kind = 0;
        this.vouchers = vouchers;
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        switch (this.kind) {
            case 0:
                {
                    z2.l composer = (z2.l) o1;
                    int changed = (Integer) o2;
                    n3.h_2 startAlignment = n3.c_2.m;
                    // The low bits of the changed mask decide whether this call may skip. The
                    // value 2 in the low two bits with bit 0 clear lets S return false, and the
                    // group is then skipped through V.
                    boolean shouldRender = (changed & 3) != 2;
                    int forced = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(forced, shouldRender)) {
                        r1.c0_2 columnPolicy = r1.a0_2.a(r1.k_2.c, startAlignment, composerImpl, 0);
                        long key = composerImpl.T;
                        // Folds the 64-bit composite key into an int by xoring its high and low
                        // halves. For example, 0x0000000100000002 becomes 3.
                        int keyHash = (int) (key ^ key >>> 32);
                        z2.m1_2 locals = composerImpl.l();
                        n3.o_2 modifier = n3.o_2.a;
                        n3.r_2 columnModifier = wd.e_2.O(modifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeFactory = n4.h_2.b;
                        composerImpl.g0();
                        // When the composer is inserting, a new layout node is created. Otherwise
                        // the existing node is reused, so the setters below must run in both
                        // paths.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        // The measure policy, locals, key hash, density and modifier are applied
                        // in this fixed order for every node. The row and text column below repeat
                        // the same sequence.
                        z2.q_2.J(columnPolicy, n4.h_2.f, composerImpl);
                        z2.q_2.J(locals, n4.h_2.e, composerImpl);
                        z2.q_2.x(composerImpl, keyHash, n4.h_2.g);
                        z2.q_2.F(n4.h_2.h, composerImpl);
                        z2.q_2.J(columnModifier, n4.h_2.d, composerImpl);
                        // The group opened here is closed by the q(false) after the loop. Every c0
                        // must be paired with a q call, or the composition groups become
                        // unbalanced.
                        composerImpl.c0(1585516571);
                        // An empty list produces an empty column. The unchecked cast will fail on
                        // the first element if the list holds anything other than
                        // QuickOrderVoucher.
                        for (QuickOrderVoucher voucher : (List<QuickOrderVoucher>) this.vouchers) {
                            n3.i_2 centerVertically = n3.c_2.k;
                            float spacing = 12;
                            n3.r_2 rowModifier = r1.m_2.z(modifier, spacing, 0.0F, 0.0F, 0.0F, 14);
                            h2_2 rowPolicy = f2_2.a(r1.k_2.a, centerVertically, composerImpl, 48);
                            long rowKey = composerImpl.T;
                            int rowKeyHash = (int) (rowKey ^ rowKey >>> 32);
                            z2.m1_2 rowLocals = composerImpl.l();
                            n3.r_2 materializedRow = wd.e_2.O(rowModifier, composerImpl);
                            n4.i_2.L0.getClass();
                            n4.g_2 rowNodeFactory = n4.h_2.b;
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.k(rowNodeFactory);
                            } else {
                                composerImpl.q0();
                            }
                            n4.f_2 setMeasurePolicy = n4.h_2.f;
                            z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl);
                            n4.f_2 setLocals = n4.h_2.e;
                            z2.q_2.J(rowLocals, setLocals, composerImpl);
                            Integer boxedKeyHash = rowKeyHash;
                            n4.f_2 setKeyHash = n4.h_2.g;
                            z2.q_2.x(composerImpl, boxedKeyHash, setKeyHash);
                            n4.e_2 setDensity = n4.h_2.h;
                            z2.q_2.F(setDensity, composerImpl);
                            n4.f_2 setModifier = n4.h_2.d;
                            z2.q_2.J(materializedRow, setModifier, composerImpl);
                            // Weight must be positive. The constant 1 always passes this check, so
                            // the error path never runs here.
                            if (!(1.0F > 0.0)) {
                                s1.a_2.a("invalid weight; must be greater than zero");
                            }
                            r1.n1_2 weight = new r1.n1_2(1.0F, true);
                            float textPadding = 8;
                            // The weight makes the text column take the remaining row width,
                            // leaving room for the discount and icon after it.
                            n3.r_2 textColumnModifier = r1.m_2.x(weight, 0.0F, textPadding, 1);
                            r1.c0_2 textColumnPolicy = r1.a0_2.a(r1.k_2.c, startAlignment, composerImpl, 0);
                            long textColumnKey = composerImpl.T;
                            int textColumnKeyHash = (int) (textColumnKey ^ textColumnKey >>> 32);
                            z2.m1_2 textColumnLocals = composerImpl.l();
                            n3.r_2 materializedTextColumn = wd.e_2.O(textColumnModifier, composerImpl);
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.k(rowNodeFactory);
                            } else {
                                composerImpl.q0();
                            }
                            z2.q_2.J(textColumnPolicy, setMeasurePolicy, composerImpl);
                            z2.q_2.J(textColumnLocals, setLocals, composerImpl);
                            // This one call applies the key hash and density setters, which the
                            // column above sets with two separate calls.
                            l1.q_2.B(textColumnKeyHash, composerImpl, setKeyHash, composerImpl, setDensity);
                            z2.q_2.J(materializedTextColumn, setModifier, composerImpl);
                            String code = voucher.getCode();
                            w2_2 typographyLocal = ThemeTypographyKey.localTypography;
                            x4.o0_2 body1Medium = ((AlzaTextTypography) composerImpl.j(typographyLocal)).getBody1Medium();
                            w2_2 colorsLocal = AccountTheme.localColors;
                            kc_2.b(code, null, ((ColorTheme) composerImpl.j(colorsLocal)).getText().getPrimary(), null, 0L,
                                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Medium, composerImpl, 0, 0,
                                    131066);
                            String expirationText = voucher.getExpirationText();
                            // Both branches open a group with different keys, so a null expiration
                            // and a present one stay distinct in the slot table. The q(false)
                            // below closes whichever group was opened.
                            if (expirationText == null) {
                                composerImpl.c0(1387381912);
                            } else {
                                composerImpl.c0(1387381913);
                                x4.o0_2 body2Regular = ((AlzaTextTypography) composerImpl.j(typographyLocal)).getBody2Regular();
                                kc_2.b(expirationText, null,
                                        ((ColorTheme) composerImpl.j(colorsLocal)).getText().getSecondary(), null, 0L, null,
                                        null, 0L, null, null, 0L, 0, false, 0, 0, null, body2Regular, composerImpl, 0, 0,
                                        131066);
                            }
                            // The first call closes the expiration group and the second closes the
                            // text column node.
                            composerImpl.q(false);
                            composerImpl.q(true);
                            String discountPriceFormatted = voucher.getDiscountPriceFormatted();
                            if (discountPriceFormatted == null) {
                                composerImpl.c0(-1364475408);
                            } else {
                                composerImpl.c0(-1364475407);
                                n3.r_2 discountModifier = r1.m_2.x(modifier, 0.0F, textPadding, 1);
                                x4.o0_2 body1Regular = ((AlzaTextTypography) composerImpl.j(typographyLocal)).getBody1Regular();
                                kc_2.b(discountPriceFormatted, discountModifier,
                                        ((ColorTheme) composerImpl.j(colorsLocal)).getHighlight().getSecondary(), null, 0L,
                                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Regular, composerImpl, 48,
                                        0, 131064);
                            }
                            composerImpl.q(false);
                            n3.r_2 iconModifier = r1.m_2.v(l2_2.p(modifier, 44), spacing);
                            ke1.d_2 onAction = this.listener;
                            // Both operands use a non-short-circuit OR, so each input is recorded
                            // even when the first has already changed. The cached click handler is
                            // rebuilt whenever the listener or the voucher changes.
                            boolean invalid = composerImpl.f(onAction) | composerImpl.f(voucher);
                            Object onClick = composerImpl.N();
                            // z2.k_2.a marks an empty slot, so a handler is created on first
                            // composition as well.
                            if (invalid || onClick == z2.k_2.a) {
                                onClick = new ActionDispatcher(3, voucher, onAction);
                                composerImpl.n0(onClick);
                            }
                            n3.r_2 clickableModifier = l1.r_2.m(iconModifier, (ke1.a_2) onClick, null, false, 15);
                            z3.b_2 painter = rg.b_2.Q(DrawableResources.VOUCHER_ACTION.getResId(), composerImpl, 0);
                            long gray5_0d7_KjU = ((ColorTheme) composerImpl.j(colorsLocal)).getGray5_0d7_KjU();
                            l1.r_2.d(painter, null, clickableModifier, null, null, 0.0F,
                                    new u3.o_2(gray5_0d7_KjU, 5), composerImpl, 56, 56);
                            // Closes the row node, once per voucher.
                            composerImpl.q(true);
                        }
                        composerImpl.q(false);
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return ud1.z_2.a;
                }
            case 1:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    int flags = z2.q_2.N(1);
                    ComplaintComponents.ItemList(this.vouchers, this.listener, composer, flags);
                    break;
                }
            case 2:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    int flags = z2.q_2.N(1);
                    CategoryScreenKt.VoucherList(this.vouchers, this.listener, composer, flags);
                    break;
                }
            case 3:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    int flags = z2.q_2.N(1);
                    ConversationsScreens.ItemList(this.vouchers, this.listener, composer, flags);
                    break;
                }
            case 4:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    int flags = z2.q_2.N(1);
                    Box2BoxScreenKt.ItemList(this.vouchers, this.listener, composer, flags);
                    break;
                }
            case 5:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    int flags = z2.q_2.N(1);
                    Box2BoxScreenKt.OptionList(this.vouchers, this.listener, composer, flags);
                    break;
                }
            default:
                {
                    z2.l composer = (z2.l) o1;
                    ((Integer) o2).getClass();
                    int flags = z2.q_2.N(1);
                    OrderComposablesKt.ItemList(this.vouchers, this.listener, composer, flags);
                    break;
                }
        }
        return ud1.z_2.a;
    }

    /**
     * Here the caller chooses the kind. The flags argument is ignored.
     */
    public VoucherListContent(List vouchers, ke1.d_2 listener, int flags, int kind) {
        this.kind = kind;
        this.vouchers = vouchers;
        this.listener = listener;
    }
}

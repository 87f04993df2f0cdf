package app.productdetail.ui;

import account.avatar2.ChangeAvatarScreenKt;
import androidx.compose.ui.platform.TestTagKt;
import app.buyback.ui.BuybackComposables;
import app.crosssell.ui.CrossSellContent2;
import app.order.ui2.OrderComposablesKt2;
import app.order.ui2.PaymentComposables;
import app.resources2.DrawableResources;
import app.subscription.SubscriptionProductUiKt;
import app.subscription.SubscriptionUiComponents;
import app.theme.color.ColorTheme;
import app.theme.color.DimensionTokens;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import app.ui.components.ActionButtonKt;
import app.ui.compose2.ComponentsKt;
import app.ui.compose2.ConfirmationScreens;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.ui.compose6.ConfirmOrderComposables;
import app.ui2.AvatarComposablesKt;
import app.ui2.CopyButtonComposable;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.resource.model.data.Drawable;
import io.LocalTitleComposables;
import io.ProductComposablesKt;
import app.cart.collect.kc_2;

/**
 * One two-argument composable lambda shared by many call sites, and caseIndex picks which body
 * runs. Every case reads only the captured text, so the index must stay equal to the value the
 * creating call site passes. Any index above 27 falls through to the default InfoBanner case.
 */
public final class ProductDetailContentLambda implements ke1.f_2 {
    public final String text;
    public final int caseIndex;

    /**
     * caseIndex is stored before text here. This constructor and the three-argument one below give
     * the same result.
     */
    public ProductDetailContentLambda(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    /**
     * The middle int is never read. This constructor exists only so a second call-site signature
     * can build the same lambda.
     */
    public ProductDetailContentLambda(String text, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the composer and obj2 the boxed change flags, in every case. The simple cases
        // unbox obj2 only to force the cast and pass a fresh flag value of 1 instead.
        switch (this.caseIndex) {
            case 0: {
                z2.l composer = (z2.l) obj;
                int changed = (Integer) obj2;
                z2.p_2 impl = (z2.p_2) composer;
                // Bit 0 of changed says the parameters may have changed, and bits 1 to 2 equal to
                // 2 mean nothing changed. When S returns false, the group is skipped.
                if (impl.S(changed & 1, (changed & 3) != 2)) {
                    final String str = this.text;
                    // The test tag lets UI tests find the product title by a fixed string, so
                    // renaming it breaks those tests.
                    n3.r_2 s = TestTagKt.testTag(n3.o_2.a, "ProductDetailTitle");
                    kc_2.b(
                            str,
                            r1.m_2.x(s, 0.0f, 4, 1),
                            ((ColorTheme) impl.j(AccountTheme.localAccountThemeProvider1)).getText().getPrimary(),
                            null,
                            mg1.g_2.q0(20),
                            null,
                            b5.w_2.i,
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
                            1597488,
                            0,
                            262056);
                } else {
                    // V skips the group, so the earlier content stays in place when the inputs are
                    // unchanged.
                    impl.V();
                }
                return ud1.z_2.a;
            }
            case 1:
                String str2 = this.text;
                ((Integer) obj2).intValue();
                // N(1) passes a fresh changed value with only the force bit set. The callee then
                // recomposes on its own terms.
                ComponentsKt.Label(str2, (z2.l) obj, z2.q_2.N(1));
                break;
            case 2: {
                z2.l composer2 = (z2.l) obj;
                int changed2 = (Integer) obj2;
                z2.p_2 impl2 = (z2.p_2) composer2;
                if (impl2.S(changed2 & 1, (changed2 & 3) != 2)) {
                    final String str3 = this.text;
                    // The text uses the chip content colour and Body1Medium. The literal 2 and 1
                    // in the argument list go with the bit mask 110586 that marks which parameters
                    // are defaults, so changing any explicit argument means recomputing the masks.
                    kc_2.b(
                            str3,
                            null,
                            ((ColorTheme) impl2.j(AccountTheme.localAccountThemeProvider1)).chips().getContent(),
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            0L,
                            2,
                            false,
                            1,
                            0,
                            null,
                            ((AlzaTextTypography) impl2.j(ThemeTypographyKey.localTypography)).getBody1Medium(),
                            impl2,
                            0,
                            24960,
                            110586);
                } else {
                    impl2.V();
                }
                return ud1.z_2.a;
            }
            case 3:
                String str4 = this.text;
                ((Integer) obj2).intValue();
                ConfirmationScreens.showMessage(str4, (z2.l) obj, z2.q_2.N(1));
                break;
            case 4:
                String str5 = this.text;
                ((Integer) obj2).intValue();
                ConfirmationScreens.showCaption(str5, (z2.l) obj, z2.q_2.N(1));
                break;
            case 5: {
                z2.l composer3 = (z2.l) obj;
                int changed3 = (Integer) obj2;
                z2.p_2 impl3 = (z2.p_2) composer3;
                if (impl3.S(changed3 & 1, (changed3 & 3) != 2)) {
                    final String str6 = this.text;
                    // The same anonymous avatar resource is passed twice to AvatarView, in two
                    // parameter positions.
                    Drawable.FromResources anonymousAvatar = DrawableResources.anonymousAvatar2;
                    z1.e_2 shape = z1.f_2.a;
                    // The modifier chain runs from the innermost call outward. It applies h(4, 28)
                    // on the shape, then a border of BorderWidth, then size 30, then padding 1,
                    // and finally clips to the same shape.
                    AvatarComposablesKt.AvatarView(
                            r3.h_2.b(
                                    r1.m_2.v(
                                            r1.l2_2.p(
                                                    l1.r_2.f(
                                                            r3.h_2.h(4, 28, n3.o_2.a, shape, false),
                                                            DimensionTokens.BorderWidth,
                                                            shape),
                                                    30),
                                            1),
                                    shape),
                            str6,
                            anonymousAvatar,
                            anonymousAvatar,
                            null,
                            null,
                            null,
                            0.0f,
                            null,
                            impl3,
                            196608,
                            964);
                } else {
                    impl3.V();
                }
                return ud1.z_2.a;
            }
            case 6:
                String str7 = this.text;
                ((Integer) obj2).intValue();
                BuybackComposables.TitleHeader(str7, (z2.l) obj, z2.q_2.N(1));
                break;
            case 7:
                String str8 = this.text;
                ((Integer) obj2).intValue();
                BuybackComposables.RegularText(str8, (z2.l) obj, z2.q_2.N(1));
                break;
            case 8:
                String str9 = this.text;
                ((Integer) obj2).intValue();
                BuybackComposables.BoldText(str9, (z2.l) obj, z2.q_2.N(1));
                break;
            case 9: {
                z2.l composer4 = (z2.l) obj;
                int changed4 = (Integer) obj2;
                z2.p_2 impl4 = (z2.p_2) composer4;
                if (impl4.S(changed4 & 1, (changed4 & 3) != 2)) {
                    long orange100_0d7_KjU = ((ColorTheme) impl4.j(AccountTheme.localAccountThemeProvider1)).getOrange100_0d7_KjU();
                    // The card content is a remembered lambda under key -1500408938, reusing this
                    // class with index 10 and the same text. Changing either the key or the index
                    // breaks the pairing with case 10.
                    ActionButtonKt.ActionButton(
                            null,
                            null,
                            new u3.w_2(orange100_0d7_KjU),
                            "BuybackDetailChangeStateCard",
                            h3.h_2.e(-1500408938, new ProductDetailContentLambda(this.text, 10), impl4),
                            impl4,
                            27648,
                            3);
                    // Adds a spacer with dimension 4 below the card.
                    r1.m_2.e(
                            r1.l2_2.f(n3.o_2.a, 4),
                            impl4);
                } else {
                    impl4.V();
                }
                return ud1.z_2.a;
            }
            case 10: {
                z2.l composer5 = (z2.l) obj;
                int changed5 = (Integer) obj2;
                z2.p_2 impl5 = (z2.p_2) composer5;
                if (impl5.S(changed5 & 1, (changed5 & 3) != 2)) {
                    String str10 = this.text;
                    n3.o_2 modifier = n3.o_2.a;
                    // The row gets 16 padding. Its children are spaced 8 apart with vertical
                    // alignment k, and 54 is the packed changed flags for the policy call.
                    n3.r_2 padded = r1.m_2.v(modifier, 16);
                    r1.h2_2 rowPolicy = r1.f2_2.a(
                            r1.k_2.g(8),
                            n3.c_2.k,
                            impl5,
                            54);
                    // The compound key hash folds the 64-bit key into an int by XOR-ing its high
                    // and low halves.
                    long key = impl5.T;
                    int hash = (int) (key ^ (key >>> 32));
                    z2.m1_2 locals = impl5.l();
                    n3.r_2 materializedModifier = wd.e_2.O(
                            padded,
                            impl5);
                    n4.i_2.L0.getClass();
                    n4.g_2 nodeFactory = n4.h_2.b;
                    // Emits the row node and applies its policy, locals, key hash and modifier.
                    impl5.g0();
                    if (impl5.S) {
                        impl5.k(nodeFactory);
                    } else {
                        impl5.q0();
                    }
                    z2.q_2.J(rowPolicy, n4.h_2.f, impl5);
                    z2.q_2.J(locals, n4.h_2.e, impl5);
                    z2.q_2.x(impl5, hash, n4.h_2.g);
                    z2.q_2.F(n4.h_2.h, impl5);
                    z2.q_2.J(materializedModifier, n4.h_2.d, impl5);
                    z3.b_2 painter = rg.b_2.Q(DrawableResources.icWarningCircle.getResId(), impl5, 0);
                    n3.r_2 p = r1.l2_2.p(modifier, 24);
                    long orange700_0d7_KjU = ((ColorTheme) impl5.j(AccountTheme.localAccountThemeProvider1)).getOrange700_0d7_KjU();
                    // The 24-size warning icon is tinted orange700. Mode 5 is passed with the
                    // colour to u3.o_2.
                    l1.r_2.d(
                            painter,
                            null,
                            p,
                            null,
                            null,
                            0.0f,
                            new u3.o_2(orange700_0d7_KjU, 5),
                            impl5,
                            440,
                            56);
                    kc_2.b(
                            str10,
                            null,
                            0L,
                            null,
                            0L,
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
                            ((AlzaTextTypography) impl5.j(ThemeTypographyKey.localTypography)).getHeadline4Medium(),
                            impl5,
                            0,
                            0,
                            131070);
                    // Ends the node started by g0. Without it, the group nesting of the composer
                    // is unbalanced.
                    impl5.q(true);
                } else {
                    impl5.V();
                }
                return ud1.z_2.a;
            }
            case 11:
                String str11 = this.text;
                ((Integer) obj2).intValue();
                DeliveryPaymentUiKt.RedBadgeText(str11, (z2.l) obj, z2.q_2.N(1));
                break;
            case 12:
                String str12 = this.text;
                ((Integer) obj2).intValue();
                DeliveryPaymentUiKt.OptionalImage(str12, (z2.l) obj, z2.q_2.N(1));
                break;
            case 13:
                String str13 = this.text;
                ((Integer) obj2).intValue();
                SubscriptionUiComponents.HeadlineTitle(str13, (z2.l) obj, z2.q_2.N(1));
                break;
            case 14:
                String str14 = this.text;
                ((Integer) obj2).intValue();
                SubscriptionUiComponents.UrlImage(str14, (z2.l) obj, z2.q_2.N(1));
                break;
            case 15:
                String str15 = this.text;
                ((Integer) obj2).intValue();
                SubscriptionProductUiKt.ProductImage(str15, (z2.l) obj, z2.q_2.N(1));
                break;
            case 16: {
                z2.l composer6 = (z2.l) obj;
                int changed6 = (Integer) obj2;
                z2.p_2 impl6 = (z2.p_2) composer6;
                if (impl6.S(changed6 & 1, (changed6 & 3) != 2)) {
                    String str16 = this.text;
                    // The copy button receives the text and a content lambda under key -694591230,
                    // which is this class with index 17.
                    CopyButtonComposable.CopyButton(str16, h3.h_2.e(-694591230, new ProductDetailContentLambda(str16, 17), impl6), impl6, 48);
                } else {
                    impl6.V();
                }
                return ud1.z_2.a;
            }
            case 17: {
                z2.l composer7 = (z2.l) obj;
                int changed7 = (Integer) obj2;
                z2.p_2 impl7 = (z2.p_2) composer7;
                if (impl7.S(changed7 & 1, (changed7 & 3) != 2)) {
                    final String str17 = this.text;
                    n3.o_2 modifier2 = n3.o_2.a;
                    // Full width, with padding 16 horizontally and 8 vertically.
                    n3.r_2 modifier = r1.m_2.w(
                            r1.l2_2.d(modifier2, 1.0f),
                            16,
                            8);
                    // Box policy with alignment a. The false means children do not propagate
                    // minimum constraints.
                    l4.u0_2 measurePolicy = r1.r_2.d(n3.c_2.a, false);
                    long key2 = impl7.T;
                    int hash2 = (int) (key2 ^ (key2 >>> 32));
                    z2.m1_2 locals2 = impl7.l();
                    n3.r_2 materializedModifier2 = wd.e_2.O(
                            modifier,
                            impl7);
                    n4.i_2.L0.getClass();
                    n4.g_2 nodeFactory2 = n4.h_2.b;
                    // Emits the box node and applies its policy, locals, key hash and modifier.
                    impl7.g0();
                    if (impl7.S) {
                        impl7.k(nodeFactory2);
                    } else {
                        impl7.q0();
                    }
                    z2.q_2.J(measurePolicy, n4.h_2.f, impl7);
                    z2.q_2.J(locals2, n4.h_2.e, impl7);
                    z2.q_2.x(impl7, hash2, n4.h_2.g);
                    z2.q_2.F(n4.h_2.h, impl7);
                    z2.q_2.J(materializedModifier2, n4.h_2.d, impl7);
                    // The text is aligned at e inside the enclosing box.
                    kc_2.b(
                            str17,
                            r1.w_2.a.a(modifier2, n3.c_2.e),
                            ((ColorTheme) impl7.j(AccountTheme.localAccountThemeProvider1)).getText().getPrimary(),
                            null,
                            0L,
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
                            impl7,
                            0,
                            0,
                            262136);
                    // Closes the box node opened by g0 above.
                    impl7.q(true);
                } else {
                    impl7.V();
                }
                return ud1.z_2.a;
            }
            case 18:
                String str18 = this.text;
                ((Integer) obj2).intValue();
                ChangeAvatarScreenKt.MessageText(str18, (z2.l) obj, z2.q_2.N(1));
                break;
            case 19:
                String str19 = this.text;
                ((Integer) obj2).intValue();
                ProductComposablesKt.statusLabel(str19, (z2.l) obj, z2.q_2.N(1));
                break;
            case 20:
                String str20 = this.text;
                ((Integer) obj2).intValue();
                ProductComposablesKt.statusLabel(str20, (z2.l) obj, z2.q_2.N(1));
                break;
            case 21:
                String str21 = this.text;
                ((Integer) obj2).intValue();
                LocalTitleComposables.TitleText(str21, (z2.l) obj, z2.q_2.N(1));
                break;
            case 22:
                String str22 = this.text;
                ((Integer) obj2).intValue();
                CrossSellContent2.showProductName(str22, (z2.l) obj, z2.q_2.N(1));
                break;
            case 23:
                String str23 = this.text;
                ((Integer) obj2).intValue();
                OrderComposablesKt2.SectionLabel(str23, (z2.l) obj, z2.q_2.N(1));
                break;
            case 24:
                String str24 = this.text;
                ((Integer) obj2).intValue();
                OrderComposablesKt2.HeadlineText(str24, (z2.l) obj, z2.q_2.N(1));
                break;
            case 25:
                String str25 = this.text;
                ((Integer) obj2).intValue();
                PaymentComposables.BrandLabel(str25, (z2.l) obj, z2.q_2.N(1));
                break;
            case 26: {
                z2.l composer8 = (z2.l) obj;
                int changed8 = (Integer) obj2;
                z2.p_2 impl8 = (z2.p_2) composer8;
                if (impl8.S(changed8 & 1, (changed8 & 3) != 2)) {
                    final String str26 = this.text;
                    // 12 and 22 passed through q0 are the font size and line height. Weight d and
                    // the secondary text colour come from the theme.
                    kc_2.b(
                            str26,
                            null,
                            ((ColorTheme) impl8.j(AccountTheme.localAccountThemeProvider1)).getText().getSecondary(),
                            null,
                            mg1.g_2.q0(12),
                            null,
                            b5.w_2.d,
                            0L,
                            null,
                            null,
                            mg1.g_2.q0(22),
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            impl8,
                            1597440,
                            48,
                            260010);
                } else {
                    impl8.V();
                }
                return ud1.z_2.a;
            }
            case 27:
                String str27 = this.text;
                ((Integer) obj2).intValue();
                PaymentComposables.SectionTitle(str27, (z2.l) obj, z2.q_2.N(1));
                break;
            default:
                String str28 = this.text;
                ((Integer) obj2).intValue();
                ConfirmOrderComposables.InfoBanner(str28, (z2.l) obj, z2.q_2.N(1));
                break;
        }
        // The simple cases reach this via break, and the others return Unit directly.
        return ud1.z_2.a;
    }
}

/*
 * One Function2 class serves many composable content lambdas, each rendering the single captured
 * string; caseIndex picks which. Compose calls invoke with a Composer and an Integer of change
 * flags. Some cases build UI inline, such as themed Text calls, an avatar, a warning row or a
 * boxed label, and guard it with the composer's skip check. The other cases pass the text to a
 * named composable with fixed flags from updateChangedFlags(1). Cases 9 and 16 create new
 * instances of this class for cases 10 and 17 as child content, so the same text flows into the
 * nested lambda.
 */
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
import app.cart.collect.TextCalls;

public final class ProductDetailContentLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The only data the cases draw on; each case passes it as the first argument to a Text call or
     * to a composable.
     */
    public final String text;
    /**
     * Fixed at construction and selects the branch in invoke; 0 to 27 have their own cases, and
     * any other value, including negatives, runs the InfoBanner default.
     */
    public final int caseIndex;

    public ProductDetailContentLambda(String text, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    /**
     * Builds the same state as the two-argument constructor: only text and caseIndex are kept.
     */
    public ProductDetailContentLambda(String text, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.text = text;
    }

    /**
     * Returns Unit in every case; obj must be a Composer and obj2 an Integer, because every branch
     * casts them.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Cases 0, 2, 5, 9, 10, 16, 17 and 26 build their UI inline and run their own skip check;
        // all other cases hand the text straight to another composable.
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                androidx.compose.runtime.Composer impl = (androidx.compose.runtime.Composer) composer;
                // Skip check repeated in each inline case: the first argument is false only when
                // the low two bits of the flags equal 2, and the low bit is passed as the second.
                // For example, flags 6 give 6 & 3 = 2, so the composer may skip, while flags 7
                // give 3 and the body runs.
                if (impl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    final String str = this.text;
                    // Tags the title modifier as ProductDetailTitle so UI tests can find it, then
                    // adds paddingSymmetric before it is passed to Text.
                    androidx.compose.ui.Modifier s = TestTagKt.testTag(androidx.compose.ui.Modifier.Companion, "ProductDetailTitle");
                    // Title at 20 sp with medium weight, in the theme's primary text color read
                    // from the account theme composition local; the trailing integers are fixed
                    // flag masks passed with the call.
                    TextCalls.Text(
                            str,
                            layout.PaddingKt.paddingSymmetric(s, 0.0f, 4, 1),
                            ((ColorTheme) impl.consume(AccountTheme.localAccountThemeProvider1)).getText().getPrimary(),
                            null,
                            androidx.compose.ui.unit.TextUnitKt.getSp(20),
                            null,
                            androidx.compose.ui.text.font.FontWeight.Companion.getMedium(),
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
                    // When skipped, the output from the previous composition stays in place and no
                    // new nodes are emitted.
                    impl.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                String str2 = this.text;
                ((Integer) obj2).intValue();
                // Forwarding pattern shared by many cases: the caller's flags are unboxed and
                // dropped, and the composable receives flags from updateChangedFlags(1) instead.
                ComponentsKt.Label(str2, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int changed2 = (Integer) obj2;
                androidx.compose.runtime.Composer impl2 = (androidx.compose.runtime.Composer) composer2;
                if (impl2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    final String str3 = this.text;
                    // Uses the chip content color from the theme and the body medium style from
                    // the typography local; the text is passed without a modifier.
                    TextCalls.Text(
                            str3,
                            null,
                            ((ColorTheme) impl2.consume(AccountTheme.localAccountThemeProvider1)).chips().getContent(),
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
                            ((AlzaTextTypography) impl2.consume(ThemeTypographyKey.localTypography)).getBody1Medium(),
                            impl2,
                            0,
                            24960,
                            110586);
                } else {
                    impl2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3:
                String str4 = this.text;
                ((Integer) obj2).intValue();
                // Forwards to showMessage; case 4 passes the same text to showCaption instead.
                ConfirmationScreens.showMessage(str4, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                String str5 = this.text;
                ((Integer) obj2).intValue();
                ConfirmationScreens.showCaption(str5, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int changed3 = (Integer) obj2;
                androidx.compose.runtime.Composer impl3 = (androidx.compose.runtime.Composer) composer3;
                if (impl3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    final String str6 = this.text;
                    // The same drawable resource is supplied for both drawable parameters of
                    // AvatarView below.
                    Drawable.FromResources anonymousAvatar = DrawableResources.anonymousAvatar2;
                    androidx.compose.foundation.shape.RoundedCornerShape shape = androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape();
                    // Read inside out, the modifier chain applies a background with the
                    // border-width token in the circle shape, sets the size to 30, pads by 1 and
                    // clips to the same circle, so the avatar is clipped round.
                    AvatarComposablesKt.AvatarView(
                            androidx.compose.ui.draw.ClipKt.clip(layout.PaddingKt.padding(
                                            layout.SizeKt.size(
                                                    foundation.BorderKt.background(
                                                            r3.h_2.h(4, 28, androidx.compose.ui.Modifier.Companion, shape, false),
                                                            DimensionTokens.BorderWidth,
                                                            shape),
                                                    30),
                                            1), shape),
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
                    impl3.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 6:
                String str7 = this.text;
                ((Integer) obj2).intValue();
                // Cases 6 to 8 send the text to three different buyback composables with the same
                // fixed flags.
                BuybackComposables.TitleHeader(str7, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 7:
                String str8 = this.text;
                ((Integer) obj2).intValue();
                BuybackComposables.RegularText(str8, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 8:
                String str9 = this.text;
                ((Integer) obj2).intValue();
                BuybackComposables.BoldText(str9, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int changed4 = (Integer) obj2;
                androidx.compose.runtime.Composer impl4 = (androidx.compose.runtime.Composer) composer4;
                if (impl4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    // Orange tone from the theme, converted by ValueCalls.color before it reaches
                    // the button.
                    long orange100_0d7_KjU = ((ColorTheme) impl4.consume(AccountTheme.localAccountThemeProvider1)).getOrange100_0d7_KjU();
                    // The button's content is a tracked composable lambda with a fixed key that
                    // wraps a new instance for case 10 with this text, so the row built in case 10
                    // becomes the button's content; a fixed string is passed as the fourth
                    // argument.
                    ActionButtonKt.ActionButton(
                            null,
                            null,
                            app.cart.collect.ValueCalls.color(orange100_0d7_KjU),
                            "BuybackDetailChangeStateCard",
                            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(impl4, -1500408938, true, new ProductDetailContentLambda(this.text, 10)),
                            impl4,
                            27648,
                            3);
                    // A spacer 4 units high follows the button in the same group, so skipping this
                    // group also skips the spacer.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeKt.height(androidx.compose.ui.Modifier.Companion, 4), impl4, 0);
                } else {
                    impl4.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int changed5 = (Integer) obj2;
                androidx.compose.runtime.Composer impl5 = (androidx.compose.runtime.Composer) composer5;
                if (impl5.shouldExecute((changed5 & 3) != 2, changed5 & 1)) {
                    String str10 = this.text;
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Row setup: padding of 16, children spaced 8 apart and centered vertically.
                    androidx.compose.ui.Modifier padded = layout.PaddingKt.padding(modifier, 16);
                    // The measure policy is computed before the node is started, so it is ready to
                    // apply once the node exists.
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(8), androidx.compose.ui.Alignment.Companion.getCenterVertically(), impl5, 54);
                    long key = impl5.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key into an int by XOR of its two halves; a key
                    // of 0x0000000100000002 gives 1 ^ 2 = 3.
                    int hash = (int) (key ^ (key >>> 32));
                    androidx.compose.runtime.CompositionLocalMap locals = impl5.getCurrentCompositionLocalMap();
                    // Resolves composed modifier elements against this composer before the
                    // modifier is set on the node.
                    androidx.compose.ui.Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl5, padded);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits the row node and applies its policy, locals, key hash and modifier.
                    impl5.startReusableNode();
                    // On first composition the composer is inserting, so a node is made from the
                    // ComposeUiNode constructor; on later passes the existing node is reused.
                    if (impl5.getInserting()) {
                        impl5.createNode(nodeFactory);
                    } else {
                        impl5.useNode();
                    }
                    // Node setup runs in this order: measure policy, resolved locals, composite
                    // key hash, deactivation check, then the materialized modifier; the children
                    // emitted below belong to the row until endNode.
                    app.common4.ComposerUtils.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), impl5);
                    app.common4.ComposerUtils.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), impl5);
                    app.common4.ComposerUtils.setCompositeKeyHash(impl5, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), impl5);
                    app.common4.ComposerUtils.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), impl5);
                    // Warning icon with no content description, tinted with the theme's orange700
                    // through FoundationCalls.tint.
                    androidx.compose.ui.graphics.painter.Painter painter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.icWarningCircle.getResId(), impl5, 0);
                    // Built from the bare Modifier, not the padded one, so the icon gets only the
                    // 24 size.
                    androidx.compose.ui.Modifier p = layout.SizeKt.size(modifier, 24);
                    long orange700_0d7_KjU = ((ColorTheme) impl5.consume(AccountTheme.localAccountThemeProvider1)).getOrange700_0d7_KjU();
                    androidx.compose.foundation.ImageKt.Image(painter, null, p, null, null, 0.0f, app.cart.collect.FoundationCalls.tint(orange700_0d7_KjU, 5), impl5, 440, 56);
                    // Text after the icon in the row, styled with the headline 4 medium
                    // typography.
                    TextCalls.Text(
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
                            ((AlzaTextTypography) impl5.consume(ThemeTypographyKey.localTypography)).getHeadline4Medium(),
                            impl5,
                            0,
                            0,
                            131070);
                    // Closes the node opened by startReusableNode; without it, later siblings
                    // would be nested inside the row.
                    impl5.endNode();
                } else {
                    impl5.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11:
                String str11 = this.text;
                ((Integer) obj2).intValue();
                // Cases 11 to 15 each pass the text unchanged to one delivery or subscription
                // composable.
                DeliveryPaymentUiKt.RedBadgeText(str11, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 12:
                String str12 = this.text;
                ((Integer) obj2).intValue();
                DeliveryPaymentUiKt.OptionalImage(str12, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 13:
                String str13 = this.text;
                ((Integer) obj2).intValue();
                SubscriptionUiComponents.HeadlineTitle(str13, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 14:
                String str14 = this.text;
                ((Integer) obj2).intValue();
                SubscriptionUiComponents.UrlImage(str14, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 15:
                String str15 = this.text;
                ((Integer) obj2).intValue();
                SubscriptionProductUiKt.ProductImage(str15, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 16: {
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int changed6 = (Integer) obj2;
                androidx.compose.runtime.Composer impl6 = (androidx.compose.runtime.Composer) composer6;
                if (impl6.shouldExecute((changed6 & 3) != 2, changed6 & 1)) {
                    String str16 = this.text;
                    // Passes the text to CopyButton, with a tracked, fixed-key lambda wrapping
                    // case 17 and the same string as the button's content.
                    CopyButtonComposable.CopyButton(str16, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(impl6, -694591230, true, new ProductDetailContentLambda(str16, 17)), impl6, 48);
                } else {
                    impl6.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                androidx.compose.runtime.Composer composer7 = (androidx.compose.runtime.Composer) obj;
                int changed7 = (Integer) obj2;
                androidx.compose.runtime.Composer impl7 = (androidx.compose.runtime.Composer) composer7;
                if (impl7.shouldExecute((changed7 & 3) != 2, changed7 & 1)) {
                    final String str17 = this.text;
                    // The bare companion is kept separately because the text's alignment modifier
                    // is built from it, not from the padded box modifier.
                    androidx.compose.ui.Modifier.Companion modifier2 = androidx.compose.ui.Modifier.Companion;
                    // Full-width box with padding of 16 and 8, using a top-start measure policy
                    // that does not propagate minimum constraints.
                    androidx.compose.ui.Modifier modifier = layout.PaddingKt.padding(
                            androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0f),
                            16,
                            8);
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    long key2 = impl7.getCompositeKeyHashCode();
                    // Same 64-bit to 32-bit key fold as in case 10.
                    int hash2 = (int) (key2 ^ (key2 >>> 32));
                    androidx.compose.runtime.CompositionLocalMap locals2 = impl7.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(impl7, modifier);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    kotlin.jvm.functions.Function0 nodeFactory2 = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits the box node and applies its policy, locals, key hash and modifier.
                    impl7.startReusableNode();
                    if (impl7.getInserting()) {
                        impl7.createNode(nodeFactory2);
                    } else {
                        impl7.useNode();
                    }
                    app.common4.ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), impl7);
                    app.common4.ComposerUtils.set(locals2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), impl7);
                    app.common4.ComposerUtils.setCompositeKeyHash(impl7, hash2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), impl7);
                    app.common4.ComposerUtils.set(materializedModifier2, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), impl7);
                    // Text centered in the box through BoxScopeInstance.align, which overrides the
                    // box's top-start default, in the primary text color.
                    TextCalls.Text(
                            str17,
                            androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(modifier2, androidx.compose.ui.Alignment.Companion.getCenter()),
                            ((ColorTheme) impl7.consume(AccountTheme.localAccountThemeProvider1)).getText().getPrimary(),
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
                    // Ends the box node, so the next emitted node is its sibling rather than its
                    // child.
                    impl7.endNode();
                } else {
                    impl7.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 18:
                String str18 = this.text;
                ((Integer) obj2).intValue();
                ChangeAvatarScreenKt.MessageText(str18, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 19:
                String str19 = this.text;
                ((Integer) obj2).intValue();
                // Cases 19 and 20 call the same statusLabel composable with the same flags, so
                // they render the same way.
                ProductComposablesKt.statusLabel(str19, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                String str20 = this.text;
                ((Integer) obj2).intValue();
                ProductComposablesKt.statusLabel(str20, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 21:
                String str21 = this.text;
                ((Integer) obj2).intValue();
                // Cases 21 to 25 and 27 pass the text to title, product name, order and payment
                // composables with the same fixed flags.
                LocalTitleComposables.TitleText(str21, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 22:
                String str22 = this.text;
                ((Integer) obj2).intValue();
                CrossSellContent2.showProductName(str22, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 23:
                String str23 = this.text;
                ((Integer) obj2).intValue();
                OrderComposablesKt2.SectionLabel(str23, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 24:
                String str24 = this.text;
                ((Integer) obj2).intValue();
                OrderComposablesKt2.HeadlineText(str24, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 25:
                String str25 = this.text;
                ((Integer) obj2).intValue();
                PaymentComposables.BrandLabel(str25, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 26: {
                androidx.compose.runtime.Composer composer8 = (androidx.compose.runtime.Composer) obj;
                int changed8 = (Integer) obj2;
                androidx.compose.runtime.Composer impl8 = (androidx.compose.runtime.Composer) composer8;
                if (impl8.shouldExecute((changed8 & 3) != 2, changed8 & 1)) {
                    final String str26 = this.text;
                    // Secondary text color with a 12 sp font size, W500 weight and a second
                    // TextUnit argument of 22 sp.
                    TextCalls.Text(
                            str26,
                            null,
                            ((ColorTheme) impl8.consume(AccountTheme.localAccountThemeProvider1)).getText().getSecondary(),
                            null,
                            androidx.compose.ui.unit.TextUnitKt.getSp(12),
                            null,
                            androidx.compose.ui.text.font.FontWeight.Companion.getW500(),
                            0L,
                            null,
                            null,
                            androidx.compose.ui.unit.TextUnitKt.getSp(22),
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
                    impl8.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 27:
                String str27 = this.text;
                ((Integer) obj2).intValue();
                PaymentComposables.SectionTitle(str27, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            default:
                String str28 = this.text;
                ((Integer) obj2).intValue();
                // Default for every caseIndex outside 0 to 27.
                ConfirmOrderComposables.InfoBanner(str28, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        // Forwarding cases break out of the switch to reach this return; inline cases return Unit
        // directly.
        return kotlin.Unit.INSTANCE;
    }
}

/*
 * Renders one text-driven composable chosen by a fixed id. It is packaged as a two-argument
 * function that takes a Composer and an Integer of change flags. The constructor stores the text
 * and id once, and invoke switches on the id. Most branches null-check the flags and hand the text
 * to a separate composable, passing the result of updateChangedFlags(1). The other branches decide
 * for themselves whether to run or skip their group. They then read theme colours or typography
 * from the composer and emit text, an icon, formatted rich text or a bordered image node. Both
 * fields are final, so every call with the same instance renders the same branch.
 */
package app.obroren;

import app.box2box.ui.Box2BoxScreenKt;
import app.box2box.ui.Box2BoxUi;

import cart.content.ui.CartContentKt;
import cart.content.ui.CartContentScreen;
import cart.content.ui.FastCheckoutSections;
import cart.content.ui.UsedProductDialogKt;

import app.catalog.screen.PriceInfoKt;

import chat.ui.ChatScreenComponents;

import complaint.ui.ComplaintComponents;

import app.complaint2.MelmeTecScreensKt;

import app.ui.compose2.ConfirmationScreens;

import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.text.format.model.data.TextToBeFormatted;

import app.compose3.DeliveryPlaceUiKt;

import icons.WarningIcon;

import java.util.List;

import membership.PlusComponents;

import app.cart.messages.CartMessages;

import app.theme.color.ColorTheme;
import palette.ThemeColors;

import app.complaint.guide.PlaceListItemsKtKt;


import app.resource.LocalizedText;
import app.resource.TextStringResource;

import app.richtext.FormattedTextResult;
import app.richtext.SingleFormattedTextResource;

import app.compose2.SecurityCodeScreenKt;

import app.cart.text.CartStrings;

import app.ui2.FormattedTextUi;
import app.ui2.ImageComposablesKt;

import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import app.cart.collect.TextCalls;
import app.cart.collect.IconCalls;

import app.ui.components.ComposeWidgets;

import androidx.compose.runtime.CompositionLocalMap;

/**
 * Instances hold no mutable state, so one instance can be invoked on every recomposition. The id
 * chosen at construction decides the branch for the instance's whole life.
 */
public final class ComposeLambdaDispatcher implements kotlin.jvm.functions.Function2 {

    /** Selects which composable is rendered with the captured text. */
    public final int id;

    /**
     * Passed unchanged to whichever composable the id selects. Only cases 14 and 16 check it for
     * null or emptiness; every other branch passes it on as is.
     */
    public final String text;

    public ComposeLambdaDispatcher(String str, int id) {
        this.id = id;
        text = str;
    }

    /**
     * The casts throw ClassCastException if the arguments are not a Composer and an Integer. Every
     * branch, including default, returns Unit, so callers get no result beyond the emitted UI.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        Integer changed = (Integer) changedArg;
        switch (id) {
            case 7: {
                // Unboxing the flags throws NullPointerException when changedArg is null. For
                // example, dirty = 2 gives shouldRender false, while dirty = 0, 1 or 3 gives true;
                // shouldExecute also receives the lowest bit.
                int dirty = changed;
                boolean shouldRender = (dirty & 3) != 2;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // When the composer declines to execute, skipToGroupEnd keeps the existing output
                // instead of re-emitting the text.
                if (c.shouldExecute(shouldRender, dirty & 1)) {
                    androidx.compose.ui.text.font.FontWeight weight = androidx.compose.ui.text.font.FontWeight.Companion.getMedium();
                    ColorTheme colors = (ColorTheme) c.consume(AccountTheme.colors);
                    long brandPrimary = colors.getBrandPrimary_0d7_KjU();
                    // Draws the text in medium weight with the theme's brand primary colour, read
                    // from the AccountTheme.colors local.
                    TextCalls.Text(text, null, brandPrimary, null, 0L, null, weight, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 1572864, 0, 262074);
                } else {
                    c.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                // getClass serves only to throw NullPointerException on a null flags argument
                // before anything is rendered. The incoming flag value is otherwise ignored,
                // because the callee always receives updateChangedFlags(1).
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DelayedPaymentComposables.PaymentNotice(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CommonComponentsKt.Hint(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                TransportServicesInfoUiKt.TransportInfo(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CartContentKt.CartNote(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CommonComponentsKt.Label(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                changed.getClass();
                int i7 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                CartContentScreen.CartHeader(text, composer, i7);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                int dirty = changed;
                boolean shouldRender = (dirty & 3) != 2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                if (composer2.shouldExecute(shouldRender, dirty & 1)) {
                    Object icon = WarningIcon.get();
                    // The icon description is the localized openContextMenu string, a space, and
                    // then the text. For a text of "X" it becomes that localized string followed
                    // by " X".
                    String description = ("" + resources.StringResources.stringResource(CartMessages.openContextMenu, composer2) + " " + text);
                    ColorTheme colors = (ColorTheme) composer2.consume(AccountTheme.colors);
                    // Tints the warning icon with the theme's gray5 colour.
                    IconCalls.Icon(icon, description, null, colors.getGray5_0d7_KjU(), composer2, 0, 4);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Unlike cases 9 and 10, this branch does not test the flags itself. It leaves
                // that to CheckoutSection and passes it updateChangedFlags(1).
                FastCheckoutSections.CheckoutSection(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                int dirty = changed;
                boolean shouldRender = (dirty & 3) != 2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                if (composer2.shouldExecute(shouldRender, dirty & 1)) {
                    // Here the flag check happens first, and CheckoutSection is then called with
                    // flags 0. Case 10 behaves the same way.
                    FastCheckoutSections.CheckoutSection(text, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                int dirty = changed;
                boolean shouldRender = (dirty & 3) != 2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                if (composer2.shouldExecute(shouldRender, dirty & 1)) {
                    // Same rendering as case 9: a checkout section shown only when shouldExecute
                    // allows it.
                    FastCheckoutSections.CheckoutSection(text, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                UsedProductDialogKt.UsedProductLabel(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PriceInfoKt.PriceInfo(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                changed.getClass();
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                MelmeTecScreensKt.GuideStep(text, composer, i3);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                int dirty = changed;
                boolean shouldRender = (dirty & 3) != 2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                if (composer2.shouldExecute(shouldRender, dirty & 1)) {
                    String source = text;
                    // A null or empty text takes the else branch and shows the localized
                    // locked-cart message instead of formatted content.
                    if (source != null && source.length() != 0) {
                        // Line break tags become newlines before the text is formatted
                        composer2.startReplaceGroup(-1359911394);
                        // Replaces "<br />", "<br/>" and "<br>" case-sensitively with newlines.
                        // For example, "A<br/>B" becomes "A\nB" before parsing.
                        String replaced = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(source, "<br />", "\n", false), "<br/>", "\n", false), "<br>", "\n", false);
                        // Parsing uses an empty argument map. It yields the plain text and a list
                        // of format spans that describe which ranges are styled.
                        FormattedTextResult parsed = textformat.FormattedTextParserKt.toFormattedTextResult(new TextToBeFormatted(replaced, kotlin.collections.MapsKt.emptyMap()));
                        String resourceText = parsed.getText();
                        List formats = (List) parsed.getTextFormats();
                        TextStringResource stringResource = textformat.FormattedTextParserKt.formatted(LocalizedText.Companion, resourceText, formats);
                        // The same format list is used twice: to build the string resource and
                        // again in the model handed to FormattedText.
                        SingleFormattedTextResource model = new SingleFormattedTextResource(stringResource, formats, false);
                        FormattedTextUi.FormattedText(model, null, null, 0L, 0, 0, false, null, null, null, composer2, 0, 1022);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1360006130);
                        // The fallback message is looked up through stringResource during
                        // composition, so it follows the current locale.
                        ConfirmationScreens.Message(resources.StringResources.stringResource(CartStrings.cartLockedMessage, composer2), composer2, 0);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                changed.getClass();
                int i5 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PlaceListItemsKtKt.PlaceItem(text, composer, i5);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                int dirty = changed;
                boolean shouldRender = (dirty & 3) != 2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                if (composer2.shouldExecute(shouldRender, dirty & 1)) {
                    String src = text;
                    // A null source starts an empty replace group under a different key. The
                    // endReplaceGroup after the if/else closes whichever group was opened.
                    if (src != null) {
                        // Image from the given source inside a bordered box
                        composer2.startReplaceGroup(551628759);
                        // The value 4 is used both as the border width and as the padding inside
                        // the border.
                        float r = 4;
                        long borderColor = ThemeColors.imageBorder;
                        androidx.compose.foundation.shape.RoundedCornerShape shape = z1.f_2.b(r);
                        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                        // The modifier chain applies the border first, then padding by r, then the
                        // BorderKt.background call. That last call uses the same border colour and
                        // a rectangle shape.
                        androidx.compose.ui.Modifier f = foundation.BorderKt.background(layout.PaddingKt.padding(foundation.BorderKt.border(modifierCompanion, r, borderColor, shape), r), borderColor, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        long key = composer2.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key into an int by XOR of its high and low
                        // halves. For example, a key of 0x0000000100000002 gives 1 ^ 2 = 3.
                        int hash = (int) (key ^ key >>> 32);
                        CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, f);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 node = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // startReusableNode must be balanced by endNode. Between them, the
                        // composer creates a new layout node while inserting, or reuses the
                        // existing one when recomposing.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(node);
                        } else {
                            composer2.useNode();
                        }
                        // Attaches the box measure policy, the current composition locals, the key
                        // hash and the materialized modifier to the node. This happens before the
                        // image child is emitted into it.
                        app.common4.ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer2);
                        app.common4.ComposerUtils.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer2);
                        app.common4.ComposerUtils.setCompositeKeyHash(composer2, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer2);
                        app.common4.ComposerUtils.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer2);
                        // The image painter is built from the source string. The heightIn bounds
                        // of 0 and 20 limit how tall the image may be drawn.
                        androidx.compose.foundation.ImageKt.Image(ImageComposablesKt.rememberImagePainter(src, null, null, composer2, 0, 62), null, layout.SizeKt.heightIn(modifierCompanion, 0.0F, 20, 1), null, null, 0.0F, null, composer2, 440, 120);
                        composer2.endNode();
                    } else {
                        // Uses a different key from the non-null branch, so that switching between
                        // a null and a non-null source replaces the group rather than reusing it.
                        composer2.startReplaceGroup(518064997);
                    }
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                changed.getClass();
                int i3 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                PlusComponents.PlusBadge(text, composer, i3);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                changed.getClass();
                int i8 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SecurityCodeScreenKt.SecurityCodeHint(text, composer, i8);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ChatScreenComponents.ChatState(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                int dirty = changed;
                boolean shouldRender = (dirty & 3) != 2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                if (composer2.shouldExecute(shouldRender, dirty & 1)) {
                    // The typography object comes from the ThemeTypographyKey.typography
                    // composition local. Its headline3Medium style is the only styling applied.
                    AlzaTextTypography alzaTypography = (AlzaTextTypography) composer2.consume(ThemeTypographyKey.typography);
                    androidx.compose.ui.text.TextStyle style = alzaTypography.getHeadline3Medium();
                    TextCalls.Text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 131070);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                int dirty = changed;
                boolean shouldRender = (dirty & 3) != 2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                if (composer2.shouldExecute(shouldRender, dirty & 1)) {
                    // Colours the text with the primary colour of the theme's tag palette.
                    long tagColor = ((ColorTheme) composer2.consume(AccountTheme.colors)).getTag().primary();
                    TextCalls.Text(text, null, tagColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262138);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                changed.getClass();
                int i6 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeWidgets.Title(text, composer, i6);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Box2BoxUi.Box2BoxLabel(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                changed.getClass();
                int i9 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Box2BoxScreenKt.Box2BoxTitle(text, composer, i9);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                int dirty = changed;
                boolean shouldRender = (dirty & 3) != 2;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                if (composer2.shouldExecute(shouldRender, dirty & 1)) {
                    // Combines the theme's secondary text colour with the body1Medium typography
                    // style.
                    long textColor = ((ColorTheme) composer2.consume(AccountTheme.colors)).getText().secondary();
                    AlzaTextTypography alzaTypography = (AlzaTextTypography) composer2.consume(ThemeTypographyKey.typography);
                    androidx.compose.ui.text.TextStyle s = alzaTypography.getBody1Medium();
                    TextCalls.Text(text, null, textColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, s, composer2, 0, 0, 131066);
                } else {
                    composer2.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                Box2BoxScreenKt.Box2BoxNote(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComplaintComponents.ComplaintNote(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryPlaceUiKt.DeliveryPlaceLink(text, composer, i);
                return kotlin.Unit.INSTANCE;
            }
            // Any id outside 0 to 28, including negative values, falls through to the delivery
            // place note.
            default:
                changed.getClass();
                int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryPlaceUiKt.DeliveryPlaceNote(text, composer, i);
                return kotlin.Unit.INSTANCE;
        }
    }

    /** The second argument is not used. */
    public ComposeLambdaDispatcher(String str, int flags, int id) {
        // Produces the same instance state as the two-argument constructor.
        this.id = id;
        text = str;
    }
}

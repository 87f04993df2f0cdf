/*
 * Composes a shopping-list card, or re-enters a product-card composable, depending on kind. For
 * kind 0, invoke lays out a full-width, centered Column containing a tinted icon, the title,
 * formatted info, and a product list that is animated in only while isSelected is true. Below
 * these come a toggle button and then the caller's content. The toggle shows a down arrow and
 * calls onClick when collapsed, and an up arrow and calls onAltClick when expanded. For kind 1,
 * the same fields hold different types and are forwarded to ShoppingListComposables2.productCard.
 */
package app.obroren;

import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.EndImage;
import app.alza.button.ResIdImage;

import cz.pridador.base.shoppinglist.model.data.ShoppingListProductWithAmount;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.resource.model.data.Drawable;

import app.resources2.DrawableResources;

import java.util.List;

import app.theme.color.ColorTheme;

import layout.SizeKt;

import resources.StringResources;

import app.richtext.TextFormat;

import shoppinglist.ui.ShoppingListComposables2;

import shoppinglistui.ProductListLambda;

import app.ui.strings.UiStrings;

import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import app.cart.collect.TextCalls;

import app.ui2.FormattedTextUi;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Several fields are typed Object because the two constructors store different types in them. Each
 * invoke branch casts them back, so a field must only be read by the branch that matches the
 * constructor that set it.
 */
public final class ShoppingListItem implements kotlin.jvm.functions.Function2 {
    /**
     * 0 builds the card inline; 1 delegates to productCard.
     */
    public final int kind;
    /**
     * Kind 0: the Drawable icon. Kind 1: the Modifier passed to productCard.
     */
    public final Object icon;
    /**
     * Kind 0: the title String. Kind 1: the ShoppingListProductWithAmount.
     */
    public final Object title;
    /**
     * Kind 0: the TextFormat for formattedText. Kind 1: a Function1 passed to productCard.
     */
    public final Object info;
    /**
     * In kind 0 this drives both the animated list visibility and which button variant is shown.
     */
    public final boolean isSelected;
    public final kotlin.jvm.functions.Function0 onClick;
    /**
     * Kind 0: a String given to whichever button is shown. Kind 1: a Function0.
     */
    public final Object actionLabel;
    public final kotlin.jvm.functions.Function0 onAltClick;
    /**
     * Kind 0: a ComposableLambda composed after the button. Kind 1: a Function1.
     */
    public final kotlin.Function content;
    /**
     * Kind 0: the List handed to the animated product list. Kind 1: a Function0.
     */
    public final Object items;
    public final kotlin.jvm.functions.Function1 onItemChange;

    /**
     * Kind 0 constructor; every argument is stored as given.
     */
    public ShoppingListItem(Drawable icon, String title, TextFormat info, boolean isSelected, kotlin.jvm.functions.Function0 onClick,
            String actionLabel, kotlin.jvm.functions.Function0 onAltClick, androidx.compose.runtime.internal.ComposableLambda content, List items, kotlin.jvm.functions.Function1 onItemChange) {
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
                    Drawable icon = (Drawable) this.icon;
                    String title = (String) this.title;
                    TextFormat info = (TextFormat) this.info;
                    String actionLabel = (String) this.actionLabel;
                    androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                    List items = (List) this.items;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // Low bits of changed equal to 2 mean unchanged, which lets the composer skip;
                    // bit 1 forces the body to run.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceCompose = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceCompose)) {
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // Column fills the width, is padded 16 units on each side, and centers its
                        // children with 16-unit gaps.
                        androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        float spacing = 16;
                        androidx.compose.ui.Modifier paddedModifier = layout.PaddingKt.padding(fillModifier, spacing);
                        androidx.compose.ui.Alignment.Horizontal horizontalAlignment = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(spacing), horizontalAlignment, composerImpl, 54);
                        long columnHash = composerImpl.getCompositeKeyHashCode();
                        // Fold the 64-bit compound key hash into an int
                        int columnKeyHash = (int) (columnHash ^ columnHash >>> 32);
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // Creates the column node on first insertion or reuses it, then applies
                        // policy, locals, key hash and modifier before adding children.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        app.common4.ComposerUtils.set(columnLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, columnKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        app.common4.ComposerUtils.set(columnModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        // Icon is 40 units tall and tinted with the theme's gray9.
                        androidx.compose.ui.Modifier iconModifier = SizeKt.height(modifier, 40);
                        // icon.getResId() is called directly, so icon must be non-null for kind 0.
                        androidx.compose.ui.graphics.painter.Painter iconPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(icon.getResId(), composerImpl, 0);
                        ProvidableCompositionLocal localColors = AccountTheme.localColors;
                        long gray9 = ((ColorTheme) composerImpl.consume(localColors)).getGray9_0d7_KjU();
                        androidx.compose.foundation.ImageKt.Image(iconPainter, null, iconModifier, null, null, 0.0F, app.cart.collect.FoundationCalls.tint(gray9, 5), composerImpl, 440, 56);
                        // Title uses the primary text color and the headline3Medium style from the
                        // typography composition local.
                        TextCalls.Text(title, null, ((ColorTheme) composerImpl.consume(localColors)).getText().primary(), null, 0L,
                                null, null, 0L, null, app.cart.collect.FoundationCalls.textAlign(3), 0L, 0, false, 0, 0, null,
                                ((AlzaTextTypography) composerImpl.consume(ThemeTypographyKey.localTypography))
                                        .getHeadline3Medium(),
                                composerImpl, 0, 0, 130042);
                        // info is rendered by formattedText, using the current LocalTextStyle
                        // copied with the primary text color.
                        FormattedTextUi.formattedText(info, null,
                                app.cart.collect.TextStyleCalls.copy((androidx.compose.ui.text.TextStyle) composerImpl.consume(androidx.compose.material3.TextKt.getLocalTextStyle()),
                                        ((ColorTheme) composerImpl.consume(localColors)).getText().primary(), 0L, null, null,
                                        0L, 3, 0L, null, null, 16744446),
                                0L, 0, 0, false, null, null, null, composerImpl, 0, 1018);
                        androidx.compose.animation.EnterTransition enterTransition = i1.v0_2.c(null, 13);
                        androidx.compose.animation.ExitTransition exitTransition = i1.v0_2.k(null, 13);
                        // The product list content is wrapped in a tracked composable lambda with
                        // a fixed key, so its slots stay stable. ProductListLambda receives items,
                        // onItemChange and selector 1.
                        androidx.compose.runtime.internal.ComposableLambda itemsContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1945840432, true,
                                new ProductListLambda(items, onItemChange, 1));
                        boolean selected = this.isSelected;
                        // AnimatedVisibility in the column scope shows the list only while
                        // selected is true, using the enter and exit transitions above. Once the
                        // list is hidden and the animation has finished, its content is not
                        // composed.
                        androidx.compose.animation.AnimatedVisibilityKt.AnimatedVisibility(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, selected, null, enterTransition, exitTransition, null, (kotlin.jvm.functions.Function3) itemsContent, composerImpl, 1600518, 18);
                        // Collapsed state shows a down-arrow button calling onClick. Both branches
                        // use FLAT_TERTIARY, the moreInfoLink label and actionLabel, and differ
                        // only in arrow, callback and group key.
                        if (!selected) {
                            composerImpl.startReplaceGroup(-97219969);
                            ButtonStyle buttonStyle = ButtonStyle.FLAT_TERTIARY;
                            String label = StringResources.stringResource(UiStrings.moreInfoLink, composerImpl);
                            ResIdImage image = new ResIdImage(DrawableResources.icArrowDown.getResId(), null, 0.0F,
                                    0.0F, 30);
                            EndImage endImage = new EndImage(image, label, 28);
                            ButtonKt.Button(null, this.onClick, buttonStyle, endImage, null, null, false, false, false,
                                    null, null, false, actionLabel, null, composerImpl, 4480, 0, 12273);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-96742817);
                            ButtonStyle buttonStyle = ButtonStyle.FLAT_TERTIARY;
                            String label = StringResources.stringResource(UiStrings.moreInfoLink, composerImpl);
                            ResIdImage image = new ResIdImage(DrawableResources.icArrowUp.getResId(), null, 0.0F,
                                    0.0F, 30);
                            EndImage endImage = new EndImage(image, label, 28);
                            ButtonKt.Button(null, onAltClick, buttonStyle, endImage, null, null, false, false, false,
                                    null, null, false, actionLabel, null, composerImpl, 4480, 0, 12273);
                            composerImpl.endReplaceGroup();
                        }
                        q.d_2.T(0, content, composerImpl, true);
                    } else {
                        // When skipping, the slots from the last composition are kept unchanged.
                        composerImpl.skipToGroupEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    // Kind 1 casts the Object fields back to the types the second constructor
                    // stored and forwards everything to productCard. It passes
                    // updateChangedFlags(1), whose low bit forces execution, and does not read
                    // changedArg.
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) icon;
                    ShoppingListProductWithAmount product = (ShoppingListProductWithAmount) title;
                    kotlin.jvm.functions.Function0 actionLabel = (kotlin.jvm.functions.Function0) this.actionLabel;
                    kotlin.jvm.functions.Function1 info = (kotlin.jvm.functions.Function1) this.info;
                    kotlin.jvm.functions.Function1 content = (kotlin.jvm.functions.Function1) this.content;
                    kotlin.jvm.functions.Function0 items = (kotlin.jvm.functions.Function0) this.items;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                    ShoppingListComposables2.productCard(modifier, product, this.isSelected, this.onClick, onAltClick,
                            actionLabel, onItemChange, info, content, items, composer, flags);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }

    /**
     * Kind 1 constructor. The int argument is never read and only selects this overload; modifier
     * and product are stored in the icon and title fields.
     */
    public ShoppingListItem(androidx.compose.ui.Modifier modifier, ShoppingListProductWithAmount product, boolean isSelected,
            kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onAltClick, kotlin.jvm.functions.Function0 actionLabel, kotlin.jvm.functions.Function1 onItemChange, kotlin.jvm.functions.Function1 info,
            kotlin.jvm.functions.Function1 content, kotlin.jvm.functions.Function0 items, int overload) {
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

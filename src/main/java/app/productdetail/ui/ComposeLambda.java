/*
 * Dispatches one two-argument Compose content function to one of thirty renderings, chosen by an
 * integer case index fixed when the instance is built. Each call of invoke receives a Composer and
 * an Integer of change flags. Each case casts the four captured values to the types it needs. Most
 * cases pass them straight to a named composable with a fixed flags constant. The inline cases
 * first ask the composer whether the group may be skipped, then emit nodes and groups whose start
 * and end calls must stay balanced. The captures are final, so one instance renders the same
 * content on every recomposition.
 */
package app.productdetail.ui;

import cz.pridador.base.api.address.delivery.navigation.model.AddressDeliveryStep;
import cz.pridador.base.api.catalog.navigation.model.data.HomepageBanner;
import cz.pridador.base.dynamicform.model.data.DynamicFormValue;
import cz.pridador.base.api.inbox.api.model.data.InboxNotification;
import cz.pridador.base.api.order.api.model.data.Order;
import cz.pridador.base.api.user.web.api.model.data.UserAddressType;
import cz.pridador.base.api.user.web.api.model.data.UserDeliveryAddress;
import cz.pridador.base.lib.account.model.address.data.SelectableDeliveryAddress;
import cz.pridador.base.lib.address.delivery.model.deliveryvariants.data.DeliveryVariant;
import cz.pridador.base.lib.oblavel.model.data.OblaVelAction;
import cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavingsFormatted;
import cz.pridador.base.lib.buyback.model.detail.data.BuybackDetailWithAddresses;
import cz.pridador.base.lib.cart.summary.model.data.CheckBoxState;
import cz.pridador.base.lib.cart.summary.model.data.ConsentsForm;
import cz.pridador.base.lib.cart.summary.model.data.DeliveryInfo;
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryGroupItem;
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryItem;
import cz.pridador.base.lib.deliverypayment.model.data.group.item.DeliveryOptionItem;
import cz.pridador.base.lib.deliverypayment.model.data.group.item.SpecialPrice;
import cz.pridador.base.lib.deliverypayment.model.data.utility.OrderComplementaryUtility;
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionPostItems;
import cz.pridador.base.lib.detail.discussion.model.data.Filters;
import cz.pridador.base.lib.dynamicform.model.data.RenderData;
import cz.pridador.base.lib.payment.model.quickorder.data.QuickOrderPickupPlace;
import cz.pridador.base.lib.product.detail.model.general.data.ProductDetailVariantSection;
import cz.pridador.base.lib.product.detail.model.general.data.ProductPrices;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.resource.model.data.Drawable;
import app.ui.content.ActionHandlerLambda;
import app.ui.content.ActionLambda;
import app.ui.content.ScreenContentRenderer;
import app.ui.content.StateUpdateCallback;
import account.address.edit.AddressScreenKt;
import account.address.edit.DeliveryAddressComposablesKtKt;
import addressicons.AddressTypeIcons;
import app.buyback.ui.BuybackDetailUiKt;
import cart.summary.ui.CartSummarySectionsKtKt;
import cart.summary.ui.CheckBoxItem;
import cart.summary.ui.ConsentsSection;
import app.valrotec.ValroTecComposablesKt;
import validation.WeightValidator;
import collections.ArrayUtils;
import kotlin.collections.CollectionsKt;
import app.theme.color.ColorTheme;
import colors.ColorValues;
import comparison.ItemComposeLambda;
import app.ui.components.ComposeWidgets;
import app.ui.components.StringText;
import kotlin.Function;
import kotlin.Unit;
import app.delivery.ui.DeliveryTimeScreens;
import delivery.DeliveryVariantType;
import app.delivery.ui.DeliveryVariantsKt;
import app.delivery.ui.DispatchLambda;
import app.ui.compose3.DeliveryPaymentUiKt;
import app.ui.compose3.DualEventIntentMapper;
import app.ui.compose3.SingleEventIntentMapper;
import discussion.ui.DiscussionScreens;
import discussion.ui.FilterActions;
import discussion.ui.IntentForwarder;
import discussion.ui.PostActions;
import dynamicform.ui.DynamicFormActions;
import dynamicform.ui.DynamicFormAttachmentKtKt;
import dynamicform.ui.DynamicFormContent;
import foundation.BorderKt;
import foundation.NodeHashUpdater;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import graphics.ColorFactory;
import androidx.compose.ui.graphics.ColorFilter;
import app.resources2.DrawableResources;
import app.inbox.InboxComposablesKtKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import io.LocalTitleComposables;
import io.ProductComposablesKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.PaddingKt;
import layout.RowColumnImplKt;
import layout.SizeKt;
import app.ui3.ModifierFactory;
import app.resource.LocalizedText;
import androidx.compose.material3.SheetState;
import material.NavigationHandlerFactory;
import app.cart.collect.TextCalls;
import measure.ClickableModifiers;
import app.common.util.ErrorHandler;
import androidx.compose.ui.node.ComposeUiNode;
import painter.DrawablePainterKt;
import app.payment.ui2.QuickOrderPickupSection;
import app.payment.ui2.SubscriptionPaymentKt;
import app.resourcestate.ResourceStateBase;
import results.ResultHolder;
import app.richtext.TextFormat;
import androidx.compose.runtime.State;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocalMap;
import shapes.ColorPalette;
import app.mvi.BaseState;
import app.mvi.DataHolder;
import app.mvi.PrilaNorEmpty;
import app.mvi.EmptyDataHolder;
import app.mvi.ErrorResult;
import app.mvi.SuccessResult;
import app.subscription.OblaVelUiKt;
import app.subscription.PotentialSavingsScreens;
import app.subscription.CalneVikScreens;
import app.subscription.SubscriptionPromoViews;
import androidx.compose.ui.text.AnnotatedString;
import text.AnnotationSpan;
import androidx.compose.ui.text.TextStyle;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import app.util2.UtilityFunctions;
import vector.IconPainter;
import app.ui.compose2.ConfirmationScreens;
import app.ui.compose2.WebViewStateAction;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import app.cart.collect.FoundationCalls;

// Shared composable lambda; caseIndex selects which captured body runs.
public final class ComposeLambda implements Function2 {
    /**
     * Selects the branch of invoke. Values 0 through 28 have their own cases, and every other
     * value, negatives included, falls through to the default inbox notification branch. Because
     * it is final, an instance never switches to a different rendering.
     */
    public final int caseIndex;
    /**
     * Second captured value. The constructor used decides whether it holds the caller's first or
     * second argument. Each case casts it to the type that case expects, so a wrong type fails
     * with ClassCastException only when invoke runs, not at construction.
     */
    public final Object secondArg;
    /**
     * First captured value. Most cases read it as the leading argument of their delegate, often a
     * Modifier, but in cases 12 and 16 it holds the actions or the first callback instead.
     */
    public final Object firstArg;
    /**
     * Third captured value, usually a callback or a state object that is passed on unchanged.
     */
    public final Object thirdArg;
    /**
     * Fourth captured value. Its type varies per case: a Function2 in case 4, a ComposableLambda
     * in case 13, a ResultHolder in case 22 and a TextStyle in case 25.
     */
    public final Object fourthArg;
    /**
     * Stores its first parameter in secondArg and its second in firstArg, the reverse of the
     * positional constructors. Case 16 relies on this: it reads the DataHolder from secondArg and
     * the first callback from firstArg. The fifth int parameter is not stored anywhere.
     */
    public ComposeLambda(Object secondArg, Object firstArg, Function0 thirdArg, Function fourthArg, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
    /**
     * Always builds a case 12 instance. The data holder goes to secondArg and the form actions to
     * firstArg, matching the casts in that branch. The three-argument function and the
     * one-argument callback are kept in thirdArg and fourthArg and reach the form only when the
     * holder is a SuccessResult.
     */
    public ComposeLambda(DataHolder dataHolder, DynamicFormActions dynamicFormActions, Function3 suspendFunction3, Function1 function1) {
        this.caseIndex = 12;
        this.secondArg = dataHolder;
        this.firstArg = dynamicFormActions;
        this.thirdArg = suspendFunction3;
        this.fourthArg = function1;
    }
    /**
     * Positional form: parameters land in firstArg through fourthArg in order, and i becomes the
     * case index.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.caseIndex = i;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }
    /**
     * Same positional layout as the four-object constructor. The int before caseIndex is ignored,
     * so only the last int decides the branch.
     */
    public ComposeLambda(Object obj, Object obj2, Object obj3, Object obj4, int unused, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.thirdArg = obj3;
        this.fourthArg = obj4;
    }
    /**
     * Called by the composition with the Composer and the flags Integer. Every case unboxes the
     * flags even when it ignores them, so a null or non-Integer second argument fails before
     * anything is emitted. Delegating cases return right after one call. The inline cases 4, 6, 8,
     * 12, 22, 24, 26 and 27 first consult the composer so an unchanged group can be skipped. The
     * result is Unit.INSTANCE unless a case throws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branch keys must match the indices callers hand to the constructors. Renumbering a case
        // changes what every instance built with that index renders.
        switch (this.caseIndex) {
            // Product feedback buttons: the modifier, the product data holder and two intent
            // adapters, passed in capture order.
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier = (Modifier) this.firstArg;
                DataHolder dataHolder = (DataHolder) this.secondArg;
                ProductIntentAdapter productIntentAdapter = (ProductIntentAdapter) this.thirdArg;
                ProductIntentAdapter productIntentAdapter2 = (ProductIntentAdapter) this.fourthArg;
                // A fixed flags value replaces the incoming one, so the delegate works out change
                // tracking for its own arguments on each call. The same pattern recurs in every
                // delegating case below, with case-specific constants.
                ProductDetailComposables.FeedbackButtons(modifier, dataHolder, productIntentAdapter, productIntentAdapter2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Product prices with a modifier, the price data, a no-argument callback and a
            // one-argument callback.
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier2 = (Modifier) this.firstArg;
                ProductPrices productPrices = (ProductPrices) this.secondArg;
                Function0 function0 = (Function0) this.thirdArg;
                Function1 function1 = (Function1) this.fourthArg;
                ProductPriceComposables.showProductPrices(modifier2, productPrices, function0, function1, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Product variant section: the section data followed by three intent adapters, all
            // passed in capture order.
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                ProductDetailVariantSection productDetailVariantSection = (ProductDetailVariantSection) this.firstArg;
                ProductIntentAdapter productIntentAdapter3 = (ProductIntentAdapter) this.secondArg;
                ProductIntentAdapter productIntentAdapter4 = (ProductIntentAdapter) this.thirdArg;
                ProductIntentAdapter productIntentAdapter5 = (ProductIntentAdapter) this.fourthArg;
                ProductVariantComposables.showVariants(productDetailVariantSection, productIntentAdapter3, productIntentAdapter4, productIntentAdapter5, composer3, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // One hour step of delivery scheduling. This branch passes 49 as the flags constant
            // rather than 1.
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                AddressDeliveryStep.Hour hour = (AddressDeliveryStep.Hour) this.firstArg;
                Function1 function12 = (Function1) this.secondArg;
                Function0 function02 = (Function0) this.thirdArg;
                Function0 function03 = (Function0) this.fourthArg;
                DeliveryTimeScreens.HourStep(hour, function12, function02, function03, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            // Builds one delivery-variant row inline, in this order: a weighted selector whose
            // widget depends on the variant type, an optional coloured price, an optional info
            // icon, and a bottom sheet shown while a remembered flag reads true.
            case 4:
                Composer composer5 = (Composer) obj;
                // The flags are kept here because the skip test below needs them, unlike the
                // delegating cases.
                int intValue = ((Integer) obj2).intValue();
                DeliveryVariantType deliveryVariantType = (DeliveryVariantType) this.firstArg;
                DeliveryVariant deliveryVariant = (DeliveryVariant) this.secondArg;
                // The caller's interaction source is handed to the selector widget, so the caller
                // can observe that widget's interactions.
                MutableInteractionSource flowEmitter = (MutableInteractionSource) this.thirdArg;
                Function2 function2 = (Function2) this.fourthArg;
                // Skips the whole row when the low two flag bits equal 2 and the composer permits
                // skipping. For example, flags 6 (binary 110) has low bits 2 and may skip, while
                // flags 0, 1 or 3 always run the body. skipToGroupEnd keeps the slot table aligned
                // with the output of the previous pass.
                if (!composer5.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    composer5.skipToGroupEnd();
                } else {
                    // Row children start at the leading edge and are centred vertically. This
                    // policy becomes the row node's measure policy below.
                    MeasurePolicy layout = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer5, 48);
                    long compositeKey = composer5.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XOR-ing its high and low
                    // halves. For a key of 0x0000000500000003 the result is 5 ^ 3 = 6. The folded
                    // value is written to the node a few lines below.
                    int i = (int) (compositeKey ^ compositeKey >>> 32);
                    CompositionLocalMap currentLocalMap = composer5.getCurrentCompositionLocalMap();
                    Modifier composed = ErrorHandler.composed(Modifier.Companion, composer5);
                    ComposeUiNode.Companion.getClass();
                    // Node factory for the row. Only this outer node is created from it in this
                    // branch; the widgets inside emit their own nodes.
                    Function0 applierNode = ComposeUiNode.Companion.getConstructor();
                    // Opens a node that the endNode at the end of this branch must close. On first
                    // composition a new node is built from the factory; on later passes the
                    // existing node is reused, so its identity and state survive recomposition.
                    composer5.startReusableNode();
                    if (composer5.getInserting()) {
                        composer5.createNode(applierNode);
                    } else {
                        composer5.useNode();
                    }
                    // The node receives its measure policy, the current composition locals and the
                    // folded key hash, in that order, before its modifier is applied.
                    ComposerUtils.set(layout, ComposeUiNode.Companion.getSetMeasurePolicy(), composer5);
                    ComposerUtils.set(currentLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer5);
                    ComposerUtils.setCompositeKeyHash(composer5, i, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer5);
                    ComposerUtils.set(composed, ComposeUiNode.Companion.getSetModifier(), composer5);
                    // Picks the selector widget by the type's ordinal: ordinal 0 renders a
                    // checkbox item, ordinal 1 a range selector, and any other ordinal throws.
                    // Adding a constant to the type therefore needs a new branch here.
                    int ordinal = deliveryVariantType.ordinal();
                    if (ordinal == 0) {
                        // Each widget branch opens its own replaceable group with a distinct key.
                        // When the type changes between passes, the old widget's slots are dropped
                        // instead of being reused by the other widget.
                        composer5.startReplaceableGroup(-1084208696);
                        Modifier weight = RowColumnImplKt.weight(Modifier.Companion, 1.0f);
                        // Weights must be strictly positive. The literal 1.0 passes, so the
                        // exception is not raised on this path.
                        if (!(1.0f > 0.0d)) {
                            WeightValidator.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        // The selector takes all remaining row width (weight 1, filling), clamped
                        // to Float.MAX_VALUE, with symmetric padding built from the values 4 and
                        // 0. This leaves the price and info icon at their natural widths at the
                        // end of the row.
                        Modifier byteArrayInput = PaddingKt.paddingSymmetric(weight.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)), 4, 0.0f, 2);
                        // Label, disabled reason and the selected and enabled flags are read from
                        // the variant on every run, so the widget always mirrors the currently
                        // captured variant.
                        StringText stringText = new StringText(deliveryVariant.getName());
                        String disabledReason = deliveryVariant.getDisabledReason();
                        boolean isSelected = deliveryVariant.isSelected();
                        boolean isEnabled = deliveryVariant.isEnabled();
                        // The non-short-circuit OR makes both changed() calls run, so each input's
                        // slot is compared and updated on every pass. The remembered callback is
                        // rebuilt when either the dispatch function or the variant changes, or on
                        // first composition while the slot is still empty.
                        boolean changed = composer5.changed(function2) | composer5.changed(deliveryVariant);
                        Object rememberedValue = composer5.rememberedValue();
                        // The composer's empty marker tells a never-written slot apart from a
                        // stored value, including a stored null.
                        Object emptyComposerSlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed || rememberedValue == emptyComposerSlot) {
                            // Callback bound to the dispatch function and this variant, handed to
                            // the checkbox as its one-argument change handler.
                            rememberedValue = new ActionLambda(function2, 20, deliveryVariant);
                            composer5.updateRememberedValue(rememberedValue);
                        }
                        ComposeWidgets.checkboxItem(byteArrayInput, stringText, isSelected, isEnabled, false, disabledReason, null, null, flowEmitter, null, false, (Function1) rememberedValue, composer5, 905969664, 0, 1232);
                        composer5.endReplaceGroup();
                    } else if (ordinal != 1) {
                        // Ordinals other than 0 and 1 abort composition with the exception
                        // produced by unexpectedKey.
                        throw UtilityFunctions.unexpectedKey(composer5, 103571175, false);
                    } else {
                        // Ordinal 1 mirrors the checkbox branch with the same weight and padding.
                        // It renders a range selector whose handler takes no argument instead of
                        // one.
                        composer5.startReplaceableGroup(-1083493061);
                        Modifier weight2 = RowColumnImplKt.weight(Modifier.Companion, 1.0f);
                        if (!(1.0f > 0.0d)) {
                            WeightValidator.throwIllegalArgument("invalid weight; must be greater than zero");
                        }
                        Modifier byteArrayInput2 = PaddingKt.paddingSymmetric(weight2.then(new androidx.compose.foundation.layout.LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true)), 4, 0.0f, 2);
                        StringText stringText2 = new StringText(deliveryVariant.getName());
                        String disabledReason2 = deliveryVariant.getDisabledReason();
                        boolean isSelected2 = deliveryVariant.isSelected();
                        boolean isEnabled2 = deliveryVariant.isEnabled();
                        // Same change test as the checkbox branch: either a new dispatch function
                        // or a new variant rebuilds the handler.
                        boolean changed2 = composer5.changed(function2) | composer5.changed(deliveryVariant);
                        Object rememberedValue2 = composer5.rememberedValue();
                        Object emptyComposerSlot2 = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed2 || rememberedValue2 == emptyComposerSlot2) {
                            // The range selector's handler also binds the dispatch function and
                            // this variant.
                            rememberedValue2 = new DispatchLambda(function2, 1, deliveryVariant);
                            composer5.updateRememberedValue(rememberedValue2);
                        }
                        ComposeWidgets.rangeSelector(byteArrayInput2, stringText2, isSelected2, isEnabled2, false, disabledReason2, flowEmitter, null, (Function0) rememberedValue2, composer5, 805306368, 6, 464);
                        composer5.endReplaceGroup();
                    }
                    // The price text is optional. A null price still opens a group, so both
                    // outcomes are closed by the single endReplaceGroup after this block.
                    String price = deliveryVariant.getPrice();
                    if (price == null) {
                        // The no-price and price groups use keys that differ by one. A price
                        // appearing or disappearing is therefore treated as a different group, not
                        // an edit of the same one.
                        composer5.startReplaceableGroup(-1082803405);
                    } else {
                        composer5.startReplaceableGroup(-1082803404);
                        long basicColor;
                        // Colour precedence is free, then enabled, then disabled. A variant that
                        // is both free and disabled still gets the free colour, because isFree is
                        // checked first.
                        if (deliveryVariant.isFree()) {
                            composer5.startReplaceableGroup(-599965668);
                            // Colours come from the theme provided through the composition local,
                            // so a different theme higher in the tree changes them without
                            // touching this code.
                            basicColor = ((ColorTheme) composer5.consume(AccountTheme.LocalColorTheme)).badges().freeColor();
                            composer5.endReplaceGroup();
                        } else if (deliveryVariant.isEnabled()) {
                            composer5.startReplaceableGroup(-599963235);
                            basicColor = ((ColorTheme) composer5.consume(AccountTheme.LocalColorTheme)).badges().enabledColor();
                            composer5.endReplaceGroup();
                        } else {
                            composer5.startReplaceableGroup(-599961409);
                            basicColor = ((ColorTheme) composer5.consume(AccountTheme.LocalColorTheme)).badges().disabledColor();
                            composer5.endReplaceGroup();
                        }
                        // Price drawn in the chosen colour; every other text parameter keeps its
                        // default.
                        TextCalls.Text(price, null, basicColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 262138);
                    }
                    composer5.endReplaceGroup();
                    // Visibility flag for the description sheet, created once as false with
                    // structural equality and kept across recompositions. The info-icon handler
                    // and the sheet's dismiss handler both receive this same state object.
                    Object rememberedValue3 = composer5.rememberedValue();
                    Object emptyComposerSlot3 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedValue3 == emptyComposerSlot3) {
                        rememberedValue3 = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composer5.updateRememberedValue(rememberedValue3);
                    }
                    State composeState = (State) rememberedValue3;
                    // The info icon is emitted only when the variant has a description; otherwise
                    // a placeholder group stands in its place.
                    if (deliveryVariant.getDescription() != null) {
                        composer5.startReplaceableGroup(-1082374178);
                        // Info outline icon tinted with the theme's blue500, padded by 16 and made
                        // clickable.
                        IconPainter infoPainter = DrawablePainterKt.rememberDrawablePainter(DrawableResources.icInfoOutline.getResId(), composer5, 0);
                        long blue500 = ((ColorTheme) composer5.consume(AccountTheme.LocalColorTheme)).getBlue500_0d7_KjU();
                        ColorFilter infoTint = FoundationCalls.tint(blue500, 5);
                        Modifier infoPadding = PaddingKt.padding(Modifier.Companion, 16);
                        Object rememberedValue4 = composer5.rememberedValue();
                        // Compares against the empty marker fetched for the flag. This handler has
                        // no changed() check, so it is created on first composition and never
                        // rebuilt.
                        if (rememberedValue4 == emptyComposerSlot3) {
                            rememberedValue4 = new ActionHandlerLambda(composeState, 26);
                            composer5.updateRememberedValue(rememberedValue4);
                        }
                        androidx.compose.foundation.ImageKt.Image(infoPainter, null, BorderKt.clickable(infoPadding, (Function0) rememberedValue4, null, false, 15), null, null, 0.0f, infoTint, composer5, 56, 56);
                    } else {
                        // Placeholder group keeps start and end calls balanced when no icon is
                        // shown. The hidden-sheet branch below uses the same key.
                        composer5.startReplaceableGroup(-1091766589);
                    }
                    composer5.endReplaceGroup();
                    // Reading the flag here subscribes this composition to it. Changing the flag
                    // recomposes the row and either adds or removes the sheet.
                    if (((Boolean) composeState.getValue()).booleanValue()) {
                        composer5.startReplaceableGroup(-1081936644);
                        // Sheet state is remembered inside the sheet's group. When the flag turns
                        // false that group is dropped, so each opening starts from a fresh sheet
                        // state.
                        SheetState remember = NavigationHandlerFactory.remember(false, null, composer5, 0, 3);
                        Object rememberedValue5 = composer5.rememberedValue();
                        if (rememberedValue5 == emptyComposerSlot3) {
                            // Dismiss handler bound to the same flag, created once each time the
                            // sheet branch is entered.
                            rememberedValue5 = new ActionHandlerLambda(composeState, 27);
                            composer5.updateRememberedValue(rememberedValue5);
                        }
                        Function0 function04 = (Function0) rememberedValue5;
                        // Sheet content is a composable lambda with a fixed key. It renders the
                        // variant through ScreenContentRenderer created with index 9.
                        ConfirmationScreens.bottomSheet(remember, 0L, function04, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer5, 1452064690, true, new ScreenContentRenderer(9, deliveryVariant)), composer5, 3456, 2);
                    } else {
                        composer5.startReplaceableGroup(-1091766589);
                    }
                    composer5.endReplaceGroup();
                    // Closes the row node opened at the start of this branch; every group opened
                    // inside it has already been closed.
                    composer5.endNode();
                }
                return Unit.INSTANCE;
            // Delivery variant card. The delegate takes the variant before the type, the reverse
            // of how case 4 reads its captures, and receives flags 391.
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier3 = (Modifier) this.firstArg;
                DeliveryVariant deliveryVariant2 = (DeliveryVariant) this.secondArg;
                DeliveryVariantType deliveryVariantType2 = (DeliveryVariantType) this.thirdArg;
                Function2 function22 = (Function2) this.fourthArg;
                DeliveryVariantsKt.DeliveryVariantCard(modifier3, deliveryVariant2, deliveryVariantType2, function22, composer6, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(391));
                return Unit.INSTANCE;
            // Builds an address summary inline: a padded row holding a framed place icon and a
            // column with a bold title and a composed secondary line.
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                String str3 = (String) this.thirdArg;
                String str4 = (String) this.fourthArg;
                // Same skip rule as the other inline branches: low flag bits 2 with skipping
                // allowed leave the previously emitted row in place.
                if (!composer7.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    composer7.skipToGroupEnd();
                } else {
                    // Row padding is 8. The same spacing value of 4 sets the gap between icon and
                    // text, and also the icon frame's border width, corner radius and inner
                    // padding.
                    Modifier rowPadding = PaddingKt.padding(Modifier.Companion, 8);
                    float spacing = 4;
                    MeasurePolicy layout2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(spacing), Alignment.Companion.getCenterVertically(), composer7, 6);
                    long compositeKey2 = composer7.getCompositeKeyHashCode();
                    int i2 = (int) (compositeKey2 ^ compositeKey2 >>> 32);
                    CompositionLocalMap currentLocalMap2 = composer7.getCurrentCompositionLocalMap();
                    Modifier composed2 = ErrorHandler.composed(rowPadding, composer7);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierNode2 = ComposeUiNode.Companion.getConstructor();
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(applierNode2);
                    } else {
                        composer7.useNode();
                    }
                    ComposerUtils.set(layout2, ComposeUiNode.Companion.getSetMeasurePolicy(), composer7);
                    ComposerUtils.set(currentLocalMap2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7);
                    ComposerUtils.setCompositeKeyHash(composer7, i2, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer7);
                    ComposerUtils.set(composed2, ComposeUiNode.Companion.getSetModifier(), composer7);
                    long frameColor = ColorValues.frameColor;
                    // The modifier chain applies outside in: a border of width 4 with rounded
                    // corners, then padding 4, then a rectangular background in the frame colour.
                    // The fill therefore sits inside the padded area.
                    Modifier background = BorderKt.background(PaddingKt.padding(BorderKt.border(Modifier.Companion, spacing, frameColor, ColorPalette.roundedCorners(spacing)), spacing), frameColor, ColorFactory.rectangleShape);
                    // The box centres its icon and does not propagate minimum constraints to it.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    long compositeKey3 = composer7.getCompositeKeyHashCode();
                    int i3 = (int) (compositeKey3 ^ compositeKey3 >>> 32);
                    CompositionLocalMap currentLocalMap3 = composer7.getCurrentCompositionLocalMap();
                    Modifier composed3 = ErrorHandler.composed(background, composer7);
                    // Nested nodes reuse the row's node factory. Each startReusableNode here is
                    // matched by an endNode before its parent closes.
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(applierNode2);
                    } else {
                        composer7.useNode();
                    }
                    ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer7);
                    ComposerUtils.set(currentLocalMap3, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7);
                    // Nested nodes update their key hash through NodeHashUpdater with the shared
                    // node-init callback, instead of the setter-plus-reconcile pair used for the
                    // outer row.
                    NodeHashUpdater.updateCompositeKeyHash(i3, composer7, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer7, ComposeNodeCallbacks.nodeInit);
                    ComposerUtils.set(composed3, ComposeUiNode.Companion.getSetModifier(), composer7);
                    IconPainter placePainter = DrawablePainterKt.rememberDrawablePainter(DrawableResources.icPlace.getResId(), composer7, 0);
                    // Icon fixed at width 24 and tinted with the theme's blue700.
                    Modifier iconWidth = SizeKt.width(Modifier.Companion, 24);
                    long blue700 = ((ColorTheme) composer7.consume(AccountTheme.LocalColorTheme)).getBlue700_0d7_KjU();
                    androidx.compose.foundation.ImageKt.Image(placePainter, null, iconWidth, null, null, 0.0f, FoundationCalls.tint(blue700, 5), composer7, 440, 56);
                    // Closing the box before the column opens makes the icon and the text column
                    // siblings inside the row.
                    composer7.endNode();
                    // Text column with a gap of 4 between lines, children centred horizontally.
                    MeasurePolicy layout3 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(spacing), Alignment.Companion.getCenterHorizontally(), composer7, 6);
                    long compositeKey4 = composer7.getCompositeKeyHashCode();
                    int i4 = (int) (compositeKey4 ^ compositeKey4 >>> 32);
                    CompositionLocalMap currentLocalMap4 = composer7.getCurrentCompositionLocalMap();
                    Modifier composed4 = ErrorHandler.composed(Modifier.Companion, composer7);
                    composer7.startReusableNode();
                    if (composer7.getInserting()) {
                        composer7.createNode(applierNode2);
                    } else {
                        composer7.useNode();
                    }
                    ComposerUtils.set(layout3, ComposeUiNode.Companion.getSetMeasurePolicy(), composer7);
                    ComposerUtils.set(currentLocalMap4, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer7);
                    NodeHashUpdater.updateCompositeKeyHash(i4, composer7, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer7, ComposeNodeCallbacks.nodeInit);
                    ComposerUtils.set(composed4, ComposeUiNode.Companion.getSetModifier(), composer7);
                    TextStyle body1Bold = ((AlzaTextTypography) composer7.consume(ThemeTypographyKey.LocalTypography)).getBody1Bold();
                    // First line: str in the bold body style and the primary text colour.
                    TextCalls.Text(str, null, ((ColorTheme) composer7.consume(AccountTheme.LocalColorTheme)).getText().primary(), null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, body1Bold, composer7, 0, 0, 131066);
                    // The secondary line joins up to three optional parts, and a null part is
                    // skipped together with its separator. Parts A, B, C give "A, B C"; with B
                    // null it is "A, C"; with only A it is "A, ", because the comma is appended
                    // together with str2 rather than before the next part.
                    StringBuilder builder = new StringBuilder(16);
                    new ArrayList<>();
                    ArrayList list = new ArrayList<>();
                    new ArrayList<>();
                    if (str2 != null) {
                        builder.append(str2);
                        builder.append(", ");
                    }
                    if (str3 != null) {
                        builder.append(str3);
                        builder.append(" ");
                    }
                    if (str4 != null) {
                        builder.append(str4);
                    }
                    String addressLine = builder.toString();
                    // Each collected span is converted into a range closed at the builder's final
                    // length before the annotated string is built.
                    ArrayList spans = new ArrayList<>(list.size());
                    int size = list.size();
                    for (int i5 = 0; i5 < size; i5++) {
                        spans.add(((AnnotationSpan) list.get(i5)).toRange(builder.length()));
                    }
                    AnnotatedString annotatedString = new AnnotatedString(addressLine, spans);
                    TextStyle body1Regular = ((AlzaTextTypography) composer7.consume(ThemeTypographyKey.LocalTypography)).getBody1Regular();
                    // Secondary line in the regular body style and the secondary text colour.
                    TextCalls.AnnotatedText(annotatedString, null, ((ColorTheme) composer7.consume(AccountTheme.LocalColorTheme)).getText().secondary(), 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, body1Regular, composer7, 0, 0, 262138);
                    // The first endNode closes the text column, the second the outer row.
                    composer7.endNode();
                    composer7.endNode();
                }
                return Unit.INSTANCE;
            // Buyback addresses section with three one-argument callbacks, passed in capture
            // order.
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                BuybackDetailWithAddresses buybackDetailWithAddresses = (BuybackDetailWithAddresses) this.firstArg;
                Function1 function13 = (Function1) this.secondArg;
                Function1 function14 = (Function1) this.thirdArg;
                Function1 function15 = (Function1) this.fourthArg;
                BuybackDetailUiKt.AddressesSection(buybackDetailWithAddresses, function13, function14, function15, composer8, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Builds a delivery item inline as a top-aligned, horizontally centred column: a
            // titled block, an optional special price, then a success icon.
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                final DeliveryItem deliveryItem = (DeliveryItem) this.firstArg;
                final DualEventIntentMapper dualEventIntentMapper = (DualEventIntentMapper) this.secondArg;
                final DeliveryGroupItem deliveryGroupItem = (DeliveryGroupItem) this.thirdArg;
                final SingleEventIntentMapper singleEventIntentMapper = (SingleEventIntentMapper) this.fourthArg;
                if (!composer9.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    composer9.skipToGroupEnd();
                } else {
                    // Column children stack from the top and are centred horizontally.
                    MeasurePolicy layout4 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getCenterHorizontally(), composer9, 0);
                    long compositeKey5 = composer9.getCompositeKeyHashCode();
                    int i5 = (int) (compositeKey5 ^ compositeKey5 >>> 32);
                    CompositionLocalMap currentLocalMap5 = composer9.getCurrentCompositionLocalMap();
                    Modifier composed5 = ErrorHandler.composed(Modifier.Companion, composer9);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierNode3 = ComposeUiNode.Companion.getConstructor();
                    composer9.startReusableNode();
                    if (composer9.getInserting()) {
                        composer9.createNode(applierNode3);
                    } else {
                        composer9.useNode();
                    }
                    ComposerUtils.set(layout4, ComposeUiNode.Companion.getSetMeasurePolicy(), composer9);
                    ComposerUtils.set(currentLocalMap5, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer9);
                    ComposerUtils.setCompositeKeyHash(composer9, i5, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer9);
                    ComposerUtils.set(composed5, ComposeUiNode.Companion.getSetModifier(), composer9);
                    // The title block shows the item's image and promo text, vertically centred.
                    // Its inner content is a keyed composable lambda that captures the item, the
                    // dual-event mapper and the group item, created with index 13.
                    DeliveryPaymentUiKt.TitledTextBlock(deliveryItem.getImgUrl(), deliveryItem.getPromoText(), Alignment.Companion.getCenterVertically(), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer9, -1458953764, true, new ItemComposeLambda(deliveryItem, dualEventIntentMapper, deliveryGroupItem, 13)), composer9, 3456, 0);
                    SpecialPrice specialPrice = deliveryItem.getSpecialPrice();
                    // The special price section is emitted only when a price is present. Each
                    // outcome uses its own group key, so the section's state is dropped when the
                    // price goes away.
                    if (specialPrice == null) {
                        composer9.startReplaceableGroup(-1072123175);
                        composer9.endReplaceGroup();
                    } else {
                        composer9.startReplaceableGroup(-1072123174);
                        // The single-event mapper is used only here, so this branch never touches
                        // it while there is no special price.
                        DeliveryPaymentUiKt.SpecialPriceSection(specialPrice, singleEventIntentMapper, composer9, 0);
                        composer9.endReplaceGroup();
                    }
                    // The success icon follows the item's Christmas delivery guarantee flag.
                    DeliveryPaymentUiKt.SuccessIcon(deliveryItem.isChristmasDeliveryGuaranteed(), composer9, 0);
                    // Closes the column opened for this item.
                    composer9.endNode();
                }
                return Unit.INSTANCE;
            // Complementary utility row with two single-event mappers, passed in capture order.
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                final Modifier modifier4 = (Modifier) this.firstArg;
                OrderComplementaryUtility orderComplementaryUtility = (OrderComplementaryUtility) this.secondArg;
                SingleEventIntentMapper singleEventIntentMapper2 = (SingleEventIntentMapper) this.thirdArg;
                SingleEventIntentMapper singleEventIntentMapper3 = (SingleEventIntentMapper) this.fourthArg;
                DeliveryPaymentUiKt.ComplementaryUtilityItem(modifier4, orderComplementaryUtility, singleEventIntentMapper2, singleEventIntentMapper3, composer10, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Delivery option card with two single-event mappers.
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier5 = (Modifier) this.firstArg;
                DeliveryOptionItem deliveryOptionItem = (DeliveryOptionItem) this.secondArg;
                SingleEventIntentMapper singleEventIntentMapper4 = (SingleEventIntentMapper) this.thirdArg;
                SingleEventIntentMapper singleEventIntentMapper5 = (SingleEventIntentMapper) this.fourthArg;
                DeliveryPaymentUiKt.DeliveryOptionCard(modifier5, deliveryOptionItem, singleEventIntentMapper4, singleEventIntentMapper5, composer11, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Dynamic form attachment field: the attachment value, a three-argument function, a
            // one-argument callback and a two-argument callback.
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).intValue();
                DynamicFormValue.Attachment attachment = (DynamicFormValue.Attachment) this.firstArg;
                Function3 suspendFunction3 = (Function3) this.secondArg;
                Function1 function16 = (Function1) this.thirdArg;
                Function2 function23 = (Function2) this.fourthArg;
                DynamicFormAttachmentKtKt.AttachmentField(attachment, suspendFunction3, function16, function23, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Renders a dynamic form according to the kind of data holder captured. The dedicated
            // constructor fills this case, so the holder sits in secondArg and the actions in
            // firstArg.
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                final DataHolder dataHolder2 = (DataHolder) this.secondArg;
                final DynamicFormActions dynamicFormActions = (DynamicFormActions) this.firstArg;
                final Function3 suspendFunction32 = (Function3) this.thirdArg;
                final Function1 function17 = (Function1) this.fourthArg;
                if (!composer13.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    composer13.skipToGroupEnd();
                } else if (dataHolder2 instanceof PrilaNorEmpty) {
                    composer13.startReplaceableGroup(-1397452598);
                    DynamicFormContent.samplePreview(null, composer13, 0, 1);
                    composer13.endReplaceGroup();
                } else if (dataHolder2 instanceof SuccessResult) {
                    composer13.startReplaceableGroup(-1397450658);
                    // The success payload is cast to RenderData, so a success holding another type
                    // fails with ClassCastException here. The actions and both functions pass
                    // straight through to the form.
                    DynamicFormContent.formContent(null, (RenderData) ((SuccessResult) dataHolder2).data, dynamicFormActions, suspendFunction32, function17, composer13, 0, 1);
                    composer13.endReplaceGroup();
                } else if (dataHolder2 instanceof EmptyDataHolder) {
                    composer13.startReplaceableGroup(-1397441432);
                    DynamicFormContent.preview(composer13, 0);
                    composer13.endReplaceGroup();
                } else if (dataHolder2 instanceof ErrorResult) {
                    composer13.startReplaceableGroup(-1397439071);
                    // Reload button with the default modifier; a click calls the actions' reload
                    // handler.
                    ConfirmationScreens.ErrorActionButton(ModifierFactory.defaultModifier, null, 0L, null, dynamicFormActions.onReloadClicked, composer13, 6, 62);
                    composer13.endReplaceGroup();
                } else {
                    // A holder matching none of the four kinds, including null (every instanceof
                    // test fails for null), aborts composition.
                    throw UtilityFunctions.unexpectedKey(composer13, -1397453968, false);
                }
                return Unit.INSTANCE;
            // Checkbox row content with a label, the checkbox state, a change callback and a
            // trailing composable lambda, passed with flags 3073.
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).intValue();
                String str5 = (String) this.firstArg;
                CheckBoxState checkBoxState = (CheckBoxState) this.secondArg;
                Function1 function18 = (Function1) this.thirdArg;
                ComposableLambda composableLambda = (ComposableLambda) this.fourthArg;
                CheckBoxItem.checkBoxContent(str5, checkBoxState, function18, composableLambda, composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3073));
                return Unit.INSTANCE;
            // Delivery info card. The delegate takes the info before the modifier, so the first
            // two captures are swapped when passed on.
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier6 = (Modifier) this.firstArg;
                DeliveryInfo deliveryInfo = (DeliveryInfo) this.secondArg;
                Function0 function05 = (Function0) this.thirdArg;
                Function0 function06 = (Function0) this.fourthArg;
                CartSummarySectionsKtKt.DeliveryInfoCard(deliveryInfo, modifier6, function05, function06, composer15, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                return Unit.INSTANCE;
            // Consents section with two two-argument callbacks and one one-argument callback.
            case 15:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).intValue();
                ConsentsForm consentsForm = (ConsentsForm) this.firstArg;
                Function2 function24 = (Function2) this.secondArg;
                Function2 function25 = (Function2) this.thirdArg;
                Function1 function19 = (Function1) this.fourthArg;
                ConsentsSection.consentsContent(consentsForm, function24, function25, function19, composer16, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Cancellation reasons screen. The data holder comes from secondArg and the first
            // callback from firstArg, matching the constructor that swaps its first two
            // parameters.
            case 16:
                Composer composer17 = (Composer) obj;
                ((Integer) obj2).intValue();
                DataHolder dataHolder3 = (DataHolder) this.secondArg;
                Function0 function07 = (Function0) this.firstArg;
                Function0 function08 = (Function0) this.thirdArg;
                Function2 function26 = (Function2) this.fourthArg;
                CalneVikScreens.CancellationReasonsScreen(dataHolder3, function07, function08, function26, composer17, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Potential savings content with three no-argument callbacks.
            case 17:
                Composer composer18 = (Composer) obj;
                ((Integer) obj2).intValue();
                OblaVelPotentialSavingsFormatted oblaVelPotentialSavingsFormatted = (OblaVelPotentialSavingsFormatted) this.firstArg;
                Function0 function09 = (Function0) this.secondArg;
                Function0 function010 = (Function0) this.thirdArg;
                Function0 function011 = (Function0) this.fourthArg;
                PotentialSavingsScreens.PotentialSavingsContent(oblaVelPotentialSavingsFormatted, function09, function010, function011, composer18, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Subscription action card. The first capture is a LayoutWeightElement given as the
            // card's first argument, followed by the action, a string and a callback.
            case 18:
                Composer composer19 = (Composer) obj;
                ((Integer) obj2).intValue();
                LayoutWeightElement borderStroke = (LayoutWeightElement) this.firstArg;
                OblaVelAction oblaVelAction = (OblaVelAction) this.secondArg;
                String str6 = (String) this.thirdArg;
                Function0 function012 = (Function0) this.fourthArg;
                SubscriptionPromoViews.subscriptionActionCard(borderStroke, oblaVelAction, str6, function012, composer19, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Bottom bar driven by a resource state, with two one-argument callbacks and one
            // no-argument callback.
            case 19:
                Composer composer20 = (Composer) obj;
                ((Integer) obj2).intValue();
                ResourceStateBase resourceStateBase = (ResourceStateBase) this.firstArg;
                Function1 function110 = (Function1) this.secondArg;
                Function1 function111 = (Function1) this.thirdArg;
                Function0 function013 = (Function0) this.fourthArg;
                OblaVelUiKt.BottomBar(resourceStateBase, function110, function111, function013, composer20, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Discussion post list with its filters and the filter and post action holders.
            case 20:
                Composer composer21 = (Composer) obj;
                ((Integer) obj2).intValue();
                DiscussionPostItems discussionPostItems = (DiscussionPostItems) this.firstArg;
                Filters filters = (Filters) this.secondArg;
                FilterActions filterActions = (FilterActions) this.thirdArg;
                PostActions postActions = (PostActions) this.fourthArg;
                DiscussionScreens.PostList(discussionPostItems, filters, filterActions, postActions, composer21, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // ValroTec order content with three one-argument callbacks.
            case 21:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).intValue();
                Order.ValroTec valroTec = (Order.ValroTec) this.firstArg;
                Function1 function112 = (Function1) this.secondArg;
                Function1 function113 = (Function1) this.thirdArg;
                Function1 function114 = (Function1) this.fourthArg;
                ValroTecComposablesKt.ValroTecContent(valroTec, function112, function113, function114, composer22, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Builds a clickable box inline: the captured content first, then whatever the result
            // holder renders, both inside the same centred box.
            case 22:
                Composer composer23 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                Modifier modifier7 = (Modifier) this.firstArg;
                final State composeState2 = (State) this.secondArg;
                final ComposableLambda composableLambda2 = (ComposableLambda) this.thirdArg;
                final ResultHolder resultHolder = (ResultHolder) this.fourthArg;
                if (!composer23.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    composer23.skipToGroupEnd();
                } else {
                    // Click handler bound to the captured state. It is created on first
                    // composition and has no changed() check, so a different state captured later
                    // does not rebuild it.
                    Object rememberedValue5 = composer23.rememberedValue();
                    Object emptyComposerSlot4 = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (rememberedValue5 == emptyComposerSlot4) {
                        rememberedValue5 = new StateUpdateCallback(composeState2, 11);
                        composer23.updateRememberedValue(rememberedValue5);
                    }
                    // The handler is attached to the caller's modifier, and that modifier is
                    // applied to the box, so the whole box is the click target.
                    Modifier clickable = ClickableModifiers.clickable(modifier7, (Function1) rememberedValue5);
                    // The box centres its children and propagates minimum constraints, so each
                    // child is at least as large as the box's minimum size.
                    MeasurePolicy measurePolicy2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), true);
                    long compositeKey6 = composer23.getCompositeKeyHashCode();
                    int i6 = (int) (compositeKey6 ^ compositeKey6 >>> 32);
                    CompositionLocalMap currentLocalMap6 = composer23.getCurrentCompositionLocalMap();
                    Modifier composed6 = ErrorHandler.composed(clickable, composer23);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierNode4 = ComposeUiNode.Companion.getConstructor();
                    composer23.startReusableNode();
                    if (composer23.getInserting()) {
                        composer23.createNode(applierNode4);
                    } else {
                        composer23.useNode();
                    }
                    ComposerUtils.set(measurePolicy2, ComposeUiNode.Companion.getSetMeasurePolicy(), composer23);
                    ComposerUtils.set(currentLocalMap6, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer23);
                    ComposerUtils.setCompositeKeyHash(composer23, i6, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer23);
                    ComposerUtils.set(composed6, ComposeUiNode.Companion.getSetModifier(), composer23);
                    // The content lambda runs inside the box with zero flags, so it does not
                    // inherit this lambda's skip information.
                    composableLambda2.invoke(composer23, Integer.valueOf(0));
                    // This second remembered slot holds the action given to the result holder.
                    // Like the click handler, it is created once and bound to the same state.
                    Object rememberedValue6 = composer23.rememberedValue();
                    if (rememberedValue6 == emptyComposerSlot4) {
                        rememberedValue6 = new WebViewStateAction(composeState2, 9);
                        composer23.updateRememberedValue(rememberedValue6);
                    }
                    // The result holder renders after the content, so inside the box it is drawn
                    // on top of it.
                    resultHolder.render((Function0) rememberedValue6, composer23, 6);
                    composer23.endNode();
                }
                return Unit.INSTANCE;
            // Address confirmation dialog with a base state, localized text and two no-argument
            // callbacks.
            case 23:
                Composer composer24 = (Composer) obj;
                ((Integer) obj2).intValue();
                BaseState baseState2 = (BaseState) this.firstArg;
                LocalizedText localizedText = (LocalizedText) this.secondArg;
                Function0 function014 = (Function0) this.thirdArg;
                Function0 function015 = (Function0) this.fourthArg;
                AddressScreenKt.ConfirmationDialog(baseState2, localizedText, function014, function015, composer24, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Builds a saved delivery address card inline: a type icon, a weighted text area with
            // address and contact columns, and edit actions when the address can be modified.
            case 24:
                Composer composer25 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                final UserDeliveryAddress userDeliveryAddress = (UserDeliveryAddress) this.firstArg;
                final SelectableDeliveryAddress selectableDeliveryAddress = (SelectableDeliveryAddress) this.secondArg;
                final Function1 function115 = (Function1) this.thirdArg;
                final Function1 function116 = (Function1) this.fourthArg;
                if (!composer25.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    composer25.skipToGroupEnd();
                } else {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    // Card padding 16 and a gap of 12 between icon, text area and action box.
                    Modifier padding = PaddingKt.padding(modifierCompanion, 16);
                    MeasurePolicy layout5 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(12), Alignment.Companion.getCenterVertically(), composer25, 6);
                    long compositeKey7 = composer25.getCompositeKeyHashCode();
                    int i7 = (int) (compositeKey7 ^ compositeKey7 >>> 32);
                    CompositionLocalMap currentLocalMap7 = composer25.getCurrentCompositionLocalMap();
                    Modifier composed7 = ErrorHandler.composed(padding, composer25);
                    ComposeUiNode.Companion.getClass();
                    Function0 applierNode5 = ComposeUiNode.Companion.getConstructor();
                    composer25.startReusableNode();
                    if (composer25.getInserting()) {
                        composer25.createNode(applierNode5);
                    } else {
                        composer25.useNode();
                    }
                    ComposerUtils.set(layout5, ComposeUiNode.Companion.getSetMeasurePolicy(), composer25);
                    ComposerUtils.set(currentLocalMap7, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer25);
                    ComposerUtils.setCompositeKeyHash(composer25, i7, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer25);
                    ComposerUtils.set(composed7, ComposeUiNode.Companion.getSetModifier(), composer25);
                    UserAddressType.Type userAddressType = userDeliveryAddress.getUserAddressType();
                    Drawable.FromResources icon;
                    // The icon follows the address type. A type outside OTHER, BUSINESS and HOME
                    // throws NoWhenBranchMatchedException, and a null type fails in the switch
                    // itself with NullPointerException.
                    switch (userAddressType) {
                        case OTHER:
                            icon = AddressTypeIcons.otherIcon;
                            break;
                        case BUSINESS:
                            icon = AddressTypeIcons.businessIcon;
                            break;
                        case HOME:
                            icon = AddressTypeIcons.homeIcon;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    IconPainter addressTypePainter = DrawablePainterKt.rememberDrawablePainter(icon.getResId(), composer25, 0);
                    // Icon width 24 with symmetric padding built from the values 0 and 4. The same
                    // size later sets the width of the action box.
                    Modifier iconPadding = PaddingKt.paddingSymmetric(modifierCompanion, 0.0f, 4, 1);
                    float iconSize = 24;
                    androidx.compose.foundation.ImageKt.Image(addressTypePainter, null, SizeKt.width(iconPadding, iconSize), null, null, 0.0f, null, composer25, 440, 120);
                    // Weight check on the literal 1.0, which passes.
                    if (!(1.0f > 0.0d)) {
                        WeightValidator.throwIllegalArgument("invalid weight; must be greater than zero");
                    }
                    // Weight 1 with fill makes the text area take all the width left after the
                    // fixed-width icon and action box.
                    androidx.compose.foundation.layout.LayoutWeightElement borderStroke2 = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
                    // The outer text column spaces its two inner columns by 8 and centres them
                    // horizontally.
                    Arrangement.HorizontalOrVertical columnSpacing = layout.Arrangement.spacedBy(8);
                    Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    MeasurePolicy layout6 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnSpacing, centerHorizontally, composer25, 6);
                    long compositeKey8 = composer25.getCompositeKeyHashCode();
                    int i8 = (int) (compositeKey8 ^ compositeKey8 >>> 32);
                    CompositionLocalMap currentLocalMap8 = composer25.getCurrentCompositionLocalMap();
                    Modifier composed8 = ErrorHandler.composed(borderStroke2, composer25);
                    composer25.startReusableNode();
                    if (composer25.getInserting()) {
                        composer25.createNode(applierNode5);
                    } else {
                        composer25.useNode();
                    }
                    ComposerUtils.set(layout6, ComposeUiNode.Companion.getSetMeasurePolicy(), composer25);
                    ComposerUtils.set(currentLocalMap8, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer25);
                    NodeHashUpdater.updateCompositeKeyHash(i8, composer25, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer25, ComposeNodeCallbacks.nodeInit);
                    ComposerUtils.set(composed8, ComposeUiNode.Companion.getSetModifier(), composer25);
                    float lineSpacing = 2;
                    // Address column: name, street, then postal code with city, spaced by 2.
                    MeasurePolicy addressColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(lineSpacing), centerHorizontally, composer25, 6);
                    long compositeKey9 = composer25.getCompositeKeyHashCode();
                    int i9 = (int) (compositeKey9 ^ compositeKey9 >>> 32);
                    CompositionLocalMap currentLocalMap9 = composer25.getCurrentCompositionLocalMap();
                    Modifier composed9 = ErrorHandler.composed(modifierCompanion, composer25);
                    composer25.startReusableNode();
                    if (composer25.getInserting()) {
                        composer25.createNode(applierNode5);
                    } else {
                        composer25.useNode();
                    }
                    ComposerUtils.set(addressColumn, ComposeUiNode.Companion.getSetMeasurePolicy(), composer25);
                    ComposerUtils.set(currentLocalMap9, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer25);
                    NodeHashUpdater.updateCompositeKeyHash(i9, composer25, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer25, ComposeNodeCallbacks.nodeInit);
                    ComposerUtils.set(composed9, ComposeUiNode.Companion.getSetModifier(), composer25);
                    // The name line gets a minimum width of 170 and the true flag; the other lines
                    // pass false, and the street and postal lines use 150.
                    DeliveryAddressComposablesKtKt.addressText(432, 0, userDeliveryAddress.getName(), SizeKt.widthIn(modifierCompanion, 170, 0.0f, 2), composer25, true);
                    String street = userDeliveryAddress.getStreet();
                    float addressWidth = 150;
                    DeliveryAddressComposablesKtKt.addressText(48, 4, street, SizeKt.widthIn(modifierCompanion, addressWidth, 0.0f, 2), composer25, false);
                    // Postal code and city are joined with two spaces, so "A" and "B" give "A  B".
                    // A null part appears as the text null, because joinToString appends null
                    // elements as strings.
                    DeliveryAddressComposablesKtKt.addressText(48, 4, CollectionsKt.joinToString(ArrayUtils.asList(new String[]{userDeliveryAddress.getZipCode(), userDeliveryAddress.getCity()}), "  ", null, null, null, 62), SizeKt.widthIn(modifierCompanion, addressWidth, 0.0f, 2), composer25, false);
                    // Closing the address column before the contact column opens makes the two
                    // siblings inside the outer text column.
                    composer25.endNode();
                    // Contact column: phone and email, each at least 130 wide, spaced by 2.
                    MeasurePolicy contactColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(lineSpacing), centerHorizontally, composer25, 6);
                    long compositeKey10 = composer25.getCompositeKeyHashCode();
                    int i10 = (int) (compositeKey10 ^ compositeKey10 >>> 32);
                    CompositionLocalMap currentLocalMap10 = composer25.getCurrentCompositionLocalMap();
                    Modifier composed10 = ErrorHandler.composed(modifierCompanion, composer25);
                    composer25.startReusableNode();
                    if (composer25.getInserting()) {
                        composer25.createNode(applierNode5);
                    } else {
                        composer25.useNode();
                    }
                    ComposerUtils.set(contactColumn, ComposeUiNode.Companion.getSetMeasurePolicy(), composer25);
                    ComposerUtils.set(currentLocalMap10, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer25);
                    NodeHashUpdater.updateCompositeKeyHash(i10, composer25, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer25, ComposeNodeCallbacks.nodeInit);
                    ComposerUtils.set(composed10, ComposeUiNode.Companion.getSetModifier(), composer25);
                    String phone = userDeliveryAddress.getPhone();
                    float contactWidth = 130;
                    DeliveryAddressComposablesKtKt.addressText(48, 4, phone, SizeKt.widthIn(modifierCompanion, contactWidth, 0.0f, 2), composer25, false);
                    DeliveryAddressComposablesKtKt.addressText(48, 4, userDeliveryAddress.getEmail(), SizeKt.widthIn(modifierCompanion, contactWidth, 0.0f, 2), composer25, false);
                    // The first endNode closes the contact column, the second the weighted text
                    // area.
                    composer25.endNode();
                    composer25.endNode();
                    // The action box is emitted only for modifiable addresses; otherwise an empty
                    // group keeps the closing endReplaceGroup balanced.
                    if (selectableDeliveryAddress.getCanModify()) {
                        composer25.startReplaceableGroup(-1374341449);
                        Modifier width = SizeKt.width(modifierCompanion, iconSize);
                        MeasurePolicy measurePolicy3 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                        long compositeKey11 = composer25.getCompositeKeyHashCode();
                        int i11 = (int) (compositeKey11 ^ compositeKey11 >>> 32);
                        CompositionLocalMap currentLocalMap11 = composer25.getCurrentCompositionLocalMap();
                        Modifier composed11 = ErrorHandler.composed(width, composer25);
                        composer25.startReusableNode();
                        if (composer25.getInserting()) {
                            composer25.createNode(applierNode5);
                        } else {
                            composer25.useNode();
                        }
                        ComposerUtils.set(measurePolicy3, ComposeUiNode.Companion.getSetMeasurePolicy(), composer25);
                        ComposerUtils.set(currentLocalMap11, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer25);
                        NodeHashUpdater.updateCompositeKeyHash(i11, composer25, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer25, ComposeNodeCallbacks.nodeInit);
                        ComposerUtils.set(composed11, ComposeUiNode.Companion.getSetModifier(), composer25);
                        // The actions receive the inverse of the selection flag, so an unselected
                        // address gets true.
                        boolean isNotSelected = !selectableDeliveryAddress.isSelected();
                        // Each forwarder is rebuilt only when its own callback changes, so a new
                        // function115 does not recreate the function116 forwarder, and the reverse
                        // also holds. Variant 1 wraps the first callback and variant 2 the second.
                        boolean changed3 = composer25.changed(function115);
                        Object rememberedValue7 = composer25.rememberedValue();
                        Object emptyComposerSlot5 = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (changed3 || rememberedValue7 == emptyComposerSlot5) {
                            rememberedValue7 = new IntentForwarder(function115, 1);
                            composer25.updateRememberedValue(rememberedValue7);
                        }
                        Function1 function1110 = (Function1) rememberedValue7;
                        boolean changed4 = composer25.changed(function116);
                        Object rememberedValue8 = composer25.rememberedValue();
                        if (changed4 || rememberedValue8 == emptyComposerSlot5) {
                            rememberedValue8 = new IntentForwarder(function116, 2);
                            composer25.updateRememberedValue(rememberedValue8);
                        }
                        DeliveryAddressComposablesKtKt.addressActions(userDeliveryAddress, isNotSelected, function1110, (Function1) rememberedValue8, composer25, 0);
                        // Closes the action box.
                        composer25.endNode();
                    } else {
                        composer25.startReplaceableGroup(-1386769659);
                    }
                    // Closes whichever group the modifiability check opened; the following endNode
                    // closes the card row.
                    composer25.endReplaceGroup();
                    composer25.endNode();
                }
                return Unit.INSTANCE;
            // Banner headline with a modifier, the banner type, the text and a text style.
            case 25:
                Composer composer26 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier8 = (Modifier) this.firstArg;
                HomepageBanner.Type type = (HomepageBanner.Type) this.secondArg;
                String str7 = (String) this.thirdArg;
                TextStyle textStyle = (TextStyle) this.fourthArg;
                LocalTitleComposables.BannerHeadline(modifier8, type, str7, textStyle, composer26, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Buy-or-show buttons with a fixed true first argument and four callbacks, behind the
            // same skip check as the other inline branches.
            case 26:
                Composer composer27 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                Function1 function117 = (Function1) this.firstArg;
                Function1 function118 = (Function1) this.secondArg;
                Function1 function119 = (Function1) this.thirdArg;
                Function1 function120 = (Function1) this.fourthArg;
                if (!composer27.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    composer27.skipToGroupEnd();
                } else {
                    ProductComposablesKt.buyOrShowButtons(true, function117, function118, function119, function120, composer27, 54);
                }
                return Unit.INSTANCE;
            // Payment method header built from three State values. Reading them here ties this
            // lambda's recomposition to changes in each of them.
            case 27:
                Composer composer28 = (Composer) obj;
                int intValue8 = ((Integer) obj2).intValue();
                Function0 function016 = (Function0) this.firstArg;
                State animatedState = (State) this.secondArg;
                State animatedState2 = (State) this.thirdArg;
                State animatedState3 = (State) this.fourthArg;
                if (!composer28.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    composer28.skipToGroupEnd();
                } else {
                    // The casts assume the states hold a Boolean, a String and a TextFormat. A
                    // null Boolean fails on unboxing, while a null String or TextFormat is passed
                    // on as is.
                    boolean booleanValue = ((Boolean) animatedState.getValue()).booleanValue();
                    SubscriptionPaymentKt.paymentMethodHeader(null, (String) animatedState2.getValue(), booleanValue, (TextFormat) animatedState3.getValue(), function016, composer28, 0);
                }
                return Unit.INSTANCE;
            // Quick order pickup place item with two one-argument callbacks.
            case 28:
                Composer composer29 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier9 = (Modifier) this.firstArg;
                QuickOrderPickupPlace quickOrderPickupPlace = (QuickOrderPickupPlace) this.secondArg;
                Function1 function121 = (Function1) this.thirdArg;
                Function1 function122 = (Function1) this.fourthArg;
                QuickOrderPickupSection.PickupPlaceItem(modifier9, quickOrderPickupPlace, function121, function122, composer29, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            // Handles every case index outside 0 to 28 by rendering an inbox notification item, so
            // such an index shows this item instead of throwing.
            default:
                Composer composer30 = (Composer) obj;
                ((Integer) obj2).intValue();
                Modifier modifier10 = (Modifier) this.firstArg;
                InboxNotification inboxNotification = (InboxNotification) this.secondArg;
                Function1 function123 = (Function1) this.thirdArg;
                Function1 function124 = (Function1) this.fourthArg;
                InboxComposablesKtKt.NotificationItem(modifier10, inboxNotification, function123, function124, composer30, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}

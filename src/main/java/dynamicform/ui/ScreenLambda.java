/*
 * Renders one of about thirty small Jetpack Compose UI pieces from a single Function2 object that
 * is invoked with a Composer and an integer flags value. The int kind, fixed at construction,
 * picks the piece, and the three Object slots hold that piece's inputs, which each branch casts to
 * the types it expects. Most kinds forward their inputs to another composable. A few (the
 * subscription action card, the referral section, the cart footer, the savings chart and the
 * layout-aware box) build their layout inline. They open row, column and box nodes on the
 * composer, set each node's measure policy, locals, key hash and modifier, and close every node in
 * reverse order of opening.
 */
package dynamicform.ui;

import account.address.edit.AddressScreenKt;
import account.address.edit.DeliveryAddressComposablesKt;

import androidx.compose.ui.tooling.PreviewActivity;

import app.alza.button.AlzaButtonSize;
import app.alza.button.ButtonAlignment;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.EndImage;
import app.alza.button.OnlyText;
import app.alza.button.ResIdImage;

import app.availability.ui.CityBranchAvailabilityKt;

import app.b2b.attachments3.AttachmentsSectionKtKt;

import app.cache.CancelClickEmitCont;

import app.cart.collect.TextCalls;

import cart.summary.ui.CartSummaryClickAction;
import cart.summary.ui.CartSummarySectionsKt;
import cart.summary.ui.SummaryComponentsKt;

import app.chat.ChatArchiveState;

import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.internal.ComposableLambda;

import country.Country;

import app.flow.continuation2.CartFooterState;

import app.form.bindings.NewsScreens;

import app.groups.GroupHelpers;

import app.icon.IconPainter;

import app.inbox.InboxComposablesKtKt;

import app.list.ListConfig;

import app.mvi.DataHolder;

import app.announcement2.BririNo;

import app.nav.args.RouteNavigator;

import app.navigation.compose.InfoCardKtKt;

import app.order.holder.OrderPartActionsHolder;
import app.order.ui2.OrderComposablesKtKt;
import app.order.ui2.PaymentComposables;

import app.painter.PainterResources;

import app.payment.navigation.PaymentStartDestination;
import app.payment.ui2.QuickOrderListKt;

import app.productdetail.ui.AppActionInvoker;

import app.promo.PromoStrings;

import app.qualifier.QualifierFactory;

import app.resource.LocalizedText;

import resources.StringResources;

import app.resources2.DrawableResources;

import androidx.compose.ui.text.TextStyle;

import app.subscription.ActivationWaitingScreens;
import app.subscription.OblaVelUiKt;
import app.subscription.SubscriptionPromoViews;
import app.subscription.UnauthorizedPromoViews;

import app.theme.color.ColorTheme;

import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import app.ui.content.CloseBottomSheetContinuation;
import app.ui.content.StateUpdateCallback;

import foundation.BorderKt;
import foundation.NodeHashUpdater;

import graphics.ColorValue;
import app.ui.graphics.ShapeDefaults;
import app.ui.graphics.TintFilter;

import androidx.compose.ui.Alignment;
import app.ui.modifier.HorizontalAlignment;
import androidx.compose.ui.Modifier;
import app.ui.modifier.VerticalAlignment;

import androidx.compose.ui.ComposedModifierKt;

import app.ui.shape.Corners;

import app.ui.size.IconSize;

import app.ui.tint.TintFilters;

import app.ui2.FormattedStrings;
import app.ui2.FormattedTextUi;
import app.ui2.Subscriber;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import layout.PaddingKt;
import layout.SizeKt;

import app.util.weight.WeightValidator;

import app.util2.UtilityFunctions;

import cz.pridador.base.android.order.ui.destination.OrderUiLambda;
import cz.pridador.base.api.cart.content.api.model.data.CartItem;
import cz.pridador.base.dynamicform.model.data.DynamicFormValue;
import cz.pridador.base.api.order.api.model.data.OrderPartActions;
import cz.pridador.base.api.order.api.model.data.OrderProduct;
import cz.pridador.base.api.order.api.model.data.state.TransferPaymentType;
import cz.pridador.base.lib.account.model.address.data.LoadedState;
import cz.pridador.base.lib.account.model.address.data.ZipInfo;
import cz.pridador.base.lib.account.model.news.data.UserNewsItems;
import cz.pridador.base.lib.oblavel.model.data.OblaVelAction;
import cz.pridador.base.lib.oblavel.model.data.OblaVelActivationWaiting;
import cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavingsFormatted;
import cz.pridador.base.lib.oblavel.model.data.OblaVelPotentialSavingsInfo;
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoItems;
import cz.pridador.base.lib.oblavel.model.data.OblaVelPromoUnauthorized;
import cz.pridador.base.lib.oblavel.model.data.OblaVelReferralItems;
import cz.pridador.base.lib.oblavel.model.data.OblaVelReferralShare;
import cz.pridador.base.lib.oblavel.model.data.OblaVelTransactions;
import cz.pridador.base.lib.b2b.model.data.B2bAttachmentsInfoFormatted;
import cz.pridador.base.lib.b2b.viewmodel.attachments.B2bAttachmentsViewModel;
import cz.pridador.base.lib.cart.summary.model.data.BillingInfo;
import cz.pridador.base.lib.cart.summary.model.data.CartSummaryLoadedState;
import cz.pridador.base.lib.cart.summary.viewmodel.summary.CartSummaryViewModel;
import cz.pridador.base.lib.catalog.model.availability.data.CityBranchCategoryItem;
import cz.pridador.base.lib.catalog.model.data.NewsItem;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Value;
import cz.pridador.base.utils.form.model.request.FileUpload;
import cz.pridador.base.utils.text.format.model.data.HtmlToBeFormatted;

import io.LocalTitleComposables;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.node.*;
import layout.measure.ComposeUiNode;

import layout.modifier.LayoutCallbacks;

import androidx.compose.ui.text.font.FontWeight;
import ui.text.style.TextAlign;

/**
 * Composable lambda shared by several screens; {@code kind} selects which part is rendered.
 */
public final class ScreenLambda implements Function2 {
    /**
     * Chooses the branch taken by invoke. The values 0 to 28 each have their own case, and every
     * other value, including negatives, falls through to the default PurchasedGoods branch.
     */
    public final int kind;
    /**
     * The meaning of first, second and third depends on kind. Each branch casts them to its own
     * types, so an instance built with slots that do not match its kind throws ClassCastException
     * the first time it is invoked, not when it is constructed.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The leading int is accepted but never stored. The Function1 goes into third and the other
     * Object into second. Because the fields are independent, the order of these assignments does
     * not matter.
     */
    public ScreenLambda(int ignored, int kind, Object first, Object second, Function1 third) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * The parameters come in the order first, third, second, kind. A caller must therefore pass
     * the Function1 meant for slot third as the second argument and the kotlin.Function meant for
     * slot second as the third.
     */
    public ScreenLambda(Object first, Function1 third, kotlin.Function second, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    /**
     * Maps first, second and third positionally, just like the four-argument constructor. It also
     * takes a discarded int just before kind.
     */
    public ScreenLambda(Object first, Object second, Object third, int ignored, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Plain positional constructor in which each argument goes to the slot of the same name.
     */
    public ScreenLambda(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Renders the B2B attachments section. first and third are both B2bAttachmentsInfoFormatted
     * and the view model sits between them. The method does no skip check of its own and always
     * calls through.
     */
    private final Object attachmentsInfo(Object obj, Object changedFlags1) {
        B2bAttachmentsInfoFormatted marketPlaceInfo = (B2bAttachmentsInfoFormatted) this.first;
        B2bAttachmentsViewModel viewModel = (B2bAttachmentsViewModel) this.second;
        B2bAttachmentsInfoFormatted vatInfo = (B2bAttachmentsInfoFormatted) this.third;
        Composer composer = (Composer) obj;
        ((Number) changedFlags1).intValue();
        // The flags value received in invoke is not forwarded. The callee gets a fixed value
        // computed by updateChangedFlags instead. The other forwarding branches of this class
        // follow the same pattern.
        AttachmentsSectionKtKt.AttachmentsSection(marketPlaceInfo, viewModel, vatInfo, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Builds a full-width, padded, horizontally centered column for an OblaVelAction. It holds the
     * action's text, an optional tooltip badge, a row with the price value and price text, an
     * optional price description and a full-width button. The label of that button comes from
     * second, and its click handler is the Function0 in third.
     */
    private final Object button(Object obj, Object obj2) {
        OblaVelAction action = (OblaVelAction) this.first;
        String msg = (String) this.second;
        Function0 function0 = (Function0) this.third;
        Composer composer = (Composer) obj;
        int changedFlags1 = (Integer) obj2;
        // When the two low bits of the flags equal 2, notSkipped is false and shouldExecute may
        // let the composer skip this body. Any other low-bit pattern forces the body to run. For
        // example, flags 2 gives false, while flags 3 or 0 give true.
        boolean notSkipped = (changedFlags1 & 3) != 2;
        int skipBit = changedFlags1 & 1;
        Composer changed = (Composer) composer;
        if (changed.shouldExecute(notSkipped, skipBit)) {
            Modifier companion = Modifier.Companion;
            ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            HorizontalAlignment horizontal = Alignment.Companion.getCenterHorizontally();
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // The same 8 is used as the column padding, as the gap between stacked elements and as
            // the spacing inside the price row. Changing it changes all three.
            float space = 8;
            Modifier padded = PaddingKt.padding(modifier, space);
            // Children are placed from the top and centered horizontally, which is what makes the
            // centered text below line up in the middle of the card.
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontal, changed, 48);
            // emit the column node
            long keyHash = changed.getCompositeKeyHashCode();
            // Folds the 64-bit composite key hash into an int by XORing its high half into its low
            // half and keeping the low 32 bits. The shift binds tighter than XOR. For example, a
            // hash of 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = changed.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(changed, padded);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            // This one node factory is reused for the nested tooltip box and the price row created
            // further down.
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // Opens the column node. It stays open while the tooltip box, the price row and the
            // button are emitted as its children, and it is closed only by the final endNode of
            // this branch.
            changed.startReusableNode();
            // On first composition, or when this spot is being inserted, a fresh layout node is
            // created. On later recompositions the existing node is reused and only its properties
            // are refreshed.
            if (changed.getInserting()) {
                changed.createNode(constructor);
            } else {
                changed.useNode();
            }
            // The node setters run in a fixed sequence: measure policy, resolved composition
            // locals, composite key hash, the deactivated-node assertion, and finally the
            // materialized modifier. The same setter objects are reused for the nested nodes
            // below.
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(columnPolicy, setMeasurePolicy, changed);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, setLocalMap, changed);
            Integer hash = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUtils.setCompositeKeyHash(changed, hash, setKeyHash);
            Function1 onDeactivatedCheck = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUtils.reconcile(onDeactivatedCheck, changed);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, setModifier, changed);
            String text = action.getText();
            CompositionLocal typography = ThemeTypographyKey.LocalTypography;
            // Typography is read from the LocalTypography composition local at each use, so a
            // theme change further up the tree recomposes this text with the new style.
            TextStyle headline4Medium = ((AlzaTextTypography) changed.consume(typography)).getHeadline4Medium();
            TextCalls.Text(text, null, 0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null,
                    headline4Medium, changed, 0, 0, 130046);
            QualifierFactory.VerticalSpace(columnScope, space, changed, 54);
            String tooltip = action.getTooltip();
            Unit tooltipResult;
            // Each branch opens its own replace group with a distinct key. Switching between a
            // null and a non-null tooltip therefore replaces the group content instead of matching
            // slots from the other branch. The null branch emits an empty group.
            if (tooltip == null) {
                changed.startReplaceGroup(-410580120);
                changed.endReplaceGroup();
                // A null tooltipResult records that no tooltip was drawn. The spacing decision
                // below reads this flag.
                tooltipResult = null;
            } else {
                changed.startReplaceGroup(-410580119);
                CompositionLocal colors = AccountTheme.LocalColors;
                // The tooltip box gets the highlight colour from LocalColors as its background,
                // clipped to corners rounded by 4.
                Modifier tooltipBackground = BorderKt.background(companion,
                        ((ColorTheme) changed.consume(colors)).getHighlight().main(), Corners.roundedAll(4));
                MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                long keyHash2 = changed.getCompositeKeyHashCode();
                int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                CompositionLocalMap localMap2 = changed.getCurrentCompositionLocalMap();
                Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(changed, tooltipBackground);
                // The nested tooltip box must be closed by its endNode before its replace group is
                // ended. Ending the group while the node is still open would break the nesting the
                // composer tracks.
                changed.startReusableNode();
                if (changed.getInserting()) {
                    changed.createNode(constructor);
                } else {
                    changed.useNode();
                }
                ComposerUtils.set(boxPolicy, setMeasurePolicy, changed);
                ComposerUtils.set(localMap2, setLocalMap, changed);
                // Sets the key hash and runs the deactivated-node assertion for this nested node
                // in one call, using the setters fetched for the outer column.
                NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash2, changed, setKeyHash, changed, onDeactivatedCheck);
                ComposerUtils.set(materialized2, setModifier, changed);
                TextStyle body2Regular = ((AlzaTextTypography) changed.consume(typography)).getBody2Regular();
                // The tooltip text uses the inverse text colour, so it stays readable on the
                // highlight-coloured box, and it is padded by 2 inside the box.
                long tooltipColor = ((ColorTheme) changed.consume(colors)).getText().inverse();
                TextCalls.Text(tooltip, PaddingKt.padding(companion, 2), tooltipColor, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, body2Regular, changed, 48, 0, 131064);
                changed.endNode();
                changed.endReplaceGroup();
                tooltipResult = Unit.INSTANCE;
            }
            // When no tooltip was drawn, a spacer of 20 takes its place. When a tooltip exists, an
            // empty group with a different key is emitted instead.
            if (tooltipResult == null) {
                changed.startReplaceGroup(1095150231);
                QualifierFactory.VerticalSpace(columnScope, 20, changed, 54);
                changed.endReplaceGroup();
            } else {
                changed.startReplaceGroup(1095133491);
                changed.endReplaceGroup();
            }
            QualifierFactory.VerticalSpace(columnScope, space, changed, 54);
            // The price row spaces its children by 8 and aligns them to the bottom. This puts the
            // larger bold price value and the smaller price text on a common bottom edge.
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(space), Alignment.Companion.getBottom(), changed, 54);
            long keyHash3 = changed.getCompositeKeyHashCode();
            int compositeKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap localMap3 = changed.getCurrentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(changed, companion);
            changed.startReusableNode();
            if (changed.getInserting()) {
                changed.createNode(constructor);
            } else {
                changed.useNode();
            }
            ComposerUtils.set(rowPolicy, setMeasurePolicy, changed);
            ComposerUtils.set(localMap3, setLocalMap, changed);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash3, changed, setKeyHash, changed, onDeactivatedCheck);
            ComposerUtils.set(materialized3, setModifier, changed);
            String priceValue = action.getPriceValue();
            CompositionLocal colors = AccountTheme.LocalColors;
            // The price value and the price text both use the highlight colour but different text
            // styles: headline2 bold and body2 regular.
            TextCalls.Text(priceValue, null, ((ColorTheme) changed.consume(colors)).getHighlight().main(), null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, ((AlzaTextTypography) changed.consume(typography)).getHeadline2Bold(),
                    changed, 0, 0, 131066);
            TextCalls.Text(action.getPriceText(), null, ((ColorTheme) changed.consume(colors)).getHighlight().main(), null, 0L,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AlzaTextTypography) changed.consume(typography)).getBody2Regular(), changed, 0, 0, 131066);
            // Closes the price row, so the description and button that follow become children of
            // the outer column again.
            changed.endNode();
            String priceDescription = action.getPriceDescription();
            QualifierFactory.VerticalSpace(columnScope, space, changed, 54);
            // If a price description is present, it is shown in the tertiary text colour. If it is
            // null, a spacer of 16 takes its place, so the button's position shifts less between
            // the two cases.
            if (priceDescription != null) {
                changed.startReplaceGroup(-409228302);
                long descriptionColor = ((ColorTheme) changed.consume(colors)).getText().tertiary();
                TextStyle body2Regular = ((AlzaTextTypography) changed.consume(typography)).getBody2Regular();
                TextCalls.Text(priceDescription, null, descriptionColor, null, 0L, null, null, 0L, null, new TextAlign(3), 0L,
                        0, false, 0, 0, null, body2Regular, changed, 0, 0, 130042);
                changed.endReplaceGroup();
            } else {
                changed.startReplaceGroup(-408967189);
                QualifierFactory.VerticalSpace(columnScope, 16, changed, 54);
                changed.endReplaceGroup();
            }
            QualifierFactory.VerticalSpace(columnScope, space, changed, 54);
            // Emits a Spacer just before the button.
            androidx.compose.foundation.layout.SpacerKt.Spacer(columnScope.b(companion, 1.0F, true), changed, 0);
            Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            OnlyText onlyText = new OnlyText(0, 30, msg, null);
            AlzaButtonSize size = AlzaButtonSize.SMALL;
            // Any non-null tooltip makes the button PRIMARY, and without one it is TERTIARY. An
            // action that shows the tooltip badge therefore also gets the stronger button style.
            ButtonKt.AlzaButton(buttonModifier, function0, action.getTooltip() != null ? ButtonStyle.PRIMARY : ButtonStyle.TERTIARY,
                    onlyText, size, null, false, false, false, null, null, false, "SubscriptionButton", null, changed, 24582,
                    384, 12256);
            // Closes the outer column opened at the top of this branch. This matches the single
            // startReusableNode that was not already closed by a nested endNode.
            changed.endNode();
        } else {
            // When the composer decides to skip, the whole group is jumped over and the UI from
            // the previous composition stays as it was.
            changed.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards a city branch item, its modifier and the Function0 selection callback to
     * CityBranchItem. There is no skip check here.
     */
    private final Object cityBranchItem(Object obj, Object changedFlags1) {
        CityBranchCategoryItem item = (CityBranchCategoryItem) this.first;
        Modifier modifier = (Modifier) this.second;
        Function0 onBranchSelected = (Function0) this.third;
        Composer composer = (Composer) obj;
        ((Number) changedFlags1).intValue();
        CityBranchAvailabilityKt.CityBranchItem(item, modifier, onBranchSelected, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Draws a single icon image whose tint and size are both optional. first is the tint colour,
     * second the icon size and third the painter.
     */
    private final Object errorContent(Object obj, Object obj2) {
        ColorValue iconTintColor = (ColorValue) this.first;
        IconSize iconSize = (IconSize) this.second;
        IconPainter icon = (IconPainter) this.third;
        Composer composer = (Composer) obj;
        int $changed = (Integer) obj2;
        boolean notSkipped = ($changed & 3) != 2;
        Composer changed = (Composer) composer;
        if (changed.shouldExecute(notSkipped, $changed & 1)) {
            TintFilter tint;
            // A tint filter is built only when a colour is given. A null colour leaves the image
            // untinted.
            if (iconTintColor != null) {
                long color = iconTintColor.value;
                tint = new TintFilter(color, 5);
            } else {
                tint = null;
            }
            Modifier modifier;
            // The size modifier is used only when iconSize is non-null. Otherwise the bare
            // Modifier is used and the image keeps the painter's intrinsic size.
            if (iconSize == null || (modifier = SizeKt.size(Modifier.Companion, iconSize.size)) == null) {
                modifier = Modifier.Companion;
            }
            // The image has no content description because null is passed for it.
            androidx.compose.foundation.ImageKt.Image(icon, null, modifier, null, null, 0.0F, tint, changed, 56, 56);
        } else {
            changed.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the order part actions, their holder and the transfer payment type to
     * OrderActionButtons, with no skip check.
     */
    private final Object orderPartSection(Object obj, Object obj2) {
        OrderPartActions actions = (OrderPartActions) this.first;
        OrderPartActionsHolder actionsHolder = (OrderPartActionsHolder) this.second;
        TransferPaymentType paymentType = (TransferPaymentType) this.third;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        OrderComposablesKtKt.OrderActionButtons(actions, actionsHolder, paymentType, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }

    /**
     * Unlike the plain forwarding branches, this one respects the skip check. It also unpacks the
     * add-file and remove-file callbacks from the DynamicFormActions in third before calling
     * AttachmentField.
     */
    private final Object attachmentField(Object obj, Object obj2) {
        DynamicFormValue.Attachment field = (DynamicFormValue.Attachment) this.first;
        Function3 upload = (Function3) this.second;
        DynamicFormActions actions = (DynamicFormActions) this.third;
        Composer composer = (Composer) obj;
        int changedFlags1 = (Integer) obj2;
        boolean notSkipped = (changedFlags1 & 3) != 2;
        Composer changed = (Composer) composer;
        if (changed.shouldExecute(notSkipped, changedFlags1 & 1)) {
            // The callee receives flags 0 instead of the incoming value.
            FileUploadComposables.AttachmentField(field, upload, actions.onAddFileClicked, actions.onRemoveFileClicked, changed, 0);
        } else {
            changed.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * obj is the Composer and obj2 the boxed Integer flags. Each case either forwards to a private
     * method or inlines a short call that casts the slots and returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // Shows a file upload preview. first is the FileUpload, second the Function3 upload
            // callback and third the Function1 delete callback.
            case 0:
                {
                    FileUpload fileUpload = (FileUpload) this.first;
                    Function3 onUpload = (Function3) this.second;
                    Function1 onDelete = (Function1) this.third;
                    Composer composer = (Composer) obj;
                    ((Number) obj2).intValue();
                    FileUploadComposables.FileUploadPreview(fileUpload, onUpload, onDelete, composer,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 1:
                return attachmentField(obj, obj2);
            case 2:
                return announcementBottomSheet(obj, obj2);
            // The cart item card takes the modifier from first and the CartItem from second. Its
            // fixed flags differ from most other branches.
            case 3:
                {
                    Modifier modifier = (Modifier) this.first;
                    CartItem cartItem = (CartItem) this.second;
                    Function1 eventEmitter = (Function1) this.third;
                    Composer composer2 = (Composer) obj;
                    ((Number) obj2).intValue();
                    CartSummarySectionsKt.CartItemCard(modifier, cartItem, eventEmitter, composer2,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3079));
                    return unit;
                }
            // The Function0 in third, named billingInfo locally, is passed to BillingInfoCard as
            // its third argument after the BillingInfo content and the modifier.
            case 4:
                {
                    BillingInfo content = (BillingInfo) this.first;
                    Modifier modifier2 = (Modifier) this.second;
                    Function0 billingInfo = (Function0) this.third;
                    Composer composer3 = (Composer) obj;
                    ((Number) obj2).intValue();
                    SummaryComponentsKt.BillingInfoCard(content, modifier2, billingInfo, composer3,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49));
                    return unit;
                }
            case 5:
                return buttons(obj, obj2);
            case 6:
                {
                    // Shows an info header from two plain strings and a LocalizedText.
                    String title = (String) this.first;
                    String subtitle = (String) this.second;
                    LocalizedText text = (LocalizedText) this.third;
                    Composer composer4 = (Composer) obj;
                    ((Number) obj2).intValue();
                    InfoCardKtKt.InfoHeader(title, subtitle, text, composer4, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 7:
                return errorContent(obj, obj2);
            case 8:
                {
                    // The slots are not in call order here. third, the Function1 action handler,
                    // is passed before second, the Function0 close handler.
                    OblaVelActivationWaiting waiting = (OblaVelActivationWaiting) this.first;
                    Function1 onAction = (Function1) this.third;
                    Function0 onClose = (Function0) this.second;
                    Composer composer5 = (Composer) obj;
                    ((Number) obj2).intValue();
                    ActivationWaitingScreens.ActivationWaitingScreen(waiting, onAction, onClose, composer5,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 9:
                return savingsField(obj, obj2);
            case 10:
                return button(obj, obj2);
            case 11:
                {
                    // The promo screen receives third (the URL opener) before second (the promo
                    // click handler). The same crossed order appears in case 12.
                    OblaVelPromoItems promoItems = (OblaVelPromoItems) this.first;
                    Function1 onOpenUrl = (Function1) this.third;
                    Function1 onPromoClick = (Function1) this.second;
                    Composer composer6 = (Composer) obj;
                    ((Number) obj2).intValue();
                    SubscriptionPromoViews.PromoScreen(promoItems, onOpenUrl, onPromoClick, composer6,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 12:
                {
                    OblaVelPromoUnauthorized unauthorized = (OblaVelPromoUnauthorized) this.first;
                    Function1 function1 = (Function1) this.third;
                    Function1 function12 = (Function1) this.second;
                    Composer composer7 = (Composer) obj;
                    ((Number) obj2).intValue();
                    UnauthorizedPromoViews.UnauthorizedPromoScreen(unauthorized, function1, function12, composer7,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 13:
                return referralSection(obj, obj2);
            case 14:
                return transactionList(obj, obj2);
            case 15:
                {
                    // Renders the address form fields from a Country, the loaded address state and
                    // a modifier taken from third.
                    Country countries = (Country) this.first;
                    LoadedState loadedState = (LoadedState) this.second;
                    Modifier modifier = (Modifier) this.third;
                    Composer composer8 = (Composer) obj;
                    ((Number) obj2).intValue();
                    AddressScreenKt.AddressFormFields(countries, loadedState, modifier, composer8,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 16:
                {
                    // Shows zip code info. The Function0 in third is the address lookup click
                    // handler.
                    ZipInfo zipInfo = (ZipInfo) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function0 onAddressLookupClicked = (Function0) this.third;
                    Composer composer9 = (Composer) obj;
                    ((Number) obj2).intValue();
                    DeliveryAddressComposablesKt.ZipCodeInfo(zipInfo, modifier, onAddressLookupClicked, composer9,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 17:
                {
                    // Renders a news item card. second and third are both Function0 and are passed
                    // in slot order.
                    NewsItem newsItem = (NewsItem) this.first;
                    Function0 onClick = (Function0) this.second;
                    Function0 onDismiss = (Function0) this.third;
                    Composer composer10 = (Composer) obj;
                    ((Number) obj2).intValue();
                    LocalTitleComposables.NewsItemCard(newsItem, onClick, onDismiss, composer10,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 18:
                {
                    // first and second are both Function0 while third is a Function1. The call
                    // order is first, third, second, so swapping the two Function0 slots at
                    // construction would swap the permission-denied and submit handlers.
                    Function0 onVoiceSearchPermissionDenied = (Function0) this.first;
                    Function1 result = (Function1) this.third;
                    Function0 onSearchSubmit = (Function0) this.second;
                    Composer composer11 = (Composer) obj;
                    ((Number) obj2).intValue();
                    LocalTitleComposables.VoiceSearchBar(onVoiceSearchPermissionDenied, result, onSearchSubmit, composer11,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 19:
                return webScreen(obj, obj2);
            case 20:
                return List(obj, obj2);
            case 21:
                {
                    // The inbox list receives third before second, with second passed as the
                    // button click handler.
                    CancelClickEmitCont items = (CancelClickEmitCont) this.first;
                    Function1 function13 = (Function1) this.third;
                    Function1 onButtonClick = (Function1) this.second;
                    Composer composer12 = (Composer) obj;
                    ((Number) obj2).intValue();
                    InboxComposablesKtKt.InboxList(items, function13, onButtonClick, composer12, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 22:
                {
                    // Unlike its neighbours, this branch respects the skip check. It needs a
                    // non-null args array, because args.length is read before the call.
                    String className = (String) this.first;
                    String methodName = (String) this.second;
                    Object[] args = (Object[]) this.third;
                    Composer composer13 = (Composer) obj;
                    int changedFlags1 = (Integer) obj2;
                    int previewField = PreviewActivity.n;
                    boolean notSkipped = (changedFlags1 & 3) != 2;
                    int skipBit = changedFlags1 & 1;
                    Composer changed = (Composer) composer13;
                    if (changed.shouldExecute(notSkipped, skipBit)) {
                        // A full copy of `args` is forwarded.
                        FormattedStrings.invokeComposable(className, methodName, changed, Arrays.copyOf(args, args.length));
                    } else {
                        changed.skipToGroupEnd();
                    }
                    return unit;
                }
            case 23:
                {
                    // Renders the user's news list. second is a Function2 click handler and third
                    // a Function1.
                    UserNewsItems newsItems = (UserNewsItems) this.first;
                    Function2 onNewsClick = (Function2) this.second;
                    Function1 function14 = (Function1) this.third;
                    Composer composer14 = (Composer) obj;
                    ((Number) obj2).intValue();
                    NewsScreens.NewsList(newsItems, onNewsClick, function14, composer14, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 24:
                {
                    // Renders one boolean setting row. The Function2 in third receives value
                    // changes.
                    Modifier modifier3 = (Modifier) this.first;
                    Value.BooleanValue summary = (Value.BooleanValue) this.second;
                    Function2 onValueChanged = (Function2) this.third;
                    Composer composer15 = (Composer) obj;
                    ((Number) obj2).intValue();
                    NewsScreens.BooleanSettingRow(modifier3, summary, onValueChanged, composer15,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
            case 25:
                return attachmentsInfo(obj, obj2);
            case 26:
                return cityBranchItem(obj, obj2);
            case 27:
                return itemsGroup(obj, obj2);
            case 28:
                return orderPartSection(obj, obj2);
            // Handles kind 29 and any other value not matched above, rendering the purchased goods
            // of an OrderProduct with two Function0 click handlers.
            default:
                {
                    OrderProduct orderPart = (OrderProduct) this.first;
                    Function0 onProductClick = (Function0) this.second;
                    Function0 onProductDoubleTickClick = (Function0) this.third;
                    Composer composer16 = (Composer) obj;
                    ((Number) obj2).intValue();
                    PaymentComposables.PurchasedGoods(orderPart, onProductClick, onProductDoubleTickClick, composer16,
                            androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    return unit;
                }
        }
    }

    /**
     * The slots are passed in a different order from the one they are stored in. ItemsGroup takes
     * the flags first, then the list, the Function1 callback from third, the modifier from second
     * and finally the composer.
     */
    private final Object itemsGroup(Object obj, Object changedFlags1) {
        List items = (List) this.first;
        Modifier modifier = (Modifier) this.second;
        Function1 onBranchSelected = (Function1) this.third;
        Composer composer = (Composer) obj;
        ((Number) changedFlags1).intValue();
        CityBranchAvailabilityKt.ItemsGroup(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), items, onBranchSelected, modifier, composer);
        return Unit.INSTANCE;
    }

    /**
     * QuickOrderList takes the flags first, then the DataHolder from first, the Function1 from
     * third and the ListConfig from second. Note that the method name is capitalised like a type.
     */
    private final Object List(Object obj, Object obj2) {
        DataHolder lazyListState = (DataHolder) this.first;
        Function1 onInboxLinkClicked = (Function1) this.third;
        ListConfig config = (ListConfig) this.second;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        QuickOrderListKt.QuickOrderList(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1), lazyListState, onInboxLinkClicked, config, composer);
        return Unit.INSTANCE;
    }

    /**
     * Shows a Subscriber.Screen that starts at the payment start destination. Its navigator and
     * three callbacks are kept across recompositions through the composer's remembered slots.
     */
    private final Object webScreen(Object obj, Object changedFlags1) {
        ChatArchiveState context = (ChatArchiveState) this.first;
        Set paymentDrawable = (Set) this.second;
        Map paymentButtonStyles = (Map) this.third;
        Composer composer = (Composer) obj;
        int $changed = (Integer) changedFlags1;
        boolean notSkipped = ($changed & 3) != 2;
        int skipBit = $changed & 1;
        Composer $composer = (Composer) composer;
        if ($composer.shouldExecute(notSkipped, skipBit)) {
            // changed compares context with the value stored at the previous composition. When it
            // differs, or when the slot is still empty on first composition, a new RouteNavigator
            // is built and stored.
            boolean changed = $composer.changed(context);
            Object $result = $composer.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (changed || $result == empty) {
                $result = new RouteNavigator(context, new BririNo(12), true);
                $composer.updateRememberedValue($result);
            }
            RouteNavigator navigator = (RouteNavigator) $result;
            // The start route comes from a freshly constructed PaymentStartDestination on every
            // run of this body. Only the route string is passed on.
            String paymentStartDestination = new PaymentStartDestination().getRoute();
            Modifier modifier = SizeKt.fillMaxSize;
            // These two callbacks are remembered without any key, so each is created once and
            // reused for the life of this composition. The remembered slots are read in sequence,
            // so reordering these blocks would give each one the other's stored value.
            Object firstCallback = $composer.rememberedValue();
            if (firstCallback == empty) {
                firstCallback = new BririNo(13);
                $composer.updateRememberedValue(firstCallback);
            }
            Function1 function1 = (Function1) firstCallback;
            Object secondCallback = $composer.rememberedValue();
            if (secondCallback == empty) {
                secondCallback = new BririNo(14);
                $composer.updateRememberedValue(secondCallback);
            }
            Function1 function12 = (Function1) secondCallback;
            // The non-short-circuit | makes all three changedInstance calls run every time. Each
            // call reads its own slot, and skipping one would shift the slots of everything after
            // it. The result is true if any of the three instances differs from the last
            // composition.
            boolean changed2 = $composer.changedInstance(paymentDrawable) | $composer.changedInstance(paymentButtonStyles) | $composer.changedInstance(navigator);
            Object $result2 = $composer.rememberedValue();
            if (changed2 || $result2 == empty) {
                // The continuation captures the Set, the Map and the remembered navigator. It is
                // rebuilt whenever any of them changes identity, so it never keeps using an
                // outdated navigator.
                $result2 = new CloseBottomSheetContinuation(paymentDrawable, paymentButtonStyles, navigator, 25);
                $composer.updateRememberedValue($result2);
            }
            // The screen fills the available size. It receives the remembered callbacks and
            // continuation, and null for the slots left unset.
            Subscriber.Screen(context, paymentStartDestination, modifier, null, function1, function12, null, null,
                    (Function1) $result2, $composer, 1769856, 920);
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the referral column: a title, a description, optional share actions, optional
     * available-codes text, an optional buy button and a final "about" button. first is the
     * referral items, second the share callback and third the Function1 that handles app actions.
     */
    private final Object referralSection(Object obj, Object obj2) {
        OblaVelReferralItems referralItems = (OblaVelReferralItems) this.first;
        Function1 function1 = (Function1) this.third;
        Function1 onSharingReferralCode = (Function1) this.second;
        Composer composer = (Composer) obj;
        int tempFlags = (Integer) obj2;
        boolean notSkipped = (tempFlags & 3) != 2;
        int skipBit = tempFlags & 1;
        Composer $composer = (Composer) composer;
        if ($composer.shouldExecute(notSkipped, skipBit)) {
            // The column is first given symmetric padding of largeSpace, and then further padding
            // is layered on using largeSpace and smallSpace.
            float largeSpace = 16;
            Modifier modifier = PaddingKt.paddingSymmetric(Modifier.Companion, largeSpace, 0.0F, 2);
            float smallSpace = 8;
            Modifier modifier2 = PaddingKt.padding(modifier, 0.0F, largeSpace, 0.0F, smallSpace, 5);
            MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), $composer, 0);
            // emit the column node
            long keyHash = $composer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier($composer, modifier2);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            ComposerUtils.set(columnPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), $composer);
            ComposerUtils.set(compositionLocalMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), $composer);
            ComposerUtils.setCompositeKeyHash($composer, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), $composer);
            ComposerUtils.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), $composer);
            // The title and description are LocalizedText values resolved to strings through the
            // composer. They use primary and secondary text colours respectively.
            String str = StringResources.resolve(referralItems.getTitle(), $composer);
            CompositionLocal colors = AccountTheme.LocalColors;
            long titleColor = ((ColorTheme) $composer.consume(colors)).getText().primary();
            CompositionLocal typography = ThemeTypographyKey.LocalTypography;
            TextCalls.Text(str, null, titleColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AlzaTextTypography) $composer.consume(typography)).getHeadline2Bold(), $composer, 0, 0, 131066);
            ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
            QualifierFactory.VerticalSpace(columnScope, smallSpace, $composer, 54);
            TextCalls.Text(StringResources.resolve(referralItems.getDescription(), $composer), null,
                    ((ColorTheme) $composer.consume(colors)).getText().secondary(), null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AlzaTextTypography) $composer.consume(typography)).getBody2Regular(), $composer, 0, 0,
                    131066);
            OblaVelReferralShare share = referralItems.getShare();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Each branch opens one replace group with its own key, and the single endReplaceGroup
            // after the if closes whichever one was opened. Adding a return or an early exit
            // inside either branch would leave a group unclosed.
            if (share == null) {
                $composer.startReplaceGroup(504085046);
            } else {
                $composer.startReplaceGroup(504085047);
                QualifierFactory.VerticalSpace(columnScope, largeSpace, $composer, 54);
                String referralCode = share.getReferralCode();
                // Uses | so that both changed calls always run. The click wrapper is rebuilt when
                // either the share callback or the share object differs from last time, otherwise
                // the remembered one is reused.
                boolean shouldUpdate = $composer.changed(onSharingReferralCode) | $composer.changed(share);
                Object onSharingReferralCodeClick = $composer.rememberedValue();
                if (shouldUpdate || onSharingReferralCodeClick == empty) {
                    onSharingReferralCodeClick = new OrderUiLambda(onSharingReferralCode, 26, share);
                    $composer.updateRememberedValue(onSharingReferralCodeClick);
                }
                OblaVelUiKt.ReferralActions(referralCode, (Function0) onSharingReferralCodeClick, $composer, 0);
            }
            $composer.endReplaceGroup();
            LocalizedText availableCodesText = referralItems.getAvailableCodesText();
            // When there is no available-codes text, an empty group is emitted. Otherwise a spacer
            // of 12 is followed by the text, rendered as HTML, in the secondary text colour based
            // on the current LocalTextStyle.
            if (availableCodesText == null) {
                $composer.startReplaceGroup(504357939);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(504357940);
                QualifierFactory.VerticalSpace(columnScope, 12, $composer, 54);
                FormattedTextUi.FormattedText(new HtmlToBeFormatted(StringResources.resolve(availableCodesText, $composer)), null,
                        TextStyle.a((TextStyle) $composer.consume(TextCalls.LocalTextStyle),
                                ((ColorTheme) $composer.consume(colors)).getText().secondary(), 0L, null, null, 0L, 0, 0L, null,
                                null, 16777214), 0L, 0, 0, false, false, $composer, 0, 2042);
                $composer.endReplaceGroup();
            }
            // The buy button appears only when a buy action exists. Its group is closed by the
            // shared endReplaceGroup after the if.
            AppAction buyAction = referralItems.getReferralBuyAction();
            if (buyAction == null) {
                $composer.startReplaceGroup(504698660);
            } else {
                $composer.startReplaceGroup(504698661);
                QualifierFactory.VerticalSpace(columnScope, largeSpace, $composer, 54);
                ButtonStyle buttonStyle = ButtonStyle.TERTIARY;
                String label;
                // A null action name becomes an empty label, so the button still renders.
                OnlyText onlyText = new OnlyText(0, 30, (label = buyAction.getName()) == null ? "" : label, null);
                AlzaButtonSize buttonSize = AlzaButtonSize.SMALL;
                // The click handler for the buy action is remembered and rebuilt only when the
                // action-handler Function1 or the buy action itself changes.
                boolean shouldUpdate = $composer.changed(function1) | $composer.changed(buyAction);
                Object onClick = $composer.rememberedValue();
                if (shouldUpdate || onClick == empty) {
                    onClick = new AppActionInvoker(16, buyAction, function1);
                    $composer.updateRememberedValue(onClick);
                }
                ButtonKt.AlzaButton(null, (Function0) onClick, buttonStyle, onlyText, buttonSize, null, false, false, false, null,
                        null, false, "OblaVelReferralBuyButton", null, $composer, 24960, 384, 12257);
            }
            $composer.endReplaceGroup();
            // The closing "about" button is a flat secondary, start-aligned button whose content
            // is a drawable icon plus the landing-page action's name.
            ButtonStyle buttonStyle1 = ButtonStyle.FLAT_SECONDARY;
            ButtonAlignment alignment = ButtonAlignment.START;
            String name;
            // getReferralLandingPageAction() is dereferenced directly, so referral items passed
            // here must carry a landing-page action. Only its name is allowed to be null, and a
            // null name falls back to an empty string.
            EndImage content = new EndImage(
                    new ResIdImage(DrawableResources.ABOUT_REFERRAL_ICON.getResId(), null, 0.0F, 0.0F, 30),
                    (name = referralItems.getReferralLandingPageAction().getName()) == null ? "" : name, 28);
            // Keyed on the action handler and the whole referral items object, so a new items
            // instance rebuilds the click wrapper.
            boolean shouldUpdate = $composer.changed(function1) | $composer.changed(referralItems);
            Object onAboutClick = $composer.rememberedValue();
            if (shouldUpdate || onAboutClick == empty) {
                onAboutClick = new OrderUiLambda(function1, 27, referralItems);
                $composer.updateRememberedValue(onAboutClick);
            }
            ButtonKt.AlzaButton(null, (Function0) onAboutClick, buttonStyle1, content, null, null, false, false, false,
                    alignment, null, false, "OblaVelAboutReferralButton", null, $composer, 805310848, 384, 11761);
            // Closes the referral column opened at the top of this method.
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Passes the transactions list from the OblaVelTransactions, the Function1 in third and the
     * Function0 page loader in second to TransactionList. Flags 0 are used, and the call is made
     * only when the skip check says to run.
     */
    private final Object transactionList(Object obj, Object obj2) {
        OblaVelTransactions transactionsList = (OblaVelTransactions) this.first;
        Function1 onClearPromoClick = (Function1) this.third;
        Function0 onLoadNextPage = (Function0) this.second;
        Composer composer = (Composer) obj;
        int mTempFlag = (Integer) obj2;
        boolean notSkipped = (mTempFlag & 3) != 2;
        int skipBit = mTempFlag & 1;
        Composer mComposer = (Composer) composer;
        if (mComposer.shouldExecute(notSkipped, skipBit)) {
            OblaVelUiKt.TransactionList(transactionsList.getTransations(), onClearPromoClick, onLoadNextPage,
                    mComposer, 0);
        } else {
            mComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds the cart summary footer. It is a padded row on the surface background containing an
     * optional price column and a full-width continue button inside a box. first is a State of
     * CartFooterState, second the DataHolder of loaded summary data and third the
     * CartSummaryViewModel that handles the click.
     */
    private final Object buttons(Object obj, Object changedFlags1) {
        State footerState = (State) this.first;
        DataHolder content = (DataHolder) this.second;
        CartSummaryViewModel onContinue = (CartSummaryViewModel) this.third;
        Composer composer = (Composer) obj;
        int $changed = (Integer) changedFlags1;
        boolean notSkipped = ($changed & 3) != 2;
        Composer j = (Composer) composer;
        if (styleable.S($changed & 1, notSkipped)) {
            Modifier companion = Modifier.Companion;
            VerticalAlignment alignment = Alignment.Companion.getCenterVertically();
            // Children of the row are spaced by 16 and centered vertically, and the row background
            // uses the surface colour with padding 8 inside it.
            Arrangement.HorizontalOrVertical horizontalArrangement = layout.Arrangement.spacedBy(16);
            CompositionLocal colors = AccountTheme.LocalColors;
            Modifier modifier = PaddingKt.padding(BorderKt.background(companion,
                    ((ColorTheme) j.consume(colors)).getBackground().surface(), ShapeDefaults.rectangle), 8);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(horizontalArrangement, alignment, j, 54);
            // emit the row node
            long keyHash = styleable.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap compositionLocalMap = j.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(j, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            j.startReusableNode();
            if (styleable.S) {
                j.createNode(constructor);
            } else {
                j.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, setMeasurePolicy, j);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(compositionLocalMap, setLocalMap, j);
            Integer hash = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUtils.setCompositeKeyHash(j, hash, setKeyHash);
            Function1 onDeactivatedCheck = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUtils.reconcile(onDeactivatedCheck, j);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, setModifier, j);
            // This replace group is always opened, whether or not the price column is shown. As a
            // result, the slots of the button that follows do not shift when the price appears or
            // disappears.
            j.startReplaceGroup(-1347747675);
            LocalizedText priceLabel = ((CartFooterState) footerState.getValue()).priceLabel;
            String priceText = ((CartFooterState) footerState.getValue()).priceText;
            // The price column is shown only when both the label and the price text are non-null.
            // For example, a label with a null price text leaves the group empty.
            if (priceLabel != null && priceText != null) {
                MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), j, 0);
                long keyHash2 = styleable.T;
                int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
                CompositionLocalMap compositionLocalMap2 = j.getCurrentCompositionLocalMap();
                Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(j, companion);
                j.startReusableNode();
                if (styleable.S) {
                    j.createNode(constructor);
                } else {
                    j.useNode();
                }
                ComposerUtils.set(columnPolicy, setMeasurePolicy, j);
                ComposerUtils.set(compositionLocalMap2, setLocalMap, j);
                NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash2, j, setKeyHash, j, onDeactivatedCheck);
                ComposerUtils.set(materialized2, setModifier, j);
                String label = StringResources.resolve(priceLabel, j);
                // The label is drawn at 12 sp in the secondary colour. The price below it uses the
                // highlight colour and a heavier font weight.
                long fontSize = QualifierFactory.sp(12);
                TextCalls.Text(label, null, ((ColorTheme) j.consume(colors)).getText().secondary(), null, fontSize, null, null,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, j, 24576, 0, 262122);
                FontWeight weight = FontWeight.i;
                TextCalls.Text(priceText, null, ((ColorTheme) j.consume(colors)).getHighlight().main(), null, 0L, null, weight,
                        0L, null, null, 0L, 0, false, 0, 0, null, null, j, 1572864, 0, 262074);
                // Closes the price column inside the replace group, before that group ends.
                j.endNode();
            }
            j.endReplaceGroup();
            // The button sits in a box padded by 4 along one axis and uses fillMaxWidth within it.
            Modifier padded = PaddingKt.paddingSymmetric(companion, 0.0F, 4, 1);
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash3 = styleable.T;
            int compositeKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap compositionLocalMap3 = j.getCurrentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(j, padded);
            j.startReusableNode();
            if (styleable.S) {
                j.createNode(constructor);
            } else {
                j.useNode();
            }
            ComposerUtils.set(boxPolicy, setMeasurePolicy, j);
            ComposerUtils.set(compositionLocalMap3, setLocalMap, j);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash3, j, setKeyHash, j, onDeactivatedCheck);
            ComposerUtils.set(materialized3, setModifier, j);
            Modifier buttonModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            // The button label comes from the footer state's buttonText, resolved through the
            // composer.
            OnlyText onlyText = new OnlyText(0, 30,
                    StringResources.resolve(((CartFooterState) footerState.getValue()).buttonText, j), null);
            CartSummaryLoadedState state;
            boolean z5;
            // The button is enabled only when the footer is not loading, the DataHolder holds
            // loaded summary data and the regulatory consents are approved. Loading, missing data
            // or unapproved consents each disable it.
            if (!((CartFooterState) footerState.getValue()).loading && (state = (CartSummaryLoadedState) content.getData()) != null
                    && state.getRegulatoryConsentsApproved()) {
                z5 = true;
            } else {
                z5 = false;
            }
            // The same loading flag is also passed to the button separately, in addition to
            // disabling it.
            boolean loading = ((CartFooterState) footerState.getValue()).loading;
            // The click action is remembered and rebuilt only when a different
            // CartSummaryViewModel instance is passed in.
            boolean changedViewModel = j.changedInstance(onContinue);
            Object object = styleable.N();
            if (changedViewModel || object == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                object = new CartSummaryClickAction(onContinue, 12);
                j.updateRememberedValue(object);
            }
            ButtonKt.AlzaButton(buttonModifier, (Function0) object, null, onlyText, null, null, z5, loading, false, null, null,
                    false, "ContinueButton", null, j, 6, 384, 12084);
            // The first endNode closes the button box and the second closes the outer row, in
            // reverse order of opening.
            j.endNode();
            j.endNode();
        } else {
            styleable.V();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the savings comparison as a full-width row with three parts. On the left is a box with
     * the header image and the delivery price, in the middle a bar chart, and on the right a box
     * with the subscription price and the footer image. first and third are State objects holding
     * floats that scale sizes and prices, and second holds the formatted savings data.
     */
    private final Object savingsField(Object obj, Object changedFlags1) {
        State graphState = (State) this.first;
        OblaVelPotentialSavingsFormatted formatted = (OblaVelPotentialSavingsFormatted) this.second;
        State syncState = (State) this.third;
        Composer composer = (Composer) obj;
        int changedFlags = (Integer) changedFlags1;
        boolean notSkipped = (changedFlags & 3) != 2;
        Composer mComposer = (Composer) composer;
        if (mComposer.shouldExecute(notSkipped, changedFlags & 1)) {
            Modifier companion = Modifier.Companion;
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), mComposer, 0);
            // emit the outer row node
            long keyHash = mComposer.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = mComposer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(mComposer, modifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            mComposer.startReusableNode();
            if (mComposer.getInserting()) {
                mComposer.createNode(constructor);
            } else {
                mComposer.useNode();
            }
            Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUtils.set(rowPolicy, setMeasurePolicy, mComposer);
            Function2 setLocalMap = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUtils.set(localMap, setLocalMap, mComposer);
            Integer hash = compositeKeyHash;
            Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUtils.setCompositeKeyHash(mComposer, hash, setKeyHash);
            Function1 onDeactivatedCheck = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
            ComposerUtils.reconcile(onDeactivatedCheck, mComposer);
            Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
            ComposerUtils.set(materialized, setModifier, mComposer);
            // The weight is the literal 1, which passes this check, and clamping it to
            // Float.MAX_VALUE leaves it at 1.
            if (!(1.0F > 0.0)) {
                WeightValidator.requireFailed("invalid weight; must be greater than zero");
            }
            // The left and right boxes both get weight 1 with fill. They therefore split the row
            // width left over after the fixed-width chart equally.
            LayoutWeightElement leftWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            MeasurePolicy leftBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
            long keyHash2 = mComposer.getCompositeKeyHashCode();
            int compositeKeyHash2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap localMap2 = mComposer.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(mComposer, leftWeight);
            mComposer.startReusableNode();
            if (mComposer.getInserting()) {
                mComposer.createNode(constructor);
            } else {
                mComposer.useNode();
            }
            ComposerUtils.set(leftBoxPolicy, setMeasurePolicy, mComposer);
            ComposerUtils.set(localMap2, setLocalMap, mComposer);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash2, mComposer, setKeyHash, mComposer, onDeactivatedCheck);
            ComposerUtils.set(materialized2, setModifier, mComposer);
            // Despite its local name, this value is end alignment. The children of the following
            // column are end-aligned and spaced by 16.
            HorizontalAlignment centerHorizontally = Alignment.Companion.getEnd();
            float space = 16;
            MeasurePolicy centerColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(space), centerHorizontally, mComposer, 54);
            long keyHash3 = mComposer.getCompositeKeyHashCode();
            int compositeKeyHash3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap localMap3 = mComposer.getCurrentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(mComposer, companion);
            mComposer.startReusableNode();
            if (mComposer.getInserting()) {
                mComposer.createNode(constructor);
            } else {
                mComposer.useNode();
            }
            ComposerUtils.set(centerColumn, setMeasurePolicy, mComposer);
            ComposerUtils.set(localMap3, setLocalMap, mComposer);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash3, mComposer, setKeyHash, mComposer, onDeactivatedCheck);
            ComposerUtils.set(materialized3, setModifier, mComposer);
            // The header image width scales with the graph State. For example, a graph value of
            // 0.5 gives 0.5 × 80 = 40 wide, and its height is fixed at 40.
            float graphValue = ((Number) graphState.getValue()).floatValue();
            float imageWidth = 80;
            Modifier headerWidth = SizeKt.width(companion, graphValue * imageWidth);
            float iconWidth = 40;
            Modifier headerSize = SizeKt.height(headerWidth, iconWidth);
            IconPainter headerPainter = PainterResources.painter(DrawableResources.SAVINGS_HEADER_IMAGE.getResId(), mComposer, 0);
            long contentColor = ColorValue.CONTENT_COLOR;
            androidx.compose.foundation.ImageKt.Image(headerPainter, null, headerSize, null, null, 0.0F, TintFilters.tint(contentColor), mComposer,
                    1572920, 56);
            // Despite its local name, this value is center-horizontal alignment. It is used for
            // the delivery column and again for the subscription column on the right.
            HorizontalAlignment endAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy deliveryColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(space), endAlignment, mComposer, 54);
            long keyHash4 = mComposer.getCompositeKeyHashCode();
            int compositeKeyHash4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap localMap4 = mComposer.getCurrentCompositionLocalMap();
            Modifier materialized4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(mComposer, companion);
            mComposer.startReusableNode();
            if (mComposer.getInserting()) {
                mComposer.createNode(constructor);
            } else {
                mComposer.useNode();
            }
            ComposerUtils.set(deliveryColumn, setMeasurePolicy, mComposer);
            ComposerUtils.set(localMap4, setLocalMap, mComposer);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash4, mComposer, setKeyHash, mComposer, onDeactivatedCheck);
            ComposerUtils.set(materialized4, setModifier, mComposer);
            VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
            float smallSpace = 8;
            MeasurePolicy deliveryRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(smallSpace), centerVertically, mComposer, 54);
            long keyHash5 = mComposer.getCompositeKeyHashCode();
            int compositeKeyHash5 = (int) (keyHash5 ^ keyHash5 >>> 32);
            CompositionLocalMap localMap5 = mComposer.getCurrentCompositionLocalMap();
            Modifier materialized5 = androidx.compose.ui.ComposedModifierKt.materializeModifier(mComposer, companion);
            mComposer.startReusableNode();
            if (mComposer.getInserting()) {
                mComposer.createNode(constructor);
            } else {
                mComposer.useNode();
            }
            ComposerUtils.set(deliveryRow, setMeasurePolicy, mComposer);
            ComposerUtils.set(localMap5, setLocalMap, mComposer);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash5, mComposer, setKeyHash, mComposer, onDeactivatedCheck);
            ComposerUtils.set(materialized5, setModifier, mComposer);
            // The delivery icon is 40 wide and 30 high and is tinted with the fixed content
            // colour.
            Modifier iconWidthModifier = SizeKt.width(companion, iconWidth);
            float iconHeight = 30;
            Modifier iconSize = SizeKt.height(iconWidthModifier, iconHeight);
            androidx.compose.foundation.ImageKt.Image(PainterResources.painter(DrawableResources.DELIVERY_ICON.getResId(), mComposer, 0), null,
                    iconSize, null, null, 0.0F, TintFilters.tint(contentColor), mComposer, 1573304, 56);
            // When the savings data has no potential-saving info, the delivery price falls back to
            // 0, and the text then shows the suffixed value 0.
            OblaVelPotentialSavingsInfo calmeVanPotentialSavingInfo = formatted.getData()
                    .getCalmeVanPotentialSavingInfo();
            float deliveryPrice = calmeVanPotentialSavingInfo != null
                    ? calmeVanPotentialSavingInfo.getTotalDeliveryPrice() : 0;
            // The delivery price is scaled by the sync State and truncated to an int before the
            // suffix is added. For example, a sync of 0.5 and a price of 199 give 99.5, which
            // becomes 99.
            String deliveryText = UtilityFunctions.withSuffix(
                    (int) (((Number) syncState.getValue()).floatValue() * deliveryPrice), ",-");
            CompositionLocal typography = ThemeTypographyKey.LocalTypography;
            TextCalls.Text(deliveryText, null, contentColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ((AlzaTextTypography) mComposer.consume(typography)).getHeadline2Bold(), mComposer, 384, 0, 131066);
            mComposer.endNode();
            String deliveryLabel = StringResources.resolve(PromoStrings.deliveryPriceLabel, mComposer);
            TextStyle body1Regular = ((AlzaTextTypography) mComposer.consume(typography)).getBody1Regular();
            TextCalls.Text(deliveryLabel, null, contentColor, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 0, false,
                    0, 0, null, body1Regular, mComposer, 384, 0, 130042);
            // For the nodes to stay balanced, this call must close the delivery column, the
            // end-aligned column and the left box. The chart row below then becomes a direct child
            // of the outer row.
            GroupHelpers.endNodes(mComposer, true, true, true);
            // The chart is 100 wide and 180 high, with horizontal padding of smallSpace. Its two
            // bars sit at opposite ends and are bottom-aligned, so they grow upward.
            Modifier chartWidth = SizeKt.width(companion, 100);
            float chartHeight = 180;
            Modifier chartModifier = PaddingKt.paddingSymmetric(SizeKt.height(chartWidth, chartHeight), smallSpace,
                    0.0F, 2);
            VerticalAlignment bottom = Alignment.Companion.getBottom();
            MeasurePolicy chartRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), bottom, mComposer, 54);
            long keyHash6 = mComposer.getCompositeKeyHashCode();
            int compositeKeyHash6 = (int) (keyHash6 ^ keyHash6 >>> 32);
            CompositionLocalMap localMap6 = mComposer.getCurrentCompositionLocalMap();
            Modifier materialized6 = androidx.compose.ui.ComposedModifierKt.materializeModifier(mComposer, chartModifier);
            mComposer.startReusableNode();
            if (mComposer.getInserting()) {
                mComposer.createNode(constructor);
            } else {
                mComposer.useNode();
            }
            ComposerUtils.set(chartRow, setMeasurePolicy, mComposer);
            ComposerUtils.set(localMap6, setLocalMap, mComposer);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash6, mComposer, setKeyHash, mComposer, onDeactivatedCheck);
            ComposerUtils.set(materialized6, setModifier, mComposer);
            // The blue delivery bar is sync × 180 high. For example, a sync of 1 makes it the full
            // 180.
            Modifier deliveryBarHeight = SizeKt.height(companion,
                    ((Number) syncState.getValue()).floatValue() * chartHeight);
            float barWidth = 36;
            Modifier deliveryBar = SizeKt.width(deliveryBarHeight, barWidth);
            CompositionLocal colors = AccountTheme.LocalColors;
            androidx.compose.foundation.layout.BoxKt.Box(BorderKt.background(deliveryBar, ((ColorTheme) mComposer.consume(colors)).getBlue500_0d7_KjU(),
                    Corners.rounded(smallSpace, smallSpace, 0.0F, 0.0F, 12)), mComposer, 0);
            // The orange bar is relativeExpensesHeight × sync × 180 high. For example, 0.4 × 1 ×
            // 180 = 72, so it stands lower than the delivery bar by the same ratio.
            float syncValue = ((Number) syncState.getValue()).floatValue();
            androidx.compose.foundation.layout.BoxKt.Box(BorderKt.background(SizeKt.width(SizeKt.height(companion,
                    formatted.getRelativeExpensesHeight() * syncValue * chartHeight), barWidth),
                    ((ColorTheme) mComposer.consume(colors)).getOrange700_0d7_KjU(),
                    Corners.rounded(smallSpace, smallSpace, 0.0F, 0.0F, 12)), mComposer, 0);
            // Closes the chart row, so the right box that follows is again a child of the outer
            // row.
            mComposer.endNode();
            if (!(1.0F > 0.0)) {
                WeightValidator.requireFailed("invalid weight; must be greater than zero");
            }
            LayoutWeightElement rightWeight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            // The right box aligns its content to the bottom start. Inside it, a plain column
            // holds the centered subscription column and the footer image.
            MeasurePolicy rightBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomStart(), false);
            long keyHash7 = mComposer.getCompositeKeyHashCode();
            int compositeKeyHash7 = (int) (keyHash7 ^ keyHash7 >>> 32);
            CompositionLocalMap localMap7 = mComposer.getCurrentCompositionLocalMap();
            Modifier materialized7 = androidx.compose.ui.ComposedModifierKt.materializeModifier(mComposer, rightWeight);
            mComposer.startReusableNode();
            if (mComposer.getInserting()) {
                mComposer.createNode(constructor);
            } else {
                mComposer.useNode();
            }
            ComposerUtils.set(rightBoxPolicy, setMeasurePolicy, mComposer);
            ComposerUtils.set(localMap7, setLocalMap, mComposer);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash7, mComposer, setKeyHash, mComposer, onDeactivatedCheck);
            ComposerUtils.set(materialized7, setModifier, mComposer);
            MeasurePolicy rightColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), mComposer, 0);
            long keyHash8 = mComposer.getCompositeKeyHashCode();
            int compositeKeyHash8 = (int) (keyHash8 ^ keyHash8 >>> 32);
            CompositionLocalMap localMap8 = mComposer.getCurrentCompositionLocalMap();
            Modifier materialized8 = androidx.compose.ui.ComposedModifierKt.materializeModifier(mComposer, companion);
            mComposer.startReusableNode();
            if (mComposer.getInserting()) {
                mComposer.createNode(constructor);
            } else {
                mComposer.useNode();
            }
            ComposerUtils.set(rightColumn, setMeasurePolicy, mComposer);
            ComposerUtils.set(localMap8, setLocalMap, mComposer);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash8, mComposer, setKeyHash, mComposer, onDeactivatedCheck);
            ComposerUtils.set(materialized8, setModifier, mComposer);
            MeasurePolicy subscriptionColumn = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(space), endAlignment, mComposer, 54);
            long keyHash9 = mComposer.getCompositeKeyHashCode();
            int compositeKeyHash9 = (int) (keyHash9 ^ keyHash9 >>> 32);
            CompositionLocalMap localMap9 = mComposer.getCurrentCompositionLocalMap();
            Modifier materialized9 = androidx.compose.ui.ComposedModifierKt.materializeModifier(mComposer, companion);
            mComposer.startReusableNode();
            if (mComposer.getInserting()) {
                mComposer.createNode(constructor);
            } else {
                mComposer.useNode();
            }
            ComposerUtils.set(subscriptionColumn, setMeasurePolicy, mComposer);
            ComposerUtils.set(localMap9, setLocalMap, mComposer);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash9, mComposer, setKeyHash, mComposer, onDeactivatedCheck);
            ComposerUtils.set(materialized9, setModifier, mComposer);
            MeasurePolicy subscriptionRow = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(layout.Arrangement.spacedBy(smallSpace), centerVertically, mComposer, 54);
            long keyHash10 = mComposer.getCompositeKeyHashCode();
            int compositeKeyHash10 = (int) (keyHash10 ^ keyHash10 >>> 32);
            CompositionLocalMap localMap10 = mComposer.getCurrentCompositionLocalMap();
            Modifier materialized10 = androidx.compose.ui.ComposedModifierKt.materializeModifier(mComposer, companion);
            mComposer.startReusableNode();
            if (mComposer.getInserting()) {
                mComposer.createNode(constructor);
            } else {
                mComposer.useNode();
            }
            ComposerUtils.set(subscriptionRow, setMeasurePolicy, mComposer);
            ComposerUtils.set(localMap10, setLocalMap, mComposer);
            NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash10, mComposer, setKeyHash, mComposer, onDeactivatedCheck);
            ComposerUtils.set(materialized10, setModifier, mComposer);
            // The subscription icon uses the same 40 × 30 size as the delivery icon but is tinted
            // orange to match the expenses bar.
            Modifier subscriptionIconSize = SizeKt.height(SizeKt.width(companion, iconWidth), iconHeight);
            androidx.compose.foundation.ImageKt.Image(PainterResources.painter(DrawableResources.SUBSCRIPTION_ICON.getResId(), mComposer, 0), null,
                    subscriptionIconSize, null, null, 0.0F,
                    TintFilters.tint(((ColorTheme) mComposer.consume(colors)).getOrange700_0d7_KjU()), mComposer, 440, 56);
            OblaVelPotentialSavingsInfo calmeVanPotentialSavingInfo1 = formatted.getData()
                    .getCalmeVanPotentialSavingInfo();
            // The subscription price falls back to 0 when the info is missing. It is scaled by the
            // sync State and truncated exactly like the delivery price.
            float calmeVanPrice = calmeVanPotentialSavingInfo1 != null
                    ? calmeVanPotentialSavingInfo1.getCalmeVanPrice() : 0;
            TextCalls.Text(UtilityFunctions.withSuffix(
                    (int) (((Number) syncState.getValue()).floatValue() * calmeVanPrice), ",-"), null,
                    ((ColorTheme) mComposer.consume(colors)).getOrange700_0d7_KjU(), null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, ((AlzaTextTypography) mComposer.consume(typography)).getHeadline2Bold(), mComposer, 0, 0,
                    131066);
            // Closes the subscription row. The label that follows is placed below it in the
            // centered column.
            mComposer.endNode();
            String subscriptionLabel = StringResources.resolve(PromoStrings.subscriptionPriceLabel, mComposer);
            long orange700_0d7_KjU = ((ColorTheme) mComposer.consume(colors)).getOrange700_0d7_KjU();
            TextStyle body1Regular1 = ((AlzaTextTypography) mComposer.consume(typography)).getBody1Regular();
            TextCalls.Text(subscriptionLabel, null, orange700_0d7_KjU, null, 0L, null, null, 0L, null, new TextAlign(3), 0L,
                    0, false, 0, 0, null, body1Regular1, mComposer, 0, 0, 130042);
            // Closes the centered subscription column, so the spacer and footer image land in the
            // right box's plain column.
            mComposer.endNode();
            QualifierFactory.VerticalSpace(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, space, mComposer, 54);
            // The footer image width scales with the graph State in the same way as the header,
            // for example 0.5 × 80 = 40, and its height is fixed at 50.
            Modifier footerSize = SizeKt.height(
                    SizeKt.width(companion, ((Number) graphState.getValue()).floatValue() * imageWidth), 50);
            androidx.compose.foundation.ImageKt.Image(PainterResources.painter(DrawableResources.SAVINGS_FOOTER_IMAGE.getResId(), mComposer, 0), null,
                    footerSize, null, null, 0.0F,
                    TintFilters.tint(((ColorTheme) mComposer.consume(colors)).getOrange700_0d7_KjU()), mComposer, 56, 56);
            // Closes the right column, the right box and the outer row. These are the three nodes
            // still open at this point.
            GroupHelpers.endNodes(mComposer, true, true, true);
        } else {
            mComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Wraps the composable content from third in a box whose layout changes are reported through a
     * callback into the State in second. The modifier in first is the base for the box.
     */
    private final Object announcementBottomSheet(Object obj, Object obj2) {
        Modifier modifier = (Modifier) this.first;
        State state = (State) this.second;
        ComposableLambda content = (ComposableLambda) this.third;
        Composer composer = (Composer) obj;
        int changedFlags1 = (Integer) obj2;
        boolean notSkipped = (changedFlags1 & 3) != 2;
        Composer changed = (Composer) composer;
        if (changed.shouldExecute(notSkipped, changedFlags1 & 1)) {
            Object callback = changed.rememberedValue();
            // The layout callback is remembered with no key, so it keeps the State it captured on
            // the first composition even if a different State is later placed in second.
            if (callback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                callback = new StateUpdateCallback(state, 7);
                changed.updateRememberedValue(callback);
            }
            Modifier layoutModifier = LayoutCallbacks.onLayoutChanged(modifier, (Function1) callback);
            // The box aligns children to the top start and is asked to pass its minimum
            // constraints down to them, so the content is at least as large as the box's minimum
            // size.
            MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), true);
            // emit the box node
            long keyHash = changed.getCompositeKeyHashCode();
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = changed.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(changed, layoutModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
            Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            changed.startReusableNode();
            if (changed.getInserting()) {
                changed.createNode(constructor);
            } else {
                changed.useNode();
            }
            ComposerUtils.set(boxPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), changed);
            ComposerUtils.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), changed);
            ComposerUtils.setCompositeKeyHash(changed, compositeKeyHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), changed);
            ComposerUtils.set(materialized, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), changed);
            // The content lambda is composed while the box node is open, so what it emits becomes
            // the box's children.
            UtilityFunctions.invokeContent(0, content, changed, true);
        } else {
            changed.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

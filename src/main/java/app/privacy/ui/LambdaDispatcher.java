/*
 * Packs up to four captured values and an integer selector into one Function2 that Compose calls
 * as a composable lambda, passing a Composer and the changed flags boxed as an Integer. invoke
 * switches on selector, casts the four Object fields to the types that case needs, and then does
 * one of two things. Most cases hand the values to one composable. Cases 0, 20, 24 and 28 instead
 * build their layout and remembered callbacks inline. The constructors differ in which argument
 * lands in which field, so the selector and the argument order chosen at construction must match
 * the casts of the chosen case. A mismatch only shows up as a ClassCastException when invoke first
 * runs.
 */
package app.privacy.ui;

import app.productdetail.ui.ActionDispatcher;

import kotlinx.coroutines.flow.StateFlow;

import appactions.ActionButton;

import app.b2b.sideeffect.AttachmentsHolder;

import cart.content.ui.CartContentKt;
import cart.content.ui.CartContentScreen;
import cart.CartRowsKt;
import cart.content.ui.CartSectionsKt;
import cart.content.ui.ComposableContentLambda;
import cart.content.ui.UsedProductDialogKt;

import chips.BadgeStyle;
import chips.ChipComposables;

import app.theme.color.ColorTheme;

import app.ui.compose6.ConfirmOrderComposables;

import app.courier.map.CourierMapKt;

import cz.pridador.base.api.cart.content.api.model.data.CartItem;
import cz.pridador.base.api.cart.content.api.model.data.UsedProductDialogInfo;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.api.catalog.navigation.model.data.AlzaPriceInfo;
import cz.pridador.base.api.catalog.navigation.model.data.CompetitionPriceInfo;
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct;
import cz.pridador.base.api.web.navigation.model.WebParams;
import cz.pridador.base.cart.content.model.data.CardContentButtonsInfo;
import cz.pridador.base.lib.account.model.privacy.data.PrivacyServiceInfo;
import cz.pridador.base.lib.b2b.model.confirm.data.ConfirmOrder;
import cz.pridador.base.lib.b2b.viewmodel.confirm.B2bConfirmOrderViewModel;
import cz.pridador.base.lib.b2b.viewmodel.dalvavio.B2bAddDalvaVioViewModel;
import cz.pridador.base.lib.catalog.model.param.data.CityBranch;
import cz.pridador.base.lib.catalog.model.param.data.FilterCheckable;
import cz.pridador.base.lib.catalog.model.param.data.WearTypeItem;
import cz.pridador.base.lib.catalog.model.product.data.ProductListItem;
import cz.pridador.base.lib.catalog.viewmodel.search.SearchSuggestViewModel;
import cz.pridador.base.lib.courier.tracking.viewmodel.CourierTrackingMapViewModel;
import cz.pridador.base.lib.detail.misc.model.data.verifieduserpayment.VerifiedUserPaymentFailedFormatted;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.action.model.data.AppAction;

import expandables.ComposerLambda;

import app.ui2.gb_2;

import app.screen.FeedbackSectionContentKt;

import app.catalog.param.BranchCards;
import app.catalog.param.ParamFilterUiKt;

import app.cache.MappedFlow;

import focus.FocusChangeLambda;

import app.util.t8_2;

import i1.f0_2;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import l4.f1_2;

import listcontrols.ListControlsKt;

import app.mvi.BaseViewModel;
import app.mvi.DataHolder;

import androidx.compose.ui.Modifier;

import app.catalog.screen.PriceInfoKt;

import productlist.IntentAction;
import app.catalog.ui.ProductItemContent;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import layout.PaddingKt;
import androidx.compose.foundation.layout.LayoutWeightElement;

import app.resource.LocalizedText;

import app.obroren.GalsaLixComposablesKt;
import app.obroren.DisclaimerScreens;
import app.obroren.VerifiedPaymentKt;
import app.obroren.WebNavigationKt;

import search.IntentCallback;
import app.search.suggest.SearchComposeKt;

import searchbar.SearchFocusState;

import sections.SectionHeaderKt;

import app.coroutines2.SwitchLambda;

import selectors.StateSelector;

import resources.StringResources;

import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import app.ui.compose2.WebViewStateAction;

import app.cart.collect.f6_2;
import app.cart.collect.TextCalls;
import app.cart.collect.p6_2;

import dalvavio.ApplicationHolder;

import androidx.compose.ui.text.TextStyle;

import kotlinx.coroutines.CoroutineScope;
import xe1.j1_2;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.State;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;

// Composable lambda that runs one of several bodies, chosen by the selector.
public final class LambdaDispatcher implements Function2 {

    /**
     * Captured value whose type and role depend on selector: case 1 reads it as a Modifier, case 2
     * as a ConfirmOrder, case 28 as a PagerState. Like the other three fields it is final and is
     * cast only inside the matching case, so every recomposition sees the same captured value.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Picks the switch case in invoke. Values 0 through 28 each have their own case. Any other
     * value, negative ones included, falls to default, which renders SectionHeader.
     */
    public final int selector;

    /**
     * Fixes selector to 16, the DalvaVioContent case. It stores the State in third and the
     * AttachmentsHolder in second, the reverse of the parameter order, because case 16 reads them
     * from those fields. The trailing int is not stored.
     */
    public LambdaDispatcher(B2bAddDalvaVioViewModel viewModel, State animatedState, AttachmentsHolder attachmentsHolder, Function0 showDialog, int ignored) {
        this.selector = 16;
        this.first = viewModel;
        this.second = attachmentsHolder;
        this.third = animatedState;
        this.fourth = showDialog;
    }

    /**
     * Always returns Unit. Delegating cases do not forward flags; they pass their own constant
     * through updateChangedFlags. Cases 0, 20, 24 and 28 read flags to decide whether their body
     * may be skipped.
     */
    @Override
    public final Object invoke(Object composer, Object flags) {
        Modifier.Companion modifier = Modifier.Companion;
        // This is the sentinel that rememberedValue returns when nothing has been stored yet in
        // the current slot. Each remember block below compares against it so that its object is
        // created on first composition.
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;

        switch (this.selector) {
            // Expandable row: a full-width column holding a clickable header row, made of a label
            // and a rotating arrow, followed by content built from info and function0.
            case 0: {
                // first must hold a Boolean. It is both the target of the remembered toggle and
                // the value read later as the visibility input for the content under the header.
                MutableState composeState = (MutableState) this.first;
                PrivacyServiceInfo info = (PrivacyServiceInfo) this.second;
                // third must hold a Number; its float value becomes the arrow's rotation argument.
                State animatedState = (State) this.third;
                Function0 function0 = (Function0) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int changed = (Integer) flags;
                Composer composerImpl = (Composer) c;
                // Low two bits of changed equal to 2 mean the caller reports no change and does
                // not force the group, so Compose may skip it. For example, changed = 2 gives 2 &
                // 3 = 2, the first argument is false and skipToGroupEnd keeps the previous output.
                // changed = 3 gives 3, so the body runs.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    MeasurePolicy columnMeasurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    long counter1 = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XOR of its high and low
                    // halves, as Long.hashCode does. For example, 0x0000000100000002 gives 1 ^ 2 =
                    // 3.
                    int compositeKeyHash = (int) (counter1 ^ (counter1 >>> 32));
                    CompositionLocalMap scope1 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Opens the column node. A node is created only while the composer is
                    // inserting, that is, on first composition of this slot. Otherwise the
                    // existing node is reused and the setters below only update it.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node is configured in the order measure policy, composition locals,
                    // composite key hash, reconcile, modifier. The row below repeats the same
                    // order with these same setter references, so they are fetched once here.
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(columnMeasurePolicy, setMeasurePolicy, composerImpl);
                    kotlin.jvm.functions.Function2 setResolvedLocal = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(scope1, setResolvedLocal, composerImpl);
                    Integer hash = compositeKeyHash;
                    kotlin.jvm.functions.Function2 setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUtils.setCompositeKeyHash(composerImpl, hash, setCompositeKeyHash);
                    kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerUtils.reconcile(initNode, composerImpl);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(materializedModifier, setModifier, composerImpl);
                    androidx.compose.ui.Alignment.Vertical alignmentKey = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    // Remembered without keys, so the WebViewStateAction wrapping composeState is
                    // built on first composition and then reused on every later pass.
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (rememberedValue == empty) {
                        rememberedValue = new WebViewStateAction(composeState, 13);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    Function0 toggle = (Function0) rememberedValue;
                    State animatedState2 = composeState;
                    // The row modifier is made clickable with toggle as its handler, then padded,
                    // then chained with p6_2.a through h, and it becomes the header row's
                    // modifier.
                    Modifier paddedModifier = PaddingKt.padding(foundation.BorderKt.clickable(rowModifier, toggle, null, false, 15), 16, 4);
                    l4.m_2 textLocal = f6_2.a;
                    Modifier rowModifier2 = paddedModifier.h(p6_2.a);
                    // Row children start at the left edge and are centered vertically, so the
                    // label and arrow line up whatever their heights.
                    MeasurePolicy rowMeasurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignmentKey, composerImpl, 48);
                    long counter2 = composerImpl.getCompositeKeyHashCode();
                    int compositeKeyHash2 = (int) (counter2 ^ (counter2 >>> 32));
                    CompositionLocalMap scope2 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier2);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(rowMeasurePolicy, setMeasurePolicy, composerImpl);
                    ComposerUtils.set(scope2, setResolvedLocal, composerImpl);
                    // Receives the row's hash together with the same hash setter and initNode that
                    // the column passed to its two separate calls. The hash and reconcile steps
                    // therefore happen in the same position as for the column.
                    foundation.NodeHashUpdater.updateCompositeKeyHash(compositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, initNode);
                    ComposerUtils.set(materializedModifier2, setModifier, composerImpl);
                    // Label text comes from info.getLabel() resolved through the composer. Style
                    // and color are read from the typography and color composition locals, so a
                    // theme change recomposes this text.
                    String labelText = StringResources.resolveText(info.getLabel(), composerImpl);
                    TextStyle style = ((AlzaTextTypography) composerImpl.consume(ThemeTypographyKey.LocalTypography)).getBody1Medium();
                    ProvidableCompositionLocal colorsLocal = AccountTheme.LocalColors;
                    long textColor = ((ColorTheme) composerImpl.consume(colorsLocal)).getText().getPrimary();
                    // Weight 1 with fill makes the label take the row width left over after the
                    // arrow, which pushes the arrow to the end. With this constant 1.0 the
                    // positivity check below never throws.
                    float weight = 1.0f;
                    if (!(weight > 0.0d)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Only the label, the weight modifier, the color and the style carry values
                    // here; the other arguments are zeros and nulls.
                    TextCalls.Text(labelText, new LayoutWeightElement(weight, true), textColor, null,
                            0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131064);
                    // Reading third's value during composition subscribes this scope, so each new
                    // angle recomposes the arrow. The angle is applied to the plain modifier
                    // through fe.n1_2.b.
                    float arrowAngle = ((Number) animatedState.getValue()).floatValue();
                    Modifier arrowModifier = fe.n1_2.b(modifier, arrowAngle);
                    androidx.compose.ui.graphics.vector.ImageVector icon = t8_2.a();
                    long arrowColor = ((ColorTheme) composerImpl.consume(colorsLocal)).getText().getPrimary();
                    androidx.compose.foundation.ImageKt.Image(icon, null, arrowModifier, null, null, 0.0F, app.cart.collect.FoundationCalls.tint(arrowColor, 5), composerImpl, 48, 56);
                    // Closes the row. The second endNode below closes the column, so the two calls
                    // must stay in this order and pair with the two startReusableNode calls.
                    composerImpl.endNode();
                    // first is read as a Boolean and passed, with a composable lambda over info
                    // and function0, to f0_2.f. The lambda sits inside the column after the header
                    // row.
                    Boolean bool = (Boolean) animatedState2.getValue();
                    f0_2.f(bool, null, null, null, null,
                            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl,
                                    553671479, true,
                                    new ComposerLambda(info, 26, function0)), composerImpl, 1572870, 30);
                    composerImpl.endNode();
                } else {
                    // Skip path: the group's previous output is kept as it is.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Delegates to AppActionButton with the four fields in stored order, passing 385
            // through updateChangedFlags instead of the 1 used by most cases.
            case 1: {
                Modifier modifier2 = (Modifier) this.first;
                AppAction appAction = (AppAction) this.second;
                String colorString = (String) this.third;
                Function1 navigation = (Function1) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ActionButton.AppActionButton(modifier2, appAction, colorString, navigation, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(385));
                return unit;
            }
            // Confirmation content for a B2B order. The view model comes from fourth and both
            // strings from second and third, in the order ConfirmOrderContent expects.
            case 2: {
                ConfirmOrder confirmOrder = (ConfirmOrder) this.first;
                String confirmOrderTitle = (String) this.second;
                String buttonLabel = (String) this.third;
                B2bConfirmOrderViewModel viewModel2 = (B2bConfirmOrderViewModel) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ConfirmOrderComposables.ConfirmOrderContent(confirmOrder, confirmOrderTitle, buttonLabel, viewModel2, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Web content: the URL and WebParams come from first and second, and the two Function1
            // callbacks from third and fourth.
            case 3: {
                String url = (String) this.first;
                WebParams webParams = (WebParams) this.second;
                Function1 onNavigate = (Function1) this.third;
                Function1 onExternalIntent = (Function1) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                WebNavigationKt.WebContent(url, webParams, onNavigate, onExternalIntent, c,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Message content. Three strings and one Function0 are passed straight through in
            // field order.
            case 4: {
                String title = (String) this.first;
                String subject = (String) this.second;
                String body = (String) this.third;
                Function0 onSend = (Function0) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                GalsaLixComposablesKt.MessageContent(title, subject, body, onSend, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // onDecline comes from fourth, while second and third feed the next two parameters.
            // The constructor that stores its second argument in fourth and its third in second
            // produces this layout.
            case 5: {
                DataHolder dataHolder = (DataHolder) this.first;
                Function0 onDecline = (Function0) this.fourth;
                Function0 onAlreadyPersonalized = (Function0) this.second;
                Function0 onConfirm = (Function0) this.third;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                DisclaimerScreens.DisclaimerContent(dataHolder, onDecline, onAlreadyPersonalized, onConfirm, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Payment-failed content. Two Function1 callbacks and one Function0 dismissal are read
            // in plain field order.
            case 6: {
                VerifiedUserPaymentFailedFormatted formatted = (VerifiedUserPaymentFailedFormatted) this.first;
                Function1 verifyPerson = (Function1) this.second;
                Function1 openAge = (Function1) this.third;
                Function0 onDismiss = (Function0) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                VerifiedPaymentKt.PaymentFailedContent(formatted, verifyPerson, openAge, onDismiss, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Decrement comes from fourth and increment from third. This matches the constructor
            // that stores its third argument in fourth and its fourth in third.
            case 7: {
                Modifier rootModifier = (Modifier) this.first;
                ProductEntity entity = (ProductEntity) this.second;
                Function0 onDecrement = (Function0) this.fourth;
                Function0 onIncrement = (Function0) this.third;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                CartSectionsKt.ProductQuantityRow(rootModifier, entity, onDecrement, onIncrement, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Shopping-list row. fourth feeds the first callback, and second and third feed the
            // next two, the same layout as case 5.
            case 8: {
                ShoppingListProduct item = (ShoppingListProduct) this.first;
                Function0 onMoreClick = (Function0) this.fourth;
                Function0 onBuyClick = (Function0) this.second;
                Function0 onVerifiedUserClick = (Function0) this.third;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                CartSectionsKt.ShoppingListProductRow(item, onMoreClick, onBuyClick, onVerifiedUserClick, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Cart item content. Two Function2 callbacks and one Function1 are read in plain field
            // order.
            case 9: {
                CartItem data = (CartItem) this.first;
                Function2 onCardClick = (Function2) this.second;
                Function2 onRemove = (Function2) this.third;
                Function1 onCollectionClick = (Function1) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                CartContentKt.CartItemContent(data, onCardClick, onRemove, onCollectionClick, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Same field layout as case 7, with a CartItem in place of a ProductEntity: fourth is
            // the decrement callback and third the increment callback.
            case 10: {
                Modifier rootModifier = (Modifier) this.first;
                CartItem cartItem = (CartItem) this.second;
                Function0 onDecrement = (Function0) this.fourth;
                Function0 onIncrement = (Function0) this.third;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                CartContentKt.CartItemQuantity(rootModifier, cartItem, onDecrement, onIncrement, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Content buttons. onRemoved is read from fourth and passed before the third-field
            // callback.
            case 11: {
                Modifier modifier3 = (Modifier) this.first;
                CardContentButtonsInfo buttonsInfo = (CardContentButtonsInfo) this.second;
                Function0 onRemoved = (Function0) this.fourth;
                Function0 onTopButtonClick = (Function0) this.third;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                CartContentScreen.ContentButtons(modifier3, buttonsInfo, onRemoved, onTopButtonClick, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Labeled button row. The modifier, two strings and the confirm callback are read in
            // plain field order.
            case 12: {
                Modifier modifier4 = (Modifier) this.first;
                String itemKey = (String) this.second;
                String buttonLabel2 = (String) this.third;
                Function0 onConfirmOrder = (Function0) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                CartSectionsKt.LabeledButtonRow(modifier4, itemKey, buttonLabel2, onConfirmOrder, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // The three composable lambdas are passed as slots to TitledRow, which renders them.
            case 13: {
                String title2 = (String) this.first;
                androidx.compose.runtime.internal.ComposableLambda icon2 = (androidx.compose.runtime.internal.ComposableLambda) this.second;
                androidx.compose.runtime.internal.ComposableLambda trailingContent = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                androidx.compose.runtime.internal.ComposableLambda action = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // This flag value differs from the usual androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1). Keep it tied to TitledRow.
                CartRowsKt.TitledRow(title2, icon2, trailingContent, action, c,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(3511));
                return unit;
            }
            // Footer row. A Function1 and three strings are passed in plain field order.
            case 14: {
                Function1 titleAppData = (Function1) this.first;
                String checkSsocState = (String) this.second;
                String footerText = (String) this.third;
                String versionText = (String) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                CartRowsKt.FooterRow(titleAppData, checkSsocState, footerText, versionText, c,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Used-product dialog: the dismiss Function0 comes from fourth and the Function1 from
            // third, the same layout as case 7.
            case 15: {
                UsedProductDialogInfo item3 = (UsedProductDialogInfo) this.first;
                Function1 onUsedProductsClick = (Function1) this.second;
                Function0 onDismiss2 = (Function0) this.fourth;
                Function1 onOpenIntercept = (Function1) this.third;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                UsedProductDialogKt.UsedProductDialog(item3, onUsedProductsClick, onDismiss2, onOpenIntercept, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Reads exactly the fields the selector-16 constructor fills.
            case 16: {
                B2bAddDalvaVioViewModel viewModel4 = (B2bAddDalvaVioViewModel) this.first;
                State showThanksDialog = (State) this.third;
                AttachmentsHolder filesHolder = (AttachmentsHolder) this.second;
                Function0 dismissDialog = (Function0) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ApplicationHolder.DalvaVioContent(viewModel4, showThanksDialog, filesHolder, dismissDialog, c,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Price info: the two price objects of the same type come from first and third, with
            // the competition info between them from second.
            case 17: {
                AlzaPriceInfo alzaPriceInfo = (AlzaPriceInfo) this.first;
                CompetitionPriceInfo competitionPriceInfo = (CompetitionPriceInfo) this.second;
                AlzaPriceInfo additionalAlzaPriceInfo = (AlzaPriceInfo) this.third;
                Function1 onPriceCompetitionClick = (Function1) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                PriceInfoKt.PriceInfo(alzaPriceInfo, competitionPriceInfo, additionalAlzaPriceInfo,
                                onPriceCompetitionClick, c, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Branch card: onAddToStore comes from fourth and onStoreDetail from third.
            case 18: {
                r1.v2_2 branchCardsState = (r1.v2_2) this.first;
                CityBranch branch = (CityBranch) this.second;
                Function0 onAddToStore = (Function0) this.fourth;
                Function1 onStoreDetail = (Function1) this.third;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                BranchCards.BranchCard(branchCardsState, branch, onAddToStore, onStoreDetail, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Checkable filter. The modifier, filter data, title and click callback are read in
            // plain field order.
            case 19: {
                Modifier modifier5 = (Modifier) this.first;
                FilterCheckable subcategories = (FilterCheckable) this.second;
                String title3 = (String) this.third;
                Function1 onSubcategoryClick = (Function1) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ParamFilterUiKt.CheckableFilter(modifier5, subcategories, title3, onSubcategoryClick, c,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Selectable chip for one wear type, placed in a row and followed by its description
            // when one exists. The search text in second decides the highlighted part of the
            // title.
            case 20: {
                WearTypeItem item2 = (WearTypeItem) this.first;
                String singleSelect = (String) this.second;
                Function2 onWearTypeSelected = (Function2) this.third;
                List selectedWearTypes = (List) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int changed = (Integer) flags;
                Composer composerImpl = (Composer) c;
                // Same skip rule as case 0: low bits equal to 2 let the composer reuse the
                // previous output.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.ui.Alignment.Vertical alignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowMeasurePolicy3 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, composerImpl, 48);
                    long counter3 = composerImpl.getCompositeKeyHashCode();
                    int compositeKeyHash3 = (int) (counter3 ^ (counter3 >>> 32));
                    CompositionLocalMap scope3 = composerImpl.getCurrentCompositionLocalMap();
                    // The row uses the bare Modifier rather than a captured one, so it takes its
                    // size from its children.
                    Modifier materializedModifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    kotlin.jvm.functions.Function0 ctor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(ctor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(rowMeasurePolicy3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    ComposerUtils.set(scope3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                    ComposerUtils.setCompositeKeyHash(composerImpl, compositeKeyHash3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                    ComposerUtils.set(materializedModifier3, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);

                    // Resolves the wear type's title. highlightTitle receives the theme's yellow
                    // color, that title and the string in second, and returns the AnnotatedString
                    // shown in the chip.
                    String title4 = StringResources.resolveText(item2.getWearType().getTitle(), composerImpl);
                    long yellow = ((ColorTheme) composerImpl.consume(AccountTheme.LocalColors)).getYellow100_0d7_KjU();
                    androidx.compose.ui.text.AnnotatedString highlightedTitle = ParamFilterUiKt.highlightTitle(yellow, title4, singleSelect);

                    BadgeStyle badgeStyle = new BadgeStyle(highlightedTitle);
                    boolean selected = item2.isSelected();
                    // Bitwise | rather than || makes every changed call run and record its input
                    // in its slot. Short-circuiting would skip the later comparisons and leave
                    // their stored values stale.
                    boolean inputsChanged = composerImpl.changed(onWearTypeSelected) | composerImpl.changedInstance(selectedWearTypes)
                            | composerImpl.changed(item2);
                    Object onClick = composerImpl.rememberedValue();
                    // Rebuilt on first composition or when any of the three inputs changed;
                    // otherwise the chip gets the same SwitchLambda instance back.
                    if (inputsChanged || onClick == empty) {
                        onClick = new SwitchLambda(onWearTypeSelected, selectedWearTypes, item2, 5);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // The selected state comes straight from item2, and the remembered
                    // SwitchLambda is the click handler.
                    ChipComposables.SelectableChip(null, badgeStyle, selected, false, false, null, null, null, null, null, false,
                            (Function1) onClick, composerImpl, 0, 0, 2041);

                    LocalizedText description = item2.getWearType().getDescription();
                    String description2;
                    // A null description opens and closes an empty replace group with its own key,
                    // so this spot still holds a group. The non-null branch goes through j1_2.m
                    // with a different key.
                    if (description == null) {
                        composerImpl.startReplaceGroup(734138427);
                        composerImpl.endReplaceGroup();
                        description2 = null;
                    } else {
                        description2 = j1_2.m(composerImpl, 1409155206, description, composerImpl, false);
                    }

                    // Separate keys for the two branches let the composer tell them apart when the
                    // description switches between null and present. The shared endReplaceGroup
                    // after the if closes whichever group was opened.
                    if (description2 == null) {
                        composerImpl.startReplaceGroup(734174821);
                    } else {
                        composerImpl.startReplaceGroup(734174822);
                        // Only when a description exists, gb_2.a receives a composable lambda
                        // built from item2 and the description string.
                        gb_2.a(null, 0L, null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 640778661, true, new ComposableContentLambda(item2, 15, description2)),
                                composerImpl, 24576, 15);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the row opened by startReusableNode above.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }

                return unit;
            }
            case 21: {
                Modifier modifier6 = (Modifier) this.first;
                List products = (List) this.second;
                String title5 = (String) this.third;
                Function2 onSelect = (Function2) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ParamFilterUiKt.ListFilter(modifier6, products, title5, onSelect, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 22: {
                Modifier modifier7 = (Modifier) this.first;
                CityBranch.City city2 = (CityBranch.City) this.second;
                String title6 = (String) this.third;
                Function1 onActiveChange = (Function1) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ParamFilterUiKt.CityFilter(modifier7, city2, title6, onActiveChange, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            case 23: {
                ProductListItem item4 = (ProductListItem) this.first;
                Function1 onFavoriteClick = (Function1) this.second;
                Function1 onClick = (Function1) this.third;
                Function1 onCartClick = (Function1) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                ProductItemContent.ProductItem(item4, onFavoriteClick, onClick, onCartClick, c,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Search bar wired to the view model's shared state. It reads two mapped values from
            // that state and sends user actions through the intent dispatcher in fourth.
            case 24: {
                SearchFocusState searchState = (SearchFocusState) this.first;
                BaseViewModel viewModel5 = (SearchSuggestViewModel) this.second;
                String searchHint = (String) this.third;
                Function1 intentDispatcher = (Function1) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int changed = (Integer) flags;
                Composer composerImpl = (Composer) c;
                // Same skip rule as the other inline cases.
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // m_2.A is applied to the plain modifier, and f1_2.e then attaches the
                    // remembered focus callback to the result.
                    Modifier paddedModifier = m_2.A(modifier);
                    // The focus callback is rebuilt whenever searchState is a different instance,
                    // so it always wraps the holder currently captured in first.
                    boolean stateChanged = composerImpl.changedInstance(searchState);
                    Object focusCallback = composerImpl.rememberedValue();
                    if (stateChanged || focusCallback == empty) {
                        focusCallback = new FocusChangeLambda(searchState, 2);
                        composerImpl.updateRememberedValue(focusCallback);
                    }
                    Modifier focusModifier = f1_2.e(paddedModifier, (Function1) focusCallback);

                    // Both mapped flows are remembered without keys, so each wraps the sharedState
                    // seen on first composition. One pairs StateSelector 13 with it and the other
                    // StateSelector 14.
                    StateFlow query = viewModel5.sharedState;
                    Object queryFlow = composerImpl.rememberedValue();
                    if (queryFlow == empty) {
                        StateSelector querySelector = new StateSelector(13);
                        queryFlow = new MappedFlow(querySelector, query);
                        composerImpl.updateRememberedValue(queryFlow);
                    }
                    // The returned State is read at once, so this scope recomposes on each new
                    // value. Collection follows the default lifecycle owner.
                    String queryText = (String) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((StateFlow) queryFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
                    // A null query falls back to the hint from third. For example, a null first
                    // value shows searchHint, while an empty string is not null and is shown as it
                    // is.
                    String displayQuery = queryText != null ? queryText : searchHint;

                    StateFlow showList = viewModel5.sharedState;
                    Object showListFlow = composerImpl.rememberedValue();
                    if (showListFlow == empty) {
                        StateSelector showListSelector = new StateSelector(14);
                        showListFlow = new MappedFlow(showListSelector, showList);
                        composerImpl.updateRememberedValue(showListFlow);
                    }
                    // The value is unboxed directly to boolean, so the mapped flow must not emit
                    // null here or the unboxing throws.
                    boolean showSuggestList = (Boolean) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((StateFlow) showListFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();

                    // The focus requester comes from the same searchState, so the bar and the
                    // focus callback refer to one holder.
                    androidx.compose.ui.focus.FocusRequester focusRequester = searchState.focusRequester;

                    // Each of the three callbacks is keyed only on intentDispatcher and calls
                    // changed in its own block, so each block compares against its own slot.
                    boolean goBackChanged = composerImpl.changed(intentDispatcher);
                    Object goBackCallback = composerImpl.rememberedValue();
                    if (goBackChanged || goBackCallback == empty) {
                        goBackCallback = new IntentCallback(intentDispatcher, 15);
                        composerImpl.updateRememberedValue(goBackCallback);
                    }
                    Function1 onGoBackClick = (Function1) goBackCallback;

                    boolean queryChanged = composerImpl.changed(intentDispatcher);
                    Object queryCallback = composerImpl.rememberedValue();
                    if (queryChanged || queryCallback == empty) {
                        queryCallback = new IntentCallback(intentDispatcher, 16);
                        composerImpl.updateRememberedValue(queryCallback);
                    }
                    Function1 onQueryChange = (Function1) queryCallback;

                    boolean clearChanged = composerImpl.changed(intentDispatcher);
                    Object clearCallback = composerImpl.rememberedValue();
                    if (clearChanged || clearCallback == empty) {
                        clearCallback = new IntentAction(intentDispatcher, 19);
                        composerImpl.updateRememberedValue(clearCallback);
                    }
                    // IntentCallback 15 is passed as the back handler, IntentCallback 16 as the
                    // query-change handler, and IntentAction 19 as the clear handler, in that
                    // parameter order.
                    SearchComposeKt.SearchBar(focusModifier, displayQuery, showSuggestList, focusRequester, onGoBackClick,
                            onQueryChange, (Function0) clearCallback, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Search content. A MappedFlow and three Function1 callbacks are passed in field
            // order.
            case 25: {
                MappedFlow state2 = (MappedFlow) this.first;
                Function1 onFocusChange = (Function1) this.second;
                Function1 onDoneClick = (Function1) this.third;
                Function1 dispatchIntent = (Function1) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                SearchComposeKt.SearchContent(state2, onFocusChange, onDoneClick, dispatchIntent, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Feedback section: the data holder and two Function1 callbacks come first, and the
            // send callback comes from fourth.
            case 26: {
                DataHolder feedbackData = (DataHolder) this.first;
                Function1 onTextChange = (Function1) this.second;
                Function1 onValueChange = (Function1) this.third;
                Function0 onSendFeedback = (Function0) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                FeedbackSectionContentKt.FeedbackSection(feedbackData, onTextChange, onValueChange, onSendFeedback, c,
                                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
            // Courier map: onChatClick comes from fourth and onCallClick2 from third, the same
            // layout as case 7.
            case 27: {
                CourierTrackingMapViewModel viewModel6 = (CourierTrackingMapViewModel) this.first;
                DataHolder mapData = (DataHolder) this.second;
                Function0 onChatClick = (Function0) this.fourth;
                Function0 onCallClick2 = (Function0) this.third;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // This flag value differs from the usual androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1). Keep it tied to CourierMap.
                CourierMapKt.CourierMap(viewModel6, mapData, onChatClick, onCallClick2, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(9));
                return unit;
            }
            // List control whose click handler needs the pager, both lazy list states and a
            // coroutine scope.
            case 28: {
                androidx.compose.foundation.pager.PagerState buttonRowState = (androidx.compose.foundation.pager.PagerState) this.first;
                androidx.compose.foundation.lazy.LazyListState comparisonGroup = (androidx.compose.foundation.lazy.LazyListState) this.second;
                CoroutineScope scope = (CoroutineScope) this.third;
                androidx.compose.foundation.lazy.LazyListState matrixState = (androidx.compose.foundation.lazy.LazyListState) this.fourth;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int changed = (Integer) flags;
                Composer composerImpl = (Composer) c;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // changed compares the pager and list states by equality and changedInstance
                    // compares the scope by identity. As in case 20, bitwise | keeps every
                    // comparison running.
                    boolean inputsChanged = composerImpl.changed(buttonRowState) | composerImpl.changed(comparisonGroup)
                            | composerImpl.changedInstance(scope) | composerImpl.changed(matrixState);
                    Object onClick = composerImpl.rememberedValue();
                    if (inputsChanged || onClick == empty) {
                        // Rebuilt when any of the four inputs changed or on first composition, so
                        // the dispatcher always holds the current states and scope.
                        onClick = new ActionDispatcher(buttonRowState, comparisonGroup, scope, matrixState);
                        composerImpl.updateRememberedValue(onClick);
                    }
                    // Only the pager state and the remembered click handler reach ListControl; the
                    // list states and scope are reached only through the handler.
                    ListControlsKt.ListControl(buttonRowState, (Function0) onClick, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for any selector outside 0 to 28. The first callback comes from fourth, the
            // second from second and the Function1 from third.
            default: {
                String sectionTitle = (String) this.first;
                Function0 onSortClick = (Function0) this.fourth;
                Function0 onFilterClick = (Function0) this.second;
                Function1 onLayoutChanged = (Function1) this.third;

                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                SectionHeaderKt.SectionHeader(sectionTitle, onSortClick, onFilterClick, onLayoutChanged, c,
                        androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            }
        }
    }

    /**
     * General form: each argument goes to the field of the same position.
     */
    public LambdaDispatcher(Object first, Object second, Object third, Object fourth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same mapping as above. The fifth int is not stored and only the last one sets selector.
     */
    public LambdaDispatcher(Object first, Object second, Object third, Object fourth, int ignored, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The third argument goes to fourth and the fourth argument to third. This suits cases that
     * read a Function0 from fourth and a callback from third, namely 7, 10, 11, 15, 18 and 27.
     */
    public LambdaDispatcher(Object first, Object second, Function0 fourth, Function third, int ignored, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The second argument goes to fourth, the third to second and the fourth to third. For
     * example, (title, sort, filter, layout, 0, 29) reaches default and calls SectionHeader(title,
     * sort, filter, layout). Cases 5 and 8 rely on the same layout.
     */
    public LambdaDispatcher(Object first, Function0 fourth, Function0 second, Function third, int ignored, int selector) {
        this.selector = selector;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

}

package app.privacy.ui;

import app.productdetail.ui.ActionDispatcher;

import app.flow3.k2_2;
import app.flow3.w1_2;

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

import flows.MappedStateFlow;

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

import n3.o_2;
import n3.r_2;

import app.catalog.screen.PriceInfoKt;

import productlist.IntentAction;
import app.catalog.ui.ProductItemContent;

import app.ui3.a0_2;
import app.ui3.c0_2;
import app.ui3.f2_2;
import app.ui3.h2_2;
import app.ui3.l2_2;
import app.ui3.m_2;
import app.ui3.n1_2;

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

import text.StringResources;

import theme.ColorLocals;
import theme.TypographyLocals;

import app.ui.compose2.WebViewStateAction;

import app.cart.collect.f6_2;
import app.cart.collect.kc_2;
import app.cart.collect.p6_2;

import dalvavio.ApplicationHolder;

import app.serialization.factory.o0_2;

import xe1.d0_2;
import xe1.j1_2;

import app.common4.m1_2;
import app.common4.p_2;
import app.common4.q_2;
import app.common4.u0_2;
import app.common4.v2_2;
import app.common4.w2_2;
import app.common4.y0_2;

// Composable lambda that runs one of several bodies, chosen by the selector.
public final class LambdaDispatcher implements Function2 {

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int selector;

    /**
     * Always builds selector 16. The holder goes into second and the animated state into third,
     * which is the reverse of the parameter order, and case 16 reads them back the same way. The
     * last int is not used.
     */
    public LambdaDispatcher(B2bAddDalvaVioViewModel viewModel, v2_2 animatedState, AttachmentsHolder attachmentsHolder, Function0 showDialog, int ignored) {
        this.selector = 16;
        this.first = viewModel;
        this.second = attachmentsHolder;
        this.third = animatedState;
        this.fourth = showDialog;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        o_2 modifier = o_2.a;
        u0_2 empty = z2.k_2.a;
        Unit unit = Unit.INSTANCE;

        // Each case casts the four slots to the types it expects. A LambdaDispatcher built with a
        // selector whose slot types don't match fails with a ClassCastException only when invoked,
        // not when constructed.
        switch (this.selector) {
            case 0: {
                y0_2 composeState = (y0_2) this.first;
                PrivacyServiceInfo info = (PrivacyServiceInfo) this.second;
                v2_2 animatedState = (v2_2) this.third;
                Function0 function0 = (Function0) this.fourth;

                z2.l c = (z2.l) composer;
                int changed = (Integer) flags;
                p_2 composerImpl = (p_2) c;
                // The low bits of the flags decide whether this body runs at all. When S returns
                // false, V() is called instead and nothing below is emitted for this pass.
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    r_2 columnModifier = l2_2.d(modifier, 1.0F);
                    c0_2 columnMeasurePolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0);
                    long counter1 = composerImpl.T;
                    // Folds the 64-bit counter into an int by XOR-ing its high and low halves. For
                    // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (counter1 ^ (counter1 >>> 32));
                    m1_2 scope1 = composerImpl.l();
                    r_2 materializedModifier = wd.e_2.O(columnModifier, composerImpl);
                    n4.g_2 constructor = n4.h_2.b;
                    // g0 opens the node. If the field S is set, a new node is created from
                    // constructor; otherwise q0 runs on the existing node. The setters after it
                    // must follow this call and come before the matching q(true).
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    n4.f_2 setMeasurePolicy = n4.h_2.f;
                    // Measure policy, resolved locals, key hash, init and modifier are applied in
                    // this fixed order. The same sequence is repeated for the inner row and in
                    // case 20.
                    q_2.J(columnMeasurePolicy, setMeasurePolicy, composerImpl);
                    n4.f_2 setResolvedLocal = n4.h_2.e;
                    q_2.J(scope1, setResolvedLocal, composerImpl);
                    Integer hash = compositeKeyHash;
                    n4.f_2 setCompositeKeyHash = n4.h_2.g;
                    q_2.x(composerImpl, hash, setCompositeKeyHash);
                    n4.e_2 initNode = n4.h_2.h;
                    q_2.F(initNode, composerImpl);
                    n4.f_2 setModifier = n4.h_2.d;
                    q_2.J(materializedModifier, setModifier, composerImpl);
                    n3.i_2 alignmentKey = n3.c_2.k;
                    r_2 rowModifier = l2_2.d(modifier, 1.0F);
                    Object rememberedValue = composerImpl.N();
                    // The stored value is rebuilt only when the slot still holds the empty marker.
                    // No inputs are compared here, so the action keeps the composeState captured
                    // on the first pass.
                    if (rememberedValue == empty) {
                        rememberedValue = new WebViewStateAction(composeState, 13);
                        composerImpl.n0(rememberedValue);
                    }
                    Function0 toggle = (Function0) rememberedValue;
                    // animatedState2 is the same object as composeState. Its value is read below
                    // as a Boolean and passed to f0_2.f.
                    v2_2 animatedState2 = composeState;
                    // Padding of 16 and 4 is applied after the click handler, so the clickable
                    // area lies inside the padding.
                    r_2 paddedModifier = m_2.w(l1.r_2.m(rowModifier, toggle, null, false, 15), 16, 4);
                    l4.m_2 textLocal = f6_2.a;
                    r_2 rowModifier2 = paddedModifier.h(p6_2.a);
                    h2_2 rowMeasurePolicy = f2_2.a(r1.k_2.a, alignmentKey, composerImpl, 48);
                    long counter2 = composerImpl.T;
                    int compositeKeyHash2 = (int) (counter2 ^ (counter2 >>> 32));
                    m1_2 scope2 = composerImpl.l();
                    r_2 materializedModifier2 = wd.e_2.O(rowModifier2, composerImpl);
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(constructor);
                    } else {
                        composerImpl.q0();
                    }
                    q_2.J(rowMeasurePolicy, setMeasurePolicy, composerImpl);
                    q_2.J(scope2, setResolvedLocal, composerImpl);
                    l1.q_2.B(compositeKeyHash2, composerImpl, setCompositeKeyHash, composerImpl, initNode);
                    q_2.J(materializedModifier2, setModifier, composerImpl);
                    String labelText = StringResources.resolveText(info.getLabel(), composerImpl);
                    o0_2 style = ((AlzaTextTypography) composerImpl.j(TypographyLocals.LocalTypography)).getBody1Medium();
                    w2_2 colorsLocal = ColorLocals.LocalColors;
                    long textColor = ((ColorTheme) composerImpl.j(colorsLocal)).getText().getPrimary();
                    float weight = 1.0f;
                    // weight is the constant 1.0, so this branch is never taken as written. It
                    // only matters if weight is made variable.
                    if (!(weight > 0.0d)) {
                        s1.a_2.a("invalid weight; must be greater than zero");
                    }
                    kc_2.b(labelText, new n1_2(weight, true), textColor, null,
                            0L, null, null, 0L, null, null,
                            0L, 0, false, 0, 0, null, style, composerImpl, 0, 0, 131064);
                    // The value of the animated state (the third slot) is read as a float angle
                    // for the arrow. This is a different object from composeState, which is read
                    // as a Boolean.
                    float arrowAngle = ((Number) animatedState.getValue()).floatValue();
                    r_2 arrowModifier = fe.n1_2.b(modifier, arrowAngle);
                    a4.g_2 icon = t8_2.a();
                    long arrowColor = ((ColorTheme) composerImpl.j(colorsLocal)).getText().getPrimary();
                    l1.r_2.c(icon, arrowModifier, new u3.o_2(arrowColor, 5), composerImpl, 48, 56);
                    // Closes the row opened above. It must run before the content below so that
                    // content is placed in the column rather than in the row.
                    composerImpl.q(true);
                    Boolean bool = (Boolean) animatedState2.getValue();
                    // The content lambda gets a fixed key so it is kept across passes. The Boolean
                    // from composeState is passed as the first argument.
                    f0_2.f(bool, null, null, null, null,
                            h3.h_2.e(553671479,
                                    new ComposerLambda(info, 26, function0),
                                    composerImpl), composerImpl, 1572870, 30);
                    // Closes the outer column. Every g0 in this case is paired with exactly one
                    // q(true).
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 1: {
                r_2 modifier2 = (r_2) this.first;
                AppAction appAction = (AppAction) this.second;
                String colorString = (String) this.third;
                Function1 navigation = (Function1) this.fourth;

                z2.l c = (z2.l) composer;
                ActionButton.AppActionButton(modifier2, appAction, colorString, navigation, c,
                        q_2.N(385));
                return unit;
            }
            case 2: {
                ConfirmOrder confirmOrder = (ConfirmOrder) this.first;
                String confirmOrderTitle = (String) this.second;
                String buttonLabel = (String) this.third;
                B2bConfirmOrderViewModel viewModel2 = (B2bConfirmOrderViewModel) this.fourth;

                z2.l c = (z2.l) composer;
                ConfirmOrderComposables.ConfirmOrderContent(confirmOrder, confirmOrderTitle, buttonLabel, viewModel2, c,
                        q_2.N(1));
                return unit;
            }
            case 3: {
                String url = (String) this.first;
                WebParams webParams = (WebParams) this.second;
                Function1 onNavigate = (Function1) this.third;
                Function1 onExternalIntent = (Function1) this.fourth;

                z2.l c = (z2.l) composer;
                WebNavigationKt.WebContent(url, webParams, onNavigate, onExternalIntent, c,
                                q_2.N(1));
                return unit;
            }
            case 4: {
                String title = (String) this.first;
                String subject = (String) this.second;
                String body = (String) this.third;
                Function0 onSend = (Function0) this.fourth;

                z2.l c = (z2.l) composer;
                GalsaLixComposablesKt.MessageContent(title, subject, body, onSend, c,
                        q_2.N(1));
                return unit;
            }
            case 5: {
                DataHolder dataHolder = (DataHolder) this.first;
                // The slots are read out of order here: fourth is the decline callback, second the
                // already-personalized callback and third the confirm callback. The caller's
                // constructor must fill them the same way.
                Function0 onDecline = (Function0) this.fourth;
                Function0 onAlreadyPersonalized = (Function0) this.second;
                Function0 onConfirm = (Function0) this.third;

                z2.l c = (z2.l) composer;
                DisclaimerScreens.DisclaimerContent(dataHolder, onDecline, onAlreadyPersonalized, onConfirm, c,
                        q_2.N(1));
                return unit;
            }
            case 6: {
                VerifiedUserPaymentFailedFormatted formatted = (VerifiedUserPaymentFailedFormatted) this.first;
                Function1 verifyPerson = (Function1) this.second;
                Function1 openAge = (Function1) this.third;
                Function0 onDismiss = (Function0) this.fourth;

                z2.l c = (z2.l) composer;
                VerifiedPaymentKt.PaymentFailedContent(formatted, verifyPerson, openAge, onDismiss, c,
                        q_2.N(1));
                return unit;
            }
            case 7: {
                r_2 rootModifier = (r_2) this.first;
                ProductEntity entity = (ProductEntity) this.second;
                // The decrement callback sits in fourth and the increment callback in third.
                // Swapping them would swap the buttons.
                Function0 onDecrement = (Function0) this.fourth;
                Function0 onIncrement = (Function0) this.third;

                z2.l c = (z2.l) composer;
                CartSectionsKt.ProductQuantityRow(rootModifier, entity, onDecrement, onIncrement, c,
                        q_2.N(1));
                return unit;
            }
            case 8: {
                ShoppingListProduct item = (ShoppingListProduct) this.first;
                // fourth holds the more-click callback and second the buy callback, which is not
                // their parameter order.
                Function0 onMoreClick = (Function0) this.fourth;
                Function0 onBuyClick = (Function0) this.second;
                Function0 onVerifiedUserClick = (Function0) this.third;

                z2.l c = (z2.l) composer;
                CartSectionsKt.ShoppingListProductRow(item, onMoreClick, onBuyClick, onVerifiedUserClick, c,
                        q_2.N(1));
                return unit;
            }
            case 9: {
                CartItem data = (CartItem) this.first;
                Function2 onCardClick = (Function2) this.second;
                Function2 onRemove = (Function2) this.third;
                Function1 onCollectionClick = (Function1) this.fourth;

                z2.l c = (z2.l) composer;
                CartContentKt.CartItemContent(data, onCardClick, onRemove, onCollectionClick, c,
                        q_2.N(1));
                return unit;
            }
            case 10: {
                r_2 rootModifier = (r_2) this.first;
                CartItem cartItem = (CartItem) this.second;
                // As in case 7, fourth holds the decrement callback and third the increment
                // callback.
                Function0 onDecrement = (Function0) this.fourth;
                Function0 onIncrement = (Function0) this.third;

                z2.l c = (z2.l) composer;
                CartContentKt.CartItemQuantity(rootModifier, cartItem, onDecrement, onIncrement, c,
                        q_2.N(1));
                return unit;
            }
            case 11: {
                r_2 modifier3 = (r_2) this.first;
                CardContentButtonsInfo buttonsInfo = (CardContentButtonsInfo) this.second;
                // fourth holds the remove callback and third the top-button callback.
                Function0 onRemoved = (Function0) this.fourth;
                Function0 onTopButtonClick = (Function0) this.third;

                z2.l c = (z2.l) composer;
                CartContentScreen.ContentButtons(modifier3, buttonsInfo, onRemoved, onTopButtonClick, c,
                        q_2.N(1));
                return unit;
            }
            case 12: {
                r_2 modifier4 = (r_2) this.first;
                String itemKey = (String) this.second;
                String buttonLabel2 = (String) this.third;
                Function0 onConfirmOrder = (Function0) this.fourth;

                z2.l c = (z2.l) composer;
                CartSectionsKt.LabeledButtonRow(modifier4, itemKey, buttonLabel2, onConfirmOrder, c,
                        q_2.N(1));
                return unit;
            }
            case 13: {
                String title2 = (String) this.first;
                h3.g_2 icon2 = (h3.g_2) this.second;
                h3.g_2 trailingContent = (h3.g_2) this.third;
                h3.g_2 action = (h3.g_2) this.fourth;

                z2.l c = (z2.l) composer;
                // This flag value differs from the usual q_2.N(1). Keep it tied to TitledRow.
                CartRowsKt.TitledRow(title2, icon2, trailingContent, action, c,
                                q_2.N(3511));
                return unit;
            }
            case 14: {
                Function1 titleAppData = (Function1) this.first;
                String checkSsocState = (String) this.second;
                String footerText = (String) this.third;
                String versionText = (String) this.fourth;

                z2.l c = (z2.l) composer;
                CartRowsKt.FooterRow(titleAppData, checkSsocState, footerText, versionText, c,
                                q_2.N(1));
                return unit;
            }
            case 15: {
                UsedProductDialogInfo item3 = (UsedProductDialogInfo) this.first;
                Function1 onUsedProductsClick = (Function1) this.second;
                // fourth holds the dismiss callback and third the intercept callback.
                Function0 onDismiss2 = (Function0) this.fourth;
                Function1 onOpenIntercept = (Function1) this.third;

                z2.l c = (z2.l) composer;
                UsedProductDialogKt.UsedProductDialog(item3, onUsedProductsClick, onDismiss2, onOpenIntercept, c,
                        q_2.N(1));
                return unit;
            }
            case 16: {
                B2bAddDalvaVioViewModel viewModel4 = (B2bAddDalvaVioViewModel) this.first;
                v2_2 showThanksDialog = (v2_2) this.third;
                AttachmentsHolder filesHolder = (AttachmentsHolder) this.second;
                Function0 dismissDialog = (Function0) this.fourth;

                z2.l c = (z2.l) composer;
                ApplicationHolder.DalvaVioContent(viewModel4, showThanksDialog, filesHolder, dismissDialog, c,
                                q_2.N(1));
                return unit;
            }
            case 17: {
                AlzaPriceInfo alzaPriceInfo = (AlzaPriceInfo) this.first;
                CompetitionPriceInfo competitionPriceInfo = (CompetitionPriceInfo) this.second;
                AlzaPriceInfo additionalAlzaPriceInfo = (AlzaPriceInfo) this.third;
                Function1 onPriceCompetitionClick = (Function1) this.fourth;

                z2.l c = (z2.l) composer;
                PriceInfoKt.PriceInfo(alzaPriceInfo, competitionPriceInfo, additionalAlzaPriceInfo,
                                onPriceCompetitionClick, c, q_2.N(1));
                return unit;
            }
            case 18: {
                r1.v2_2 branchCardsState = (r1.v2_2) this.first;
                CityBranch branch = (CityBranch) this.second;
                // fourth holds the add callback (a Function0) and third the detail callback (a
                // Function1). This matches the constructors that take a Function0 as fourth.
                Function0 onAddToStore = (Function0) this.fourth;
                Function1 onStoreDetail = (Function1) this.third;

                z2.l c = (z2.l) composer;
                BranchCards.BranchCard(branchCardsState, branch, onAddToStore, onStoreDetail, c,
                        q_2.N(1));
                return unit;
            }
            case 19: {
                r_2 modifier5 = (r_2) this.first;
                FilterCheckable subcategories = (FilterCheckable) this.second;
                String title3 = (String) this.third;
                Function1 onSubcategoryClick = (Function1) this.fourth;

                z2.l c = (z2.l) composer;
                ParamFilterUiKt.CheckableFilter(modifier5, subcategories, title3, onSubcategoryClick, c,
                                q_2.N(1));
                return unit;
            }
            case 20: {
                WearTypeItem item2 = (WearTypeItem) this.first;
                String singleSelect = (String) this.second;
                Function2 onWearTypeSelected = (Function2) this.third;
                List selectedWearTypes = (List) this.fourth;

                z2.l c = (z2.l) composer;
                int changed = (Integer) flags;
                p_2 composerImpl = (p_2) c;
                // Same skip check as case 0. When skipped, only V() runs.
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    n3.i_2 alignment = n3.c_2.k;
                    h2_2 rowMeasurePolicy3 = f2_2.a(r1.k_2.a, alignment, composerImpl, 48);
                    long counter3 = composerImpl.T;
                    int compositeKeyHash3 = (int) (counter3 ^ (counter3 >>> 32));
                    m1_2 scope3 = composerImpl.l();
                    r_2 materializedModifier3 = wd.e_2.O(modifier, composerImpl);
                    n4.g_2 ctor = n4.h_2.b;
                    composerImpl.g0();
                    if (composerImpl.S) {
                        composerImpl.k(ctor);
                    } else {
                        composerImpl.q0();
                    }
                    q_2.J(rowMeasurePolicy3, n4.h_2.f, composerImpl);
                    q_2.J(scope3, n4.h_2.e, composerImpl);
                    q_2.x(composerImpl, compositeKeyHash3, n4.h_2.g);
                    q_2.F(n4.h_2.h, composerImpl);
                    q_2.J(materializedModifier3, n4.h_2.d, composerImpl);

                    String title4 = StringResources.resolveText(item2.getWearType().getTitle(), composerImpl);
                    long yellow = ((ColorTheme) composerImpl.j(ColorLocals.LocalColors)).getYellow100_0d7_KjU();
                    // Highlights the part of the title matched by singleSelect, using the theme's
                    // yellow.
                    x4.g_2 highlightedTitle = ParamFilterUiKt.highlightTitle(yellow, title4, singleSelect);

                    BadgeStyle badgeStyle = new BadgeStyle(highlightedTitle);
                    boolean selected = item2.isSelected();
                    // The click handler is rebuilt when the callback, the selected list or the
                    // item changes. The results are combined with a non-short-circuit OR so every
                    // check runs on every pass.
                    boolean inputsChanged = composerImpl.f(onWearTypeSelected) | composerImpl.h(selectedWearTypes)
                            | composerImpl.f(item2);
                    Object onClick = composerImpl.N();
                    if (inputsChanged || onClick == empty) {
                        onClick = new SwitchLambda(onWearTypeSelected, selectedWearTypes, item2, 5);
                        composerImpl.n0(onClick);
                    }
                    ChipComposables.SelectableChip(null, badgeStyle, selected, false, false, null, null, null, null, null, false,
                            (Function1) onClick, composerImpl, 0, 0, 2041);

                    LocalizedText description = item2.getWearType().getDescription();
                    String description2;
                    // When there is no description, an empty group is opened and closed at once.
                    // This keeps the group structure the same shape on both paths.
                    if (description == null) {
                        composerImpl.c0(734138427);
                        composerImpl.q(false);
                        description2 = null;
                    } else {
                        description2 = j1_2.m(composerImpl, 1409155206, description, composerImpl, false);
                    }

                    // The two branches use group keys one apart, so the content and empty variants
                    // never share stored state. The group is closed by the q(false) that follows.
                    if (description2 == null) {
                        composerImpl.c0(734174821);
                    } else {
                        composerImpl.c0(734174822);
                        gb_2.a(null, 0L, null,
                                h3.h_2.e(640778661, new ComposableContentLambda(item2, 15, description2), composerImpl),
                                composerImpl, 24576, 15);
                    }
                    composerImpl.q(false);
                    // Closes the row opened at the start of this case.
                    composerImpl.q(true);
                } else {
                    composerImpl.V();
                }

                return unit;
            }
            case 21: {
                r_2 modifier6 = (r_2) this.first;
                List products = (List) this.second;
                String title5 = (String) this.third;
                Function2 onSelect = (Function2) this.fourth;

                z2.l c = (z2.l) composer;
                ParamFilterUiKt.ListFilter(modifier6, products, title5, onSelect, c,
                        q_2.N(1));
                return unit;
            }
            case 22: {
                r_2 modifier7 = (r_2) this.first;
                CityBranch.City city2 = (CityBranch.City) this.second;
                String title6 = (String) this.third;
                Function1 onActiveChange = (Function1) this.fourth;

                z2.l c = (z2.l) composer;
                ParamFilterUiKt.CityFilter(modifier7, city2, title6, onActiveChange, c,
                        q_2.N(1));
                return unit;
            }
            case 23: {
                ProductListItem item4 = (ProductListItem) this.first;
                Function1 onFavoriteClick = (Function1) this.second;
                Function1 onClick = (Function1) this.third;
                Function1 onCartClick = (Function1) this.fourth;

                z2.l c = (z2.l) composer;
                ProductItemContent.ProductItem(item4, onFavoriteClick, onClick, onCartClick, c,
                                q_2.N(1));
                return unit;
            }
            case 24: {
                SearchFocusState searchState = (SearchFocusState) this.first;
                BaseViewModel viewModel5 = (SearchSuggestViewModel) this.second;
                String searchHint = (String) this.third;
                Function1 intentDispatcher = (Function1) this.fourth;

                z2.l c = (z2.l) composer;
                int changed = (Integer) flags;
                p_2 composerImpl = (p_2) c;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    r_2 paddedModifier = m_2.A(modifier);
                    // The focus callback is keyed on searchState only. If a different state object
                    // is passed, the callback is rebuilt.
                    boolean stateChanged = composerImpl.h(searchState);
                    Object focusCallback = composerImpl.N();
                    if (stateChanged || focusCallback == empty) {
                        focusCallback = new FocusChangeLambda(searchState, 2);
                        composerImpl.n0(focusCallback);
                    }
                    r_2 focusModifier = f1_2.e(paddedModifier, (Function1) focusCallback);

                    w1_2 query = viewModel5.sharedState;
                    Object queryFlow = composerImpl.N();
                    // Both mapped flows are stored with no key. They stay bound to the sharedState
                    // seen on the first pass, even if viewModel5 later changes.
                    if (queryFlow == empty) {
                        StateSelector querySelector = new StateSelector(13);
                        queryFlow = new MappedStateFlow(querySelector, query);
                        composerImpl.n0(queryFlow);
                    }
                    String queryText = (String) yj.h_2.o((k2_2) queryFlow, composerImpl).getValue();
                    // When the mapped query is null, the hint text is shown instead.
                    String displayQuery = queryText != null ? queryText : searchHint;

                    w1_2 showList = viewModel5.sharedState;
                    Object showListFlow = composerImpl.N();
                    if (showListFlow == empty) {
                        StateSelector showListSelector = new StateSelector(14);
                        showListFlow = new MappedStateFlow(showListSelector, showList);
                        composerImpl.n0(showListFlow);
                    }
                    // The cast unboxes the value, so a null from the mapped flow would throw here.
                    boolean showSuggestList = (Boolean) yj.h_2.o((k2_2) showListFlow, composerImpl).getValue();

                    s3.z_2 focusRequester = searchState.focusRequester;

                    // All three callbacks are keyed only on intentDispatcher. Each call to f
                    // consumes a slot check, so all three calls must stay in this order.
                    boolean goBackChanged = composerImpl.f(intentDispatcher);
                    Object goBackCallback = composerImpl.N();
                    if (goBackChanged || goBackCallback == empty) {
                        goBackCallback = new IntentCallback(intentDispatcher, 15);
                        composerImpl.n0(goBackCallback);
                    }
                    Function1 onGoBackClick = (Function1) goBackCallback;

                    boolean queryChanged = composerImpl.f(intentDispatcher);
                    Object queryCallback = composerImpl.N();
                    if (queryChanged || queryCallback == empty) {
                        queryCallback = new IntentCallback(intentDispatcher, 16);
                        composerImpl.n0(queryCallback);
                    }
                    Function1 onQueryChange = (Function1) queryCallback;

                    boolean clearChanged = composerImpl.f(intentDispatcher);
                    Object clearCallback = composerImpl.N();
                    if (clearChanged || clearCallback == empty) {
                        clearCallback = new IntentAction(intentDispatcher, 19);
                        composerImpl.n0(clearCallback);
                    }
                    SearchComposeKt.SearchBar(focusModifier, displayQuery, showSuggestList, focusRequester, onGoBackClick,
                            onQueryChange, (Function0) clearCallback, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            case 25: {
                MappedStateFlow state2 = (MappedStateFlow) this.first;
                Function1 onFocusChange = (Function1) this.second;
                Function1 onDoneClick = (Function1) this.third;
                Function1 dispatchIntent = (Function1) this.fourth;

                z2.l c = (z2.l) composer;
                SearchComposeKt.SearchContent(state2, onFocusChange, onDoneClick, dispatchIntent, c,
                        q_2.N(1));
                return unit;
            }
            case 26: {
                DataHolder feedbackData = (DataHolder) this.first;
                Function1 onTextChange = (Function1) this.second;
                Function1 onValueChange = (Function1) this.third;
                Function0 onSendFeedback = (Function0) this.fourth;

                z2.l c = (z2.l) composer;
                FeedbackSectionContentKt.FeedbackSection(feedbackData, onTextChange, onValueChange, onSendFeedback, c,
                                q_2.N(1));
                return unit;
            }
            case 27: {
                CourierTrackingMapViewModel viewModel6 = (CourierTrackingMapViewModel) this.first;
                DataHolder mapData = (DataHolder) this.second;
                // fourth holds the chat callback and third the call callback.
                Function0 onChatClick = (Function0) this.fourth;
                Function0 onCallClick2 = (Function0) this.third;

                z2.l c = (z2.l) composer;
                // This flag value differs from the usual q_2.N(1). Keep it tied to CourierMap.
                CourierMapKt.CourierMap(viewModel6, mapData, onChatClick, onCallClick2, c,
                        q_2.N(9));
                return unit;
            }
            case 28: {
                w1.z_2 buttonRowState = (w1.z_2) this.first;
                t1.v_2 comparisonGroup = (t1.v_2) this.second;
                d0_2 scope = (d0_2) this.third;
                t1.v_2 matrixState = (t1.v_2) this.fourth;

                z2.l c = (z2.l) composer;
                int changed = (Integer) flags;
                p_2 composerImpl = (p_2) c;
                if (composerImpl.S(changed & 1, (changed & 3) != 2)) {
                    // The handler is rebuilt when any of the four captured values changes. scope
                    // is checked with h, the others with f.
                    boolean inputsChanged = composerImpl.f(buttonRowState) | composerImpl.f(comparisonGroup)
                            | composerImpl.h(scope) | composerImpl.f(matrixState);
                    Object onClick = composerImpl.N();
                    if (inputsChanged || onClick == empty) {
                        onClick = new ActionDispatcher(buttonRowState, comparisonGroup, scope, matrixState);
                        composerImpl.n0(onClick);
                    }
                    ListControlsKt.ListControl(buttonRowState, (Function0) onClick, composerImpl, 0);
                } else {
                    composerImpl.V();
                }
                return unit;
            }
            // Any selector not listed above, including negative values or values above 28, ends up
            // here as a section header.
            default: {
                String sectionTitle = (String) this.first;
                Function0 onSortClick = (Function0) this.fourth;
                // fourth holds the sort callback, second the filter callback and third the layout
                // callback.
                Function0 onFilterClick = (Function0) this.second;
                Function1 onLayoutChanged = (Function1) this.third;

                z2.l c = (z2.l) composer;
                SectionHeaderKt.SectionHeader(sectionTitle, onSortClick, onFilterClick, onLayoutChanged, c,
                        q_2.N(1));
                return unit;
            }
        }
    }

    /**
     * Stores the slots in the order given.
     */
    public LambdaDispatcher(Object first, Object second, Object third, Object fourth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The first int is ignored; only the last one selects the body.
     */
    public LambdaDispatcher(Object first, Object second, Object third, Object fourth, int ignored, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * The Function0 goes into fourth and the Function into third, which is the reverse of the
     * parameter order. This matches the cases that read a Function0 from fourth.
     */
    public LambdaDispatcher(Object first, Object second, Function0 fourth, Function third, int ignored, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.third = third;
    }

    /**
     * The first Function0 goes into fourth, the second into second, and the Function into third.
     * This is the layout used by the cases that read fourth before second.
     */
    public LambdaDispatcher(Object first, Function0 fourth, Function0 second, Function third, int ignored, int selector) {
        this.selector = selector;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
    }

}

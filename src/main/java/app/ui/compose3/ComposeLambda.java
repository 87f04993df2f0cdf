package app.ui.compose3;

import app.flow3.k2_2;
import app.flow3.w1_2;

import button.ButtonContent;
import app.alza.button.ButtonKt;
import button.ButtonStyle;
import app.alza.button.ResIdImage;

import chat.ui.ArchivedChatStatus;
import chat.ui.ChatStatus;
import chat.ChatToolbars;
import chat.ui.ChatViews;
import chat.ui.ConversationChatStatus;
import chat.ui.ConversationsChatStatus;
import chat.NavigateLambda;
import chat.SenderIcons;

import common.MappedStateFlow;
import common.SectionState;

import crosssell.AdditionalServicesViews;

import cz.pridador.base.api.catalog.api.model.data.Price;
import cz.pridador.base.api.catalog.api.model.data.ProductWithAmount;
import cz.pridador.base.api.chat.api.model.data.ArchivedConversation;
import cz.pridador.base.api.chat.api.model.data.ChatInitConfiguration;
import cz.pridador.base.api.chat.api.model.data.Conversation;
import cz.pridador.base.api.chat.api.model.data.Message;
import cz.pridador.base.api.chat.api.model.data.SenderType;
import cz.pridador.base.api.dialog.api.model.InfoPopupParams;
import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct;
import cz.pridador.base.cart.content.model.data.DiscountSection;
import cz.pridador.base.lib.oblavel.model.data.OblaVelOverview;
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipientItems;
import cz.pridador.base.lib.chat.viewmodel.archive.ChatArchiveViewModel;
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel;
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesContentState;
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem;
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Value;

import discussion.DiscussionWriteViews;

import dispatch.IntentDispatcher;

import icons.AppIcon;

import intents.IntentParamLambda;

import io.PriceViews;
import io.ProductViews;

import java.util.Map;
import java.util.Set;

import launch.LaunchLambda;

import mappers.StateMapper;

import navigation.NavLambda;

import options.SelectionOptions;

import popup.InfoPopupViews;

import app.ui3.a0_2;
import app.ui3.c0_2;
import app.ui3.e0_2;
import app.ui3.f2_2;
import app.ui3.h2_2;
import app.ui3.j2_2;
import app.ui3.l2_2;
import app.ui3.w_2;

import recipient.RecipientSelection;

import selection.SelectionViews;

import shoppinglist.ItemViews;
import shoppinglist.ProductClickLambda;

import spacing.SpacerViews;

import app.mvi.BaseViewModel;
import state.Failure;
import state.LoadState;
import state.Loading;
import state.Success;

import subscription.SubscriptionViews;

import app.cart.collect.o9;

import u7.y_2;

import ud1.z_2;

import views.Box2BoxRecipientViews;
import views.DecimalFieldViews;

import widgets.ImagePainters;
import widgets.RemoteImages;
import widgets.Spacers;

import xe1.d0_2;

import app.common4.m1_2;
import app.common4.u0_2;
import app.common4.v2_2;
import app.common4.y0_2;

/**
 * Composable content shared by several call sites; {@code id} picks which content is emitted
 * from the seven captured values.
 */
public final class ComposeLambda implements ke1.f_2 {
    public final int id;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    // mask is accepted but not used
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, ud1.e_2 seventh, int mask, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.id) {
            case 0:
                {
                    n3.r_2 modifier = (n3.r_2) this.first;
                    PaymentItem paymentItem = (PaymentItem) this.second;
                    CallbackLambda firstCallback = (CallbackLambda) this.third;
                    CallbackLambda secondCallback = (CallbackLambda) fourth;
                    CallbackLambda thirdCallback = (CallbackLambda) fifth;
                    CallbackLambda fourthCallback = (CallbackLambda) sixth;
                    CallbackLambda fifthCallback = (CallbackLambda) seventh;
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    PaymentViews.PaymentItemView(modifier, paymentItem, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, z2.q_2.N(12582913));
                    break;
                }
            case 1:
                {
                    OblaVelOverview overview = (OblaVelOverview) this.first;
                    AppAction action = (AppAction) this.second;
                    ke1.d_2 firstCallback = (ke1.d_2) this.third;
                    ke1.d_2 secondCallback = (ke1.d_2) fourth;
                    ke1.d_2 thirdCallback = (ke1.d_2) fifth;
                    ke1.d_2 fourthCallback = (ke1.d_2) sixth;
                    ke1.d_2 fifthCallback = (ke1.d_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    SubscriptionViews.SubscriptionOverview(overview, action, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, z2.q_2.N(1));
                    break;
                }
            case 2:
                {
                    LoadState loadState = (LoadState) this.first;
                    ke1.d_2 firstCallback = (ke1.d_2) this.second;
                    ke1.d_2 secondCallback = (ke1.d_2) this.third;
                    ke1.d_2 thirdCallback = (ke1.d_2) fourth;
                    ke1.d_2 fourthCallback = (ke1.d_2) fifth;
                    ke1.a_2 fifthCallback = (ke1.a_2) sixth;
                    ke1.a_2 onRetry = (ke1.a_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    int changed = (Integer) changedArg;
                    // The lowest two bits of changed decide skipping: when they equal 2 the
                    // content may be skipped, and bit 0 is passed on as a separate flag.
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    // When S refuses, V is called instead, so nothing below runs and the content
                    // from the previous pass stays in place.
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        if (loadState instanceof Loading) {
                            // Each branch opens its own group with a distinct key and closes it
                            // with q(false). Keep the keys distinct and the calls paired, or
                            // branches switching between passes would misalign the stored slots.
                            composerImpl.c0(-1830857991);
                            DiscussionWriteViews.DiscussionWriteLoading(composerImpl, 0);
                            composerImpl.q(false);
                        } else if (loadState instanceof Success) {
                            composerImpl.c0(-1830856040);
                            DiscussionWriteViews.DiscussionWriteContent((DiscussionWritePost) ((Success) loadState).data, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composerImpl, 0);
                            composerImpl.q(false);
                        } else if (loadState instanceof Failure) {
                            composerImpl.c0(-1830842616);
                            DiscussionWriteViews.DiscussionWriteError(onRetry, composerImpl, 0);
                            composerImpl.q(false);
                        } else {
                            // A load state that is none of Loading, Success or Failure still opens
                            // and closes a group but emits nothing.
                            composerImpl.c0(-921500986);
                            composerImpl.q(false);
                        }
                    } else {
                        composerImpl.V();
                    }
                    // This returns early, so the shared return at the end is not reached for this
                    // case.
                    return z_2.a;
                }
            case 3:
                {
                    n3.r_2 modifier = (n3.r_2) this.first;
                    ProductWithAmount product = (ProductWithAmount) this.second;
                    ke1.d_2 firstCallback = (ke1.d_2) this.third;
                    ke1.d_2 secondCallback = (ke1.d_2) fourth;
                    ke1.d_2 thirdCallback = (ke1.d_2) fifth;
                    ke1.d_2 fourthCallback = (ke1.d_2) sixth;
                    ke1.d_2 fifthCallback = (ke1.d_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    ProductViews.ProductWithAmountView(modifier, product, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, z2.q_2.N(1));
                    break;
                }
            case 4:
                {
                    Set items = (Set) this.first;
                    Map itemMap = (Map) this.second;
                    af1.j_2 sourceFlow = (af1.j_2) this.third;
                    af1.d_2 eventFlow = (af1.d_2) fourth;
                    af1.j_2 targetFlow = (af1.j_2) fifth;
                    SelectionOptions options = (SelectionOptions) sixth;
                    ke1.f_2 onChange = (ke1.f_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    SelectionViews.SelectionContent(items, itemMap, sourceFlow, eventFlow, targetFlow, options, onChange, composer, z2.q_2.N(262145));
                    break;
                }
            case 5:
                {
                    v2_2 stateHolder = (v2_2) this.first;
                    AdditionalServicesContentState contentState = (AdditionalServicesContentState) this.second;
                    ke1.f_2 firstCallback = (ke1.f_2) this.third;
                    ke1.d_2 secondCallback = (ke1.d_2) fourth;
                    ke1.d_2 thirdCallback = (ke1.d_2) fifth;
                    ke1.a_2 fourthCallback = (ke1.a_2) sixth;
                    ke1.a_2 fifthCallback = (ke1.a_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    AdditionalServicesViews.AdditionalServicesContent(stateHolder, contentState, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, z2.q_2.N(1));
                    break;
                }
            case 6:
                {
                    ShoppingListProduct product = (ShoppingListProduct) this.first;
                    ke1.d_2 onPriceAction = (ke1.d_2) this.second;
                    ke1.d_2 onProductClick = (ke1.d_2) this.third;
                    ke1.d_2 onInfoClick = (ke1.d_2) fourth;
                    ke1.d_2 onLeadingActionClick = (ke1.d_2) fifth;
                    ke1.d_2 onActionClick = (ke1.d_2) sixth;
                    ke1.d_2 onTrailingActionClick = (ke1.d_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        // Outer column node. It is closed by the final q(true) after the basket
                        // button or spacer, so every node opened below must be closed before that
                        // call.
                        c0_2 columnPolicy = a0_2.a(r1.k_2.c, n3.c_2.m, composerImpl, 0);
                        long columnKey = composerImpl.T;
                        m1_2 columnLocals = composerImpl.l();
                        n3.o_2 modifier = n3.o_2.a;
                        n3.r_2 columnModifier = wd.e_2.O(modifier, composerImpl);
                        n4.i_2.L0.getClass();
                        // Folds the 64-bit key into an int by XOR-ing its high and low halves. For
                        // example, key 0x0000000100000002 gives hash 3.
                        int columnHash = (int) (columnKey ^ columnKey >>> 32);
                        n4.g_2 nodeFactory = n4.h_2.b;
                        // create the layout node on first composition, reuse it afterwards
                        composerImpl.g0();
                        // S is set on first composition, when a new node is created with k.
                        // Otherwise q0 reuses the existing node.
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        n4.f_2 setMeasurePolicy = n4.h_2.f;
                        // Policy, locals, hash and modifier are applied in this fixed order for
                        // each node. The row and box below repeat the same sequence.
                        z2.q_2.J(columnPolicy, setMeasurePolicy, composerImpl);
                        n4.f_2 setLocals = n4.h_2.e;
                        z2.q_2.J(columnLocals, setLocals, composerImpl);
                        Integer hashValue = columnHash;
                        n4.f_2 setHash = n4.h_2.g;
                        z2.q_2.x(composerImpl, hashValue, setHash);
                        n4.e_2 applyHash = n4.h_2.h;
                        z2.q_2.F(applyHash, composerImpl);
                        n4.f_2 setModifier = n4.h_2.d;
                        z2.q_2.J(columnModifier, setModifier, composerImpl);
                        // Inner row holding the image, the product info and the action buttons. It
                        // is closed by the q(true) that comes right after ProductActions.
                        h2_2 rowPolicy = f2_2.a(r1.k_2.a, n3.c_2.j, composerImpl, 0);
                        long rowKey = composerImpl.T;
                        int rowHash = (int) (rowKey ^ rowKey >>> 32);
                        m1_2 rowLocals = composerImpl.l();
                        n3.r_2 rowModifier = wd.e_2.O(modifier, composerImpl);
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(rowPolicy, setMeasurePolicy, composerImpl);
                        z2.q_2.J(rowLocals, setLocals, composerImpl);
                        l1.q_2.B(rowHash, composerImpl, setHash, composerImpl, applyHash);
                        z2.q_2.J(rowModifier, setModifier, composerImpl);
                        float imagePadding = 8;
                        n3.r_2 imageModifier = r1.m_2.z(modifier, imagePadding, imagePadding, 0.0F, 0.0F, 12);
                        // Each click lambda is cached in the composer slot. It is rebuilt only
                        // when its callback or the product changes, or on the first pass when the
                        // slot holds the empty marker.
                        boolean imageClickChanged = composerImpl.f(onProductClick) | composerImpl.f(product);
                        Object imageClick = composerImpl.N();
                        u0_2 empty = z2.k_2.a;
                        if (imageClickChanged || imageClick == empty) {
                            // The last argument selects which action the shared ProductClickLambda
                            // runs. The image uses 0 and the name uses 1, and both go to
                            // onProductClick.
                            imageClick = new ProductClickLambda(onProductClick, product, 0);
                            composerImpl.n0(imageClick);
                        }
                        RemoteImages.RemoteImage(l1.r_2.m(imageModifier, (ke1.a_2) imageClick, null, false, 15), product.getProduct().getImgUrl(), new l5.f_2(64),
                                null, composerImpl, 384, 24);
                        float largeSpacing = 16;
                        j2_2 rowScope = j2_2.a;
                        Spacers.HorizontalSpacer(rowScope, largeSpacing, composerImpl, 54);
                        n3.r_2 weightedModifier = rowScope.a(modifier, 1.0F, true);
                        float endPadding;
                        float mediumSpacing = endPadding = 12;
                        // The info column takes all the width the row has left, because weight is
                        // 1 with fill true. This keeps the action buttons pinned to the end.
                        n3.r_2 infoModifier = r1.m_2.z(weightedModifier, 0.0F, mediumSpacing, endPadding, 0.0F, 9);
                        boolean nameClickChanged = composerImpl.f(onProductClick) | composerImpl.f(product);
                        Object nameClick = composerImpl.N();
                        if (nameClickChanged || nameClick == empty) {
                            nameClick = new ProductClickLambda(onProductClick, product, 1);
                            composerImpl.n0(nameClick);
                        }
                        ke1.a_2 onNameClick = (ke1.a_2) nameClick;
                        boolean infoClickChanged = composerImpl.f(product) | composerImpl.f(onInfoClick);
                        Object infoClick = composerImpl.N();
                        if (infoClickChanged || infoClick == empty) {
                            infoClick = new ProductClickLambda(product, onInfoClick);
                            composerImpl.n0(infoClick);
                        }
                        ItemViews.ProductInfo(infoModifier, product, onNameClick, (ke1.a_2) infoClick, composerImpl, 0);
                        Spacers.HorizontalSpacer(rowScope, mediumSpacing, composerImpl, 54);
                        boolean leadingChanged = composerImpl.f(onLeadingActionClick) | composerImpl.f(product);
                        Object leadingClick = composerImpl.N();
                        if (leadingChanged || leadingClick == empty) {
                            // Leading, main and trailing actions use selectors 3, 4 and 5, and the
                            // basket button uses 6. These must stay distinct from the 0 and 1 used
                            // for product clicks.
                            leadingClick = new ProductClickLambda(onLeadingActionClick, product, 3);
                            composerImpl.n0(leadingClick);
                        }
                        ke1.a_2 onLeadingClick = (ke1.a_2) leadingClick;
                        boolean actionChanged = composerImpl.f(onActionClick) | composerImpl.f(product);
                        Object actionClick = composerImpl.N();
                        if (actionChanged || actionClick == empty) {
                            actionClick = new ProductClickLambda(onActionClick, product, 4);
                            composerImpl.n0(actionClick);
                        }
                        ke1.a_2 onAction = (ke1.a_2) actionClick;
                        boolean trailingChanged = composerImpl.f(onTrailingActionClick) | composerImpl.f(product);
                        Object trailingClick = composerImpl.N();
                        if (trailingChanged || trailingClick == empty) {
                            trailingClick = new ProductClickLambda(onTrailingActionClick, product, 5);
                            composerImpl.n0(trailingClick);
                        }
                        ItemViews.ProductActions(product, onLeadingClick, onAction, (ke1.a_2) trailingClick, composerImpl, 0);
                        // Closes the inner row node, so the price below is placed in the outer
                        // column.
                        composerImpl.q(true);
                        Price price = product.getProduct().getPrice();
                        n3.h_2 priceAlignment = n3.c_2.o;
                        e0_2 columnScope = e0_2.a;
                        PriceViews.PriceView(price, r1.m_2.z(columnScope.a(modifier, priceAlignment), 0.0F, 0.0F, 14, 0.0F, 11), false, onPriceAction, null, composerImpl, 0, 20);
                        // Products that can be bought get the basket box. Every other product gets
                        // an 8-unit spacer instead, so the column still ends with bottom padding.
                        if (product.getCanBuy()) {
                            composerImpl.c0(1496684093);
                            n3.r_2 boxModifier = r1.m_2.x(l2_2.d(modifier, 1.0F), largeSpacing, 0.0F, 2);
                            l4.u0_2 boxPolicy = r1.r_2.d(n3.c_2.a, false);
                            long boxKey = composerImpl.T;
                            int boxHash = (int) (boxKey ^ boxKey >>> 32);
                            m1_2 boxLocals = composerImpl.l();
                            n3.r_2 boxMaterialized = wd.e_2.O(boxModifier, composerImpl);
                            composerImpl.g0();
                            if (composerImpl.S) {
                                composerImpl.k(nodeFactory);
                            } else {
                                composerImpl.q0();
                            }
                            z2.q_2.J(boxPolicy, setMeasurePolicy, composerImpl);
                            z2.q_2.J(boxLocals, setLocals, composerImpl);
                            l1.q_2.B(boxHash, composerImpl, setHash, composerImpl, applyHash);
                            z2.q_2.J(boxMaterialized, setModifier, composerImpl);
                            AppAction onMoveToBasketClick = product.getOnMoveToBasketClick();
                            String name;
                            // The button is shown only when a move-to-basket action exists and has
                            // a non-null name. Otherwise only an empty group is emitted.
                            if (onMoveToBasketClick != null) {
                                name = onMoveToBasketClick.getName();
                            } else {
                                name = null;
                            }
                            if (name == null) {
                                // Keys 91088609 and 91088610 keep the no-button and button
                                // branches apart, so switching between them does not reuse the
                                // wrong slots.
                                composerImpl.c0(91088609);
                            } else {
                                composerImpl.c0(91088610);
                                n3.j_2 buttonAlignment = n3.c_2.f;
                                n3.r_2 buttonModifier = w_2.a.a(modifier, buttonAlignment);
                                ButtonContent content = new ButtonContent(new ResIdImage(AppIcon.BASKET.getResId(), null, 0.0F, 0.0F, 30),
                                        name, null, false, 12);
                                ButtonStyle style = ButtonStyle.FLAT_PRIMARY;
                                // During an action in progress the button is disabled and shows
                                // progress. Both values come from the same flag.
                                boolean enabled = !product.getActionProgress();
                                boolean actionProgress = product.getActionProgress();
                                boolean buttonClickChanged = composerImpl.f(onActionClick) | composerImpl.f(product);
                                Object buttonClick = composerImpl.N();
                                if (buttonClickChanged || buttonClick == empty) {
                                    buttonClick = new ProductClickLambda(onActionClick, product, 6);
                                    composerImpl.n0(buttonClick);
                                }
                                ButtonKt.Button(buttonModifier, (ke1.a_2) buttonClick, style, content, null, null, enabled, actionProgress, false, null,
                                        null, true, "MoveToBasketButton", null, composerImpl, 4480, 432, 10032);
                            }
                            // Closes, in order, the button group, the box node, and the canBuy
                            // group.
                            composerImpl.q(false);
                            composerImpl.q(true);
                            composerImpl.q(false);
                        } else {
                            composerImpl.c0(1497759080);
                            SpacerViews.VerticalSpacer(columnScope, imagePadding, composerImpl, 54);
                            composerImpl.q(false);
                        }
                        // Closes the outer column node opened at the start of this case.
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return z_2.a;
                }
            case 7:
                {
                    n3.r_2 modifier = (n3.r_2) this.first;
                    DiscountSection section = (DiscountSection) this.second;
                    SectionState sectionState = (SectionState) this.third;
                    ke1.a_2 firstCallback = (ke1.a_2) fourth;
                    ke1.d_2 secondCallback = (ke1.d_2) fifth;
                    ke1.a_2 thirdCallback = (ke1.a_2) sixth;
                    ke1.d_2 fourthCallback = (ke1.d_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    ItemViews.DiscountSectionView(modifier, section, sectionState, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, z2.q_2.N(1));
                    break;
                }
            case 8:
                {
                    n3.r_2 modifier = (n3.r_2) this.first;
                    Message message = (Message) this.second;
                    ke1.d_2 firstCallback = (ke1.d_2) this.third;
                    ke1.d_2 secondCallback = (ke1.d_2) fourth;
                    ke1.d_2 thirdCallback = (ke1.d_2) fifth;
                    ke1.a_2 fourthCallback = (ke1.a_2) sixth;
                    ke1.a_2 fifthCallback = (ke1.a_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    ChatViews.MessageItem(modifier, message, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, z2.q_2.N(1));
                    break;
                }
            case 9:
                {
                    // Only the state of the detail view model is kept. The archive view model is
                    // read only in the archived branch.
                    w1_2 detailState = ((ChatDetailViewModel) this.first).state;
                    d0_2 scope = (d0_2) this.second;
                    o9 hostState = (o9) this.third;
                    IntentDispatcher dispatcher = (IntentDispatcher) fourth;
                    y_2 navController = (y_2) fifth;
                    BaseViewModel archiveViewModel = (ChatArchiveViewModel) sixth;
                    v2_2 chatStatusState = (v2_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    z2.p_2 composerImpl = (z2.p_2) composer;
                    if (composerImpl.S(forceFlag, shouldCompose)) {
                        n3.i_2 verticalAlignment = n3.c_2.k;
                        n3.r_2 headerModifier = l2_2.f(n3.o_2.a, 76);
                        // Header row with a fixed size of 76. The row node is closed by the
                        // q(true) near the end of this case.
                        h2_2 rowPolicy = f2_2.a(r1.k_2.a, verticalAlignment, composerImpl, 48);
                        long rowKey = composerImpl.T;
                        int rowHash = (int) (rowKey ^ rowKey >>> 32);
                        m1_2 rowLocals = composerImpl.l();
                        n3.r_2 rowModifier = wd.e_2.O(headerModifier, composerImpl);
                        n4.i_2.L0.getClass();
                        n4.g_2 nodeFactory = n4.h_2.b;
                        composerImpl.g0();
                        if (composerImpl.S) {
                            composerImpl.k(nodeFactory);
                        } else {
                            composerImpl.q0();
                        }
                        z2.q_2.J(rowPolicy, n4.h_2.f, composerImpl);
                        z2.q_2.J(rowLocals, n4.h_2.e, composerImpl);
                        z2.q_2.x(composerImpl, rowHash, n4.h_2.g);
                        z2.q_2.F(n4.h_2.h, composerImpl);
                        z2.q_2.J(rowModifier, n4.h_2.d, composerImpl);
                        ChatStatus status = (ChatStatus) chatStatusState.getValue();
                        // When there is no chat status yet, an empty group is emitted and the
                        // header row stays empty.
                        if (status == null) {
                            composerImpl.c0(-1004037469);
                            composerImpl.q(false);
                        } else {
                            boolean isConversation = status instanceof ConversationChatStatus;
                            String title = "";
                            u0_2 empty = z2.k_2.a;
                            if (isConversation) {
                                composerImpl.c0(-1060272882);
                                Object initFlow = composerImpl.N();
                                // The mapped flows are created only once, because this check looks
                                // for the empty marker alone. They keep using the view-model state
                                // captured on the first pass, even if the view model changes
                                // later.
                                if (initFlow == empty) {
                                    initFlow = new MappedStateFlow(new StateMapper(18), detailState);
                                    composerImpl.n0(initFlow);
                                }
                                LoadState initState = (LoadState) yj.h_2.o((k2_2) initFlow, composerImpl).getValue();
                                // The header is drawn only after the init configuration has
                                // loaded. While it loads or fails, only a group with the fallback
                                // key is emitted.
                                if (initState instanceof Success) {
                                    composerImpl.c0(-1060050240);
                                    Object data;
                                    Object configurationData = data = ((Success) initState).data;
                                    ChatInitConfiguration configuration = (ChatInitConfiguration) data;
                                    SenderType senderType = configuration.getSenderType();
                                    String teamName = configuration.getTeamName();
                                    if (teamName != null) {
                                        // The title stays empty when the configuration has no team
                                        // name.
                                        title = teamName;
                                    }
                                    // The session flag comes from the configuration's concrete
                                    // type. Only InSession counts as in session.
                                    boolean inSession = configurationData instanceof ChatInitConfiguration.InSession;
                                    String avatarImageUrl = configuration.getAvatarImageUrl();
                                    z3.b_2 avatar;
                                    if (avatarImageUrl == null) {
                                        composerImpl.c0(-1059694361);
                                        composerImpl.q(false);
                                        avatar = null;
                                    } else {
                                        composerImpl.c0(-1059694360);
                                        avatar = ImagePainters.rememberImagePainter(avatarImageUrl, null, null, composerImpl, 0, 62);
                                        composerImpl.q(false);
                                    }
                                    // fall back to the sender type icon when there is no avatar image
                                    if (avatar == null) {
                                        composerImpl.c0(-1004012451);
                                        avatar = rg.b_2.Q(SenderIcons.iconFor(configuration.getSenderType()).getResId(), composerImpl, 0);
                                        composerImpl.q(false);
                                    } else {
                                        composerImpl.c0(-1004015954);
                                        composerImpl.q(false);
                                    }
                                    Object statusFlow = composerImpl.N();
                                    if (statusFlow == empty) {
                                        statusFlow = new MappedStateFlow(new StateMapper(19), detailState);
                                        composerImpl.n0(statusFlow);
                                    }
                                    y0_2 headerState = yj.h_2.o((k2_2) statusFlow, composerImpl);
                                    // scope and navController are checked with h while the other
                                    // values use f. Keep the same check for each value so cached
                                    // lambdas are rebuilt when they should be.
                                    boolean scopeChanged = composerImpl.h(scope) | composerImpl.f(hostState);
                                    Object scopeAction = composerImpl.N();
                                    if (scopeChanged || scopeAction == empty) {
                                        scopeAction = new LaunchLambda(scope, hostState, 14);
                                        composerImpl.n0(scopeAction);
                                    }
                                    ke1.a_2 onScopeAction = (ke1.a_2) scopeAction;
                                    boolean navigateChanged = composerImpl.f(dispatcher) | composerImpl.h(navController);
                                    Object navigateAction = composerImpl.N();
                                    if (navigateChanged || navigateAction == empty) {
                                        navigateAction = new NavigateLambda(dispatcher, 0, navController);
                                        composerImpl.n0(navigateAction);
                                    }
                                    ke1.a_2 onNavigate = (ke1.a_2) navigateAction;
                                    boolean dispatcherChanged = composerImpl.f(dispatcher);
                                    Object intentAction = composerImpl.N();
                                    if (dispatcherChanged || intentAction == empty) {
                                        intentAction = new IntentParamLambda(dispatcher, 2);
                                        composerImpl.n0(intentAction);
                                    }
                                    ke1.d_2 onIntent = (ke1.d_2) intentAction;
                                    // Both the intent lambda and the dispatch lambda depend only
                                    // on the dispatcher, so each keeps its own slot and its own
                                    // check.
                                    boolean dispatcherChangedAgain = composerImpl.f(dispatcher);
                                    Object dispatchAction = composerImpl.N();
                                    if (dispatcherChangedAgain || dispatchAction == empty) {
                                        dispatchAction = new IntentLambda(dispatcher, 11);
                                        composerImpl.n0(dispatchAction);
                                    }
                                    ChatViews.ChatHeader(senderType, inSession, title, avatar, headerState, onScopeAction, onNavigate, onIntent, (ke1.a_2) dispatchAction, composerImpl, 4096);
                                } else {
                                    composerImpl.c0(-1068866237);
                                }
                                // Closes the Success or fallback group, then the conversation
                                // group.
                                composerImpl.q(false);
                                composerImpl.q(false);
                            } else if (status instanceof ArchivedChatStatus) {
                                composerImpl.c0(-1058596960);
                                w1_2 archiveState = archiveViewModel.state;
                                Object pairFlow = composerImpl.N();
                                if (pairFlow == empty) {
                                    pairFlow = new MappedStateFlow(new StateMapper(20), archiveState);
                                    composerImpl.n0(pairFlow);
                                }
                                // The mapped archive flow yields a pair: a is the current
                                // conversation, which may be null, and b is the archived load
                                // state.
                                ud1.j_2 pair = (ud1.j_2) yj.h_2.o((k2_2) pairFlow, composerImpl).getValue();
                                Conversation currentConversation = (Conversation) pair.a;
                                LoadState archivedState = (LoadState) pair.b;
                                ArchivedConversation conversation = (ArchivedConversation) archivedState.getDataOrNull();
                                SenderType senderType;
                                // Sender type and team name each prefer the archived
                                // conversation's value. They fall back to the current
                                // conversation, and then to null.
                                if (conversation == null || (senderType = conversation.getSenderType()) == null) {
                                    if (currentConversation != null) {
                                        senderType = currentConversation.getSenderType();
                                    } else {
                                        senderType = null;
                                    }
                                }
                                // With no sender type from either source, the archived header is
                                // skipped.
                                if (senderType != null) {
                                    composerImpl.c0(-1058190767);
                                    ArchivedConversation archivedConversation = (ArchivedConversation) archivedState.getDataOrNull();
                                    String teamName;
                                    if (archivedConversation == null || (teamName = archivedConversation.getTeamName()) == null) {
                                        if (currentConversation != null) {
                                            teamName = currentConversation.getTeamName();
                                        } else {
                                            teamName = null;
                                        }
                                    }
                                    // When no team name is found, the archived title falls back to
                                    // an empty string.
                                    String archivedTitle = teamName == null ? "" : teamName;
                                    z3.b_2 avatar = rg.b_2.Q(SenderIcons.iconFor(senderType).getResId(), composerImpl, 0);
                                    Object idleState = composerImpl.N();
                                    // Archived chats get a fixed Idle header state, created once
                                    // and kept in the composer.
                                    if (idleState == empty) {
                                        idleState = z2.q_2.A(new state.Idle());
                                        composerImpl.n0(idleState);
                                    }
                                    y0_2 headerState = (y0_2) idleState;
                                    boolean scopeChanged = composerImpl.h(scope) | composerImpl.f(hostState);
                                    Object scopeAction = composerImpl.N();
                                    if (scopeChanged || scopeAction == empty) {
                                        scopeAction = new LaunchLambda(scope, hostState, 15);
                                        composerImpl.n0(scopeAction);
                                    }
                                    ke1.a_2 onScopeAction = (ke1.a_2) scopeAction;
                                    boolean navControllerChanged = composerImpl.h(navController);
                                    Object navAction = composerImpl.N();
                                    if (navControllerChanged || navAction == empty) {
                                        navAction = new NavLambda(navController, 7);
                                        composerImpl.n0(navAction);
                                    }
                                    ke1.a_2 onNavigate = (ke1.a_2) navAction;
                                    boolean dispatcherChanged = composerImpl.f(dispatcher);
                                    Object intentAction = composerImpl.N();
                                    if (dispatcherChanged || intentAction == empty) {
                                        intentAction = new IntentParamLambda(dispatcher, 3);
                                        composerImpl.n0(intentAction);
                                    }
                                    ke1.d_2 onIntent = (ke1.d_2) intentAction;
                                    boolean dispatcherChangedAgain = composerImpl.f(dispatcher);
                                    Object dispatchAction = composerImpl.N();
                                    if (dispatcherChangedAgain || dispatchAction == empty) {
                                        dispatchAction = new IntentLambda(dispatcher, 12);
                                        composerImpl.n0(dispatchAction);
                                    }
                                    // Archived headers are never shown as in session.
                                    ChatViews.ChatHeader(senderType, false, archivedTitle, avatar, headerState, onScopeAction, onNavigate, onIntent, (ke1.a_2) dispatchAction, composerImpl, 28720);
                                } else {
                                    composerImpl.c0(-1068866237);
                                }
                                composerImpl.q(false);
                                composerImpl.q(false);
                            } else {
                                // Any other kind of chat status throws here. The header handles
                                // only conversation, archived and conversations statuses.
                                if (!(status instanceof ConversationsChatStatus)) {
                                    throw q.d_2.R(composerImpl, -1004035780, false);
                                }
                                composerImpl.c0(-1057104310);
                                boolean scopeChanged = composerImpl.h(scope) | composerImpl.f(hostState);
                                Object scopeAction = composerImpl.N();
                                if (scopeChanged || scopeAction == empty) {
                                    scopeAction = new LaunchLambda(scope, hostState, 16);
                                    composerImpl.n0(scopeAction);
                                }
                                ke1.a_2 onScopeAction = (ke1.a_2) scopeAction;
                                boolean navControllerChanged = composerImpl.h(navController);
                                Object navAction = composerImpl.N();
                                if (navControllerChanged || navAction == empty) {
                                    navAction = new NavLambda(navController, 6);
                                    composerImpl.n0(navAction);
                                }
                                ChatToolbars.ConversationsHeader(onScopeAction, (ke1.a_2) navAction, composerImpl, 0);
                                composerImpl.q(false);
                            }
                        }
                        composerImpl.q(true);
                    } else {
                        composerImpl.V();
                    }
                    return z_2.a;
                }
            case 10:
                {
                    Box2BoxRecipientItems items = (Box2BoxRecipientItems) this.first;
                    RecipientSelection selection = (RecipientSelection) this.second;
                    ke1.d_2 firstCallback = (ke1.d_2) this.third;
                    ke1.d_2 secondCallback = (ke1.d_2) fourth;
                    ke1.d_2 thirdCallback = (ke1.d_2) fifth;
                    ke1.a_2 fourthCallback = (ke1.a_2) sixth;
                    ke1.d_2 fifthCallback = (ke1.d_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    Box2BoxRecipientViews.RecipientItems(items, selection, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, z2.q_2.N(1));
                    break;
                }
            case 11:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    Value.DecimalValue value = (Value.DecimalValue) this.third;
                    String thirdText = (String) fourth;
                    String fourthText = (String) fifth;
                    ke1.d_2 firstCallback = (ke1.d_2) sixth;
                    ke1.d_2 secondCallback = (ke1.d_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    DecimalFieldViews.DecimalField(firstText, secondText, value, thirdText, fourthText, firstCallback, secondCallback, composer, z2.q_2.N(1));
                    break;
                }
            default:
                {
                    v2_2 visibility = (v2_2) this.first;
                    InfoPopupParams params = (InfoPopupParams) this.second;
                    InfoPopupParams.PopupStyle style = (InfoPopupParams.PopupStyle) this.third;
                    ke1.d_2 firstCallback = (ke1.d_2) fourth;
                    ke1.a_2 secondCallback = (ke1.a_2) fifth;
                    ke1.a_2 thirdCallback = (ke1.a_2) sixth;
                    ke1.d_2 fourthCallback = (ke1.d_2) seventh;
                    z2.l composer = (z2.l) composerArg;
                    ((Integer) changedArg).getClass();
                    InfoPopupViews.InfoPopup(visibility, params, style, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, z2.q_2.N(1));
                    break;
                }
        }
        return z_2.a;
    }

    public ComposeLambda(Object first, Object second, Object third, ud1.e_2 fourth, Object fifth, Object sixth, Object seventh, int id) {
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }
}

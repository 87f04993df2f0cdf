/*
 * Renders one of thirteen pieces of Compose UI, chosen by the integer id fixed at construction.
 * invoke(composer, changed) switches on that id, casts the seven captured values to the types that
 * branch expects, and draws the result. Most branches pass the values straight to one composable
 * view along with a fixed flags value. Ids 2, 6 and 9 build their content inline: a load-state
 * switch for a discussion form, a shopping-list product card laid out as a column, and a chat
 * header row picked by chat status. Those inline branches depend on Compose's slot table, so the
 * order of their groups, nodes and remembered values must stay the same from one composition to
 * the next.
 */
package app.ui.compose3;

import kotlinx.coroutines.flow.StateFlow;

import app.alza.button.StartImage;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.ResIdImage;

import chat.ui.ArchivedChatStatus;
import chat.ui.ChatStatus;
import chat.ChatToolbars;
import chat.ui.ChatViews;
import chat.ui.ConversationChatStatus;
import chat.ui.ConversationsChatStatus;
import chat.NavigateLambda;
import chat.SenderIcons;

import app.cache.MappedFlow;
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
import cz.pridador.base.lib.chat.viewmodel.archive.ArchiveViewModel;
import cz.pridador.base.lib.chat.viewmodel.detail.ChatDetailViewModel;
import cz.pridador.base.lib.crosssell.model.additionalservices.data.AdditionalServicesContentState;
import cz.pridador.base.lib.deliverypayment.model.data.group.item.PaymentItem;
import cz.pridador.base.lib.detail.discussion.model.data.DiscussionWritePost;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Value;

import discussion.DiscussionWriteViews;

import dispatch.IntentDispatcher;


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

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import layout.SizeKt;
import androidx.compose.foundation.layout.BoxScopeInstance;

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

import kotlin.Unit;

import views.Box2BoxRecipientViews;
import views.DecimalFieldViews;

import app.ui2.ImageComposablesKt;
import widgets.RemoteImages;
import spacing.Spacers;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

/**
 * Composable content shared by several call sites; {@code id} picks which content is emitted
 * from the seven captured values.
 */
public final class ComposeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Picks the branch in invoke. Values 0 to 11 each have their own case; every other value,
     * negative ones included, falls through to the info popup branch.
     */
    public final int id;
    /**
     * The captured values are stored untyped, in the order the constructor received them. Each
     * branch casts them to its own types, so a value of the wrong type for the id only fails with
     * ClassCastException once invoke runs, not when the object is built.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object seventh;

    // mask is accepted but not used
    public ComposeLambda(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, kotlin.Function seventh, int mask, int id) {
        // Only reference assignments happen here, with no checks. A null captured value is
        // accepted here and passed into whichever view the id selects.
        this.id = id;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Compose calls this with the composer and the changed-flags integer. Every branch either
     * unboxes changedArg or calls getClass on it, so a null changedArg throws NullPointerException
     * before anything is drawn. invoke returns Unit.INSTANCE when it completes.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Delegating cases end with break and reach the shared return at the bottom. Cases 2, 6
        // and 9 return from inside their own block.
        switch (this.id) {
            // Payment row. The five callbacks are cast to CallbackLambda rather than to a kotlin
            // function interface, so the construction site must pass that exact class for this id.
            case 0:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    PaymentItem paymentItem = (PaymentItem) this.second;
                    CallbackLambda firstCallback = (CallbackLambda) this.third;
                    CallbackLambda secondCallback = (CallbackLambda) fourth;
                    CallbackLambda thirdCallback = (CallbackLambda) fifth;
                    CallbackLambda fourthCallback = (CallbackLambda) sixth;
                    CallbackLambda fifthCallback = (CallbackLambda) seventh;
                    // changedArg is only checked for null below and never read. The flags sent on
                    // are a constant run through updateChangedFlags, so this branch forwards no
                    // change information from its caller.
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The callbacks go on in captured order, third through seventh. Two swapped
                    // arguments at the construction site would swap handlers here without any
                    // compile error.
                    PaymentViews.PaymentItemView(modifier, paymentItem, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(12582913));
                    break;
                }
            // Subscription overview. It takes an overview and an AppAction followed by five
            // Function1 callbacks.
            case 1:
                {
                    // first and second are the data; third through seventh are all cast to
                    // Function1, so each one must take exactly one argument.
                    OblaVelOverview overview = (OblaVelOverview) this.first;
                    AppAction action = (AppAction) this.second;
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.third;
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) fifth;
                    kotlin.jvm.functions.Function1 fourthCallback = (kotlin.jvm.functions.Function1) sixth;
                    kotlin.jvm.functions.Function1 fifthCallback = (kotlin.jvm.functions.Function1) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Delegates in full to SubscriptionOverview. The constant 1 goes through
                    // updateChangedFlags in place of the incoming changed value.
                    SubscriptionViews.SubscriptionOverview(overview, action, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            // Discussion write form driven by a LoadState. This branch handles skipping itself
            // instead of delegating it, which is why it reads changedArg.
            case 2:
                {
                    LoadState loadState = (LoadState) this.first;
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.second;
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) this.third;
                    kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function1 fourthCallback = (kotlin.jvm.functions.Function1) fifth;
                    kotlin.jvm.functions.Function0 fifthCallback = (kotlin.jvm.functions.Function0) sixth;
                    // seventh is kept apart as the retry handler and is only used when the state
                    // is Failure.
                    kotlin.jvm.functions.Function0 onRetry = (kotlin.jvm.functions.Function0) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Worked example: changed = 2 gives (2 & 3) = 2, so shouldCompose is false and
                    // forceFlag is 0, which lets shouldExecute skip. changed = 3 gives
                    // shouldCompose true and forceFlag 1. changed = 0 gives shouldCompose true and
                    // forceFlag 0.
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    // When shouldExecute returns false, the else branch calls skipToGroupEnd and
                    // the content from the previous composition stays as it was.
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Each state gets its own replace group with a distinct key. A switch from
                        // Loading to Success therefore replaces the subtree instead of reusing the
                        // slots of the previous view.
                        if (loadState instanceof Loading) {
                            composerImpl.startReplaceGroup(-1830857991);
                            DiscussionWriteViews.DiscussionWriteLoading(composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (loadState instanceof Success) {
                            composerImpl.startReplaceGroup(-1830856040);
                            // Success data is cast to DiscussionWritePost without a check, so a
                            // Success holding another type throws ClassCastException here. The
                            // content view gets the four Function1 callbacks and sixth, but not
                            // the retry handler.
                            DiscussionWriteViews.DiscussionWriteContent((DiscussionWritePost) ((Success) loadState).data, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else if (loadState instanceof Failure) {
                            composerImpl.startReplaceGroup(-1830842616);
                            // The error view receives onRetry (seventh) and nothing else from the
                            // captured values.
                            DiscussionWriteViews.DiscussionWriteError(onRetry, composerImpl, 0);
                            composerImpl.endReplaceGroup();
                        } else {
                            // Any other LoadState subtype opens and closes an empty group. This
                            // keeps the group structure balanced and draws nothing.
                            composerImpl.startReplaceGroup(-921500986);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    // Returns directly; the shared return after the switch is not reached from
                    // this case.
                    return Unit.INSTANCE;
                }
            // Product-with-amount row. It receives a modifier, the product and five Function1
            // callbacks in captured order.
            case 3:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    ProductWithAmount product = (ProductWithAmount) this.second;
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.third;
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) fifth;
                    kotlin.jvm.functions.Function1 fourthCallback = (kotlin.jvm.functions.Function1) sixth;
                    kotlin.jvm.functions.Function1 fifthCallback = (kotlin.jvm.functions.Function1) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The flags passed on are the constant 1 through updateChangedFlags. The
                    // incoming changed value is ignored.
                    ProductViews.ProductWithAmountView(modifier, product, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            // Selection content built from a Set, a Map, three flows, the options and a
            // two-argument change handler.
            case 4:
                {
                    Set items = (Set) this.first;
                    Map itemMap = (Map) this.second;
                    kotlinx.coroutines.flow.Flow sourceFlow = (kotlinx.coroutines.flow.Flow) this.third;
                    kotlinx.coroutines.flow.Flow eventFlow = (kotlinx.coroutines.flow.Flow) fourth;
                    kotlinx.coroutines.flow.Flow targetFlow = (kotlinx.coroutines.flow.Flow) fifth;
                    SelectionOptions options = (SelectionOptions) sixth;
                    // onChange is cast to Function2, unlike most other branches, so the
                    // construction site must supply a two-argument function for id 4.
                    kotlin.jvm.functions.Function2 onChange = (kotlin.jvm.functions.Function2) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Forwards every captured value in order, with its own constant through
                    // updateChangedFlags.
                    SelectionViews.SelectionContent(items, itemMap, sourceFlow, eventFlow, targetFlow, options, onChange, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(262145));
                    break;
                }
            // Additional-services content. It takes a Compose State holder and a content state,
            // one Function2, two Function1 and two Function0 callbacks.
            case 5:
                {
                    State stateHolder = (State) this.first;
                    AdditionalServicesContentState contentState = (AdditionalServicesContentState) this.second;
                    kotlin.jvm.functions.Function2 firstCallback = (kotlin.jvm.functions.Function2) this.third;
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) fifth;
                    kotlin.jvm.functions.Function0 fourthCallback = (kotlin.jvm.functions.Function0) sixth;
                    kotlin.jvm.functions.Function0 fifthCallback = (kotlin.jvm.functions.Function0) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // All seven values are passed through as cast. The view decides how the State
                    // holder and the content state relate.
                    AdditionalServicesViews.AdditionalServicesContent(stateHolder, contentState, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            // Shopping-list product card. It draws a column that holds a row (image, info,
            // actions), the price, and then a move-to-basket box or a spacer.
            case 6:
                {
                    // The product is read several times below, for the image url, price, canBuy,
                    // the move-to-basket action and actionProgress. It is also a key of every
                    // remembered click lambda.
                    ShoppingListProduct product = (ShoppingListProduct) this.first;
                    kotlin.jvm.functions.Function1 onPriceAction = (kotlin.jvm.functions.Function1) this.second;
                    kotlin.jvm.functions.Function1 onProductClick = (kotlin.jvm.functions.Function1) this.third;
                    kotlin.jvm.functions.Function1 onInfoClick = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function1 onLeadingActionClick = (kotlin.jvm.functions.Function1) fifth;
                    kotlin.jvm.functions.Function1 onActionClick = (kotlin.jvm.functions.Function1) sixth;
                    kotlin.jvm.functions.Function1 onTrailingActionClick = (kotlin.jvm.functions.Function1) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    // Same skip rule as case 2: (changed & 3) != 2 decides whether shouldExecute
                    // may skip, and the low bit is the force flag.
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        // Column node with top arrangement and start alignment. Its endNode only
                        // comes at the end of the branch, so the row, the price and the bottom box
                        // or spacer all become its children.
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                        long columnKey = composerImpl.getCompositeKeyHashCode();
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        // The unsigned shift binds tighter than the XOR, and the cast keeps the
                        // low 32 bits. Worked example: a key of 0x0000000100000002 shifted right
                        // 32 gives 1, the XOR gives 0x0000000100000003, and the cast yields 3.
                        int columnHash = (int) (columnKey ^ columnKey >>> 32);
                        // The node factory and the ComposeUiNode setters fetched for the column
                        // are reused for the row and box nodes below, so they are looked up once
                        // per composition.
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // create the layout node on first composition, reuse it afterwards
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The column's setters run in a fixed order: measure policy, resolved
                        // composition locals, composite key hash, the reconcile step for
                        // applyHash, then the materialized modifier.
                        app.common4.ComposerUtils.set(columnPolicy, setMeasurePolicy, composerImpl);
                        kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        app.common4.ComposerUtils.set(columnLocals, setLocals, composerImpl);
                        Integer hashValue = columnHash;
                        kotlin.jvm.functions.Function2 setHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, hashValue, setHash);
                        kotlin.jvm.functions.Function1 applyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        app.common4.ComposerUtils.reconcile(applyHash, composerImpl);
                        kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                        app.common4.ComposerUtils.set(columnModifier, setModifier, composerImpl);
                        // Row with start arrangement and top alignment. Its own key hash and
                        // composition locals are read after the column node is open, so they
                        // belong to the row's position.
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), androidx.compose.ui.Alignment.Companion.getTop(), composerImpl, 0);
                        long rowKey = composerImpl.getCompositeKeyHashCode();
                        int rowHash = (int) (rowKey ^ rowKey >>> 32);
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(rowPolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(rowLocals, setLocals, composerImpl);
                        // Row and box use NodeHashUpdater.updateCompositeKeyHash with the same
                        // setHash and applyHash. For the column, the same work is done by the
                        // separate setCompositeKeyHash and reconcile calls.
                        foundation.NodeHashUpdater.updateCompositeKeyHash(rowHash, composerImpl, setHash, composerImpl, applyHash);
                        app.common4.ComposerUtils.set(rowModifier, setModifier, composerImpl);
                        // imagePadding is 8 and serves twice: as the two padding values around the
                        // product image, and later as the height of the spacer shown when the
                        // product cannot be bought.
                        float imagePadding = 8;
                        androidx.compose.ui.Modifier imageModifier = layout.PaddingKt.padding(modifier, imagePadding, imagePadding, 0.0F, 0.0F, 12);
                        // The non-short-circuit | makes both changed calls run every time. Each
                        // changed call checks its own slot, so with || the second check would be
                        // skipped whenever the first was true, and later slots would shift.
                        boolean imageClickChanged = composerImpl.changed(onProductClick) | composerImpl.changed(product);
                        Object imageClick = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The lambda is rebuilt when onProductClick or product changes, or when
                        // the slot is still empty on first composition. Otherwise the instance
                        // remembered from before is reused.
                        if (imageClickChanged || imageClick == empty) {
                            // The image and the name both wrap onProductClick with product, told
                            // apart only by the id passed, 0 here and 1 for the name.
                            imageClick = new ProductClickLambda(onProductClick, product, 0);
                            composerImpl.updateRememberedValue(imageClick);
                        }
                        // The remembered lambda becomes the image's click handler. The image url
                        // comes from the nested product, so the product's getProduct must be
                        // non-null here.
                        RemoteImages.RemoteImage(foundation.BorderKt.clickable(imageModifier, (kotlin.jvm.functions.Function0) imageClick, null, false, 15), product.getProduct().getImgUrl(), new l5.f_2(64),
                                null, composerImpl, 384, 24);
                        // largeSpacing is 16. It is the gap between the image and the info, and
                        // the symmetric padding of the bottom box.
                        float largeSpacing = 16;
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        Spacers.HorizontalSpacer(rowScope, largeSpacing, composerImpl, 54);
                        // Weight 1 with fill true gives the info block all row width left after
                        // the image, the spacers and the actions.
                        androidx.compose.ui.Modifier weightedModifier = rowScope.weight(modifier, 1.0F, true);
                        float endPadding;
                        // mediumSpacing and endPadding are both 12. They pad the info block and
                        // size the spacer before the actions.
                        float mediumSpacing = endPadding = 12;
                        androidx.compose.ui.Modifier infoModifier = layout.PaddingKt.padding(weightedModifier, 0.0F, mediumSpacing, endPadding, 0.0F, 9);
                        boolean nameClickChanged = composerImpl.changed(onProductClick) | composerImpl.changed(product);
                        Object nameClick = composerImpl.rememberedValue();
                        if (nameClickChanged || nameClick == empty) {
                            nameClick = new ProductClickLambda(onProductClick, product, 1);
                            composerImpl.updateRememberedValue(nameClick);
                        }
                        kotlin.jvm.functions.Function0 onNameClick = (kotlin.jvm.functions.Function0) nameClick;
                        // The info click uses the two-argument ProductClickLambda constructor. Its
                        // change check reads product first and onInfoClick second, and that order
                        // must stay fixed because each changed call uses its own slot.
                        boolean infoClickChanged = composerImpl.changed(product) | composerImpl.changed(onInfoClick);
                        Object infoClick = composerImpl.rememberedValue();
                        if (infoClickChanged || infoClick == empty) {
                            infoClick = new ProductClickLambda(product, onInfoClick);
                            composerImpl.updateRememberedValue(infoClick);
                        }
                        ItemViews.ProductInfo(infoModifier, product, onNameClick, (kotlin.jvm.functions.Function0) infoClick, composerImpl, 0);
                        // A 12-wide spacer separates the info block from the three actions.
                        Spacers.HorizontalSpacer(rowScope, mediumSpacing, composerImpl, 54);
                        // The leading, middle and trailing actions each get their own remembered
                        // lambda, with ids 3, 4 and 5. Each one is rebuilt only when its own
                        // callback or the product changes.
                        boolean leadingChanged = composerImpl.changed(onLeadingActionClick) | composerImpl.changed(product);
                        Object leadingClick = composerImpl.rememberedValue();
                        if (leadingChanged || leadingClick == empty) {
                            leadingClick = new ProductClickLambda(onLeadingActionClick, product, 3);
                            composerImpl.updateRememberedValue(leadingClick);
                        }
                        kotlin.jvm.functions.Function0 onLeadingClick = (kotlin.jvm.functions.Function0) leadingClick;
                        boolean actionChanged = composerImpl.changed(onActionClick) | composerImpl.changed(product);
                        Object actionClick = composerImpl.rememberedValue();
                        if (actionChanged || actionClick == empty) {
                            actionClick = new ProductClickLambda(onActionClick, product, 4);
                            composerImpl.updateRememberedValue(actionClick);
                        }
                        kotlin.jvm.functions.Function0 onAction = (kotlin.jvm.functions.Function0) actionClick;
                        boolean trailingChanged = composerImpl.changed(onTrailingActionClick) | composerImpl.changed(product);
                        Object trailingClick = composerImpl.rememberedValue();
                        if (trailingChanged || trailingClick == empty) {
                            trailingClick = new ProductClickLambda(onTrailingActionClick, product, 5);
                            composerImpl.updateRememberedValue(trailingClick);
                        }
                        // The three remembered handlers go to ProductActions together with the
                        // product.
                        ItemViews.ProductActions(product, onLeadingClick, onAction, (kotlin.jvm.functions.Function0) trailingClick, composerImpl, 0);
                        // Closes the row node, so the price and everything after it are added to
                        // the column.
                        composerImpl.endNode();
                        Price price = product.getProduct().getPrice();
                        androidx.compose.ui.Alignment.Horizontal priceAlignment = androidx.compose.ui.Alignment.Companion.getEnd();
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // The price is aligned to the column's end with 14 of padding on one side.
                        // onPriceAction goes on as its handler, and the trailing 0 and 20 are
                        // fixed arguments.
                        PriceViews.PriceView(price, layout.PaddingKt.padding(columnScope.align(modifier, priceAlignment), 0.0F, 0.0F, 14, 0.0F, 11), false, onPriceAction, null, composerImpl, 0, 20);
                        // canBuy picks between two replace groups with different keys, so flipping
                        // it swaps the box for the spacer instead of reusing its slots.
                        if (product.getCanBuy()) {
                            composerImpl.startReplaceGroup(1496684093);
                            // The box spans the full column width and is padded by 16 on the
                            // horizontal axis.
                            androidx.compose.ui.Modifier boxModifier = layout.PaddingKt.paddingSymmetric(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), largeSpacing, 0.0F, 2);
                            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                            long boxKey = composerImpl.getCompositeKeyHashCode();
                            int boxHash = (int) (boxKey ^ boxKey >>> 32);
                            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
                            androidx.compose.ui.Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                            composerImpl.startReusableNode();
                            // The box node is created or reused the same way as the column and
                            // row, with the shared factory and setters.
                            if (composerImpl.getInserting()) {
                                composerImpl.createNode(nodeFactory);
                            } else {
                                composerImpl.useNode();
                            }
                            app.common4.ComposerUtils.set(boxPolicy, setMeasurePolicy, composerImpl);
                            app.common4.ComposerUtils.set(boxLocals, setLocals, composerImpl);
                            foundation.NodeHashUpdater.updateCompositeKeyHash(boxHash, composerImpl, setHash, composerImpl, applyHash);
                            app.common4.ComposerUtils.set(boxMaterialized, setModifier, composerImpl);
                            // The button label is the action's name. A missing action and an
                            // action with a null name both give name == null.
                            AppAction onMoveToBasketClick = product.getOnMoveToBasketClick();
                            String name;
                            if (onMoveToBasketClick != null) {
                                name = onMoveToBasketClick.getName();
                            } else {
                                name = null;
                            }
                            // Both paths open a replace group that is closed once, after the if.
                            // When there is no name, the box is still emitted but holds no button.
                            if (name == null) {
                                composerImpl.startReplaceGroup(91088609);
                            } else {
                                composerImpl.startReplaceGroup(91088610);
                                androidx.compose.ui.Alignment buttonAlignment = androidx.compose.ui.Alignment.Companion.getCenterEnd();
                                // The button sits at the center of the box's end edge.
                                androidx.compose.ui.Modifier buttonModifier = BoxScopeInstance.INSTANCE.align(modifier, buttonAlignment);
                                StartImage content = new StartImage(new ResIdImage(cz.pridador.eshop.R.drawable.ic_basket, null, 0.0F, 0.0F, 30),
                                        name, null, false, 12);
                                ButtonStyle style = ButtonStyle.FLAT_PRIMARY;
                                // Worked example: actionProgress true gives enabled false and
                                // progress true, so the button is disabled while the action runs.
                                // actionProgress false enables it and shows no progress.
                                boolean enabled = !product.getActionProgress();
                                boolean actionProgress = product.getActionProgress();
                                // This handler shares onActionClick with the middle row action but
                                // uses id 6. It is remembered in its own slot, keyed on the same
                                // two values.
                                boolean buttonClickChanged = composerImpl.changed(onActionClick) | composerImpl.changed(product);
                                Object buttonClick = composerImpl.rememberedValue();
                                if (buttonClickChanged || buttonClick == empty) {
                                    buttonClick = new ProductClickLambda(onActionClick, product, 6);
                                    composerImpl.updateRememberedValue(buttonClick);
                                }
                                // Uses the flat primary style with the basket icon and the name as
                                // content. The literal "MoveToBasketButton" is passed in its fixed
                                // argument position.
                                ButtonKt.Button(buttonModifier, (kotlin.jvm.functions.Function0) buttonClick, style, content, null, null, enabled, actionProgress, false, null,
                                        null, true, "MoveToBasketButton", null, composerImpl, 4480, 432, 10032);
                            }
                            // Closes the name group, then the box node, then the canBuy group, in
                            // the reverse of the order they were opened.
                            composerImpl.endReplaceGroup();
                            composerImpl.endNode();
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1497759080);
                            // When the product cannot be bought, an 8-high spacer stands in for
                            // the box at the bottom of the column.
                            SpacerViews.VerticalSpacer(columnScope, imagePadding, composerImpl, 54);
                            composerImpl.endReplaceGroup();
                        }
                        // Closes the column node that was opened at the top of the branch.
                        composerImpl.endNode();
                    } else {
                        // Skipped composition keeps the previous card, including every remembered
                        // click lambda.
                        composerImpl.skipToGroupEnd();
                    }
                    // Returns directly instead of going through the shared return.
                    return Unit.INSTANCE;
                }
            // Discount section. It takes a modifier, the section, a SectionState, and Function0
            // and Function1 callbacks in alternating order.
            case 7:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    DiscountSection section = (DiscountSection) this.second;
                    SectionState sectionState = (SectionState) this.third;
                    // Callback types alternate Function0, Function1, Function0, Function1. Each
                    // captured value must match the type of its position.
                    kotlin.jvm.functions.Function0 firstCallback = (kotlin.jvm.functions.Function0) fourth;
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) fifth;
                    kotlin.jvm.functions.Function0 thirdCallback = (kotlin.jvm.functions.Function0) sixth;
                    kotlin.jvm.functions.Function1 fourthCallback = (kotlin.jvm.functions.Function1) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Passes everything on in captured order, with the constant 1 through
                    // updateChangedFlags.
                    ItemViews.DiscountSectionView(modifier, section, sectionState, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            // Chat message item. It takes a modifier, the message, three Function1 and two
            // Function0 callbacks.
            case 8:
                {
                    androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    Message message = (Message) this.second;
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.third;
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) fifth;
                    kotlin.jvm.functions.Function0 fourthCallback = (kotlin.jvm.functions.Function0) sixth;
                    kotlin.jvm.functions.Function0 fifthCallback = (kotlin.jvm.functions.Function0) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The message view gets the captured values unchanged. The incoming changed
                    // value is not forwarded.
                    ChatViews.MessageItem(modifier, message, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            // Chat header row. Its content depends on the current ChatStatus, and its data is read
            // from the detail and archive view models.
            case 9:
                {
                    // Reads the state field of the detail view model once per invoke. It is the
                    // source of both mapped flows in the conversation branch.
                    StateFlow detailState = ((ChatDetailViewModel) this.first).state;
                    CoroutineScope scope = (CoroutineScope) this.second;
                    o9 hostState = (o9) this.third;
                    IntentDispatcher dispatcher = (IntentDispatcher) fourth;
                    y_2 navController = (y_2) fifth;
                    // The sixth value must be an ArchiveViewModel. It is kept as BaseViewModel and
                    // is only used for its state field in the archived branch.
                    BaseViewModel archiveViewModel = (ArchiveViewModel) sixth;
                    // The chat status is read from this State during composition, so the status
                    // branch is chosen again each time this content composes.
                    State chatStatusState = (State) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boolean shouldCompose = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
                    if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
                        androidx.compose.ui.Alignment.Vertical verticalAlignment = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                        // The header row is 76 high with its children centered vertically. The row
                        // node is emitted whatever the status is, even when it stays empty.
                        androidx.compose.ui.Modifier headerModifier = SizeKt.height(androidx.compose.ui.Modifier.Companion, 76);
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), verticalAlignment, composerImpl, 48);
                        long rowKey = composerImpl.getCompositeKeyHashCode();
                        int rowHash = (int) (rowKey ^ rowKey >>> 32);
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, headerModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        app.common4.ComposerUtils.set(rowLocals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, rowHash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        app.common4.ComposerUtils.set(rowModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        // A null status leaves the row empty, through a balanced empty replace
                        // group.
                        ChatStatus status = (ChatStatus) chatStatusState.getValue();
                        if (status == null) {
                            composerImpl.startReplaceGroup(-1004037469);
                            composerImpl.endReplaceGroup();
                        } else {
                            boolean isConversation = status instanceof ConversationChatStatus;
                            // The title starts out empty and is only replaced in the conversation
                            // branch, when the configuration has a non-null team name.
                            String title = "";
                            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                            if (isConversation) {
                                composerImpl.startReplaceGroup(-1060272882);
                                // The mapped flow over detailState is built only while the slot is
                                // empty. It is not keyed on detailState, so it keeps the state
                                // captured at first composition.
                                Object initFlow = composerImpl.rememberedValue();
                                if (initFlow == empty) {
                                    initFlow = new MappedFlow(new StateMapper(18), detailState);
                                    composerImpl.updateRememberedValue(initFlow);
                                }
                                // Collected with lifecycle awareness and default arguments. The
                                // value is read right away, so this group recomposes when it
                                // changes.
                                LoadState initState = (LoadState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((StateFlow) initFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
                                // Only a Success state draws the conversation header. Any other
                                // state opens a plain group that the shared endReplaceGroup below
                                // closes.
                                if (initState instanceof Success) {
                                    composerImpl.startReplaceGroup(-1060050240);
                                    Object data;
                                    // The same data object is used twice: cast to
                                    // ChatInitConfiguration for its fields, and tested as an
                                    // InSession subtype.
                                    Object configurationData = data = ((Success) initState).data;
                                    ChatInitConfiguration configuration = (ChatInitConfiguration) data;
                                    SenderType senderType = configuration.getSenderType();
                                    String teamName = configuration.getTeamName();
                                    if (teamName != null) {
                                        title = teamName;
                                    }
                                    // inSession is true only when the configuration is the
                                    // InSession subtype.
                                    boolean inSession = configurationData instanceof ChatInitConfiguration.InSession;
                                    String avatarImageUrl = configuration.getAvatarImageUrl();
                                    androidx.compose.ui.graphics.painter.Painter avatar;
                                    // A null avatar url skips image loading and leaves avatar
                                    // null. The sender-type icon then fills in below.
                                    if (avatarImageUrl == null) {
                                        composerImpl.startReplaceGroup(-1059694361);
                                        composerImpl.endReplaceGroup();
                                        avatar = null;
                                    } else {
                                        composerImpl.startReplaceGroup(-1059694360);
                                        // rememberImagePainter is called only in the non-null
                                        // branch, inside its own group, so its remembered slots
                                        // exist only while a url is present.
                                        avatar = ImageComposablesKt.rememberImagePainter(avatarImageUrl, null, null, composerImpl, 0, 62);
                                        composerImpl.endReplaceGroup();
                                    }
                                    // fall back to the sender type icon when there is no avatar image
                                    if (avatar == null) {
                                        composerImpl.startReplaceGroup(-1004012451);
                                        avatar = androidx.compose.ui.res.PainterResources_androidKt.painterResource(SenderIcons.iconFor(configuration.getSenderType()).getResId(), composerImpl, 0);
                                        composerImpl.endReplaceGroup();
                                    } else {
                                        composerImpl.startReplaceGroup(-1004015954);
                                        composerImpl.endReplaceGroup();
                                    }
                                    // The second mapped flow, also remembered once and not keyed.
                                    // The whole collected MutableState goes to the header instead
                                    // of its current value.
                                    Object statusFlow = composerImpl.rememberedValue();
                                    if (statusFlow == empty) {
                                        statusFlow = new MappedFlow(new StateMapper(19), detailState);
                                        composerImpl.updateRememberedValue(statusFlow);
                                    }
                                    MutableState headerState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((StateFlow) statusFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
                                    // The scope action is rebuilt when the scope instance or the
                                    // value captured as third changes. changedInstance is used for
                                    // the scope, changed for that value.
                                    boolean scopeChanged = composerImpl.changedInstance(scope) | composerImpl.changed(hostState);
                                    Object scopeAction = composerImpl.rememberedValue();
                                    if (scopeChanged || scopeAction == empty) {
                                        scopeAction = new LaunchLambda(scope, hostState, 14);
                                        composerImpl.updateRememberedValue(scopeAction);
                                    }
                                    kotlin.jvm.functions.Function0 onScopeAction = (kotlin.jvm.functions.Function0) scopeAction;
                                    // The navigate action depends on the dispatcher and on the
                                    // navController instance. In the conversation branch it uses
                                    // NavigateLambda, and both take part in its key.
                                    boolean navigateChanged = composerImpl.changed(dispatcher) | composerImpl.changedInstance(navController);
                                    Object navigateAction = composerImpl.rememberedValue();
                                    if (navigateChanged || navigateAction == empty) {
                                        navigateAction = new NavigateLambda(dispatcher, 0, navController);
                                        composerImpl.updateRememberedValue(navigateAction);
                                    }
                                    kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) navigateAction;
                                    // The dispatcher is checked twice, once per remembered lambda.
                                    // Each changed call compares against its own stored slot, so
                                    // folding the two checks into one would shift every later
                                    // slot.
                                    boolean dispatcherChanged = composerImpl.changed(dispatcher);
                                    Object intentAction = composerImpl.rememberedValue();
                                    if (dispatcherChanged || intentAction == empty) {
                                        intentAction = new IntentParamLambda(dispatcher, 2);
                                        composerImpl.updateRememberedValue(intentAction);
                                    }
                                    kotlin.jvm.functions.Function1 onIntent = (kotlin.jvm.functions.Function1) intentAction;
                                    boolean dispatcherChangedAgain = composerImpl.changed(dispatcher);
                                    Object dispatchAction = composerImpl.rememberedValue();
                                    if (dispatcherChangedAgain || dispatchAction == empty) {
                                        dispatchAction = new IntentLambda(dispatcher, 11);
                                        composerImpl.updateRememberedValue(dispatchAction);
                                    }
                                    // The conversation header gets the sender type, the session
                                    // flag, the title, the avatar or fallback icon, the collected
                                    // state and four remembered handlers.
                                    ChatViews.ChatHeader(senderType, inSession, title, avatar, headerState, onScopeAction, onNavigate, onIntent, (kotlin.jvm.functions.Function0) dispatchAction, composerImpl, 4096);
                                } else {
                                    // A non-success state opens this group, which the first
                                    // endReplaceGroup after the if closes. The second one closes
                                    // the conversation group.
                                    composerImpl.startReplaceGroup(-1068866237);
                                }
                                composerImpl.endReplaceGroup();
                                composerImpl.endReplaceGroup();
                            } else if (status instanceof ArchivedChatStatus) {
                                // Archived conversation header. It is built from a pair of the
                                // current conversation and an archived-conversation LoadState.
                                composerImpl.startReplaceGroup(-1058596960);
                                StateFlow archiveState = archiveViewModel.state;
                                Object pairFlow = composerImpl.rememberedValue();
                                if (pairFlow == empty) {
                                    // The pair flow is remembered once over the archive view
                                    // model's state and is not rebuilt if that state object
                                    // changes.
                                    pairFlow = new MappedFlow(new StateMapper(20), archiveState);
                                    composerImpl.updateRememberedValue(pairFlow);
                                }
                                kotlin.Pair pair = (kotlin.Pair) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((StateFlow) pairFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7).getValue();
                                Conversation currentConversation = (Conversation) pair.getFirst();
                                LoadState archivedState = (LoadState) pair.getSecond();
                                // getDataOrNull yields the archived conversation only once it is
                                // loaded. Before that, the current conversation supplies the
                                // values.
                                ArchivedConversation conversation = (ArchivedConversation) archivedState.getDataOrNull();
                                SenderType senderType;
                                // Worked example: while the archived state is loading,
                                // conversation is null, so senderType comes from the current
                                // conversation. If that is also null, senderType stays null and
                                // nothing is drawn.
                                if (conversation == null || (senderType = conversation.getSenderType()) == null) {
                                    if (currentConversation != null) {
                                        senderType = currentConversation.getSenderType();
                                    } else {
                                        senderType = null;
                                    }
                                }
                                if (senderType != null) {
                                    composerImpl.startReplaceGroup(-1058190767);
                                    ArchivedConversation archivedConversation = (ArchivedConversation) archivedState.getDataOrNull();
                                    String teamName;
                                    // The team name follows the same fallback: archived
                                    // conversation first, then the current conversation, then
                                    // null.
                                    if (archivedConversation == null || (teamName = archivedConversation.getTeamName()) == null) {
                                        if (currentConversation != null) {
                                            teamName = currentConversation.getTeamName();
                                        } else {
                                            teamName = null;
                                        }
                                    }
                                    // A missing team name becomes the empty string, as in the
                                    // conversation branch.
                                    String archivedTitle = teamName == null ? "" : teamName;
                                    // The archived header always uses the sender-type icon. No
                                    // avatar url is looked up here.
                                    androidx.compose.ui.graphics.painter.Painter avatar = androidx.compose.ui.res.PainterResources_androidKt.painterResource(SenderIcons.iconFor(senderType).getResId(), composerImpl, 0);
                                    Object idleState = composerImpl.rememberedValue();
                                    if (idleState == empty) {
                                        // A MutableState holding Idle is remembered once and not
                                        // changed in this branch, so the archived header gets a
                                        // fixed idle state with structural equality.
                                        idleState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new state.Idle(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                                        composerImpl.updateRememberedValue(idleState);
                                    }
                                    MutableState headerState = (MutableState) idleState;
                                    boolean scopeChanged = composerImpl.changedInstance(scope) | composerImpl.changed(hostState);
                                    Object scopeAction = composerImpl.rememberedValue();
                                    if (scopeChanged || scopeAction == empty) {
                                        // Same key rule as the conversation branch's scope action,
                                        // but with id 15.
                                        scopeAction = new LaunchLambda(scope, hostState, 15);
                                        composerImpl.updateRememberedValue(scopeAction);
                                    }
                                    kotlin.jvm.functions.Function0 onScopeAction = (kotlin.jvm.functions.Function0) scopeAction;
                                    boolean navControllerChanged = composerImpl.changedInstance(navController);
                                    Object navAction = composerImpl.rememberedValue();
                                    if (navControllerChanged || navAction == empty) {
                                        // Navigation here depends only on the navController
                                        // instance, through NavLambda, unlike the conversation
                                        // branch which also keys on the dispatcher.
                                        navAction = new NavLambda(navController, 7);
                                        composerImpl.updateRememberedValue(navAction);
                                    }
                                    kotlin.jvm.functions.Function0 onNavigate = (kotlin.jvm.functions.Function0) navAction;
                                    boolean dispatcherChanged = composerImpl.changed(dispatcher);
                                    Object intentAction = composerImpl.rememberedValue();
                                    if (dispatcherChanged || intentAction == empty) {
                                        intentAction = new IntentParamLambda(dispatcher, 3);
                                        composerImpl.updateRememberedValue(intentAction);
                                    }
                                    kotlin.jvm.functions.Function1 onIntent = (kotlin.jvm.functions.Function1) intentAction;
                                    // A second, separate dispatcher check for the second
                                    // dispatcher lambda, for the same slot reason as in the
                                    // conversation branch.
                                    boolean dispatcherChangedAgain = composerImpl.changed(dispatcher);
                                    Object dispatchAction = composerImpl.rememberedValue();
                                    if (dispatcherChangedAgain || dispatchAction == empty) {
                                        dispatchAction = new IntentLambda(dispatcher, 12);
                                        composerImpl.updateRememberedValue(dispatchAction);
                                    }
                                    // An archived header is never in session, so false is passed
                                    // in place of inSession.
                                    ChatViews.ChatHeader(senderType, false, archivedTitle, avatar, headerState, onScopeAction, onNavigate, onIntent, (kotlin.jvm.functions.Function0) dispatchAction, composerImpl, 28720);
                                } else {
                                    // Uses the same key as the conversation branch's empty group.
                                    // The two endReplaceGroup calls below close it and then the
                                    // archived group.
                                    composerImpl.startReplaceGroup(-1068866237);
                                }
                                composerImpl.endReplaceGroup();
                                composerImpl.endReplaceGroup();
                            } else {
                                // The empty group is balanced before the throw. A ChatStatus
                                // subtype not handled here ends composition with
                                // NoWhenBranchMatchedException.
                                if (!(status instanceof ConversationsChatStatus)) {
                                    composerImpl.startReplaceGroup(-1004035780);
                                    composerImpl.endReplaceGroup();
                                    throw new kotlin.NoWhenBranchMatchedException();
                                }
                                // Conversations list header. It only needs the scope action (id
                                // 16) and a navigation action.
                                composerImpl.startReplaceGroup(-1057104310);
                                boolean scopeChanged = composerImpl.changedInstance(scope) | composerImpl.changed(hostState);
                                Object scopeAction = composerImpl.rememberedValue();
                                if (scopeChanged || scopeAction == empty) {
                                    scopeAction = new LaunchLambda(scope, hostState, 16);
                                    composerImpl.updateRememberedValue(scopeAction);
                                }
                                kotlin.jvm.functions.Function0 onScopeAction = (kotlin.jvm.functions.Function0) scopeAction;
                                boolean navControllerChanged = composerImpl.changedInstance(navController);
                                Object navAction = composerImpl.rememberedValue();
                                if (navControllerChanged || navAction == empty) {
                                    // This NavLambda uses id 6, unlike the archived branch's 7,
                                    // and is keyed only on the navController instance.
                                    navAction = new NavLambda(navController, 6);
                                    composerImpl.updateRememberedValue(navAction);
                                }
                                // Only two handlers are passed on. The view models and chat status
                                // are not used in this branch.
                                ChatToolbars.ConversationsHeader(onScopeAction, (kotlin.jvm.functions.Function0) navAction, composerImpl, 0);
                                composerImpl.endReplaceGroup();
                            }
                        }
                        // Closes the row node for every handled status, and for a null status too.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Box-to-box recipient items. It takes the items, the current selection and five
            // callbacks, all Function1 except the sixth value.
            case 10:
                {
                    Box2BoxRecipientItems items = (Box2BoxRecipientItems) this.first;
                    RecipientSelection selection = (RecipientSelection) this.second;
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) this.third;
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function1 thirdCallback = (kotlin.jvm.functions.Function1) fifth;
                    kotlin.jvm.functions.Function0 fourthCallback = (kotlin.jvm.functions.Function0) sixth;
                    kotlin.jvm.functions.Function1 fifthCallback = (kotlin.jvm.functions.Function1) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Delegates every value in order, with the constant 1 through
                    // updateChangedFlags.
                    Box2BoxRecipientViews.RecipientItems(items, selection, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            // Decimal input field. Four strings surround a DecimalValue, followed by two Function1
            // callbacks.
            case 11:
                {
                    String firstText = (String) this.first;
                    String secondText = (String) this.second;
                    // The third value must be a Value.DecimalValue. The strings around it are
                    // passed on in captured order: first, second, fourth and fifth.
                    Value.DecimalValue value = (Value.DecimalValue) this.third;
                    String thirdText = (String) fourth;
                    String fourthText = (String) fifth;
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) sixth;
                    kotlin.jvm.functions.Function1 secondCallback = (kotlin.jvm.functions.Function1) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // The field gets the strings, the value and both callbacks as captured. How it
                    // reacts to input is left to the two callbacks.
                    DecimalFieldViews.DecimalField(firstText, secondText, value, thirdText, fourthText, firstCallback, secondCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
            // Reached for id 12 and for any other id not listed above, so a wrong id draws an info
            // popup instead of failing.
            default:
                {
                    State visibility = (State) this.first;
                    InfoPopupParams params = (InfoPopupParams) this.second;
                    // The popup style is captured as third, apart from the params, so the same
                    // params can be shown with a different style.
                    InfoPopupParams.PopupStyle style = (InfoPopupParams.PopupStyle) this.third;
                    kotlin.jvm.functions.Function1 firstCallback = (kotlin.jvm.functions.Function1) fourth;
                    kotlin.jvm.functions.Function0 secondCallback = (kotlin.jvm.functions.Function0) fifth;
                    kotlin.jvm.functions.Function0 thirdCallback = (kotlin.jvm.functions.Function0) sixth;
                    kotlin.jvm.functions.Function1 fourthCallback = (kotlin.jvm.functions.Function1) seventh;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    // Passes the visibility State, the params, the style and four callbacks to
                    // InfoPopup, with the constant 1 through updateChangedFlags.
                    InfoPopupViews.InfoPopup(visibility, params, style, firstCallback, secondCallback, thirdCallback, fourthCallback, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * This constructor takes no mask and types the fourth parameter as kotlin.Function rather than
     * the seventh. Apart from that it stores the same fields in the same order as the first one.
     */
    public ComposeLambda(Object first, Object second, Object third, kotlin.Function fourth, Object fifth, Object sixth, Object seventh, int id) {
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

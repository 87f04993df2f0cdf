/*
 * Packs twenty-six numbered callbacks plus a default into one two-argument function object. The
 * variant fixed at construction picks which switch branch invoke runs, and the two stored objects
 * are usually that branch's inputs. Most branches are Compose content bodies that take a Composer
 * and a changed-flags integer. Some render UI inline: info screen, buttons, dialog parts, a map, a
 * picker save bar. Others hand the stored pair to a composable defined elsewhere. Branch 10 is
 * instead a predicate that reports whether a filter value is selected. The default branch sorts an
 * object by its runtime type against an index. Inline branches cache callbacks through
 * rememberedValue and updateRememberedValue, so the order of remember calls inside a branch has to
 * stay the same from one recomposition to the next.
 */
package app.box2box.ui;

import app.camera.AppIcons;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.ui.compose2.ActionLabel;
import app.ui.compose2.ComponentsKt;
import app.ui.compose2.ConfirmationScreens;
import app.ui.compose2.ResIdImage;

import actions.ActionSource;
import app.alzabox.AlzaBoxTexts;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import buttons.IconImage;
import app.alza.button.StartImage;
import callbacks.BoundCallback;
import app.complaint.detail.ComplaintDetailActionSource;
import complaintlabels.ComplaintDetailLabels;
import app.complaint.ComplaintListIntentDispatcher2;
import complaint.ui.ComplaintComponents;
import complaint.ui.ComplaintDetailScreen;
import app.complaint.ui.ComplaintComposables;
import app.complaint.ui.ComplaintListClickHandler;
import consent.ConsentMessages;
import dialogactions.ShoppingListLabelResolver;
import app.dialog.labels.DialogLabels;
import app.cache.MappedFlow;
import app.gallery.PropertyGetter;
import handlers.BoundHandler;
import app.resources2.DrawableResources;
import loading.LoadedState;
import loading.LoadingState;
import loading.UpdatingState;
import app.delivery.map.QuaviDexMapState;
import modifiers.ActionHandler;
import app.compose3.DeliveryPlaceUiKt;
import app.compose3.QuaviDexClickHandler;
import app.compose3.PointsComposables;
import quavidex.ValueSelector;
import pickeractions.PickerSaveAction;
import recipient.RecipientIntentDispatcher;
import resources.TextResource;
import shoppinglistlabels.ShoppingListLabels;
import shoppinglist.ui.PickerScreenKt;
import shoppinglist.ui.ShoppingListComposables2;
import resources.StringResources;
import app.richtext.TextFormat;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.ui.components.ComposeWidgets;
import app.ui.components.StringText;

import cz.pridador.base.api.catalog.api.model.data.Price;
import cz.pridador.base.api.catalog.navigation.model.data.ParamGroupList;
import cz.pridador.base.api.dialog.api.model.data.DoNotAskAgainParams;
import cz.pridador.base.api.order.api.model.data.Attachment;
import cz.pridador.base.lib.box2box.model.guide.data.Box2BoxGuideStep;
import cz.pridador.base.lib.box2box.model.place.data.Box2BoxPlace;
import cz.pridador.base.lib.box2box.model.recipient.data.Box2BoxRecipient;
import cz.pridador.base.lib.box2box.model.startorder.data.Box2BoxStartOrderItems;
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxSummaryItems;
import cz.pridador.base.lib.catalog.model.param.data.FilterParam;
import cz.pridador.base.lib.catalog.model.product.data.ProductFilterParams;
import cz.pridador.base.lib.delivery.personal.model.data.place.Place;
import cz.pridador.base.lib.delivery.personal.model.data.sections.Type;
import cz.pridador.base.lib.delivery.personal.viewmodel.QuaviDexViewModel;
import cz.pridador.base.lib.delivery.personal.viewmodel.deliveryreservation.DeliveryReservationViewModel;
import cz.pridador.base.lib.dialog.model.data.InfoWithActionDialogParams;
import cz.pridador.base.lib.dialog.viewmodel.donotaskagain.DoNotAskAgainViewModel;
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct;
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProgress;
import cz.pridador.base.lib.order.complaint.model.list.data.ArchiveComplaint;
import cz.pridador.base.lib.order.complaint.viewmodel.detail.ComplaintDetailViewModel;
import cz.pridador.base.shoppinglist.model.data.ShoppingListPickerItem;
import cz.pridador.base.shoppinglist.viewmodel.picker.ShoppingListPickerViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;
import cz.pridador.base.utils.form.model.data.Value;

import java.util.Collection;
import java.util.List;

/**
 * Implements Function2 so that one class can be handed to Compose APIs and to filter code as
 * content or predicate lambdas; the meaning of both invoke arguments and of the return value
 * depends on the variant.
 */
public final class ScreenContentLambda implements kotlin.jvm.functions.Function2 {

    /**
     * First captured input of the selected branch, cast to that branch's expected type inside
     * invoke; case 0 does not read it.
     */
    public final Object first;

    /**
     * Second captured input, often the callback, dispatcher or view model that the rendered
     * content reports user actions to.
     */
    public final Object second;
    /**
     * Selects the switch branch in invoke; a value outside 0 to 25 falls into the default branch
     * rather than failing.
     */
    public final int variant;

    /**
     * Stores the variant from the middle argument, so new ScreenContentLambda(a, 5, b) runs branch
     * 5 with first = a and second = b.
     */
    public ScreenContentLambda(Object obj, int i, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Here the fourth argument sets the variant and the third is not stored, so new
     * ScreenContentLambda(a, b, 0, 14) runs branch 14 with first = a and second = b.
     */
    public ScreenContentLambda(Object obj, Object obj2, int i, int i2) {
        this.variant = i2;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * For composable branches obj is the Composer and obj2 the boxed changed-flags int; branch 10
     * takes a Double and an Integer and returns a Boolean; every other branch returns Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Branches that end with break fall through to the shared Unit return at the bottom;
        // branches in braces return directly.
        switch (this.variant) {
            case 0: {
                // Case 0 reads only the second field, the click handler wired to the consent
                // screen's button.
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                // Bits 0 and 1 of changed equal 2 when Compose reports the inputs unchanged, so
                // changed = 2 lets the composer skip (2 & 3 == 2), while changed = 3 or 1 forces
                // execution; the low bit is passed on as the force flag.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Horizontal padding of 16 is applied before fillMaxWidth, so the full-width
                    // box keeps a 16 inset on both sides; align then pins it to the top center of
                    // the enclosing Box scope.
                    androidx.compose.ui.Modifier fillWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(layout.PaddingKt.paddingSymmetric(androidx.compose.ui.Modifier.Companion, 16, 0.0f, 2), 1.0f);
                    androidx.compose.ui.Alignment alignment = androidx.compose.ui.Alignment.Companion.getTopCenter();
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(fillWidth, alignment);
                    // The illustration comes from a fixed drawable resource, so this screen shows
                    // the same image whatever data it is given.
                    ResIdImage resIdImage = new ResIdImage(80, DrawableResources.illustration.getResId(), 4);
                    // Title and message are resolved through the composer, so they follow the
                    // current configuration's locale.
                    String title = StringResources.getString(ConsentMessages.title, composer);
                    String message = StringResources.getString(ConsentMessages.message, composer);
                    TextResource buttonLabel = ConsentMessages.buttonLabel;
                    // The button label stays a TextResource inside ActionSource and is resolved
                    // later by the info screen, unlike the title and message strings resolved
                    // above.
                    ConfirmationScreens.infoScreen(0, 176, 0L, resIdImage, new ActionSource(buttonLabel, onClick), null, title, message, modifier, null, composer);
                } else {
                    // On the skip path nothing is emitted and the previously composed group is
                    // reused unchanged.
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Delegating branches pass updateChangedFlags(1), which sets the force bit, so the
                // called composable recomposes instead of relying on this lambda's own flags; obj2
                // is ignored here.
                Box2BoxCardsKt.placeCard((Box2BoxPlace) this.first, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                // The stored guide step and intent dispatcher are forwarded unchanged; the
                // recipient step composable decides what to draw.
                Box2BoxRecipientComposables.recipientStep((Box2BoxGuideStep.Recipient) this.first, (RecipientIntentDispatcher) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                // Forwards a text form value with its change callback, so edits reach the caller
                // through the second field.
                Box2BoxRecipientComposables.textValueField((Value.TextValue) this.first, (kotlin.jvm.functions.Function1) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 4:
                Box2BoxRecipientComposables.recipientCard((Box2BoxRecipient) this.first, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 5: {
                // Case 5 draws the start-order continue button from the current order items and
                // sends the click to the stored intent callback.
                Box2BoxStartOrderItems box2BoxStartOrderItems = (Box2BoxStartOrderItems) this.first;
                kotlin.jvm.functions.Function1 onIntent = (kotlin.jvm.functions.Function1) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String name = box2BoxStartOrderItems.getContinueAction().getName();
                    // A missing action name becomes an empty label rather than a null string
                    // passed to the button.
                    String text = name == null ? "" : name;
                    ButtonStyle buttonStyle = ButtonStyle.SECONDARY;
                    boolean actionPending = box2BoxStartOrderItems.getActionPending();
                    // The button is enabled only while continuing is allowed and no action is
                    // pending; continueEnabled = true with actionPending = true gives enabled =
                    // false, which blocks a second submit during the first.
                    boolean enabled = box2BoxStartOrderItems.getContinueEnabled() && !box2BoxStartOrderItems.getActionPending();
                    // The non-short-circuit | makes both changed calls run, so the composer
                    // records both inputs in its slot table on every pass.
                    boolean invalid = composer.changed(onIntent) | composer.changed(box2BoxStartOrderItems);
                    Object onClick = composer.rememberedValue();
                    // The click callback is rebuilt only when the intent callback or the items
                    // changed, or on first composition when the slot still holds the empty marker;
                    // otherwise the cached instance is reused.
                    if (invalid || onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        onClick = new BoundCallback(onIntent, 17, box2BoxStartOrderItems);
                        composer.updateRememberedValue(onClick);
                    }
                    // Passes the pending flag alongside the enabled state, so the button can
                    // reflect an action in progress while staying disabled.
                    Box2BoxButtonKt.actionButton(null, text, buttonStyle, enabled, actionPending, (kotlin.jvm.functions.Function0) onClick, composer, 384, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 6 renders the summary screen's primary continue button, enabled from the
            // summary items' canContinue.
            case 6: {
                Box2BoxSummaryItems box2BoxSummaryItems = (Box2BoxSummaryItems) this.first;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String string = StringResources.getString(AlzaBoxTexts.continueLabel, composer);
                    ButtonStyle buttonStyle = ButtonStyle.PRIMARY;
                    boolean canContinue = box2BoxSummaryItems.getCanContinue();
                    androidx.compose.ui.Modifier padding = layout.PaddingKt.paddingSymmetric(androidx.compose.ui.Modifier.Companion, 16, 0.0f, 2);
                    androidx.compose.ui.Modifier portraitModifier;
                    // Orientation 1 is Configuration.ORIENTATION_PORTRAIT; in landscape
                    // portraitModifier stays null.
                    if (((Configuration) composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration())).orientation == 1) {
                        portraitModifier = padding;
                    } else {
                        portraitModifier = null;
                    }
                    androidx.compose.ui.Modifier modifier;
                    // In portrait the padded modifier goes through one further modifier step; if
                    // the device is not in portrait or that step yields null, plain padding is
                    // used, so a non-null modifier is always passed on.
                    if (portraitModifier == null || (modifier = r1.m_2.s(portraitModifier)) == null) {
                        modifier = padding;
                    }
                    // The pending argument is fixed at false here, so this button's look depends
                    // only on canContinue.
                    Box2BoxButtonKt.actionButton(modifier, string, buttonStyle, canContinue, false, onClick, composer, 384, 16);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 7 builds the complaint detail top app bar, with a labeled action and content
            // that depends on the loading state.
            case 7: {
                ComplaintDetailViewModel viewModel = (ComplaintDetailViewModel) this.first;
                LoadingState state = (LoadingState) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String label = StringResources.getString(ComplaintDetailLabels.actionLabel, composer);
                    // changedInstance compares by identity, so the action source is rebuilt only
                    // when a different view model instance arrives.
                    boolean invalid = composer.changedInstance(viewModel);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new ComplaintDetailActionSource(viewModel, 8);
                        composer.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    // The content lambda is registered under a fixed key so Compose can match it
                    // to the same group on every recomposition; it captures both the state and the
                    // view model.
                    ComponentsKt.topAppBar(new ActionLabel(onClick, label), androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, -1689454290, true, new ComplaintDetailScreen(state, viewModel, 1)), composer, 48, 4);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8:
                // Forwards an order attachment together with the callback that receives it when
                // the row is acted on.
                ComplaintComponents.attachmentItem((Attachment) this.first, (kotlin.jvm.functions.Function1) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 9:
                // Forwards formatted text and its click callback to the complaint text row.
                ComplaintComponents.textItem((TextFormat) this.first, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Case 10 is not a composable: it answers whether a filter value is selected in the
            // given product filter params.
            case 10: {
                // The Double is kept boxed as valueId for the list lookup below and also unboxed
                // to value for the producer check.
                Double valueId = (Double) obj;
                double value = valueId;
                // paramId comes from the caller's second argument and is matched against the
                // stored params, not against filterParam's own id.
                int paramId = (Integer) obj2;
                ParamGroupList.FilterParam filterParam = (ParamGroupList.FilterParam) this.first;
                ProductFilterParams productFilterParams = (ProductFilterParams) this.second;
                // A filter param id of -1 switches the check to the producer list, testing the
                // value truncated to int; 12.7 is tested as producer 12.
                if (filterParam.getParamId() == -1) {
                    return productFilterParams.getProducers().contains((int) value);
                }
                // Otherwise the answer is true when some stored param has the same paramId and
                // lists this value id.
                Iterable<FilterParam> params = productFilterParams.getParams();
                // An empty Collection returns false at once; non-Collection iterables are simply
                // walked and also end in false when nothing matches.
                if (!(params instanceof Collection) || !((Collection) params).isEmpty()) {
                    for (FilterParam param : params) {
                        // Both conditions must hold on the same param: with paramId 5 and valueId
                        // 12.0, a param with id 5 listing 12.0 gives true, but one with id 5
                        // listing only 13.0 and another with id 6 listing 12.0 gives false.
                        if (param.getValueIds().contains(valueId) && param.getParamId() == paramId) {
                            return Boolean.TRUE;
                        }
                    }
                    // Reached when the loop finds no param with a matching value id and param id.
                    return Boolean.FALSE;
                }
                return Boolean.FALSE;
            }
            // Case 11 renders a text button for a delivery reservation action bound to the stored
            // view model.
            case 11: {
                DeliveryReservationViewModel viewModel = (DeliveryReservationViewModel) this.first;
                AppAction action = (AppAction) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The click callback is keyed on both the view model instance and the action,
                    // so a new action gets a fresh callback.
                    boolean invalid = composer.changedInstance(viewModel) | composer.changed(action);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new BoundCallback(viewModel, 26, action);
                        composer.updateRememberedValue(cached);
                    }
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) cached;
                    String name = action.getName();
                    // A null action name becomes an empty button label, as in case 5.
                    ConfirmationScreens.textButton(null, onClick, name == null ? "" : name, composer, 0, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 12:
                // Forwards a place type section and its click callback to the points composable.
                PointsComposables.typeSection((Type) this.first, (kotlin.jvm.functions.Function0) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Case 13 emits a Box layout node by hand, with a themed background, and puts one
            // delivery place item inside it.
            case 13: {
                Place place = (Place) this.first;
                kotlin.jvm.functions.Function1 onIntent = (kotlin.jvm.functions.Function1) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // The background color is read from the theme composition local, so it changes
                    // with the active theme.
                    long color = ((ColorTheme) composer.consume(AccountTheme.localTheme)).palette().background();
                    androidx.compose.ui.graphics.Shape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                    androidx.compose.ui.Modifier background = foundation.BorderKt.background(androidx.compose.ui.Modifier.Companion, color, shape);
                    // Top-start alignment without propagated minimum constraints matches a plain
                    // Box measure policy that the library can cache.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                    // The composite key hash identifies this position in the composition and is
                    // stored on the node below.
                    long key = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit key into an int by XOR-ing its high half into its low half:
                    // key 0x100000002 gives hash 1 ^ 2 = 3.
                    int hash = (int) (key ^ (key >>> 32));
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, background);
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // startReusableNode must be paired with the endNode call after the content;
                    // the node setters in between apply to the node opened here.
                    composer.startReusableNode();
                    // On first insertion a new layout node is created from the factory; on
                    // recomposition the existing node is reused.
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    // Measure policy, composition locals, key hash and modifier are set in this
                    // order before any children are composed into the node.
                    app.common4.ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.common4.ComposerUtils.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    app.common4.ComposerUtils.setCompositeKeyHash(composer, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    app.common4.ComposerUtils.set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // The place click handler is cached until either the intent callback or the
                    // place changes.
                    boolean invalid = composer.changed(onIntent) | composer.changed(place);
                    Object cached = composer.rememberedValue();
                    if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        cached = new BoundHandler(onIntent, 17, place);
                        composer.updateRememberedValue(cached);
                    }
                    // The place item is composed as the node's only child, so it is drawn over the
                    // themed background.
                    DeliveryPlaceUiKt.placeItem(place, (kotlin.jvm.functions.Function1) cached, null, composer, 0, 4);
                    // Closes the node started above; dropping this call would leave the composer's
                    // node stack unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 14 renders the places map from a mapped view state flow and connects three view
            // model handlers and an offset driven by the stored map state.
            case 14: {
                QuaviDexViewModel viewModel = (QuaviDexViewModel) this.first;
                androidx.compose.runtime.State mapState = (androidx.compose.runtime.State) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    kotlinx.coroutines.flow.StateFlow viewState = viewModel.viewState;
                    // The mapped flow is created only when its slot is empty, so it is built once
                    // per group and is not rebuilt if a different view model arrives later.
                    Object stateFlow = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (stateFlow == empty) {
                        stateFlow = new MappedFlow(new PropertyGetter(24), viewState);
                        composer.updateRememberedValue(stateFlow);
                    }
                    // collectAsStateWithLifecycle collects only while the lifecycle is at least
                    // started and returns the latest mapped map state for this composition.
                    QuaviDexMapState state = (QuaviDexMapState) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) stateFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
                    androidx.compose.ui.Modifier clipped = androidx.compose.ui.draw.ClipKt.clipToBounds(androidx.compose.ui.Modifier.Companion);
                    // The offset callback depends only on the map state, so it is rebuilt only
                    // when that State object changes.
                    boolean mapStateChanged = composer.changed(mapState);
                    Object onMapEvent = composer.rememberedValue();
                    if (mapStateChanged || onMapEvent == empty) {
                        onMapEvent = new ActionHandler(mapState, 11);
                        composer.updateRememberedValue(onMapEvent);
                    }
                    // clipToBounds comes before offset, so the offset map content is clipped to
                    // the original bounds.
                    androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.OffsetKt.offset(clipped, (kotlin.jvm.functions.Function1) onMapEvent);
                    // Three handlers are cached in three consecutive remember slots; their order
                    // must not change, since each rememberedValue call reads the next slot in
                    // sequence.
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    Object firstHandler = composer.rememberedValue();
                    if (viewModelChanged || firstHandler == empty) {
                        firstHandler = new QuaviDexClickHandler(viewModel, 13);
                        composer.updateRememberedValue(firstHandler);
                    }
                    kotlin.jvm.functions.Function1 onFirst = (kotlin.jvm.functions.Function1) firstHandler;
                    boolean viewModelChanged2 = composer.changedInstance(viewModel);
                    Object secondHandler = composer.rememberedValue();
                    if (viewModelChanged2 || secondHandler == empty) {
                        secondHandler = new QuaviDexClickHandler(viewModel, 14);
                        composer.updateRememberedValue(secondHandler);
                    }
                    kotlin.jvm.functions.Function1 onSecond = (kotlin.jvm.functions.Function1) secondHandler;
                    boolean viewModelChanged3 = composer.changedInstance(viewModel);
                    Object thirdHandler = composer.rememberedValue();
                    if (viewModelChanged3 || thirdHandler == empty) {
                        thirdHandler = new QuaviDexClickHandler(viewModel, 15);
                        composer.updateRememberedValue(thirdHandler);
                    }
                    // The three handlers are passed in the order variants 13, 14 and 15 were
                    // created, matching the three Function1 parameters of placesMap.
                    PointsComposables.placesMap(state, modifier, onFirst, onSecond, (kotlin.jvm.functions.Function1) thirdHandler, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 15 builds a dialog body column with the message and, if requested, a
            // do-not-ask-again checkbox bound to the view model.
            case 15: {
                DoNotAskAgainParams doNotAskAgainParams = (DoNotAskAgainParams) this.first;
                DoNotAskAgainViewModel viewModel = (DoNotAskAgainViewModel) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // A top-arranged, start-aligned column measure policy; the node setup that
                    // follows matches case 13's Box.
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composer, 0);
                    long key = composer.getCompositeKeyHashCode();
                    int hash = (int) (key ^ (key >>> 32));
                    androidx.compose.runtime.CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, androidx.compose.ui.Modifier.Companion);
                    kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    app.common4.ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
                    app.common4.ComposerUtils.set(locals, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
                    app.common4.ComposerUtils.setCompositeKeyHash(composer, hash, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                    app.common4.ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composer);
                    app.common4.ComposerUtils.set(modifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composer);
                    // The message always shows first; only the checkbox depends on the flag below.
                    ConfirmationScreens.dialogText(StringResources.getString(doNotAskAgainParams.getMessage(), composer), composer, 0);
                    // The two branches open replace groups with different keys, so Compose treats
                    // the checkbox and no-checkbox layouts as separate groups when the flag
                    // changes.
                    if (doNotAskAgainParams.getShowDoNotAskAgain()) {
                        composer.startReplaceGroup(-1620635772);
                        StringText label = new StringText(StringResources.getString(DialogLabels.doNotAskAgain, composer));
                        kotlinx.coroutines.flow.StateFlow viewState = viewModel.viewState;
                        Object checkedFlow = composer.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // As in case 14, the mapped checked-state flow is built once per group,
                        // the first time its slot is empty.
                        if (checkedFlow == empty) {
                            checkedFlow = new MappedFlow(new ValueSelector(2), viewState);
                            composer.updateRememberedValue(checkedFlow);
                        }
                        // The checkbox's checked state comes from the view model's view state, not
                        // from local state, so toggles show up only after the view model updates.
                        boolean checked = (Boolean) androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow) checkedFlow, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 0, 7).getValue();
                        boolean invalid = composer.changedInstance(viewModel);
                        Object onCheckedChange = composer.rememberedValue();
                        if (invalid || onCheckedChange == empty) {
                            onCheckedChange = new ShoppingListLabelResolver(viewModel, 1);
                            composer.updateRememberedValue(onCheckedChange);
                        }
                        // The change callback cached above is the only path from the checkbox back
                        // to the view model.
                        ComposeWidgets.checkbox(null, label, checked, false, false, null, null, null, null, null, false, (kotlin.jvm.functions.Function1) onCheckedChange, composer, 0, 0, 2041);
                    } else {
                        // An empty replace group keeps the group structure balanced when no
                        // checkbox is shown.
                        composer.startReplaceGroup(-1622719282);
                    }
                    // Closes whichever replace group was opened above; it must come before endNode
                    // so groups nest inside the node.
                    composer.endReplaceGroup();
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // Case 16 shows the dialog action button only when the params carry an action.
            case 16: {
                InfoWithActionDialogParams infoWithActionDialogParams = (InfoWithActionDialogParams) this.first;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    AppAction action = infoWithActionDialogParams.getAction();
                    // A null action opens an empty group, so no button is drawn but the group
                    // count still matches the other branch.
                    if (action == null) {
                        composer.startReplaceGroup(129800252);
                    } else {
                        composer.startReplaceGroup(129800253);
                        String name = action.getName();
                        // A null action name falls back to the default dialog action label; the
                        // inner group keys differ so each path keeps its own group.
                        if (name == null) {
                            composer.startReplaceGroup(703346859);
                            name = StringResources.getString(DialogLabels.defaultAction, composer);
                        } else {
                            composer.startReplaceGroup(703345495);
                        }
                        // Closes the inner name group before the button is emitted, so the button
                        // sits in the outer group.
                        composer.endReplaceGroup();
                        ConfirmationScreens.dialogButton(0, name, onClick, null, composer, false);
                    }
                    // Closes the outer group opened for either the null or non-null action.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 17:
                // Forwards an archived complaint and the list intent dispatcher to its list item.
                ComplaintComposables.archiveComplaintItem((ArchiveComplaint) this.first, (ComplaintListIntentDispatcher2) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 18:
                // Forwards the list of progress steps together with the complaint progress that is
                // drawn against them.
                ComplaintComposables.progressSteps((List) this.first, (ComplaintProgress) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 19:
                ComplaintComposables.productProgress((ComplaintProduct) this.first, (ComplaintProgress) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 20:
                ComplaintComposables.actionRow((AppAction) this.first, (ComplaintListIntentDispatcher2) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 21:
                ComplaintComposables.complaintList((List) this.first, (ComplaintListClickHandler) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 22:
                PickerScreenKt.pickerItem((ShoppingListPickerItem) this.first, (kotlin.jvm.functions.Function1) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Case 23 draws the shopping list picker save button once data is available.
            case 23: {
                LoadingState state = (LoadingState) this.first;
                ShoppingListPickerViewModel viewModel = (ShoppingListPickerViewModel) this.second;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Only the loaded and updating states show the button; any other loading state
                    // gets an empty group and no button.
                    if (!(state instanceof LoadedState) && !(state instanceof UpdatingState)) {
                        composer.startReplaceGroup(-248352691);
                    } else {
                        composer.startReplaceGroup(-243128354);
                        // Full width with 16 of bottom padding only; the other sides are left at
                        // 0.
                        androidx.compose.ui.Modifier modifier = layout.PaddingKt.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), 0.0f, 0.0f, 0.0f, 16, 7);
                        boolean invalid = composer.changedInstance(viewModel);
                        Object cached = composer.rememberedValue();
                        if (invalid || cached == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            cached = new PickerSaveAction(viewModel, 6);
                            composer.updateRememberedValue(cached);
                        }
                        // The save callback is cached per view model instance and sent to the
                        // button as its click handler.
                        kotlin.jvm.functions.Function0 onSave = (kotlin.jvm.functions.Function0) cached;
                        String text = StringResources.getString(ShoppingListLabels.save, composer);
                        IconImage icon = new IconImage(AppIcons.saveIcon());
                        StartImage content = new StartImage(icon, text, null, false, 28);
                        // Saving is enabled once any enabled item is checked.
                        boolean enabled = false;
                        // Null data leaves enabled false, and so does a list where every checked
                        // item is disabled.
                        List list = (List) state.getData();
                        if (list != null) {
                            for (Object element : list) {
                                ShoppingListPickerItem item = (ShoppingListPickerItem) element;
                                if (item.getChecked() && item.getEnabled()) {
                                    enabled = true;
                                    break;
                                }
                            }
                        }
                        // Besides the modifier, callback, content and enabled flag, a fixed string
                        // identifier is passed to the button.
                        ButtonKt.button(modifier, onSave, null, content, null, null, enabled, false, false, null, null, false, "ShoppingListSaveButton", null, composer, 4102, 384, 12212);
                    }
                    // Closes the replace group opened by either state branch.
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24:
                // Forwards a modifier and a price to the price row composable.
                ShoppingListComposables2.priceRow((androidx.compose.ui.Modifier) this.first, (Price) this.second, (androidx.compose.runtime.Composer) obj, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            // Case 25 runs the composable lambda held by the first field, passing the second field
            // as its first argument.
            case 25: {
                z2.v0_2 content = (z2.v0_2) this.first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    androidx.compose.runtime.internal.ComposableLambda lambda = content.a;
                    Integer zero = 0;
                    // Passes 0 as the changed flags, so the called lambda gets no forced-recompose
                    // bit from this call.
                    lambda.invoke(this.second, composer, zero);
                } else {
                    composer.skipToGroupEnd();
                }
                return kotlin.Unit.INSTANCE;
            }
            // The default branch does not render; obj is an int index and obj2 an object that is
            // sorted by its runtime type.
            default: {
                d71.c_2 rememberManager = (d71.c_2) this.first;
                z2.k2_2 writer = (z2.k2_2) this.second;
                int index = (Integer) obj;
                // Which branch runs depends only on obj2's type: one type goes to a collaborator
                // read from the first field, a second listed type is passed over, and two others
                // are first recorded with the writer at the index.
                if (obj2 instanceof z2.h_2) {
                    ((b3.f_2) rememberManager.f).b((z2.h_2) obj2);
                } else if (!(obj2 instanceof z2.d2_2)) {
                    // For this type and for ScopeUpdateScope, the writer and index are passed to a
                    // helper before the object is handed on.
                    if (obj2 instanceof z2.a2_2) {
                        z2.q_2.I(writer, index, obj2);
                        rememberManager.e((z2.a2_2) obj2);
                    } else if (obj2 instanceof androidx.compose.runtime.ScopeUpdateScope) {
                        z2.q_2.I(writer, index, obj2);
                        ((androidx.compose.runtime.ScopeUpdateScope) obj2).e();
                    }
                }
                // Objects matching none of the checked types are ignored and Unit is returned.
                return kotlin.Unit.INSTANCE;
            }
        }
        // Shared return for the branches that end with break instead of returning inside their
        // block.
        return kotlin.Unit.INSTANCE;
    }
}

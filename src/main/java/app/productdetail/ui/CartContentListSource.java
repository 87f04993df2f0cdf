/*
 * Packs the arguments for one of many Compose UI pieces into a single Function2 object, then
 * renders that piece when invoked with a Composer and a changed mask. Each constructor fixes a
 * kind number and spreads its arguments over the same four Object slots plus the enabled flag, in
 * an order chosen per kind. invoke switches on kind and casts the slots back to the types that
 * kind stored. It then either forwards them to a composable held elsewhere or builds the layout
 * inline through raw Composer node, group and remember calls. All slots are final and set once, so
 * an instance always renders the same arguments; between calls only the composer's stored state
 * changes.
 */
package app.productdetail.ui;

import actions.StateToggle;
import app.alza.button.ButtonStyle;
import buyback.BuybackCardContent;
import app.cache.MappedFlow;
import cart.content.ui.CartSectionsKt;
import chat.ui.ChatScreenComponents;
import complaint.ui.ComplaintProductViewKt;
import app.crosssell.ui.AdditionalServicesScreenKt;
import cz.pridador.base.android.order.ui.compose.OrderComposeLambda;
import cz.pridador.base.api.catalog.api.model.data.Product;
import cz.pridador.base.api.catalog.api.model.data.ProductEntity;
import cz.pridador.base.api.chat.api.model.data.InputState;
import cz.pridador.base.api.dynamicform.navigation.model.DynamicFormPickImageParams;
import cz.pridador.base.api.order.api.model.data.Order;
import cz.pridador.base.api.order.api.model.data.Phase;
import cz.pridador.base.api.web.navigation.model.WebParams;
import cz.pridador.base.lib.oblavel.model.data.OblaVelTrial;
import cz.pridador.base.lib.buyback.model.list.data.BuybackProduct;
import cz.pridador.base.lib.catalog.model.param.data.CityBranch;
import cz.pridador.base.lib.order.complaint.model.common.data.ComplaintProduct;
import cz.pridador.base.paymentcard.common.model.data.CostEstimate;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldData;
import cz.pridador.base.utils.resource.model.data.Drawable;
import app.obroren.GalsaLixComposablesKt;
import app.dynamicform.AttachmentPickerKt;
import app.richtext.TextFormat;
import app.ui2.ImageComposablesKt;
import image.ImageViews;
import io.ProductComposablesKt;
import io.StickersKt;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import listitem.IconTextItemKt;
import app.mvi.DataHolder;
import app.order.ui2.OrderComposablesKt2;
import paramfilter.BranchListKt;
import app.catalog.param.ParamFilterUiKt;
import app.payment.ui2.PaymentComponents;
import app.payment.ui2.QuickOrderComposables;
import app.payment.ui2.QuickOrderPickupSection;
import app.payment.ui2.SubscriptionPaymentKt;
import paymentui.PaymentOptions;
import app.resources2.DrawableResources;
import sticker.ProductSticker;
import app.subscription.SubscriptionTrialUi;
import app.theme.style.AccountTheme;
import app.theme.color.ColorTheme;
import themecolor.Palette;
import app.cart.collect.cc_2;
import app.cart.collect.TextCalls;
import app.cart.collect.yb;
import app.ui.compose2.ComponentsKt;
import app.ui.compose2.WebViewStateAction;
import app.web.ValueSelector;
import app.web.WebIntentClickAction;
import app.web.WebScreenComposables;
import app.web.WebViewNavAction;
import webcontent.DynamicFormImageContent;
import app.ui.components.ComposeWidgets;

/**
 * Has the shape of a (Composer, Int) -> Unit body, so an instance can be passed wherever such a
 * lambda is expected. Kinds 0 to 22 each have their own case in invoke. Kind 23 and every other
 * value reach the default branch, which treats primary as a ComplaintProduct. A new kind therefore
 * needs both a way to construct it and its own case; otherwise it is drawn as a complaint product
 * or fails the cast.
 */
public final class CartContentListSource implements Function2 {
    /**
     * Selects the branch in invoke. The typed constructors set a fixed value. The general
     * constructor takes the value from its caller and must pair it with slot contents that match
     * that kind's case.
     */
    public final int kind;
    /**
     * Its content depends on kind. It holds a ProductEntity for 8 and an Order for 15. It holds a
     * String for 0 to 4, 7, 10, 20 and 22, a Modifier for 13 and 19, and a cc_2 value for 21. Each
     * case casts it to the type its own constructor stored.
     */
    public final Object primary;
    /**
     * Passed into every branch, where it changes different things. In kind 4 it picks the price
     * colour. In kind 2 it decides whether the leading arrow is drawn. In kind 8 it chooses
     * between the callback-driven price and the plain primary price text. In most other kinds it
     * is forwarded unchanged.
     */
    public final boolean enabled;
    /**
     * Often a callback, but not always. Kind 7 keeps a Painter here, kind 10 a Modifier, kind 17
     * the WebParams, kind 21 a yb value, kind 4 the price string and kind 14 a ButtonStyle.
     */
    public final Object secondary;
    /**
     * Kind 0 and 10 keep a TextFormat here and kind 3 a Phase. Kind 4 keeps its title string, kind
     * 7 and 20 a Modifier, and kind 13, 15 and 19 a List. Kind 17 keeps the Flow, which may be
     * null, and kind 21 the MutableInteractionSource.
     */
    public final Object tertiary;
    /**
     * Usually a Function0 or Function1, but several kinds store data here instead. Kind 3 keeps a
     * BuybackProduct, kind 4 the optional note string and kind 17 a MutableState. Kind 20 keeps a
     * CityBranch.Branch, kind 21 a Shape and kind 12 a LazyListState.
     */
    public final Object quaternary;

    /**
     * Builds the kind-8 product card. The entity may be null, which switches the image, title and
     * price to their placeholder forms. secondary receives the price callback. tertiary holds an
     * optional footer and quaternary an optional overlay; each is composed only when non-null.
     */
    public CartContentListSource(ProductEntity productEntity, boolean enabled, Function1 secondary, Function2 tertiary, Function2 quaternary) {
        this.kind = 8;
        this.primary = productEntity;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Builds kind 15, an order card. The list goes to tertiary and the Function3 content to
     * quaternary. The kind-15 branch reads both back from those slots before wrapping them, with
     * the order and callback, in OrderComposeLambda.
     */
    public CartContentListSource(Order order, List list, Function1 secondary, Function3 quaternary, boolean enabled) {
        this.kind = 15;
        this.primary = order;
        this.tertiary = list;
        this.quaternary = quaternary;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    /**
     * Builds kind 3, a card coloured by the order phase. The phase goes into tertiary and the text
     * into primary. The buyback product is kept in quaternary for the card content.
     */
    public CartContentListSource(Phase phase, String text, boolean enabled, Function2 secondary, BuybackProduct buybackProduct) {
        this.kind = 3;
        this.tertiary = phase;
        this.primary = text;
        this.enabled = enabled;
        this.secondary = secondary;
        this.quaternary = buybackProduct;
    }

    /**
     * Builds kind 6. The three Function0 values are stored from quaternary down to secondary. The
     * kind-6 branch reads them back in quaternary, tertiary, secondary order, so
     * SubscriptionTrialCard receives them in this constructor's parameter order.
     */
    public CartContentListSource(OblaVelTrial oblaVelTrial, boolean enabled, Function0 quaternary, Function0 tertiary, Function0 secondary, int flags) {
        this.kind = 6;
        this.primary = oblaVelTrial;
        this.enabled = enabled;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Builds kind 23, which has no case of its own and is drawn by the default branch of invoke.
     * The Function0 goes to quaternary and the two Function1 values to secondary and tertiary.
     * ComplaintProductView receives them in exactly this parameter order.
     */
    public CartContentListSource(ComplaintProduct complaintProduct, boolean enabled, Function0 quaternary, Function1 secondary, Function1 tertiary, int flags) {
        this.kind = 23;
        this.primary = complaintProduct;
        this.enabled = enabled;
        this.quaternary = quaternary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    /**
     * Builds kind 11. PaymentOptions is kept in tertiary and the two Function0 values in
     * quaternary, then secondary. That is the order CostEstimateSection receives them in, after
     * the estimate and enabled.
     */
    public CartContentListSource(CostEstimate costEstimate, boolean enabled, PaymentOptions paymentOptions, Function0 quaternary, Function0 secondary, int flags) {
        this.kind = 11;
        this.primary = costEstimate;
        this.enabled = enabled;
        this.tertiary = paymentOptions;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }

    /**
     * Takes the kind explicitly and stores the other values without checking their types. It is
     * the only way to obtain kinds 12, 14, 16, 19 and 22, which no typed constructor sets. The
     * caller must put into each slot exactly the type that kind's case casts. A mismatch shows up
     * as a ClassCastException only when the instance is invoked during composition.
     */
    public CartContentListSource(Object primary, Object tertiary, boolean enabled, Object secondary, Object quaternary, int flags, int kind) {
        this.kind = kind;
        this.primary = primary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    /**
     * Builds kind 4, a row with a labelled image, a title, an optional note and a price. The
     * strings land in primary, tertiary, secondary and quaternary. The kind-4 branch reads them
     * back as image text, title, price and note. A null quaternary leaves out the note line.
     */
    public CartContentListSource(String primary, String tertiary, String secondary, String quaternary, boolean enabled) {
        this.kind = 4;
        this.primary = primary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    /**
     * Builds kind 0. The TextFormat sits in tertiary, so FormattedTextRow receives the text, the
     * format, the Function1, enabled and the Function0, in that order.
     */
    public CartContentListSource(String text, TextFormat textFormat, Function1 secondary, boolean enabled, Function0 quaternary, int flags) {
        this.kind = 0;
        this.primary = text;
        this.tertiary = textFormat;
        this.secondary = secondary;
        this.enabled = enabled;
        this.quaternary = quaternary;
    }

    /**
     * Builds kind 1. The Function2 in tertiary is passed to TextRowWithTrailing after the text,
     * enabled and the Function1, followed by the Function0 from quaternary.
     */
    public CartContentListSource(String text, boolean enabled, Function1 secondary, Function2 tertiary, Function0 quaternary, int flags) {
        this.kind = 1;
        this.primary = text;
        this.enabled = enabled;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Builds the kind-2 header. quaternary is the leading arrow's click handler and secondary the
     * trailing icon's. tertiary is the column content composed below the header row. The text in
     * primary becomes the centred header title.
     */
    public CartContentListSource(Function3 tertiary, boolean enabled, Function0 quaternary, String text, Function0 secondary) {
        this.kind = 2;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.quaternary = quaternary;
        this.primary = text;
        this.secondary = secondary;
    }

    /**
     * Builds kind 20. The Modifier goes to tertiary and the branch to quaternary. renderBranch
     * then passes them to BranchItem ahead of the text, enabled and the Function1.
     */
    public CartContentListSource(androidx.compose.ui.Modifier modifier, CityBranch.Branch branch, String text, boolean enabled, Function1 secondary, int flags) {
        this.kind = 20;
        this.tertiary = modifier;
        this.quaternary = branch;
        this.primary = text;
        this.enabled = enabled;
        this.secondary = secondary;
    }

    /**
     * Builds kind 10. Unlike most kinds, the Modifier lands in secondary and the TextFormat in
     * tertiary. The kind-10 branch passes secondary first to SubscriptionPaymentRow.
     */
    public CartContentListSource(androidx.compose.ui.Modifier modifier, String text, boolean enabled, TextFormat textFormat, Function0 quaternary, int flags) {
        this.kind = 10;
        this.secondary = modifier;
        this.primary = text;
        this.enabled = enabled;
        this.tertiary = textFormat;
        this.quaternary = quaternary;
    }

    /**
     * Builds kind 7. The Modifier goes to tertiary and the Painter to secondary. IconTextItem
     * receives modifier, painter, text, enabled and the Function0 in that order.
     */
    public CartContentListSource(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.painter.Painter painter, String text, boolean enabled, Function0 quaternary, int flags) {
        this.kind = 7;
        this.tertiary = modifier;
        this.secondary = painter;
        this.primary = text;
        this.enabled = enabled;
        this.quaternary = quaternary;
    }

    /**
     * Builds kind 13. The Modifier is kept in primary and the list in tertiary. The two Function1
     * values go to secondary and quaternary, the order QuickOrderList receives them in.
     */
    public CartContentListSource(androidx.compose.ui.Modifier modifier, boolean enabled, List list, Function1 secondary, Function1 quaternary, int flags) {
        this.kind = 13;
        this.primary = modifier;
        this.enabled = enabled;
        this.tertiary = list;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    /**
     * Builds kind 21. The cc_2 value itself is stored as primary and later receives the call in
     * renderPanel. The yb colours are kept in secondary, the interaction source in tertiary and
     * the shape in quaternary.
     */
    public CartContentListSource(cc_2 defaults, boolean enabled, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, yb colors, androidx.compose.ui.graphics.Shape shape, int flags) {
        this.kind = 21;
        cc_2 defaultsInstance = cc_2.a;
        defaultsInstance = cc_2.a;
        this.primary = defaults;
        this.enabled = enabled;
        this.tertiary = interactionSource;
        this.secondary = colors;
        this.quaternary = shape;
    }

    /**
     * Builds the kind-17 web top bar. flow may be null; the branch then uses an empty flow.
     * valueState is shared by two of the click actions the branch remembers.
     */
    public CartContentListSource(DynamicFormImageContent content, kotlinx.coroutines.flow.Flow flow, WebParams webParams, boolean enabled, androidx.compose.runtime.MutableState valueState) {
        this.kind = 17;
        this.primary = content;
        this.tertiary = flow;
        this.secondary = webParams;
        this.enabled = enabled;
        this.quaternary = valueState;
    }

    /**
     * Builds kind 5. The attachment value is kept in primary and the three Function0 values from
     * quaternary down to secondary. AttachmentPicker receives them in this parameter order after
     * enabled and the value.
     */
    public CartContentListSource(boolean enabled, DynamicFormPickImageParams.AttachmentValue attachmentValue, Function0 quaternary, Function0 tertiary, Function0 secondary, int flags) {
        this.kind = 5;
        this.enabled = enabled;
        this.primary = attachmentValue;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
        this.secondary = secondary;
    }

    /**
     * Builds kind 18. The list goes to primary and the Function2 to tertiary. The two Function0
     * values go to quaternary and secondary, and CartSection receives them in that order.
     */
    public CartContentListSource(boolean enabled, List list, Function2 tertiary, Function0 quaternary, Function0 secondary, int flags) {
        this.kind = 18;
        this.enabled = enabled;
        this.primary = list;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.secondary = secondary;
    }

    /**
     * Builds kind 9. The four Function1 values are kept in secondary, primary, tertiary and
     * quaternary. The kind-9 branch reads them back in that same slot order, so ProductButtons
     * gets them in this parameter order after enabled.
     */
    public CartContentListSource(boolean enabled, Function1 secondary, Function1 primary, Function1 tertiary, Function1 quaternary, int flags) {
        this.kind = 9;
        this.enabled = enabled;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * Renders kind 19 by forwarding the modifier, list, enabled and the two callbacks to
     * BranchList. object2 is not read. A fixed mask of 7 goes through updateChangedFlags instead,
     * so BranchList receives the same changed flags on every call.
     */
    private final Object invoke$renderSection(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(7);
        BranchListKt.BranchList((androidx.compose.ui.Modifier)this.primary, (List)this.tertiary, (boolean)this.enabled, (Function1)this.secondary, (Function0)this.quaternary, composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 20 through BranchItem. Its argument order differs from the slot order: tertiary
     * modifier, quaternary branch, primary text, enabled, secondary callback. The incoming mask is
     * replaced by updateChangedFlags(1).
     */
    private final Object invoke$renderBranch(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ParamFilterUiKt.BranchItem((androidx.compose.ui.Modifier)this.tertiary, (CityBranch.Branch)this.quaternary, (String)this.primary, (boolean)this.enabled, (Function1)this.secondary, composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 21 by calling a on the stored cc_2 value. It passes enabled, the interaction
     * source, the yb colours and the shape, and ignores object2 like the other delegating paths.
     */
    private final Object invoke$renderPanel(Object object, Object object2) {
        cc_2 defaults = (cc_2)this.primary;
        androidx.compose.foundation.interaction.MutableInteractionSource interactionSource = (androidx.compose.foundation.interaction.MutableInteractionSource)this.tertiary;
        yb colors = (yb)this.secondary;
        androidx.compose.ui.graphics.Shape shape = (androidx.compose.ui.graphics.Shape)this.quaternary;
        cc_2 defaultsInstance = cc_2.a;
        defaultsInstance = cc_2.a;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        // The changed mask here is a fixed constant run through updateChangedFlags. A different
        // mask changes which parameters the callee may treat as unchanged.
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(114822145);
        defaults.a((boolean)this.enabled, interactionSource, colors, shape, composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Renders kind 22 through ChatInput. It passes the text from primary, the InputState from
     * tertiary, enabled, and the two Function1 values from secondary and quaternary.
     */
    private final Object invoke$renderInput(Object object, Object object2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
        int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
        ChatScreenComponents.ChatInput((String)this.primary, (InputState)this.tertiary, (boolean)this.enabled, (Function1)this.secondary, (Function1)this.quaternary, composer, changedFlags);
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on kind. object is always the Composer. object2 is the caller's changed mask,
     * which only the inline-layout branches 2, 3, 4, 8, 15 and 17 read to decide whether they may
     * skip. The delegating branches ignore it and pass a fixed mask through updateChangedFlags.
     * Every path returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            // Reached by kind 23 and by any kind without its own case. primary must then be a
            // ComplaintProduct, or the cast fails at composition time.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ComplaintProductViewKt.ComplaintProductView((ComplaintProduct)this.primary, (boolean)this.enabled, (Function0)this.quaternary, (Function1)this.secondary, (Function1)this.tertiary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            // Kinds 22 down to 19 are handled by the private helpers above, keeping the same
            // cast-and-forward pattern as the short cases below.
            case 22: {
                return this.invoke$renderInput(object, object2);
            }
            case 21: {
                return this.invoke$renderPanel(object, object2);
            }
            case 20: {
                return this.invoke$renderBranch(object, object2);
            }
            case 19: {
                return this.invoke$renderSection(object, object2);
            }
            case 18: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // CartSection receives enabled first, then the list from primary and the Function2
                // from tertiary. The two Function0 slots follow in quaternary, secondary order.
                CartSectionsKt.CartSection((boolean)this.enabled, (List)this.primary, (Function2)this.tertiary, (Function0)this.quaternary, (Function0)this.secondary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 17: {
                // Unpacks the kind-17 slots: content supplies the state flow, flow may still be
                // null, and valueState is captured by the remembered actions.
                DynamicFormImageContent content = (DynamicFormImageContent)this.primary;
                kotlinx.coroutines.flow.Flow flow = (kotlinx.coroutines.flow.Flow)this.tertiary;
                WebParams webParams = (WebParams)this.secondary;
                androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState)this.quaternary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changed = (Integer)object2;
                // The low two bits of the changed mask decide skipping. A value of 2 means the
                // caller reports nothing changed, so shouldRender is false and the body may be
                // skipped. For example, changed 2 gives shouldRender false and forceFlag 0, while
                // changed 3 gives shouldRender true and forceFlag 1. Changed 0 also renders.
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                // shouldExecute receives both the change hint and the force bit. A forced pass
                // runs the body even when the low bits say unchanged. When it returns false,
                // skipToGroupEnd in the else branch moves the composer past the stored contents of
                // this group.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    kotlinx.coroutines.flow.StateFlow iconSource = content.state;
                    // First remembered slot of this group. Composer.Empty marks the first
                    // composition, so a MappedFlow over content.state is built and stored; later
                    // passes get the stored one back. It is not keyed on content, so it stays
                    // bound to the state flow seen on first composition.
                    Object iconSlot = composerImpl.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (iconSlot == empty) {
                        iconSlot = new MappedFlow(new ValueSelector(1), iconSource);
                        composerImpl.updateRememberedValue(iconSlot);
                    }
                    // Turns the remembered flow into Compose State so each new value recomposes
                    // this branch. The cast requires MappedFlow to be a StateFlow, and the null
                    // arguments leave the lifecycle-related parameters to the function's own
                    // handling.
                    androidx.compose.runtime.State iconState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow)iconSlot, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
                    kotlinx.coroutines.flow.StateFlow loadingSource = content.state;
                    // Remembered slots are matched by position within the group. These reads
                    // therefore must keep their order: icon flow, loading flow, state action,
                    // intent action, navigation action. Inserting or removing one shifts every
                    // later slot and hands the wrong stored objects to the wrong reads.
                    Object loadingSlot = composerImpl.rememberedValue();
                    if (loadingSlot == empty) {
                        loadingSlot = new MappedFlow(new ValueSelector(2), loadingSource);
                        composerImpl.updateRememberedValue(loadingSlot);
                    }
                    androidx.compose.runtime.State loadingState = androidx.lifecycle.compose.FlowExtKt.collectAsStateWithLifecycle((kotlinx.coroutines.flow.StateFlow)loadingSlot, (androidx.lifecycle.LifecycleOwner) null, null, null, composerImpl, 0, 7);
                    Drawable value = (Drawable)iconState.getValue();
                    // A null Drawable gives a null icon id rather than an exception, so WebTopBar
                    // must accept a missing icon.
                    Integer iconRes = value != null ? Integer.valueOf(value.getResId()) : null;
                    // Unboxed directly, so the loading flow must never hold null; a null value
                    // throws NullPointerException here.
                    boolean loading = (Boolean)loadingState.getValue();
                    // A null flow from the constructor is replaced by an empty flow, so WebTopBar
                    // always gets a non-null Flow, which then simply never emits.
                    if (flow == null) {
                        flow = kotlinx.coroutines.flow.FlowKt.emptyFlow();
                    }
                    Object stateActionSlot = composerImpl.rememberedValue();
                    // Built only on first composition and never rebuilt, so it keeps the
                    // valueState instance captured then, even if later instances of this class
                    // carry another one.
                    if (stateActionSlot == empty) {
                        stateActionSlot = new WebViewStateAction(valueState, 20);
                        composerImpl.updateRememberedValue(stateActionSlot);
                    }
                    Function0 stateAction = (Function0)stateActionSlot;
                    // changedInstance compares content by identity with the value recorded at this
                    // point last time. When a different content object arrives, the intent action
                    // is rebuilt around it.
                    boolean contentChanged = composerImpl.changedInstance(content);
                    Object intentActionSlot = composerImpl.rememberedValue();
                    if (contentChanged || intentActionSlot == empty) {
                        intentActionSlot = new WebIntentClickAction(content, 1);
                        composerImpl.updateRememberedValue(intentActionSlot);
                    }
                    Function0 intentAction = (Function0)intentActionSlot;
                    // A second changedInstance call is made instead of reusing contentChanged.
                    // Each call consumes and updates its own recorded slot, so both comparisons
                    // stay aligned with their own remembered action.
                    boolean contentChanged2 = composerImpl.changedInstance(content);
                    Object navActionSlot = composerImpl.rememberedValue();
                    if (contentChanged2 || navActionSlot == empty) {
                        navActionSlot = new WebViewNavAction(valueState, content);
                        composerImpl.updateRememberedValue(navActionSlot);
                    }
                    Function0 navAction = (Function0)navActionSlot;
                    // Combines everything for WebTopBar: icon id or null, web params, the three
                    // remembered actions, the non-null flow, enabled and the loading flag. The
                    // final int is a fixed changed mask.
                    WebScreenComposables.WebTopBar(iconRes, webParams, stateAction, flow, this.enabled, intentAction, navAction, loading, composerImpl, 384);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // DeliveryFormField receives the FormFieldData from primary and a List from
                // tertiary. enabled and the Function1 values follow in secondary, quaternary
                // order; object2 is ignored.
                GalsaLixComposablesKt.DeliveryFormField((FormFieldData)this.primary, (List)this.tertiary, (boolean)this.enabled, (Function1)this.secondary, (Function1)this.quaternary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 15: {
                // Unpacks the kind-15 slots. The Function3 content is read from quaternary and the
                // callback from secondary, the reverse of how they are passed on below.
                Order order = (Order)this.primary;
                List items = (List)this.tertiary;
                Function3 content = (Function3)this.quaternary;
                Function1 onAction = (Function1)this.secondary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changed = (Integer)object2;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Only orders that are Order.ActiveProperties carry a phase. Any other order,
                    // or an active one whose phase is null, ends with phaseColor null and falls
                    // back to the theme colour below.
                    boolean active = order instanceof Order.ActiveProperties;
                    androidx.compose.ui.graphics.Color phaseColor = null;
                    Order.ActiveProperties properties;
                    if (active) {
                        properties = (Order.ActiveProperties)order;
                    } else {
                        properties = null;
                    }
                    Phase phase;
                    if (properties != null) {
                        phase = properties.getPhase();
                    } else {
                        phase = null;
                    }
                    // Each side of this if opens a replace group with its own key, so the composer
                    // keeps the phaseColor call's stored state apart from the empty side when an
                    // order gains or loses a phase.
                    if (phase == null) {
                        composerImpl.startReplaceGroup(1563974601);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1612117192);
                        // phaseColor reads the composer, so it runs inside its group. The
                        // resulting long is then wrapped by ValueCalls.color into a nullable
                        // Color, so the next step can test whether a phase colour exists.
                        long color = OrderComposablesKt2.phaseColor(phase, composerImpl);
                        composerImpl.endReplaceGroup();
                        phaseColor = app.cart.collect.ValueCalls.color(color);
                    }
                    long gray5_0d7_KjU;
                    if (phaseColor == null) {
                        composerImpl.startReplaceGroup(-1612115752);
                        // Fallback colour: gray5 from the ColorTheme provided through
                        // LocalAccountTheme. Example: an active order with a phase gets that
                        // phase's colour, while a non-active order gets gray5.
                        gray5_0d7_KjU = ((ColorTheme)composerImpl.consume(AccountTheme.LocalAccountTheme)).getGray5_0d7_KjU();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(-1612118480);
                        composerImpl.endReplaceGroup();
                        // The other side unwraps the stored Color back to its long value, so both
                        // sides leave the same type in gray5_0d7_KjU whatever the variable name
                        // says.
                        gray5_0d7_KjU = app.cart.collect.ValueCalls.colorValue(phaseColor);
                    }
                    // The card receives only the resolved colour. Its body is a composableLambda
                    // with a fixed key and tracking enabled, wrapping OrderComposeLambda with the
                    // order, items, callback, content and enabled. A fixed key lets the composer
                    // match the body across recompositions.
                    ComposeWidgets.ColoredCard(null, 0L, gray5_0d7_KjU, 0.0F,
                            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1254717867, true, new OrderComposeLambda(order, items, onAction, content, this.enabled)),
                            composerImpl, 24576, 11);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // AdditionalServiceRow receives two strings from primary and tertiary, enabled,
                // the ButtonStyle held in secondary and the Function0 from quaternary.
                AdditionalServicesScreenKt.AdditionalServiceRow((String)this.primary, (String)this.tertiary, (boolean)this.enabled, (ButtonStyle)this.secondary, (Function0)this.quaternary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 13: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // QuickOrderList receives the Modifier from primary, enabled, the list from
                // tertiary, then the Function1 values from secondary and quaternary.
                QuickOrderComposables.QuickOrderList((androidx.compose.ui.Modifier)this.primary, (boolean)this.enabled, (List)this.tertiary, (Function1)this.secondary, (Function1)this.quaternary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 12: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Both DataHolder values come from primary and tertiary. quaternary must hold a
                // LazyListState, which is passed on last before the composer.
                QuickOrderPickupSection.PickupSection((DataHolder)this.primary, (DataHolder)this.tertiary, (boolean)this.enabled, (Function1)this.secondary, (androidx.compose.foundation.lazy.LazyListState)this.quaternary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 11: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // CostEstimateSection receives the estimate, enabled, the PaymentOptions from
                // tertiary, then the Function0 values from quaternary and secondary.
                PaymentComponents.CostEstimateSection((CostEstimate)this.primary, (boolean)this.enabled, (PaymentOptions)this.tertiary, (Function0)this.quaternary, (Function0)this.secondary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 10: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // SubscriptionPaymentRow receives secondary first because kind 10 keeps its
                // Modifier there, followed by the text, enabled, the TextFormat and the Function0.
                SubscriptionPaymentKt.SubscriptionPaymentRow((androidx.compose.ui.Modifier)this.secondary, (String)this.primary, (boolean)this.enabled, (TextFormat)this.tertiary, (Function0)this.quaternary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 9: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(55);
                // Unlike most delegating cases, this one uses the fixed mask 55 for
                // updateChangedFlags. The four Function1 values go to ProductButtons in secondary,
                // primary, tertiary, quaternary order.
                ProductComposablesKt.ProductButtons((boolean)this.enabled, (Function1)this.secondary, (Function1)this.primary, (Function1)this.tertiary, (Function1)this.quaternary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 8: {
                // Unpacks the kind-8 slots. A null entity turns every part of the card into its
                // placeholder form, and footer and overlay may each be null.
                ProductEntity entity = (ProductEntity)this.primary;
                Function1 onPriceAction = (Function1)this.secondary;
                Function2 footer = (Function2)this.tertiary;
                Function2 overlay = (Function2)this.quaternary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changed = (Integer)object2;
                // Mask passed when footer and overlay are invoked. A value of 0 gives them no hint
                // about their parameters, so each decides for itself whether it can skip.
                Integer noFlags = 0;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Outer box: full width, children aligned to the top start. It holds the
                    // column with the card content and, drawn after it, the stickers.
                    androidx.compose.ui.Modifier outerModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                    androidx.compose.ui.layout.MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    long outerKey = composerImpl.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XOR-ing its high and low
                    // halves. For example, 0x0000000500000003 gives 5 ^ 3 = 6. The result is the
                    // key hash stored on the node.
                    int outerHash = (int) (outerKey ^ outerKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier outerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    // Emits a layout node. While the composer is inserting, meaning this spot is
                    // composed for the first time, a new node is created with the constructor;
                    // otherwise the existing node is reused. Every startReusableNode must be
                    // matched later by exactly one endNode, in nested order.
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Sets the measure policy, the current composition locals, the key hash and
                    // the materialized modifier on the node just entered. The deactivation
                    // assertion goes through ComposerUtils.reconcile between the hash and the
                    // modifier.
                    app.common4.ComposerUtils.set(outerPolicy, setMeasurePolicy, composerImpl);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.common4.ComposerUtils.set(outerLocals, setLocals, composerImpl);
                    Integer outerHashBoxed = outerHash;
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, outerHashBoxed, setKeyHash);
                    kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.common4.ComposerUtils.reconcile(initNode, composerImpl);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.common4.ComposerUtils.set(outerMaterialized, setModifier, composerImpl);
                    androidx.compose.ui.Alignment.Horizontal centerHorizontally = androidx.compose.ui.Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    // Column filling the width, stacking from the top and centring children
                    // horizontally. Every node emitted until its endNode near the end of this
                    // branch is one of its rows.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
                    long columnKey = composerImpl.getCompositeKeyHashCode();
                    int columnHash = (int) (columnKey ^ columnKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.common4.ComposerUtils.set(columnPolicy, setMeasurePolicy, composerImpl);
                    app.common4.ComposerUtils.set(columnLocals, setLocals, composerImpl);
                    // Later nodes hand the key hash and the deactivation assertion to
                    // NodeHashUpdater in one call, in place of the two separate ComposerUtils
                    // calls used for the outer box.
                    foundation.NodeHashUpdater.updateCompositeKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, initNode);
                    app.common4.ComposerUtils.set(columnMaterialized, setModifier, composerImpl);
                    // Image area: rg.b_2.d0 is applied with the entity-is-null flag, then a
                    // Palette.cardBackground rectangle background, then 12dp of padding inside
                    // that background.
                    androidx.compose.ui.Modifier imageBackground = foundation.BorderKt.background(rg.b_2.d0(modifier, entity == null, null, 30), Palette.cardBackground, androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
                    float padding = 12;
                    androidx.compose.ui.Modifier imageBoxModifier = layout.PaddingKt.padding(imageBackground, padding);
                    androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
                    androidx.compose.ui.layout.MeasurePolicy imageBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                    long imageBoxKey = composerImpl.getCompositeKeyHashCode();
                    int imageBoxHash = (int) (imageBoxKey ^ imageBoxKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap imageBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier imageBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, imageBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.common4.ComposerUtils.set(imageBoxPolicy, setMeasurePolicy, composerImpl);
                    app.common4.ComposerUtils.set(imageBoxLocals, setLocals, composerImpl);
                    foundation.NodeHashUpdater.updateCompositeKeyHash(imageBoxHash, composerImpl, setKeyHash, composerImpl, initNode);
                    app.common4.ComposerUtils.set(imageBoxMaterialized, setModifier, composerImpl);
                    // The image is always 110dp high. With no entity, its width is fixed at 136dp;
                    // with an entity, it fills the available width. The two null-guarded
                    // temporaries make exactly one of the two width modifiers apply.
                    androidx.compose.ui.Modifier imageModifier = layout.SizeKt.height(modifier, 110);
                    androidx.compose.ui.Modifier placeholderModifier;
                    if (entity == null) {
                        placeholderModifier = imageModifier;
                    } else {
                        placeholderModifier = null;
                    }
                    if (placeholderModifier != null) {
                        androidx.compose.ui.Modifier placeholderWidth = layout.SizeKt.width(placeholderModifier, 136);
                        if (placeholderWidth != null) {
                            imageModifier = placeholderWidth;
                        }
                    }
                    androidx.compose.ui.Modifier loadedModifier;
                    if (entity != null) {
                        loadedModifier = imageModifier;
                    } else {
                        loadedModifier = null;
                    }
                    if (loadedModifier != null) {
                        androidx.compose.ui.Modifier loadedWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(loadedModifier, 1.0F);
                        if (loadedWidth != null) {
                            imageModifier = loadedWidth;
                        }
                    }
                    Product product;
                    String imgUrl;
                    // The URL falls back to null when either the entity or its product is missing,
                    // so the painter is still remembered at this position in both the loaded and
                    // the placeholder state.
                    if (entity != null && (product = entity.getProduct()) != null) {
                        imgUrl = product.getImgUrl();
                    } else {
                        imgUrl = null;
                    }
                    androidx.compose.ui.graphics.painter.Painter imagePainter = ImageComposablesKt.rememberImagePainter(imgUrl, null, null, composerImpl, 0, 62);
                    Product product1;
                    String name;
                    if (entity != null && (product1 = entity.getProduct()) != null) {
                        name = product1.getName();
                    } else {
                        name = null;
                    }
                    // The product name, or null, serves as the content description. The image is
                    // the only child of the image box.
                    androidx.compose.foundation.ImageKt.Image(imagePainter, name, imageModifier, null, null, 0.0F, null, composerImpl, 8, 120);
                    composerImpl.endNode();
                    Product product2;
                    float ratingStars;
                    // The rating block is shown only for a strictly positive star value. A missing
                    // product or exactly 0 stars takes the else branch.
                    if (entity != null && (product2 = entity.getProduct()) != null) {
                        ratingStars = product2.getRatingStars();
                    } else {
                        ratingStars = 0.0F;
                    }
                    if (ratingStars > 0.0F) {
                        composerImpl.startReplaceGroup(1201825470);
                        // expanded starts false and is reset to false whenever changed reports a
                        // different product, so a new product never inherits the previous one's
                        // state.
                        boolean productChanged = composerImpl.changed(entity != null ? entity.getProduct() : null);
                        Object expandedSlot = composerImpl.rememberedValue();
                        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                        if (productChanged || expandedSlot == empty) {
                            expandedSlot = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                            composerImpl.updateRememberedValue(expandedSlot);
                        }
                        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState)expandedSlot;
                        // Rating row with 8dp horizontal padding, vertically centred children and
                        // an arrangement built by r1.k_2.h from 4 and centerHorizontally.
                        androidx.compose.ui.Modifier ratingModifier = layout.PaddingKt.paddingSymmetric(modifier, 8, 0.0F, 2);
                        androidx.compose.ui.layout.MeasurePolicy ratingPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(r1.k_2.h(4, centerHorizontally), androidx.compose.ui.Alignment.Companion.getCenterVertically(), composerImpl, 54);
                        long ratingKey = composerImpl.getCompositeKeyHashCode();
                        int ratingHash = (int) (ratingKey ^ ratingKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap ratingLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier ratingMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, ratingModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(ratingPolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(ratingLocals, setLocals, composerImpl);
                        foundation.NodeHashUpdater.updateCompositeKeyHash(ratingHash, composerImpl, setKeyHash, composerImpl, initNode);
                        app.common4.ComposerUtils.set(ratingMaterialized, setModifier, composerImpl);
                        // RatingStars receives the star value, then 1 when expanded is true and 5
                        // otherwise as its fifth argument. It also gets the 12dp padding value and
                        // the rating-star drawable; the rest are fixed defaults and masks.
                        ComposeWidgets.RatingStars(ratingStars, null, null, null, ((Boolean)expanded.getValue()).booleanValue() ? 1 : 5,
                                padding, androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.icRatingStar.getResId(), composerImpl, 0), null, 0L, null, 0L, 0L, false, composerImpl,
                                2293760, 3072, 8078);
                        String ratingText = String.valueOf(yj.h_2.M(ratingStars, 1));
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getW500();
                        androidx.compose.runtime.ProvidableCompositionLocal localTheme = AccountTheme.LocalAccountTheme;
                        // Rating value text at 12sp, weight W500, in the theme's strong text
                        // colour. Its string comes from yj.h_2.M applied to the star value with
                        // argument 1.
                        TextCalls.Text(ratingText, null, ((ColorTheme)composerImpl.consume(localTheme)).getText().getStrong(), null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, fontWeight, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 1597440, 0, 262058);
                        Product product3;
                        Number ratingCount;
                        if (entity != null && (product3 = entity.getProduct()) != null) {
                            ratingCount = product3.getRatingCount();
                        } else {
                            ratingCount = null;
                        }
                        // Each side opens a replace group with a distinct key, and the single
                        // endReplaceGroup after the if closes whichever one was opened. A product
                        // without a rating count therefore still keeps the group balance.
                        if (ratingCount == null) {
                            composerImpl.startReplaceGroup(-1589887439);
                        } else {
                            composerImpl.startReplaceGroup(-1589887438);
                            String countText = q.d_2.H(ratingCount.intValue(), "x");
                            long countColor = ((ColorTheme)composerImpl.consume(localTheme)).getText().getSecondary();
                            long countSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                            boolean expandedChanged = composerImpl.changed(expanded);
                            Object toggleSlot = composerImpl.rememberedValue();
                            if (expandedChanged || toggleSlot == empty) {
                                // The StateToggle is built over the same expanded state and is
                                // rebuilt only when changed reports a different expanded object.
                                // It is passed as the Text call's Function1 argument.
                                toggleSlot = new StateToggle(expanded, 12);
                                composerImpl.updateRememberedValue(toggleSlot);
                            }
                            // Count text at 12sp in the theme's secondary text colour, with its
                            // string from q.d_2.H over the count and "x".
                            TextCalls.Text(countText, null, countColor, null, countSize, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                                    (Function1)toggleSlot, null, composerImpl, 24576, 24576, 180202);
                        }
                        // Closing order matters: first the count group, then the rating row node,
                        // then the rating replace group opened at the top of this branch.
                        composerImpl.endReplaceGroup();
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1203698335);
                        androidx.compose.ui.text.font.FontWeight fontWeight = androidx.compose.ui.text.font.FontWeight.Companion.getW500();
                        // With no rating, a "0" in a transparent colour at the same 12sp and W500
                        // keeps a text line in the column while drawing nothing visible. The title
                        // below then moves less between rated and unrated products.
                        TextCalls.Text("0", null, app.cart.collect.ValueCalls.transparent, null, androidx.compose.ui.unit.TextUnitKt.getSp(12), null, fontWeight, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composerImpl, 1597830, 0, 262058);
                        composerImpl.endReplaceGroup();
                    }
                    float spacing = 4;
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeKt.height(modifier, spacing), composerImpl, 0);
                    Product product3;
                    String name1;
                    if (entity != null && (product3 = entity.getProduct()) != null) {
                        name1 = product3.getName();
                    } else {
                        name1 = null;
                    }
                    // A missing product name becomes an empty title rather than null, since
                    // ProductTitle is given a non-null String.
                    String title = name1 == null ? "" : name1;
                    // Title: 12dp horizontal padding, at least 36dp high, then rg.b_2.d0 applied
                    // with the entity-is-null flag.
                    androidx.compose.ui.Modifier titleModifier = rg.b_2.d0(layout.SizeKt.defaultMinSize(layout.PaddingKt.paddingSymmetric(modifier, padding, 0.0F, 2), 0.0F, 36, 1), entity == null, null, 30);
                    androidx.compose.ui.Modifier placeholderTitle;
                    if (entity == null) {
                        placeholderTitle = titleModifier;
                    } else {
                        placeholderTitle = null;
                    }
                    androidx.compose.ui.Modifier resolvedTitle;
                    // With no entity, the title also gets an 80dp minimum width, so the empty
                    // placeholder title still occupies at least 80 by 36dp. With an entity,
                    // titleModifier is used unchanged.
                    if (placeholderTitle == null || (resolvedTitle = layout.SizeKt.defaultMinSize(placeholderTitle, 80, 0.0F, 2)) == null) {
                        resolvedTitle = titleModifier;
                    }
                    // The two int arguments after the title are fixed values for ProductTitle. The
                    // title sits between two 4dp spacers.
                    ProductComposablesKt.ProductTitle(resolvedTitle, title, 3, 2, composerImpl, 3072, 0);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeKt.height(modifier, spacing), composerImpl, 0);
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // Weighted spacer with weight 1 and fill true. When the card has more height
                    // than its content, it and the second weighted spacer after the footer split
                    // the surplus evenly; for example, 40dp spare gives 20dp above the price and
                    // 20dp below the footer.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composerImpl, 0);
                    // Three price states. No entity gives a price placeholder. An entity with
                    // enabled true gives ProductPrice wired to the price callback. An entity with
                    // enabled false gives only the primary price text.
                    if (entity == null) {
                        composerImpl.startReplaceGroup(593047247);
                        ProductComposablesKt.PricePlaceholder(layout.PaddingKt.paddingSymmetric(modifier, padding, 0.0F, 2), composerImpl, 6, 0);
                        composerImpl.endReplaceGroup();
                    } else if (this.enabled) {
                        composerImpl.startReplaceGroup(1204706393);
                        androidx.compose.ui.Modifier priceModifier = layout.PaddingKt.paddingSymmetric(modifier, padding, 0.0F, 2);
                        // entity.getProduct() is dereferenced here without a null check. A
                        // non-null entity must therefore carry a product with a price, even though
                        // earlier reads treat a null product as missing.
                        ProductComposablesKt.ProductPrice(entity.getProduct().getPrice(), priceModifier, false, onPriceAction, null, composerImpl, 48, 20);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(593057768);
                        ProductComposablesKt.PrimaryPriceText(entity.getProduct().getPrice().getPrimaryPrice(), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                    // The footer is composed only when supplied. The empty group on the null side
                    // keeps the two states in separately keyed groups.
                    if (footer == null) {
                        composerImpl.startReplaceGroup(1205016268);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1205016269);
                        androidx.compose.ui.Modifier footerModifier = layout.PaddingKt.paddingSymmetric(modifier, padding, 0.0F, 2);
                        androidx.compose.ui.layout.MeasurePolicy footerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        long footerKey = composerImpl.getCompositeKeyHashCode();
                        int footerHash = (int) (footerKey ^ footerKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap footerLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier footerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, footerModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(footerPolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(footerLocals, setLocals, composerImpl);
                        foundation.NodeHashUpdater.updateCompositeKeyHash(footerHash, composerImpl, setKeyHash, composerImpl, initNode);
                        app.common4.ComposerUtils.set(footerMaterialized, setModifier, composerImpl);
                        // The footer runs inside its own top-start box with 12dp horizontal
                        // padding and receives mask 0.
                        footer.invoke(composerImpl, noFlags);
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    androidx.compose.foundation.layout.SpacerKt.Spacer(new androidx.compose.foundation.layout.LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composerImpl, 0);
                    float bottomSpacing = 8;
                    // Final 8dp gap at the bottom of the column, after the second weighted spacer.
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeKt.height(modifier, bottomSpacing), composerImpl, 0);
                    // BoxScopeInstance is a single shared scope. The align modifiers built from it
                    // take effect against whichever Box is the direct parent of the node they end
                    // up on.
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    if (overlay == null) {
                        composerImpl.startReplaceGroup(1205329616);
                        composerImpl.endReplaceGroup();
                    } else {
                        composerImpl.startReplaceGroup(1205329617);
                        androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeKt.height(modifier, spacing), composerImpl, 0);
                        // Before the overlay box, u2.z_2.d is called with the theme's primary
                        // outline colour, after a 4dp spacer.
                        u2.z_2.d(null, 0.0F, ((ColorTheme)composerImpl.consume(AccountTheme.LocalAccountTheme)).getOutline().getPrimary(), composerImpl, 0, 3);
                        androidx.compose.ui.Modifier overlayModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                        androidx.compose.ui.layout.MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        long overlayKey = composerImpl.getCompositeKeyHashCode();
                        int overlayHash = (int) (overlayKey ^ overlayKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap overlayLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, overlayModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(overlayPolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(overlayLocals, setLocals, composerImpl);
                        foundation.NodeHashUpdater.updateCompositeKeyHash(overlayHash, composerImpl, setKeyHash, composerImpl, initNode);
                        app.common4.ComposerUtils.set(overlayMaterialized, setModifier, composerImpl);
                        // The inner box is aligned to the centre of the full-width overlay box, so
                        // the overlay content sits horizontally centred under the rest of the
                        // card.
                        androidx.compose.ui.Modifier overlayContentModifier = boxScope.align(modifier, center);
                        androidx.compose.ui.layout.MeasurePolicy overlayContentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                        long overlayContentKey = composerImpl.getCompositeKeyHashCode();
                        int overlayContentHash = (int) (overlayContentKey ^ overlayContentKey >>> 32);
                        androidx.compose.runtime.CompositionLocalMap overlayContentLocals = composerImpl.getCurrentCompositionLocalMap();
                        androidx.compose.ui.Modifier overlayContentMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, overlayContentModifier);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        app.common4.ComposerUtils.set(overlayContentPolicy, setMeasurePolicy, composerImpl);
                        app.common4.ComposerUtils.set(overlayContentLocals, setLocals, composerImpl);
                        foundation.NodeHashUpdater.updateCompositeKeyHash(overlayContentHash, composerImpl, setKeyHash, composerImpl, initNode);
                        app.common4.ComposerUtils.set(overlayContentMaterialized, setModifier, composerImpl);
                        overlay.invoke(composerImpl, noFlags);
                        composerImpl.endNode();
                        // Two endNode calls close the inner and the outer overlay boxes, followed
                        // by the overlay's replace group.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the column. The stickers below become the outer box's second child,
                    // placed after the column and so drawn over it in the top start corner with
                    // 8dp padding.
                    composerImpl.endNode();
                    Product product4;
                    List<ProductSticker> stickers;
                    if (entity != null && (product4 = entity.getProduct()) != null) {
                        stickers = product4.getStickers();
                    } else {
                        stickers = null;
                    }
                    // A missing sticker list is replaced with EmptyList, so Stickers always
                    // receives a non-null list.
                    StickersKt.Stickers(stickers == null ? EmptyList.INSTANCE : stickers, boxScope.align(layout.PaddingKt.padding(modifier, bottomSpacing), topStart), false, null, composerImpl,
                            384, 8);
                    // Closes the outer box, balancing the first startReusableNode of this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65);
                // This case uses the fixed mask 65. The Modifier and Painter come from tertiary
                // and secondary, followed by text, enabled and the Function0.
                IconTextItemKt.IconTextItem((androidx.compose.ui.Modifier)this.tertiary, (androidx.compose.ui.graphics.painter.Painter)this.secondary, (String)this.primary, (boolean)this.enabled, (Function0)this.quaternary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 6: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // SubscriptionTrialCard receives the trial, enabled and the three Function0 values
                // in quaternary, tertiary, secondary order.
                SubscriptionTrialUi.SubscriptionTrialCard((OblaVelTrial)this.primary, (boolean)this.enabled, (Function0)this.quaternary, (Function0)this.tertiary, (Function0)this.secondary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 5: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // AttachmentPicker receives enabled first and the attachment value from primary.
                // The three Function0 values follow in quaternary, tertiary, secondary order.
                AttachmentPickerKt.AttachmentPicker((boolean)this.enabled, (DynamicFormPickImageParams.AttachmentValue)this.primary, (Function0)this.quaternary, (Function0)this.tertiary, (Function0)this.secondary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 4: {
                // Unpacks kind 4: primary is the image text, tertiary the title, secondary the
                // price and quaternary the optional note.
                String imageText = (String)this.primary;
                String title = (String)this.tertiary;
                String price = (String)this.secondary;
                String note = (String)this.quaternary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changed = (Integer)object2;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    // Row with 12dp padding on all sides and vertically centred children. It holds
                    // the labelled image, the weighted text column and the price, separated by
                    // 20dp and 16dp spacers.
                    androidx.compose.ui.Modifier rowModifier = layout.PaddingKt.padding(modifier, 12);
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                    long rowKey = composerImpl.getCompositeKeyHashCode();
                    int rowHash = (int) (rowKey ^ rowKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.common4.ComposerUtils.set(rowPolicy, setMeasurePolicy, composerImpl);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.common4.ComposerUtils.set(rowLocals, setLocals, composerImpl);
                    Integer rowHashBoxed = rowHash;
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, rowHashBoxed, setKeyHash);
                    kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.common4.ComposerUtils.reconcile(initNode, composerImpl);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.common4.ComposerUtils.set(rowMaterialized, setModifier, composerImpl);
                    // The title is passed to LabeledImage as well as shown in the text column. The
                    // image text and a fixed l5.f_2 value complete its arguments.
                    ImageViews.LabeledImage(null, imageText, new l5.f_2(42), title, composerImpl, 384, 9);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeKt.width(modifier, 20), composerImpl, 0);
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    androidx.compose.foundation.layout.LayoutWeightElement columnWeight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(layout.Arrangement.spacedBy(4), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 6);
                    long columnKey = composerImpl.getCompositeKeyHashCode();
                    int columnHash = (int) (columnKey ^ columnKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnWeight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.common4.ComposerUtils.set(columnPolicy, setMeasurePolicy, composerImpl);
                    app.common4.ComposerUtils.set(columnLocals, setLocals, composerImpl);
                    foundation.NodeHashUpdater.updateCompositeKeyHash(columnHash, composerImpl, setKeyHash, composerImpl, initNode);
                    app.common4.ComposerUtils.set(columnMaterialized, setModifier, composerImpl);
                    long titleSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    androidx.compose.runtime.ProvidableCompositionLocal localTheme = AccountTheme.LocalAccountTheme;
                    // Title at 12sp in the primary text colour, with fixed line-limit related
                    // arguments passed to TextCalls.Text.
                    TextCalls.Text(title, null, ((ColorTheme)composerImpl.consume(localTheme)).getText().getPrimary(), null, titleSize, null, null, 0L, null, null, 0L,
                            2, false, 2, 0, null, null, composerImpl, 24576, 24960, 241642);
                    // The note line appears only when quaternary is non-null. Both sides open a
                    // distinctly keyed group, and the endReplaceGroup after the if closes the one
                    // opened.
                    if (note == null) {
                        composerImpl.startReplaceGroup(597010295);
                    } else {
                        composerImpl.startReplaceGroup(597010296);
                        long noteSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                        // The note is drawn at 12sp in the theme's green700 colour.
                        TextCalls.Text(note, null, ((ColorTheme)composerImpl.consume(localTheme)).getGreen700_0d7_KjU(), null, noteSize, null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the text column. The spacer and price that follow are further
                    // children of the row.
                    composerImpl.endNode();
                    androidx.compose.foundation.layout.SpacerKt.Spacer(layout.SizeKt.width(modifier, 16), composerImpl, 0);
                    long priceSize = androidx.compose.ui.unit.TextUnitKt.getSp(12);
                    long priceColor;
                    // Price colour follows enabled: the theme's primary price colour when true,
                    // the inactive price colour when false. Each choice is read inside its own
                    // keyed group, closed by the shared endReplaceGroup.
                    if (this.enabled) {
                        composerImpl.startReplaceGroup(852850770);
                        priceColor = ((ColorTheme)composerImpl.consume(localTheme)).getPrice().getPrimary();
                    } else {
                        composerImpl.startReplaceGroup(852851923);
                        priceColor = ((ColorTheme)composerImpl.consume(localTheme)).getPrice().getInactive();
                    }
                    composerImpl.endReplaceGroup();
                    // The test tag DeliveryInfoCard_Price lets UI tests locate the price text.
                    // Renaming the tag breaks any test that looks it up by this string.
                    TextCalls.Text(price, androidx.compose.ui.platform.TestTagKt.testTag(modifier, "DeliveryInfoCard_Price"), priceColor, null, priceSize, null,
                            null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composerImpl, 24576, 24576, 245736);
                    // Closes the row, balancing the first startReusableNode of this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Phase phase = (Phase)this.tertiary;
                String text = (String)this.primary;
                Function2 onAction = (Function2)this.secondary;
                BuybackProduct buybackProduct = (BuybackProduct)this.quaternary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changed = (Integer)object2;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // The card colour comes straight from phaseColor for the stored phase. The
                    // body is a fixed-key composableLambda around BuybackCardContent with the
                    // text, callback, buyback product, enabled and the value 2.
                    ComposeWidgets.ColoredCard(null, 0L, OrderComposablesKt2.phaseColor(phase, composerImpl), 0.0F,
                            androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 1882611160, true, new BuybackCardContent(text, onAction, buybackProduct, this.enabled, 2)),
                            composerImpl, 24576, 11);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Function3 content = (Function3)this.tertiary;
                Function0 onLeadingClick = (Function0)this.quaternary;
                String title = (String)this.primary;
                Function0 onTrailingClick = (Function0)this.secondary;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changed = (Integer)object2;
                boolean shouldRender = (changed & 3) != 2;
                int forceFlag = changed & 1;
                androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer)composer;
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Column with no modifier. It holds the header row first and then the tertiary
                    // content, which is composed with ColumnScopeInstance as its receiver.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                    long columnKey = composerImpl.getCompositeKeyHashCode();
                    int columnHash = (int) (columnKey ^ columnKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifier);
                    kotlin.jvm.functions.Function0 constructor = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    kotlin.jvm.functions.Function2 setMeasurePolicy = androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy();
                    app.common4.ComposerUtils.set(columnPolicy, setMeasurePolicy, composerImpl);
                    kotlin.jvm.functions.Function2 setLocals = androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    app.common4.ComposerUtils.set(columnLocals, setLocals, composerImpl);
                    Integer columnHashBoxed = columnHash;
                    kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
                    app.common4.ComposerUtils.setCompositeKeyHash(composerImpl, columnHashBoxed, setKeyHash);
                    kotlin.jvm.functions.Function1 initNode = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    app.common4.ComposerUtils.reconcile(initNode, composerImpl);
                    kotlin.jvm.functions.Function2 setModifier = androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier();
                    app.common4.ComposerUtils.set(columnMaterialized, setModifier, composerImpl);
                    androidx.compose.ui.Modifier rowWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
                    float rowPadding = 8;
                    // Header row: full width with 8dp padding on both axes, and children centred
                    // vertically.
                    androidx.compose.ui.Modifier rowModifier = layout.PaddingKt.padding(rowWidth, rowPadding, rowPadding);
                    androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                    long rowKey = composerImpl.getCompositeKeyHashCode();
                    int rowHash = (int) (rowKey ^ rowKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier rowMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.common4.ComposerUtils.set(rowPolicy, setMeasurePolicy, composerImpl);
                    app.common4.ComposerUtils.set(rowLocals, setLocals, composerImpl);
                    foundation.NodeHashUpdater.updateCompositeKeyHash(rowHash, composerImpl, setKeyHash, composerImpl, initNode);
                    app.common4.ComposerUtils.set(rowMaterialized, setModifier, composerImpl);
                    float iconBoxWidth = 54;
                    // The leading box has a 54dp minimum width even when the arrow is hidden,
                    // matching the trailing box's 54dp. Both sides then take the same width and
                    // the weighted title between them stays centred.
                    androidx.compose.ui.Modifier leadingBoxModifier = layout.SizeKt.defaultMinSize(modifier, iconBoxWidth, 0.0F, 2);
                    androidx.compose.ui.Alignment topStart = androidx.compose.ui.Alignment.Companion.getTopStart();
                    androidx.compose.ui.layout.MeasurePolicy leadingBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    long leadingBoxKey = composerImpl.getCompositeKeyHashCode();
                    int leadingBoxHash = (int) (leadingBoxKey ^ leadingBoxKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap leadingBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier leadingBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, leadingBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.common4.ComposerUtils.set(leadingBoxPolicy, setMeasurePolicy, composerImpl);
                    app.common4.ComposerUtils.set(leadingBoxLocals, setLocals, composerImpl);
                    foundation.NodeHashUpdater.updateCompositeKeyHash(leadingBoxHash, composerImpl, setKeyHash, composerImpl, initNode);
                    app.common4.ComposerUtils.set(leadingBoxMaterialized, setModifier, composerImpl);
                    boolean showLeading = this.enabled;
                    androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // The leading arrow is drawn only when enabled is true. When false, an empty
                    // group with a different key is opened, and the endReplaceGroup after the if
                    // closes either one.
                    if (showLeading) {
                        composerImpl.startReplaceGroup(-541085178);
                        androidx.compose.ui.graphics.painter.Painter leadingPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.icArrowDownBlack.getResId(), composerImpl, 0);
                        long leadingTint = ((ColorTheme)composerImpl.consume(AccountTheme.LocalAccountTheme)).getText().getPrimary();
                        androidx.compose.ui.graphics.ColorFilter leadingFilter = app.cart.collect.FoundationCalls.tint(leadingTint, 5);
                        // Modifier order sets the touch area. align and a circle clip come first,
                        // then clickable, then 12dp padding, then size 24. The clickable circle
                        // therefore covers 12 + 24 + 12 = 48dp while the icon stays 24dp. The
                        // empty content description marks the icon as decorative.
                        androidx.compose.foundation.ImageKt.Image(leadingPainter, "", layout.SizeKt.size(layout.PaddingKt.padding(foundation.BorderKt.clickable(androidx.compose.ui.draw.ClipKt.clip(boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getCenterStart()), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), onLeadingClick, null, false,
                                15), 12), 24), null, null, 0.0F, leadingFilter, composerImpl, 56, 56);
                    } else {
                        composerImpl.startReplaceGroup(-567492838);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the leading box. The weighted title box comes next.
                    composerImpl.endNode();
                    if (!(1.0F > 0.0)) {
                        androidx.compose.foundation.layout.internal.InlineClassHelperKt.throwIllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The title box takes weight 1, filling the width between the two 54dp side
                    // boxes, and centres the HeaderTitle with 8dp padding.
                    androidx.compose.foundation.layout.LayoutWeightElement titleWeight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
                    androidx.compose.ui.layout.MeasurePolicy titlePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getCenter(), false);
                    long titleKey = composerImpl.getCompositeKeyHashCode();
                    int titleHash = (int) (titleKey ^ titleKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier titleMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, titleWeight);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.common4.ComposerUtils.set(titlePolicy, setMeasurePolicy, composerImpl);
                    app.common4.ComposerUtils.set(titleLocals, setLocals, composerImpl);
                    foundation.NodeHashUpdater.updateCompositeKeyHash(titleHash, composerImpl, setKeyHash, composerImpl, initNode);
                    app.common4.ComposerUtils.set(titleMaterialized, setModifier, composerImpl);
                    ComponentsKt.HeaderTitle(layout.PaddingKt.padding(modifier, rowPadding), title, composerImpl, 48, 0);
                    composerImpl.endNode();
                    // The trailing box mirrors the leading one: same 54dp minimum width and the
                    // same 48dp clickable circle, aligned to the centre end and always shown
                    // whatever enabled is.
                    androidx.compose.ui.Modifier trailingBoxModifier = layout.SizeKt.defaultMinSize(modifier, iconBoxWidth, 0.0F, 2);
                    androidx.compose.ui.layout.MeasurePolicy trailingBoxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
                    long trailingBoxKey = composerImpl.getCompositeKeyHashCode();
                    int trailingBoxHash = (int) (trailingBoxKey ^ trailingBoxKey >>> 32);
                    androidx.compose.runtime.CompositionLocalMap trailingBoxLocals = composerImpl.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier trailingBoxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, trailingBoxModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    app.common4.ComposerUtils.set(trailingBoxPolicy, setMeasurePolicy, composerImpl);
                    app.common4.ComposerUtils.set(trailingBoxLocals, setLocals, composerImpl);
                    foundation.NodeHashUpdater.updateCompositeKeyHash(trailingBoxHash, composerImpl, setKeyHash, composerImpl, initNode);
                    app.common4.ComposerUtils.set(trailingBoxMaterialized, setModifier, composerImpl);
                    androidx.compose.ui.graphics.painter.Painter trailingPainter = androidx.compose.ui.res.PainterResources_androidKt.painterResource(DrawableResources.icHeaderAction.getResId(), composerImpl, 0);
                    long trailingTint = ((ColorTheme)composerImpl.consume(AccountTheme.LocalAccountTheme)).getText().getPrimary();
                    androidx.compose.ui.graphics.ColorFilter trailingFilter = app.cart.collect.FoundationCalls.tint(trailingTint, 5);
                    androidx.compose.foundation.ImageKt.Image(trailingPainter, "", layout.SizeKt.size(layout.PaddingKt.padding(foundation.BorderKt.clickable(androidx.compose.ui.draw.ClipKt.clip(boxScope.align(modifier, androidx.compose.ui.Alignment.Companion.getCenterEnd()), androidx.compose.foundation.shape.RoundedCornerShapeKt.getCircleShape()), onTrailingClick, null, false, 15),
                            12), 24), null, null, 0.0F, trailingFilter, composerImpl, 56, 56);
                    // The first endNode closes the trailing box and the second closes the header
                    // row, so the content below becomes the column's next child.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    Integer contentFlags = 6;
                    // The content lambda receives ColumnScopeInstance as its scope and the fixed
                    // mask 6. It composes under the header inside the same column.
                    content.invoke(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE, composerImpl, contentFlags);
                    // Closes the column, balancing the first startReusableNode of this branch.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // TextRowWithTrailing receives the text, enabled, the Function1 from secondary,
                // the Function2 from tertiary and the Function0 from quaternary.
                ProductDetailComposables.TextRowWithTrailing((String)this.primary, (boolean)this.enabled, (Function1)this.secondary, (Function2)this.tertiary, (Function0)this.quaternary, composer, changedFlags);
                return Unit.INSTANCE;
            }
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)object;
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // FormattedTextRow receives the text, the TextFormat from tertiary, the Function1
                // from secondary, enabled and the Function0 from quaternary.
                ProductDetailComposables.FormattedTextRow((String)this.primary, (TextFormat)this.tertiary, (Function1)this.secondary, (boolean)this.enabled, (Function0)this.quaternary, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}

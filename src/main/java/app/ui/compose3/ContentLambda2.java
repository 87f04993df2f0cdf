/*
 * Packs the captured arguments of eight composable calls into one Function2 class. A constructor
 * records kind, up to six objects and a boolean. Compose later calls invoke with a Composer and a
 * changed-bit mask, and invoke casts the objects back and renders the content for that kind. Kinds
 * 0, 1, 4, 6 and the default branch forward to a named composable with their own mask. Kinds 2, 3
 * and 5 emit their layout nodes inline and skip when the mask says nothing changed. The
 * constructor used must put the types that kind's branch expects into the slots.
 */
package app.ui.compose3;

import cz.pridador.base.lib.catalog.model.param.data.FilterSlider;
import cz.pridador.base.lib.deliverypayment.model.data.calmevan.CalmeVanInfo;
import cz.pridador.base.lib.order.model.data.commoditymanuals.CommodityManual;
import cz.pridador.base.lib.payment.model.installmentcalculator.data.InstallmentCalculatorState;
import cz.pridador.base.theme.common.ui.model.AlzaTextTypography;
import cz.pridador.base.utils.action.model.data.AppAction;

import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonStyle;
import app.alza.button.OnlyText;

import app.ui2.BadgeBox;
import app.ui2.HeadingText;

import app.results.ResultUtils;

import app.payment.ui2.InstallmentCalculatorKt2;
import app.payment.ui2.LabelledTextContent;

import androidx.compose.ui.layout.MeasurePolicy;

import app.catalog.param.ParamFilterUiKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import layout.PaddingKt;
import layout.SizeKt;

import app.cart.collect.InputConfig;
import app.cart.collect.TextCalls;

import app.orders.texts.OrderTexts;

import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import app.theme.style.ThemeTypographyKey;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import app.ui.components.AnnotatedText;
import app.ui.components.ComposeWidgets;
import app.ui.components.UrlImage;

import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import app.order.ui2.PaymentComposables;

import app.search.suggest.SearchComposeKt;

import app.textstyle.TextAlignment;

import app.text.TextSpec;

import app.focus.FocusHandle;

import complaint.guide.ui.StateLambda;

import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.nodes.ErrorFactory;
import app.nodes.ListState;

import app.qualifiers.QualifierFactory;

import androidx.compose.ui.Alignment;
import app.modifier.HorizontalAlignment;
import app.modifier.VerticalAlignment;

import resources.StringResources;

import app.ordertext.OrderTextState;

import app.core.Callback;
import kotlin.Unit;



import app.common.util.ErrorHandler;

import app.cartstate.CartState;

public final class ContentLambda2 implements Function2 {
    /**
     * first through sixth are untyped slots whose meaning depends on kind. Each constructor fills
     * them in the order that kind's branch in invoke reads them back; for example, the kind 7
     * constructor puts the Modifier in first and the Function0 in second.
     */
    public final Object first;
    // selects which composable content this lambda renders
    public final int kind;
    /**
     * Every branch of invoke passes this value on. It is the boolean argument of each forwarded
     * composable, the Button flag in kind 2, the radio selection in kind 3 and the OptionRow flag
     * in kind 5.
     */
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Sets kind 7, which no case label matches, so invoke renders it through the default branch
     * with ResultUtils.content.
     */
    public ContentLambda2(Function0 function0, Modifier modifier, boolean flag, OrderTextState textState, InputConfig config, ListState listState, PaddingValues scope, int changed) {
        this.kind = 7;
        this.second = function0;
        this.first = modifier;
        this.flag = flag;
        this.third = textState;
        this.fourth = config;
        this.fifth = listState;
        this.sixth = scope;
    }

    /**
     * Stores kind as given, so this is the only constructor that yields kinds 0, 4 and 6. The
     * objects must satisfy the casts in that kind's branch, or invoke throws ClassCastException.
     * Kind 0, for example, needs a CalmeVanInfo in second, an IntentSenderLambda in fourth and
     * SingleEventIntentMapper values in third, fifth and sixth.
     */
    public ContentLambda2(Modifier modifier, Object second, boolean flag, Object third, Callback callback, Function1 function1, Callback callback1, int changed, int kind) {
        this.kind = kind;
        this.first = modifier;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.fourth = callback;
        this.fifth = function1;
        this.sixth = callback1;
    }

    /**
     * Kind 5 layout: the two label strings go to first and second, the optional image URL string2
     * to fourth, the selection callback to fifth and the optional count to sixth.
     */
    public ContentLambda2(String string, String string1, CartState cartState, boolean flag, String string2, Function1 function1, Integer integer) {
        this.kind = 5;
        this.first = string;
        this.second = string1;
        this.third = cartState;
        this.flag = flag;
        this.fourth = string2;
        this.fifth = function1;
        this.sixth = integer;
    }

    /**
     * Kind 2 layout: heading and brand strings in first and second, the nullable rating in third,
     * the nullable manual in fourth, the button text in fifth and its click handler in sixth.
     */
    public ContentLambda2(String string, String string1, Float rating, CommodityManual commodityManual, String string2, Function0 function0, boolean flag) {
        this.kind = 2;
        this.first = string;
        this.second = string1;
        this.third = rating;
        this.fourth = commodityManual;
        this.fifth = string2;
        this.sixth = function0;
        this.flag = flag;
    }

    /**
     * Kind 3 layout: the optional extra content function2 sits in first and the radio click
     * handler in second. The four strings feed the highlighted label (third and fourth) and the
     * optional badge (fifth and sixth).
     */
    public ContentLambda2(Function2 function2, boolean flag, Function0 function0, String string, String string1, String string2, String string3) {
        this.kind = 3;
        this.first = function2;
        this.flag = flag;
        this.second = function0;
        this.third = string;
        this.fourth = string1;
        this.fifth = string2;
        this.sixth = string3;
    }

    /**
     * Kind 1 layout: the calculator state, four Function1 handlers and one Function0, forwarded to
     * InstallmentCalculatorContent in this same order.
     */
    public ContentLambda2(InstallmentCalculatorState installmentCalculatorState, boolean flag, Function1 function1, Function1 function11, Function1 function12, Function1 function13, Function0 function0, int changed) {
        this.kind = 1;
        this.first = installmentCalculatorState;
        this.flag = flag;
        this.second = function1;
        this.third = function11;
        this.fourth = function12;
        this.fifth = function13;
        this.sixth = function0;
    }

    /**
     * Compose calls this with the Composer and an Integer changed mask. Kinds 2, 3 and 5 read that
     * mask to decide whether to skip. The forwarding kinds only unbox it and build their own mask.
     * Every path returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object1) {
        switch (this.kind) {
            // Forwards to PlusInfoCard. Each slot is cast first, so a wrongly typed slot fails
            // here before any UI is emitted.
            case 0: {
                Modifier modifier = (Modifier) this.first;
                CalmeVanInfo calmeVanInfo = (CalmeVanInfo) this.second;
                SingleEventIntentMapper firstIntent = (SingleEventIntentMapper) this.third;
                IntentSenderLambda intentSender = (IntentSenderLambda) this.fourth;
                SingleEventIntentMapper secondIntent = (SingleEventIntentMapper) this.fifth;
                SingleEventIntentMapper thirdIntent = (SingleEventIntentMapper) this.sixth;
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                // updateChangedFlags(1) passes only the low force bit, the same bit kinds 2, 3 and
                // 5 hand to shouldExecute as forced. As a result, PlusInfoCard runs its body
                // rather than skipping.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                DeliveryPaymentUiKt.PlusInfoCard(
                        modifier,
                        calmeVanInfo,
                        this.flag,
                        firstIntent,
                        intentSender,
                        secondIntent,
                        thirdIntent,
                        composer,
                        changed
                );
                break;
            }
            // Same forwarding pattern as kind 0, with flag placed second, right after the
            // calculator state.
            case 1: {
                InstallmentCalculatorState state = (InstallmentCalculatorState) this.first;
                Function1 function1 = (Function1) this.second;
                Function1 function11 = (Function1) this.third;
                Function1 function12 = (Function1) this.fourth;
                Function1 function13 = (Function1) this.fifth;
                Function0 function0 = (Function0) this.sixth;
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                InstallmentCalculatorKt2.InstallmentCalculatorContent(
                        state,
                        this.flag,
                        function1,
                        function11,
                        function12,
                        function13,
                        function0,
                        composer,
                        changed
                );
                break;
            }
            // Renders inline a centered column: heading, brand label, optional rating row,
            // optional manuals text, an icon and a full-width FLAT_SECONDARY button.
            case 2: {
                String str = (String) this.first;
                String str1 = (String) this.second;
                Number rating = (Float) this.third;
                CommodityManual commodityManual = (CommodityManual) this.fourth;
                String str2 = (String) this.fifth;
                Function0 function0 = (Function0) this.sixth;
                Composer composer = (Composer) object;
                int changed = (Integer) object1;
                // The low two bits decide skipping. For changed = 2, shouldRun is false and forced
                // is 0, so shouldExecute may skip. For changed = 3, shouldRun is true. For changed
                // = 1, the forced bit is set.
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When execution is refused, the else branch calls skipToGroupEnd and leaves the
                // column emitted earlier in place.
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    HorizontalAlignment centerHorizontally = Alignment.Companion.getCenterHorizontally();
                    Modifier fillWidth = SizeKt.fillWidth;
                    // topPadding is also the gap after the brand label, so changing it moves both
                    // spacings.
                    float topPadding = 10;
                    Modifier modifier2 = PaddingKt.padding(fillWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
                    // Children stack from the top and are centered horizontally. The same
                    // centerHorizontally value later sets the rating row's spacing alignment.
                    MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composerImpl, 48);
                    // Folds the 64-bit composite key into an int by xoring its high and low
                    // halves; for keyHash 0x0000000500000003 this gives 5 ^ 3 = 6.
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ErrorHandler.materialize(modifier2, composerImpl);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    // The constructor builds a new UI node only while getInserting is true. On
                    // later passes, useNode reuses the node already recorded at this position.
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The node is configured in a fixed order before any child is emitted: measure
                    // policy, composition locals, key hash, then modifier. The matching endNode
                    // after the button closes it.
                    ComposerUtils.set(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                    ComposerUtils.setCompositeKeyHash(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                    ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                    float horizontalPadding = 16;
                    Modifier.Companion companion = Modifier.Companion;
                    // The heading shows the first string with 16 horizontal padding.
                    // horizontalPadding is shared by the heading, rating row and manuals text, so
                    // they line up.
                    HeadingText.heading(PaddingKt.paddingSymmetric(companion, horizontalPadding, 0.0F, 2), str, new TextSpec(130), null, composerImpl, 390, 24);
                    float spacing = 12;
                    ColumnScope columnScope = androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE;
                    QualifierFactory.space(columnScope, spacing, composerImpl, 54);
                    PaymentComposables.BrandLabel(str1, composerImpl, 0);
                    QualifierFactory.space(columnScope, topPadding, composerImpl, 54);
                    // Both outcomes open a replace group with its own key and share the
                    // endReplaceGroup below, so one group always sits here. With a null rating the
                    // group is empty, and no rating row or spacer appears.
                    if (rating == null) {
                        composerImpl.startReplaceGroup(1415291725);
                    } else {
                        composerImpl.startReplaceGroup(1415291726);
                        float floatValue = rating.floatValue();
                        // Rating items are spaced 3 apart and centered horizontally.
                        Arrangement.HorizontalOrVertical arrangement = Arrangement.spacedBy(3, centerHorizontally);
                        ComposeWidgets.RatingRow(floatValue, null, PaddingKt.paddingSymmetric(companion, horizontalPadding, 0.0F, 2), arrangement, 0, 20, null, null, 0L, null, 0L, 0L,
                                false, composerImpl, 200064, 0, 16338);
                        QualifierFactory.space(columnScope, spacing, composerImpl, 54);
                    }
                    composerImpl.endReplaceGroup();
                    if (commodityManual == null) {
                        composerImpl.startReplaceGroup(1415650488);
                    } else {
                        composerImpl.startReplaceGroup(1415650489);
                        // The displayed name comes from the manual's action. A missing action or a
                        // null name falls back to the noManualsFound string resource, which is
                        // read inside its own replace group because that call takes the composer.
                        AppAction onUserManualsActionClick = commodityManual.getOnUserManualsActionClick();
                        String nameForDisplay;
                        if (onUserManualsActionClick != null) {
                            nameForDisplay = onUserManualsActionClick.getName();
                        } else {
                            nameForDisplay = null;
                        }
                        if (nameForDisplay == null) {
                            composerImpl.startReplaceGroup(-472489139);
                            nameForDisplay = StringResources.stringResource(OrderTexts.noManualsFound, composerImpl);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(-472492053);
                            composerImpl.endReplaceGroup();
                        }
                        TextStyle body2Regular = ((AlzaTextTypography) composerImpl.consume(ThemeTypographyKey.typography)).getBody2Regular();
                        long textColor;
                        // The color follows whether the action exists, not the name. An action
                        // with a null name shows the fallback text in primary, while no action at
                        // all shows it in secondary.
                        if (commodityManual.getOnUserManualsActionClick() != null) {
                            composerImpl.startReplaceGroup(-472483672);
                            textColor = ((ColorTheme) composerImpl.consume(AccountTheme.colors)).getText().primary();
                        } else {
                            composerImpl.startReplaceGroup(-472482546);
                            textColor = ((ColorTheme) composerImpl.consume(AccountTheme.colors)).getText().secondary();
                        }
                        composerImpl.endReplaceGroup();
                        // The manuals text uses body2 regular style and the shared horizontal
                        // padding. The spacing of 12 after it exists only in this non-null branch.
                        TextCalls.Text(nameForDisplay, PaddingKt.paddingSymmetric(companion, horizontalPadding, 0.0F, 2), textColor, null, 0L, null, null, 0L, null, new TextAlignment(3),
                                0L, 0, false, 2, 2, null, body2Regular, composerImpl, 48, 221184, 80888);
                        QualifierFactory.space(columnScope, spacing, composerImpl, 54);
                    }
                    composerImpl.endReplaceGroup();
                    ComposeWidgets.IconWithDefaults(null, true, null, composerImpl, 48, 13);
                    // The button spans the full width, shows the fifth string, runs the sixth
                    // slot's Function0 on click, and receives flag along with the fixed string
                    // PurchasedGoodsOptionsButton.
                    ButtonKt.Button(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F), function0, ButtonStyle.FLAT_SECONDARY, new OnlyText(0, 30, str2, null), null, null,
                            this.flag, false, false, null, null, false, "PurchasedGoodsOptionsButton", null, composerImpl, 390,
                            384, 12208);
                    // Closes the column node opened by startReusableNode and must stay paired with
                    // that call.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Unlike the forwarding kinds, this branch returns here instead of breaking to the
                // shared return.
                return Unit.INSTANCE;
            }
            // Renders inline a column holding a row and, below the row, an optional box. The row
            // contains a radio button, a highlighted label, a spacer and an optional badge; the
            // box holds extra content.
            case 3: {
                Function2 function2 = (Function2) this.first;
                Function0 function0 = (Function0) this.second;
                String str = (String) this.third;
                String str1 = (String) this.fourth;
                String str2 = (String) this.fifth;
                String str3 = (String) this.sixth;
                Composer composer = (Composer) object;
                int changed = (Integer) object1;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    // The outer column uses top arrangement, start alignment and a plain Modifier.
                    MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier materialized = ErrorHandler.materialize(companion, composerImpl);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    // The setter functions and the constructor are kept in locals so the row and
                    // the box configure their nodes with the same ones.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerUtils.set(columnPolicy, setPolicy, composerImpl);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerUtils.set(localMap, setLocals, composerImpl);
                    Integer hashKey = hash;
                    Function2 setKey = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposerUtils.setCompositeKeyHash(composerImpl, hashKey, setKey);
                    Function1 init = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                    ComposerUtils.reconcile(init, composerImpl);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerUtils.set(materialized, setModifier, composerImpl);
                    VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                    // The inner row packs children from the start and centers them vertically.
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
                    long rowKeyHash = composerImpl.getCompositeKeyHashCode();
                    int rowHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
                    CompositionLocalMap rowLocalMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ErrorHandler.materialize(companion, composerImpl);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(rowPolicy, setPolicy, composerImpl);
                    ComposerUtils.set(rowLocalMap, setLocals, composerImpl);
                    // For the row, ErrorFactory.applyKeyHash receives the row hash together with
                    // the same setKey and init functions the column passed to two separate calls.
                    ErrorFactory.applyKeyHash(rowHash, composerImpl, setKey, composerImpl, init);
                    ComposerUtils.set(rowModifier, setModifier, composerImpl);
                    // flag is the selected state: it checks the radio button and picks the label
                    // color below.
                    boolean selected = this.flag;
                    ComposeWidgets.RadioButton(null, null, selected, false, false, null, null, null, function0, composerImpl, 48, 0, 2041);
                    CompositionLocal colors = AccountTheme.colors;
                    // Builds the label as an AnnotatedString from the third and fourth strings,
                    // with the theme's yellow100 as the highlight argument; it is drawn at font
                    // size 14.
                    AnnotatedString label = ParamFilterUiKt.highlighted(((ColorTheme) composerImpl.consume(colors)).getYellow100_0d7_KjU(), str, str1);
                    long fontSize = QualifierFactory.textUnit(14);
                    long labelColor;
                    // Selected labels use blue500 and others use neutral primary. The two
                    // replace-group keys differ so the branches stay apart.
                    if (selected) {
                        composerImpl.startReplaceGroup(1122599463);
                        labelColor = ((ColorTheme) composerImpl.consume(colors)).getBlue500_0d7_KjU();
                    } else {
                        composerImpl.startReplaceGroup(1122600876);
                        labelColor = ((ColorTheme) composerImpl.consume(colors)).getNeutral().primary();
                    }
                    composerImpl.endReplaceGroup();
                    TextCalls.Text(label, null, labelColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            null, composerImpl, 24576, 0, 524266);
                    androidx.compose.foundation.layout.SpacerKt.Spacer(SizeKt.width(companion, 6), composerImpl, 0);
                    // A badge appears only when str2 is non-null. Its content is made through
                    // composableLambda with a fixed key and tracked true, and wraps str2 and str3.
                    if (str2 != null) {
                        composerImpl.startReplaceGroup(441029406);
                        BadgeBox.badge(null, 0L, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 368373189, true, new LabelledTextContent(str2, str3, 6)), composerImpl, 24576, 15);
                    } else {
                        composerImpl.startReplaceGroup(433676578);
                    }
                    composerImpl.endReplaceGroup();
                    // Closes the row; the outer column stays open until the last endNode.
                    composerImpl.endNode();
                    // Extra content is placed only when function2 is non-null, inside a box with
                    // 16 bottom padding. The null path emits an empty group with a different key.
                    if (function2 != null) {
                        composerImpl.startReplaceGroup(1980348259);
                        Modifier bottomPadding = PaddingKt.padding(companion, 0.0F, 0.0F, 0.0F, 16, 7);
                        MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                        long boxKeyHash = composerImpl.getCompositeKeyHashCode();
                        int boxHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
                        CompositionLocalMap boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier boxModifier = ErrorHandler.materialize(bottomPadding, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(constructor);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUtils.set(boxPolicy, setPolicy, composerImpl);
                        ComposerUtils.set(boxLocalMap, setLocals, composerImpl);
                        ErrorFactory.applyKeyHash(boxHash, composerImpl, setKey, composerImpl, init);
                        ComposerUtils.set(boxModifier, setModifier, composerImpl);
                        ErrorFactory.invokeAndEnd(0, function2, composerImpl, true, false);
                    } else {
                        composerImpl.startReplaceGroup(1972104646);
                        composerImpl.endReplaceGroup();
                    }
                    // Closes the outer column node.
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards to FilterSliderContent. third is cast to the boxed Boolean, so a null there
            // passes through unchanged.
            case 4: {
                Modifier modifier = (Modifier) this.first;
                FilterSlider filterSlider = (FilterSlider) this.second;
                Boolean bool = (Boolean) this.third;
                Function1 function1 = (Function1) this.fourth;
                Function1 function11 = (Function1) this.fifth;
                Function1 function12 = (Function1) this.sixth;
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                ParamFilterUiKt.FilterSliderContent(modifier, filterSlider, this.flag, bool, function1, function11, function12, composer, changed);
                break;
            }
            // Renders inline a full-width row that pushes the option row and the optional count to
            // opposite ends with SpaceBetween, both centered vertically.
            case 5: {
                String str = (String) this.first;
                String str1 = (String) this.second;
                CartState cartState = (CartState) this.third;
                String str2 = (String) this.fourth;
                Function1 function1 = (Function1) this.fifth;
                Integer count = (Integer) this.sixth;
                Composer composer = (Composer) object;
                int changed = (Integer) object1;
                boolean shouldRun = (changed & 3) != 2;
                int forced = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(shouldRun, forced)) {
                    Modifier.Companion companion = Modifier.Companion;
                    Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(companion, 1.0F);
                    VerticalAlignment centerVertically = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composerImpl, 54);
                    long keyHash = composerImpl.getCompositeKeyHashCode();
                    int hash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ErrorHandler.materialize(fullWidth, composerImpl);
                    androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                    Function0 constructor = ComposeUiNode.Companion.getConstructor();
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerUtils.set(rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                    ComposerUtils.set(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                    ComposerUtils.setCompositeKeyHash(composerImpl, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                    ComposerUtils.set(materialized, ComposeUiNode.Companion.getSetModifier(), composerImpl);
                    // yellow100 goes to highlighted for the label, and the secondary text color is
                    // kept for the count.
                    CompositionLocal colors = AccountTheme.colors;
                    long yellow100_0d7_KjU = ((ColorTheme) composerImpl.consume(colors)).getYellow100_0d7_KjU();
                    long countColor = ((ColorTheme) composerImpl.consume(colors)).getText().secondary();
                    AnnotatedText label = new AnnotatedText(ParamFilterUiKt.highlighted(yellow100_0d7_KjU, str, str1));
                    // The image is optional: a null str2 passes null to OptionRow instead of a
                    // UrlImage.
                    UrlImage image = str2 != null ? new UrlImage(str2) : null;
                    // The non-short-circuit | makes both changed calls run on every pass. Each
                    // call records its value in the composition, so skipping one would shift later
                    // remembered values. The callback is rebuilt when function1 or the cartState
                    // ordinal changes.
                    boolean invalid = composerImpl.changed(function1) | composerImpl.changed(cartState.ordinal());
                    Object remembered = composerImpl.rememberedValue();
                    // Empty means nothing has been remembered yet at this position, as on the
                    // first composition. In that case the StateLambda is created and stored even
                    // though nothing changed.
                    if (invalid || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                        remembered = new StateLambda(function1, 14, cartState);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    // The cached lambda keeps its identity between passes, so OptionRow gets the
                    // same onSelect while function1 and cartState stay the same.
                    Function1 onSelect = (Function1) remembered;
                    ComposeWidgets.OptionRow(null, label, cartState, this.flag, false, image, null, onSelect, composerImpl, 0);
                    // The count is shown as plain decimal text with 8 padding, so 3 becomes "3"; a
                    // null count shows nothing.
                    if (count != null) {
                        composerImpl.startReplaceGroup(-959925031);
                        Modifier padded = PaddingKt.padding(companion, 8);
                        TextCalls.Text(String.valueOf(count.intValue()), padded, countColor, null, 0L, null, null, 0L, null, null, 0L, 0,
                                false, 0, 0, null, null, composerImpl, 48, 0, 262136);
                    } else {
                        composerImpl.startReplaceGroup(-993754835);
                    }
                    composerImpl.endReplaceGroup();
                    composerImpl.endNode();
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Forwards to SearchContent with flag after the query string, following the same
            // forced-bit pattern as kind 0.
            case 6: {
                Modifier modifier = (Modifier) this.first;
                String str = (String) this.second;
                FocusHandle focusHandle = (FocusHandle) this.third;
                Function1 function1 = (Function1) this.fourth;
                Function1 function11 = (Function1) this.fifth;
                Function0 function0 = (Function0) this.sixth;
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                SearchComposeKt.SearchContent(modifier, str, this.flag, focusHandle, function1, function11, function0, composer, changed);
                break;
            }
            // Handles kind 7 from the first constructor and also any kind without its own case,
            // such as an unexpected value given to the generic constructor.
            default: {
                Function0 function0 = (Function0) this.second;
                Modifier modifier = (Modifier) this.first;
                OrderTextState textState = (OrderTextState) this.third;
                InputConfig config = (InputConfig) this.fourth;
                ListState listState = (ListState) this.fifth;
                PaddingValues scope = (PaddingValues) this.sixth;
                Composer composer = (Composer) object;
                ((Integer) object1).getClass();
                // Unlike the other forwarding branches, the mask passed on here is a fixed
                // constant rather than 1.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(817889329);
                ResultUtils.content(function0, modifier, this.flag, textState, config, listState, scope, composer, changed);
                break;
            }
        }
        // Reached by the forwarding branches after break; kinds 2, 3 and 5 have already returned
        // the same Unit.
        return Unit.INSTANCE;
    }
}

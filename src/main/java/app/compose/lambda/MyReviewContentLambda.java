/*
 * Emits a review card for one MyReview and its MyReviewListViewModel, as a Compose group function
 * that takes a Composer and changed flags. The two-argument constructor builds the full content.
 * It lays out a padded row with the product image and a column holding the commodity name and an
 * optional order button. Below these sits a clickable inner column with a state-coloured icon,
 * rating bar, description, positive and negative lines, an image flow and an upload button. The
 * three-argument constructor instead restarts MyReviewComposables.MyReviewCard with the same
 * review and view model. Click handlers are remembered in composer slots and rebuilt only when the
 * review, view model or action they capture changes.
 */
package app.compose.lambda;

import basics.BorderKt;
import basics.BorderSpec;
import basics.ErrorFactory;
import app.alza.button.ButtonAlignment;
import app.alza.button.compiled.ButtonKt;
import app.alza.button.ButtonSize;
import app.alza.button.ButtonStyle;
import app.alza.button.ResIdImage;
import app.alza.button.StartImage;
import colors.ColorValues;
import androidx.compose.runtime.Composer;
import app.common4.ComposerUtils;
import composer.LocalKey;
import composer.LocalValues;
import kotlin.Unit;
import cz.pridador.base.lib.detail.review.common.model.list.data.MyReview;
import cz.pridador.base.lib.detail.review.common.model.list.data.Reviewed;
import cz.pridador.base.lib.detail.review.viewmodel.myreview.MyReviewListViewModel;
import cz.pridador.base.utils.action.model.data.AppAction;
import app.catalog.bridge.IntentDispatcher;
import app.resources2.DrawableResources;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import groups.NodeGroups;
import app.ui2.ImageComposablesKt;
import java.util.Collection;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.FlowLayoutKt;
import layout.PaddingKt;
import layout.SizeKt;
import material.BackPressedCont;
import material.IconColors;
import material.IconDefaults;
import app.cart.collect.TextCalls;
import app.common.util.ErrorHandler;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function1;
import node.UiNode;
import rating.RatingBarKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import reviewcontent.ReviewLambda;
import complaint.guide.ui.ScreenContent;
import simpleactions.LambdaWithKind;
import app.theme.color.ColorTheme;
import app.theme.style.AccountTheme;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import ui.UiModifier;
import androidx.compose.ui.unit.TextUnitKt;

public final class MyReviewContentLambda implements Function2 {
    /**
     * Fixed by the chosen constructor (0 or 1) and never changed afterwards, so one instance
     * always takes the same branch.
     */
    public final int kind;
    public final MyReview myReview;
    public final MyReviewListViewModel viewModel;

    /**
     * Content variant: kind 0.
     */
    public MyReviewContentLambda(MyReview myReview, MyReviewListViewModel myReviewListViewModel) {
        kind = 0;
        this.myReview = myReview;
        this.viewModel = myReviewListViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind2 = this.kind;
        Unit unit = Unit.INSTANCE;
        MyReviewListViewModel myReviewListViewModel = this.viewModel;
        MyReview myReview2 = this.myReview;
        switch (kind2) {
            case 0:
                {
                    // kind 0 draws the card content, any other kind re-invokes the whole card
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Only the low two bits of the flags matter here. A value of 2 means the
                    // caller reports no change, so the body may be skipped. For example, flags 2
                    // give changed false and forceFlag 0, while flags 3 give changed true and
                    // forceFlag 1.
                    boolean changed = (intValue & 3) != 2;
                    int forceFlag = intValue & 1;
                    Composer composerImpl = (Composer) composer;
                    // When shouldExecute is false, the else branch calls skipToGroupEnd, which
                    // keeps the previously emitted card instead of rebuilding it.
                    if (composerImpl.shouldExecute(changed, forceFlag)) {
                        // Reused further down as the top padding of the description text.
                        float padding16 = 16;
                        Modifier.Companion baseModifier = Modifier.Companion;
                        UiModifier then = PaddingKt.padding(baseModifier, padding16);
                        MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composerImpl, 0);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit composite key hash into an int by XOR-ing its high and
                        // low halves; for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int i2 = (int) (keyHash ^ keyHash >>> 32);
                        LocalValues currentLocalValues = composerImpl.getCurrentCompositionLocalMap();
                        UiModifier modifierIntrinsic = ErrorHandler.composed(then, composerImpl);
                        UiNode.Companion.getClass();
                        // This node constructor, and the setters fetched below, are captured once
                        // and reused for both nested columns.
                        Function0 applierNode = ComposeUiNode.Companion.getConstructor();
                        // On first composition (inserting) a new layout node is created; on
                        // recomposition the existing node is reused. This must happen before any
                        // of the setters below run against the current node.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(applierNode);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 composeNodeSetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                        // The node is configured in a fixed order: measure policy, composition
                        // locals, key hash, reconcile with the deactivation check, and finally the
                        // modifier.
                        ComposerUtils.set(rowPolicy, composeNodeSetter, composerImpl);
                        Function2 composeNodeSetter2 = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposerUtils.set(currentLocalValues, composeNodeSetter2, composerImpl);
                        Integer keyHashValue = i2;
                        Function2 composeNodeSetter3 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposerUtils.setCompositeKeyHash(composerImpl, keyHashValue, composeNodeSetter3);
                        Function1 composeNodeInit = androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion();
                        ComposerUtils.reconcile(composeNodeInit, composerImpl);
                        Function2 composeNodeSetter4 = ComposeUiNode.Companion.getSetModifier();
                        ComposerUtils.set(modifierIntrinsic, composeNodeSetter4, composerImpl);

                        // The product image is 60 units square, drawn from a painter loaded from
                        // the commodity image URL.
                        UiModifier imageModifier = SizeKt.size(baseModifier, 60);
                        BorderKt.Image(ImageComposablesKt.asPainter$default(myReview2.getCommodityImageUrl(), null, null, composerImpl, 0, 62), null, imageModifier, null, null, 0.0F,
                                null, composerImpl, 440, 120);

                        float padding12 = 12;
                        // This column sits beside the image, offset by padding12.
                        UiModifier columnModifier = PaddingKt.padding(baseModifier, padding12, 0.0F, 0.0F, 0.0F, 14);
                        // This arrangement and alignment are reused for the clickable inner
                        // column, so both columns stack from the top and align to the start.
                        Arrangement.Vertical arrangementSpec = Arrangement.INSTANCE.getTop();
                        Alignment.Horizontal columnAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangementSpec, columnAlignment, composerImpl, 0);
                        long keyHash2 = composerImpl.getCompositeKeyHashCode();
                        int i4 = (int) (keyHash2 ^ keyHash2 >>> 32);
                        LocalValues currentLocalValues2 = composerImpl.getCurrentCompositionLocalMap();
                        UiModifier modifierIntrinsic2 = ErrorHandler.composed(columnModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(applierNode);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUtils.set(columnPolicy, composeNodeSetter, composerImpl);
                        ComposerUtils.set(currentLocalValues2, composeNodeSetter2, composerImpl);
                        // Passes the same key-hash setter and init function that the row applied
                        // in two separate steps.
                        ErrorFactory.applyKeyHash(i4, composerImpl, composeNodeSetter3, composerImpl, composeNodeInit);
                        ComposerUtils.set(modifierIntrinsic2, composeNodeSetter4, composerImpl);

                        String commodityName = myReview2.getCommodityName();
                        LocalKey localColors = AccountTheme.localColors;
                        // The commodity name is drawn at 14sp in the primary icon colour of the
                        // theme's local colours.
                        TextCalls.Text(commodityName, null, ((ColorTheme) composerImpl.consume(localColors)).icons().primary(), null, TextUnitKt.getSp(14), null, null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 24576, 0, 262122);

                        AppAction onOrderDetailClick2 = myReview2.getOnOrderDetailClick();
                        // This sentinel means a slot holds no remembered value yet, so every
                        // remember check below also compares against it.
                        Object emptyComposerSlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // Both outcomes open a replaceable group, each with its own key, so the
                        // slot table keeps the order button's slots apart from the empty case.
                        if (onOrderDetailClick2 == null) {
                            composerImpl.startReplaceableGroup(1684392920);
                            composerImpl.endReplaceableGroup(false);
                        } else {
                            composerImpl.startReplaceableGroup(1684392921);
                            int resId = DrawableResources.ICON_ORDER.getResId();
                            ResIdImage resIdImage = new ResIdImage(resId, null, 0.0F, 0.0F, 30);
                            AppAction onOrderDetailClick3 = myReview2.getOnOrderDetailClick();
                            String name;
                            // The action is read again from the model. A missing action or name
                            // falls back to an empty label rather than null.
                            if (onOrderDetailClick3 == null || (name = onOrderDetailClick3.getName()) == null) {
                                name = "";
                            }
                            StartImage startImage = new StartImage(resIdImage, name, null, false, 28);
                            ButtonAlignment buttonAlignment = ButtonAlignment.START;
                            ButtonSize buttonSize = ButtonSize.SMALL;
                            ButtonStyle buttonStyle = ButtonStyle.FLAT_TERTIARY;
                            // A non-short-circuit | is used so both changed checks run on every
                            // composition; each consumes a slot, and skipping one would misalign
                            // later slot reads.
                            boolean changed2 = composerImpl.changedInstance(myReviewListViewModel) | composerImpl.changed(onOrderDetailClick2);
                            Object rememberedValue = composerImpl.rememberedValue();
                            if (changed2 || rememberedValue == emptyComposerSlot) {
                                // The order click handler captures the view model, kind 5 and the
                                // action. It is recreated only when either of those two captured
                                // values changes.
                                rememberedValue = new IntentDispatcher(myReviewListViewModel, 5, onOrderDetailClick2);
                                composerImpl.updateRememberedValue(rememberedValue);
                            }
                            ButtonKt.Button(null, (Function0) rememberedValue, buttonStyle, startImage, buttonSize, null, false, false, false, buttonAlignment, null, false,
                                    "MyReviewOrderButton", null, composerImpl, 805335424, 384, 11745);
                            composerImpl.endReplaceableGroup(false);
                        }

                        // This handler makes the whole inner column clickable through
                        // MyReviewAction kind 1. It is rebuilt when the review or the view model
                        // instance changes.
                        boolean changed3 = composerImpl.changed(myReview2) | composerImpl.changedInstance(myReviewListViewModel);
                        Object rememberedValue2 = composerImpl.rememberedValue();
                        if (changed3 || rememberedValue2 == emptyComposerSlot) {
                            rememberedValue2 = new MyReviewAction(myReview2, myReviewListViewModel, 1);
                            composerImpl.updateRememberedValue(rememberedValue2);
                        }
                        UiModifier clickableModifier = BorderKt.clickable(baseModifier, (Function0) rememberedValue2, null, false, 15);
                        MeasurePolicy columnPolicy2 = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangementSpec, columnAlignment, composerImpl, 0);
                        long keyHash3 = composerImpl.getCompositeKeyHashCode();
                        int i7 = (int) (keyHash3 ^ keyHash3 >>> 32);
                        LocalValues currentLocalValues3 = composerImpl.getCurrentCompositionLocalMap();
                        UiModifier modifierIntrinsic3 = ErrorHandler.composed(clickableModifier, composerImpl);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(applierNode);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerUtils.set(columnPolicy2, composeNodeSetter, composerImpl);
                        ComposerUtils.set(currentLocalValues3, composeNodeSetter2, composerImpl);
                        ErrorFactory.applyKeyHash(i7, composerImpl, composeNodeSetter3, composerImpl, composeNodeInit);
                        ComposerUtils.set(modifierIntrinsic3, composeNodeSetter4, composerImpl);

                        Reviewed review2 = myReview2.getReview();
                        // When there is no review, only an empty group is opened; the shared end
                        // call after the if/else closes whichever group was started.
                        if (review2 == null) {
                            composerImpl.startReplaceableGroup(-581222813);
                        } else {
                            composerImpl.startReplaceableGroup(-581222812);
                            int state = review2.getState();
                            // state 0 is green, 1 orange, anything else red
                            long stateColor;
                            if (state != 0) {
                                if (state != 1) {
                                    composerImpl.startReplaceableGroup(-851400923);
                                    stateColor = ((ColorTheme) composerImpl.consume(localColors)).getRed700_0d7_KjU();
                                    composerImpl.endReplaceableGroup(false);
                                } else {
                                    composerImpl.startReplaceableGroup(-851403384);
                                    stateColor = ((ColorTheme) composerImpl.consume(localColors)).getOrange700_0d7_KjU();
                                    composerImpl.endReplaceableGroup(false);
                                }
                            } else {
                                composerImpl.startReplaceableGroup(-851405721);
                                stateColor = ((ColorTheme) composerImpl.consume(localColors)).getGreen700_0d7_KjU();
                                composerImpl.endReplaceableGroup(false);
                            }
                            // A border of width 2 in the state colour is drawn around an icon
                            // button with transparent colours.
                            BorderSpec borderSpec = BorderKt.border(2, stateColor);
                            float iconSize = IconDefaults.iconSize;
                            IconColors iconColors = IconDefaults.colors(ColorValues.transparent, 0L, composerImpl, 254);
                            Object rememberedValue3 = composerImpl.rememberedValue();
                            // This slot is checked only against the empty sentinel, so the
                            // LambdaWithKind(17) handler is created once and kept for the life of
                            // the slot.
                            if (rememberedValue3 == emptyComposerSlot) {
                                rememberedValue3 = new LambdaWithKind(17);
                                composerImpl.updateRememberedValue(rememberedValue3);
                            }
                            // The icon content is a restartable composable lambda over the review
                            // and the same state colour used for the border.
                            BackPressedCont.IconButton((Function0) rememberedValue3, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1491796862, true, new ReviewLambda(review2, stateColor, 2)), null,
                                    false, null, null, null, iconColors, null, borderSpec, composerImpl, 54, 1404);
                        }
                        composerImpl.endReplaceableGroup(false);

                        UiModifier marginedModifier = PaddingKt.paddingSymmetric(baseModifier, 0.0F, padding12, 1);
                        Float rating = myReview2.getRating();
                        // A missing rating is drawn as 0.
                        RatingBarKt.RatingBar(rating != null ? rating.floatValue() : 0.0F, null, marginedModifier, null, 0, 32, null, null, 0L,
                                null, 0L, 0L, false, composerImpl, 196992, 0, 16346);

                        Reviewed review = myReview2.getReview();
                        if (review == null) {
                            composerImpl.startReplaceableGroup(-580238408);
                        } else {
                            composerImpl.startReplaceableGroup(-580238407);
                            String description = review.getDescription();
                            // Description text is shown only when it is non-null and non-empty,
                            // each with its own group key, and has padding16 above it.
                            if (description == null) {
                                composerImpl.startReplaceableGroup(731338543);
                            } else {
                                composerImpl.startReplaceableGroup(731338544);
                                if (description.length() > 0) {
                                    composerImpl.startReplaceableGroup(459247359);
                                    TextCalls.Text(description, PaddingKt.padding(baseModifier, 0.0F, padding16, 0.0F, 0.0F, 13), 0L, null, 0L, null,
                                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 48, 0, 262140);
                                } else {
                                    composerImpl.startReplaceableGroup(435493144);
                                }
                                composerImpl.endReplaceableGroup(false);
                            }
                            composerImpl.endReplaceableGroup(false);
                            // Each loop sits inside a fixed-key group, so a varying number of
                            // positives or negatives stays contained within that group.
                            composerImpl.startReplaceableGroup(1089668034);
                            for (String str : review.getPositives()) {
                                // Positives use the positive icon in green 500, and negatives use
                                // the negative icon in red 700.
                                MyReviewComposables.IconWithText(str, PainterResources_androidKt.painterResource(DrawableResources.ICON_POSITIVE.getResId(), composerImpl, 0),
                                        ((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getGreen500_0d7_KjU(), composerImpl, 64);
                            }
                            composerImpl.endReplaceableGroup(false);
                            composerImpl.startReplaceableGroup(1089679327);
                            for (String str2 : review.getNegatives()) {
                                MyReviewComposables.IconWithText(str2, PainterResources_androidKt.painterResource(DrawableResources.ICON_NEGATIVE.getResId(), composerImpl, 0),
                                        ((ColorTheme) composerImpl.consume(AccountTheme.localColors)).getRed700_0d7_KjU(), composerImpl, 64);
                            }
                            composerImpl.endReplaceableGroup(false);
                            // The FlowRow of review images is emitted only when the image
                            // collection is non-empty; its content is a ScreenContent lambda of
                            // kind 9 over the review.
                            if (!((Collection) review.getImages()).isEmpty()) {
                                composerImpl.startReplaceableGroup(732301869);
                                FlowLayoutKt.FlowRow(PaddingKt.padding(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13), null, null, null, 0, 0,
                                        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 2045343112, true, new ScreenContent(9, review)), composerImpl, 1572870, 62);
                            } else {
                                composerImpl.startReplaceableGroup(707668122);
                            }
                            composerImpl.endReplaceableGroup(false);

                            UiModifier modifier3 = PaddingKt.padding(baseModifier, 0.0F, 8, 0.0F, 0.0F, 13);
                            int uploadResId = DrawableResources.ICON_UPLOAD.getResId();
                            ResIdImage resIdImage2 = new ResIdImage(uploadResId, null, 0.0F, 0.0F, 30);
                            Reviewed review3 = myReview2.getReview();
                            AppAction uploadImageAction;
                            String name2;
                            // The label comes from the review's upload image action. It falls back
                            // to an empty string when the review, the action or its name is null.
                            if (review3 == null || (uploadImageAction = review3.getUploadImageAction()) == null
                                    || (name2 = uploadImageAction.getName()) == null) {
                                name2 = "";
                            }
                            StartImage startImage2 = new StartImage(resIdImage2, name2, null, false, 28);
                            ButtonAlignment buttonAlignment2 = ButtonAlignment.START;
                            ButtonSize buttonSize2 = ButtonSize.SMALL;
                            ButtonStyle buttonStyle2 = ButtonStyle.FLAT_SECONDARY;
                            boolean changed4 = composerImpl.changed(myReview2) | composerImpl.changedInstance(myReviewListViewModel);
                            Object rememberedValue4 = composerImpl.rememberedValue();
                            if (changed4 || rememberedValue4 == emptyComposerSlot) {
                                // The upload click handler is MyReviewAction kind 2, keyed on the
                                // review and view model like the clickable column's handler.
                                rememberedValue4 = new MyReviewAction(myReview2, myReviewListViewModel, 2);
                                composerImpl.updateRememberedValue(rememberedValue4);
                            }
                            ButtonKt.Button(modifier3, (Function0) rememberedValue4, buttonStyle2, startImage2, buttonSize2, null, false, false, false, buttonAlignment2, null, false,
                                    "MyReviewButton", null, composerImpl, 805335430, 384, 11744);
                        }
                        // Closes the group opened for the review-present or review-absent case of
                        // this section.
                        composerImpl.endReplaceableGroup(false);
                        // Ends the node groups opened for the row and its nested columns; it must
                        // match the startReusableNode calls above.
                        NodeGroups.endNodes(composerImpl, true, true, true);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Restart path: redraws the whole card with the stored review and view model.
                    MyReviewComposables.MyReviewCard(myReview2, myReviewListViewModel, composer2, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(65));
                    return unit;
                }
        }
    }

    /**
     * Restart variant: kind 1. The variant argument only selects this overload, and its value is
     * not stored.
     */
    public MyReviewContentLambda(MyReview myReview, MyReviewListViewModel myReviewListViewModel, int variant) {
        kind = 1;
        this.myReview = myReview;
        this.viewModel = myReviewListViewModel;
    }
}

/*
 * Serves five composable call sites with one Function2 class. Each constructor fixes classId (0 to
 * 4) and spreads its arguments over eight shared Object slots, and invoke casts the slots back and
 * calls the composable for that classId. A slot's type depends on the constructor: secondaryArg
 * holds a DataHolder for classIds 0 and 3, a Modifier for 2 and a Long for 4. Cases 0, 1, 2 and 4
 * only delegate with updateChangedFlags(1), while case 3 renders inline and picks success, error
 * or loading content from a DataHolder. If a constructor's slot assignment changes, the matching
 * casts in invoke must change too.
 */
package app.catalog.compose;

import callbacks.ActionLambda;

import cart.content.ui.CartSectionsKt;

import app.ui.compose2.ConfirmationScreens;

import app.ui.compose6.ComposeContentLambda;

import cz.pridador.base.api.shoppinglist.api.model.data.ShoppingListProduct;
import cz.pridador.base.api.web.navigation.model.WebParams;
import cz.pridador.base.lib.detail.review.common.model.list.data.ReportReview;

import app.ui2.ErrorMessageMapper;

import failure.Failure;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.layout.MeasurePolicy;

import locals.ActionHandlerLocals;

import app.mvi.BaseState;
import app.mvi.DataHolder;
import app.mvi.ErrorResult;
import app.mvi.SuccessResult;

import androidx.compose.ui.Modifier;

import app.obroren.WebNavigationKt;

import app.resource.LocalizedText;

import app.compose.lambda.ScreenContentKt;

import app.search.suggest.ComposeLambda;

import app.cart.collect.b3_2;
import app.cart.collect.c3_2;
import app.cart.collect.i3_2;
import app.cart.collect.z2_2;

import app.input.format.x_2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import app.common4.ComposerUtils;

public final class ScreenLambda implements Function2 {
    // Selects which composable this lambda renders; fixed by the constructor used.
    public final int classId;
    /**
     * Untyped argument slots shared by all constructors. Their names do not match their roles
     * across classIds, so check the constructor for a classId to learn what a slot holds before
     * casting it in invoke.
     */
    public final Object action1;
    public final Object action2;
    public final kotlin.jvm.functions.Function1 callback;
    public final Object extraArg;
    public final Object primaryArg;
    public final Object quaternaryArg;
    public final Object secondaryArg;
    public final Object tertiaryArg;

    /**
     * Builds classId 1, the confirmation screen. Its parameters land in the slots in the exact
     * order that case 1 passes them back, and both action slots hold Function0 values.
     */
    public ScreenLambda(BaseState primaryArg, DataHolder secondaryArg, LocalizedText tertiaryArg, WebParams quaternaryArg, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 extraArg, Function0 action1, Function0 action2, int i) {
        this.classId = 1;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.tertiaryArg = tertiaryArg;
        this.quaternaryArg = quaternaryArg;
        this.callback = callback;
        this.extraArg = extraArg;
        this.action1 = action1;
        this.action2 = action2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Every classId above 3 falls to default, and the only constructor that sets such a value
        // sets 4.
        switch (this.classId) {
            case 0:
                // Slots are passed in the order the classId 0 constructor received them, which
                // differs from the field order; for example, secondaryArg comes first.
                CatalogHomeSectionsKt.CatalogContent((DataHolder) this.secondaryArg, (DataHolder) this.primaryArg, (Function0) this.action1, this.callback, (Function0) this.action2, (Function2) this.quaternaryArg, (kotlin.jvm.functions.Function1) this.extraArg, (Function0) this.tertiaryArg, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 1:
                WebNavigationKt.ConfirmationScreen((BaseState) this.primaryArg, (DataHolder) this.secondaryArg, (LocalizedText) this.tertiaryArg, (WebParams) this.quaternaryArg, this.callback, (kotlin.jvm.functions.Function1) this.extraArg, (Function0) this.action1, (Function0) this.action2, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 2:
                // For classId 2, every callback slot, including tertiaryArg and quaternaryArg,
                // holds a one-argument function, and the Modifier sits in secondaryArg.
                CartSectionsKt.BuyLaterProductItem((Modifier) this.secondaryArg, (ShoppingListProduct) this.primaryArg, this.callback, (kotlin.jvm.functions.Function1) this.extraArg, (kotlin.jvm.functions.Function1) this.action1, (kotlin.jvm.functions.Function1) this.action2, (kotlin.jvm.functions.Function1) this.tertiaryArg, (kotlin.jvm.functions.Function1) this.quaternaryArg, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
            case 3:
                // Copies the slots into typed locals once. For classId 3, primaryArg and
                // quaternaryArg hold the two error actions, and tertiaryArg holds the fallback
                // action.
                final DataHolder dataHolder = (DataHolder) this.secondaryArg;
                final Function0 primaryAction = (Function0) this.action1;
                final Function0 secondaryAction = (Function0) this.action2;
                final kotlin.jvm.functions.Function1 contentCallback = (kotlin.jvm.functions.Function1) this.extraArg;
                final kotlin.jvm.functions.Function1 errorAction = (kotlin.jvm.functions.Function1) this.primaryArg;
                final kotlin.jvm.functions.Function1 alternateErrorAction = (kotlin.jvm.functions.Function1) this.quaternaryArg;
                final Function0 fallbackAction = (Function0) this.tertiaryArg;
                // Unlike the other cases, this branch uses the caller's flags to decide whether it
                // may skip.
                int intValue = ((Number) obj2).intValue();
                // Parameters count as unchanged only when the low two bits equal 2. Flags 2 gives
                // false, while 0, 1 or 3 give true. Bit 0 is passed on separately, so a forced
                // recomposition still runs the body.
                boolean shouldRender = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Composer composerImpl = (Composer) composer;
                // When the body is skipped, skipToGroupEnd keeps the composer's slot position
                // where a full run would have left it.
                if (composerImpl.shouldExecute(shouldRender, forceFlag)) {
                    // Each state uses its own replace group with a distinct key, so a move between
                    // success, error and loading replaces the earlier content instead of reusing
                    // its slots.
                    if (dataHolder instanceof SuccessResult) {
                        composerImpl.startReplaceGroup(-1838281278);
                        // The title comes from the ReportReview inside the success data. The
                        // action row and the body are wrapped as composable lambdas built from the
                        // same DataHolder and the stored callbacks.
                        ConfirmationScreens.drawListItem(null, null, false, ((ReportReview) ((SuccessResult) dataHolder).data).getLabel(), null, null, 0L, 0L,
                                androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), null, null, null,
                                kotlin.collections.CollectionsKt.listOf(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, 2071093621, true, new ComposeLambda(primaryAction, dataHolder, secondaryAction))), null,
                                androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composerImpl, -1336178236, true, new ComposeContentLambda(dataHolder, this.callback, contentCallback, 19)), composerImpl, 100663296, 24960,
                                12023);
                        composerImpl.endReplaceGroup();
                    } else if (dataHolder instanceof ErrorResult) {
                        composerImpl.startReplaceGroup(-1836265503);
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        // The error content sits in a full-width layout node with a top-start box
                        // measure policy, and the steps below emit that node by hand.
                        Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
                        long keyHash = composerImpl.getCompositeKeyHashCode();
                        // Folds the 64-bit key hash into an int by XORing its high and low halves;
                        // for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int compoundKey = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, boxModifier);
                        androidx.compose.ui.node.ComposeUiNode.Companion.getClass();
                        kotlin.jvm.functions.Function0 nodeFactory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
                        // A reusable node is created on first insertion and reused on later
                        // passes. This start must stay paired with the endNode after the error
                        // content, or the composer's node stack is left unbalanced.
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        // Configures the new or reused node with its measure policy, composition
                        // locals, key hash and modifier before any child is emitted inside it.
                        ComposerUtils.set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), composerImpl);
                        ComposerUtils.set(localMap, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composerImpl);
                        ComposerUtils.setCompositeKeyHash(composerImpl, compoundKey, androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposerUtils.reconcile(androidx.compose.ui.node.ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion(), composerImpl);
                        ComposerUtils.set(materializedModifier, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), composerImpl);
                        // The action handler is read from the LocalActionHandler composition local
                        // in scope here, and it feeds both remembered error callbacks.
                        Function0 actionHandler = (Function0) composerImpl.consume(ActionHandlerLocals.LocalActionHandler);
                        Modifier errorModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        Failure failure = ((ErrorResult) dataHolder).error;
                        // Remembered callbacks are recreated only when their inputs change.
                        boolean errorActionChanged = composerImpl.changed(errorAction) | composerImpl.changed(actionHandler);
                        // The non-short-circuit | above makes both changed checks run on every
                        // pass, because each check records its input in the slot table. Each
                        // rememberedValue call then reads the next slot, so the two remembered
                        // lambdas must keep this order.
                        Object errorLambda = composerImpl.rememberedValue();
                        Object emptySlot = androidx.compose.runtime.Composer.Companion.getEmpty();
                        // The empty sentinel marks the first composition, when no lambda has been
                        // stored in this slot yet.
                        if (errorActionChanged || errorLambda == emptySlot) {
                            errorLambda = new ActionLambda(errorAction, actionHandler, 14);
                            composerImpl.updateRememberedValue(errorLambda);
                        }
                        Function0 onError = (Function0) errorLambda;
                        boolean alternateActionChanged = composerImpl.changed(alternateErrorAction) | composerImpl.changed(actionHandler);
                        Object alternateLambda = composerImpl.rememberedValue();
                        if (alternateActionChanged || alternateLambda == emptySlot) {
                            alternateLambda = new ActionLambda(alternateErrorAction, actionHandler, 15);
                            composerImpl.updateRememberedValue(alternateLambda);
                        }
                        // The mapper turns the failure and the three actions into the content that
                        // the blocking error shows.
                        ConfirmationScreens.ShowBlockingError(errorModifier, ErrorMessageMapper.map(failure, onError, (Function0) alternateLambda, fallbackAction), composerImpl, 6, 0);
                        // Closes the node before the replace group, in the reverse of the order
                        // they were opened.
                        composerImpl.endNode();
                        composerImpl.endReplaceGroup();
                    } else {
                        // Every other state lands here, including a null DataHolder because
                        // instanceof is false for null, and a skeleton placeholder is shown.
                        composerImpl.startReplaceGroup(-1835666769);
                        ScreenContentKt.SkeletonPlaceholder(composerImpl, 0);
                        composerImpl.endReplaceGroup();
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Returns early, so only the delegating cases reach the shared return after the
                // switch.
                return Unit.INSTANCE;
            default:
                // classId 4 passes the Long and the other slots back in the order of the
                // constructor's parameters.
                z2_2.a((Long) this.secondaryArg, this.callback, (x_2) this.primaryArg, (qe1.g_2) this.action1, (i3_2) this.action2, (c3_2) this.tertiaryArg, (b3_2) this.extraArg, (androidx.compose.ui.focus.FocusRequester) this.quaternaryArg, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds classId 0, the catalog content. Two DataHolders fill secondaryArg and then
     * primaryArg, and the function-typed slots hold no-argument, one-argument and two-argument
     * functions.
     */
    public ScreenLambda(DataHolder secondaryArg, DataHolder primaryArg, Function0 action1, kotlin.jvm.functions.Function1 callback, Function0 action2, Function2 quaternaryArg, kotlin.jvm.functions.Function1 extraArg, Function0 tertiaryArg, int i) {
        this.classId = 0;
        this.secondaryArg = secondaryArg;
        this.primaryArg = primaryArg;
        this.action1 = action1;
        this.callback = callback;
        this.action2 = action2;
        this.quaternaryArg = quaternaryArg;
        this.extraArg = extraArg;
        this.tertiaryArg = tertiaryArg;
    }

    /**
     * Builds classId 3, the only variant that renders inline and the only constructor without a
     * trailing int parameter.
     */
    public ScreenLambda(DataHolder secondaryArg, Function0 action1, Function0 action2, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 extraArg, kotlin.jvm.functions.Function1 primaryArg, kotlin.jvm.functions.Function1 quaternaryArg, Function0 tertiaryArg) {
        this.classId = 3;
        this.secondaryArg = secondaryArg;
        this.action1 = action1;
        this.action2 = action2;
        this.callback = callback;
        this.extraArg = extraArg;
        this.primaryArg = primaryArg;
        this.quaternaryArg = quaternaryArg;
        this.tertiaryArg = tertiaryArg;
    }

    /**
     * Builds classId 4 from a Long, a FocusRequester and several typed helpers kept in the generic
     * slots.
     */
    public ScreenLambda(Long secondaryArg, kotlin.jvm.functions.Function1 callback, x_2 primaryArg, qe1.g_2 action1, i3_2 action2, c3_2 tertiaryArg, b3_2 extraArg, androidx.compose.ui.focus.FocusRequester quaternaryArg, int i) {
        this.classId = 4;
        this.secondaryArg = secondaryArg;
        this.callback = callback;
        this.primaryArg = primaryArg;
        this.action1 = action1;
        this.action2 = action2;
        this.tertiaryArg = tertiaryArg;
        this.extraArg = extraArg;
        this.quaternaryArg = quaternaryArg;
    }

    /**
     * Builds classId 2 for the BuyLaterProductItem call from a Modifier, the product and six
     * one-argument callbacks.
     */
    public ScreenLambda(Modifier secondaryArg, ShoppingListProduct primaryArg, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function1 extraArg, kotlin.jvm.functions.Function1 action1, kotlin.jvm.functions.Function1 action2, kotlin.jvm.functions.Function1 tertiaryArg, kotlin.jvm.functions.Function1 quaternaryArg,
            int i) {
        this.classId = 2;
        this.secondaryArg = secondaryArg;
        this.primaryArg = primaryArg;
        this.callback = callback;
        this.extraArg = extraArg;
        this.action1 = action1;
        this.action2 = action2;
        this.tertiaryArg = tertiaryArg;
        this.quaternaryArg = quaternaryArg;
    }
}

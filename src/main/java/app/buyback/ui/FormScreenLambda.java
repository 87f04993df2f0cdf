/*
 * Packs the arguments of one of seven form screens into a single Compose content lambda, and
 * renders that screen when Compose calls invoke with a Composer and a changed mask. Each
 * constructor fixes variant and stores its arguments in the shared slots first to sixth and
 * callbackA to callbackD. The meaning of each slot differs per variant, so invoke casts each slot
 * back to the type that constructor stored. Variants 0, 1, 2, 3, 5 and 6 forward everything to one
 * screen composable with a forced changed flag. Variant 4 does its own skip check, remembers a
 * derived flow and picks content from the loaded result.
 */
package app.buyback.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.box2box.ui.Box2BoxScreens;
import app.cache.MappedFlow;
import androidx.compose.runtime.State;
import app.compose.lambda.ReviewComposablesKt;
import app.inappmessaging.CoreUtils;
import app.mvi.BaseState;
import app.mvi.DataHolder;
import app.mvi.PrilaNorEmpty;
import app.mvi.ErrorResult;
import app.mvi.SuccessResult;
import app.screen.FeedbackComposables;
import app.subscription.OblaVelUiKt;
import app.ui.auth.PropertyAccessor;
import app.watchdog.WatchdogComposables;

import cz.pridador.base.lib.oblavel.model.data.OblaVelItems;
import cz.pridador.base.lib.oblavel.model.data.OblaVelTransactions;
import cz.pridador.base.lib.box2box.model.summary.data.Box2BoxBillingForm;
import cz.pridador.base.lib.detail.review.common.model.list.data.ReviewStatsFormatted;
import cz.pridador.base.feedback.model.data.form.FeedbackFormItems;
import cz.pridador.base.utils.form.model.data.Value;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable content lambdas for several form screens; {@code variant} selects
 * which screen content is rendered with the captured arguments.
 */
public final class FormScreenLambda implements Function2 {
    /**
     * Typed as plain Function because variant 5 stores a Function0 here, while the other variants
     * store a Function1.
     */
    public final Function callbackD;
    public final Function1 callbackC;
    public final Function1 callbackB;
    /**
     * The Object slots first to sixth hold values or callbacks whose type depends on variant; for
     * example, sixth is a Function2 in variants 1 and 5 but a Function0 in variants 3 and 4.
     */
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Set only by the constructor and never changed afterwards. invoke gives 0 to 5 their own
     * branches, and the only other value any constructor sets, 6, goes to the default billing form
     * branch.
     */
    public final int variant;
    public final Function1 callbackA;

    /**
     * Variant 2: items and transactions go to first and second; the trailing int, like in every
     * constructor that takes one, is not stored.
     */
    public FormScreenLambda(OblaVelItems items, OblaVelTransactions transactions,
            Function1 callbackA, Function1 callbackB, Function1 callbackC,
            Function1 callbackD, Function1 third, Function1 fourth,
            Function0 fifth, Function1 sixth, int ignored) {
        this.variant = 2;
        this.first = items;
        this.second = transactions;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Variant 6: with ten callbacks to keep, the four callback fields take the first four, and the
     * slots second to sixth take the rest in parameter order.
     */
    public FormScreenLambda(Box2BoxBillingForm billingForm, Function1 onNameChanged,
            Function1 onStreetChanged, Function1 onCityChanged, Function1 onZipChanged,
            Function1 onCountryChanged, Function1 onIcChanged, Function1 onDicChanged,
            Function1 onEmailChanged, Function1 onPhoneChanged, int ignored) {
        this.variant = 6;
        this.first = billingForm;
        this.callbackA = onNameChanged;
        this.callbackB = onStreetChanged;
        this.callbackC = onCityChanged;
        this.callbackD = onZipChanged;
        this.second = onCountryChanged;
        this.third = onIcChanged;
        this.fourth = onDicChanged;
        this.fifth = onEmailChanged;
        this.sixth = onPhoneChanged;
    }

    /**
     * Variant 3: the formFlow kept in second is passed to formLayout unchanged.
     */
    public FormScreenLambda(FeedbackFormItems feedbackItems,
            MappedFlow formFlow, Function0 third,
            Function1 callbackA, Function2 fourth, Function1 callbackB,
            Function1 callbackC, Function0 fifth, Function1 callbackD,
            Function0 sixth, int ignored) {
        this.variant = 3;
        this.first = feedbackItems;
        this.second = formFlow;
        this.third = third;
        this.callbackA = callbackA;
        this.fourth = fourth;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.fifth = fifth;
        this.callbackD = callbackD;
        this.sixth = sixth;
    }

    /**
     * Variant 1: slots keep parameter order, holding the state, its result and the handlers for
     * WatchdogConfirmation.
     */
    public FormScreenLambda(BaseState formHolder, DataHolder result,
            Function0 third, Function1 callbackA, Function1 callbackB,
            Function0 fourth, Function1 callbackC, Function0 fifth,
            Function1 callbackD, Function2 sixth, int ignored) {
        this.variant = 1;
        this.first = formHolder;
        this.second = result;
        this.third = third;
        this.callbackA = callbackA;
        this.callbackB = callbackB;
        this.fourth = fourth;
        this.callbackC = callbackC;
        this.fifth = fifth;
        this.callbackD = callbackD;
        this.sixth = sixth;
    }

    /**
     * Variant 4 is the only constructor without a trailing int; its formFlow is the source that
     * invoke wraps, remembers and collects.
     */
    public FormScreenLambda(MappedFlow formFlow, Function0 second,
            Function1 callbackA, Function2 third, Function1 callbackB,
            Function1 callbackC, Function0 fourth, Function1 callbackD,
            Function0 fifth, Function0 sixth) {
        this.variant = 4;
        this.first = formFlow;
        this.second = second;
        this.callbackA = callbackA;
        this.third = third;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.fourth = fourth;
        this.callbackD = callbackD;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Variant 0: the modifier and five form values fill first to sixth, and all four callback
     * fields receive Function1 handlers.
     */
    public FormScreenLambda(Modifier modifier, Value.BooleanValue canLogout,
            Value.SetValue imagePath, Boolean isEligibleForReview,
            Value.TextValue reviewStats, Value.TextValue galleryCallback,
            Function1 company, Function1 defectTypeModel,
            Function1 callbackC, Function1 callbackD, int ignored) {
        this.variant = 0;
        this.first = modifier;
        this.second = canLogout;
        this.third = imagePath;
        this.fourth = isEligibleForReview;
        this.fifth = reviewStats;
        this.sixth = galleryCallback;
        this.callbackA = company;
        this.callbackB = defectTypeModel;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
    }

    /**
     * Variant 5: the Function2 goes to sixth and the final Function0 to callbackD, matching the
     * casts in its branch.
     */
    public FormScreenLambda(State animatedState, DataHolder selectedOrderId,
            ReviewStatsFormatted reviewStats, Function0 fourth, Function0 fifth,
            Function1 callbackA, Function2 canOrderInfoOrWrong, Function1 callbackB,
            Function1 callbackC, Function0 callbackD,
            int ignored) {
        this.variant = 5;
        this.first = animatedState;
        this.second = selectedOrderId;
        this.third = reviewStats;
        this.fourth = fourth;
        this.fifth = fifth;
        this.callbackA = callbackA;
        this.sixth = canOrderInfoOrWrong;
        this.callbackB = callbackB;
        this.callbackC = callbackC;
        this.callbackD = callbackD;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Each branch's casts hold because only one constructor sets each variant value and stores
        // the matching types.
        switch (this.variant) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                Value.BooleanValue booleanValue = (Value.BooleanValue) this.second;
                Value.SetValue setValue = (Value.SetValue) this.third;
                Boolean bool = (Boolean) this.fourth;
                Value.TextValue textValue = (Value.TextValue) this.fifth;
                Value.TextValue secondTextValue = (Value.TextValue) this.sixth;
                Function1 callbackD = (Function1) this.callbackD;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Passing 1, the force bit, asks the called composable to run rather than skip;
                // every branch except 4 does the same.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                BuybackUserInfoComposables.CompanyDetailsFields(modifier, booleanValue, setValue,
                        bool, textValue, secondTextValue, this.callbackA, this.callbackB,
                        this.callbackC, callbackD, composer, changedFlags);
                break;
            }
            case 1: {
                BaseState baseState = (BaseState) this.first;
                DataHolder dataHolder = (DataHolder) this.second;
                Function0 third = (Function0) this.third;
                Function0 fourth = (Function0) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                Function1 callbackD = (Function1) this.callbackD;
                Function2 sixth = (Function2) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The four callback fields pass straight through, interleaved with the cast slots
                // in the order WatchdogConfirmation expects.
                WatchdogComposables.WatchdogConfirmation(baseState, dataHolder, third,
                        this.callbackA, this.callbackB, fourth, this.callbackC, fifth, callbackD,
                        sixth, composer, changedFlags);
                break;
            }
            case 2: {
                OblaVelItems oblaVelItems = (OblaVelItems) this.first;
                OblaVelTransactions oblaVelTransactions =
                        (OblaVelTransactions) this.second;
                Function1 callbackD = (Function1) this.callbackD;
                Function1 third = (Function1) this.third;
                Function1 fourth = (Function1) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                Function1 sixth = (Function1) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // The four callback fields follow the two data slots, then third to sixth in
                // order.
                OblaVelUiKt.Content(oblaVelItems, oblaVelTransactions,
                        this.callbackA, this.callbackB, this.callbackC, callbackD, third, fourth,
                        fifth, sixth, composer, changedFlags);
                break;
            }
            case 3: {
                FeedbackFormItems feedbackFormItems = (FeedbackFormItems) this.first;
                MappedFlow formFlow = (MappedFlow) this.second;
                Function0 third = (Function0) this.third;
                Function2 fourth = (Function2) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                Function1 callbackD = (Function1) this.callbackD;
                Function0 sixth = (Function0) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                // Argument order here is the reference for variant 4, which passes its own slots
                // shifted by one.
                FeedbackComposables.formLayout(feedbackFormItems, formFlow, third,
                        this.callbackA, fourth, this.callbackB, this.callbackC, fifth,
                        callbackD, sixth, composer, changedFlags);
                break;
            }
            case 4: {
                MappedFlow formFlow = (MappedFlow) this.first;
                Function0 second = (Function0) this.second;
                Function2 third = (Function2) this.third;
                Function0 fourth = (Function0) this.fourth;
                Function1 callbackD = (Function1) this.callbackD;
                Function0 fifth = (Function0) this.fifth;
                Function0 sixth = (Function0) this.sixth;
                Composer composer = (Composer) obj;
                // Unlike the other branches, this one reads the changed mask: bit 0 is the force
                // flag, and the low two bits equal 2 only when Compose reports no change.
                int changed = (Integer) obj2;
                int flag = changed & 1;
                // Worked cases: changed 2 gives parametersChanged false and flag 0, so
                // shouldExecute may skip; changed 0 or 3 gives true, so the body runs.
                boolean parametersChanged =
                        ((changed & 3) != 2);
                if (composer.shouldExecute(parametersChanged, flag)) {
                    // The wrapper flow is kept in the composition so later recompositions reuse
                    // the same object instead of handing collectFlowAsState a new flow each pass.
                    Object remembered = composer.rememberedValue();
                    // Empty means nothing is remembered yet in this slot, so the wrapper is built
                    // only on the first composition of this group.
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new MappedFlow(new PropertyAccessor(21), formFlow);
                        composer.updateRememberedValue(remembered);
                    }
                    // The current value of the collected flow is read as a DataHolder, and its
                    // subtype alone decides which content appears below.
                    DataHolder value = (DataHolder) CoreUtils.collectFlowAsState((MappedFlow) remembered, composer).getValue();
                    // Each outcome sits in its own replace group with a distinct key, so switching
                    // between empty, success, error and other results replaces the previous
                    // content instead of reusing its slots.
                    if ((value instanceof PrilaNorEmpty)) {
                        composer.startReplaceGroup(-850228790);
                        FeedbackComposables.formContent(composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        if ((value instanceof SuccessResult)) {
                            composer.startReplaceGroup(-587219613);
                            // The success payload is cast to FeedbackFormItems, so the flow must
                            // deliver that type inside a SuccessResult.
                            FeedbackFormItems feedbackFormItems = (FeedbackFormItems) ((SuccessResult) value).data;
                            // Compared with variant 3, the slots shift by one: second, third,
                            // fourth and fifth fill the positions that third, fourth, fifth and
                            // sixth fill there, and the changed mask passed is 0.
                            FeedbackComposables.formLayout(feedbackFormItems, formFlow, second, this.callbackA, third, this.callbackB, this.callbackC, fourth, callbackD, fifth, composer, 0);
                            composer.endReplaceGroup();
                        } else {
                            if ((value instanceof ErrorResult)) {
                                composer.startReplaceGroup(-850208328);
                                // sixth is used only in the error state, where it goes to
                                // statusContent together with the error.
                                FeedbackComposables.statusContent((ErrorResult) value, sixth, composer, 0);
                                composer.endReplaceGroup();
                            } else {
                                // Any DataHolder that is not empty, success or error falls through
                                // to the placeholder.
                                composer.startReplaceGroup(-850205816);
                                FeedbackComposables.placeholder(composer, 0);
                                composer.endReplaceGroup();
                            }
                        }
                    }
                } else {
                    // When skipping is allowed and nothing changed, the content from the previous
                    // composition is kept as it was.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                State animatedState = (State) this.first;
                DataHolder dataHolder = (DataHolder) this.second;
                ReviewStatsFormatted reviewStatsFormatted = (ReviewStatsFormatted) this.third;
                Function0 fourth = (Function0) this.fourth;
                Function0 fifth = (Function0) this.fifth;
                Function2 sixth = (Function2) this.sixth;
                // callbackD is cast to Function0 here, matching what the variant 5 constructor
                // stored.
                Function0 callbackD = (Function0) this.callbackD;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ReviewComposablesKt.ReviewListContent(animatedState, dataHolder,
                        reviewStatsFormatted, fourth, fifth, this.callbackA, sixth,
                        this.callbackB, this.callbackC, callbackD, composer, changedFlags);
                break;
            }
            // Reached by variant 6; the billing handlers are read back from the slots in the order
            // the constructor stored them, so all ten reach senderForm in parameter order.
            default: {
                Box2BoxBillingForm box2BoxBillingForm = (Box2BoxBillingForm) this.first;
                Function1 onZipChanged = (Function1) this.callbackD;
                Function1 onCountryChanged = (Function1) this.second;
                Function1 onIcChanged = (Function1) this.third;
                Function1 onDicChanged = (Function1) this.fourth;
                Function1 onEmailChanged = (Function1) this.fifth;
                Function1 onPhoneChanged = (Function1) this.sixth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                Box2BoxScreens.senderForm(box2BoxBillingForm, this.callbackA, this.callbackB, this.callbackC, onZipChanged, onCountryChanged, onIcChanged, onDicChanged, onEmailChanged, onPhoneChanged, composer, changedFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}

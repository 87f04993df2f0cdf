/*
 * Holds every argument of one of two screen composables so that it can be called later as a
 * (composer, changed) function that renders that screen. The constructor taking a DataHolder sets
 * kind 0, and invoke then calls WriteReviewScreenKt.WriteReviewContent; the constructor taking a
 * ComplaintDetailType sets kind 1, and invoke then calls
 * ComplaintComposablesKtKt.ComplaintDetailContent. The two kinds share one set of fields, so
 * several Object-typed fields hold data in kind 0 but callbacks in kind 1, and each branch of
 * invoke casts them back. Each constructor writes all of the fields.
 */
package app.compose.lambda;

import complaint.ui.ComplaintComposablesKtKt;

import app.mvi.BaseState;
import app.mvi.DataHolder;

import cz.pridador.base.api.dynamicform.navigation.model.Attachments;
import cz.pridador.base.lib.order.complaint.model.detail.data.ComplaintDetailType;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComplaintDetailLambda implements Function2 {
    /**
     * Set only by the constructors, to 0 or 1; invoke treats any value other than 0 as kind 1.
     */
    public final int kind;
    /**
     * Holds a DataHolder in kind 0 and a ComplaintDetailType in kind 1.
     */
    public final Object complaint;
    public final Function1 onFirst;
    public final Function1 onSecond;
    public final Function0 onThird;
    public final Function0 onFourth;
    public final Function1 onFifth;
    public final Function1 onSixth;
    public final Function0 onSeventh;
    public final Function1 onEighth;
    public final Function1 onNinth;
    public final Function1 onTenth;
    public final Function1 onEleventh;
    public final Function1 onTwelfth;
    /**
     * These four Object fields hold the attachments, verified flag, title and subtitle in kind 0,
     * and the fourteenth to seventeenth Function1 callbacks in kind 1.
     */
    public final Object attachments;
    public final Object verified;
    public final Object title;
    public final Object subtitle;
    public final Function0 onThirteenth;
    /**
     * Holds the BaseState in kind 0 and the eighteenth Function1 callback in kind 1.
     */
    public final Object baseState;
    /**
     * Typed as the common Function supertype because it holds a Function0 in kind 0 and a
     * Function1 in kind 1; invoke casts it to match the kind.
     */
    public final Function onEvent;

    /**
     * Builds kind 1. Callbacks one to thirteen land in fields of the same name, while fourteen to
     * eighteen go into the Object fields that kind 0 uses for data.
     */
    public ComplaintDetailLambda(ComplaintDetailType complaint,
                                 Function1 onFirst,
                                 Function1 onSecond,
                                 Function0 onThird,
                                 Function0 onFourth,
                                 Function1 onFifth,
                                 Function1 onSixth,
                                 Function0 onSeventh,
                                 Function1 onEighth,
                                 Function1 onNinth,
                                 Function1 onTenth,
                                 Function1 onEleventh,
                                 Function1 onTwelfth,
                                 Function1 onFourteenth,
                                 Function1 onFifteenth,
                                 Function1 onSixteenth,
                                 Function1 onSeventeenth,
                                 Function0 onThirteenth,
                                 Function1 onEighteenth,
                                 Function1 onEvent,
                                 int flags) {
        this.kind = 1;
        this.complaint = complaint;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
        this.onFourth = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onSeventh = onSeventh;
        this.onEighth = onEighth;
        this.onNinth = onNinth;
        this.onTenth = onTenth;
        this.onEleventh = onEleventh;
        this.onTwelfth = onTwelfth;
        this.attachments = onFourteenth;
        this.verified = onFifteenth;
        this.title = onSixteenth;
        this.subtitle = onSeventeenth;
        this.onThirteenth = onThirteenth;
        this.baseState = onEighteenth;
        this.onEvent = onEvent;
    }

    /**
     * Builds kind 0. The callbacks are placed into fields by matching declared type rather than by
     * name; for example the first callback, a Function0, goes into onThird. invoke reads the
     * fields back in the reverse mapping, so WriteReviewContent receives the callbacks exactly in
     * this constructor's parameter order.
     */
    public ComplaintDetailLambda(DataHolder complaint,
                                 Attachments attachments,
                                 Boolean verified,
                                 String title,
                                 String subtitle,
                                 BaseState baseState,
                                 Function0 onFirst,
                                 Function0 onSecond,
                                 Function1 onThird,
                                 Function1 onFourth,
                                 Function1 onFifth,
                                 Function1 onSixth,
                                 Function1 onSeventh,
                                 Function1 onEighth,
                                 Function0 onNinth,
                                 Function1 onTenth,
                                 Function0 onEleventh,
                                 Function1 onTwelfth,
                                 Function1 onThirteenth,
                                 Function0 onEvent,
                                 int flags) {
        this.kind = 0;
        this.complaint = complaint;
        this.attachments = attachments;
        this.verified = verified;
        this.title = title;
        this.subtitle = subtitle;
        this.baseState = baseState;
        this.onThird = onFirst;
        this.onFourth = onSecond;
        this.onFirst = onThird;
        this.onSecond = onFourth;
        this.onFifth = onFifth;
        this.onSixth = onSixth;
        this.onEighth = onSeventh;
        this.onNinth = onEighth;
        this.onSeventh = onNinth;
        this.onTenth = onTenth;
        this.onThirteenth = onEleventh;
        this.onEleventh = onTwelfth;
        this.onTwelfth = onThirteenth;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                DataHolder holder = (DataHolder) this.complaint;
                Attachments attachments = (Attachments) this.attachments;
                Boolean verified = (Boolean) this.verified;
                String title = (String) this.title;
                String subtitle = (String) this.subtitle;
                BaseState state = (BaseState) this.baseState;
                Function0 callback = (Function0) this.onEvent;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                // The changed mask for the call is built by updateChangedFlags from the constant 1
                // rather than from the changed argument.
                int bit = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments go out in the constructor's order: field onThird first because it
                // holds the first callback, then onFourth, onFirst, onSecond and so on, with the
                // Function0 from onEvent last before the composer.
                WriteReviewScreenKt.WriteReviewContent(holder,
                        attachments,
                        verified,
                        title,
                        subtitle,
                        state,
                        this.onThird,
                        this.onFourth,
                        this.onFirst,
                        this.onSecond,
                        this.onFifth,
                        this.onSixth,
                        this.onEighth,
                        this.onNinth,
                        this.onSeventh,
                        this.onTenth,
                        this.onThirteenth,
                        this.onEleventh,
                        this.onTwelfth,
                        callback,
                        c,
                        bit);
                return Unit.INSTANCE;
            }
            default: {
                // Casts back the kind 1 values: the Object fields now hold Function1 callbacks,
                // and an object of another type there throws ClassCastException.
                ComplaintDetailType complaint = (ComplaintDetailType) this.complaint;
                Function1 onFourteenth = (Function1) this.attachments;
                Function1 onFifteenth = (Function1) this.verified;
                Function1 onSixteenth = (Function1) this.title;
                Function1 onSeventeenth = (Function1) this.subtitle;
                Function1 onEighteenth = (Function1) this.baseState;
                Function1 onEvent = (Function1) this.onEvent;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int bit = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(1);
                // The fourteenth to seventeenth callbacks go before onThirteenth and the
                // eighteenth after it, matching the first constructor's parameter order.
                ComplaintComposablesKtKt.ComplaintDetailContent(complaint,
                        this.onFirst,
                        this.onSecond,
                        this.onThird,
                        this.onFourth,
                        this.onFifth,
                        this.onSixth,
                        this.onSeventh,
                        this.onEighth,
                        this.onNinth,
                        this.onTenth,
                        this.onEleventh,
                        this.onTwelfth,
                        onFourteenth,
                        onFifteenth,
                        onSixteenth,
                        onSeventeenth,
                        this.onThirteenth,
                        onEighteenth,
                        onEvent,
                        c,
                        bit);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Re-invokes one of three composables (TextValue, MelmeTecScreens.renderOption or
 * PaymentCardField) with arguments captured when the lambda was built. Each constructor fixes
 * classId and stores its differently typed values in the same four Object slots, plus the shared
 * text, two flags, changed mask and defaults mask. invoke must cast each slot back to the type its
 * constructor stored. Changing how a constructor fills the slots means the matching case in invoke
 * must change with it.
 */
package dynamicform.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.compose2.PaymentCardFieldsKt;
import complaint.guide.ui.MelmeTecScreens;
import cz.pridador.base.dynamicform.model.data.DynamicFormValue;
import cz.pridador.base.lib.order.complaint.guide.model.guide.common.data.OptionType;
import cz.pridador.base.lib.paymentcard.model.data.CardType;
import cz.pridador.base.utils.mvi.misc.model.data.FormFieldState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by three composables; classId tells which one is called and how the captured values are typed.
public final class FormActionInvoker implements Function2 {
    public final int classId;
    /**
     * The four slots hold different types per classId. For example, third holds the Function0
     * action for classes 0 and 1 but the CardType for class 2.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;
    /**
     * Passed unchanged as the last argument of every composable call.
     */
    public final int defaults;

    /**
     * classId 0: first through fourth hold the modifier, form value, action and callback, in
     * parameter order.
     */
    public FormActionInvoker(Modifier modifier, DynamicFormValue dynamicFormValue, Function0 action, Function2 callback, String text, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.classId = 0;
        this.first = modifier;
        this.second = dynamicFormValue;
        this.third = action;
        this.fourth = callback;
        this.text = text;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * classId 1: first and second hold the two strings, third the action and fourth the
     * OptionType. The slot order therefore differs from the parameter order.
     */
    public FormActionInvoker(boolean firstFlag, String text, String firstText, String secondText, OptionType optionType, boolean secondFlag, Function0 action, int changed, int defaults) {
        this.classId = 1;
        this.firstFlag = firstFlag;
        this.text = text;
        this.first = firstText;
        this.second = secondText;
        this.fourth = optionType;
        this.secondFlag = secondFlag;
        this.third = action;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * classId 2: first and second hold the modifier and field state, third the CardType and fourth
     * the onChange function.
     */
    public FormActionInvoker(Modifier modifier, FormFieldState formFieldState, String text, boolean firstFlag, CardType cardType, boolean secondFlag, Function1 onChange, int changed, int defaults) {
        this.classId = 2;
        this.first = modifier;
        this.second = formFieldState;
        this.text = text;
        this.firstFlag = firstFlag;
        this.third = cardType;
        this.secondFlag = secondFlag;
        this.fourth = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0: {
                Modifier modifier = (Modifier) this.first;
                DynamicFormValue dynamicFormValue = (DynamicFormValue) this.second;
                Function0 action = (Function0) this.third;
                Function2 callback = (Function2) this.fourth;
                Composer composer = (Composer) obj;
                // OR-ing 1 into the captured changed mask before updateChangedFlags sets its
                // lowest bit. For example, a captured mask of 6 becomes 7, while a mask of 7 stays
                // 7.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                DynamicFormTextValueKt.TextValue(modifier, dynamicFormValue, action, callback, this.text, this.firstFlag, this.secondFlag, composer, changedFlags, this.defaults);
                break;
            }
            case 1: {
                String firstText = (String) this.first;
                String secondText = (String) this.second;
                // fourth is read before third here because renderOption takes the OptionType ahead
                // of the action.
                OptionType optionType = (OptionType) this.fourth;
                Function0 action = (Function0) this.third;
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Arguments follow renderOption's parameter order, so the action taken from third
                // comes after secondFlag.
                MelmeTecScreens.renderOption(this.firstFlag, this.text, firstText, secondText, optionType, this.secondFlag, action, composer, changedFlags, this.defaults);
                break;
            }
            // Handles classId 2, the only other value a constructor sets. Any unexpected id would
            // also land here and fail on the casts.
            default: {
                Modifier modifier = (Modifier) this.first;
                FormFieldState formFieldState = (FormFieldState) this.second;
                CardType cardType = (CardType) this.third;
                Function1 onChange = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentCardFieldsKt.PaymentCardField(modifier, formFieldState, this.text, this.firstFlag, cardType, this.secondFlag, onChange, composer, changedFlags, this.defaults);
                break;
            }
        }
        // Whatever the composable call produces is discarded; invoke always returns Unit.
        return Unit.INSTANCE;
    }
}

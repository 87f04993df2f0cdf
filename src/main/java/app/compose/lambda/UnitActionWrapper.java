/*
 * Adapts a stored no-argument function to the result a caller expects, chosen by kind. Most kinds
 * just run the action and return Unit. Kinds 10 and 11 run it and return TRUE. Kinds 7, 8, 9 and
 * 12 read its result as a number and return a derived Float or Boolean. Kinds 17, 19, 22, 23, 28
 * and any kind above 28 or below 0 accept a null action and then do nothing; every other kind
 * calls the action directly, so a null action there throws NullPointerException.
 */
package app.compose.lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitActionWrapper implements Function0 {
    public final int kind;
    public final Function0 action;

    public UnitActionWrapper(int kind, Function0 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                // The action's result must be a Number; it is passed through the material3 top app
                // bar title alpha easing, and the eased value is returned boxed as a Float.
                return androidx.compose.material3.AppBarKt.getTopTitleAlphaEasing().transform(((Number) this.action.invoke()).floatValue());
            }
            case 8: {
                // Returns the complement, e.g. 0.25 gives 0.75; inputs outside 0 to 1 are not
                // clamped, so 1.5 gives -0.5.
                return 1.0f - ((Number) this.action.invoke()).floatValue();
            }
            case 9: {
                // The test is strictly below: 0.49 gives true and 0.5 gives false.
                return ((Number) this.action.invoke()).floatValue() < 0.5f;
            }
            case 10: {
                this.action.invoke();
                return Boolean.TRUE;
            }
            case 11: {
                this.action.invoke();
                return Boolean.TRUE;
            }
            case 12: {
                float fraction = ((Number) this.action.invoke()).floatValue();
                // Clamps to the range 0 to 1, e.g. -0.3 gives 0 and 1.7 gives 1; NaN fails both
                // comparisons and is returned unchanged.
                if (fraction < 0.0f) {
                    fraction = 0.0f;
                }
                if (fraction > 1.0f) {
                    fraction = 1.0f;
                }
                return fraction;
            }
            case 13: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 16: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                Function0 function0 = this.action;
                // With a null action this kind still returns Unit without calling anything.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 27: {
                this.action.invoke();
                return Unit.INSTANCE;
            }
            case 28: {
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
            default: {
                Function0 function0 = this.action;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

package app.clarity.wrap;

import com.microsoft.clarity.g.U;

import app.alza.button.ArgumentIgnoringFunction;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

/**
 * One Function class serving two behaviours, chosen by kind.
 */
public final class MappedFunction implements Function {
    /** Selects which function {@link #apply} runs. */
    public final int kind;
    public final Function1 source;

    public MappedFunction(Function1 source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Delegates to the default andThen implementation; the local kind read has no effect.
     */
    public Function andThen(Function function) {
        int kind = this.kind;
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // Kind 0 maps the input through U.a; any other kind ignores the input and requires source
        // to be an ArgumentIgnoringFunction, otherwise the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                return U.a(this.source, object);
            default:
                return ((ArgumentIgnoringFunction) this.source).action.invoke();
        }
    }

    public Function compose(Function function) {
        int kind = this.kind;
        return Function$_CC.$default$compose(this, function);
    }
}

// Stand-in for the companion class that Android's desugaring (D8 with desugar_jdk_libs) writes into an app for
// Function's default methods, which the code calls as static methods; no served jar holds it. Plain local work:
// each chains the functions it is given.
package j$.util.function;

import java.util.Objects;
import java.util.function.Function;

public final class Function$_CC {
    private Function$_CC() {
    }

    public static Function $default$andThen(Function self, Function after) {
        Objects.requireNonNull(after);
        return t -> after.apply(self.apply(t));
    }

    public static Function $default$compose(Function self, Function before) {
        Objects.requireNonNull(before);
        return v -> self.apply(before.apply(v));
    }
}

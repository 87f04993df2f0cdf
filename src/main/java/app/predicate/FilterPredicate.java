/*
 * Adapts the stored L value into a java.util.function.Predicate: test hands that value and each
 * tested object to M.a, while negate, or and and reuse the desugared default implementations from
 * Predicate$_CC.
 */
package app.predicate;

import com.microsoft.clarity.k.L;
import com.microsoft.clarity.k.M;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class FilterPredicate implements Predicate {
    public final L filter;

    public FilterPredicate(L filter) {
        this.filter = filter;
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return M.a(this.filter, obj);
    }
}

package app.comparison;

import j1.t1_2;

/**
 * Even tags read source.d.getValue() and odd tags call source.f(); any tag above 22, or negative,
 * falls to f().
 */
public final class StateValueGetter implements kotlin.jvm.functions.Function0 {
    public final int tag;
    public final t1_2 source;

    public StateValueGetter(t1_2 source, int tag) {
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Only the parity of tag matters for the result, so tags 0 and 22 behave identically.
        switch (tag) {
            case 0:  return source.d.getValue();
            case 1:  return source.f();
            case 2:  return source.d.getValue();
            case 3:  return source.f();
            case 4:  return source.d.getValue();
            case 5:  return source.f();
            case 6:  return source.d.getValue();
            case 7:  return source.f();
            case 8:  return source.d.getValue();
            case 9:  return source.f();
            case 10: return source.d.getValue();
            case 11: return source.f();
            case 12: return source.d.getValue();
            case 13: return source.f();
            case 14: return source.d.getValue();
            case 15: return source.f();
            case 16: return source.d.getValue();
            case 17: return source.f();
            case 18: return source.d.getValue();
            case 19: return source.f();
            case 20: return source.d.getValue();
            case 21: return source.f();
            case 22: return source.d.getValue();
            default: return source.f();
        }
    }
}

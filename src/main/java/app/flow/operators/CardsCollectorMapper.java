package app.flow.operators;

import kotlinx.coroutines.flow.Flow;
import app.cart.verification2.IntentEffectMapper;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Wraps a source Flow so that collecting it feeds the source's items into a wrapper built around
 * the given collector. Kind 0 builds a PaymentCardEffectMapper with code 3, and every other kind,
 * negatives included, builds an IntentEffectMapper with code 17.
 */
public final class CardsCollectorMapper implements Flow {
    public final int kind;
    public final Flow source;

    public CardsCollectorMapper(Flow source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        Object result;
        switch (kind) {
            case 0:
                PaymentCardEffectMapper cardMapper = new PaymentCardEffectMapper(collector, 3);
                result = source.collect(cardMapper, completion);
                // COROUTINE_SUSPENDED goes back unchanged so the caller suspends; any other return
                // means the source finished, and that is reported as Unit.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
            default:
                IntentEffectMapper intentMapper = new IntentEffectMapper(collector, 17);
                result = source.collect(intentMapper, completion);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = Unit.INSTANCE;
                }
                return result;
        }
    }
}

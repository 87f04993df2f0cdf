/*
 * Continuation for a suspended emit on a FlowEmitter whose values involve delivery places. Besides
 * the label and resume result, it has slots for a collector, a DeliveryPlaces value and an int to
 * outlive a suspension. On resumption it re-enters emit with itself as the continuation.
 */
package app.flow14;

import app.flow3.DownstreamCollector;
import app.ui.content.FlowEmitter;

import cz.pridador.base.lib.detail.misc.model.data.galsalix.DeliveryPlaces;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeliveryPlacesContinuation extends ContinuationImpl {

    /**
     * Slots for values that must survive a suspension; no code in this class reads them.
     */
    public DownstreamCollector savedCollector;

    public DeliveryPlaces savedPlaces;

    public int savedValue;

    public int label;
    public Object result;
    public final FlowEmitter collector;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Emit is re-entered with a null value; its progress comes from this object's label,
        // result and saved slots.
        return this.collector.emit(null, this);
    }

    public DeliveryPlacesContinuation(FlowEmitter transformedCollector, Continuation continuation) {
        super(continuation);
        this.collector = transformedCollector;
    }
}

/*
 * Paused state of a MappingCollector emit call. On resume, invokeSuspend records the outcome in
 * result and re-enters emit, passing this object so emit can continue from label.
 */
package app.buyback.phone;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.support.MappingCollector;

import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackCreate;

public final class BuybackCreateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Nothing in this class reads or writes flowCollector, buybackCreate or savedInt. They are
     * public slots left for the collector's emit.
     */
    public FlowCollector flowCollector;
    public BuybackCreate buybackCreate;
    public int savedInt;
    public final MappingCollector collector;

    public BuybackCreateContinuation(MappingCollector mappingCollector, Continuation continuation) {
        super(continuation);
        this.collector = mappingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the resume flag before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}

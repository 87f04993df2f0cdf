/*
 * Paused state of a MappingCollector emit call that works with buyback user info. On resume,
 * invokeSuspend stores the outcome in result and calls emit again with this object as the
 * continuation.
 */
package app.buyback.phone;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import app.support.MappingCollector;

import cz.pridador.base.lib.buyback.model.userinfo.data.BuybackUserInfo;
import cz.pridador.base.utils.mvi.misc.model.data.PhoneFormFieldState;

public final class BuybackUserInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * The fields flowCollector, userInfo, text, companion and savedInt are never touched inside
     * this class. They are public slots left for the collector's emit to fill and read.
     */
    public FlowCollector flowCollector;
    public BuybackUserInfo userInfo;
    public String text;
    public PhoneFormFieldState.Companion companion;
    public int savedInt;
    public final MappingCollector collector;

    public BuybackUserInfoContinuation(MappingCollector mappingCollector, Continuation continuation) {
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

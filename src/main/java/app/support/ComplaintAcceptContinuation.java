/*
 * Continuation for the emit of a FlowCollector, with public slots for complaints, an accept
 * method, pickups, iterators and counters; resuming records the value, flags label and calls
 * collector.emit with itself.
 */
package app.support;

import cz.pridador.base.api.order.api.model.data.AcceptMethod;
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaint;
import cz.pridador.base.lib.order.complaint.model.list.data.ActiveComplaintList;


import app.richtext.TextFormat;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.FlowCollector;

public final class ComplaintAcceptContinuation extends ContinuationImpl {
    public Object result;
    /**
     * These public fields are neither set nor read inside this class, so they stay null or zero
     * until other code fills them.
     */
    public Collection accepted;
    public Collection collected;
    public ActiveComplaintList complaintList;
    public Collection complaints;
    public ActiveComplaint complaint;
    public AcceptMethod acceptMethod;
    public List options;
    public TextFormat pickupInfo;
    public List pickups;
    public Collection pending;
    public Iterator pendingIterator;
    public Iterator iterator;
    public int limit;
    public int offset;
    public int position;
    public Object lastValue;
    public int count;
    public int total;
    public int index;
    public int size;
    /**
     * Fixed at construction and the target of every resumed emit call; pageCollector is separate
     * and untouched here.
     */
    public final FlowCollector collector;
    public FlowCollector pageCollector;
    public int label;

    public ComplaintAcceptContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}

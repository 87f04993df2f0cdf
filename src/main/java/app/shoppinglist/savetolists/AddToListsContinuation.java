/*
 * Stores the locals of a suspended SaveToListsUseCase.saveToLists call across suspension points:
 * the add data, the item list and its iterator, the collections being filled, and the counters. On
 * resume, invokeSuspend records the delivered value in result, flags labelBits and calls
 * saveToLists again with a null first argument and this object, so the call can continue from the
 * state saved here.
 */
package app.shoppinglist.savetolists;

import cz.pridador.base.shoppinglist.model.data.SaveToListsData;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AddToListsContinuation extends ContinuationImpl {
    public final SaveToListsUseCase owner;
    public SaveToListsUseCase source;
    public List items;
    public Iterator iterator;
    public SaveToListsData.Add addData;
    public int labelBits;
    public Collection pending;
    public Collection results;
    public int phase;
    public int index;
    public int step;
    public Object result;

    public AddToListsContinuation(SaveToListsUseCase saveToListsUseCase, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = saveToListsUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveToLists(null, this);
    }
}

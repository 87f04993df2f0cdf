/*
 * Stores the locals of a suspended SaveToListsHandler.saveToLists call, carrying the move data,
 * the item list, its iterator and the collections being filled across each suspension.
 * invokeSuspend keeps the resumed value in result, sets the sign bit of labelBits and re-enters
 * saveToLists with a null first argument and this object, so the call continues from the state
 * held here.
 */
package app.shoppinglist.savetolists;

import cz.pridador.base.shoppinglist.model.data.SaveToListsData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MoveToListsContinuation extends ContinuationImpl {
    public final SaveToListsHandler owner;
    public SaveToListsHandler source;
    public ArrayList items;
    public Iterator iterator;
    public SaveToListsData.Move moveData;
    public int labelBits;
    public Collection pending;
    public Collection results;
    public int phase;
    public int index;
    public int step;
    public Object result;

    public MoveToListsContinuation(SaveToListsHandler saveToListsHandler, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = saveToListsHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks this continuation as being resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.saveToLists(null, this);
    }
}

/*
 * Coroutine body that launches one async DeliveryVariantsStep per shopping list tab in the calling
 * scope and returns the list of their handles. create builds a fresh instance with the same tabs
 * and repository and stores the scope on it; invoke does this and then runs invokeSuspend at once
 * with Unit.
 */
package app.shoppinglist.savetolists;

import cz.pridador.base.shoppinglist.model.data.ShoppingListTab;

import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jc.AuthSource;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import xe1.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public final class TabSyncContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List tabs;
    public final AuthSource repository;
    public Object scope;

    public TabSyncContinuation(List list, AuthSource authSource, Continuation continuation) {
        super(2, continuation);
        this.tabs = list;
        this.repository = authSource;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        TabSyncContinuation tabSyncContinuation = new TabSyncContinuation(this.tabs, this.repository, continuation);
        tabSyncContinuation.scope = obj;
        return tabSyncContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TabSyncContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScope scope = (CoroutineScope) this.scope;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, so a failed start never reaches the
        // loop.
        kotlin.ResultKt.throwOnFailure(result);
        Iterable tabs = this.tabs;
        // Sizes the list from the tab count when tabs is a collection, otherwise starts at
        // capacity 10.
        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(tabs, 10));
        Iterator it = tabs.iterator();
        // Starts one child coroutine per tab and returns their handles
        while (it.hasNext()) {
            list.add(CoroutineBuilders.async(scope, null, new DeliveryVariantsStep(this.repository, (ShoppingListTab) it.next(), null), 3));
        }
        // The handles are returned without being awaited, so the caller decides when to collect
        // results; an empty tab list yields an empty list.
        return list;
    }
}

/*
 * Coroutine body that hands a section's category guide to the intent callback once it starts.
 * invoke builds a fresh copy through create, bound to the given continuation, and runs
 * invokeSuspend on it right away with Unit. The body has no suspension point, so the guide is
 * delivered in the same call unless the result carries a failure.
 */
package io;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import cz.pridador.base.lib.catalog.model.data.CategoryGuide;
import cz.pridador.base.lib.catalog.model.data.LocalTitleDataItems;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class CategoryGuideCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onIntent;
    public final LocalTitleDataItems.CategoryGuideSection $section;

    public CategoryGuideCoroutine(Function1 function1, LocalTitleDataItems.CategoryGuideSection categoryGuideSection, Continuation $completion) {
        super(2, $completion);
        this.$onIntent = function1;
        this.$section = categoryGuideSection;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        // The copy carries the same callback and section and is bound to the new completion. The
        // value argument is ignored.
        return new CategoryGuideCoroutine(this.$onIntent, this.$section, $completion);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((CategoryGuideCoroutine) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A coroutine resumed with a failure rethrows it here, before onIntent is ever called.
        kotlin.ResultKt.throwOnFailure($result);
        // The guide is read from the section at run time, so it reflects the section's state when
        // the coroutine runs.
        CategoryGuide categoryGuide = this.$section.getCategoryGuide();
        this.$onIntent.invoke(categoryGuide);
        return Unit.INSTANCE;
    }
}

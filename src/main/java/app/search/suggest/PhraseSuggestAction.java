/*
 * Zero-argument action that, when invoked, passes the captured PhraseSuggest to the captured
 * callback and returns Unit, so a click handler for one phrase can be built and handed on as a
 * plain function.
 */
package app.search.suggest;

import kotlin.Unit;

import cz.pridador.base.api.catalog.api.model.data.PhraseSuggest;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

public final class PhraseSuggestAction implements Function0 {
    public final Function1 $callback;
    public final PhraseSuggest $suggest;
    public final int $r8$classId;

    public PhraseSuggestAction(Function1 function1, PhraseSuggest phraseSuggest, int i2) {
        this.$r8$classId = i2;
        this.$callback = function1;
        this.$suggest = phraseSuggest;
    }

    @Override
    public final Object invoke() {
        // Both cases run the same call, so any $r8$classId value leads to the same outcome.
        switch (this.$r8$classId) {
            case 0:
                this.$callback.invoke(this.$suggest);
                return Unit.INSTANCE;
            default:
                this.$callback.invoke(this.$suggest);
                return Unit.INSTANCE;
        }
    }
}

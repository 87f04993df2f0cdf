/*
 * Suspension frame for CountryListLoader.fetchCountries. Resuming saves the delivered result and
 * calls fetchCountries again, with this frame as its only argument.
 */
package app.settings.countries;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CountryListLoader owner;

    /**
     * The parent continuation goes to ContinuationImpl, and owner fixes which loader gets
     * re-entered.
     */
    public ResultContinuation(CountryListLoader countryListLoader, ContinuationImpl continuation) {
        super(continuation);
        this.owner = countryListLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the call as a resumption before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchCountries(this);
    }
}

/*
 * Initializer used by rememberScrollState; each invoke builds a fresh CountProviderState with size
 * as its initial page, offset 0.0 and the stored page-count provider.
 */
package pager;

public final class ScrollValueProvider implements kotlin.jvm.functions.Function0 {
    public final int size;
    public final kotlin.jvm.functions.Function0 provider;

    public ScrollValueProvider(int i, kotlin.jvm.functions.Function0 function0) {
        this.size = i;
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        return new CountProviderState(this.size, 0.0F, this.provider);
    }
}

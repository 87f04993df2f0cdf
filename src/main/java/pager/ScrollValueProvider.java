package pager;

public final class ScrollValueProvider implements ke1.a_2 {
    public final int size;
    public final ke1.a_2 provider;

    public ScrollValueProvider(int i, ke1.a_2 function0) {
        this.size = i;
        this.provider = function0;
    }

    @Override
    public final Object invoke() {
        // Each call builds a new CountProviderState from size, a 0 float and provider.
        return new CountProviderState(this.size, 0.0F, this.provider);
    }
}

package app.productdetail.ui;

public final class BooleanProvider implements ke1.a_2 {

    public final boolean value;

    public BooleanProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Returns the stored boolean wrapped by A().
        return z2.q_2.A(value);
    }
}

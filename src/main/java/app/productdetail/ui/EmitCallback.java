package app.productdetail.ui;

/**
 * Whatever value is emitted, callback.a(0) is called; the value is only checked to be of the
 * expected type.
 */
public final class EmitCallback implements af1.k_2 {

    public final int kind;

    public final c4.a_2 callback;

    public EmitCallback(c4.a_2 callback, int kind) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object emit(Object value, zd1.c_2 continuation) {
        switch (kind) {
            case 0: {
                ((Boolean) value).getClass();
                callback.a(0);
                return ud1.z_2.a;
            }
            case 1: {
                ud1.z_2 unit = (ud1.z_2) value;
                callback.a(0);
                return ud1.z_2.a;
            }
            default: {
                ((Boolean) value).getClass();
                callback.a(0);
                return ud1.z_2.a;
            }
        }
    }
}

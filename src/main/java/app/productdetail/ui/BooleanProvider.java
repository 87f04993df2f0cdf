/*
 * Each invoke returns a new snapshot MutableState holding value with structural equality, so
 * callers must keep the result to share one state.
 */
package app.productdetail.ui;

public final class BooleanProvider implements kotlin.jvm.functions.Function0 {

    public final boolean value;

    public BooleanProvider(boolean value) {
        this.value = value;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(value, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}

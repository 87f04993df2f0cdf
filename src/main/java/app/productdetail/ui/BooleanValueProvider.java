package app.productdetail.ui;

import kotlin.jvm.functions.Function0;

/**
 * Produces a boolean-backed value through mutableStateOf; classId 0 yields true and any other id yields
 * false.
 */
public final class BooleanValueProvider implements Function0 {
    public final int classId;

    public BooleanValueProvider(int classId) {
        this.classId = classId;
    }

    @Override
    public final Object invoke() {
        return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(classId == 0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}

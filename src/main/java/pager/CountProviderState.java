package pager;

import pager.z_2;

import androidx.compose.runtime.MutableState;

public final class CountProviderState extends z_2 {
    public static final j9.e_2 STATE_SAVER = k3.n_2.b(new w01.a_2(3), new ui0.b_2(5));
    public final MutableState valueState;

    public CountProviderState(int i, float f, kotlin.jvm.functions.Function0 function0) {
        super(i, f);
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(function0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int m() {
        // The count is read through valueState on every call, so a replaced provider takes effect
        // immediately.
        return ((Number) ((kotlin.jvm.functions.Function0) this.valueState.getValue()).invoke()).intValue();
    }
}

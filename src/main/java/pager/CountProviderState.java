package pager;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

public final class CountProviderState extends PagerState {
    // Saved as [current page, page offset fraction kept within -0.5..0.5, page count]; restored with
    // the page count as a fixed provider, as foundation's default pager state does.
    public static final androidx.compose.runtime.saveable.Saver STATE_SAVER = androidx.compose.runtime.saveable.ListSaverKt.listSaver(
            (androidx.compose.runtime.saveable.SaverScope scope, CountProviderState state) -> java.util.Arrays.asList(
                    state.getCurrentPage(), Math.max(-0.5F, Math.min(0.5F, state.getCurrentPageOffsetFraction())), state.getPageCount()),
            (java.util.List restored) -> new CountProviderState((Integer) restored.get(0), (Float) restored.get(1),
                    () -> (Integer) restored.get(2)));
    public final MutableState valueState;

    public CountProviderState(int i, float f, kotlin.jvm.functions.Function0 function0) {
        super(i, f);
        this.valueState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(function0, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public final int getPageCount() {
        // The count is read through valueState on every call, so a replaced provider takes effect
        // immediately.
        return ((Number) ((kotlin.jvm.functions.Function0) this.valueState.getValue()).invoke()).intValue();
    }
}

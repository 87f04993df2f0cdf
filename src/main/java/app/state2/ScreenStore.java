/*
 * Holds a screen's observable state as Compose MutableState cells: six are seeded from the
 * constructor's function arguments and five start as null. Each cell uses structural equality, so
 * writing a value equal to the current one is not treated as a change and does not invalidate
 * readers. The lifecycle callbacks required by AskClickedEmitCont leave every cell untouched.
 */
package app.state2;

public final class ScreenStore implements AskClickedEmitCont {
    /**
     * Each seeded state holds the Function1 object itself; the constructor never calls it, so
     * reading itemsState yields the function, not its result.
     */
    public final androidx.compose.runtime.MutableState itemsState;
    public final androidx.compose.runtime.MutableState filterState;
    /**
     * pendingState is assigned in the constructor but, like the four states initialised at their
     * declarations, starts as null.
     */
    public final androidx.compose.runtime.MutableState pendingState;
    public final androidx.compose.runtime.MutableState priceState;
    public final androidx.compose.runtime.MutableState countState;
    public final androidx.compose.runtime.MutableState userState;
    public final androidx.compose.runtime.MutableState settingsState;
    /**
     * These four initialisers run before the constructor body, in declaration order, so these
     * states already exist when the seeded ones are created.
     */
    public final androidx.compose.runtime.MutableState errorState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState messageState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState selectedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    public final androidx.compose.runtime.MutableState refreshState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());

    public ScreenStore(kotlin.jvm.functions.Function1 initItems, kotlin.jvm.functions.Function1 initFilter, kotlin.jvm.functions.Function1 initPrice, kotlin.jvm.functions.Function1 initCount, kotlin.jvm.functions.Function1 initUser, kotlin.jvm.functions.Function1 initSettings) {
        itemsState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initItems, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        filterState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initFilter, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        pendingState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        priceState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initPrice, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        countState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initCount, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        userState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initUser, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        settingsState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(initSettings, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * onStart, onStop and onCleared have empty bodies, so state persists across stop and start and
     * is not reset on clearing.
     */
    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }

    @Override
    public final void onCleared() {
    }
}

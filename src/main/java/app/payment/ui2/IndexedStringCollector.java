/*
 * Counts each string it receives, records it through storage.b under ConfirmAddressState.INSTANCE,
 * and from the second string on sets sink to false unless settings.f() returns true.
 */
package app.payment.ui2;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.compose.material3.SheetState;
import u7.y_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class IndexedStringCollector implements FlowCollector {
    public final /* synthetic */ y_2 storage;

    public final /* synthetic */ SheetState settings;

    public final /* synthetic */ MutableStateFlow sink;

    /**
     * Strings seen so far; its value before the increment is the zero-based index of the current
     * string.
     */
    public int count;

    public IndexedStringCollector(y_2 storage, SheetState settings, MutableStateFlow sink) {
        this.storage = storage;
        this.settings = settings;
        this.sink = sink;
    }

    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        String str = (String) obj;
        int i = this.count;
        this.count = i + 1;
        // Once more than Integer.MAX_VALUE + 1 strings have arrived the counter has wrapped
        // negative, and emit throws instead of going on.
        if (i < 0) {
            throw new ArithmeticException("Index overflow has happened");
        }
        this.storage.b(ConfirmAddressState.INSTANCE, str);
        // Index 0 never touches sink; on the second string i is 1, so sink becomes false when
        // settings.f() is false.
        if (!this.settings.f() && i > 0) {
            ((MutableStateFlow) this.sink).setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}

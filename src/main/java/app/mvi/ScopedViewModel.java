package app.mvi;

import androidx.lifecycle.g1_2;
import app.auth.storage.ActionDispatcher;
import bh1.LazyUtils;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

public abstract class ScopedViewModel extends g1_2 {

    // Scope of this view model, created on first access.
    public final Lazy scopeLazy = LazyUtils.lazy(new ActionDispatcher(7, this));

    public final CoroutineScope getScope() {
        return (CoroutineScope) this.scopeLazy.getValue();
    }

    @Override
    public void c() {
    }

    /**
     * Does nothing by default; subclasses override it for cleanup when the scope is closed.
     */
    public void release() {
    }
}

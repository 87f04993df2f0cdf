package app.mvi;

import androidx.lifecycle.ViewModel;
import app.auth.storage.ActionDispatcher;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

public abstract class ScopedViewModel extends ViewModel {

    // Scope of this view model, created on first access.
    public final Lazy scopeLazy = kotlin.LazyKt.lazy(new ActionDispatcher(7, this));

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

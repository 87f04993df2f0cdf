package app.mvi;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlinx.coroutines.CoroutineScope;

public abstract class ScopedViewModel extends ViewModel {

    // Scope of this view model, created on first access; it is cancelled when the view model is cleared.
    public final Lazy scopeLazy = kotlin.LazyKt.lazy(() -> ViewModelKt.getViewModelScope(this));

    public final CoroutineScope getScope() {
        return (CoroutineScope) this.scopeLazy.getValue();
    }

    @Override
    public void onCleared() {
    }

    /**
     * Does nothing by default; subclasses override it for cleanup when the scope is closed.
     */
    public void release() {
    }

    /**
     * Same as BaseViewModel.createReducer: wraps the function as a reducer of the view model's state.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Mapper createReducer(BaseViewModel viewModel, kotlin.jvm.functions.Function1 modify) {
        return BaseViewModel.Companion.createReducer(viewModel, modify);
    }

    /**
     * Same as BaseViewModel.applyUseCase with a result callback: runs the use case on the flow's
     * values and emits what the callback makes of each result.
     */
    public static kotlinx.coroutines.flow.Flow bindUseCase(kotlinx.coroutines.flow.Flow flow, Transformer useCase,
            kotlin.Function callback, kotlinx.coroutines.CoroutineDispatcher dispatcher) {
        return BaseViewModel.applyUseCase(flow, useCase, callback, dispatcher);
    }
}

package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelProviderFactory {
    /**
     * The owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static ViewModelProviderImpl create(LifecycleOwner owner) {
        return new ViewModelProviderImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}

package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.c0_2;

public abstract class ViewModelProviderFactory {
    /**
     * The owner must also be a ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    public static ViewModelProviderImpl create(c0_2 owner) {
        return new ViewModelProviderImpl(owner, ((ViewModelStoreOwner) owner).getViewModelStore());
    }
}

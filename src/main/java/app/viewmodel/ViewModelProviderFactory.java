/*
 * Returns LoaderManager.getInstance for owner; the intersection cast throws ClassCastException
 * unless owner also implements ViewModelStoreOwner.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.LifecycleOwner;

public abstract class ViewModelProviderFactory {
    public static androidx.loader.app.LoaderManager create(LifecycleOwner owner) {
        return androidx.loader.app.LoaderManager.getInstance((LifecycleOwner & ViewModelStoreOwner) owner);
    }
}

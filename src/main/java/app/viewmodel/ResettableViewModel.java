/*
 * ViewModel owning an entries store: onCleared throws when entries.e() is above zero, and
 * otherwise nulls the first d slots of entries.c and resets d and a.
 */
package app.viewmodel;

import androidx.fragment.app.m1_2;
import androidx.lifecycle.ViewModel;

import g1.c1_2;

public class ResettableViewModel extends ViewModel {
    public final c1_2 entries = new c1_2(0);

    public static final m1_2 sharedFactory = new m1_2(3);

    @Override public final void onCleared() {
        c1_2 scope = entries;
        if (scope.e() > 0) {
            // A stored entry cannot be released here, so a non-empty store fails
            scope.f(0).getClass();
            throw new ClassCastException();
        }
        // Clears in place so c keeps its length, e.g. d = 3 nulls indices 0 to 2.
        int size = scope.d;
        Object[] values = scope.c;
        for (int i = 0; i < size; i++) {
            values[i] = null;
        }
        scope.d = 0;
        scope.a = false;
    }

}

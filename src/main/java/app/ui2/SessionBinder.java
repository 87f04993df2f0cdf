/*
 * Concrete SessionBinderBase that passes its binder, string and int straight to the base
 * constructor.
 */
package app.ui2;

import android.os.IBinder;

import binder.SessionBinderBase;

public final class SessionBinder extends SessionBinderBase
{
    public SessionBinder(final IBinder binder, final String s, final int n) {
        super(binder, s, n);
    }
}

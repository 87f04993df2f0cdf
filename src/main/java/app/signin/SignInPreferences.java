/*
 * Reads strings from a fixed private SharedPreferences file, with a per-instance lock around each
 * read.
 */
package app.signin;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.concurrent.locks.ReentrantLock;

public final class SignInPreferences {
    /**
     * Static slot for a shared instance, guarded by its own lock, which is separate from the
     * per-instance one.
     */
    public static final ReentrantLock instanceLock = new ReentrantLock();
    public static SignInPreferences instance;
    public final ReentrantLock lock = new ReentrantLock();
    public final SharedPreferences preferences;

    public SignInPreferences(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.signin", 0);
    }

    public final String readString(String s) {
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            // Returns null when the key is absent.
            return this.preferences.getString(s, null);
        } finally {
            reentrantLock.unlock();
        }
    }
}

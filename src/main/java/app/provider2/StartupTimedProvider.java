/*
 * An abstract ContentProvider base holding two static values shared across the process: a
 * StartupTime captured from three clocks, and an AtomicBoolean flag that starts false.
 */
package app.provider2;

import android.content.ContentProvider;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

import com.google.firebase.StartupTime;

public abstract class StartupTimedProvider extends ContentProvider {

    /**
     * Read once, when this class is initialized, from wall-clock time, elapsed realtime and
     * uptime.
     */
    public static final StartupTime startTime = StartupTime.create(System.currentTimeMillis(), SystemClock.elapsedRealtime(), SystemClock.uptimeMillis());
    
    public static final AtomicBoolean initialized = new AtomicBoolean(false);

}

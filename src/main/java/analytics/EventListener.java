/*
 * Callback contract receiving an event name together with a Bundle of extras.
 */
package analytics;

import android.os.Bundle;

public interface EventListener {
    void onEvent(String name, Bundle extras);
}

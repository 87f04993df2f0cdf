/*
 * Callback that receives an event's name, origin and parameter Bundle.
 */
package app.bridge;

import android.os.Bundle;

public interface EventCallback {
    public void onEvent(String name, String origin, Bundle bundle);
}

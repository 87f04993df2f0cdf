/*
 * Contract with two boolean methods: handle, which takes an Intent, and canHandle, which takes
 * nothing.
 */
package app.deeplink;

import android.content.Intent;

public interface DeepLinkHandler {
    public boolean handle(Intent intent);

    public boolean canHandle();
}

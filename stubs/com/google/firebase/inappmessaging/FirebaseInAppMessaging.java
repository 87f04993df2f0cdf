// Stand-in for Firebase In-App Messaging (campaign messages from an outside service; the registry does not
// serve it). It holds the listeners the app registers and never shows a message, so none of them is called.
package com.google.firebase.inappmessaging;

import com.google.firebase.inappmessaging.internal.DeveloperListenerManager;

public class FirebaseInAppMessaging {
    /** The registry of the app's listeners. */
    public final DeveloperListenerManager b = new DeveloperListenerManager();
}

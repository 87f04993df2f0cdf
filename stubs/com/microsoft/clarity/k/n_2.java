// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: a part of the recorder that is told about an activity.
package com.microsoft.clarity.k;

public class n_2 {
    /** Nothing is recorded, so the activity is ignored. */
    public static void a(n_2 target, Object activity) {
    }
}

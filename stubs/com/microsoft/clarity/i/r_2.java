// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: a part of the recorder that is told about an activity or a pending action.
package com.microsoft.clarity.i;

public class r_2 {
    /** Nothing is recorded, so the news is dropped. */
    public static void a(r_2 target, Object value) {
    }
}

// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: a step of the recorder that runs with three callbacks. It runs none of them.
package com.microsoft.clarity.g;

public final class V {
    private V() {}

    public static void b(Object first, Object second, Object third) {
    }
}

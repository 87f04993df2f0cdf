// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: the test of filter L and a hook for web views, which does nothing here.
package com.microsoft.clarity.k;

import android.webkit.WebView;

public class M {
    /** With nothing recorded, no object is picked out: every test answers false. */
    public static boolean a(L filter, Object value) {
        return false;
    }

    public static void b(WebView webView, M hook) {
    }
}

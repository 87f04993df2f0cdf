// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by. It starts the recorder for an application; the stand-in starts nothing.
package com.microsoft.clarity.a;

import android.app.Application;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.k.f_2;

public final class G {
    private G() {}

    public static void a(Application application, ClarityConfig config, f_2 callback) {
        // Recording is an outside service: nothing is started.
    }
}

// Stand-in for an internal part of Microsoft Clarity (session recording, an outside service), under the short name
// that the code calls it by: the listener that an install-referrer connection reports to. It ignores both reports.
package com.microsoft.clarity.g;

public class C {
    public void onInstallReferrerSetupFinished(int responseCode) {
    }

    public void onInstallReferrerServiceDisconnected() {
    }
}

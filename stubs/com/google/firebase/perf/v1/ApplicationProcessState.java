// Stand-in for Firebase Performance Monitoring (timing reports sent to an outside service; the registry does not serve it).
// Whether the app was in the foreground, background or both while a metric was taken.
package com.google.firebase.perf.v1;

public enum ApplicationProcessState {
    APPLICATION_PROCESS_STATE_UNKNOWN,
    FOREGROUND,
    BACKGROUND,
    FOREGROUND_BACKGROUND
}

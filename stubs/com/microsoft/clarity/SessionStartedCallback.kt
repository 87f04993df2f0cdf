// Stand-in for Microsoft Clarity's session-started callback (session recording, an outside service).
package com.microsoft.clarity

fun interface SessionStartedCallback {
    fun invoke(sessionId: String?): Any?
}

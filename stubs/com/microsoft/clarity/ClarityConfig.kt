// Stand-in for Microsoft Clarity's start settings (session recording, an outside service): holds what the app passes.
package com.microsoft.clarity

import com.microsoft.clarity.models.LogLevel

class ClarityConfig @JvmOverloads constructor(
    val projectId: String,
    val userId: String? = null,
    val logLevel: LogLevel = LogLevel.None,
)

// Stand-in for Microsoft Clarity (session recording, an outside service that the registry does not serve).
// Nothing is recorded: initialize reports that recording did not start, and pause/resume only keep a flag.
package com.microsoft.clarity

import android.content.Context

object Clarity {
    @Volatile
    private var paused = false

    /** Recording is an outside service; the stand-in never starts it and answers false. */
    @JvmStatic
    fun initialize(context: Context?, config: ClarityConfig): Boolean = false

    @JvmStatic
    fun isPaused(): Boolean = paused

    @JvmStatic
    fun pause(): Boolean {
        paused = true
        return true
    }

    @JvmStatic
    fun resume(): Boolean {
        paused = false
        return true
    }
}

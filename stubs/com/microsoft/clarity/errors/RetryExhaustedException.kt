// Stand-in for Microsoft Clarity's error for a task that failed on every try (session recording, an outside service).
package com.microsoft.clarity.errors

class RetryExhaustedException(val attempts: Int) : Exception("Gave up after $attempts attempts")

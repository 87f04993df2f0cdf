/*
 * Runs a task until it returns a CancelUploadContinuation, allowing three counted attempts. A
 * thrown exception or a BadgeStyle result uses one up. A third exception is rethrown as is, and a
 * third BadgeStyle ends in RetryExhaustedException.
 */
package com.microsoft.clarity.support

import com.microsoft.clarity.errors.RetryExhaustedException

object RetryRunner {

    fun runWithRetry(task: () -> Any?): CancelUploadContinuation {
        var attempts = 0
        while (attempts < 3) {
            val result: Any?
            try {
                result = task()
            } catch (e: Exception) {
                attempts++
                if (attempts == 3) {
                    throw e
                }
                continue
            }
            // Any other result is retried without using up an attempt.
            when (result) {
                is CancelUploadContinuation -> return result
                is BadgeStyle -> attempts++
            }
        }
        throw RetryExhaustedException(3)
    }
}

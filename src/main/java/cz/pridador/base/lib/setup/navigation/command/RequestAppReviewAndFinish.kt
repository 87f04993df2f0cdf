/*
 * Requests review info from the Play in-app review service and, if it arrives, starts the Play
 * review dialog activity, then finishes the current activity. Without a service connection the
 * task is created already failed with a ReviewException; otherwise a ReviewFlowRequest is posted
 * to the connection's handler and the task comes from its TaskSource. One completion listener
 * handles both cases.
 */
package cz.pridador.base.lib.setup.navigation.command

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.util.Log
import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.measurement.k4_2
import com.google.android.play.core.common.PlayCoreDialogWrapperActivity
import com.google.android.play.core.review.ReviewException
import execution.CommandExecutor
import cz.pridador.base.utils.navigation.command.NavCommand
import inappreview.PendingReviewInfo
import inappreview.ReviewFlowRequest
import inappreview.ReviewResultReceiver
import inappreview.ReviewService
import java.util.Locale
import playlogging.PlayCoreLogger
import playservices.ServiceTask
import playtasks.PlayTaskImpl
import playtasks.TaskSource
import playtaskutils.TaskFactory
import reviewerrors.ReviewErrorCodes

internal class RequestAppReviewAndFinish() : NavCommand() {

    override fun consumeExecute(executor: CommandExecutor) {
        val context: Context = executor.activity()
        val applicationContext = context.applicationContext
        // The activity context is used only when applicationContext is null.
        val reviewContext = applicationContext ?: context
        val reviewManager = k4_2(ReviewService(reviewContext))
        // Reads the ReviewService back out of the wrapper by a cast, for its package name, logger
        // and connection.
        val reviewService = reviewManager.b as ReviewService
        val packageName = reviewService.packageName
        val logger = ReviewService.logger
        logger.info("requestInAppReview (%s)", packageName)
        val connection = reviewService.connection
        val reviewTask: PlayTaskImpl
        if (connection == null) {
            // The review service is unavailable, so the task fails immediately.
            if (Log.isLoggable("PlayCore", 6)) {
                PlayCoreLogger.log(logger.tag, "Play Store app is either not installed or not the official version")
            }
            val locale = Locale.getDefault()
            val errorCode = -1
            val errorMessages = ReviewErrorCodes.messages
            // The message has the form "Review Error(code): explanation", followed by a reference
            // name; when the table has no entry for the code, no explanation is appended.
            val message = String.format(
                locale,
                "Review Error(%d): %s",
                errorCode,
                if (!errorMessages.containsKey(errorCode)) {
                    ""
                } else {
                    errorMessages[errorCode] as String +
                        " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" +
                        ReviewErrorCodes.names[errorCode] as String + ")"
                },
            )
            val status = Status(-1, message, null, null)
            reviewTask = TaskFactory.forException(ReviewException(status))
        } else {
            // The same TaskSource is passed twice to the request and to the ServiceTask, and
            // reviewTask is its task, so whatever completes that source triggers the listener
            // below.
            val source = TaskSource()
            val request = ReviewFlowRequest(reviewService, source, source)
            connection.handler().post(ServiceTask(connection, source, source, request))
            reviewTask = source.task
        }
        // Runs both for the task that failed at once and for the posted request.
        reviewTask.addOnCompleteListener { task ->
            if (task.isSuccessful()) {
                // Launches the review flow unless the review info is a no-op.
                val reviewInfo = task.getResult() as PendingReviewInfo
                val activity: Activity = executor.activity()
                if (reviewInfo.isNoOp) {
                    TaskFactory.forResult(null)
                } else {
                    val intent = Intent(activity, PlayCoreDialogWrapperActivity::class.java)
                    intent.putExtra("confirmation_intent", reviewInfo.confirmationIntent)
                    // The current window's system UI visibility is forwarded to the dialog
                    // activity.
                    intent.putExtra("window_flags", activity.window.decorView.windowSystemUiVisibility)
                    val resultSource = TaskSource()
                    val handler = reviewManager.c as Handler
                    intent.putExtra("result_receiver", ReviewResultReceiver(handler, resultSource))
                    activity.startActivity(intent)
                }
            }
            // Runs on every completion, so the activity finishes after a failure, after a no-op
            // review info, or right after the dialog activity is started.
            executor.activity().finish()
        }
    }
}

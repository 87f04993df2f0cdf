/*
 * Moves an activity pause or resume, with its timestamp, onto the host's worker thread. Action 0
 * handles a pause: it logs the time and schedules a DelayedPauseTask two seconds later on the task
 * holder's host handler, keeping it in the holder so a later resume can cancel it. Any other
 * action handles a resume: it may restart the engagement tracker's timing, removes a pending pause
 * task, clears the background markers, may retry trigger URI registration, and then notifies the
 * resume handler.
 */
package app.bridge;

import app.messaging.internal.ResumeHandler;
import app.messaging.internal.TaskHolder;
import engagement.EngagementTracker;

public final class ActivityStateRunnable implements Runnable {

    /**
     * 0 selects pause handling; every other value is treated as a resume.
     */
    public final int action;

    public final long timeMillis;

    public final ActivityHost host;

    public ActivityStateRunnable(ActivityHost activityHost, long time, int action) {
        this.action = action;
        this.timeMillis = time;
        this.host = activityHost;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                ActivityHost pausedHost = this.host;
                pausedHost.checkOnWorkerThread();
                pausedHost.ensureInitialized();
                long pausedTime = this.timeMillis;
                pausedHost.logger().verbose.logValue(pausedTime, "Activity paused, time");
                TaskHolder taskHolder = pausedHost.taskHolder;
                ActivityHost holderHost = (ActivityHost) taskHolder.secondary;
                ((AppContext) holderHost.app).clock.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // The task keeps the wall-clock time of scheduling and the reported pause time. It
                // is stored in taskHolder.primary so the resume branch can find and remove it if
                // the activity returns within the 2000 ms delay.
                DelayedPauseTask pauseTask = new DelayedPauseTask(taskHolder, currentTimeMillis, pausedTime);
                taskHolder.primary = pauseTask;
                holderHost.handler.postDelayed(pauseTask, 2000L);
                if (((AppContext) pausedHost.app).config.engagementTrackingEnabled()) {
                    ((DelayedTask) pausedHost.engagementTracker.timeoutTask).cancel();
                }
                return;
            }
            default: {
                ActivityHost resumedHost = this.host;
                resumedHost.checkOnWorkerThread();
                EngagementTracker tracker = resumedHost.engagementTracker;
                resumedHost.ensureInitialized();
                long resumedTime = this.timeMillis;
                resumedHost.logger().verbose.logValue(resumedTime, "Activity resumed, time");
                ComplaintDetailRenderer config = ((AppContext) resumedHost.app).config;
                // The flag chooses the source of background state: the in-memory inBackground
                // field or the persisted pendingSessionStart value. Both are read here, before
                // they are cleared further down.
                if (config.getBooleanFlag(null, FeatureFlags.USE_IN_MEMORY_BACKGROUND_STATE)) {
                    if (config.engagementTrackingEnabled() || resumedHost.inBackground) {
                        ((ActivityHost) tracker.host).checkOnWorkerThread();
                        ((DelayedTask) tracker.timeoutTask).cancel();
                        tracker.startTime = resumedTime;
                        tracker.lastTime = resumedTime;
                    }
                } else if (config.engagementTrackingEnabled() || resumedHost.persistedState().pendingSessionStart.get()) {
                    ((ActivityHost) tracker.host).checkOnWorkerThread();
                    ((DelayedTask) tracker.timeoutTask).cancel();
                    tracker.startTime = resumedTime;
                    tracker.lastTime = resumedTime;
                }
                TaskHolder taskHolder2 = resumedHost.taskHolder;
                ActivityHost holderHost2 = (ActivityHost) taskHolder2.secondary;
                holderHost2.checkOnWorkerThread();
                // Removing the callback cancels a pause that has not fired yet; for example, a
                // resume 1500 ms after a pause stops the 2000 ms task.
                DelayedPauseTask pendingPause = (DelayedPauseTask) taskHolder2.primary;
                if (pendingPause != null) {
                    holderHost2.handler.removeCallbacks(pendingPause);
                }
                // Both markers are cleared only after the checks above have used them; clearing
                // them first would skip the tracker reset on a return from background.
                holderHost2.persistedState().pendingSessionStart.set(false);
                holderHost2.checkOnWorkerThread();
                holderHost2.inBackground = false;
                if (((AppContext) holderHost2.app).config.getBooleanFlag(null, FeatureFlags.RETRY_TRIGGER_URIS_IN_FOREGROUND) && holderHost2.registrar().triggerUriRetryPending) {
                    holderHost2.logger().verbose.log("Retrying trigger URI registration in foreground");
                    holderHost2.registrar().retryTriggerUriRegistration();
                }
                ResumeHandler resumeHandler = resumedHost.resumeHandler;
                ActivityHost handlerHost = (ActivityHost) resumeHandler.host;
                AppContext appContext = (AppContext) handlerHost.app;
                handlerHost.checkOnWorkerThread();
                // The resume handler gets the current wall-clock time, not the event time, and
                // only while the app context reports itself enabled.
                if (appContext.isEnabled()) {
                    appContext.clock.getClass();
                    resumeHandler.onResume(System.currentTimeMillis());
                }
                return;
            }
        }
    }
}

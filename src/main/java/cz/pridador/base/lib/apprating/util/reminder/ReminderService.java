/*
 * Queued job service for reminders whose dependencies come from the application's component. The
 * injection in onCreate fills its fields, so they are unset until onCreate has run.
 */
package cz.pridador.base.lib.apprating.util.reminder;

import kotlin.jvm.internal.Intrinsics;

import component.AppComponentProvider;

import cz.pridador.eshop.app.AlzaEshopApplication;

import app.eventlog.EventLogHelper;

import jobqueue.QueuedJobService;

import reminders.ReminderManager;

import util.AndroidUtils;

public class ReminderService extends QueuedJobService {
    public ReminderManager reminderManager;
    public EventLogHelper eventLogHelper;
    public EventLogHelper logHelper;

    public ReminderService() {
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ((AlzaEshopApplication) (AppComponentProvider) AndroidUtils.applicationOf(this)).getAppComponent().inject(this);
        // After injection, eventLogHelper is copied into logHelper. If injection left it null, the
        // service fails at creation with an uninitialized property exception.
        EventLogHelper helper = this.eventLogHelper;
        if (helper != null) {
            this.logHelper = helper;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("eventLogHelper");
            throw null;
        }
    }
}

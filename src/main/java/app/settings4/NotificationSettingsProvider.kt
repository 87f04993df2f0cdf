package app.settings4

/** Holder of the stored notification settings: reading and writing [value] goes to storage. */
interface NotificationSettingsProvider<T> {
    var value: T
}

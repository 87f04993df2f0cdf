package appdatasync

/**
 * The app-data sync task: the type qualifier under which the app-data module registers its task
 * handler.
 */
class AppDataSyncTask

package app.database

import android.content.Context

/** Holds the context the app's local databases are opened with. */
class DatabaseContext(val context: Context)

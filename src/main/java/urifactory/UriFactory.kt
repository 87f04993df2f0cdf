package urifactory

import android.net.Uri
import app.dispatch.AuthUri
import app.ui2.toMediaUri
import java.io.File

/**
 * The file URI of a local file path, as an [AuthUri].
 */
fun AuthUri.Companion.fromFilePath(path: String): AuthUri = Uri.fromFile(File(path)).toMediaUri()

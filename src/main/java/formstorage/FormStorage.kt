package formstorage

import cz.pridador.base.utils.form.model.data.Form
import java.io.IOException
import kotlinx.serialization.json.Json
import okio.FileSystem
import okio.Path.Companion.toPath

/**
 * Reads the form that was stored as JSON in the file at this path, the way
 * app.ui2.UrlFormUtils.readForm does: the whole file is read and decoded with the default Json.
 * A file that cannot be read gives null.
 */
fun String.readForm(): Form? =
    try {
        FileSystem.SYSTEM.read(toPath(normalize = true)) {
            Json.decodeFromString(Form.serializer(), readUtf8())
        }
    } catch (e: IOException) {
        null
    }

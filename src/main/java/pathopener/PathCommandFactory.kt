@file:Suppress("EXPOSED_FUNCTION_RETURN_TYPE")
package pathopener

import cz.pridador.base.utils.net.navigation.OpenPathCommand

/** Turns a path into the command that opens it; app.sync2.OpenPathUseCase is the implementation. */
interface PathCommandFactory {
    suspend fun openPath(path: String): OpenPathCommand
}

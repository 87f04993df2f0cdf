/*
 * Declares a FileProvider subclass that adds no behaviour of its own.
 */
package cz.pridador.base.utils.repository.file.util;

import androidx.core.content.FileProvider;

public final class AlzaFileProvider extends FileProvider {
}

/*
 * Subclass of AndroidX FileProvider that adds no behaviour of its own, giving the app a distinct
 * provider class.
 */
package cz.pridador.base.repository.file.util;

import androidx.core.content.FileProvider;

public final class AlzaFileProvider extends FileProvider {
}

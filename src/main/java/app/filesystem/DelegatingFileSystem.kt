/*
 * Forwards file operations to a wrapped FileMetadataReader and changes a few: listings come back
 * sorted, sink first ensures the parent directory exists, and metadata with a symlink target is
 * rebuilt as a new FileMetadata with the same fields.
 */
package app.filesystem

import app.io.FileHandle
import app.io.FileMetadata
import app.io.FileMetadataReader
import app.io.FilePath
import app.io.FileSink
import app.io.FileSource
import app.ui2.FileSystemUtils
import java.io.IOException

/**
 * A [FileMetadataReader] that wraps another [FileMetadataReader].
 *
 * @param delegate The file metadata reader that is backing this file metadata reader. Method calls are forwarded to this instance.
 */
class DelegatingFileSystem(
  /**
   * The file metadata reader that is backing this file metadata reader. Method calls are forwarded to this instance.
   */
  protected val delegate: FileMetadataReader,
) : FileMetadataReader() {

  override fun atomicMove(source: FilePath, target: FilePath) {
    delegate.atomicMove(source, target)
  }

  @Throws(IOException::class)
  override fun createDirectory(dir: FilePath) {
    delegate.createDirectory(dir)
  }

  override fun delete(path: FilePath, mustExist: Boolean) {
    delegate.delete(path, mustExist)
  }

  override fun list(dir: FilePath): List<FilePath> {
    // Sorting uses FilePath's natural order, so a listing of b then a comes back as a then b.
    return delegate.list(dir).toMutableList().sorted()
  }

  override fun listOrNull(dir: FilePath): List<FilePath>? {
    // A null listing from the delegate stays null instead of becoming an empty list.
    return delegate.listOrNull(dir)?.toMutableList()?.sorted()
  }

  override fun metadataOrNull(path: FilePath): FileMetadata? {
    val metadata = delegate.metadataOrNull(path) ?: return null

    // Metadata without a symlink target is returned as the same object, not rebuilt.
    val symlinkTarget = metadata.symlinkTarget
        ?: return metadata

    return FileMetadata(
      isRegularFile = metadata.isRegularFile,
      isDirectory = metadata.isDirectory,
      symlinkTarget = symlinkTarget,
      size = metadata.size,
      createdAtMillis = metadata.createdAtMillis,
      lastModifiedAtMillis = metadata.lastModifiedAtMillis,
      lastAccessedAtMillis = metadata.lastAccessedAtMillis,
      extras = metadata.extras,
    )
  }

  override fun openReadOnly(file: FilePath): FileHandle {
    return delegate.openReadOnly(file)
  }

  override fun sink(file: FilePath): FileSink {
    // The check receives this wrapper, not the delegate, so it goes through this class's
    // overrides; a file with no parent skips it.
    file.parent?.let { FileSystemUtils.ensureDirectory(this, it, mustCreate = false) }
    return delegate.sink(file)
  }

  override fun appendingSink(file: FilePath): FileSink {
    return delegate.appendingSink(file)
  }

  override fun source(file: FilePath): FileSource {
    return delegate.source(file)
  }

  override fun close() {
    // Closing the wrapper also closes the delegate, so the delegate must not be used afterwards.
    delegate.close()
  }

  override fun toString(): String {
    return "${this::class.simpleName}($delegate)"
  }
}

package bundleformat

/** The bundle converter, under the name some callers use. */
typealias BundleFormat = app.version.BundleConverter

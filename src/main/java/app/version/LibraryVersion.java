/*
 * Value record pairing a library name with its version string; only a null version is rejected at
 * construction.
 */
package app.version;

public record LibraryVersion(
    String libraryName,
    String version
) {
    public LibraryVersion {
        if (version == null) {
            throw new NullPointerException("Null version");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LibraryVersion other) {
            return libraryName.equals(other.libraryName) && version.equals(other.version);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds both fields into the hash, so any two records that are equal under equals always
        // get the same hash code.
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        return "LibraryVersion{" +
                "libraryName=" + libraryName +
                ", version=" + version + "}";
    }
}

/*
 * Builds a space-separated "name/version" description of libraries. The constructor fixes the
 * description from the given set. getDescription appends any libraries currently held by
 * versionStore, so the result can change between calls.
 */
package app.version;

import j$.util.DesugarCollections;

import java.util.HashSet;
import java.util.Set;

public final class LibraryVersionSet {

    public final String description;

    public final BundleConverter versionStore;

    public LibraryVersionSet(Set<LibraryVersion> libraryVersions, BundleConverter versionStore) {
        this.description = toLibraryString(libraryVersions);
        this.versionStore = versionStore;
    }

    /**
     * Order follows the set's iterator, and a space is written only between entries. For example,
     * {a 1.0, b 2.0} gives "a/1.0 b/2.0", and an empty set gives "".
     */
    public static String toLibraryString(Set<LibraryVersion> libraryVersions) {
        StringBuilder sb = new StringBuilder();
        for (var it = libraryVersions.iterator(); it.hasNext(); ) {
            var version = it.next();
            sb.append(version.libraryName());
            sb.append('/');
            sb.append(version.version());
            if (it.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

    public String getDescription() {
        String commonDescription = description;
        BundleConverter store = versionStore;
        Set<?> storeLibraries;
        // Locks on the store's library set while taking an unmodifiable view of it, which is then
        // used only to test for emptiness.
        synchronized ((HashSet) store.libraries) {
            storeLibraries = DesugarCollections.unmodifiableSet((HashSet) store.libraries);
        }
        if (storeLibraries.isEmpty()) {
            return commonDescription;
        }
        // Joins the fixed description and the store's libraries with one space, so an empty
        // description makes the result begin with a space.
        return commonDescription + " " + toLibraryString(store.getLibraries());
    }
}

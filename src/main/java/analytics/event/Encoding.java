/*
 * Wraps a required name as a value object: equality and hash code depend only on the name, and the
 * string form puts the name in quotes inside Encoding{name=...}.
 */
package analytics.event;

import strings.HashCombiner;

public final class Encoding {
    public final String name;

    public Encoding(String name) {
        if (name == null) {
            throw new NullPointerException("name is null");
        } else {
            this.name = name;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof Encoding)) {
            return false;
        } else {
            return this.name.equals(((Encoding) obj).name);
        }
    }

    @Override
    public int hashCode() {
        // Mixes the name's hash with 1000003 by exclusive-or, so equal names always give equal
        // hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public String toString() {
        return HashCombiner.appendWithSuffix(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}

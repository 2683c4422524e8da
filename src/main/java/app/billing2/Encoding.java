/*
 * Immutable value type holding a required name; equality, hash and text form depend on the name
 * alone.
 */
package app.billing2;

public final class Encoding {
    public Encoding(String str) {
        if (str != null) {
            this.name = str;
            return;
        }
        throw new NullPointerException("name is null");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Encoding) {
            return this.name.equals(((Encoding) obj).name);
        }
        return false;
    }

    public final int hashCode() {
        // XOR with a fixed constant keeps the hash a function of the name only, so equal names
        // always give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    public final String toString() {
        return new StringBuilder("Encoding{name=\"").append(this.name).append("\"}").toString();
    }

    public final String name;
}

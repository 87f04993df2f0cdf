/*
 * Value wrapper around one ResIdImage whose equality, hash and text form all delegate to that
 * image, so a null image makes equals and hashCode throw.
 */
package app.alza.button;

public final class OnlyImage implements ImageVariant {
    public final ResIdImage image;

    public OnlyImage(ResIdImage image) {
        this.image = image;
    }

    public boolean equals(Object other) {
        if (other instanceof OnlyImage) {
            return this.image.equals(((OnlyImage) other).image);
        }
        return false;
    }

    public int hashCode() {
        return this.image.hashCode();
    }

    public String toString() {
        return "OnlyImage(image=" + this.image + ')';
    }
}

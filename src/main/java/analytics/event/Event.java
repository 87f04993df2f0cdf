/*
 * Event holding a required payload, a priority and optional product data, with value equality over
 * all three fields. Both equals and hashCode treat a null productData as a value of its own.
 * toString always prints code and eventContext as null.
 */
package analytics.event;

public final class Event {
    public final Object payload;
    public final Priority priority;
    public final ProductInfo2 productData;

    public Event(Object payload, Priority priority, ProductData productData) {
        // Only payload is checked here; priority and productData are stored as given, and
        // productData may be null.
        if (payload == null) {
            throw new NullPointerException("Null payload");
        } else {
            this.payload = payload;
            this.priority = priority;
            this.productData = productData;
        }
    }

    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj == this) {
            return true;
        } else {
            if (obj instanceof Event) {
                Event other = (Event) obj;
                if (this.payload.equals(other.payload) && this.priority.equals(other.priority)) {
                    ProductInfo2 productData = this.productData;
                    // A null productData matches only another null productData; otherwise the
                    // comparison goes to the productData object's own equals.
                    if (productData == null) {
                        if (other.productData == null) {
                            isEqual = true;
                        }
                    } else {
                        isEqual = productData.equals(other.productData);
                    }

                    return isEqual;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starting from 1000003, each field multiplies the running value by 1000003 and xors in
        // that field's hash; a null productData contributes 0.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductInfo2 productData = this.productData;
        return (hash ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    @Override
    public String toString() {
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=null}";
    }
}

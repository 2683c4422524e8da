/*
 * Immutable value holder pairing a required payload with a priority and optional product data.
 * Equality, hashing and the text form all cover those three fields, and the text form also prints
 * code and event context as fixed nulls.
 */
package app.billing2;

public final class Event {
    public Event(Object obj, Priority priority2, ProductData productData) {
        // Only the payload is rejected when null; priority and productData are stored as given.
        if (obj != null) {
            this.payload = obj;
            this.priority = priority2;
            this.productData = productData;
            return;
        }
        throw new NullPointerException("Null payload");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Event) {
            Event event = (Event) obj;
            Object obj2 = event.payload;
            Object obj3 = this.payload;
            if (obj3.equals(obj2) && this.priority.equals(event.priority)) {
                ProductData productData = this.productData;
                ProductData productData2 = event.productData;
                // Product data is compared null-safely: two events that both lack it count as
                // equal here.
                if (productData == null ? productData2 == null : productData.equals(productData2)) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        int hashCode = this.payload.hashCode();
        int hashCode2 = this.priority.hashCode();
        ProductData productData = this.productData;
        // Each field is folded in turn: the start constant is XORed with the payload hash and
        // multiplied by 1000003, then the priority hash is folded the same way, then the product
        // data hash, which is 0 when absent.
        return (((((0xd5009d89 ^ hashCode) * 1000003) ^ hashCode2) * 1000003) ^ (productData == null ? 0 : productData.hashCode())) * 1000003;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Event{code=null, payload=");
        sb.append(this.payload);
        sb.append(", priority=");
        sb.append(this.priority);
        sb.append(", productData=");
        sb.append(this.productData);
        sb.append(", eventContext=null}");
        return sb.toString();
    }

    public final Object payload;
    public final Priority priority;
    public final ProductData productData;
}

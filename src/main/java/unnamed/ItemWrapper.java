/*
 * Wraps one Item as an ItemSource whose equality and hash come from the wrapped item, so two
 * wrappers of equal items are equal.
 */
package unnamed;

public final class ItemWrapper extends ItemSource {
    public final Item item;

    public ItemWrapper(Item item) {
        this.item = item;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ItemWrapper) {
                Item item = ((ItemWrapper) obj).item;
                // Only another ItemWrapper can match; another ItemSource type holding the same
                // item is never equal.
                if (this.item.equals(item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final Item getItem() {
        return this.item;
    }

    public final int hashCode() {
        return this.item.hashCode();
    }
}

package unnamed;

/** Stand-in for ShuffleOrder.DefaultShuffleOrder: a play order and each index's place in it. */
public final class ShuffleOrder {
    public final int[] shuffled;
    public final int[] inverse;

    public ShuffleOrder(int[] shuffled) {
        this.shuffled = shuffled;
        this.inverse = new int[shuffled.length];
        for (int i = 0; i < shuffled.length; i++) {
            inverse[shuffled[i]] = i;
        }
    }
}

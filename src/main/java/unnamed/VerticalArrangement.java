/*
 * Lays children out in a column with no gaps by writing each child's offset into outPositions.
 * Direction 0 aligns the stack to the bottom and any other value to the top; the only constructor
 * sets 1, so top alignment applies.
 */
package unnamed;

public final class VerticalArrangement implements ArrangementVertical {
    public final byte direction;

    public VerticalArrangement() {
        this.direction = 1;
    }

    @Override
    public final void arrange(Density density, int totalSize, int[] sizes, int[] outPositions) {
        final byte edge = this.direction;
        int index = 0;
        switch (edge) {
            case 0: {
                int sum = 0;
                for (int size : sizes) {
                    sum += size;
                }
                int count = sizes.length;
                // Starting at totalSize minus the summed sizes makes the last child end at the
                // bottom: total 100 with sizes 20 and 30 gives 50 and 70, and overflowing children
                // start below 0.
                int position = totalSize - sum;
                int outIndex = 0;
                while (index < count) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
            default: {
                int count = sizes.length;
                int outIndex = 0;
                // The top case ignores totalSize: sizes 20 and 30 give 0 and 20.
                int position = 0;
                while (index < count) {
                    int size = sizes[index];
                    outPositions[outIndex] = position;
                    position += size;
                    index++;
                    outIndex++;
                }
                return;
            }
        }
    }

    @Override
    public String toString() {
        String str;
        final byte edge = this.direction;
        switch (edge) {
            case 0:
                str = "Arrangement#Bottom";
                break;
            default:
                str = "Arrangement#Top";
        }
        return str;
    }
}

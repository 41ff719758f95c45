package unnamed;

/** Stand-in for androidx.compose.runtime.SlotTable as its group iterator reads it: 5 ints per group, the write flag and mod count. */
public class NodeTable {
    public int[] data = new int[0];
    public boolean writing;
    public int modCount;
}

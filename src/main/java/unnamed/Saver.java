/*
 * Builds one shared default saver from a fixed spec when the class loads.
 */
package unnamed;

public abstract class Saver {
    public static final SaverImpl DEFAULT_SAVER;

    static {
        SaverSpec saverSpec = new SaverSpec((byte) 15);
        DEFAULT_SAVER = new SaverImpl(saverSpec, (byte) 0);
    }

}

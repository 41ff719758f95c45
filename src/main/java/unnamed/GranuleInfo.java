/*
 * Holds the side-information fields the decoder reads for one granule of one channel.
 */
package unnamed;

/** Side information of one MP3 granule and channel (ISO 11172-3 layer III). */
public final class GranuleInfo {
    public int part23Length;
    public int bigValues;
    public int globalGain;
    public int region0Count;
    public int region1Count;
    public int count1TableSelect;
    // End of the count1 part: lines from here to 576 are zero.
    public int count1End;
    /**
     * One Huffman table number for each of the three big-value regions.
     */
    public final int[] tableSelect = new int[3];
}

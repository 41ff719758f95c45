/*
 * Describes a sniff failure as a value. The three-argument constructor sets kind 0 with an atom
 * type, its size and the minimum header size, and toString prints all three; the no-argument
 * constructor sets kind 1, which prints the default object text.
 */
package unnamed;

public final class AtomSizeTooSmallException implements SniffFailure {
    public int minHeaderSize;
    public long size;
    public final byte kind;
    public int type;

    /**
     * Kind 1 leaves type, size and minHeaderSize at zero, and toString never reads them.
     */
    public AtomSizeTooSmallException() {
        super();
        this.kind = 1;
    }

    public AtomSizeTooSmallException(int type, int minHeaderSize, long size) {
        super();
        this.kind = 0;
        this.type = type;
        this.size = size;
        this.minHeaderSize = minHeaderSize;
    }

    @Override
    public String toString() {
        final byte kind = this.kind;
        switch (kind) {
            case 0: {
                StringBuilder sb = new StringBuilder();
                sb.append("AtomSizeTooSmall{type=");
                // The type is written through Util.toFourCc, not as a raw int.
                sb.append(Util.toFourCc(this.type));
                sb.append(", size=");
                sb.append(this.size);
                sb.append(", minHeaderSize=");
                sb.append(this.minHeaderSize);
                sb.append("}");
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}

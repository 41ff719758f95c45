package unnamed;

import java.math.RoundingMode;

/**
 * Holds up to 512 seek points, as parallel arrays of index positions and byte offsets.
 */
public final class SeekTable {
    public final StreamInfo format;
    public final long samplesPerSeek;
    public final TrackOutput timeSource;
    public final int sampleRate;
    public final int headerWord;
    public int[] indices;

    public long[] offsets;

    public int pointCount;
    public int lastCount;
    public int timescale;


    public int pending;
    public long lastOffset;
    public int cursorStart;
    public int cursorEnd;

    public SeekTable(int manufacturer, StreamInfo streamInfo, TrackOutput time) {

        int id0 = streamInfo.sampleRate;

        this.format = streamInfo;
        int channels = streamInfo.getChannels();
        // Only mono or stereo is accepted.
        Checks.checkArgument(channels == 1 || channels == 2);


        int m = 10;

        // Splits manufacturer into decimal digits stored as ASCII: units in the second byte and
        // tens in the lowest. For example, 12 gives 0x3200 | 0x31. This holds only for 0 to 99.
        int m0 = manufacturer / m;
        int m1 = manufacturer % m;

        int v1 = channels == 2 ? 0x63640000 : 0x62770000;
        int v2 = (m1 + '0') << 8;
        int v3 = (m0 + '0');

        this.headerWord = v1 | v2 | v3;


        long t0 = streamInfo.seconds * 1000000L;
        long rem = streamInfo.samples;

        this.samplesPerSeek = Util.scaleLargeValue(
                id0,
                t0,
                rem,
                RoundingMode.DOWN
        );


        this.timeSource = time;

        // For mono this field is -1.
        this.sampleRate = channels == 2 ? 0x62640000 | v2 | v3 : -1;

        this.lastOffset = -1;
        int length = 512;
        this.offsets = new long[length];
        this.indices = new int[length];

        this.timescale = id0;
    }

    public PositionPoint getPoint(int position) {
        // samplesPerSeek / timescale is an integer division, so the remainder is dropped before
        // the multiplication.
        return new PositionPoint(indices[position] * (samplesPerSeek / timescale), offsets[position]);
    }

    public ValuePair seek(long l) {
        // With no points, both ends of the pair sit at time 0 and lastOffset, which is -1 until
        // set.
        if (pointCount == 0) {
            PositionPoint lastPoint = new PositionPoint(0, lastOffset);
            return new ValuePair(lastPoint, lastPoint);
        }
        int i = (int) (l / (samplesPerSeek / timescale));
        int m = Util.binarySearchFloor(indices, i, true, true);
        // On an exact hit the same point is returned twice. Otherwise the found point and the next
        // one bracket the time.
        if (indices[m] == i) {
            PositionPoint p = getPoint(m);
            return new ValuePair(p, p);
        }
        PositionPoint p = getPoint(m);

        int temp = m + 1;
        boolean isOutOfBounds = temp >= offsets.length;
        if (isOutOfBounds) {
            return new ValuePair(p, p);
        }
        PositionPoint p2 = getPoint(temp);
        return new ValuePair(p, p2);

    }
}

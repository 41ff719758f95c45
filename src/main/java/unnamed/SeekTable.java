/*
 * Holds a seek index for an audio stream with one or two channels. It keeps 512-slot arrays of
 * indices and offsets, plus two 32-bit header words built from the channel count and stream index.
 * seek turns a time in microseconds into an index, finds the nearest entry at or below it by
 * binary search, and returns that point with the next one as bounds.
 */
package unnamed;

import java.math.RoundingMode;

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

    public SeekTable(int streamIndex, StreamInfo streamInfo, TrackOutput trackOutput) {

        int rate = streamInfo.sampleRate;

        this.format = streamInfo;
        int channels = streamInfo.getChannels();
        // Any other channel count fails here, before any field derived from it is set.
        Checks.checkArgument(channels == 1 || channels == 2);


        int radix = 10;

        // Splits streamIndex into decimal digits stored as ASCII: units in the second byte and
        // tens in the lowest. For example, 12 gives 0x3200 | 0x31. This holds only for 0 to 99.
        int tens = streamIndex / radix;
        int units = streamIndex % radix;

        int chunkTag = channels == 2 ? 0x63640000 : 0x62770000;
        int unitsByte = (units + '0') << 8;
        int tensByte = (tens + '0');

        this.headerWord = chunkTag | unitsByte | tensByte;


        long durationUs = streamInfo.seconds * 1000000L;
        long totalSamples = streamInfo.samples;

        // Derived from the rate, the duration in microseconds and the total sample count, rounded
        // down.
        this.samplesPerSeek = Util.scaleLargeValue(
                rate,
                durationUs,
                totalSamples,
                RoundingMode.DOWN
        );


        this.timeSource = trackOutput;

        // Stereo gets a second tag word with the same digit bytes; mono stores -1.
        this.sampleRate = channels == 2 ? 0x62640000 | unitsByte | tensByte : -1;

        // seek returns this offset while the table has no points.
        this.lastOffset = -1;
        int length = 512;
        this.offsets = new long[length];
        this.indices = new int[length];

        this.timescale = rate;
    }

    public PositionPoint getPoint(int position) {
        // samplesPerSeek / timescale is an integer division done first; for example, 100000 /
        // 44100 = 2, so index 10 maps to time 20.
        return new PositionPoint(indices[position] * (samplesPerSeek / timescale), offsets[position]);
    }

    public ValuePair seek(long timeUs) {
        if (pointCount == 0) {
            PositionPoint lastPoint = new PositionPoint(0, lastOffset);
            return new ValuePair(lastPoint, lastPoint);
        }
        // A quotient of 0 makes this division throw ArithmeticException.
        int i = (int) (timeUs / (samplesPerSeek / timescale));
        int floorIndex = Util.binarySearchFloor(indices, i, true, true);
        // An exact hit returns the same point as both bounds.
        if (indices[floorIndex] == i) {
            PositionPoint point = getPoint(floorIndex);
            return new ValuePair(point, point);
        }
        PositionPoint point = getPoint(floorIndex);

        int nextIndex = floorIndex + 1;
        // When the next slot falls outside offsets, the floor point is returned as both bounds.
        boolean isOutOfBounds = nextIndex >= offsets.length;
        if (isOutOfBounds) {
            return new ValuePair(point, point);
        }
        PositionPoint nextPoint = getPoint(nextIndex);
        return new ValuePair(point, nextPoint);

    }
}

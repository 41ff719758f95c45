/*
 * Draws in layers: the loop band first, then either a placeholder line or one vertical bar per
 * peak, and the playhead last, so the bars sit over the band and the playhead over everything.
 * Every x position is the width times a time divided by durationMs.
 */
package unnamed;

/**
 * The seek bar's drawBehind block: the loaded item's waveform from its peaks (a bar per peak, the
 * played part in the accent color), the A–B loop's stretch, and the playhead. Without a waveform
 * yet, a thin line stands for the item.
 */
public final class WaveformPainter implements Function1 {
    static final long PLAYED = ColorValues.of(0xFF00695C);
    static final long UNPLAYED = ColorValues.of(0xFFB0AEB8);
    static final long LOOP = ColorValues.of(0x334A55A2);
    static final long PLAYHEAD = ColorValues.of(0xFF1C1B1F);

    public final Trace trace;
    public final long durationMs;
    public final long positionMs;
    public final PlaybackState state;

    public WaveformPainter(Trace trace, long durationMs, long positionMs, PlaybackState state) {
        this.trace = trace;
        this.durationMs = durationMs;
        this.positionMs = positionMs;
        this.state = state;
    }

    @Override
    public final Object apply(Object scope) {
        DrawScope d = (DrawScope) scope;
        float w = d.width;
        float h = d.height;
        float mid = h / 2f;
        // Clamped to [0, w]; without a known duration the played part is empty.
        float playX = durationMs > 0L ? w * Math.max(0f, Math.min(1f, (float) positionMs / durationMs)) : 0f;
        if (state.loopEnabled && durationMs > 0L) {
            // A missing loop start means the item's beginning, and a missing end means its end.
            float a = state.loopStart == null ? 0f : w * Math.min(1f, (float) state.loopStart / durationMs);
            float b = state.loopEnd == null ? w : w * Math.min(1f, (float) state.loopEnd / durationMs);
            d.drawRect(LOOP, a, 0f, b, h);
        }
        float[] peaks = trace == null ? null : trace.peaks;
        if (peaks == null || peaks.length == 0) {
            // About 2 dp thick, never under one pixel.
            float line = Math.max(1f, 2f * d.density);
            d.drawRect(UNPLAYED, 0f, mid - line / 2f, w, mid + line / 2f);
            d.drawRect(PLAYED, 0f, mid - line / 2f, playX, mid + line / 2f);
        } else {
            // Peak i covers [i, i + 1) buckets of the whole item; a known duration places it by time.
            double totalBuckets = durationMs > 0L && trace.bucketMs > 0.0 ? durationMs / trace.bucketMs
                    : Math.max(trace.expectedPeaks, peaks.length);
            // For example, 30000 ms in 30 ms buckets is 1000 buckets, so on 500 px each step is
            // 0.5 px and the stroke is raised to 1 px; without a usable duration, the larger of
            // expectedPeaks and the peaks held spreads over the width.
            float step = (float) (w / Math.max(1.0, totalBuckets));
            float stroke = Math.max(1f, step * 0.8f);
            for (int i = 0; i < peaks.length; i++) {
                float x = (i + 0.5f) * step;
                // Happens when more peaks arrive than durationMs / bucketMs has room for.
                if (x > w) {
                    break;
                }
                // Peaks above 1 are capped at the full half height, and silence still gets a
                // half-pixel bar.
                float half = Math.max(0.5f, Math.min(1f, peaks[i]) * mid);
                d.drawLine(x < playX ? PLAYED : UNPLAYED, x, mid - half, x, mid + half, stroke);
            }
        }
        if (durationMs > 0L) {
            d.drawLine(PLAYHEAD, playX, 0f, playX, h, Math.max(1f, 2f * d.density));
        }
        return Unit.INSTANCE;
    }
}

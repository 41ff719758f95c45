/*
 * Declares the one method through which a source pushes its format and then its samples to the
 * given callbacks, stopping early on cancel.
 */
package unnamed;

import java.io.IOException;

/**
 * Decoded audio handed out as interleaved float PCM (the one type behind MediaSource).
 * process calls onFormat(Integer sampleRate, Integer channels, Long totalFrames or 0) before the
 * first samples, then sink(float[] interleaved, Integer frames) any number of times, and returns
 * at the end or as soon as isCancelled() gives true.
 */
public interface AudioSource {
    void process(Function3 onFormat, Function2 sink, Function0 isCancelled) throws IOException, AudioReadException;
}

/*
 * Writes tones and noise through the app's MP3, FLAC and WAV encoders into temporary files, then
 * reads the bytes back. MP3 frame headers are walked by hand and then decoded with JLayer. FLAC is
 * decoded with jFLAC and compared sample for sample, along with the MD5 in its stream info. The
 * WAV header is read field by field. The expected 16-bit samples come from pcm16, which clips to
 * ±1 and scales by 32767.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.Rig.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.security.MessageDigest;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

import org.jflac.FLACDecoder;
import org.jflac.PCMProcessor;
import org.jflac.metadata.StreamInfo;
import org.jflac.util.ByteData;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The app's own MP3, FLAC and WAV writers, read back by other decoders (JLayer, jFLAC). */
public class EncoderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Puts the chosen encoder and the file writer behind one PcmOutput and feeds the interleaved
     * pcm 1000 frames at a time, with a shorter last block for any remainder. finish() must run
     * before the file is read so the encoder can complete it.
     */
    private byte[] encode(String kind, int rate, int channels, int kbps, float[] pcm) throws Exception {
        File file = folder.newFile();
        BufferedFileWriter sink = new BufferedFileWriter(file);
        // Any kind other than mp3 or flac writes WAV; kbps is used only by MP3.
        PcmEncoder encoder = kind.equals("mp3") ? new Mp3Encoder(sink, rate, channels, kbps)
                : kind.equals("flac") ? new LosslessWriter(sink, rate, channels) : new WavFileWriter(sink, rate, channels);
        PcmOutput output = new PcmOutput(encoder, sink);
        // at and n count frames; each block copies n × channels samples.
        for (int at = 0; at < pcm.length / channels; at += 1000) {
            int n = Math.min(1000, pcm.length / channels - at);
            output.writeSamples(java.util.Arrays.copyOfRange(pcm, at * channels, (at + n) * channels), n);
        }
        output.finish();
        return Files.readAllBytes(file.toPath());
    }

    @Test
    public void mp3FramesChainToTheEndAndDecodeToTheTone() throws Exception {
        int[][] cases = {{44100, 2, 128}, {48000, 1, 64}, {32000, 2, 320}};
        for (int[] c : cases) {
            int rate = c[0];
            int channels = c[1];
            float[] tone = sine(1000, 2, rate, 0.5);
            byte[] mp3 = encode("mp3", rate, channels, c[2], channels == 2 ? interleave(tone, sine(500, 2, rate, 0.25)) : tone);
            // Each frame header: sync, MPEG-1 layer III, the bit rate and rate asked for; its length
            // leads exactly to the next header and the last ends the file.
            int at = 0;
            int frames = 0;
            while (at < mp3.length) {
                int h = ByteBuffer.wrap(mp3, at, 4).getInt();
                // The mask drops the protection bit. What is left is the 11 sync bits, version
                // MPEG-1 and layer III.
                assertEquals(0xFFFA, h >>> 16 & 0xFFFE);
                // Bits 12–15 index the MPEG-1 layer III bit-rate table.
                int kbps = new int[]{0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320}[h >>> 12 & 15];
                assertEquals(c[2], kbps);
                // Bits 10–11 index the MPEG-1 sample rates.
                assertEquals(new int[]{44100, 48000, 32000}[h >>> 10 & 3], rate);
                // Channel mode 3 in bits 6–7 means a single channel.
                assertEquals(channels == 1, (h >>> 6 & 3) == 3);
                // A layer III frame is 144 × bit rate / rate bytes plus the padding bit 9; at 128
                // kbps and 44100 Hz that is 417 or 418 bytes.
                at += 144 * kbps * 1000 / rate + (h >>> 9 & 1);
                frames++;
            }
            // The walk must land exactly on the file's end, with no stray bytes.
            assertEquals(mp3.length, at);
            // Decoded: the same length (give or take the coder's delay) and the same tones.
            Bitstream stream = new Bitstream(new ByteArrayInputStream(mp3));
            Decoder decoder = new Decoder();
            float[] decoded = new float[0];
            int decodedFrames = 0;
            for (Header header; (header = stream.readFrame()) != null; stream.closeFrame()) {
                SampleBuffer out = (SampleBuffer) decoder.decodeFrame(header, stream);
                assertEquals(rate, out.getSampleFrequency());
                assertEquals(channels, out.getChannelCount());
                int at0 = decoded.length;
                decoded = java.util.Arrays.copyOf(decoded, at0 + out.getBufferLength() / channels);
                for (int i = 0; i < out.getBufferLength() / channels; i++) {
                    // Keeps the first channel of each interleaved frame and scales 16-bit samples
                    // to ±1.
                    decoded[at0 + i] = out.getBuffer()[i * channels] / 32768f;
                }
                decodedFrames++;
            }
            assertEquals(frames, decodedFrames);
            // Decoded audio may run longer by the coder's delay, but by less than four frames of
            // 1152 samples.
            assertTrue(decoded.length >= tone.length && decoded.length < tone.length + 4 * 1152);
            assertEquals(1000, frequency(decoded, rate, rate / 2, rate * 3 / 2), 2);
            assertEquals(0.5, level(decoded, rate, 1000, rate / 2, rate * 3 / 2), 0.05);
        }
    }

    @Test
    public void flacStreamDecodesToTheSameSamples() throws Exception {
        int rate = 44100;
        // Left holds tone plus noise and right is silent. Index 7 is odd, so it puts a full-scale
        // sample on the right, checking that 1.0 becomes 32767.
        float[] pcm = interleave(add(sine(440, 1.5, rate, 0.5), noise(1.5, rate, 0.01, 5)), new float[(int) (1.5 * rate)]);
        pcm[7] = 1f;
        byte[] flac = encode("flac", rate, 2, 0, pcm);
        ByteArrayOutputStream decoded = new ByteArrayOutputStream();
        // A one-slot array lets the anonymous processor hand the stream info back to the test.
        StreamInfo[] info = new StreamInfo[1];
        FLACDecoder decoder = new FLACDecoder(new ByteArrayInputStream(flac));
        decoder.addPCMProcessor(new PCMProcessor() {
            @Override
            public void processStreamInfo(StreamInfo streamInfo) {
                info[0] = streamInfo;
            }

            @Override
            public void processPCM(ByteData data) {
                decoded.write(data.getData(), 0, data.getLen());
            }
        });
        decoder.decode();
        assertEquals(0, decoder.getBadFrames());
        assertEquals(rate, info[0].getSampleRate());
        assertEquals(2, info[0].getChannels());
        assertEquals(16, info[0].getBitsPerSample());
        // Total samples counts frames, half the interleaved length.
        assertEquals(pcm.length / 2, info[0].getTotalSamples());
        byte[] expected = pcm16(pcm);
        assertArrayEquals(expected, decoded.toByteArray());
        // STREAMINFO's MD5 (bytes 26..41 of the file) is that of the samples.
        assertArrayEquals(MessageDigest.getInstance("MD5").digest(expected), java.util.Arrays.copyOfRange(flac, 26, 42));
    }

    @Test
    public void wavHeaderDescribesTheSamplesThatFollow() throws Exception {
        // The right channel's amplitude of 2.0 goes past full scale, so the clipping path is
        // exercised.
        float[] pcm = interleave(sine(440, 0.5, 22050, 0.5), sine(220, 0.5, 22050, 2.0));
        byte[] wav = encode("wav", 22050, 2, 0, pcm);
        ByteBuffer b = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        assertEquals("RIFF", new String(wav, 0, 4));
        // The RIFF size counts everything after its first 8 bytes.
        assertEquals(wav.length - 8, b.getInt(4));
        assertEquals("WAVEfmt ", new String(wav, 8, 8));
        assertEquals(16, b.getInt(16));
        assertEquals(1, b.getShort(20));
        assertEquals(2, b.getShort(22));
        assertEquals(22050, b.getInt(24));
        // The byte rate is 22050 × 2 channels × 2 bytes, and the block alignment is 4 bytes per
        // frame.
        assertEquals(22050 * 4, b.getInt(28));
        assertEquals(4, b.getShort(32));
        assertEquals(16, b.getShort(34));
        assertEquals("data", new String(wav, 36, 4));
        // The data size is in bytes, two per sample.
        assertEquals(pcm.length * 2, b.getInt(40));
        // Samples past full scale are clipped, not wrapped.
        assertArrayEquals(pcm16(pcm), java.util.Arrays.copyOfRange(wav, 44, wav.length));
    }

    private static byte[] pcm16(float[] pcm) {
        ByteBuffer b = ByteBuffer.allocate(pcm.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (float v : pcm) {
            // -1 and 1 map to -32767 and 32767, so the two ends are symmetric.
            b.putShort((short) Math.round(Math.max(-1f, Math.min(1f, v)) * 32767));
        }
        return b.array();
    }
}

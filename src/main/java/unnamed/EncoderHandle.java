/*
 * Calling invoke releases the held encoder's resources and returns Unit, so this object fits
 * wherever a no-argument function is expected.
 */
package unnamed;

/** Cleanup of a failed output (kinds 0 AAC, 1 Opus): frees the codec and the muxer. */
public final class EncoderHandle implements Function0 {
    public final AudioEncoder encoder;
    public final byte kind;

    public EncoderHandle(AudioEncoder encoder, byte kind) {
        this.encoder = encoder;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        encoder.releaseResources();
        return Unit.INSTANCE;
    }
}

/*
 * Forwards each written block, unchanged, to the owner's current output; kind has no effect.
 */
package unnamed;

/**
 * The stages' collector callbacks (an R8 lambda group; every kind does the same): passes a
 * collected block on to the owner stage's output, looked up at call time because the output is
 * wired after the stage is built.
 */
public final class SampleSource implements SampleSink {
    public final AudioProcessor owner;
    public final byte kind;

    public SampleSource(AudioProcessor owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void write(float[] samples, int frames) {
        // getOutput is called on every write, so a change to the owner's output applies from the
        // next block.
        owner.getOutput().write(samples, frames);
    }
}

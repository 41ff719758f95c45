package unnamed;

/** Stand-in for the renderer that acts as the media clock (the audio renderer and its sink). */
public class uc1 {
    /** The audio sink, which holds the parameters it accepted. */
    public final Sink E0 = new Sink();

    /** setPlaybackParameters: the sink takes them as asked. */
    public void S(rz1 parameters) {
        E0.x = parameters;
    }

    /** Stand-in for the AudioSink part the clock reads. */
    public static final class Sink {
        public rz1 x = rz1.d;
    }
}

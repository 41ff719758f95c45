package unnamed;

/** Stand-in for the renderer that acts as the media clock (the audio renderer and its sink). */
public class MediaClockRenderer {
    /** The audio sink, which holds the parameters it accepted. */
    public final Sink audioSink = new Sink();

    /** The sink takes the parameters as asked. */
    public void setPlaybackParameters(PlaybackParameters parameters) {
        // Stored exactly as given, unlike Media3's DefaultAudioSink, which constrains the speed
        // and pitch it accepts.
        audioSink.playbackParameters = parameters;
    }

    /** Stand-in for the AudioSink part the clock reads. */
    public static final class Sink {
        public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    }
}

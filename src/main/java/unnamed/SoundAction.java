/*
 * apply casts value according to kind, calls the one matching PlaybackController setter and
 * returns Unit. The state passed to the constructor is dropped.
 */
package unnamed;

/**
 * The sound panel's slider and switch callbacks (an R8 lambda group; kind picks the field):
 * 0 volume boost, 1 bass, 2 treble (Integer dB), 3 balance (Float), 4 mono, 5 karaoke (Boolean).
 * Each changes that one field of the controller's current SoundControls, so changes made
 * meanwhile elsewhere are kept (the PlaybackState the panel was built from is not needed).
 */
public final class SoundAction implements Function1 {
    public final byte kind;
    public final PlaybackController playback;

    public SoundAction(byte kind, PlaybackController playback, PlaybackState state) {
        this.kind = kind;
        this.playback = playback;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            // Kinds 0 to 3 take any Number and convert it with intValue or floatValue, so a Float
            // of 2.7 sent for bass becomes 2.
            case 0:
                playback.setVolumeBoost(((Number) value).intValue());
                break;
            case 1:
                playback.setBass(((Number) value).intValue());
                break;
            case 2:
                playback.setTreble(((Number) value).intValue());
                break;
            case 3:
                playback.setBalance(((Number) value).floatValue());
                break;
            case 4:
                playback.setMono((Boolean) value);
                break;
            // The default covers kind 5 and every other value, so an unknown kind sets karaoke and
            // needs a Boolean.
            default:
                playback.setKaraoke((Boolean) value);
                break;
        }
        return Unit.INSTANCE;
    }
}

/*
 * One Function1 whose apply branches on the kind byte. Kinds 0 to 15 turn a value into display
 * text, and kind 17 returns its argument. Kinds 22 and 24 read a value out of the argument, and
 * kind 23 forwards it to every registered listener. Any kind outside 0 to 28 builds an IntPair
 * from a two-element list. The remaining kinds return Unit.INSTANCE, Boolean.TRUE or null, kind 26
 * after updating its Frame. Every cast fails with ClassCastException when the argument has another
 * type.
 */
package unnamed;

import java.util.List;

public final class ValueFormatter implements Function1 {
    public final byte kind;

    /**
     * The int argument is ignored; this constructor always selects kind 22.
     */
    public ValueFormatter(int unused) {
        this.kind = 22;
    }

    public ValueFormatter(byte kind) {
        this.kind = kind;
    }

    /**
     * The owner is ignored; this constructor always selects kind 25.
     */
    public ValueFormatter(FilterOwner owner) {
        this.kind = 25;
    }

    @Override
    public final Object apply(Object arg) {
        String textValue = null;
        switch (kind) {
            case 0:
                return String.valueOf(((Integer) arg).intValue());
            case 1:
                // Unboxing a null argument throws NullPointerException. 1 maps to the karaoke
                // label and 2 to vocals only; any other value, such as 0, reads "Keep both".
                int vocalsMode = (Integer) arg;
                return vocalsMode != 1
                        ? (vocalsMode != 2
                        ? "Keep both"
                        : "Remove music (vocals only)")
                        : "Remove vocals (karaoke)";
            case 2:
                EchoType echo = (EchoType) arg;
                return echo.name();
            case 3:
                ReverbLevel reverb = (ReverbLevel) arg;
                return reverb.name();
            case 4:
                NoiseType noise = (NoiseType) arg;
                return noise.label;
            case 5:
                int level = (Integer) arg;
                // Only the exact values -45, -35 and -25 get their own labels; any other level,
                // such as -30 or 0, reads "Loud".
                return level != -45
                        ? (level != -35
                        ? (level != -25
                        ? "Loud"
                        : "Clear")
                        : "Soft")
                        : "Faint";
            case 6:
                ToneType tone = (ToneType) arg;
                int ordinal = tone.ordinal();
                // Labels follow ToneType declaration order: ordinal 0 is "Off", 1 keeps tones
                // only, 2 converts them; later ordinals go to Errors.unreachable.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            textValue = "Convert to pure tones";
                        } else {
                            Errors.unreachable();
                        }
                    } else {
                        textValue = "Keep tones only";
                    }
                } else {
                    textValue = "Off";
                }
                return textValue;
            case 7:
                // Kinds 7, 8 and 9 format alike, appending " dB" to the text from
                // DecibelFormat.format.
                Integer bassDb = (Integer) arg;
                return DecibelFormat.format(bassDb) + " dB";
            case 8:
                Integer trebleDb = (Integer) arg;
                return DecibelFormat.format(trebleDb) + " dB";
            case 9:
                Integer volumeDb = (Integer) arg;
                return DecibelFormat.format(volumeDb) + " dB";
            case 10:
                ChannelMode channel = (ChannelMode) arg;
                int channelOrdinal = channel.ordinal();
                // Same ordinal pattern as kind 6, over four ChannelMode constants.
                if (channelOrdinal != 0) {
                    if (channelOrdinal != 1) {
                        if (channelOrdinal != 2) {
                            if (channelOrdinal == 3) {
                                textValue = "Swap L/R";
                            } else {
                                Errors.unreachable();
                            }
                        } else {
                            textValue = "Stereo";
                        }
                    } else {
                        textValue = "Mono";
                    }
                } else {
                    textValue = "As source";
                }
                return textValue;
            case 11:
                Integer pauseMs = (Integer) arg;
                return DecibelFormat.seconds(pauseMs);
            case 12:
                SplitType split = (SplitType) arg;
                return split.label;
            case 13:
                int minutes = ((Integer) arg).intValue();
                return minutes + " min";
            case 14:
                int parts = ((Integer) arg).intValue();
                return parts + " parts";
            case 15:
                TextValue value = (TextValue) arg;
                // A null holder and a null text both yield the empty string, so this kind never
                // returns null.
                if (value != null) {
                    textValue = value.text;
                }
                return textValue == null ? "" : textValue;
            case 16:
                // Cases 16, 18 to 21 and 28 ignore the argument beyond the cast and return Unit.INSTANCE.
                NoOpHandler handler = (NoOpHandler) arg;
                return Unit.INSTANCE;
            case 17:
                return arg;
            case 18:
                NoOpHandler unusedHandler = (NoOpHandler) arg;
                return Unit.INSTANCE;
            case 19:
                NoOpHandler ignoredHandler = (NoOpHandler) arg;
                return Unit.INSTANCE;
            case 20:
                Callback start = (Callback) arg;
                return Unit.INSTANCE;
            case 21:
                Callback callback = (Callback) arg;
                return Unit.INSTANCE;
            case 22:
                Resolver resolver = (Resolver) arg;
                return resolver.resolve();
            case 23:
                // The whole pass runs while holding Registry.lock, so code that locks it elsewhere
                // waits until every listener has returned. An exception from one listener ends the
                // loop and skips the rest.
                Object lock = Registry.lock;
                synchronized (lock) {
                    List list = Registry.listeners;
                    for (int i = 0, n = list.size(); i < n; i++) {
                        Function1 listener = (Function1) list.get(i);
                        listener.apply(arg);
                    }
                }
                return Unit.INSTANCE;
            case 24:
                ObjectHolder holder = (ObjectHolder) arg;
                return holder.value;
            case 25:
                ObjectHolder mediaEntry = (ObjectHolder) arg;
                // Any ObjectHolder, including null, which passes the cast, yields TRUE.
                return Boolean.TRUE;
            case 26:
                Frame frame = (Frame) arg;
                FrameUtils.update(frame, 0);
                return Unit.INSTANCE;
            case 27:
                Integer streamPos = (Integer) arg;
                return null;
            case 28:
                NoOpHandler noOpHandler = (NoOpHandler) arg;
                return Unit.INSTANCE;
            default:
                // Reached for kinds 29 to 127 and for negative kinds. A list such as [3, 7]
                // becomes IntPair(3, 7). Elements need only be Numbers converted with intValue,
                // and a list shorter than two throws from get.
                List pair = (List) arg;
                List numbers = pair;
                return new IntPair(((Number) numbers.get(0)).intValue(), ((Number) numbers.get(1)).intValue());
        }
    }
}

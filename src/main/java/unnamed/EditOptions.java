/*
 * Holds one immutable set of audio edit settings, together with the shared lists of values a user
 * can pick from. Instances come from the full constructor, from the masked constructor that
 * substitutes fixed defaults, or from copyWith, which picks each field from either its argument or
 * a source instance. mergeWith is built on copyWith and combines two instances by means of fixed
 * masks. equals, hashCode and toString each cover all 35 fields in declaration order.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class EditOptions {
    /**
     * Speed multipliers from half speed to triple speed. 1.0 is the value the masked constructor
     * uses as its default.
     */
    public static final List speedOptions = CollectionsKt.listOf(new Float[]{
            0.5F, 0.75F, 0.9F, 1.0F, 1.1F, 1.25F, 1.5F, 1.75F, 2.0F, 2.5F, 3.0F});
    /**
     * Fade lengths in milliseconds. The masked constructor's default of 0 is not in this list.
     */
    public static final List fadeMsOptions = CollectionsKt.listOf(new Integer[]{250, 500, 1000});
    /**
     * Includes 500, which is the masked constructor's default for maxPauseMs.
     */
    public static final List maxPauseOptions = CollectionsKt.listOf(new Integer[]{0, 500, 1000, 2000, 3000, 5000});
    /**
     * The leading 0 matches the masked constructor's default sampleRate.
     */
    public static final List sampleRateOptions = CollectionsKt.listOf(new Integer[]{0, 8000, 16000, 22050, 32000, 44100, 48000});
    public static final List channelOptions = CollectionsKt.listOf(new Integer[]{1, 2, 3, 6});
    /**
     * Every AudioFormat entry, in the order the entries are declared.
     */
    public static final List formatOptions = AudioFormat.entries;
    /**
     * Includes -35, which is the masked constructor's default for noiseDb.
     */
    public static final List noiseDbOptions = CollectionsKt.listOf(new Integer[]{-45, -35, -25, -15});

    /**
     * The masked constructor always passes false here. Only the full constructor and copyWith can
     * set it to true.
     */
    public final boolean useSelection;
    public final int fadeInMs;
    public final int fadeOutMs;
    public final float speed;
    public final boolean keepPitch;
    public final int semitones;
    public final boolean removeSilence;
    public final int maxPauseMs;
    public final boolean trimSilence;
    public final boolean reduceNoise;
    public final boolean strongNoiseReduction;
    public final boolean evenVolume;
    public final boolean normalize;
    public final boolean reverse;
    public final EchoType echo;
    public final ReverbLevel reverb;
    public final ToneType tones;
    public final int toneVoices;
    public final boolean snapToNotes;
    public final boolean removeVocals;
    public final boolean removeMusic;
    public final DisguiseType disguise;
    public final CharacterType character;
    public final NoiseType noise;
    public final int noiseDb;
    public final int bassDb;
    public final int trebleDb;
    public final int volumeDb;
    public final ChannelMode channels;
    public final AudioFormat format;
    /**
     * Under the masked constructor, the default comes from AudioFormat.Mp3.defaultBitRate()
     * whatever format is passed, so a masked format with an explicit bitRate can pair Mp3 with a
     * foreign rate only if the caller supplies it.
     */
    public final int bitRate;
    public final int sampleRate;
    public final SplitType split;
    public final int splitValue;
    /**
     * The masked constructor takes no argument for this and always stores 1500.
     */
    public final int splitPauseMs;

    // A bit set in mask1/mask2 replaces the matching argument with its default value.
    public EditOptions(int fadeInMs, int fadeOutMs, float speed, boolean keepPitch, int semitones, boolean removeSilence,
            int maxPauseMs, boolean trimSilence, boolean reduceNoise, boolean strongNoiseReduction, boolean evenVolume,
            boolean normalize, boolean reverse, EchoType echo, ReverbLevel reverb, ToneType tones, int toneVoices,
            boolean snapToNotes, boolean removeVocals, boolean removeMusic, DisguiseType disguise, CharacterType character,
            NoiseType noise, int noiseDb, int bassDb, int trebleDb, int volumeDb, ChannelMode channels, AudioFormat format,
            int bitRate, int sampleRate, SplitType split, int splitValue, int mask1, int mask2) {
        // In mask1 the bits run through the parameters in order, from value 2 for fadeInMs up to
        // Integer.MIN_VALUE for sampleRate. Value 1 is never read here, because useSelection is
        // fixed at false. In mask2, value 1 covers split and value 2 covers splitValue. For
        // example, mask1 = 136 (8 + 128) gives speed 1.0f and maxPauseMs 500 and keeps every other
        // argument. With both masks at 0, every argument is kept, but useSelection is still false
        // and splitPauseMs is still 1500.
        this(false,
                (mask1 & 2) == 0 ? fadeInMs : 0,
                (mask1 & 4) == 0 ? fadeOutMs : 0,
                (mask1 & 8) == 0 ? speed : 1.0f,
                (mask1 & 16) == 0 ? keepPitch : true,
                (mask1 & 32) == 0 ? semitones : 0,
                (mask1 & 64) == 0 ? removeSilence : false,
                (mask1 & 128) == 0 ? maxPauseMs : 500,
                (mask1 & 256) == 0 ? trimSilence : false,
                (mask1 & 512) == 0 ? reduceNoise : false,
                (mask1 & 1024) == 0 ? strongNoiseReduction : false,
                (mask1 & 2048) == 0 ? evenVolume : false,
                (mask1 & 4096) == 0 ? normalize : false,
                (mask1 & 8192) == 0 ? reverse : false,
                (mask1 & 16384) == 0 ? echo : EchoType.Off,
                (mask1 & 32768) == 0 ? reverb : ReverbLevel.Off,
                (mask1 & 65536) == 0 ? tones : ToneType.Off,
                (mask1 & 131072) == 0 ? toneVoices : 3,
                (mask1 & 262144) == 0 ? snapToNotes : true,
                (mask1 & 524288) == 0 ? removeVocals : false,
                (mask1 & 1048576) == 0 ? removeMusic : false,
                (mask1 & 2097152) == 0 ? disguise : DisguiseType.Off,
                (mask1 & 4194304) == 0 ? character : CharacterType.Off,
                (mask1 & 8388608) == 0 ? noise : NoiseType.Off,
                (mask1 & 16777216) == 0 ? noiseDb : -35,
                (mask1 & 33554432) == 0 ? bassDb : 0,
                (mask1 & 67108864) == 0 ? trebleDb : 0,
                (mask1 & 134217728) == 0 ? volumeDb : 0,
                (mask1 & 268435456) == 0 ? channels : ChannelMode.Keep,
                (mask1 & 536870912) == 0 ? format : AudioFormat.Mp3,
                (mask1 & 1073741824) == 0 ? bitRate : AudioFormat.Mp3.defaultBitRate(),
                (mask1 & Integer.MIN_VALUE) == 0 ? sampleRate : 0,
                (mask2 & 1) == 0 ? split : SplitType.None,
                (mask2 & 2) == 0 ? splitValue : 0,
                1500);
    }

    /**
     * Stores every argument exactly as given. No ranges are checked and object arguments may be
     * null, but a null object field later makes hashCode throw.
     */
    public EditOptions(boolean useSelection, int fadeInMs, int fadeOutMs, float speed, boolean keepPitch, int semitones,
            boolean removeSilence, int maxPauseMs, boolean trimSilence, boolean reduceNoise, boolean strongNoiseReduction,
            boolean evenVolume, boolean normalize, boolean reverse, EchoType echo, ReverbLevel reverb, ToneType tones,
            int toneVoices, boolean snapToNotes, boolean removeVocals, boolean removeMusic, DisguiseType disguise,
            CharacterType character, NoiseType noise, int noiseDb, int bassDb, int trebleDb, int volumeDb,
            ChannelMode channels, AudioFormat format, int bitRate, int sampleRate, SplitType split, int splitValue,
            int splitPauseMs) {
        this.useSelection = useSelection;
        this.fadeInMs = fadeInMs;
        this.fadeOutMs = fadeOutMs;
        this.speed = speed;
        this.keepPitch = keepPitch;
        this.semitones = semitones;
        this.removeSilence = removeSilence;
        this.maxPauseMs = maxPauseMs;
        this.trimSilence = trimSilence;
        this.reduceNoise = reduceNoise;
        this.strongNoiseReduction = strongNoiseReduction;
        this.evenVolume = evenVolume;
        this.normalize = normalize;
        this.reverse = reverse;
        this.echo = echo;
        this.reverb = reverb;
        this.tones = tones;
        this.toneVoices = toneVoices;
        this.snapToNotes = snapToNotes;
        this.removeVocals = removeVocals;
        this.removeMusic = removeMusic;
        this.disguise = disguise;
        this.character = character;
        this.noise = noise;
        this.noiseDb = noiseDb;
        this.bassDb = bassDb;
        this.trebleDb = trebleDb;
        this.volumeDb = volumeDb;
        this.channels = channels;
        this.format = format;
        this.bitRate = bitRate;
        this.sampleRate = sampleRate;
        this.split = split;
        this.splitValue = splitValue;
        this.splitPauseMs = splitPauseMs;
    }

    // A bit set in mask1/mask2 keeps the matching value of source instead of the argument.
    public static EditOptions copyWith(EditOptions source, boolean useSelection, int fadeInMs, int fadeOutMs, float speed,
            boolean keepPitch, int semitones, boolean removeSilence, int maxPauseMs, boolean trimSilence,
            boolean reduceNoise, boolean strongNoiseReduction, boolean evenVolume, boolean normalize, boolean reverse,
            EchoType echo, ReverbLevel reverb, ToneType tones, int toneVoices, boolean snapToNotes, boolean removeVocals,
            boolean removeMusic, DisguiseType disguise, CharacterType character, NoiseType noise, int noiseDb, int bassDb,
            int trebleDb, int volumeDb, ChannelMode channels, AudioFormat format, int bitRate, int sampleRate,
            SplitType split, int splitValue, int splitPauseMs, int mask1, int mask2) {
        // In mask1, value 1 covers useSelection and each higher bit covers the next parameter, up
        // to Integer.MIN_VALUE for sampleRate. In mask2, values 1, 2 and 4 cover split, splitValue
        // and splitPauseMs. For example, mask1 = 2 with mask2 = 0 keeps source.fadeInMs and takes
        // every other value from the arguments. With both masks at 0, source is not read at all.
        return new EditOptions(
                (mask1 & 1) == 0 ? useSelection : source.useSelection,
                (mask1 & 2) == 0 ? fadeInMs : source.fadeInMs,
                (mask1 & 4) == 0 ? fadeOutMs : source.fadeOutMs,
                (mask1 & 8) == 0 ? speed : source.speed,
                (mask1 & 16) == 0 ? keepPitch : source.keepPitch,
                (mask1 & 32) == 0 ? semitones : source.semitones,
                (mask1 & 64) == 0 ? removeSilence : source.removeSilence,
                (mask1 & 128) == 0 ? maxPauseMs : source.maxPauseMs,
                (mask1 & 256) == 0 ? trimSilence : source.trimSilence,
                (mask1 & 512) == 0 ? reduceNoise : source.reduceNoise,
                (mask1 & 1024) == 0 ? strongNoiseReduction : source.strongNoiseReduction,
                (mask1 & 2048) == 0 ? evenVolume : source.evenVolume,
                (mask1 & 4096) == 0 ? normalize : source.normalize,
                (mask1 & 8192) == 0 ? reverse : source.reverse,
                (mask1 & 16384) == 0 ? echo : source.echo,
                (mask1 & 32768) == 0 ? reverb : source.reverb,
                (mask1 & 65536) == 0 ? tones : source.tones,
                (mask1 & 131072) == 0 ? toneVoices : source.toneVoices,
                (mask1 & 262144) == 0 ? snapToNotes : source.snapToNotes,
                (mask1 & 524288) == 0 ? removeVocals : source.removeVocals,
                (mask1 & 1048576) == 0 ? removeMusic : source.removeMusic,
                (mask1 & 2097152) == 0 ? disguise : source.disguise,
                (mask1 & 4194304) == 0 ? character : source.character,
                (mask1 & 8388608) == 0 ? noise : source.noise,
                (mask1 & 16777216) == 0 ? noiseDb : source.noiseDb,
                (mask1 & 33554432) == 0 ? bassDb : source.bassDb,
                (mask1 & 67108864) == 0 ? trebleDb : source.trebleDb,
                (mask1 & 134217728) == 0 ? volumeDb : source.volumeDb,
                (mask1 & 268435456) == 0 ? channels : source.channels,
                (mask1 & 536870912) == 0 ? format : source.format,
                (mask1 & 1073741824) == 0 ? bitRate : source.bitRate,
                (mask1 & Integer.MIN_VALUE) == 0 ? sampleRate : source.sampleRate,
                (mask2 & 1) == 0 ? split : source.split,
                (mask2 & 2) == 0 ? splitValue : source.splitValue,
                (mask2 & 4) == 0 ? splitPauseMs : source.splitPauseMs);
    }

    // Takes format, bitRate, sampleRate, split and splitValue from other and everything else from this.
    public final EditOptions mergeWith(EditOptions other) {
        // 536870911 is 2^29 - 1, which sets mask1 bits 1 through 268435456, so useSelection
        // through channels come from this. The format, bitRate and sampleRate bits stay clear, so
        // those take other's values. mask2 = 4 keeps this.splitPauseMs while split and splitValue
        // come from other. The zeros and nulls passed for masked fields are never read, so no null
        // reaches the result.
        return copyWith(this, false, 0, 0, 0.0f, false, 0, false, 0, false, false, false, false, false, false,
                null, null, null, 0, false, false, false, null, null, null, 0, 0, 0, 0, null,
                other.format, other.bitRate, other.sampleRate, other.split, other.splitValue, 0, 536870911, 4);
    }

    /**
     * speed is compared with Float.compare, so two NaN speeds are equal while 0.0f and -0.0f
     * differ. Object fields are compared by reference.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditOptions)) {
            return false;
        }
        EditOptions editOptions = (EditOptions) other;
        if (this.useSelection != editOptions.useSelection) {
            return false;
        }
        if (this.fadeInMs != editOptions.fadeInMs) {
            return false;
        }
        if (this.fadeOutMs != editOptions.fadeOutMs) {
            return false;
        }
        if (Float.compare(this.speed, editOptions.speed) != 0) {
            return false;
        }
        if (this.keepPitch != editOptions.keepPitch) {
            return false;
        }
        if (this.semitones != editOptions.semitones) {
            return false;
        }
        if (this.removeSilence != editOptions.removeSilence) {
            return false;
        }
        if (this.maxPauseMs != editOptions.maxPauseMs) {
            return false;
        }
        if (this.trimSilence != editOptions.trimSilence) {
            return false;
        }
        if (this.reduceNoise != editOptions.reduceNoise) {
            return false;
        }
        if (this.strongNoiseReduction != editOptions.strongNoiseReduction) {
            return false;
        }
        if (this.evenVolume != editOptions.evenVolume) {
            return false;
        }
        if (this.normalize != editOptions.normalize) {
            return false;
        }
        if (this.reverse != editOptions.reverse) {
            return false;
        }
        if (this.echo != editOptions.echo) {
            return false;
        }
        if (this.reverb != editOptions.reverb) {
            return false;
        }
        if (this.tones != editOptions.tones) {
            return false;
        }
        if (this.toneVoices != editOptions.toneVoices) {
            return false;
        }
        if (this.snapToNotes != editOptions.snapToNotes) {
            return false;
        }
        if (this.removeVocals != editOptions.removeVocals) {
            return false;
        }
        if (this.removeMusic != editOptions.removeMusic) {
            return false;
        }
        if (this.disguise != editOptions.disguise) {
            return false;
        }
        if (this.character != editOptions.character) {
            return false;
        }
        if (this.noise != editOptions.noise) {
            return false;
        }
        if (this.noiseDb != editOptions.noiseDb) {
            return false;
        }
        if (this.bassDb != editOptions.bassDb) {
            return false;
        }
        if (this.trebleDb != editOptions.trebleDb) {
            return false;
        }
        if (this.volumeDb != editOptions.volumeDb) {
            return false;
        }
        if (this.channels != editOptions.channels) {
            return false;
        }
        if (this.format != editOptions.format) {
            return false;
        }
        if (this.bitRate != editOptions.bitRate) {
            return false;
        }
        if (this.sampleRate != editOptions.sampleRate) {
            return false;
        }
        if (this.split != editOptions.split) {
            return false;
        }
        if (this.splitValue != editOptions.splitValue) {
            return false;
        }
        return this.splitPauseMs == editOptions.splitPauseMs;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order that equals checks them, multiplying by 31 between
        // steps. Object fields call hashCode directly, so every one of them must be non-null. The
        // last field, splitPauseMs, is added without a further multiply.
        int result = Boolean.hashCode(this.useSelection) * 31;
        result = ObjectHelpers.hashInt(this.fadeInMs, result, 31);
        result = ObjectHelpers.hashInt(this.fadeOutMs, result, 31);
        result = BitUtils.hashBoolean(ObjectHelpers.hashFloat(this.speed, result, 31), 31, this.keepPitch);
        result = BitUtils.hashBoolean(ObjectHelpers.hashInt(this.semitones, result, 31), 31, this.removeSilence);
        result = ObjectHelpers.hashInt(this.maxPauseMs, result, 31);
        result = BitUtils.hashBoolean(result, 31, this.trimSilence);
        result = BitUtils.hashBoolean(result, 31, this.reduceNoise);
        result = BitUtils.hashBoolean(result, 31, this.strongNoiseReduction);
        result = BitUtils.hashBoolean(result, 31, this.evenVolume);
        result = BitUtils.hashBoolean(result, 31, this.normalize);
        result = BitUtils.hashBoolean(result, 31, this.reverse);
        result = (this.echo.hashCode() + result) * 31;
        result = (this.reverb.hashCode() + result) * 31;
        result = (this.tones.hashCode() + result) * 31;
        result = ObjectHelpers.hashInt(this.toneVoices, result, 31);
        result = BitUtils.hashBoolean(result, 31, this.snapToNotes);
        result = BitUtils.hashBoolean(result, 31, this.removeVocals);
        result = BitUtils.hashBoolean(result, 31, this.removeMusic);
        result = (this.disguise.hashCode() + result) * 31;
        result = (this.character.hashCode() + result) * 31;
        result = (this.noise.hashCode() + result) * 31;
        result = ObjectHelpers.hashInt(this.noiseDb, result, 31);
        result = ObjectHelpers.hashInt(this.bassDb, result, 31);
        result = ObjectHelpers.hashInt(this.trebleDb, result, 31);
        result = ObjectHelpers.hashInt(this.volumeDb, result, 31);
        result = (this.channels.hashCode() + result) * 31;
        result = (this.format.hashCode() + result) * 31;
        result = ObjectHelpers.hashInt(this.bitRate, result, 31);
        result = ObjectHelpers.hashInt(this.sampleRate, result, 31);
        result = (this.split.hashCode() + result) * 31;
        result = ObjectHelpers.hashInt(this.splitValue, result, 31);
        return Integer.hashCode(this.splitPauseMs) + result;
    }

    @Override
    public String toString() {
        // Lists all 35 fields as name=value pairs in declaration order.
        return "EditOptions(useSelection=" + this.useSelection + ", fadeInMs=" + this.fadeInMs + ", fadeOutMs=" + this.fadeOutMs + ", speed=" + this.speed + ", keepPitch=" + this.keepPitch + ", semitones=" + this.semitones + ", removeSilence=" + this.removeSilence + ", maxPauseMs=" + this.maxPauseMs + ", trimSilence=" + this.trimSilence + ", reduceNoise=" + this.reduceNoise + ", strongNoiseReduction=" + this.strongNoiseReduction + ", evenVolume=" + this.evenVolume + ", normalize=" + this.normalize + ", reverse=" + this.reverse + ", echo=" + this.echo + ", reverb=" + this.reverb + ", tones=" + this.tones + ", toneVoices=" + this.toneVoices + ", snapToNotes=" + this.snapToNotes + ", removeVocals=" + this.removeVocals + ", removeMusic=" + this.removeMusic + ", disguise=" + this.disguise + ", character=" + this.character + ", noise=" + this.noise + ", noiseDb=" + this.noiseDb + ", bassDb=" + this.bassDb + ", trebleDb=" + this.trebleDb + ", volumeDb=" + this.volumeDb + ", channels=" + this.channels + ", format=" + this.format + ", bitRate=" + this.bitRate + ", sampleRate=" + this.sampleRate + ", split=" + this.split + ", splitValue=" + this.splitValue + ", splitPauseMs=" + this.splitPauseMs + ")";
    }
}

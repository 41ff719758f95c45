/*
 * Immutable record of six playback preferences, next to two fixed lists of offered skip lengths
 * and buffer sizes. Instances are built directly or through copy, which mixes caller arguments
 * with a base instance according to a bit mask. equals, hashCode and toString each cover all six
 * fields in constructor order, so instances with equal fields act as the same key in hash
 * collections.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AppSettings {

    // Allowed option values.
    public static final List skipSecondsOptions =
            CollectionsKt.listOf(new Integer[]{5, 10, 15, 30, 60});

    public static final List bufferOptionsMs =
            CollectionsKt.listOf(new Integer[]{500, 750, 1000, 1500, 2000, 3000, 5000});

    public final int skipSeconds;
    public final boolean backgroundPlayback;
    public final boolean rememberRecents;
    public final boolean resumePosition;
    public final boolean keepScreenOn;
    public final int splitPauseMs;

    public AppSettings(int skipSeconds, boolean backgroundPlayback, boolean rememberRecents,
                       boolean resumePosition, boolean keepScreenOn, int splitPauseMs) {
        this.skipSeconds = skipSeconds;
        this.backgroundPlayback = backgroundPlayback;
        this.rememberRecents = rememberRecents;
        this.resumePosition = resumePosition;
        this.keepScreenOn = keepScreenOn;
        this.splitPauseMs = splitPauseMs;
    }

    /**
     * Each set bit in flags keeps the base value for one field, and each clear bit takes the
     * argument: 1 skipSeconds, 2 backgroundPlayback, 4 rememberRecents, 8 resumePosition, 16
     * keepScreenOn, 32 splitPauseMs. For example, flags 62 with skipSeconds 30 returns base with
     * only skipSeconds changed to 30. Flags 0 uses every argument, and flags 63 yields an equal
     * copy of base.
     */
    public static AppSettings copy(AppSettings base, int skipSeconds, boolean backgroundPlayback, boolean rememberRecents, boolean resumePosition, boolean keepScreenOn, int splitPauseMs, int flags) {
        int newSkipSeconds;
        boolean newBackgroundPlayback;
        boolean newRememberRecents;
        boolean newResumePosition;
        boolean newKeepScreenOn;
        int newSplitPauseMs;
        newSkipSeconds = (flags & 1) != 0
                ? base.skipSeconds
                : skipSeconds;
        newBackgroundPlayback = (flags & 2) != 0
                ? base.backgroundPlayback
                : backgroundPlayback;
        newRememberRecents = (flags & 4) != 0
                ? base.rememberRecents
                : rememberRecents;
        newResumePosition = (flags & 8) != 0
                ? base.resumePosition
                : resumePosition;
        newKeepScreenOn = (flags & 16) != 0
                ? base.keepScreenOn
                : keepScreenOn;
        newSplitPauseMs = (flags & 32) != 0
                ? base.splitPauseMs
                : splitPauseMs;
        // Dereferences base, so a null base fails with NullPointerException even when flags is 0
        // and no field was read from it.
        base.getClass();
        return new AppSettings(newSkipSeconds, newBackgroundPlayback, newRememberRecents, newResumePosition, newKeepScreenOn, newSplitPauseMs);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AppSettings))
            return false;
        AppSettings that = (AppSettings) other;
        // Field order matches hashCode. A field added to the class must be compared here and
        // hashed there, so that equal objects still hash alike.
        if (skipSeconds != that.skipSeconds)
            return false;
        if (backgroundPlayback != that.backgroundPlayback)
            return false;
        if (rememberRecents != that.rememberRecents)
            return false;
        if (resumePosition != that.resumePosition)
            return false;
        if (keepScreenOn != that.keepScreenOn)
            return false;
        return splitPauseMs == that.splitPauseMs;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so skipSeconds 10 seeds the result with 310.
        int result = Integer.hashCode(skipSeconds) * 31;
        result = BitUtils.combine(result, 31, backgroundPlayback);
        result = BitUtils.combine(result, 31, rememberRecents);
        result = BitUtils.combine(result, 31, resumePosition);
        result = BitUtils.combine(result, 31, keepScreenOn);
        result += Integer.hashCode(splitPauseMs);
        return result;
    }

    @Override
    public String toString() {
        return "AppSettings(skipSeconds=" + skipSeconds
                + ", backgroundPlayback=" + backgroundPlayback
                + ", rememberRecents=" + rememberRecents
                + ", resumePosition=" + resumePosition
                + ", keepScreenOn=" + keepScreenOn
                + ", splitPauseMs=" + splitPauseMs
                + ")";
    }
}

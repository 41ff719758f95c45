package unnamed;

import java.util.LinkedHashSet;

/** Stand-in for androidx.media3.common.MediaLibraryInfo.registerModule: records loaded modules. */
public final class NativeLibs {
    /** Names of the Media3 modules whose classes were initialised. */
    public static final LinkedHashSet<String> registered = new LinkedHashSet<>();

    private NativeLibs() {
    }

    public static synchronized void loadLibrary(String name) {
        registered.add(name);
    }
}

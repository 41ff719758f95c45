package unnamed;

import android.os.Bundle;

/** Stand-in for MediaItem.fromBundle as library results decode their items. */
public final class PayloadParser {
    private PayloadParser() {
    }

    public static MediaEntry fromBundle(int interfaceVersion, Bundle bundle) {
        return new MediaEntry(bundle.getString("0", ""), bundle.getCharSequence("1"));
    }
}

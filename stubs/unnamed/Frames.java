package unnamed;

import java.util.Collections;
import java.util.List;

/** Stand-in for a renamed bag: KEY = the semantics key a library lambda sets, NONE = the empty list of spans/placeholders. */
public final class Frames {
    public static final FrameKey KEY = new FrameKey("FrameKey");
    public static final List NONE = Collections.emptyList();

    private Frames() {
    }
}

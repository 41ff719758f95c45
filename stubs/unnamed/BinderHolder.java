package unnamed;

import android.content.Context;

/** Stand-in for Media3's DataSourceBitmapLoader: the artwork loader of a platform-session controller. */
public final class BinderHolder {
    public BinderHolder(Context context) {
    }
}

package unnamed;

import android.content.Context;

/** Stand-in for Media3's DataSourceBitmapLoader: loads artwork for a platform-session controller. */
public final class BinderHolder {
    public final Context context;

    public BinderHolder(Context context) {
        this.context = context.getApplicationContext();
    }
}

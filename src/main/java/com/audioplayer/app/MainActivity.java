package com.audioplayer.app;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

/**
 * The app's one activity. It hosts the screens; the view model and the UI join it as they land.
 */
public class MainActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
    }
}

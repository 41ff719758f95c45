/*
 * Smoke test: setup() takes MainActivity through create, start and resume under Robolectric, after
 * which the activity must have a decor view and must not be finishing.
 */
package com.audioplayer.app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void starts() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.getWindow().getDecorView());
        assertFalse(activity.isFinishing());
    }
}

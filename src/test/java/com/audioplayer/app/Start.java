/*
 * Runs a scripted session against MainActivity under Robolectric. It reads the script file named
 * by the script system property, or uses waiting 500 and then a screen when none is given. Each
 * line goes to Phone.step in order. When a controller exists at the end, the activity is paused,
 * stopped and destroyed.
 */
package com.audioplayer.app;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start harness: launches MainActivity under Robolectric and plays a script (-Dscript=FILE) of
 * steps, one a line (see Phone.step and the README).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void run() throws Exception {
        String script = System.getProperty("script");
        List<String> steps = script == null || script.isBlank() ? List.of("wait 500", "screen")
                : Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8);
        Phone phone = new Phone();
        phone.realMillisPerStep = 10;
        for (String raw : steps) {
            String line = raw.trim();
            // Blank lines and lines starting with # are skipped, so a script can hold notes.
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            // The line is echoed before it runs, so a failing step follows its own line in the
            // output.
            System.out.println("> " + line);
            phone.step(line);
        }
        if (phone.controller != null) {
            phone.controller.pause().stop().destroy();
        }
    }
}

/*
 * forget is the one entry point, passing true to Phone.newProcess.
 */
package com.audioplayer.app;

/** Test support: each test starts with a new process-wide player, as a new process would (Phone.newProcess). */
final class Players {
    private Players() {
    }

    static void forget() {
        Phone.newProcess(true);
    }
}

/*
 * A composable body for the player's buttons, with kind picking which icon and label to draw.
 * Kinds 1 to 8 first get a PlaybackState, either as given or by reading a ValueHolder during
 * composition so the button recomposes when it changes, and derive their label from it. The later
 * kinds draw fixed content. The icon is drawn when there is one, and the text when there is a
 * label, so a button can show an icon, a word or both.
 */
package unnamed;

/**
 * Content lambdas of the player's buttons (an R8 lambda group; kind picks the body). Kinds 1 to 8
 * read the PlaybackState in state (a State of it, or the value) and show it: 1 play or pause icon,
 * 2 repeat mode, 3 shuffle, 4 backwards, 5 speed, 6 sleep timer, 7 playlist size, 8 A–B loop.
 * Kinds 9 to 12 are fixed icons with their word (sound, effects, cut, open), 13 to 15 icons alone
 * (back, menu, next); kind 0 shows state as a text.
 */
public final class StateContent implements Function2 {
    public final Object state;
    public final byte kind;

    public StateContent(Object state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ComposeContext composer = (ComposeContext) composerObj;
        if (kind == 0) {
            // String.valueOf also covers a null state, which shows as "null".
            Material.text(composer, String.valueOf(state), null, 0L, 0, 1, null);
            return Unit.INSTANCE;
        }
        // A State of the PlaybackState (read now, so the content follows it), or the PlaybackState itself.
        PlaybackState playback = kind > 8 ? null : state instanceof PlaybackState ? (PlaybackState) state
                : (PlaybackState) ((ValueHolder) state).getValue();
        IconFactory icon;
        String label;
        switch (kind) {
            case 1:
                // The icon alone: the button shows the icon's word.
                icon = playback.playWhenReady ? PlayerViews.PAUSE : PlayerViews.PLAY;
                label = null;
                break;
            case 2:
                icon = PlayerViews.REPEAT;
                // Only One and All get their own words, and any other mode reads as "Repeat: off".
                label = playback.repeatMode == RepeatMode.One ? "Repeat: one" : playback.repeatMode == RepeatMode.All ? "Repeat: all" : "Repeat: off";
                break;
            case 3:
                icon = PlayerViews.SHUFFLE;
                label = playback.shuffleModeEnabled ? "Shuffle: on" : "Shuffle: off";
                break;
            case 4:
                // Backwards has no icon, so only its text is drawn.
                icon = null;
                label = playback.isPlayingBackwards ? "Backwards: on" : "Backwards: off";
                break;
            case 5:
                icon = PlayerViews.SPEED;
                label = "Speed " + DecibelFormat.formatFloat(playback.speed) + "\u00d7";
                break;
            case 6:
                icon = PlayerViews.TIMER;
                // A running sleep timer takes precedence over stop-at-end: 15 minutes shows
                // "Timer: 15 min" even if stopAtEndOfFile is also set.
                label = playback.sleepMinutes > 0 ? "Timer: " + playback.sleepMinutes + " min" : playback.stopAtEndOfFile ? "Timer: end of file" : "Timer";
                break;
            case 7:
                icon = PlayerViews.PLAYLIST;
                label = "Playlist (" + playback.items.size() + ")";
                break;
            case 8:
                icon = PlayerViews.LOOP;
                label = playback.loopEnabled ? "A–B loop: on" : "A–B loop";
                break;
            case 9:
                icon = PlayerViews.SOUND;
                label = "Sound";
                break;
            case 10:
                icon = PlayerViews.EFFECTS;
                label = "Effects";
                break;
            case 11:
                icon = PlayerViews.CUT;
                label = "Cut";
                break;
            case 12:
                icon = PlayerViews.OPEN;
                label = "Open";
                break;
            case 13:
                icon = AppIcons.ARROW_BACK;
                label = null;
                break;
            case 14:
                icon = PlayerViews.MORE;
                label = null;
                break;
            // The default covers kind 15 and any unlisted kind above 14, which all show the next
            // icon.
            default:
                icon = PlayerViews.NEXT;
                label = null;
                break;
        }
        if (icon != null) {
            TextComposable.icon((IconImage) icon.getValue(), label, null, 0L, composer, 0, 12);
        }
        if (label != null) {
            Material.text(composer, label, null, 0L, 0, 1, null);
        }
        return Unit.INSTANCE;
    }
}

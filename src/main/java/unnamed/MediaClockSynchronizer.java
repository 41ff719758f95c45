/*
 * Keeps playback parameters consistent between a standalone clock and at most one renderer clock.
 * Reads come from the renderer clock's audio sink when one is registered, and from the standalone
 * clock otherwise. Writes go to the renderer clock first, and the standalone clock is then updated
 * to match.
 */
package unnamed;

public final class MediaClockSynchronizer {

	public final PlaybackParametersListener listener;
	public boolean clockEnabled;
	public boolean started;
	public final StandaloneMediaClock standaloneClock;
	public MediaClockRenderer renderClock;
	public MediaClockRenderer lastRenderClock;

	public MediaClockSynchronizer(PlaybackParametersListener listener) {
		this.listener = listener;
		this.clockEnabled = true;
		this.standaloneClock = new StandaloneMediaClock();
		this.standaloneClock.playbackParameters = PlaybackParameters.DEFAULT;
	}

	/**
	 * Only one renderer clock may be registered. Passing the current one again does nothing, and a
	 * different one throws ExoPlaybackException. A new clock adopts the standalone clock's parameters.
	 */
	public final void setRendererClock(MediaClockRenderer rendererClock) {
		rendererClock.getClass();
		if (rendererClock != this.renderClock) {
			if (this.renderClock != null) {
				// The renderer clock is left unchanged, so the first registered clock stays in
				// effect.
				throw sneakyThrow(new ExoPlaybackException(2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000));
			}
			this.renderClock = rendererClock;
			this.lastRenderClock = rendererClock;
			rendererClock.setPlaybackParameters(this.standaloneClock.playbackParameters);
		}
	}

	public final PlaybackParameters getPlaybackParameters() {
		MediaClockRenderer renderClock = this.renderClock;
		return renderClock != null ? renderClock.audioSink.playbackParameters : this.standaloneClock.playbackParameters;
	}

	public final void setPlaybackParameters(PlaybackParameters playbackParameters) {
		MediaClockRenderer renderClock = this.renderClock;
		if (renderClock != null) {
			renderClock.setPlaybackParameters(playbackParameters);
			// Rereads the value held by the sink instead of reusing the argument, so the
			// standalone clock mirrors what the renderer actually kept.
			playbackParameters = this.renderClock.audioSink.playbackParameters;
		}
		this.standaloneClock.setPlaybackParameters(playbackParameters);
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Never returns. The RuntimeException return type lets callers write throw
		// sneakyThrow(...) so the compiler sees the branch end.
		throw (T) thrown;
	}
}

package unnamed;

public final class MediaClockSynchronizer {

	public final ri0 listener;
	public boolean clockEnabled;
	public boolean started;
	public final co2 standaloneClock;
	public uc1 renderClock;
	public uc1 lastRenderClock;

	public MediaClockSynchronizer(ri0 listener) {
		this.listener = listener;
		this.clockEnabled = true;
		this.standaloneClock = new co2();
		this.standaloneClock.d = rz1.d;
	}

	/**
	 * Only one renderer clock may be registered. Passing the current one again does nothing, and a
	 * different one throws ph0. A new clock adopts the standalone clock's parameters.
	 */
	public final void setRendererClock(uc1 rendererClock) {
		rendererClock.getClass();
		if (rendererClock != this.renderClock) {
			if (this.renderClock != null) {
				throw sneakyThrow(new ph0(2, new IllegalStateException("Multiple renderer media clocks enabled."), 1000));
			}
			this.renderClock = rendererClock;
			this.lastRenderClock = rendererClock;
			rendererClock.S(this.standaloneClock.d);
		}
	}

	public final rz1 getPlaybackParameters() {
		uc1 renderClock = this.renderClock;
		// The renderer clock's parameters take precedence while one is set.
		return renderClock != null ? renderClock.E0.x : this.standaloneClock.d;
	}

	public final void setPlaybackParameters(rz1 playbackParameters) {
		uc1 renderClock = this.renderClock;
		if (renderClock != null) {
			renderClock.S(playbackParameters);
			// The parameters the renderer actually accepted are read back, so the standalone clock
			// mirrors them rather than the request.
			playbackParameters = this.renderClock.E0.x;
		}
		this.standaloneClock.c(playbackParameters);
	}

	// Throws a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

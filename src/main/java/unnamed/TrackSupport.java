package unnamed;

/** Support checks for track parameters. */
public abstract class TrackSupport {

  /**
   * Returns whether the given parameters are supported.
   *
   * @param params The parameters.
   * @return Whether they are supported.
   */
  public abstract boolean supportsFormat(TrackGroup params);

  /**
   * Returns the formats for the given parameters.
   *
   * @param params The parameters.
   * @return The formats.
   */
  public abstract Format[] getFormats(TrackGroup params);
}

package unnamed;

/** Stand-in for androidx.media3.decoder.CryptoInfo: encryption data of a sample (none here). */
public final class CryptoInfo {
}

package unnamed;

/** Stand-in for androidx.compose.foundation.Indication (the View stand-in draws none). */
public final class IndicationSpec {
}

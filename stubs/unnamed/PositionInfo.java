package unnamed;

/** Stand-in for Player.PositionInfo, a position event value the forwarding listener passes on unread. */
public final class PositionInfo {
}

package unnamed;

import android.os.Bundle;
import android.util.SparseBooleanArray;

import java.util.ArrayList;

/** Wrapper for a set of allowed commands. */
public final class CommandSet {

  /** A set with no allowed commands. */
  public static final CommandSet EMPTY;

  public static final String FIELD_COMMANDS;

  public final FlagArray flags;

  static {
    SparseBooleanArray emptyFlags = new SparseBooleanArray();
    Assertions.checkState(!false);
    EMPTY = new CommandSet(new FlagArray(emptyFlags));
    String info = Util.INFO;
    // The bundle key is 0 in base 36, i.e. "0"; toBundle and fromBundle must use this same key.
    FIELD_COMMANDS = Integer.toString(0, 36);
  }

  public CommandSet(FlagArray flags) {
    this.flags = flags;
  }

  /**
   * Returns whether the wrapped array contains the given command.
   *
   * @param command A command.
   * @return {@code true} if the wrapped array contains the command; {@code false} otherwise.
   */
  public final boolean contains(int command) {
    // A command that was never added reads as false.
    return flags.flags.get(command);
  }

  /** Returns a {@link Bundle} representing the information stored in this object. */
  public final Bundle toBundle() {
    Bundle bundle = new Bundle();
    ArrayList<Integer> arrayList = new ArrayList<>();
    // Only this loop's indices up to the array size are written, so a set with no commands stores
    // an empty list, not a missing key.
    for (int i = 0; i < flags.flags.size(); i++) {
      arrayList.add(flags.get(i));
    }
    bundle.putIntegerArrayList(FIELD_COMMANDS, arrayList);
    return bundle;
  }

  /** Restores a {@code CommandSet} from a {@link Bundle}. */
  public static CommandSet fromBundle(Bundle bundle) {
    ArrayList<Integer> commandIntegerArrayList = bundle.getIntegerArrayList(FIELD_COMMANDS);
    // A bundle without the key restores to the shared EMPTY set rather than failing.
    if (commandIntegerArrayList == null) {
      return CommandSet.EMPTY;
    }
    SparseBooleanArray commands = new SparseBooleanArray();
    for (int i = 0; i < commandIntegerArrayList.size(); i++) {
      int command = commandIntegerArrayList.get(i).intValue();
      Assertions.checkState(!false);
      // Each listed command is stored as true; a command listed twice still gives one entry.
      commands.append(command, true);
    }
    Assertions.checkState(!false);
    return new CommandSet(new FlagArray(commands));
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CommandSet)) {
      return false;
    }
    CommandSet commands = (CommandSet) obj;
    return flags.equals(commands.flags);
  }

  @Override
  public final int hashCode() {
    return flags.flags.hashCode();
  }
}

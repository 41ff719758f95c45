/*
 * Immutable bidirectional map in which a forward instance and an inverse instance share one
 * entries array and point at each other. RegularImmutableMap builds two hash tables, one at offset
 * 0 for the forward map and one at offset 1 for the inverse. The instance with keysOnly true
 * passes offset 1 to lookup, to the entry set and to the key set. values() returns the inverse's
 * key set, building it on first use.
 */
package unnamed;

import java.util.Collection;

public final class ImmutableMapImpl extends ImmutableBiMap {
  public final transient Object keyTable;
  public final transient Object[] entries;
  public final transient boolean keysOnly;
  public final transient int size;
  
  public final transient ImmutableMapImpl inverse;

  public static final ImmutableMapImpl EMPTY = new ImmutableMapImpl();

  public ImmutableMapImpl() {
    this.keyTable = null;
    this.size = 0;
    this.keysOnly = false;
    this.entries = new Object[0];
    // The empty map is its own inverse.
    this.inverse = this;
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public ImmutableMapImpl(int size, Object[] entries) {
    int tableBits;
    this.entries = entries;
    this.size = size;
    this.keysOnly = false;
    // Sizes 0 and 1 use tableBits 0, and larger sizes get their bits from
    // ImmutableSetBase.hashBits.
    if (size >= 2) {
      tableBits = ImmutableSetBase.hashBits(size);
    } else {
      tableBits = 0;
    }
    Object result = RegularImmutableMap.createHashTable(entries, size, tableBits, 0);
    // createHashTable returns an Object[] instead of a table on failure, with the error held in
    // slot 2, and that error is thrown here.
    if (result instanceof Object[]) {
      Object[] failure = (Object[]) result;
      ErrorHolder errorHolder = (ErrorHolder) failure[2];
      throw errorHolder.toException();
    }
    this.keyTable = result;
    // The inverse table is built after the forward one, so a failure in either table stops
    // construction before the inverse object exists.
    Object inverseTable = RegularImmutableMap.createHashTable(entries, size, tableBits, 1);
    if (inverseTable instanceof Object[]) {
      Object[] inverseFailure = (Object[]) inverseTable;
      ErrorHolder inverseError = (ErrorHolder) inverseFailure[2];
      throw inverseError.toException();
    }
    // The inverse takes this map as its own inverse, which closes the pair.
    this.inverse = new ImmutableMapImpl(inverseTable, entries, size, this);
  }

  public ImmutableMapImpl(Object table, Object[] entries, int size, ImmutableMapImpl inverse) {
    this.keyTable = table;
    this.entries = entries;
    this.keysOnly = true;
    this.size = size;
    this.inverse = inverse;
  }

  @Override
  public final Object get(Object key) {
    Object table = this.keyTable;
    return RegularImmutableMap.lookup(table, this.entries, this.size, this.keysOnly ? 1 : 0, key);
  }
  
  @Override
  public final ImmutableMapEntrySet createEntrySet() {
    return new ImmutableMapEntrySet(this, this.entries, this.keysOnly ? 1 : 0, this.size);
  }
  
  @Override
  public final int size() {
    return size;
  }
  
  @Override
  public final Collection values() {
    // Values are the inverse's key set. It is built on first use and cached in inverseMap.keySetCache.
    ImmutableMapImpl inverseMap = this.inverse;
    ImmutableSetBase keySet = inverseMap.keySetCache;
    if (keySet == null) {
      keySet = inverseMap.createKeySet();
      inverseMap.keySetCache = keySet;
    }
    return keySet;
  }

  @Override
  public final ImmutableCollectionBase createValues() {
    ImmutableMapImpl inverseMap = this.inverse;
    ImmutableSetBase keySet = inverseMap.keySetCache;
    if (keySet == null) {
      keySet = inverseMap.createKeySet();
      inverseMap.keySetCache = keySet;
    }
    return keySet;
  }
  
  @Override
  public final ImmutableMapKeySet createKeySet() {
    return new ImmutableMapKeySet(this, new KeyArray(this.entries, this.keysOnly ? 1 : 0, this.size));
  }
}

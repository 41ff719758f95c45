/*
 * Builds one ChunkGroup per track of a TrackGroup. All the groups share a single ChunkContext made
 * from the source and options, and all get the same value taken from offsets for that group index.
 */
package unnamed;

public final class ChunkFactory implements TrackInfoFactory {
  public final ChunkSource source;
  public final TrackSelectorParameters options;
  public final boolean enabled;
  public final int[] offsets;

  public ChunkFactory(ChunkSource source, TrackSelectorParameters options, boolean enabled, int[] offsets) {
    this.source = source;
    this.options = options;
    this.enabled = enabled;
    this.offsets = offsets;
  }

  @Override
  public final ImmutableList create(int groupIndex, TrackGroup trackGroup, int[] sizeHints) {
    ChunkSource chunkSource = this.source;
    // getClass() throws NullPointerException on a null source before the shared context is built.
    chunkSource.getClass();
    ChunkContext context = new ChunkContext(chunkSource, this.options);
    boolean enabled = this.enabled;
    // offsets needs an entry for every groupIndex passed in, and that one value goes to every
    // ChunkGroup made for this call.
    int index = this.offsets[groupIndex];
    ImmutableListBuilder chunks = ImmutableListBase.builder();
    // sizeHints needs at least trackGroup.length entries.
    for (int i = 0; i < trackGroup.length; i++) {
      ChunkGroup chunkGroup = new ChunkGroup(groupIndex, trackGroup, i, this.options, sizeHints[i], enabled, context, index);
      chunks.add(chunkGroup);
    }
    return chunks.build();
  }
}

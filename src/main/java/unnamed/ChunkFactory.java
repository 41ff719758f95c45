package unnamed;

public final class ChunkFactory implements h70 {
  public final ChunkSource source;
  public final f70 options;
  public final boolean enabled;
  public final int[] offsets;

  public ChunkFactory(ChunkSource source, f70 options, boolean enabled, int[] offsets) {
    this.source = source;
    this.options = options;
    this.enabled = enabled;
    this.offsets = offsets;
  }

  @Override
  public final ImmutableList e(int groupIndex, fz2 chunkSpec, int[] sizeHints) {
    ChunkSource tree = this.source;
    // Throws NullPointerException on a null source before building the context.
    tree.getClass();
    ChunkContext context = new ChunkContext(tree, this.options);
    boolean enabled = this.enabled;
    // All groups share one context and start at offsets[groupIndex].
    int index = this.offsets[groupIndex];
    jv0 chunks = nv0.i();
    // sizeHints needs at least chunkSpec.a entries.
    for (int i = 0; i < chunkSpec.a; i++) {
      ChunkGroup chunkGroup = new ChunkGroup(groupIndex, chunkSpec, i, this.options, sizeHints[i], enabled, context, index);
      chunks.c(chunkGroup);
    }
    ImmutableList immutableArray = chunks.f();
    return immutableArray;
  }
}

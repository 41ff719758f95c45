package unnamed;

/** Stand-in for a sheet's state: offset = its offset animation (an Animatable). */
public class SheetState {
    public Object offset = new gc(0f);
}

package unnamed;

/** Stand-in for a sheet's state: offset = its offset animation (an Animatable). */
public class SheetState {
    public Object offset = new Animatable(0f);
}

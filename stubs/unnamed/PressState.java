package unnamed;

/** Stand-in for a press indication's state: animation = its alpha (an Animatable). */
public class PressState {
    public final Animatable animation = new Animatable(0f);
}

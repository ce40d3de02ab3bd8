package app.video;

/* Stand-in for Litho's transitions (outside code): the plain-view renderer animates nothing, so a
 * transition only records what it would animate. */
/** What a component animates from one layout to the next: the keys of the parts it applies to. */
public class Transition {
    public final String[] keys;

    Transition(String[] keys) {
        this.keys = keys;
    }

    public static TransitionSpecBuilder create(String... keys) {
        return new TransitionSpecBuilder(keys);
    }
}

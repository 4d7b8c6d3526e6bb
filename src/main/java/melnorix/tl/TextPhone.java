package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface TextPhone extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1ccb966a;

    /**
     * Both text() and phone() are required; the shown text is kept apart from phone().
     */
    RichText text();

    String phone();

    static ImmutableTextPhone.Builder builder() {
        return ImmutableTextPhone.builder();
    }
}

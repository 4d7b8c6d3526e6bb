package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface TextEmail extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xde5a0dd6;

    RichText text();

    /**
     * Visible text and address are separate; email is stored without format checks.
     */
    String email();

    static ImmutableTextEmail.Builder builder() {
        return ImmutableTextEmail.builder();
    }
}

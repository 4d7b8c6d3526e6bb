package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries no fields at all, so the builder has nothing to set.
 */
@Value.Immutable
public interface UpdateContactsReset extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7084a7be;

    static ImmutableUpdateContactsReset.Builder builder() {
        return ImmutableUpdateContactsReset.builder();
    }
}

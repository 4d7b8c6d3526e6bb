package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

/**
 * All three strings are mandatory; an unset one makes build() throw rather than default.
 */
@Value.Immutable
public interface RestrictionReason extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xd072acb4;

    String platform();

    String reason();

    String text();

    static ImmutableRestrictionReason.Builder builder() {
        return ImmutableRestrictionReason.builder();
    }
}

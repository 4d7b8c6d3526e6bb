package melnorix.tl.help;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface DeepLinkInfoEmpty extends DeepLinkInfo, EmptyObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x66afa166;

    static ImmutableDeepLinkInfoEmpty.Builder builder() {
        return ImmutableDeepLinkInfoEmpty.builder();
    }

    /**
     * Gives an instance without a builder, since this type has no attributes to fill in.
     */
    static ImmutableDeepLinkInfoEmpty of() {
        return ImmutableDeepLinkInfoEmpty.of();
    }
}

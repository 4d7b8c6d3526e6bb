package melnorix.tl.help;

import org.immutables.value.Value;

/**
 * Attribute-free constructor; identifier() returning ID is all an instance holds.
 */
@Value.Immutable
public interface NoAppUpdate extends AppUpdate {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xc45a6536;

    static ImmutableNoAppUpdate.Builder builder() {
        return ImmutableNoAppUpdate.builder();
    }
}

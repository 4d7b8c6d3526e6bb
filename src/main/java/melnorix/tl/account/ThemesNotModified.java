package melnorix.tl.account;

import org.immutables.value.Value;

/**
 * Attribute-free constructor; identifier() returning ID is all an instance carries.
 */
@Value.Immutable
public interface ThemesNotModified extends Themes {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf41eb622;

    static ImmutableThemesNotModified.Builder builder() {
        return ImmutableThemesNotModified.builder();
    }
}

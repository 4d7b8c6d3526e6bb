package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputTheme variant naming a theme by id and access hash, both required.
 */
@Value.Immutable
public interface BaseInputTheme extends InputTheme {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3c5693e9;

    long id();

    long accessHash();

    static ImmutableBaseInputTheme.Builder builder() {
        return ImmutableBaseInputTheme.builder();
    }
}

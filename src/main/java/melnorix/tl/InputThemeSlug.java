package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputThemeSlug extends InputTheme {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf5890df1;

    /**
     * Required String; the generated builder rejects null.
     */
    String slug();

    static ImmutableInputThemeSlug.Builder builder() {
        return ImmutableInputThemeSlug.builder();
    }
}

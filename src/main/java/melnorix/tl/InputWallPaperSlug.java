package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputWallPaperSlug extends InputWallPaper {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x72091c80;

    /**
     * Required String and the only field; the builder rejects null.
     */
    String slug();

    static ImmutableInputWallPaperSlug.Builder builder() {
        return ImmutableInputWallPaperSlug.builder();
    }
}

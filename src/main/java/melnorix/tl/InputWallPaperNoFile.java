package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputWallPaperNoFile extends InputWallPaper {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x967a462e;

    /**
     * Holds only a required long id; there is no accessHash in this type.
     */
    long id();

    static ImmutableInputWallPaperNoFile.Builder builder() {
        return ImmutableInputWallPaperNoFile.builder();
    }
}

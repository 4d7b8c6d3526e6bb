package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface InputStickeredMediaDocument extends InputStickeredMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x0438865b;

    /**
     * Named id but typed InputDocument, not long; any InputDocument constructor fits.
     */
    InputDocument id();

    static ImmutableInputStickeredMediaDocument.Builder builder() {
        return ImmutableInputStickeredMediaDocument.builder();
    }
}

package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface TextPlain extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x744694e0;

    /**
     * A leaf node carrying a raw String instead of a nested RichText.
     */
    String text();

    static ImmutableTextPlain.Builder builder() {
        return ImmutableTextPlain.builder();
    }
}

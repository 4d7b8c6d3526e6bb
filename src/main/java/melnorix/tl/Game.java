/*
 * Immutable game description with an id, access hash, names, a description and a required photo.
 * An optional document drives the only flag bit.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface Game extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbdf9653b;

    default int flags() {
        // Bit 0x1 reflects only whether a document is attached, so a game without one gives 0.
        return (document() != null ? 0x1 : 0);
    }

    long id();

    long accessHash();

    String shortName();

    String title();

    String description();

    Photo photo();

    @Nullable
    Document document();

    static ImmutableGame.Builder builder() {
        return ImmutableGame.builder();
    }
}

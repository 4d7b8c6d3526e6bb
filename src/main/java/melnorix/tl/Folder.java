/*
 * Immutable folder description with an id, a title and an optional photo. Three autofill switches
 * and the presence of the photo are packed into a derived flags word.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface Folder extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xff544e65;

    default int flags() {
        // Bits are disjoint: new broadcasts 0x1, public groups 0x2, new correspondents 0x4, photo
        // 0x8. For example, autofilling public groups in a folder that has a photo gives 0x2 | 0x8
        // = 0xA.
        return (autofillNewBroadcasts() ? 0x1 : 0) | (autofillPublicGroups() ? 0x2 : 0)
                | (autofillNewCorrespondents() ? 0x4 : 0) | (photo() != null ? 0x8 : 0);
    }

    default boolean autofillNewBroadcasts() {
        return false;
    }

    default boolean autofillPublicGroups() {
        return false;
    }

    default boolean autofillNewCorrespondents() {
        return false;
    }

    int id();

    String title();

    @Nullable
    ChatPhoto photo();

    static ImmutableFolder.Builder builder() {
        return ImmutableFolder.builder();
    }
}

package melnorix.tl.messages;

import org.immutables.value.Value;

@Value.Immutable
public interface DialogsNotModified extends Dialogs {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf0e3e596;

    /**
     * A mandatory int: build() fails if count was never set, rather than using zero.
     */
    int count();

    static ImmutableDialogsNotModified.Builder builder() {
        return ImmutableDialogsNotModified.builder();
    }
}

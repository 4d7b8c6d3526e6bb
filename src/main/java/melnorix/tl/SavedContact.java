package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SavedContact extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1142bd56;

    String phone();

    String firstName();

    String lastName();

    /**
     * Though primitive, date is still mandatory: build() fails if it was never set.
     */
    int date();

    static ImmutableSavedContact.Builder builder() {
        return ImmutableSavedContact.builder();
    }
}

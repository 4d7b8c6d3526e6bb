package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface InputUserEmpty extends EmptyObject, InputUser {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb98886cf;

    static ImmutableInputUserEmpty.Builder builder() {
        return ImmutableInputUserEmpty.builder();
    }

    /**
     * No-argument shortcut for this field-free EmptyObject type, offered alongside builder().
     */
    static ImmutableInputUserEmpty of() {
        return ImmutableInputUserEmpty.of();
    }
}

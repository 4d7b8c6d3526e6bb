/*
 * Field-less TL constructor, a variant of InputEncryptedFile, whose identifier() reports the fixed
 * ID.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface InputEncryptedFileEmpty extends EmptyObject, InputEncryptedFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1837c364;

    static ImmutableInputEncryptedFileEmpty.Builder builder() {
        return ImmutableInputEncryptedFileEmpty.builder();
    }

    /**
     * Takes no arguments since the constructor carries no fields, unlike the builder route.
     */
    static ImmutableInputEncryptedFileEmpty of() {
        return ImmutableInputEncryptedFileEmpty.of();
    }
}

/*
 * Field-less TL constructor that is a variant of InputCheckPasswordSRP, so it can stand wherever
 * that type is expected; both factories return the generated immutable class.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface InputCheckPasswordEmpty extends EmptyObject, InputCheckPasswordSRP {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9880f658;

    static ImmutableInputCheckPasswordEmpty.Builder builder() {
        return ImmutableInputCheckPasswordEmpty.builder();
    }

    /**
     * Needs no arguments because the constructor carries no fields.
     */
    static ImmutableInputCheckPasswordEmpty of() {
        return ImmutableInputCheckPasswordEmpty.of();
    }
}

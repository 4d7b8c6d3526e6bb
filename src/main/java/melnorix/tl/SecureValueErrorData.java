/*
 * Immutable error tied to one data field. It holds the value type, a hash of the data, the field
 * name and the error text, and it reports a fixed constructor id.
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface SecureValueErrorData extends SecureValueError {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe8a40bd9;

    @Override
    SecureValueType type();

    ByteBuf dataHash();

    String field();

    @Override
    String text();

    static ImmutableSecureValueErrorData.Builder builder() {
        return ImmutableSecureValueErrorData.builder();
    }
}

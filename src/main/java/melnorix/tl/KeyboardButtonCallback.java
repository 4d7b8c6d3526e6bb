/*
 * Immutable TL value for a button carrying label text and a raw ByteBuf payload. The Immutables
 * processor generates the implementation and builder, and flags() derives its bitmask from
 * requiresPassword().
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface KeyboardButtonCallback extends KeyboardButton {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x35bbdb6b;

    /**
     * Bit 0x1 is set only when requiresPassword() is true; the default false gives 0.
     */
    default int flags() {
        return (requiresPassword() ? 0x1 : 0);
    }

    default boolean requiresPassword() {
        return false;
    }

    @Override
    String text();

    ByteBuf data();

    static ImmutableKeyboardButtonCallback.Builder builder() {
        return ImmutableKeyboardButtonCallback.builder();
    }
}

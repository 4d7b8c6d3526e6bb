/*
 * Immutable connection endpoint that adds a username and password to the common connection fields.
 * It supplies the interface's flags() by deriving it from two switches.
 */
package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PhoneConnectionWebrtc extends PhoneConnection {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x635fe375;

    /**
     * This replaces the abstract flags() with a computed value: turn gives 0x1 and stun gives 0x2,
     * so both give 3.
     */
    @Override
    default int flags() {
        return (turn() ? 0x1 : 0) | (stun() ? 0x2 : 0);
    }

    /**
     * The switch defaults to false when unset, leaving bit 0x1 clear.
     */
    default boolean turn() {
        return false;
    }

    default boolean stun() {
        return false;
    }

    @Override
    long id();

    @Override
    String ip();

    @Override
    String ipv6();

    @Override
    int port();

    String username();

    String password();

    static ImmutablePhoneConnectionWebrtc.Builder builder() {
        return ImmutablePhoneConnectionWebrtc.builder();
    }
}

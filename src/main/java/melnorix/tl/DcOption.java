/*
 * Immutable connection option holding int id, IP address string and port, plus six defaulted-false
 * booleans and an optional secret buffer. flags() combines the booleans and the secret's presence
 * into one mask, so isStatic and the others change the result only through the builder.
 */
package melnorix.tl;

import java.util.Optional;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface DcOption extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x18b7a10d;

    /**
     * Each boolean has a fixed bit and a present secret adds 0x400. For example, ipv6, cdn and a
     * secret give 0x1 | 0x8 | 0x400 = 0x409.
     */
    default int flags() {
        return (ipv6() ? 0x1 : 0) | (mediaOnly() ? 0x2 : 0) | (tcpoOnly() ? 0x4 : 0) | (cdn() ? 0x8 : 0)
                | (isStatic() ? 0x10 : 0) | (thisPortOnly() ? 0x20 : 0) | (secret().isPresent() ? 0x400 : 0);
    }

    default boolean ipv6() {
        return false;
    }

    default boolean mediaOnly() {
        return false;
    }

    default boolean tcpoOnly() {
        return false;
    }

    default boolean cdn() {
        return false;
    }

    default boolean isStatic() {
        return false;
    }

    default boolean thisPortOnly() {
        return false;
    }

    int id();

    String ipAddress();

    int port();

    /**
     * Optional ByteBuf, where presence alone drives bit 0x400 regardless of the buffer's contents.
     */
    Optional<ByteBuf> secret();

    static ImmutableDcOption.Builder builder() {
        return ImmutableDcOption.builder();
    }
}

/*
 * Immutable parameter set for one password key derivation variant, holding two salts, the
 * generator g and the modulus p. It has no optional fields, so it defines no flags().
 */
package melnorix.tl;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

@Value.Immutable
public interface PasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow extends PasswordKdfAlgo {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3a912d4a;

    ByteBuf salt1();

    ByteBuf salt2();

    /**
     * Here g is a plain int while both salts and p are kept as raw byte buffers.
     */
    int g();

    ByteBuf p();

    static ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow.Builder builder() {
        return ImmutablePasswordKdfAlgoSHA256SHA256PBKDF2HMACSHA512iter100000SHA256ModPow.builder();
    }
}

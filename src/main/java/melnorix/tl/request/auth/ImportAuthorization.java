/*
 * Immutable TlMethod value parameterized by Authorization, pairing a long id with a Netty ByteBuf
 * of bytes; identifier() reports ID and builder() delegates to the generated Immutables builder.
 */
package melnorix.tl.request.auth;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.Authorization;

@Value.Immutable
public interface ImportAuthorization extends TlMethod<Authorization> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa57a7dad;

    long id();

    ByteBuf bytes();

    static ImmutableImportAuthorization.Builder builder() {
        return ImmutableImportAuthorization.builder();
    }
}

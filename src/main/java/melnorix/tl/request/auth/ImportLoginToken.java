/*
 * Immutable TlMethod value parameterized by LoginToken, carrying the token as a Netty ByteBuf;
 * identifier() reports ID and builder() delegates to the generated ImmutableImportLoginToken.
 */
package melnorix.tl.request.auth;

import io.netty.buffer.ByteBuf;
import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;
import melnorix.tl.auth.LoginToken;

@Value.Immutable
public interface ImportLoginToken extends TlMethod<LoginToken> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x95ac5ce4;

    ByteBuf token();

    static ImmutableImportLoginToken.Builder builder() {
        return ImmutableImportLoginToken.builder();
    }
}

/*
 * Immutable Boolean-typed request with no attributes besides its constructor id, so
 * builder().build() needs no setters.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface DeclinePasswordReset extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x4c9409f6;

    static ImmutableDeclinePasswordReset.Builder builder() {
        return ImmutableDeclinePasswordReset.builder();
    }
}

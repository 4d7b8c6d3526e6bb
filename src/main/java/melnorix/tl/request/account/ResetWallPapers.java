/*
 * Attribute-free request typed as TlMethod<Boolean>; identifier() returns ID and builder()
 * delegates to the generated ImmutableResetWallPapers builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResetWallPapers extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xbb3b9804;

    static ImmutableResetWallPapers.Builder builder() {
        return ImmutableResetWallPapers.builder();
    }
}

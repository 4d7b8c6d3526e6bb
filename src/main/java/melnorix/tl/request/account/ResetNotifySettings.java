/*
 * Attribute-free request typed as TlMethod<Boolean>; identifier() returns ID and builder()
 * delegates to the generated ImmutableResetNotifySettings builder.
 */
package melnorix.tl.request.account;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ResetNotifySettings extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xdb7e1747;

    static ImmutableResetNotifySettings.Builder builder() {
        return ImmutableResetNotifySettings.builder();
    }
}

/*
 * Parameterless immutable request typed as a TlMethod of Boolean; its only data is the ID that
 * identifier() returns.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ClearAllDrafts extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x7e58ee9c;

    static ImmutableClearAllDrafts.Builder builder() {
        return ImmutableClearAllDrafts.builder();
    }
}

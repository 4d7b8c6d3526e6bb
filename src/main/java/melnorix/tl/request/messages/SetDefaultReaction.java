/*
 * Immutable request with a Boolean result that sets the default reaction from a single required
 * string; it has no flags word.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetDefaultReaction extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xd960c4d4;

    String reaction();

    static ImmutableSetDefaultReaction.Builder builder() {
        return ImmutableSetDefaultReaction.builder();
    }
}

/*
 * Immutable request that links two channels, broadcast and group, built through the generated
 * builder; identifier() returns the ID constant and the declared result is Boolean.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.InputChannel;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface SetDiscussionGroup extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x40582bb2;

    InputChannel broadcast();

    InputChannel group();

    static ImmutableSetDiscussionGroup.Builder builder() {
        return ImmutableSetDiscussionGroup.builder();
    }
}

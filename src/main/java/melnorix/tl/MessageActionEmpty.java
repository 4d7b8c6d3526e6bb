package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface MessageActionEmpty extends EmptyObject, MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb6aef7b0;

    static ImmutableMessageActionEmpty.Builder builder() {
        return ImmutableMessageActionEmpty.builder();
    }

    /**
     * A no-argument factory alongside builder(); this type declares no attributes to set.
     */
    static ImmutableMessageActionEmpty of() {
        return ImmutableMessageActionEmpty.of();
    }
}

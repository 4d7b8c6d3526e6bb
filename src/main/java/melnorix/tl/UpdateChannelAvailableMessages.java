package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateChannelAvailableMessages extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xb23fc698;

    long channelId();

    /**
     * availableMinId is a plain int that this type does not bound.
     */
    int availableMinId();

    static ImmutableUpdateChannelAvailableMessages.Builder builder() {
        return ImmutableUpdateChannelAvailableMessages.builder();
    }
}

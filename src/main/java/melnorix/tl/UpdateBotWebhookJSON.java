package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateBotWebhookJSON extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8317c0c3;

    /**
     * One required DataJSON and nothing optional, so there is nothing to flag.
     */
    DataJSON data();

    static ImmutableUpdateBotWebhookJSON.Builder builder() {
        return ImmutableUpdateBotWebhookJSON.builder();
    }
}

package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UpdateBotWebhookJSONQuery extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x9b9240a6;

    long queryId();

    DataJSON data();

    /**
     * timeout is a plain int; this type enforces no unit or range on it.
     */
    int timeout();

    static ImmutableUpdateBotWebhookJSONQuery.Builder builder() {
        return ImmutableUpdateBotWebhookJSONQuery.builder();
    }
}

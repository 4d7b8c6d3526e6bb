package melnorix.tl;

import org.immutables.value.Value;

/**
 * Only queryId, a long; there are no flags or optional parts.
 */
@Value.Immutable
public interface UpdateWebViewResultSent extends Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x1592b79d;

    long queryId();

    static ImmutableUpdateWebViewResultSent.Builder builder() {
        return ImmutableUpdateWebViewResultSent.builder();
    }
}

package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface StatsURL extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x47a971e0;

    /**
     * Same single-url shape as SimpleWebViewResult, but a separate constructor with its own ID.
     */
    String url();

    static ImmutableStatsURL.Builder builder() {
        return ImmutableStatsURL.builder();
    }
}

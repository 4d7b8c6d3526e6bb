package melnorix.tl;

import org.immutables.value.Value;

/**
 * Carries only the url, which the builder requires and which may not be null.
 */
@Value.Immutable
public interface UrlAuthResultAccepted extends UrlAuthResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8f8c0e4e;

    String url();

    static ImmutableUrlAuthResultAccepted.Builder builder() {
        return ImmutableUrlAuthResultAccepted.builder();
    }
}

package melnorix.tl;

import org.immutables.value.Value;

/**
 * No attributes, unlike Accepted (url) and Request (bot, domain).
 */
@Value.Immutable
public interface UrlAuthResultDefault extends UrlAuthResult {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa9d6db1f;

    static ImmutableUrlAuthResultDefault.Builder builder() {
        return ImmutableUrlAuthResultDefault.builder();
    }
}

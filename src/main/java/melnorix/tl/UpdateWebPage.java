package melnorix.tl;

import org.immutables.value.Value;

/**
 * A PtsUpdate, so pts and ptsCount are mandatory alongside the required webpage.
 */
@Value.Immutable
public interface UpdateWebPage extends PtsUpdate, Update {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x7f891213;

    WebPage webpage();

    @Override
    int pts();

    @Override
    int ptsCount();

    static ImmutableUpdateWebPage.Builder builder() {
        return ImmutableUpdateWebPage.builder();
    }
}

package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageMediaWebPage extends MessageMedia {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xa32dd600;

    WebPage webpage();

    static ImmutableMessageMediaWebPage.Builder builder() {
        return ImmutableMessageMediaWebPage.builder();
    }
}

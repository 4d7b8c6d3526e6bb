package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface MessageActionWebViewDataSentMe extends MessageAction {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x47dd8079;

    String text();

    /**
     * data is a String here, unlike KeyboardButtonCallback.data(), which is a ByteBuf.
     */
    String data();

    static ImmutableMessageActionWebViewDataSentMe.Builder builder() {
        return ImmutableMessageActionWebViewDataSentMe.builder();
    }
}

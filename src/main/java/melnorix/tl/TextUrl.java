package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface TextUrl extends RichText {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x3c2884c1;

    /**
     * text, url and webpageId are all required, so no flags() is derived here.
     */
    RichText text();

    String url();

    long webpageId();

    static ImmutableTextUrl.Builder builder() {
        return ImmutableTextUrl.builder();
    }
}

package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface SimpleWebViewResult extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x882f76bb;

    /**
     * The only attribute; it is not parsed or validated as a URL.
     */
    String url();

    static ImmutableSimpleWebViewResult.Builder builder() {
        return ImmutableSimpleWebViewResult.builder();
    }
}

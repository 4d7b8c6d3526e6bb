package melnorix.tl.api;

/**
 * A value of the TL schema.
 */
public interface TlObject {

    /**
     * The TL constructor id of this value.
     */
    int identifier();
}

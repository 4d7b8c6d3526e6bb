package melnorix.tl.api;

/**
 * A TL method whose result is {@code R}.
 */
public interface TlMethod<R> extends TlObject {
}

package melnorix.tl.api;

/**
 * A TL constructor that carries no attributes but its identifier.
 */
public interface EmptyObject extends TlObject {
}

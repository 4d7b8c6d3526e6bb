/*
 * Immutable TlMethod that wraps a query T with an int layer. Its result type R is the inner
 * query's result type, because T must extend TlMethod<? extends R>.
 */
package melnorix.tl.request;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface InvokeWithLayer<R, T extends TlMethod<? extends R>> extends TlMethod<R> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xda9b0d0d;

    int layer();

    T query();

    static <R, T extends TlMethod<? extends R>> ImmutableInvokeWithLayer.Builder<R, T> builder() {
        return ImmutableInvokeWithLayer.builder();
    }
}

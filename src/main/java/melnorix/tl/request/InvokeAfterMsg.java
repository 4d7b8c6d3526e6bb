/*
 * Immutable TlMethod that wraps another method T together with a long msgId. The bound T extends
 * TlMethod<? extends R> lets the wrapper report the inner query's result type R.
 */
package melnorix.tl.request;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface InvokeAfterMsg<R, T extends TlMethod<? extends R>> extends TlMethod<R> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xcb9f372d;

    long msgId();

    T query();

    static <R, T extends TlMethod<? extends R>> ImmutableInvokeAfterMsg.Builder<R, T> builder() {
        return ImmutableInvokeAfterMsg.builder();
    }
}

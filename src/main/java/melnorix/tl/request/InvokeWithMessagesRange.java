/*
 * Immutable TlMethod that wraps a query T with a MessageRange. The generic bound ties its result
 * type R to what the wrapped query returns, so wrapping does not change the result typing callers
 * see.
 */
package melnorix.tl.request;

import org.immutables.value.Value;

import melnorix.tl.MessageRange;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface InvokeWithMessagesRange<R, T extends TlMethod<? extends R>> extends TlMethod<R> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x365275f2;

    MessageRange range();

    T query();

    static <R, T extends TlMethod<? extends R>> ImmutableInvokeWithMessagesRange.Builder<R, T> builder() {
        return ImmutableInvokeWithMessagesRange.builder();
    }
}

/*
 * Immutable TlMethod that wraps a query T with a long takeoutId. Because T extends TlMethod<?
 * extends R>, the wrapper's result type R still matches the inner query.
 */
package melnorix.tl.request;

import org.immutables.value.Value;

import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface InvokeWithTakeout<R, T extends TlMethod<? extends R>> extends TlMethod<R> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xaca9fd2e;

    long takeoutId();

    T query();

    static <R, T extends TlMethod<? extends R>> ImmutableInvokeWithTakeout.Builder<R, T> builder() {
        return ImmutableInvokeWithTakeout.builder();
    }
}

/*
 * Immutable request with a single long chatId, typed to return Updates; instances come from
 * builder().
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;

import melnorix.tl.Updates;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface MigrateChat extends TlMethod<Updates> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xa2875319;

    long chatId();

    static ImmutableMigrateChat.Builder builder() {
        return ImmutableMigrateChat.builder();
    }
}

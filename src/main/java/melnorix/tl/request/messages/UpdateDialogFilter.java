/*
 * Immutable request with a Boolean result that updates the dialog filter with the given int id.
 */
package melnorix.tl.request.messages;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.DialogFilter;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface UpdateDialogFilter extends TlMethod<Boolean> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0x1ad4a04a;

    default int flags() {
        // A non-null filter sets 0x1; a null filter leaves the word 0, so the request then carries
        // only the id.
        return (filter() != null ? 0x1 : 0);
    }

    int id();

    @Nullable
    DialogFilter filter();

    static ImmutableUpdateDialogFilter.Builder builder() {
        return ImmutableUpdateDialogFilter.builder();
    }
}

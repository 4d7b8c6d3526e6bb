/*
 * Immutable TlMethod value parameterized by ExportedMessageLink, holding a channel, a message id
 * and two boolean options that flags() packs into a bitmask.
 */
package melnorix.tl.request.channels;

import org.immutables.value.Value;

import melnorix.tl.ExportedMessageLink;
import melnorix.tl.InputChannel;
import melnorix.tl.api.TlMethod;

@Value.Immutable
public interface ExportMessageLink extends TlMethod<ExportedMessageLink> {

    @Override
    default int identifier() {
        return ID;
    }

    int ID = 0xe63fadeb;

    /**
     * grouped sets 0x1 and thread sets 0x2, so both together give 0x3 and neither gives 0.
     */
    default int flags() {
        return (grouped() ? 0x1 : 0) | (thread() ? 0x2 : 0);
    }

    default boolean grouped() {
        return false;
    }

    default boolean thread() {
        return false;
    }

    InputChannel channel();

    int id();

    static ImmutableExportMessageLink.Builder builder() {
        return ImmutableExportMessageLink.builder();
    }
}

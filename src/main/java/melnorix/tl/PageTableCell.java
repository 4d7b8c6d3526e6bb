/*
 * Immutable table cell with five layout switches and three optional values. flags() merges all of
 * them into one mask.
 */
package melnorix.tl;

import org.immutables.value.Value;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface PageTableCell extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x34566b6a;

    /**
     * Switches set header 0x1, alignCenter 0x8, alignRight 0x10, valignMiddle 0x20 and
     * valignBottom 0x40. A present text sets 0x80, colspan sets 0x2 and rowspan sets 0x4. For
     * example, a header cell with colspan set gives 0x3.
     */
    default int flags() {
        return (header() ? 0x1 : 0) | (alignCenter() ? 0x8 : 0) | (alignRight() ? 0x10 : 0)
                | (valignMiddle() ? 0x20 : 0) | (valignBottom() ? 0x40 : 0) | (text() != null ? 0x80 : 0)
                | (colspan() != null ? 0x2 : 0) | (rowspan() != null ? 0x4 : 0);
    }

    /**
     * Every switch defaults to false, so only switches the builder sets to true reach the mask.
     */
    default boolean header() {
        return false;
    }

    default boolean alignCenter() {
        return false;
    }

    default boolean alignRight() {
        return false;
    }

    default boolean valignMiddle() {
        return false;
    }

    default boolean valignBottom() {
        return false;
    }

    /**
     * A null text clears bit 0x80, so a cell with no text is still valid.
     */
    @Nullable
    RichText text();

    @Nullable
    Integer colspan();

    @Nullable
    Integer rowspan();

    static ImmutablePageTableCell.Builder builder() {
        return ImmutablePageTableCell.builder();
    }
}

package melnorix.tl;

import org.immutables.value.Value;

/**
 * An Updates with no attributes; it holds no updates or date, unlike UpdateShort.
 */
@Value.Immutable
public interface UpdatesTooLong extends Updates {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xe317af7e;

    static ImmutableUpdatesTooLong.Builder builder() {
        return ImmutableUpdatesTooLong.builder();
    }
}

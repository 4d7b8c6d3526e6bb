package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface PageBlockAuthorDate extends PageBlock {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xbaafe5e0;

    RichText author();

    int publishedDate();

    static ImmutablePageBlockAuthorDate.Builder builder() {
        return ImmutablePageBlockAuthorDate.builder();
    }
}

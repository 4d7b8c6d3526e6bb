package melnorix.tl.help;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface PromoDataEmpty extends EmptyObject, PromoData {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x98f6ac75;

    /**
     * Overrides PromoData.expires(); it is a mandatory int even though this constructor is
     * otherwise empty.
     */
    @Override
    int expires();

    static ImmutablePromoDataEmpty.Builder builder() {
        return ImmutablePromoDataEmpty.builder();
    }
}

package melnorix.tl;

import org.immutables.value.Value;

@Value.Immutable
public interface UserStatusOnline extends UserStatus {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xedb93949;

    /**
     * The only attribute, a required int; this type has no flags field.
     */
    int expires();

    static ImmutableUserStatusOnline.Builder builder() {
        return ImmutableUserStatusOnline.builder();
    }
}

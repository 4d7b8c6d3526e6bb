/*
 * Immutable empty profile photo with only its constructor id, reachable through either a builder
 * or a no-argument factory.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.EmptyObject;

@Value.Immutable
public interface UserProfilePhotoEmpty extends EmptyObject, UserProfilePhoto {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x4f11bae1;

    static ImmutableUserProfilePhotoEmpty.Builder builder() {
        return ImmutableUserProfilePhotoEmpty.builder();
    }

    /**
     * Returns an instance without any builder steps, because this interface declares no attributes
     * of its own to fill.
     */
    static ImmutableUserProfilePhotoEmpty of() {
        return ImmutableUserProfilePhotoEmpty.of();
    }
}

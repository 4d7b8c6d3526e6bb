/*
 * Immutable TL value carrying download size and bitrate limits plus four booleans that flags()
 * packs into a bitmask.
 */
package melnorix.tl;

import org.immutables.value.Value;

import melnorix.tl.api.TlObject;

@Value.Immutable
public interface AutoDownloadSettings extends TlObject {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0x8efab953;

    /**
     * disabled sets 0x1, videoPreloadLarge 0x2, audioPreloadNext 0x4 and phonecallsLessData 0x8;
     * with only the last two true, the result is 0xC.
     */
    default int flags() {
        return (disabled() ? 0x1 : 0) | (videoPreloadLarge() ? 0x2 : 0) | (audioPreloadNext() ? 0x4 : 0)
                | (phonecallsLessData() ? 0x8 : 0);
    }

    /**
     * Each boolean defaults to false, which leaves its bit clear.
     */
    default boolean disabled() {
        return false;
    }

    default boolean videoPreloadLarge() {
        return false;
    }

    default boolean audioPreloadNext() {
        return false;
    }

    default boolean phonecallsLessData() {
        return false;
    }

    int photoSizeMax();

    long videoSizeMax();

    long fileSizeMax();

    int videoUploadMaxbitrate();

    static ImmutableAutoDownloadSettings.Builder builder() {
        return ImmutableAutoDownloadSettings.builder();
    }
}

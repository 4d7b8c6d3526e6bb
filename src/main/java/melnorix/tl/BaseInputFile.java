package melnorix.tl;

import org.immutables.value.Value;

/**
 * InputFile variant; md5Checksum is the only member not inherited from InputFile.
 */
@Value.Immutable
public interface BaseInputFile extends InputFile {

    @Override
    default int identifier() {
        return ID;
    }

    /**
     * Constructor id of this TL constructor; identifier() returns it by default.
     */
    int ID = 0xf52ff27f;

    @Override
    long id();

    @Override
    int parts();

    @Override
    String name();

    String md5Checksum();

    static ImmutableBaseInputFile.Builder builder() {
        return ImmutableBaseInputFile.builder();
    }
}

/*
 * Immutable value pairing a required DialogFilter and description String with an int identifier
 * that defaults to the interface's value when not supplied. Instances come from of, copyOf, the
 * builder, or the with methods, which return this when nothing changes and otherwise make a copy
 * through the unchecked three-argument constructor. The builder clears one bit of initBits per
 * required attribute, and build refuses to run while any bit remains, naming the missing
 * attributes in an IllegalStateException.
 */
package melnorix.tl;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import melnorix.tl.api.TlObject;

public final class ImmutableDialogFilterSuggested implements DialogFilterSuggested {

  private final int identifier;
  private final DialogFilter filter;
  private final String description;

  /**
   * Used by of: both attributes are null-checked here and identifier takes the interface default.
   */
  private ImmutableDialogFilterSuggested(DialogFilter filter, String description) {
    this.filter = Objects.requireNonNull(filter, "filter");
    this.description = Objects.requireNonNull(description, "description");
    this.identifier = DialogFilterSuggested.super.identifier();
  }

  private ImmutableDialogFilterSuggested(Builder builder) {
    // No null checks here, because build only calls this after filter() and description(), which
    // reject null, have both run.
    this.filter = builder.filter;
    this.description = builder.description;
    this.identifier = builder.identifierIsSet()
        ? builder.identifier
        : DialogFilterSuggested.super.identifier();
  }

  /**
   * Performs no validation; callers pass values that are already checked or copied from this
   * instance.
   */
  private ImmutableDialogFilterSuggested(
      int identifier,
      DialogFilter filter,
      String description) {
    this.identifier = identifier;
    this.filter = filter;
    this.description = description;
  }

  @Override
  public int identifier() {
    return identifier;
  }

  @Override
  public DialogFilter filter() {
    return filter;
  }

  @Override
  public String description() {
    return description;
  }

  public final ImmutableDialogFilterSuggested withIdentifier(int value) {
    if (this.identifier == value) return this;
    return new ImmutableDialogFilterSuggested(value, this.filter, this.description);
  }

  public final ImmutableDialogFilterSuggested withFilter(DialogFilter value) {
    // The reference check runs before the null check, so passing null when a filter is present
    // still reaches requireNonNull and throws NullPointerException.
    if (this.filter == value) return this;
    DialogFilter newValue = Objects.requireNonNull(value, "filter");
    return new ImmutableDialogFilterSuggested(this.identifier, newValue, this.description);
  }

  public final ImmutableDialogFilterSuggested withDescription(String value) {
    // Unlike withFilter, the value is null-checked first and then compared with equals, so an
    // equal but distinct string returns this.
    String newValue = Objects.requireNonNull(value, "description");
    if (this.description.equals(newValue)) return this;
    return new ImmutableDialogFilterSuggested(this.identifier, this.filter, newValue);
  }

  @Override
  public boolean equals(Object another) {
    if (this == another) return true;
    return another instanceof ImmutableDialogFilterSuggested
        && equalTo(0, (ImmutableDialogFilterSuggested) another);
  }

  private boolean equalTo(int synthetic, ImmutableDialogFilterSuggested another) {
    // All three attributes take part; filter equality depends on DialogFilter's own equals.
    return identifier == another.identifier
        && filter.equals(another.filter)
        && description.equals(another.description);
  }

  @Override
  public int hashCode() {
    int h = 5381;
    // Each step computes h * 33 + field hash, folding identifier, filter and description in that
    // order from the seed 5381.
    h += (h << 5) + identifier;
    h += (h << 5) + filter.hashCode();
    h += (h << 5) + description.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "DialogFilterSuggested{"
        + "identifier=" + identifier
        + ", filter=" + filter
        + ", description=" + description
        + "}";
  }

  public static ImmutableDialogFilterSuggested of(DialogFilter filter, String description) {
    return new ImmutableDialogFilterSuggested(filter, description);
  }

  public static ImmutableDialogFilterSuggested copyOf(DialogFilterSuggested instance) {
    if (instance instanceof ImmutableDialogFilterSuggested) {
      return (ImmutableDialogFilterSuggested) instance;
    }
    return ImmutableDialogFilterSuggested.builder()
        .from(instance)
        .build();
  }

  public static Builder builder() {
    return new Builder();
  }


  public static final class Builder {
    private static final long INIT_BIT_FILTER = 0x1L;
    private static final long INIT_BIT_DESCRIPTION = 0x2L;
    private static final long OPT_BIT_IDENTIFIER = 0x1L;
    /**
     * Starts with both required bits set (0x1 filter, 0x2 description); OPT_BIT_IDENTIFIER reuses
     * 0x1 but lives in the separate optBits word.
     */
    private long initBits = 0x3L;
    private long optBits;

    private int identifier;
    private DialogFilter filter;
    private String description;

    private Builder() {
    }

    public final Builder from(DialogFilterSuggested instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    public final Builder from(TlObject instance) {
      Objects.requireNonNull(instance, "instance");
      from((Object) instance);
      return this;
    }

    private void from(Object object) {
      long bits = 0;
      if (object instanceof DialogFilterSuggested) {
        DialogFilterSuggested instance = (DialogFilterSuggested) object;
        // Copies all three attributes from a DialogFilterSuggested; the later TlObject branch then
        // skips identifier because bits already records it.
        filter(instance.filter());
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
        description(instance.description());
      }
      // An object that is only a TlObject supplies identifier alone, so build still fails unless
      // filter and description are set separately.
      if (object instanceof TlObject) {
        TlObject instance = (TlObject) object;
        if ((bits & 0x1L) == 0) {
          identifier(instance.identifier());
          bits |= 0x1L;
        }
      }
    }

    public final Builder identifier(int identifier) {
      this.identifier = identifier;
      optBits |= OPT_BIT_IDENTIFIER;
      return this;
    }

    public final Builder filter(DialogFilter filter) {
      this.filter = Objects.requireNonNull(filter, "filter");
      initBits &= ~INIT_BIT_FILTER;
      return this;
    }

    public final Builder description(String description) {
      this.description = Objects.requireNonNull(description, "description");
      initBits &= ~INIT_BIT_DESCRIPTION;
      return this;
    }

    public ImmutableDialogFilterSuggested build() {
      // For example, if only filter() was called initBits is 0x2, and the message lists
      // [description].
      if (initBits != 0) {
        throw new IllegalStateException(formatRequiredAttributesMessage());
      }
      return new ImmutableDialogFilterSuggested(this);
    }

    private boolean identifierIsSet() {
      return (optBits & OPT_BIT_IDENTIFIER) != 0;
    }

    private String formatRequiredAttributesMessage() {
      List<String> attributes = new ArrayList<>();
      if ((initBits & INIT_BIT_FILTER) != 0) attributes.add("filter");
      if ((initBits & INIT_BIT_DESCRIPTION) != 0) attributes.add("description");
      return "Cannot build DialogFilterSuggested, some of required attributes are not set " + attributes;
    }
  }
}

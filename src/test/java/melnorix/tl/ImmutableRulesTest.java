/*
 * scan() lists the generated classes found where TlObject was loaded from. Each one becomes a
 * Model whose attributes are its interface's accessors, and six dynamic tests each apply one rule
 * to it. A rule builds objects through the static builder() and reads, changes and copies them
 * through with-methods, copyOf, from and of. It collects every broken expectation into one list,
 * which check() asserts is empty. valueOf() and sample() supply argument values and nested
 * objects, sharing the static SAMPLES and BUILDING state across all classes. proxy() supplies
 * instances that are not Immutable classes, and call() rethrows a method's own exception so that
 * rules can catch it.
 */
package melnorix.tl;

import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.DynamicContainer.dynamicContainer;
import static org.junit.jupiter.api.DynamicTest.dynamicTest;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.TreeMap;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.IntStream;
import java.util.stream.Stream;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.TextNode;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import org.junit.jupiter.api.DynamicContainer;
import org.junit.jupiter.api.TestFactory;
import reactor.util.annotation.Nullable;

import melnorix.tl.api.TlObject;

/**
 * Walks every Immutable class of the build by reflection and checks the value rules that they all share. Each
 * attribute gets values by its type, distinct from the other attributes' and from its own changed value, so that a
 * change, a swap or a lost attribute can be seen.
 */
class ImmutableRulesTest {

    /**
     * The class names are sorted, so positions and the choice of sample implementation are the
     * same on every run.
     */
    private static final List<Class<?>> CLASSES = scan();
    /**
     * Cache keyed by type name followed by k. Reusing a sample keeps two builds from the same
     * values equal, which matters because a proxy sample compares by identity.
     */
    private static final Map<String, Object> SAMPLES = new HashMap<>();
    /**
     * Holds the classes whose sample is being built right now. A class met again while building
     * itself is skipped, which ends recursion through attributes of its own type.
     */
    private static final Set<Class<?>> BUILDING = new HashSet<>();

    /**
     * One container per class, named without the package prefix; each rule reports all of its
     * faults together.
     */
    @TestFactory
    Stream<DynamicContainer> everyImmutableClassKeepsTheValueRules() {
        return CLASSES.stream().map(Model::new).map(m -> dynamicContainer(m.name, Stream.of(
                dynamicTest("withX changes only X", () -> m.check(m::withChangesOnlyItsAttribute)),
                dynamicTest("equals and hashCode take every attribute", () -> m.check(m::equalsTakesEveryAttribute)),
                dynamicTest("copyOf and from give an equal object", () -> m.check(m::copiesAreEqual)),
                dynamicTest("build keeps what is set, fails naming what is missing", () -> m.check(m::buildKeepsWhatIsSet)),
                dynamicTest("flags follow the interface default", () -> m.check(m::flagsFollowTheDefault)),
                dynamicTest("of gives a value that can be read, compared and printed", () -> m.check(m::ofGivesAUsableValue)))));
    }

    /** One Immutable class, its interface and the attributes (the interface's accessors) by name. */
    private static final class Model {
        final Class<?> type;
        final Class<?> iface;
        final String name;
        /**
         * The TreeMap keeps names in alphabetical order, which fixes the position of each
         * attribute that value() uses.
         */
        final Map<String, Method> attributes = new TreeMap<>();

        Model(Class<?> type) {
            this.type = type;
            // Taken as the first implemented interface: its accessors define the attributes, and
            // its default methods define the expected defaults.
            this.iface = type.getInterfaces()[0];
            this.name = type.getName().substring("melnorix.tl.".length());
            // getMethods() also yields inherited accessors; static methods such as builder() are
            // skipped.
            for (Method m : iface.getMethods()) {
                if (m.getParameterCount() == 0 && !Modifier.isStatic(m.getModifiers())) {
                    // find() picks one method per name in a fixed order, so the same Method is
                    // used even where getMethods() lists a name more than once.
                    attributes.put(m.getName(), find(iface, m.getName()));
                }
            }
        }

        void check(Consumer<List<String>> rule) {
            // Rules append messages instead of asserting, so a single run names every broken
            // attribute of the class.
            List<String> faults = new ArrayList<>();
            rule.accept(faults);
            assertTrue(faults.isEmpty(), () -> name + ": " + String.join("; ", faults));
        }

        boolean required(String x) {
            Method m = attributes.get(x);
            // Required means the builder has no fallback for it; buildKeepsWhatIsSet expects
            // build() to fail when such an attribute is unset.
            return !m.isDefault() && !m.isAnnotationPresent(Nullable.class)
                    && m.getReturnType() != Optional.class && m.getReturnType() != List.class;
        }

        /** How many bases the rules run on: enough that any two boolean attributes differ in one of them. */
        int bases() {
            // This is the bit length of the attribute count: 5 attributes (101) give 3, and
            // positions 1 to 5 differ within their low 3 bits.
            return 32 - Integer.numberOfLeadingZeros(attributes.size());
        }

        /**
         * Value k of attribute x, from base k / 2, changed where k is odd. All attributes hold distinct values; a
         * boolean holds bit k / 2 of its position, flipped where k is odd.
         */
        Object value(String x, int k) {
            Method m = attributes.get(x);
            // Counting from 1 keeps every position non-zero, so each boolean is true in at least
            // one even base.
            int position = new ArrayList<>(attributes.keySet()).indexOf(x) + 1;
            if (m.getReturnType() == boolean.class || m.getReturnType() == Boolean.class) {
                // The shift binds tighter than ^. For example, position 5 (101) gives false for k
                // = 2 and true for k = 3.
                return ((position >> (k / 2) ^ k) & 1) == 1;
            }
            // Non-booleans ignore k / 2 and differ only by the parity of k: an int at position 3
            // gets 106 for even k and 107 for odd k.
            return valueOf(m.getGenericReturnType(), 2 * position + k % 2);
        }

        /** A builder with attribute x set to its value number k(x), or left unset where k(x) is null. */
        Object fill(Function<String, Integer> k) {
            // builder() is static, hence the null target.
            Object builder = call(find(type, "builder"), null);
            attributes.keySet().stream().filter(x -> k.apply(x) != null).forEach(x -> {
                Object v = value(x, k.apply(x));
                // The setter used is the first overload, in methods() order, that accepts the
                // value, so an Optional value reaches the overload taking Optional.
                call(find(builder.getClass(), x, v), builder, v);
            });
            return builder;
        }

        Object build(Function<String, Integer> k) {
            Object builder = fill(k);
            return call(find(builder.getClass(), "build"), builder);
        }

        void withChangesOnlyItsAttribute(List<String> faults) {
            Set<String> withs = methods(type, "with.*").stream().map(Method::getName).collect(Collectors.toSet());
            // Every attribute needs its withX, and every with-method must belong to an attribute.
            // Because remove() inside the filter both tests and consumes each name, whatever is
            // left afterwards is unmatched.
            attributes.keySet().stream().filter(x -> !withs.remove(with(x))).forEach(x -> faults.add("no " + with(x)));
            withs.forEach(w -> faults.add(w + " of no attribute of " + iface.getSimpleName()));
            // Only even bases are built here; the odd value k + 1 serves as the changed value of
            // each attribute.
            for (int k = 0; k < 2 * bases(); k += 2) {
                Object a = build(base(k));
                for (String x : attributes.keySet()) {
                    Method m = attributes.get(x);
                    List<Object> values = new ArrayList<>(List.of(value(x, k + 1)));
                    // Optional attributes are also cleared with empty, and @Nullable ones with
                    // null.
                    if (m.getReturnType() == Optional.class) values.add(Optional.empty());
                    else if (m.isAnnotationPresent(Nullable.class)) values.add(null);
                    for (Object v : values) {
                        for (Method with : methods(type, with(x))) {
                            // An overload that cannot take v gets v's content when v is an
                            // Optional, and null otherwise. Optional.empty() given to the overload
                            // for the bare type therefore yields null, and that pair is skipped.
                            Object arg = accepts(with, v) ? v : v instanceof Optional<?> o ? o.orElse(null) : null;
                            if (arg == null && v != null) continue;
                            Object w = call(with, a, arg);
                            // Attribute x must hold v, and every other attribute must keep a's
                            // value. An Optional set through the bare overload reads back as
                            // Optional.of its content, which equals v.
                            attributes.keySet().stream().filter(y -> !Objects.equals(get(w, y), y.equals(x) ? v : get(a, y)))
                                    .forEach(y -> faults.add(with.getName() + "(" + arg + ") gives " + y + "=" + get(w, y)));
                        }
                    }
                }
            }
        }

        void equalsTakesEveryAttribute(List<String> faults) {
            Object a = build(x -> 0);
            // Nested samples come from the SAMPLES cache, so two builds from the same values share
            // them and can compare equal.
            Object same = build(x -> 0);
            if (!a.equals(same) || a.hashCode() != same.hashCode()) {
                faults.add("equal values give unequal objects");
            }
            for (String x : attributes.keySet()) {
                // b differs from a only in x: value 1 is the flipped boolean, or the odd value of
                // the same position.
                Object b = build(y -> y.equals(x) ? 1 : 0);
                // Both directions are tested, since equals could hold one way and not the other.
                if (a.equals(b) || b.equals(a)) faults.add("equals ignores " + x);
                // A hash collision is reported too, so this rule asks hashCode to actually read x.
                if (a.hashCode() == b.hashCode()) faults.add("hashCode ignores " + x);
            }
        }

        /** copyOf(a) equals a; from(source) over a builder holding b takes a's values of the attributes of source. */
        void copiesAreEqual(List<String> faults) {
            for (int k = 0; k < 2 * bases(); k += 2) {
                Object a = build(base(k));
                Object b = build(base(k + 1));
                // find() is given a only to pick the overload; copyOf itself gets a proxy
                // answering from a, so it has to read every accessor.
                Object copy = call(find(type, "copyOf", a), null, proxy(iface, a, "")); // not an Immutable class
                if (!a.equals(copy)) faults.add("copyOf gives " + copy);
                // The builder made here only supplies its class; each from overload takes some
                // interface that the type implements.
                for (Method from : methods(fill(base(k)).getClass(), "from")) {
                    Class<?> source = from.getParameterTypes()[0];
                    Object builder = fill(base(k + 1));
                    call(from, builder, proxy(source, a, ""));
                    Object r = call(find(builder.getClass(), "build"), builder);
                    // Attributes the source interface has must come from a, while the rest keep
                    // the b values that were set beforehand.
                    attributes.keySet().stream().filter(x -> !Objects.equals(get(r, x), get(has(source, x) ? a : b, x)))
                            .forEach(x -> faults.add("from(" + source.getSimpleName() + ") gives " + x + "=" + get(r, x)));
                }
            }
        }

        /** A built object holds the values set; an attribute left unset fails naming it, or takes its default. */
        void buildKeepsWhatIsSet(List<String> faults) {
            for (int k = 0; k < 2 * bases(); k += 2) {
                Object a = build(base(k));
                // base is an effectively final copy of k for use in the lambdas.
                int base = k;
                attributes.keySet().stream().filter(x -> !Objects.equals(get(a, x), value(x, base)))
                        .forEach(x -> faults.add("builder sets " + x + "=" + get(a, x) + ", not " + value(x, base)));
            }
            for (String x : attributes.keySet()) {
                try {
                    // Every other attribute is set from base 0, and x alone is left unset.
                    Object r = build(unset(x, 0));
                    Method m = attributes.get(x);
                    // For a default method, the interface body runs on a proxy of r that answers
                    // only x by the default. For flags, this means the value is recomputed from
                    // r's own booleans and nullables.
                    Object expected = m.isDefault() ? call(m, proxy(iface, r, x))
                            : m.getReturnType() == Optional.class ? Optional.empty()
                            : m.getReturnType() == List.class ? List.of() : null;
                    if (required(x)) faults.add("builds without " + x);
                    else if (!Objects.equals(get(r, x), expected)) faults.add("without " + x + " gives " + get(r, x));
                } catch (IllegalStateException e) {
                    // The failure must name exactly the missing attribute at the end of its
                    // message, as in [call].
                    if (!required(x) || !e.getMessage().endsWith("[" + x + "]")) faults.add("without " + x + ": " + e);
                } catch (NullPointerException e) {
                    // Meant: a required ByteBuf left unset fails in the builder's method that builds it (x_build,
                    // xBuild or buildX).
                    boolean meant = required(x) && attributes.get(x).getReturnType() == ByteBuf.class
                            && Arrays.stream(e.getStackTrace()).map(s -> s.getMethodName().replace("_", ""))
                            .anyMatch(s -> s.equalsIgnoreCase(x + "build") || s.equalsIgnoreCase("build" + x));
                    if (!meant) faults.add("without " + x + ": " + e);
                }
            }
        }

        void flagsFollowTheDefault(List<String> faults) {
            Method flags = attributes.get("flags");
            // Only classes whose flags is an interface default are checked; the others pass at
            // once.
            if (flags == null || !flags.isDefault()) return;
            // The first object has only its required attributes set. One more follows for each
            // even base with everything but flags set, and in one of these each boolean is true,
            // because its position is non-zero.
            List<Object> built = new ArrayList<>(List.of(build(x -> required(x) ? 0 : null)));
            for (int k = 0; k < 2 * bases(); k += 2) {
                built.add(build(unset("flags", k)));
            }
            for (Object a : built) {
                // The expected flags come from the interface body, run on a proxy that forwards
                // every other accessor to a.
                Object expected = call(flags, proxy(iface, a, "flags"));
                if (!expected.equals(get(a, "flags"))) faults.add("flags=" + get(a, "flags") + ", not " + expected + " for " + a);
            }
        }

        void ofGivesAUsableValue(List<String> faults) {
            for (Method of : methods(type, "of")) {
                Type[] types = of.getGenericParameterTypes();
                // Argument i gets valueOf(type, 2 * i), so arguments of one type still differ: two
                // ints become 100 and 102.
                Object[] args = IntStream.range(0, types.length).mapToObj(i -> valueOf(types[i], 2 * i)).toArray();
                try {
                    Object a = call(of, null, args);
                    Object b = call(of, null, args);
                    // Every accessor is read, and toString must run too, so any of them that
                    // throws becomes a fault.
                    attributes.keySet().forEach(x -> get(a, x));
                    if (!a.equals(b) || a.hashCode() != b.hashCode()) {
                        faults.add(of.getName() + Arrays.toString(args) + " twice gives unequal objects");
                    }
                    a.toString();
                } catch (RuntimeException e) {
                    faults.add(of.getName() + Arrays.toString(args) + ": " + e);
                }
            }
        }

        static String with(String x) {
            // The first letter is upper-cased, so maxId gives withMaxId.
            return "with" + Character.toUpperCase(x.charAt(0)) + x.substring(1);
        }

        Function<String, Integer> base(int k) {
            return x -> k;
        }

        Function<String, Integer> unset(String attribute, int k) {
            // null tells fill() to leave that attribute unset.
            return x -> x.equals(attribute) ? null : k;
        }

        Object get(Object o, String x) {
            return call(attributes.get(x), o);
        }
    }

    private static Object valueOf(Type t, int k) {
        // A wildcard takes its first upper bound, so ? extends Peer behaves as Peer.
        if (t instanceof WildcardType w) return valueOf(w.getUpperBounds()[0], k);
        // Optional, List and Iterable wrap one element built from the same k; Iterable gets a
        // List.
        if (t instanceof ParameterizedType p && List.of(Optional.class, List.class, Iterable.class).contains(p.getRawType())) {
            Object v = valueOf(p.getActualTypeArguments()[0], k);
            return p.getRawType() == Optional.class ? Optional.of(v) : List.of(v);
        }
        // A type variable is read through its first bound, cast to a parameterized type, whose raw
        // class is used.
        Class<?> c = t instanceof ParameterizedType p ? (Class<?>) p.getRawType()
                : t instanceof TypeVariable<?> v ? (Class<?>) ((ParameterizedType) v.getBounds()[0]).getRawType()
                : (Class<?>) t;
        // For example, k = 6 gives false, 106, 1006L, 6.5, "s6", the bytes {1, 6} and the text
        // node "j6".
        if (c == boolean.class || c == Boolean.class) return k % 2 == 1;
        if (c == int.class || c == Integer.class) return 100 + k;
        if (c == long.class || c == Long.class) return 1000L + k;
        if (c == double.class || c == Double.class) return 0.5 + k;
        if (c == String.class || c == Object.class) return "s" + k;
        if (c == ByteBuf.class) return Unpooled.wrappedBuffer(new byte[] {1, (byte) k});
        if (c == JsonNode.class) return TextNode.valueOf("j" + k);
        // Any other type, such as an interface of the API, gets a built sample.
        return sample(c, k);
    }

    /** A built instance of some Immutable class implementing t, its required attributes set, identifier 100 + k. */
    private static Object sample(Class<?> t, int k) {
        // A cache hit leaves s non-null, so the search loop never starts.
        Object s = SAMPLES.get(t.getName() + k);
        for (int i = 0; s == null && i < CLASSES.size(); i++) {
            Class<?> c = CLASSES.get(i);
            // Skips classes that don't fit t, and any class already being built higher in the call
            // chain; add() both tests and marks.
            if (!t.isAssignableFrom(c) || !BUILDING.add(c)) continue;
            try {
                Model m = new Model(c);
                // Only required attributes are set, all from base 0, and then withIdentifier(100 +
                // k) makes samples for different k unequal.
                s = call(find(c, "withIdentifier", 100 + k), m.build(x -> m.required(x) ? 0 : null), 100 + k);
            } catch (Exception | AssertionError e) {
                // try the next implementation
            } finally {
                // Removing the class in finally keeps a failed build from blocking that class for
                // later samples.
                BUILDING.remove(c);
            }
        }
        // No class could be built, so s becomes a bare proxy of t: its equals, hashCode and
        // toString answer by identity and name, while its accessors forward to a null target.
        if (s == null) s = proxy(t, null, "");
        // Cached even when it is a proxy, so the same t and k always give one instance.
        SAMPLES.put(t.getName() + k, s);
        return s;
    }

    /** An instance of p that is no Immutable class: it answers each accessor from target, or by p's default. */
    private static Object proxy(Class<?> p, Object target, String byDefault) {
        return Proxy.newProxyInstance(p.getClassLoader(), new Class<?>[] {p}, (self, m, args) -> {
            // A proxy receives only equals, hashCode and toString from Object, so the default
            // branch is toString, and identity keeps two proxies unequal.
            if (m.getDeclaringClass() == Object.class) {
                return switch (m.getName()) {
                    case "equals" -> self == args[0];
                    case "hashCode" -> System.identityHashCode(self);
                    default -> "Proxy of " + p.getSimpleName();
                };
            }
            // The method named byDefault runs its interface body on this proxy, so the accessors
            // that body calls are still answered from target. Every other method goes straight to
            // target, and an empty byDefault matches no name.
            return m.getName().equals(byDefault) ? InvocationHandler.invokeDefault(self, m, args) : call(m, target, args);
        });
    }

    private static boolean has(Class<?> c, String method) {
        // Only zero-parameter methods count, so this asks whether c declares or inherits that
        // accessor.
        return Arrays.stream(c.getMethods()).anyMatch(m -> m.getName().equals(method) && m.getParameterCount() == 0);
    }

    private static boolean accepts(Method m, Object... args) {
        Class<?>[] types = m.getParameterTypes();
        // wrap() boxes primitive parameter types, so an Integer value matches an int parameter.
        Class<?>[] boxed = MethodType.methodType(void.class, types).wrap().parameterArray();
        // Arity must match exactly, and null fits any reference parameter but no primitive one.
        return types.length == args.length && IntStream.range(0, args.length)
                .allMatch(i -> args[i] == null ? !types[i].isPrimitive() : boxed[i].isInstance(args[i]));
    }

    private static List<Method> methods(Class<?> c, String name) {
        // name is a regular expression. Sorting by toString gives a fixed order among overloads,
        // so the rules choose the same overload on every run.
        return Arrays.stream(c.getMethods()).filter(m -> m.getName().matches(name))
                .sorted(Comparator.comparing(Method::toString)).collect(Collectors.toList());
    }

    private static Method find(Class<?> c, String name, Object... args) {
        // The first overload accepting args wins; with none, the AssertionError names the method,
        // the arguments and the class.
        return methods(c, name).stream().filter(m -> accepts(m, args)).findFirst()
                .orElseThrow(() -> new AssertionError("no " + name + Arrays.toString(args) + " in " + c.getName()));
    }

    private static Object call(Method m, Object target, Object... args) {
        try {
            return m.invoke(target, args);
        } catch (InvocationTargetException e) {
            // The method's own exception is rethrown unwrapped, even when it is checked, so rules
            // can catch an IllegalStateException or NullPointerException coming from a builder.
            throw ImmutableRulesTest.<RuntimeException>sneaky(e.getCause());
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> E sneaky(Throwable t) throws E {
        // The cast to E is erased and so checks nothing at run time, which lets any Throwable pass
        // without the caller declaring it.
        throw (E) t;
    }

    private static List<Class<?>> scan() {
        try {
            // The root walked is the location from which the class TlObject was loaded.
            Path root = Path.of(TlObject.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            List<String> names;
            try (Stream<Path> files = Files.walk(root)) {
                // The pattern keeps only files whose name starts with Immutable and holds no $,
                // which leaves out nested builder classes. Relative paths then become binary class
                // names.
                names = files.map(f -> root.relativize(f).toString())
                        .filter(f -> f.matches("(.*/)?Immutable[^/$]*\\.class"))
                        .map(f -> f.substring(0, f.length() - ".class".length()).replace('/', '.')).sorted()
                        .collect(Collectors.toList());
            }
            List<Class<?>> classes = new ArrayList<>();
            for (String name : names) {
                // Class.forName with one argument also initializes each class.
                classes.add(Class.forName(name));
            }
            return classes;
        } catch (Exception e) {
            // Any failure while scanning stops the test class with an AssertionError.
            throw new AssertionError(e);
        }
    }
}

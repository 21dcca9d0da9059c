/*
 * Message type with name and description strings, both empty by default, whose shared default
 * instance is registered with the base class when the class loads. dynamicMethod answers the base
 * class's generic requests: it can return a new instance, a builder seeded from the default,
 * schema info, the default instance itself, or the one shared parser. Unknown request codes throw.
 */
package android;

public final class ProtoMessage6 extends GeneratedMessage2 {

    private static volatile MessageParser parser;

    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();

    private int bitField0;

    private String name = "";

    private String description = "";

    static {
        // Registration runs once at class load, so the base class can find the default instance
        // from the class.
        GeneratedMessage2.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    // Answers the generic message operations selected by the given method code.
    @Override
    public final Object dynamicMethod(int method) {
        // Request codes are 1-based and are mapped through an ordinal table, so the case labels
        // are table values rather than raw codes.
        switch (MethodSwitchMap.ORDINALS[method - 1]) {
            case 1:
                return new ProtoMessage6();
            case 2:
                return new ProtoMessage6Builder(ProtoMessage6.DEFAULT_INSTANCE);
            case 3: {
                Object[] objects = {"", "", ""};
                return new ProtoSchemaInfo(ProtoMessage6.DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return ProtoMessage6.DEFAULT_INSTANCE;
            case 5: {
                // Lazily creates the shared parser.
                MessageParser result = parser;
                if (result == null) {
                    // Double-checked locking on the class, together with the volatile field, lets
                    // only one parser be created even when threads race.
                    synchronized (ProtoMessage6.class) {
                        result = parser;
                        if (result == null) {
                            result = new Creator2(7);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final String getName() {
        return name;
    }

    public final String getDescription() {
        return description;
    }
}

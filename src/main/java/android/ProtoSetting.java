/*
 * Defines a message type with a name, a list of numbers, an int kind code, a detail object and
 * presence bits. As with the other messages, dynamicMethod is the single entry point that supplies
 * instances, the field layout, a builder, the default instance and a parser by ordinal.
 */
package android;

public final class ProtoSetting extends ProxySource {
    private static final ProtoSetting DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int typeFour = 4;
    public static final int typeOne = 1;
    public static final int typeThree = 3;
    public static final int typeTwo = 2;
    private int bitField0;
    private DetailInfo detailInfo;
    private NumberList itemList;
    private int kindCode;
    private String name;

    /**
     * New instances start with an empty name and the shared EMPTY number list, so neither is null.
     */
    public ProtoSetting() {
        this.name = "";
        this.itemList = NumberArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, ProxySource proxy) {
        // Ordinal 0 returns byte 1 and ordinal 1 returns null. Ordinals outside 0 to 6 throw
        // UnsupportedOperationException.
        switch (Strings.ordinalOf(method)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The field layout includes kindCodeVerifier for the enum-valued kind code. The
                // order of entries in the array must match the declared fields.
                return new MessageFactory(
                        DEFAULT_INSTANCE,
                        "",
                        new Object[]{
                                "",
                                "",
                                "",
                                EnumVerifiers.kindCodeVerifier,
                                "",
                                ""
                        }
                );
            case 3:
                return new ProtoSetting();
            case 4:
                return new ProtoSettingBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the parser once under the class lock. The volatile PARSER publishes it
                // to threads that skip the lock.
                MessageParser parser = ProtoSetting.PARSER;
                if (parser == null) {
                    synchronized (ProtoSetting.class) {
                        parser = ProtoSetting.PARSER;
                        if (parser == null) {
                            parser = new LazyMessageParser();
                            ProtoSetting.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Registers the default instance while the class loads, so ordinal 5 and the builder share
        // this object.
        ProtoSetting instance = new ProtoSetting();
        DEFAULT_INSTANCE = instance;
        ProxySource.registerDefaultInstance(ProtoSetting.class, instance);
    }

}

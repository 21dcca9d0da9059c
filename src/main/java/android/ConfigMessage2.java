/*
 * Protocol-buffer style message holding a version, flags, a name, an optional policy and a list of
 * rules. One default instance is created and registered when the class loads. New instances,
 * builders and the parser come from dynamicMethod, while the static setters change an instance
 * directly and record presence in bitField0.
 */
package android;

public final class ConfigMessage2 extends GeneratedMessage2 {
    private static volatile MessageParser PARSER = null;
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private int bitField0;
    private int version;
    private boolean enabled;
    private PlaybackSettings policy;
    private boolean verified;
    private boolean cached;
    private boolean secure;
    private String name = "";
    private RuleList rules = MutableObjectList.EMPTY;

    static {
        ConfigMessage2 config2 = new ConfigMessage2();
        DEFAULT_INSTANCE = config2;
        GeneratedMessage2.registerDefaultInstance(ConfigMessage2.class, config2);
    }

    public static void setRule(ConfigMessage2 config2, int i, Rule rule) {
        RuleList ruleList = config2.rules;
        // Copy on write: a list that is not mutable, such as the shared empty list, is replaced by
        // a mutable copy before the set.
        if (!((ListState) ruleList).isMutable) {
            config2.rules = GeneratedMessage2.mutableCopy(ruleList);
        }
        config2.rules.set(i, rule);
    }

    public static void setName(ConfigMessage2 config2, String str) {
        // Marks the name as present with mask 2 before storing it.
        config2.bitField0 |= 2;
        config2.name = str;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes index SwitchMap.ordinalMap starting from 1; a code mapped to a value outside 1 to
        // 7 reaches the default branch and throws UnsupportedOperationException.
        switch (SwitchMap.ordinalMap[i - 1]) {
            case 1:
                return new ConfigMessage2();
            case 2:
                return new ConfigBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", "", Rule.class, "", "", "", "", ""};
                ConfigMessage2 config2 = DEFAULT_INSTANCE;
                return new MessageLiteObj(config2, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so threads that skip the lock see a
                // fully built parser, and at most one parser is created.
                MessageParser schedule = PARSER;
                if (schedule == null) {
                    synchronized (ConfigMessage2.class) {
                        schedule = PARSER;
                        if (schedule == null) {
                            schedule = new Creator2(7);
                            PARSER = schedule;
                        }
                    }
                }
                return schedule;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final int getRulesCount() {
        return this.rules.size();
    }

    public final Rule getRule(int i) {
        return (Rule) this.rules.get(i);
    }

    public final boolean isCached() {
        return this.cached;
    }

    public final boolean isSecure() {
        return this.secure;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final int getVersion() {
        return this.version;
    }

    public final boolean hasExtras() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasId() {
        return (this.bitField0 & 1) != 0;
    }

    public final PlaybackSettings getPolicy() {
        PlaybackSettings playbackSettings = this.policy;
        // Never returns null: an unset policy reads as the default PlaybackSettings instance.
        return playbackSettings == null ? PlaybackSettings.getDefaultInstance() : playbackSettings;
    }

    public final String getName() {
        return this.name;
    }

    public final RuleList getRulesList() {
        return this.rules;
    }

    /**
     * Presence is tested with mask bits, not null checks; e.g. a bitField0 of 66 answers true here
     * and false for hasId.
     */
    public final boolean hasPolicy() {
        return (this.bitField0 & 64) != 0;
    }

    public static ConfigBuilder newBuilder() {
        return (ConfigBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}

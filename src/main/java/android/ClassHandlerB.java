/*
 * Encoder for a session record. Its static descriptors name each field, and encode writes the
 * twelve values of a SessionData to an ObjectWriter under those names. One shared INSTANCE is
 * used, since the encoder keeps no per-call state.
 */
package android;

import java.io.IOException;

public final class ClassHandlerB implements Encoder {

    /**
     * Shared encoder; the class has no instance fields.
     */
    public static final ClassHandlerB INSTANCE;
    public static final FieldDescriptor IDENTIFIER;
    public static final FieldDescriptor APP_QUALITY_SESSION_ID;
    public static final FieldDescriptor STARTED_AT;
    public static final FieldDescriptor ENDED_AT;
    public static final FieldDescriptor CRASHED;
    public static final FieldDescriptor APP;
    public static final FieldDescriptor USER;
    public static final FieldDescriptor OS;
    public static final FieldDescriptor DEVICE;
    public static final FieldDescriptor EVENTS;
    public static final FieldDescriptor GENERATOR_TYPE;
    public static final FieldDescriptor GENERATOR;

    static {
        INSTANCE = new ClassHandlerB();
        // These names are the keys the writer emits, so renaming one changes the encoded output.
        GENERATOR = FieldDescriptor.ofName("generator");
        IDENTIFIER = FieldDescriptor.ofName("identifier");
        APP_QUALITY_SESSION_ID = FieldDescriptor.ofName("appQualitySessionId");
        STARTED_AT = FieldDescriptor.ofName("startedAt");
        ENDED_AT = FieldDescriptor.ofName("endedAt");
        CRASHED = FieldDescriptor.ofName("crashed");
        APP = FieldDescriptor.ofName("app");
        USER = FieldDescriptor.ofName("user");
        OS = FieldDescriptor.ofName("os");
        DEVICE = FieldDescriptor.ofName("device");
        EVENTS = FieldDescriptor.ofName("events");
        GENERATOR_TYPE = FieldDescriptor.ofName("generatorType");
    }

    @Override
    public void encode(Object o, Object o2) throws IOException {
        // The first argument must be a SessionData and the second an ObjectWriter; any other type
        // fails with ClassCastException.
        SessionFactory sessionFactory = (SessionFactory) o;
        ObjectWriter objectEncoderContext = (ObjectWriter) o2;
        final SessionData session = (SessionData) sessionFactory;
        // Fields are written in this order, starting with generator, which differs from the order
        // the descriptors are declared in.
        objectEncoderContext.add(ClassHandlerB.GENERATOR, session.generator);
        // The identifier is encoded as bytes in the crash report charset rather than as a string.
        objectEncoderContext.add(ClassHandlerB.IDENTIFIER, session.identifier.getBytes(CrashReport.REPORT_CHARSET));
        objectEncoderContext.add(ClassHandlerB.APP_QUALITY_SESSION_ID, session.appQualitySessionId);
        // startedAt, crashed and generatorType use typed adders. endedAt is a boxed Long passed to
        // the generic add and may be null.
        objectEncoderContext.addLong(ClassHandlerB.STARTED_AT, session.startedAt);
        objectEncoderContext.add(ClassHandlerB.ENDED_AT, session.endedAt);
        objectEncoderContext.addBoolean(ClassHandlerB.CRASHED, session.crashed);
        objectEncoderContext.add(ClassHandlerB.APP, session.app);
        objectEncoderContext.add(ClassHandlerB.USER, session.user);
        objectEncoderContext.add(ClassHandlerB.OS, session.os);
        objectEncoderContext.add(ClassHandlerB.DEVICE, session.device);
        objectEncoderContext.add(ClassHandlerB.EVENTS, session.events);
        objectEncoderContext.addInt(ClassHandlerB.GENERATOR_TYPE, session.generatorType);
    }
}

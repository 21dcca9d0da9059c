/*
 * Record with a name, a timestamp and a qV1 payload, whose single default instance is built and
 * registered through JV1.s when the class loads. The w method maps its code through e00.x and
 * returns that default, a new empty record, a VersionedRecordBuilder, a qW1 built from the
 * default, or a parser shared by all calls.
 */
package android;

public final class VersionedRecord extends JV1 {

    private static final VersionedRecord DEFAULT_INSTANCE;
    private static volatile mW1 PARSER;
    public static VersionedRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    /**
     * Bit 0 marks the timestamp as set; hasTimestamp reads only that bit, since getTimestamp
     * returns 0 both when unset and when set to 0.
     */
    private int bitField;
    private String name = "";
    private long timestamp;
    private qV1 payload = qV1.c;

    static {
        final VersionedRecord versionedRecord = new VersionedRecord();
        DEFAULT_INSTANCE = versionedRecord;
        JV1.s(VersionedRecord.class, versionedRecord);
    }

    @Override
    public final Object w(int methodId, JV1 argument) {
        switch (e00.x(methodId)) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                return new qW1(VersionedRecord.DEFAULT_INSTANCE, "", new Object[]{"", "", "", ""});
            }
            case 3: {
                return new VersionedRecord();
            }
            case 4: {
                return new VersionedRecordBuilder(VersionedRecord.DEFAULT_INSTANCE);
            }
            case 5:
                return VersionedRecord.DEFAULT_INSTANCE;
            case 6: {
                // Uses double-checked locking: the volatile PARSER is read again under the class
                // lock, so concurrent first calls create only one IV1.
                mW1 parserTmp = VersionedRecord.PARSER;
                if (parserTmp == null) {
                    synchronized (VersionedRecord.class) {
                        parserTmp = VersionedRecord.PARSER;
                        if (parserTmp == null) {
                            parserTmp = new IV1();
                            VersionedRecord.PARSER = parserTmp;
                        }
                    }
                }
                return parserTmp;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
    }

    public final boolean hasTimestamp() {
        return (this.bitField & 1) != 0;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }
}

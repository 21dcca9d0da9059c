/*
 * Defines the read side of protocol buffer wire decoding. Scalar reads return one value of the
 * named wire type, and list reads append values to the list the caller passes. Message, group and
 * map reads also take a schema or target plus an extension registry for nested data. getTag and
 * getFieldNumber report the current field.
 */
package android;

import java.io.IOException;
import java.util.List;

public interface ProtoReader {
    /**
     * The numeric, bool and enum list reads, this one included, declare no checked exception. The
     * string, bytes, message and group list reads declare IOException.
     */
    void readDoubleList(List list);

    int readInt32() throws IOException;

    Object readMessage(MessageSchema schema, ExtensionRegistry registry) throws IOException;

    void readFloatList(List list);

    void readUInt64List(List list);

    void readInt64List(List list);

    void readInt32List(List list);

    int readUInt32() throws IOException;

    void readMessageList(List list, MessageSchema schema, ExtensionRegistry registry) throws IOException;

    void readFixed64List(List list);

    int readFixed32() throws IOException;

    long readInt64() throws IOException;

    void readFixed32List(List list);

    void readGroupList(List list, MessageSchema schema, ExtensionRegistry registry) throws IOException;

    String readString() throws IOException;

    int readSFixed32() throws IOException;

    void readStringList(List list) throws IOException;

    Object readGroup(MessageSchema schema, ExtensionRegistry registry) throws IOException;

    void readStringListRequireUtf8(List list) throws IOException;

    ByteBlock readBytes() throws IOException;

    void readBoolList(List list);

    int readSInt32() throws IOException;

    int readEnum() throws IOException;

    void readBytesList(List list) throws IOException;

    void readUInt32List(List list);

    long readUInt64() throws IOException;

    String readStringRequireUtf8() throws IOException;

    void readEnumList(List list);

    int getTag();

    void readSFixed32List(List list);

    long readFixed64() throws IOException;

    double readDouble() throws IOException;

    float readFloat() throws IOException;

    long readSFixed64() throws IOException;

    void readMap(MapTarget target, MediaInfoHolder metadata, ExtensionRegistry registry) throws IOException;

    void readSFixed64List(List list);

    void readSInt32List(List list);

    void readSInt64List(List list);

    /**
     * Unlike getTag, this declares IOException, so implementations may read input to answer it.
     */
    int getFieldNumber() throws IOException;

    boolean readBool() throws IOException;

    long readSInt64() throws IOException;
}

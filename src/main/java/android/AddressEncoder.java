/*
 * Encoder that writes a place's name, code and address into an ObjectWriter under the field keys
 * defined here.
 */
package android;

import java.io.IOException;

public final class AddressEncoder implements Encoder {

    public static final AddressEncoder INSTANCE = new AddressEncoder();
    public static final FieldDescriptor NAME_KEY = FieldDescriptor.of("name");
    public static final FieldDescriptor CODE_KEY = FieldDescriptor.of("code");
    public static final FieldDescriptor ADDRESS_KEY = FieldDescriptor.of("address");

    /**
     * Both arguments are cast, so anything other than a Place and an ObjectWriter fails with
     * ClassCastException; the address goes through put while name and code go through add.
     */
    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        PlaceBase placeBase = (PlaceBase) obj;
        ObjectWriter objectWriter = (ObjectWriter) objectEncoderContext;
        Place place = (Place) placeBase;
        String name = place.name;
        objectWriter.add(NAME_KEY, name);
        String code = place.code;
        objectWriter.add(CODE_KEY, code);
        objectWriter.put(ADDRESS_KEY, place.address);
    }
}

/*
 * Makes type adapters by kind, with source cast to the type each kind needs. Kind 0 builds a
 * collection adapter for any Collection type by resolving the element type and fetching its
 * adapter from gson. Kind 1 returns the shared NumberTypeAdapter held in source, and any other
 * kind makes an ObjectTypeAdapter. Every kind returns null for a type it does not handle.
 */
package android;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.Collection;
import java.util.HashMap;

public final class GsonAdapterFactory implements TypeAdapterFactory {
	public final int kind;
	public final Object source;

	@Override
	public final TypeAdapterHolder create(GsonHelper gson, TypeToken typeToken) {
		switch (this.kind) {
			case 0:
				Type type = typeToken.b;
				Class<Collection> collectionClass = Collection.class;
				Class rawType = typeToken.a;
				// A type that is not assignable to Collection gets null.
				if (!collectionClass.isAssignableFrom(rawType)) {
					return null;
				}
				// A wildcard is replaced by its first upper bound, so ? extends List<String> is
				// resolved like List<String>.
				if (type instanceof WildcardType) {
					type = ((WildcardType) type).getUpperBounds()[0];
				}
				FutureUtils.checkArgument(Collection.class.isAssignableFrom(rawType));
				Type collectionType = FieldUpdaterBase.resolve(type, rawType, FieldUpdaterBase.getGenericSupertype(type, rawType, Collection.class), new HashMap());
				// The element type is the first type argument of the resolved Collection
				// supertype, or Object when that supertype has no parameters, as with a raw List.
				Type elementType = collectionType instanceof ParameterizedType ? ((ParameterizedType) collectionType).getActualTypeArguments()[0] : Object.class;
				return new CollectionTypeAdapter(gson, elementType, gson.getAdapter(new TypeToken(elementType)), ((ConstructorConstructor) this.source).f(typeToken));
			case 1:
				// The == test matches Number exactly, so a subclass such as Integer gets null.
				if (typeToken.a == Number.class) {
					return (NumberTypeAdapter) this.source;
				}
				return null;
			default:
				// As with Number, only Object itself matches; any other class gets null.
				if (typeToken.a == Object.class) {
					return new ObjectTypeAdapter(gson, (ObjectNamingPolicy) ((ObjectNamingPolicyBase) this.source));
				}
				return null;
		}
	}

	public GsonAdapterFactory(Object obj, int kind) {
		this.kind = kind;
		this.source = obj;
	}
}

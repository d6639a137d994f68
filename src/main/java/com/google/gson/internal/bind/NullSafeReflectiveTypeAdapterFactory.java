/*
 * Wraps a ReflectiveTypeAdapterFactory built from the same Gson internals. For each type it
 * accepts, the returned adapter writes through unchanged and reads by parsing the whole value into
 * a tree, removing null members from a top-level object, then deserialising that tree.
 */
package com.google.gson.internal.bind;

import com.google.gson.FieldNamingStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's own stand-in for Gson's reflective factory (kept in Gson's package to reach its
 * internals): a JSON null for a field leaves the field as the model initialised it instead of
 * overwriting it with null. Everything else is left to Gson's ReflectiveTypeAdapterFactory.
 */
public final class NullSafeReflectiveTypeAdapterFactory implements TypeAdapterFactory {
    private final ReflectiveTypeAdapterFactory reflective;

    public NullSafeReflectiveTypeAdapterFactory(ConstructorConstructor constructorConstructor,
                                                FieldNamingStrategy fieldNamingPolicy, Excluder excluder,
                                                JsonAdapterAnnotationTypeAdapterFactory jsonAdapterFactory) {
        this.reflective = new ReflectiveTypeAdapterFactory(constructorConstructor, fieldNamingPolicy, excluder, jsonAdapterFactory);
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        final TypeAdapter<T> delegate = reflective.create(gson, type);
        // Null means the reflective factory declined the type, so Gson moves on to its other
        // factories.
        if (delegate == null) {
            return null;
        }
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                // Reads the entire value into memory, since null members can be removed from a
                // tree but not from the stream.
                JsonElement element = Streams.parse(in);
                if (element.isJsonNull()) {
                    // A JSON null as the whole value still reads as null.
                    return null;
                }
                // Only this object's direct members are stripped here; arrays and primitives pass
                // through as parsed.
                if (element.isJsonObject()) {
                    JsonObject object = element.getAsJsonObject();
                    // Keys are collected first and removed after the loop, because removing from
                    // the entry set while iterating over it would break the iteration.
                    List<String> nullKeys = new ArrayList<>();
                    for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
                        if (entry.getValue().isJsonNull()) {
                            nullKeys.add(entry.getKey());
                        }
                    }
                    for (String key : nullKeys) {
                        object.remove(key);
                    }
                }
                // With a null key gone the reflective adapter never sees that field, so it keeps
                // the value the constructor gave it; e.g. {"name":null} leaves name as
                // initialised.
                return delegate.fromJsonTree(element);
            }
        };
    }
}

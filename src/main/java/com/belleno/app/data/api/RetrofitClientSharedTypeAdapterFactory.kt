/*
 * Lets Gson read scalar fields leniently. Gson asks create for each type it meets; the factory
 * answers only for boolean, int, long, double (primitive or boxed) and String, and returns null
 * otherwise so Gson moves on to its next factory. Each adapter peeks the token before reading, so
 * one field accepts several JSON forms.
 */
package com.belleno.app.data.api

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Shared by every Gson of the app: reads the loose scalar forms the server sends
 * (booleans as 1/0 or "true", numbers as strings or blank, strings as numbers or booleans).
 * Other types go to Gson's own adapters.
 */
class RetrofitClientSharedTypeAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        // For a primitive boolean the raw class is Boolean.TYPE, so isPrimitive passed below tells
        // the adapter a JSON null must become false or 0 rather than null.
        val raw = type.rawType
        val adapter: TypeAdapter<*> = when (raw) {
            java.lang.Boolean.TYPE, java.lang.Boolean::class.java -> LenientBoolean(raw.isPrimitive)
            java.lang.Integer.TYPE, java.lang.Integer::class.java -> LenientNumber(raw.isPrimitive) { it.toIntOrNull() ?: it.toDouble().toInt() }
            java.lang.Long.TYPE, java.lang.Long::class.java -> LenientNumber(raw.isPrimitive) { it.toLongOrNull() ?: it.toDouble().toLong() }
            java.lang.Double.TYPE, java.lang.Double::class.java -> LenientNumber(raw.isPrimitive) { it.toDouble() }
            String::class.java -> LenientString
            else -> return null
        }
        // The when chose the adapter from T's raw class, so its value type is T or T's boxed form.
        return adapter as TypeAdapter<T>
    }

    private class LenientBoolean(val primitive: Boolean) : TypeAdapter<Boolean?>() {
        override fun write(out: JsonWriter, value: Boolean?) { out.value(value) }
        override fun read(reader: JsonReader): Boolean? = when (reader.peek()) {
            // A JSON null is consumed first so the reader moves on.
            JsonToken.NULL -> { reader.nextNull(); if (primitive) false else null }
            // "TRUE" and " 1 " read as true; "yes", "0" and "" read as false.
            JsonToken.STRING -> reader.nextString().trim().let { it.equals("true", true) || it == "1" }
            // Any non-zero number is true, so 0.5 reads as true.
            JsonToken.NUMBER -> reader.nextDouble() != 0.0
            else -> reader.nextBoolean()
        }
    }

    private class LenientNumber(val primitive: Boolean, val convert: (String) -> Number) : TypeAdapter<Number?>() {
        override fun write(out: JsonWriter, value: Number?) { out.value(value) }
        override fun read(reader: JsonReader): Number? = when (reader.peek()) {
            // convert("0") gives a zero of the field's own type (0, 0L or 0.0).
            JsonToken.NULL -> { reader.nextNull(); if (primitive) convert("0") else null }
            // true becomes 1 and false 0.
            JsonToken.BOOLEAN -> convert(if (reader.nextBoolean()) "1" else "0")
            // NUMBER and STRING: read as text so that long ids keep every digit; blank or
            // unreadable text is 0.
            else -> reader.nextString().trim().let { text ->
                try { convert(text) } catch (e: NumberFormatException) { convert("0") }
            }
        }
    }

    private object LenientString : TypeAdapter<String?>() {
        override fun write(out: JsonWriter, value: String?) { out.value(value) }
        override fun read(reader: JsonReader): String? = when (reader.peek()) {
            JsonToken.NULL -> { reader.nextNull(); null }
            // Numbers reach the else branch, where nextString returns their text, so 42 reads as
            // "42"; an object or array token throws.
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            else -> reader.nextString()
        }
    }
}

package com.ixsavo.module_base.util.gsonwrapper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.lang.reflect.Type

object GsonWrapper {
    /**
     * This method deserializes the specified Json into an object of the specified class. It is not
     * suitable to use if the specified class is a generic type since it will not have the generic
     * type information because of the Type Erasure feature of Java. Therefore, this method should not
     * be used if the desired type is a generic type. Note that this method works fine if the any of
     * the fields of the specified object are generics, just the object itself should not be a
     * generic type. For the cases when the object is of generic type, invoke [ Gson.fromJson]. If you have the Json in a
     * [Reader] instead of a String, use [ ][.fromJson] instead.
     *
     * @param T the type of the desired object
     * @param json the string from which the object is to be deserialized
     * @param classOfT the class of T
     * @return an object of type T from the string
     */
    fun <T> fromJson(json: String?, classOfT: Class<T>): T? {
        var t: T? = null
        try {
            // Malformed JSON returns null instead of throwing. Other Gson exceptions, such as
            // JsonIOException, still propagate. A null or empty json also yields null.
            t = Gson().fromJson(json, classOfT)
        } catch (e: JsonSyntaxException) {
        }
        return t
    }

    /**
     * This method deserializes the specified Json into an object of the specified type. This method
     * is useful if the specified object is a generic type. For non-generic objects, use
     * [.fromJson] instead.
     * If you have the Json in a
     * [Reader] instead of a String, use [Gson.fromJson] instead.
     *
     * @param T the type of the desired object
     * @param json the string from which the object is to be deserialized
     * @param typeOfT The specific genericized type of src. You can obtain this type by using the
     * [com.google.gson.reflect.TypeToken] class. For example, to get the type for
     * `Collection<Foo>`, you should use:
     * <pre>
     * Type typeOfT = new TypeToken&lt;Collection&lt;Foo>>(){}.getType();
    </pre> *
     * @return an object of type T from the string
     */
    fun <T> fromJson(json: String?, typeOfT: Type): T? {
        var t: T? = null
        try {
            // Same null-on-bad-syntax contract as the Class overload. A Type can carry generic
            // arguments that a Class loses, so a TypeToken for List<Foo> keeps Foo.
            t = Gson().fromJson(json, typeOfT)
        } catch (e: JsonSyntaxException) {
        }

        return t
    }
}

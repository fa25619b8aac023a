/*
 * Turns a null string into an empty one and passes any other value through unchanged.
 */
package ralsalin.generico.util;

public class JsonParse {

    public static String setEmptyIfNull(String valor) {
        return valor == null ? "" : valor;
    }
}

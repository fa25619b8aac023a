/*
 * Holds a single integer constant, zero, named _all, and nothing else.
 */
package ralsalin.generico;

public class BR {
    public static final  int _all = 0;
}

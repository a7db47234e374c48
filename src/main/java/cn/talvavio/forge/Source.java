/*
 * Supplier of values: each call to next() yields one value of type T.
 */
package cn.talvavio.forge;

public interface Source<T> {
    T next();
}

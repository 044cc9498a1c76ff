// Stand-in for Firestore's listener of a value.
package c9;

public interface j_2<T> {
    void a(T value);
}

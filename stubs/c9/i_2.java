// Stand-in for Firestore's function of one value (a cursor row, a document).
package c9;

public interface i_2 {
    Object apply(Object value);
}

// Stand-in for Firestore's supplier of a result.
package c9;

public interface l_2 {
    Object get();
}

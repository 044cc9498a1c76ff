// Stand-in for Firestore's stream callback.
package b9;

public interface q_2 {
}

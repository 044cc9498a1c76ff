// Stand-in for Firestore's source of extra request headers.
package b9;

public interface p {
}

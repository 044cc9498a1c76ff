// Stand-in for Firebase's provider of a component.
package e9;

public interface b_2<T> {
    T get();
}

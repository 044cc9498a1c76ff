// Stand-in for Firebase's deferred component: its handler gets the provider once it is there.
package e9;

public interface a_2 {
    interface a_3 {
        void b(b_2 provider);
    }
}

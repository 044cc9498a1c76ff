// Stand-in for Firestore's database info.
package v8;

public final class i_2 {
    public final Object a;
    public final String b, c;
    public final boolean d;

    public i_2(Object databaseId, String persistenceKey, String host, boolean ssl) {
        a = databaseId;
        b = persistenceKey;
        c = host;
        d = ssl;
    }
}

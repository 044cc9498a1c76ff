// Stand-in for the colour picker library's listener (not served): hands colour and hex to a function.
package s4;

import kotlin.jvm.functions.Function2;

public class a_2 {
    public final Function2<Object, Object, ?> function;

    public a_2(Function2 function) {
        this.function = function;
    }

    public void a(int color, String hex) {
        function.invoke(color, hex);
    }
}

// Stand-in for Gson's TypeToken (d7.a_2): a subclass's type argument, as com.google.gson.reflect.TypeToken reads it, in field b.
package d7;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;

public class a_2<T> {
    public final java.lang.reflect.Type b;

    protected a_2() {
        ParameterizedType superclass = (ParameterizedType) getClass().getGenericSuperclass();
        b = TypeToken.get(superclass.getActualTypeArguments()[0]).getType();
    }
}

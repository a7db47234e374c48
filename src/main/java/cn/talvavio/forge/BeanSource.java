/*
 * Creates objects by reflection, setting each key-named field from that key's source, in key
 * order.
 */
package cn.talvavio.forge;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

public class BeanSource<T> implements Source<T> {
    final Class<T> clazz;
    /**
     * Both must be assigned before next runs; each call reads them afresh.
     */
    List<String> keys;
    Map<String, Source<?>> sourceMap;

    public BeanSource(Class<T> clazz) {
        this.clazz = clazz;
    }

    /** A new bean a call, through its no-argument constructor; each key names a field. */
    @Override
    public T next() {
        try {
            T bean = clazz.getDeclaredConstructor().newInstance();
            for (String key : keys) {
                // Only fields declared on clazz itself are found; an unknown key fails as
                // IllegalStateException.
                Field field = clazz.getDeclaredField(key);
                field.setAccessible(true);
                field.set(bean, sourceMap.get(key).next());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

/*
 * Collects named sources into one MapSource, which is either returned as is or has its key list
 * and source map handed to a new BeanSource.
 */
package cn.talvavio.forge;

public class CompositeSourceBuilder {
    final MapSource mapSource = new MapSource();

    public CompositeSourceBuilder add(String key, Source<?> source) {
        mapSource.keys.add(key);
        mapSource.sourceMap.put(key, source);
        return this;
    }

    public MapSource toMapSource() {
        return mapSource;
    }

    public <T> BeanSource<T> toBeanSource(Class<T> clazz) {
        BeanSource<T> beanSource = new BeanSource<>(clazz);
        // Shares references rather than copies, so later add calls also change this BeanSource.
        beanSource.keys = mapSource.keys;
        beanSource.sourceMap = mapSource.sourceMap;
        return beanSource;
    }
}

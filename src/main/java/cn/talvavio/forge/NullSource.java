/*
 * Source whose next() returns the same fixed string on every call.
 */
package cn.talvavio.forge;

public class NullSource implements Source<String> {
    @Override
    public String next() {
        return "无效数据";
    }
}

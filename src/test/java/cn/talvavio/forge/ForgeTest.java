/*
 * Checks sources by drawing values and asserting on them: the integer source's range, step and
 * replay order, and how builder-made map and bean sources lay out keys and fields.
 */
package cn.talvavio.forge;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import org.junit.Test;

public class ForgeTest {
    /**
     * Private fields, reachable only because BeanSource makes them accessible.
     */
    static class Bean {
        private int n;
        private String s;
    }

    @Test
    public void intSourceGivesEachValueWithMaxThenReplaysTheSameOrder() {
        IntSource source = new IntSource(0, 10, 3);
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            values.add(source.next());
        }
        // 0 to 10 in steps of 3 gives 0, 3, 6, 9, plus the max 10; five values, so ten draws make
        // two rounds.
        assertEquals(new HashSet<>(Arrays.asList(0, 3, 6, 9, 10)), new HashSet<>(values));
        assertEquals(values.subList(0, 5), values.subList(5, 10));
    }

    @Test
    public void intSourceShuffleCanLeaveAValueInPlace() {
        IntSource source = new IntSource(0, 1, 1);
        Set<Integer> starts = new HashSet<>();
        for (int i = 0; i < 100; i++) {
            source.init();
            starts.add(source.results.get(0));
        }
        // With two values, a shuffle that always moved 0 would show one start; 100 inits are
        // expected to show both.
        assertEquals(2, starts.size());
    }

    @Test
    public void mapSourceKeepsKeyOrderAndLatestSourceOfARepeatedKey() {
        MapSource source = new CompositeSourceBuilder()
                .add("b", new IntSource(1, 1, 1))
                .add("a", new IntSource(2, 2, 1))
                .add("b", new NullSource())
                .toMapSource();
        // b keeps its first place but takes the later NullSource value.
        assertEquals("{b=无效数据, a=2}", source.next().toString());
    }

    @Test
    public void beanSourceSetsFieldsIncludingKeysAddedLater() {
        CompositeSourceBuilder builder = new CompositeSourceBuilder().add("n", new IntSource(7, 7, 1));
        BeanSource<Bean> source = builder.toBeanSource(Bean.class);
        // Added after the bean source exists, yet next still fills s.
        builder.add("s", new NullSource());
        Bean bean = source.next();
        assertEquals(7, bean.n);
        assertEquals("无效数据", bean.s);
    }

    @Test(expected = IllegalStateException.class)
    public void beanSourceFailsOnAKeyWithNoField() {
        new CompositeSourceBuilder().add("none", new NullSource()).toBeanSource(Bean.class).next();
    }
}

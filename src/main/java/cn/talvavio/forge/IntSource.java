/*
 * Builds integers from min to max by step once at construction and shuffles them; next() then
 * hands them out in turn, cycling through the same order.
 */
package cn.talvavio.forge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class IntSource implements Source<Integer> {
    final int max;
    final int min;
    final int step;

    public IntSource(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
        init();
    }

    List<Integer> results;
    final Random random = new Random(new Date().getTime());
    int index = 0;

    void init() {
        results = new ArrayList<>();
        for (int i = min; i < max; i+= step) {
            results.add(i);
        }
        // Max is always appended: min 1, max 10, step 4 gives 1, 5, 9, 10, and min at or above max
        // gives only max.
        results.add(max);

        // shuffle the values so next() returns them in random order
        for (int i = results.size() - 1; i >= 1; --i) {
            Collections.swap(results, random.nextInt(i + 1), i);
        }
    }


    @Override
    public Integer next() {
        if (index >= results.size()) {
            // Wraps without reshuffling, so the order repeats.
            index = 0;
        }
        return results.get(index++);
    }
}

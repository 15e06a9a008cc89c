package collect;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects names in the order they are added.
 */
public final class NameListBuilder {
    public final List<String> names = new ArrayList<>();

    public void add(String name) {
        names.add(name);
    }
}

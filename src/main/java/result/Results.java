package result;

import java.util.List;

/**
 * The results of one import or export, one per file that made it.
 */
public class Results<T> {

    private final List<T> results;

    /**
     * The list is kept, not copied; a file that failed has no entry.
     */
    public Results(List<T> results) {
        this.results = results;
    }

    public List<T> getResults() {
        return results;
    }
}

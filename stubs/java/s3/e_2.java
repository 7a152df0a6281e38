// Stand-in for transport-runtime's EventStoreConfig: the load batch size.
package s3;

public class e_2 {
    private final int loadBatchSize;

    public e_2(int loadBatchSize) {
        this.loadBatchSize = loadBatchSize;
    }

    public int c() {
        return loadBatchSize;
    }
}

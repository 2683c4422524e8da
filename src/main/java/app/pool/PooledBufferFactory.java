package app.pool;

import pooling.SizedPool;
import processing.ProcessorListener;
import support.PoolHandler;

public abstract class PooledBufferFactory {

    // Shared handler passed to every listener built here
    public static final PoolHandler sharedPool = new PoolHandler(20);

    // Factory Method
    public static ProcessorListener newBuffer(int size, ItemFactory requirement) {

        // Create the Data Buffer
        SizedPool dataBuffer = new SizedPool(size);

        // Return the Engine
        return new ProcessorListener(dataBuffer,
                19,
                requirement,
                sharedPool);
    }
}
